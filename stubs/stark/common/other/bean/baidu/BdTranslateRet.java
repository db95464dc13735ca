// Stands in for the vendor framework's bean of the translate server's JSON answer.
package stark.common.other.bean.baidu;

import java.util.List;

/**
 * Carries a parsed translate reply: the language pair, one source and result pair per line, or an
 * error code and message.
 */
public class BdTranslateRet {

    private String from;
    private String to;
    private List<TransRet> trans_result;
    private String error_code;
    private String error_msg;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public List<TransRet> getTrans_result() {
        return trans_result;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class TransRet {

        private String src;
        private String dst;

        public String getSrc() {
            return src;
        }

        public String getDst() {
            return dst;
        }
    }
}

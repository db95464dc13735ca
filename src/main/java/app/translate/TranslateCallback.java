package app.translate;

import android.text.TextUtils;

import java.util.List;

import callback.ReqCallback;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

/**
 * Converts the raw translate response into a TranslateRet for the caller. If no callback was
 * given, nothing is reported.
 */
public class TranslateCallback implements BaseApi.IObserverCallback {

    public final ReqCallback iReqRetCallback;

    /**
     * The api argument is not stored; only the callback is kept.
     */
    public TranslateCallback(TranslateApi translateApi, ReqCallback iReqRetCallback) {
        this.iReqRetCallback = iReqRetCallback;
    }

    @Override
    public void onResult(boolean z, String str, Object obj) {
        int size;
        BdTranslateRet bdTranslateRet = (BdTranslateRet) obj;
        // A successful request can still carry an error code in its body
        if (z && bdTranslateRet != null && !TextUtils.isEmpty(bdTranslateRet.getError_code())) {
            // The body's message replaces the transport message, so the caller sees a single
            // failure path.
            str = bdTranslateRet.getError_msg();
            z = false;
        }
        if (this.iReqRetCallback != null) {
            if (z) {
                TranslateRet translateRet = new TranslateRet();
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                List<BdTranslateRet.TransRet> trans_result = bdTranslateRet.getTrans_result();
                // Segments are joined with newlines and no trailing one, e.g. "a" and "b" give
                // "a\nb". A null or empty list leaves origin and result as empty strings.
                if (trans_result != null && (size = trans_result.size()) > 0) {
                    for (int i = 0; i < size; i++) {
                        BdTranslateRet.TransRet transRet = trans_result.get(i);
                        sb.append(transRet.getSrc());
                        sb2.append(transRet.getDst());
                        if (i != size - 1) {
                            sb.append("\n");
                            sb2.append("\n");
                        }
                    }
                }
                translateRet.setOrigin(sb.toString());
                translateRet.setResult(sb2.toString());
                translateRet.setOriLan(bdTranslateRet.getFrom());
                translateRet.setRetLan(bdTranslateRet.getTo());
                translateRet.setErrCode(bdTranslateRet.getError_code());
                this.iReqRetCallback.onResult(z, str, translateRet);
                return;
            }
            // On failure the result is null when there was no body. Otherwise it carries only the
            // error code.
            TranslateRet translateRet2 = null;
            if (bdTranslateRet != null) {
                translateRet2 = new TranslateRet();
                translateRet2.setErrCode(bdTranslateRet.getError_code());
            }
            this.iReqRetCallback.onResult(z, str, translateRet2);
        }
    }
}

/*
 * Turns the raw response of a translate request into a TranslateRet and hands it to the wrapped
 * ReqCallback. onResult first turns a transport success into a failure when the body carries an
 * error code. It then either joins every returned segment into newline-separated origin and result
 * strings, or reports a failure that carries only the error code.
 */
package app.translate;

import android.text.TextUtils;

import java.util.List;

import callback.ReqCallback;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

public class TranslateCallback implements BaseApi.IObserverCallback {

    public final ReqCallback callback;

    public TranslateCallback(TranslateApi translateApi, ReqCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        int size;
        // The result is cast without a check, so the observer must deliver a BdTranslateRet or
        // null.
        BdTranslateRet bdTranslateRet = (BdTranslateRet) result;
        // A successful request can still carry an error code in its body
        if (success && bdTranslateRet != null && !TextUtils.isEmpty(bdTranslateRet.getError_code())) {
            msg = bdTranslateRet.getError_msg();
            success = false;
        }
        if (this.callback != null) {
            if (success) {
                TranslateRet translateRet = new TranslateRet();
                StringBuilder origin = new StringBuilder();
                StringBuilder translated = new StringBuilder();
                List<BdTranslateRet.TransRet> transResults = bdTranslateRet.getTrans_result();
                // Segments are joined with "\n" between them but not after the last, so two
                // segments with src "a" and "b" give origin "a\nb". A null or empty list leaves
                // both strings empty.
                if (transResults != null && (size = transResults.size()) > 0) {
                    for (int i = 0; i < size; i++) {
                        BdTranslateRet.TransRet transRet = transResults.get(i);
                        origin.append(transRet.getSrc());
                        translated.append(transRet.getDst());
                        if (i != size - 1) {
                            origin.append("\n");
                            translated.append("\n");
                        }
                    }
                }
                translateRet.setOrigin(origin.toString());
                translateRet.setResult(translated.toString());
                translateRet.setOriLan(bdTranslateRet.getFrom());
                translateRet.setRetLan(bdTranslateRet.getTo());
                translateRet.setErrCode(bdTranslateRet.getError_code());
                this.callback.onResult(success, msg, translateRet);
                return;
            }
            // On failure the payload is null when there was no body at all; otherwise it is a
            // TranslateRet holding just the error code.
            TranslateRet failure = null;
            if (bdTranslateRet != null) {
                failure = new TranslateRet();
                failure.setErrCode(bdTranslateRet.getError_code());
            }
            this.callback.onResult(success, msg, failure);
        }
    }
}

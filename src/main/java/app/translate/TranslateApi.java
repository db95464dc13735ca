package app.translate;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

import callback.ReqCallback;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.bean.TranslateRet;

/**
 * Builds the Retrofit service for the translate endpoint.
 */
public class TranslateApi extends BaseApiSub {

    /** System property that, when set, replaces the base URL (runs and tests point it at a local server). */
    public static final String BASE_URL_KEY = "translate.baseUrl";

    public String appId;
    public String secretKey;

    @NonNull
    @Override
    public Object createApiService() {
        // Relative paths in TranslateService resolve against this base URL, so it keeps its
        // trailing slash.
        return initRetrofit(System.getProperty(BASE_URL_KEY, "https://fanyi-api.baidu.com/api/"))
                .create(TranslateService.class);
    }

    /**
     * Posts q (lines separated by "\n") signed with appId and secretKey; the outcome reaches
     * callback as a TranslateRet.
     */
    public void translate(String q, String from, String to, ReqCallback<TranslateRet> callback) {
        String salt = String.valueOf(System.currentTimeMillis());
        String sign = EncryptUtils.encryptMD5ToString(
                (appId + q + salt + secretKey).getBytes(StandardCharsets.UTF_8)).toLowerCase();
        FormBody body = new FormBody.Builder().add("q", q).add("from", from).add("to", to)
                .add("appid", appId).add("salt", salt).add("sign", sign).build();
        doRequest(((TranslateService) createApiService()).translate(body), new TranslateCallback(this, callback));
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}

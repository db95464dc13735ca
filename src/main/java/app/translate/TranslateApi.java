package app.translate;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

/**
 * Builds the Retrofit service for the translate endpoint.
 */
public class TranslateApi extends BaseApiSub {

    public String appId;
    public String secretKey;

    @NonNull
    @Override
    public Object createApiService() {
        // Relative paths in TranslateService resolve against this base URL, so it keeps its
        // trailing slash.
        return initRetrofit("https://fanyi-api.baidu.com/api/").create(TranslateService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}

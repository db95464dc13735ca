/*
 * Declares the single Retrofit call: a form-encoded POST to trans/vip/translate whose response
 * body is parsed into a BdTranslateRet and emitted through an Observable.
 */
package app.translate;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import stark.common.other.bean.baidu.BdTranslateRet;

public interface TranslateService {

    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("trans/vip/translate")
    Observable<BdTranslateRet> translate(@Body RequestBody requestBody);
}

// Stands in for the vendor framework's Retrofit api base: builds the service and runs its requests.
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub extends BaseApi {

    @NonNull
    public abstract Object createApiService();

    /**
     * The client for the requests; null takes a default one.
     */
    public abstract OkHttpClient setClient();

    protected Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client != null ? client : new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    /**
     * Runs the request on the io scheduler and reports its body, or the error's message, on that thread.
     */
    protected <T> void doRequest(Observable<T> request, IObserverCallback callback) {
        request.subscribeOn(Schedulers.io()).subscribe(body -> callback.onResult(true, "success", body),
                e -> callback.onResult(false, e.getMessage(), null));
    }
}

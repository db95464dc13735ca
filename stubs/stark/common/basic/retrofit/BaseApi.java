// Stands in for the vendor framework's api base: the callback a request reports to.
package stark.common.basic.retrofit;

public class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean success, String msg, Object body);
    }
}

package callback;

/**
 * Receives the outcome of a request: success, a message and the result (may be null on failure).
 */
public interface ReqCallback<T> {

    void onResult(boolean success, String msg, T result);
}

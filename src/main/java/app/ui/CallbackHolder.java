/*
 * Mutable holder for error, retry and success callbacks, typed by the API client.
 */
package app.ui;

public class CallbackHolder<A extends Api.Client,L> {
        public ErrorListener<A,L> errorListener;
        public Runnable retryAction;
        public SuccessListener<A,L> successListener;
}

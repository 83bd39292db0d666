/*
 * Adapter that lets a PaymentCompletionHandler serve as a CompletionListener by passing each
 * onComplete call and its SubscriptionInfo straight through.
 */
package app.ui;

final class CompletionForwarder implements CompletionListener {
    private final PaymentCompletionHandler delegate;

    public CompletionForwarder(PaymentCompletionHandler paymentCompletionHandler) {
        delegate = paymentCompletionHandler;
    }

    @Override
    public final void onComplete(SubscriptionInfo paymentMethodInfo) {
        delegate.onComplete(paymentMethodInfo);
    }
}

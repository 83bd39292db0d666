package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance that logs the result of the readiness check.
 */
final class SuccessLogConsumer implements Consumer<SubscriptionInfo> {


    public static final SuccessLogConsumer INSTANCE = new SuccessLogConsumer();

    public void accept(SubscriptionInfo subs) {
        Logger2.log("Success : " + subs, new Object[0]);
    }
}

package app.ui;

import io.reactivex.functions.Predicate;

/**
 * Lets through only the messages the handler has not been shown yet.
 */
final class SubscriptionFilter implements Predicate<Message2> {
    private final MessageQueue queue;
    private final AlertHandler alertHandler;

    SubscriptionFilter(MessageQueue queue, AlertHandler alertHandler) {
        this.queue = queue;
        this.alertHandler = alertHandler;
    }

    @Override
    public final boolean test(Message2 message2) {
        return MessageQueue.isUndelivered(queue, alertHandler, message2);
    }
}

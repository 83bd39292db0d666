package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Shows each message that reaches it on the handler it was made for.
 */
final class DeliveryAction implements Consumer<Message2> {
    private final MessageQueue queue;
    private final AlertHandler alertHandler;

    DeliveryAction(MessageQueue queue, AlertHandler alertHandler) {
        this.queue = queue;
        this.alertHandler = alertHandler;
    }

    @Override
    public final void accept(Message2 message2) {
        MessageQueue.deliver(queue, alertHandler, message2);
    }
}

package app.ui;

import io.reactivex.functions.Consumer;

/**
 * The notification channel could not be sent: the error is logged and the screen stays as it is,
 * so the customer can send it again.
 */
final class NotificationChannelErrorConsumer implements Consumer<Throwable> {
    private final NotificationChannelInteractor interactor;

    public NotificationChannelErrorConsumer(NotificationChannelInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void accept(Throwable error) {
        ErrorLogger.logError(error);
    }
}

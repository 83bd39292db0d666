package app.ui;

/**
 * Presenter of the screen that tells a requested change is pending; it adds nothing to
 * MessageContract.MessagePresenter.
 */
public interface PendingChangeViewContract extends MessageContract.MessagePresenter {
}

package app.ui;

/**
 * Presenter of the screen that tells a requested change is pending: MessageContract.MessagePresenter
 * with the screen's continue action.
 */
public interface PendingChangeViewContract extends MessageContract.MessagePresenter {

    void onContinueClicked();
}

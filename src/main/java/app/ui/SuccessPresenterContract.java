package app.ui;

/**
 * Contract for the success screen: MessagePresenter plus the continue action of its button.
 */
public interface SuccessPresenterContract extends MessageContract.MessagePresenter {
    void onContinueClicked();
}

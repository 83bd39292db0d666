package app.ui;

/**
 * Contract for the offer details presenter: messaging, and the banner's action.
 */
public interface OfferDetailsPresenterContract extends MessageContract.MessagePresenter {
    void onActionClicked();
}

package app.ui;

/**
 * Marker contract for the offer details presenter that adds nothing beyond messaging.
 */
public interface OfferDetailsPresenterContract extends MessageContract.MessagePresenter {
}

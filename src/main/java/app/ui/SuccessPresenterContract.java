package app.ui;

/**
 * Marker contract for the success screen; it adds nothing to MessagePresenter.
 */
public interface SuccessPresenterContract extends MessageContract.MessagePresenter {
}

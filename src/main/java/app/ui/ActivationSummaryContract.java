package app.ui;

/**
 * Marker interface that adds nothing to MessagePresenter.
 */
public interface ActivationSummaryContract extends MessageContract.MessagePresenter {
}

package app.ui;

/**
 * The presenter of an activation summary: the message actions plus the links to the info and the
 * terms screens.
 */
public interface ActivationSummaryContract extends MessageContract.MessagePresenter {
    void onInfoClicked();

    /**
     * The short summary (SimpleActivationSummaryPresenter) shows no terms, so it keeps this one.
     */
    default void onTermsClicked() {
    }
}

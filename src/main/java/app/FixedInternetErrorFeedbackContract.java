package app;

import app.ui.ErrorContract;

/**
 * The error screen of a fixed internet service that could not be reached: the base error screen's
 * presenter and view, with retry and back.
 */
public final class FixedInternetErrorFeedbackContract {

    private FixedInternetErrorFeedbackContract() {
    }

    public interface Presenter extends ErrorContract.ErrorPresenter {
    }

    public interface View extends ErrorContract.ErrorView<Presenter> {
    }
}

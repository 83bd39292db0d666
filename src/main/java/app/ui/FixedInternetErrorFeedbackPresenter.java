package app.ui;

import app.FixedInternetErrorFeedbackContract;

/**
 * All behaviour comes from BaseErrorPresenter. This class only binds the fixed internet error
 * screen.
 */
public final class FixedInternetErrorFeedbackPresenter
        extends BaseErrorPresenter<FixedInternetErrorFeedbackContract.View, NavigationRouter, BaseInteractor>
        implements FixedInternetErrorFeedbackContract.Presenter {

    public FixedInternetErrorFeedbackPresenter(FixedInternetErrorFeedbackContract.View view) {
        super(view);
    }
}

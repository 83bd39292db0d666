package app.ui;

import app.ui.SharedServiceErrorFeedbackContract.Presenter;
import app.ui.SharedServiceErrorFeedbackContract.View2;

/**
 * All behaviour comes from BaseErrorPresenter. This class only binds the screen's view type; leaving
 * the screen works like back, as on the other error screens.
 */
public final class SharedServiceErrorFeedbackPresenter
        extends BaseErrorPresenter<View2, NavigationRouter, BaseInteractor>
        implements Presenter {

    public SharedServiceErrorFeedbackPresenter(View2 view) {
        super(view);
    }

    @Override
    public void onDismiss3() {
        onBack();
    }
}

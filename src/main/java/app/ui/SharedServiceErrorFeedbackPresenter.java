package app.ui;

import app.ui.SharedServiceErrorFeedbackContract.Presenter;
import app.ui.SharedServiceErrorFeedbackContract.View2;

/**
 * All behaviour comes from BaseErrorPresenter. This class only binds the screen's view type.
 */
public final class SharedServiceErrorFeedbackPresenter
        extends BaseErrorPresenter<View2, Object, BaseInteractor>
        implements Presenter {

    public SharedServiceErrorFeedbackPresenter(View2 view2) {
        super(view2);
    }
}

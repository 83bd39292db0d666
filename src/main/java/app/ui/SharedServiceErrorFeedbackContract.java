/*
 * Binds the shared service error feedback screen to the generic error screen contracts; the
 * presenter only redeclares onDismiss3.
 */
package app.ui;

import app.ui.ErrorScreenContract.ErrorPresenter;
import app.ui.ErrorScreenContract.ErrorView;

public final class SharedServiceErrorFeedbackContract {
    public interface Presenter extends ErrorPresenter {
        @Override
        void onDismiss3();
    }

    public interface View2 extends ErrorView<Presenter> {
    }
}

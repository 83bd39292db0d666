/*
 * Contract for the removed shared service success screen. The router offers openHome, and the view
 * supplies the title and message that the presenter formats into its text.
 */
package app.ui;

import app.ui.MessageContract.MessageView;

public final class RemovedSharedServiceSuccessContract {

    // region: Router contract
    public interface Router extends ExtendedRouter {

        void openHome();
    }
    // endregion

    // region: View contract
    public interface View2 extends MessageView<RemovedSharedServicePresenterContract> {

        CharSequence getTitle();

        String getMessage();
    }
    // endregion
}

/*
 * Defines the pay-for-other-bills screen: the presenter's continue action maps to opening the
 * bills overview, and the view adds nothing to the base screen.
 */
package app.ui;

public final class PayForOtherBillsContract {
    public interface PayForOtherBillsRouterApi extends BaseNavigator {
        void openBillsOverview();
    }

    public interface PayForOtherBillsPresenterApi extends PasscodeScreenView {
        void onContinue();
    }

    public interface PayForOtherBillsView extends BaseScreen<PayForOtherBillsPresenterApi> {
    }
}

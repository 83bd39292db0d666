/*
 * Contracts for the success screen: a router that goes home and a finishable message view.
 */
package app.ui;

public final class SuccessContract {

    public interface SuccessNavigator extends ExtendedRouter {
        void navigateToHome();
    }

    public interface SuccessView extends MessageContract.MessageView<SuccessPresenterContract> {
        void finish();

        CharSequence getTitle();
    }
}

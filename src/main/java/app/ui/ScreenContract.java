/*
 * Extends the error contracts with back handling and a screen-ready callback, and adds a router
 * that can move forward.
 */
package app.ui;

public final class ScreenContract {

    public interface ScreenView extends ErrorContract.ErrorView<ScreenPresenter> {
        boolean isBackAllowed();

        void onBackPressed();
    }

    public interface ScreenPresenter extends ErrorContract.ErrorPresenter {
        void onScreenReady();
    }

    public interface ActionRouter extends NavigationRouter {
        void navigateNext();
    }
}

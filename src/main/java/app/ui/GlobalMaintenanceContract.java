package app.ui;

/**
 * Groups the contracts of the global-maintenance dialog; the class holds no state.
 */
public final class GlobalMaintenanceContract {

    private GlobalMaintenanceContract() {
    }

    public interface View extends PresentableView<Presenter> {
        /** Closes the app behind the dialog. */
        void close();
    }

    public interface Presenter extends PasscodeScreenView {
        void onRefreshClicked();
    }

    /** The dialog loads nothing of its own. */
    public interface Interactor extends BaseInteractor<Presenter> {
    }

    public interface Router extends NavigationRouter {
        /** Starts the app over from its launcher, which loads the app configuration again. */
        void restartApp();
    }
}

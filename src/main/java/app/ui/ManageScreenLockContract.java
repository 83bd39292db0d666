package app.ui;

/**
 * The screen lock switch: whether the app asks for the screen lock, shown and changed.
 */
public final class ManageScreenLockContract {

    private ManageScreenLockContract() {
    }

    /** The view: shows whether the screen lock is on. */
    public interface JuvoCallback extends PresentableView<SelectionCallback> {
        void showStatus(boolean status);
    }

    /** The router. */
    public interface BaseCallback extends NavigationRouter {
    }

    /** The interactor: reads and keeps whether the screen lock is on. */
    public interface CardCallback extends BaseInteractor<SelectionCallback> {
        void loadStatus();

        void setStatus(boolean enabled);
    }

    /** The presenter. */
    public interface SelectionCallback extends PasscodeScreenView {
        void onStatusLoaded(boolean status);

        void onStatusToggled(boolean isChecked);
    }
}

package app.ui;

/**
 * The fingerprint card's switch: whether the screen lock asks by fingerprint, shown and changed.
 */
public final class ManageScreenLockContract {

    private ManageScreenLockContract() {
    }

    /** The view: shows whether the lock asks by fingerprint. */
    public interface JuvoCallback extends PresentableView<SelectionCallback> {
        void showStatus(boolean status);
    }

    /** The router. */
    public interface BaseCallback extends NavigationRouter {
    }

    /** The interactor: reads and keeps whether the lock asks by fingerprint. */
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

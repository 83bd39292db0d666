package app.ui;

import androidx.fragment.app.Fragment;

/**
 * The screen lock check (verification) screen: opened with the action to check by, it shows the
 * screen lock sheet for that action and closes once the check passed.
 */
public final class ScreenLockContract2 {

    private ScreenLockContract2() {
    }

    /** The intent extra that carries the action; the same key routers open the screen with. */
    public static String getActionExtraKey() {
        return BaseRouter.SCREEN_LOCK_ACTION_KEY;
    }

    public interface VerificationView extends PresentableView<Presenter>, ScreenLockActions {
    }

    public interface Presenter extends PasscodeScreenView {
        /** The sheet that checks by the action (a fingerprint check needs enrolled fingerprints). */
        Fragment createFragment(ScreenLockApi.ScreenLockAction action);
    }

    public interface Interactor extends BaseInteractor<Presenter> {
        boolean isFingerprintAvailable();
    }

    public interface Router {
        Fragment createFragment(ScreenLockApi.ScreenLockAction action);
    }
}

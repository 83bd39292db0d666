package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Presenter of the screen lock check: a fingerprint check on a device that cannot read one is
 * made a PIN check.
 */
public final class VerificationPresenter extends BasePresenter3<ScreenLockContract2.VerificationView, ScreenLockContract2.Router, ScreenLockContract2.Interactor> implements ScreenLockContract2.Presenter {

    public VerificationPresenter(ScreenLockContract2.VerificationView view, ScreenLockContract2.Interactor interactor, ScreenLockContract2.Router router) {
        super(view, router, interactor);
    }

    @Override
    public final Fragment createFragment(ScreenLockApi.ScreenLockAction action) {
        if (action == ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT && !mInteractor.isFingerprintAvailable()) {
            return mRouter.createFragment(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN);
        }
        return mRouter.createFragment(action);
    }
}

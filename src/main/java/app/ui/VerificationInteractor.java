package app.ui;

import android.content.Context;

/**
 * Tells whether the device can check a fingerprint: hardware present and fingerprints enrolled.
 */
public final class VerificationInteractor extends BasePresenter2<ScreenLockContract2.Presenter> implements ScreenLockContract2.Interactor {
    private final Context context;

    public VerificationInteractor(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isFingerprintAvailable() {
        return FingerprintAuthenticator.implementation.isHardwareDetected(this.context)
                && FingerprintAuthenticator.implementation.hasEnrolledFingerprints(this.context);
    }
}

/*
 * Starts and stops fingerprint listening for the fingerprint card. startListening hands a
 * cancellation signal and a callback to the authenticator, and the callback turns each reading
 * into a FingerprintStatus with a message for mPresenter. The callback is kept in the shared
 * screen lock settings, so a later start replaces it. A non-null cancellationSignal marks a
 * running listen, and stopListening cancels it and forgets it.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

/**
 * Listens for a fingerprint through the screen lock settings' authenticator and reports each
 * reading to the fingerprint card's presenter. Listening can be stopped at any time.
 */
public final class PinScreenInteractor extends BasePresenter2<FingerprintContract.Presenter> implements FingerprintContract.Interactor {
    protected ScreenLockManager screenLockManager;
    protected ScreenLockSettings screenLockSettings;
    private CancellationSignal cancellationSignal;

    public PinScreenInteractor(ScreenLockManager screenLockManager, ScreenLockSettings screenLockSettings) {
        this.screenLockManager = screenLockManager;
        this.screenLockSettings = screenLockSettings;
    }

    @Override
    public final boolean isPinEnabled() {
        return this.screenLockManager.isDevicePinEnabled();
    }

    @Override
    public final void startListening() {
        // Cancels any listen still running so that two never overlap; otherwise the old signal
        // would be overwritten and could no longer be cancelled.
        stopListening();
        this.cancellationSignal = new CancellationSignal();
        this.screenLockSettings.callback = new FingerprintAuthenticator.FingerprintAuthCallback() {
            @Override
            public void onHelp(CharSequence helpString) {
                // Null texts become empty strings, so the presenter always gets a non-null
                // message.
                mPresenter.onFingerprintStatus(ScreenLockApi.FingerprintStatus.HELP, helpString == null ? "" : helpString.toString());
            }

            @Override
            public void onError(CharSequence errString) {
                mPresenter.onFingerprintStatus(ScreenLockApi.FingerprintStatus.ERROR, errString == null ? "" : errString.toString());
            }

            @Override
            public void onSuccess() {
                mPresenter.onFingerprintStatus(ScreenLockApi.FingerprintStatus.SUCCESS, "");
            }

            /** A finger that was read but not recognized: an error without a message. */
            @Override
            public void onFailed() {
                mPresenter.onFingerprintStatus(ScreenLockApi.FingerprintStatus.ERROR, "");
            }
        };
        FingerprintAuthenticator.implementation.authenticate2(this.screenLockSettings.preferences.context, this.cancellationSignal, this.screenLockSettings.callback);
    }

    @Override
    public final void stopListening() {
        // The signal is null before any start and after a stop, so repeated stops do nothing.
        if (this.cancellationSignal != null) {
            this.cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
    }

    @Override
    public final void destroy() {
        stopListening();
        super.destroy();
    }
}

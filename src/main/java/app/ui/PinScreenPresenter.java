/*
 * Ties the fingerprint card's lifecycle to listening: start begins it, and stop, onPause, release
 * and switchToPin end it. onCreate sets up the interactor and shows whether a device PIN exists
 * before it applies the view's mode. Readings come back through onFingerprintStatus. Both
 * hand-offs reach the holding screen by casting mView to BaseScreenLockCardWidget and notifying
 * its screenLockView; when that is null, nothing is reported.
 */
package app.ui;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

/**
 * Presenter of the fingerprint card: listens while the card is shown, shows each reading and, on
 * success, reports the passed check to the screen holding the card. The enter-PIN button hands
 * over to PIN entry (AUTHENTICATE_PIN).
 */
public final class PinScreenPresenter extends BasePresenter3<FingerprintContract.View, CardContract.View, FingerprintContract.Interactor> implements FingerprintContract.Presenter {
    protected LanguageService languageService;

    public PinScreenPresenter(FingerprintContract.View view, FingerprintContract.Interactor interactor, CardContract.View router, LanguageService languageService) {
        super(view, router, interactor);
        this.languageService = languageService;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
        mView.setPinEnabled(mInteractor.isPinEnabled());
        mView.applyAction(mView.getMode());
    }

    @Override
    public final void start() {
        mInteractor.startListening();
    }

    @Override
    public final void stop() {
        mInteractor.stopListening();
    }

    @Override
    public final void release() {
        mInteractor.stopListening();
        mInteractor.destroy();
    }

    @Override
    public final void switchToPin() {
        // Fingerprint listening stops before PIN entry takes over, so a late reading cannot report
        // success on top of it.
        mInteractor.stopListening();
        ScreenLockView screenLockView = ((BaseScreenLockCardWidget) mView).screenLockView;
        if (screenLockView != null) {
            screenLockView.notifyAction(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN);
        }
    }

    @Override
    public final void onFingerprintStatus(ScreenLockApi.FingerprintStatus status, String message) {
        // Every status is shown, including help and error messages; only SUCCESS also ends
        // listening and reports the passed check.
        mView.setFingerprintRecognitionStatus(status, message);
        if (status == ScreenLockApi.FingerprintStatus.SUCCESS) {
            mInteractor.stopListening();
            ScreenLockView screenLockView = ((BaseScreenLockCardWidget) mView).screenLockView;
            if (screenLockView != null) {
                screenLockView.notifyAction(ScreenLockApi.ScreenLockAction.AUTHENTICATION_SUCCESS);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        mInteractor.stopListening();
    }
}

package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The in-flight feature as the screens see it: whether the user switched it on, and switching it,
 * which keeps the choice and starts or stops the in-flight connection through the controller;
 * switched on, the backend's in-flight credential first tells whether the customer may use it.
 */
public final class InFlightInteractor extends BasePresenter2<PasscodeScreenView> implements InFlightContracts.ViewContract<PasscodeScreenView> {
    protected InFlightController inFlightController;
    protected SteeringSessionStore sessionStore;
    protected InFlightSettingsManager settingsManager;
    protected InstallationUtil installationUtil;

    public InFlightInteractor(InFlightController inFlightController, SteeringSessionStore sessionStore,
                              InFlightSettingsManager settingsManager, InstallationUtil installationUtil) {
        this.inFlightController = inFlightController;
        this.sessionStore = sessionStore;
        this.settingsManager = settingsManager;
        this.installationUtil = installationUtil;
    }

    public final boolean isInFlightEnabled() {
        return this.sessionStore.isInFlightEnabled();
    }

    /** Switched on, a customer the credential's answer finds not eligible, or whose check fails, is told through notEligible. */
    public final void setInFlightEnabled(boolean enabled, Runnable notEligible) {
        if (!enabled) {
            this.settingsManager.cmsDataManager.setInFlightEnabled(false);
            this.inFlightController.setEnabled(false);
            return;
        }
        mCompositeDisposable.add(installationUtil.getId()
                .flatMap(settingsManager::checkEligibility)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eligible -> {
                    if (eligible) {
                        this.settingsManager.cmsDataManager.setInFlightEnabled(true);
                        this.inFlightController.setEnabled(true);
                    } else {
                        notEligible.run();
                    }
                }, throwable -> {
                    ErrorLogger.logError(throwable);
                    notEligible.run();
                }));
    }
}

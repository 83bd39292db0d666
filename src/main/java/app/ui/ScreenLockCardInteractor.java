/*
 * Interactor for the screen lock card. On init it records in the ScreenLockManager whether a
 * profile is active, then reports the PIN-enabled state to the presenter. It picks the profile PIN
 * or the device PIN by the presenter's profile-mode flag. refresh and isEnabled make the same
 * choice without touching the manager's mode.
 */
package app.ui;

import app.ui.ScreenLockContract.ScreenLockInteractorContract;
import app.ui.ScreenLockContract.ScreenLockPresenterContract;

public final class ScreenLockCardInteractor extends BasePresenter2<ScreenLockPresenterContract> implements ScreenLockInteractorContract {
    protected ScreenLockManager screenLockManager;

    public ScreenLockCardInteractor(ScreenLockManager screenLockManager) {
        this.screenLockManager = screenLockManager;
    }

    @Override
    public final void init() {
        super.init();
        // The mode is stored as a string flag, "1" when a profile is active and "0" otherwise. It
        // is set before any PIN state is read.
        if (mPresenter.isProfileActive()) {
            this.screenLockManager.setProfileMode("1");
        } else {
            this.screenLockManager.setProfileMode("0");
        }
        // This choice uses isProfileMode, not the isProfileActive flag used just above. For
        // example, with a profile active but profile mode off, the manager gets "1" while the
        // device PIN state is reported.
        mPresenter.setPinEnabled(mPresenter.isProfileMode() ? this.screenLockManager.isProfilePinEnabled() : this.screenLockManager.isDevicePinEnabled());
    }

    @Override
    public final void refresh() {
        // Re-reads the same PIN flag as init and pushes it to the view through the presenter,
        // leaving the manager's mode unchanged.
        mPresenter.setPinEnabled(mPresenter.isProfileMode() ? this.screenLockManager.isProfilePinEnabled() : this.screenLockManager.isDevicePinEnabled());
    }

    @Override
    public final boolean isEnabled() {
        // Returns the value without notifying the presenter; refresh is the method that also
        // updates the view.
        if (mPresenter.isProfileMode()) {
            return this.screenLockManager.isProfilePinEnabled();
        }
        return this.screenLockManager.isDevicePinEnabled();
    }
}

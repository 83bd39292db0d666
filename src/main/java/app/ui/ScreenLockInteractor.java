/*
 * Interactor for the screen lock on/off switch. It reads and writes ScreenLockManager's enabled
 * flag and reports the value back through the presenter's onStatusLoaded.
 */
package app.ui;

import app.ui.ManageScreenLockContract.CardCallback;
import app.ui.ManageScreenLockContract.SelectionCallback;

public final class ScreenLockInteractor extends BasePresenter2<SelectionCallback> implements CardCallback {
    protected ScreenLockManager screenLockManager;

    public ScreenLockInteractor(ScreenLockManager screenLockManager) {
        this.screenLockManager = screenLockManager;
    }

    @Override
    public final void loadStatus() {
        mPresenter.onStatusLoaded(this.screenLockManager.isEnabled());
    }

    @Override
    public final void setStatus(boolean isChecked) {
        this.screenLockManager.setEnabled(isChecked);
        // Reads the flag back after setting it, so the presenter shows what the manager now holds
        // rather than the value the user asked for.
        mPresenter.onStatusLoaded(this.screenLockManager.isEnabled());
    }
}

/*
 * Drives the screen lock on/off switch. On creation it asks the interactor to load the status, and
 * the interactor reports back through onStatusLoaded, which the view shows. A toggle by the user
 * goes to the interactor's setStatus, which reports back the same way.
 */
package app.ui;

import app.ui.ManageScreenLockContract.BaseCallback;
import app.ui.ManageScreenLockContract.CardCallback;
import app.ui.ManageScreenLockContract.JuvoCallback;
import app.ui.ManageScreenLockContract.SelectionCallback;

public final class ManageScreenLockPresenter extends BasePresenter3<JuvoCallback, BaseCallback, CardCallback> implements SelectionCallback {
    public ManageScreenLockPresenter(JuvoCallback contract, CardCallback interactor, BaseCallback router) {
        // The superclass takes the router before the interactor, so these two arguments are passed
        // in swapped order relative to this constructor's own parameters.
        super(contract, router, interactor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.loadStatus();
    }

    @Override
    public final void onStatusLoaded(boolean status) {
        mView.showStatus(status);
    }

    @Override
    public final void onStatusToggled(boolean isChecked) {
        mInteractor.setStatus(isChecked);
    }
}

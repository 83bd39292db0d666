/*
 * Presenter for the screen lock card. On creation it lets the interactor load the PIN state, which
 * comes back through setPinEnabled to the view. It turns change and remove clicks into a
 * ScreenLockAction from the view's state and profile flags, asks the router for the matching
 * fragment and has the view show it. The profile checks are answered by the view.
 */
package app.ui;

import app.ui.ScreenLockContract.ScreenLockInteractorContract;
import app.ui.ScreenLockContract.ScreenLockPresenterContract;
import app.ui.ScreenLockContract.ScreenLockRouter;
import app.ui.ScreenLockContract.ScreenLockView;
import app.ui.ScreenLockApi.ScreenLockAction;
import app.ui.ScreenLockApi.ScreenLockState;

import com.meldalio.oneapp.core.data.cms.IGlobalSettings;

public final class ScreenLockPresenter extends BasePresenter3<ScreenLockView, ScreenLockRouter, ScreenLockInteractorContract> implements ScreenLockPresenterContract {
    protected IGlobalSettings globalSettings;

    public ScreenLockPresenter(ScreenLockView contract, ScreenLockInteractorContract interactor, ScreenLockRouter router, IGlobalSettings globalSettings) {
        // The superclass takes the router before the interactor, so the order is swapped from this
        // constructor's parameters.
        super(contract, router, interactor);
        this.globalSettings = globalSettings;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs after the superclass setup, so the interactor's init, which calls back into this
        // presenter, happens once the base presenter is created.
        mInteractor.init();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void setPinEnabled(boolean enabled) {
        // Called by the interactor with the value it read from ScreenLockManager; the presenter
        // only forwards it.
        mView.setPinEnabledState(enabled);
    }

    @Override
    public final boolean isPinEnabled() {
        // Asks the interactor each time instead of caching the last value set through
        // setPinEnabled.
        return mInteractor.isEnabled();
    }

    @Override
    public final void onChangeClicked() {
        // Checked in order. INACTIVE and not in profile mode gives CREATE. INACTIVE in profile
        // mode with no active profile gives PROFILE_CREATE. Any other profile-mode case gives
        // PROFILE_CHANGE, including INACTIVE with an active profile. Everything else gives CHANGE.
        // A null state throws, because equals is called on it.
        if (mView.getState().equals(ScreenLockState.INACTIVE) && !mView.isProfileMode()) {
            mView.showFragment(mRouter.getFragment(ScreenLockAction.CREATE));
        } else if (mView.getState().equals(ScreenLockState.INACTIVE) && !mView.isProfileActive()) {
            mView.showFragment(mRouter.getFragment(ScreenLockAction.PROFILE_CREATE));
        } else if (mView.isProfileMode()) {
            mView.showFragment(mRouter.getFragment(ScreenLockAction.PROFILE_CHANGE));
        } else {
            mView.showFragment(mRouter.getFragment(ScreenLockAction.CHANGE));
        }
    }

    @Override
    public final void onRemoveClicked() {
        // Removal depends only on the profile-mode flag; the view's state and the active-profile
        // flag are not checked.
        if (mView.isProfileMode()) {
            mView.showFragment(mRouter.getFragment(ScreenLockAction.PROFILE_REMOVE));
        } else {
            mView.showFragment(mRouter.getFragment(ScreenLockAction.REMOVE));
        }
    }

    @Override
    public final void onSetupClicked() {
        // Setup only re-reads the PIN-enabled state through the interactor, which pushes it back
        // via setPinEnabled.
        mInteractor.refresh();
    }

    @Override
    public final IGlobalSettings getGlobalSettings() {
        // Returns the settings captured at construction; later changes at the provider are not
        // picked up.
        return this.globalSettings;
    }

    @Override
    public final boolean isProfileMode() {
        // Both profile checks pass through to the view, so the interactor and the presenter see
        // the same answer.
        return mView.isProfileMode();
    }

    @Override
    public final boolean isProfileActive() {
        return mView.isProfileActive();
    }
}

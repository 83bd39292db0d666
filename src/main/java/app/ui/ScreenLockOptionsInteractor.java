package app.ui;

import app.ui.ScreenLockApi.ScreenLockAction;

/**
 * The steps of each screen lock action: a new PIN is confirmed once; a change first checks the
 * current PIN and then takes a new one; a check that passes ends with AUTHENTICATION_SUCCESS.
 */
public final class ScreenLockOptionsInteractor extends BasePresenter2<ScreenLockOptionsContract.Presenter> implements ScreenLockOptionsContract.Interactor {

    public ScreenLockOptionsInteractor() {
    }

    @Override
    public final ScreenLockAction getNextAction(ScreenLockAction finished) {
        switch (finished) {
            case CREATE:
                return ScreenLockAction.CONFIRM;
            case CHANGE:
                return ScreenLockAction.CREATE;
            case PROFILE_CREATE:
                return ScreenLockAction.PROFILE_CONFIRM;
            case PROFILE_CHANGE:
                return ScreenLockAction.PROFILE_CREATE;
            default:
                return null;
        }
    }
}

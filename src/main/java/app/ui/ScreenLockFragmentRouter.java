/*
 * Turns a screen lock action into a fragment by asking the ScreenLockBuilder that the base router
 * returns; in ScreenLockModule2 that builds a ScreenLockFragment with the action in its arguments.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ui.ScreenLockContract.ScreenLockRouter;
import app.ui.ScreenLockApi.ScreenLockAction;

public final class ScreenLockFragmentRouter extends BaseRouter implements ScreenLockRouter {
    public ScreenLockFragmentRouter(Context viewContext) {
        super(viewContext);
    }

    @Override
    public final Fragment getFragment(ScreenLockAction screenLockAction) {
        return getScreenLockBuilder().createFragment(screenLockAction);
    }
}

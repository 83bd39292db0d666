/*
 * Router for the manage-screen-lock screen; it adds nothing to BaseRouter beyond the context it is
 * built with.
 */
package app.ui;

import android.content.Context;

import app.ui.ManageScreenLockContract.BaseCallback;

public final class ManageScreenLockRouter extends BaseRouter implements BaseCallback {
    public ManageScreenLockRouter(Context viewContext) {
        super(viewContext);
    }
}

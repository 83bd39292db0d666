/*
 * Router whose only exit, openHome, starts the activity from the injected factory's createIntent
 * for the router's context; the presenter calls it when the success screen is dismissed.
 */
package app.ui;

import android.content.Context;

import app.ui.RemovedSharedServiceSuccessContract.Router;

public final class RemovedSharedServiceSuccessRouter extends BaseRouter implements Router {
    private final IntentFactory intentFactory;

    public RemovedSharedServiceSuccessRouter(Context context, IntentFactory intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public final void openHome() {
        this.mContext.startActivity(this.intentFactory.createIntent(this.mContext));
    }
}

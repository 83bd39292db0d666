/*
 * Router that opens a screen by starting the activity whose intent ServiceBuilder builds from the
 * router's context and the two given strings.
 */
package app.ui;

import android.content.Context;

public final class ActivityLauncher2 extends BaseRouter implements ServiceContract.Router {
    protected ServiceBuilder router;

    public ActivityLauncher2(Context context, ServiceBuilder serviceBuilder) {
        super(context);
        this.router = serviceBuilder;
    }

    @Override
    public final void openScreen(String str, String str2) {
        this.mContext.startActivity(ServiceBuilder.createServiceIntent(this.mContext, str, str2));
    }
}

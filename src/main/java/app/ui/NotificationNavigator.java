/*
 * Starts activities from the stored Context for the notification details Navigator contract. A
 * screen id becomes a web view Intent built by ScreenFactory.createWebViewIntent, and a ready
 * Intent is started unchanged. A class name is resolved with Class.forName before an explicit
 * Intent is built, so a name that does not resolve throws ClassNotFoundException before any Intent
 * exists, and the caller must handle it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class NotificationNavigator extends BaseRouter
        implements NotificationDetailsContract.Navigator {

    final ScreenFactory screenFactory;

    public NotificationNavigator(Context context, ScreenFactory screenFactory) {
        super(context);
        this.screenFactory = screenFactory;
    }

    @Override
    public void openActivityById(String screenId) {
        mContext.startActivity(ScreenFactory.createWebViewIntent(mContext, screenId));
    }

    @Override
    public void openActivityIntent(Intent targetIntent) {
        mContext.startActivity(targetIntent);
    }

    @Override
    public void openActivityByName(String screenName, Object intentExtras) throws ClassNotFoundException {

        //check if class name was passed correctly
        Intent targetActivity = new Intent(mContext, Class.forName(screenName));
        // Null extras leave the Intent without extras. Any non-null value must be a Bundle, or the
        // cast throws ClassCastException before the activity is started.
        if (intentExtras != null) targetActivity.putExtras((Bundle) intentExtras);
        mContext.startActivity(targetActivity);
    }
}

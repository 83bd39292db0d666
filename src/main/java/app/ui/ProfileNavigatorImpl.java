/*
 * Profile navigator whose single step starts the password-reset screen, using the intent that
 * AuthScreenNavigator builds for the router's context.
 */
package app.ui;

import android.content.Context;

public final class ProfileNavigatorImpl extends BaseRouter implements ProfileContract3.ProfileNavigator {
    protected AuthScreenNavigator profileIntentFactory;

    public ProfileNavigatorImpl(Context context, AuthScreenNavigator authScreenNavigator) {
        super(context);
        this.profileIntentFactory = authScreenNavigator;
    }

    @Override
    public final void navigate() {
        this.mContext.startActivity(this.profileIntentFactory.intentForPasswordReset(this.mContext));
    }
}

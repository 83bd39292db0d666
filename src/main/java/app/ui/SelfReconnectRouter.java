/*
 * Navigation for self-reconnect: going back uses the base router, and opening reconnect starts the
 * settings intent from the navigator.
 */
package app.ui;

import android.content.Context;

public final class SelfReconnectRouter extends BaseRouter implements SelfReconnectContracts.RouterContract {
    protected final AuthScreenNavigator navigationFactory;

    public SelfReconnectRouter(Context context, AuthScreenNavigator authScreenNavigator) {
        super(context);
        navigationFactory = authScreenNavigator;
    }

    @Override
    public final void navigateBack() {
        goBack(mContext);
    }

    @Override
    public final void openReconnectScreen() {
        // The reconnect screen opened here is the intent that intentForSettings returns.
        mContext.startActivity(navigationFactory.intentForSettings(mContext));
    }
}

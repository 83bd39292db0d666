/*
 * Router for the Juvo screen that only hands its Context to BaseRouter.
 */
package app.ui;

import android.content.Context;

public final class JuvoRouterImpl extends BaseRouter implements JuvoContract.JuvoRouter {
    public JuvoRouterImpl(Context context) {
        super(context);
    }
}

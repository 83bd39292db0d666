/*
 * Google Pay router that adds nothing to BaseRouter beyond its Context constructor.
 */
package app.ui;

import android.content.Context;

public final class GooglePayRouterImpl extends BaseRouter implements GooglePayContract.GooglePayRouter {

    public GooglePayRouterImpl(Context ctx) {
        super(ctx);
    }

}

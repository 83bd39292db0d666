/*
 * Router for the plan usage screen that only needs the context held by BaseRouter.
 */
package app.ui;

import android.content.Context;

public final class PlanUsageNavigator extends BaseRouter implements ServiceUsageContracts.RouterContract {
    public PlanUsageNavigator(Context context) {
        super(context);
    }
}

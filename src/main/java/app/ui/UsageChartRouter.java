/*
 * Router for the usage chart with no navigation of its own. It only passes the context to
 * BaseRouter.
 */
package app.ui;

import android.content.Context;

public final class UsageChartRouter extends BaseRouter implements UsageChartContract.UsageChartRouting {
   public UsageChartRouter(Context context) {
      super(context);
   }
}

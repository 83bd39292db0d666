/*
 * Opens the usage alerts screen by starting the Intent that the static
 * ServiceBuilder.getUsageAlertsIntent builds for the router's context. The stored builder instance
 * plays no part in that call.
 */
package app.ui;

import android.content.Context;

public final class UsageAlertsRouter extends BaseRouter implements UsageAlertsContract.UsageAlertsRouting {

   protected ServiceBuilder builder;

   public UsageAlertsRouter(Context context, ServiceBuilder builder) {
      super(context);
      this.builder = builder;
   }

   @Override
   public final void openUsageAlerts() {
      mContext.startActivity(ServiceBuilder.getUsageAlertsIntent(mContext));
   }
}

/*
 * Opens the notifications landing screen filtered to requests. The notification builder makes the
 * Intent for the router's context with the REQUESTS filter, and the router starts it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

public final class PendingRequestsRouter extends BaseRouter implements PendingRequestsContract.PendingRequestsRouter {

   protected INotificationBuilder notificationBuilder;

   public PendingRequestsRouter(Context context, INotificationBuilder notificationBuilder) {
      super(context);
      this.notificationBuilder = notificationBuilder;
   }

   @Override
   public final void openRequestsPage() {
      Intent notificationsIntent = notificationBuilder.provideNotificationLandingScreenWithFilter(mContext, NotificationFilter.REQUESTS);
      // Starts the Intent from the context held by BaseRouter. Any flags come only from the
      // notification builder.
      mContext.startActivity(notificationsIntent);
   }
}

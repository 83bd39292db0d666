/*
 * Router that answers a request for the unpaid bills state by telling the menu event emitter to
 * switch the app menu to its BILLS item, without starting an activity.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

public final class PendingRequestsMenuRouter extends BaseRouter implements UnpaidBillsContract3.UnpaidBillsInteractor {

   protected ServiceBuilder builder;
   protected IMenuEventEmitter menuEventEmitter;

   public PendingRequestsMenuRouter(Context context, ServiceBuilder builder, IMenuEventEmitter menuEventEmitter) {
      super(context);
      this.builder = builder;
      this.menuEventEmitter = menuEventEmitter;
   }

   @Override
   public final void getUnpaidBillsState() {
      // Builds a new AppMenuItem on each call, so the emitter gets BILLS every time.
      menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.BILLS));
   }
}

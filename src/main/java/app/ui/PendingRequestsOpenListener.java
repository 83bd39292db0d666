/*
 * Click listener that passes each tap to the static onRefresh of the PendingRequestsItemView it
 * was built with. The clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.pendingrequestsitem.PendingRequestsItemView;

public final class PendingRequestsOpenListener implements View.OnClickListener {
   private final PendingRequestsItemView itemView;

   public PendingRequestsOpenListener(PendingRequestsItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      PendingRequestsItemView.onRefresh(itemView);
   }
}

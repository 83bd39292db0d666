package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.pendingrequestsitem.PendingRequestsItemView;

/**
 * Click listener that forwards to the item view's static onRequestClicked. The clicked View argument is
 * not used.
 */
public final class PendingRequestsDetailsListener implements View.OnClickListener {
   private final PendingRequestsItemView itemView;

   public PendingRequestsDetailsListener(PendingRequestsItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      PendingRequestsItemView.onRequestClicked(itemView);
   }
}

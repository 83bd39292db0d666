package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.usagealertsitem.UsageAlertsItemView;

/**
 * Click listener that forwards to the item view's static onRefresh (the retry of the error view). The clicked View
 * argument is not used.
 */
public final class UsageAlertsOpenListener implements View.OnClickListener {
   private final UsageAlertsItemView itemView;

   public UsageAlertsOpenListener(UsageAlertsItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      UsageAlertsItemView.onRefresh(itemView);
   }
}

package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.unpaidbillsitem.UnpaidBillsItemView;

/**
 * Click listener that forwards to the item view's static onRefresh (the retry of the error view). The clicked View
 * argument is not used.
 */
public final class UnpaidBillsItemOpenListener implements View.OnClickListener {
   private final UnpaidBillsItemView itemView;

   public UnpaidBillsItemOpenListener(UnpaidBillsItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void onClick(View view) {
      UnpaidBillsItemView.onRefresh(itemView);
   }
}

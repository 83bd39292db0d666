/*
 * Click handler for a bundle row: the handler, card, bundle list item and bundle are captured at
 * construction, and each click passes all four, in that order, to the static
 * ItemHandler.onBundleClick; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.serviceslists.serviceslistspage.ServicesListsPage;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;

public final class BundleClickListener implements View.OnClickListener {
   private final Bundle bundle;
   private final CardItem card;
   private final BundleListItem bundleItem;
   private final ServicesListsPage.ItemHandler page;

   @Override
   public final void onClick(View view) {
      ServicesListsPage.ItemHandler.onBundleClick(page, card, bundleItem, bundle);
   }

   public BundleClickListener(ServicesListsPage.ItemHandler handler, CardItem cardItem, BundleListItem listItem, Bundle bundleValue) {
      this.page = handler;
      this.card = cardItem;
      this.bundleItem = listItem;
      this.bundle = bundleValue;
   }
}

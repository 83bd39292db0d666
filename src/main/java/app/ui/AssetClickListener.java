/*
 * Click handler for an asset row: it keeps the page handler, card and asset given at construction
 * and, on click, forwards all three to the static ItemHandler.onAssetClick, ignoring the clicked
 * view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.serviceslists.serviceslistspage.ServicesListsPage;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class AssetClickListener implements View.OnClickListener {
   private final ManageableAsset asset;
   private final CardItem card;
   private final ServicesListsPage.ItemHandler page;

   @Override
   public final void onClick(View view) {
      ServicesListsPage.ItemHandler.onAssetClick(page, card, asset);
   }

   public AssetClickListener(ServicesListsPage.ItemHandler handler, CardItem cardItem, ManageableAsset manageableAsset) {
      this.page = handler;
      this.card = cardItem;
      this.asset = manageableAsset;
   }
}

/*
 * Click handler that opens an asset's detail screen. On click it looks up the navigator of the
 * handler's listsPage and opens the service detail with the captured asset's id and category; the
 * clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.serviceslists.serviceslistspage.ServicesListsPage;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class AssetDetailClickListener implements View.OnClickListener {
   private final ManageableAsset asset;
   private final ServicesListsPage.ItemHandler page;

   @Override
   public final void onClick(View view) {
      ServicesListsPage.ItemHandler handler = page;
      ManageableAsset manageableAsset = asset;
      ServicesListsPage.getNavigator(handler.listsPage).openServiceDetail(manageableAsset.getId(), manageableAsset.getCategory());
   }

   public AssetDetailClickListener(ServicesListsPage.ItemHandler handler, ManageableAsset manageableAsset) {
      this.page = handler;
      this.asset = manageableAsset;
   }
}

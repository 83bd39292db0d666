package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;

final class CategoryMapper implements Function {
   private final RenameServicePresenter presenter;

   // Finds the category of the asset whose id matches the service being renamed
   @Override
   public final Object apply(Object value) {
      Iterator iterator = ((List) value).iterator();
      while (iterator.hasNext()) {
         IManageableAsset iManageableAsset2 = (IManageableAsset)iterator.next();
         // Compares with the raw view id, not resolveServiceId. The first matching asset wins.
         if (iManageableAsset2.getId().equals(presenter.mView.getServiceId())) {
            AssetCategory allAssetCategory = iManageableAsset2.getCategory();
            return allAssetCategory;
         }
      }
      // No asset has a matching id: no category is delivered.
      return null;
   }

   public CategoryMapper(RenameServicePresenter presenter) {
      this.presenter = presenter;
   }
}

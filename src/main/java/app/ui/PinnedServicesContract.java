/*
 * Declares the roles of the pinned services list. The view owns the asset list and its rows, and
 * the presenter turns clicks and pin results into view updates. The interactor sends pin requests,
 * and the router opens service details.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Characteristic;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.util.List;

public final class PinnedServicesContract {

    public interface Router extends NavigationRouter {
        void openServiceDetails(String assetId, AssetCategory category, UserRole role, ManageableAsset asset);
    }

    public interface View2 extends PresentableView<Presenter> {
        List<ManageableAsset> getAssets();

        String getCompanyId();

        void showEmptyState();

        void showItems(List<CardItem> items);

        void setAssets(List<ManageableAsset> assets);

        /**
         * Positions are list positions, which include the header row when one is shown.
         */
        void notifyItemChanged(int position);

        void updatePinButton(ManageableAsset asset, CardItem item);
    }

    public interface Interactor extends BaseInteractor<Presenter> {
        /**
         * The CardItem is passed through so the result callbacks can reset that row's state.
         */
        void pinService(String companyId, String assetId, List<Characteristic> characteristics, CardItem item);
    }

    public interface Presenter extends PasscodeScreenView {
        TypeTransformer<ManageableAsset> getAssetStream();

        void onAssetClicked(ManageableAsset asset);

        void onAssetRemoved(ManageableAsset asset);

        void onPinServiceDone(String assetId, CardItem item);

        void refreshPinButton(ManageableAsset asset, CardItem item);

        void togglePin(ManageableAsset asset, CardItem item);
    }
}

/*
 * Contracts for the asset list screen. The presenter gets either an empty-state signal or a map
 * from related party to asset with an enabled flag. It drives a view that toggles progress,
 * reports whether its content is visible and takes card items.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;

import java.util.List;
import java.util.Map;

public final class AssetListContracts {
    public interface AssetListRouter extends BaseInteractor<AssetListPresenter> {
    }

    public interface AssetListPresenter extends PasscodeScreenView {
        void onEmptyState();

        void onAssetsLoaded(Map<RelatedParty, ManageableAsset> map, boolean enabled);
    }

    public interface AssetListView extends PresentableView<AssetListPresenter> {
        void hideProgress();

        boolean isContentVisible();

        void setItems(List<CardItem> list);

        void showProgress();
    }
}

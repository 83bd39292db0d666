/*
 * Groups the interfaces for the home gateway asset screen. AssetListInteractor loads and looks up
 * assets and reports its results through AssetListPresenter's showAssets or showAssetError.
 * ContactListView covers the contact list, and AssetMappingView maps a product mapping to an
 * asset.
 */
package app.ui

import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

/**
 * Contract of the home gateway asset screen.
 */
public class HgwAssetContracts {

    public interface ContactListView : PresentableView<AssetListPresenter> {

        public fun showContactEmpty()

        public fun setContactChecked(item: ContactListItemView?, isChecked: Boolean)
    }

    public interface AssetMappingView : NavigationRouter {

        public fun mapAsset(mapping: HgwProductMapping, assets: IManageableAsset)
    }

    public interface AssetListPresenter : PasscodeScreenView {

        /**
         * Receives null when the list being merged into was null and no capabilities arrived.
         */
        public fun showAssets(assets: List<HgwProductMapping>?)

        public fun showAssetError(throwable: Throwable)
    }

    public interface AssetListInteractor : BaseInteractor<AssetListPresenter> {

        /**
         * mapping is the list that the loaded capabilities are appended to, so the caller's list
         * is changed in place.
         */
        public fun loadCapabilities(ids: MutableList<String>?, mapping: MutableList<HgwProductMapping>?)

        public fun getHgwAssets(): MutableList<IManageableAsset>

        public fun findAsset(productId: String?): IManageableAsset?
    }
}

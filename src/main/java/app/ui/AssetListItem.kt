/*
 * Summary card for a list of device assets; its model keeps the assets and a selected flag that
 * the refresh callback sets.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

class AssetListItem(model: AssetListItem.AssetListModel) : BaseSummaryItem<AssetListItem.AssetListModel>(model) {
    init {
        setViewType(AppResources.LayoutIds.item_service_devices)
    }

    class AssetListModel(assets: List<IManageableAsset>) : BindableModel {

        private val assetCount: Int

        var selected = false

        var assets = assets

        init {
            // Counted once at construction, so later replacing assets does not change it.
            assetCount = assets.size
        }

        override fun setRefreshing(refresh: Boolean) {
            selected = refresh
        }
    }
}

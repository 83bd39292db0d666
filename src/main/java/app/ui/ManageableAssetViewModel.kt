/*
 * List item that wraps a ManageableAsset. At construction it is marked selectable and given the
 * item_manageable_asset layout and the item background color.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

class ManageableAssetViewModel(data: ManageableAsset) : BaseListItem<ManageableAsset>(data) {

    init {
        setLayoutResId(ResourceIds10.LayoutIds.item_manageable_asset)
        selectable = true
        setBackgroundColorRes(ResourceIds10.ColorIds.item_background)
    }
}

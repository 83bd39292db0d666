/*
 * Clickable list item that wraps one ManageableAsset and renders it with the manageable_asset_item
 * layout.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class ManageableAssetItem extends BaseListItem<ManageableAsset> {
    public ManageableAssetItem(ManageableAsset manageableAsset) {
        super(manageableAsset);
        setLayout(ResourceIds10.LayoutIds.manageable_asset_item);
        setClickable(true);
    }
}

package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

/**
 * A row of the services an add-on can be bought for: one of the customer's services, tapped to
 * open the add-on for it.
 */
public final class AddonAssetItem extends BaseListItem<ManageableAsset> {

    public AddonAssetItem(ManageableAsset asset) {
        super(asset, ResourceIds.LayoutIds.contactItem);
        setClickable(true);
    }
}

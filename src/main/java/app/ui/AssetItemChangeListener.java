/*
 * Bridges a contact selection event to ManageableAssetListItemView.applyAssetPermissions, using
 * the item view and asset captured when the listener was built.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.components.landing.elements.ManageableAssetListItemView;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class AssetItemChangeListener implements ContactSelectionListener {

    private final ManageableAssetListItemView itemView;
    private final ManageableAsset asset;

    public AssetItemChangeListener(ManageableAssetListItemView itemView, ManageableAsset asset) {
        this.itemView = itemView;
        this.asset = asset;
    }

    @Override
    public final void onSelectionChanged(ContactDisplayView.Contact contact, boolean selected) {
        // Only the selected flag reaches the update; the Contact argument is ignored, so what is
        // applied depends on this listener's asset, not on which contact changed.
        ManageableAssetListItemView.applyAssetPermissions(this.itemView, this.asset, selected);
    }
}

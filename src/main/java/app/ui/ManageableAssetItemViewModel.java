/*
 * List row model for one ManageableAsset that starts unselected and enabled, with the asset item
 * layout.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class ManageableAssetItemViewModel extends BaseListItem<ManageableAsset> {
    public boolean selected;

    public ManageableAssetItemViewModel(ManageableAsset manageableAsset) {
        super(manageableAsset);
        selected = false;
        setLayoutId(ResourceIds10.LayoutIds.ASSET_ITEM);
        setEnabled(true);
        // The row color is the highlight color, while the color pair uses the background color for
        // both entries.
        setColor(ResourceIds10.ColorIds.HIGHLIGHT);
        setColors(Pair.make(ResourceIds10.ColorIds.BACKGROUND, ResourceIds10.ColorIds.BACKGROUND));
    }
}

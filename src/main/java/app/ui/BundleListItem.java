/*
 * List row model for one Bundle: it sets the bundle item layout, enables the row and uses the
 * background color for both its color and its color pair.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;

import java.util.Map;

public final class BundleListItem extends BaseListItem<Bundle> {

    /**
     * expanded starts false and selected keeps Java's default false, so a new row starts collapsed
     * and unselected.
     */
    public boolean expanded = false;
    public boolean selected;
    public final Map<String, String> bundleExtras;
    private final int position;

    public BundleListItem(Bundle bundle, Map<String, String> bundleExtras, int position) {
        super(bundle);
        setLayoutId(ResourceIds10.LayoutIds.BUNDLE_ITEM);
        // The map is held as passed in, so later changes the caller makes to it show through this
        // field.
        this.bundleExtras = bundleExtras;
        this.position = position;
        setEnabled(true);
        setColor(ResourceIds10.ColorIds.BACKGROUND);
        setColors(Pair.make(ResourceIds10.ColorIds.BACKGROUND, ResourceIds10.ColorIds.BACKGROUND));
    }
}

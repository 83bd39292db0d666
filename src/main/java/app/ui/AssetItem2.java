package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

/**
 * A row of the pinned services card: one manageable asset,
 * drawn with the asset item layout.
 */
public class AssetItem2 extends CardItem<AssetItem2.AssetItemData> {

    public AssetItem2(AssetItemData data) {
        super(data, false);
        setViewType(ResourceIds10.LayoutIds.ASSET_ITEM);
    }

    /**
     * The asset of a row, its place in the list, and whether a change of its pin is under way.
     */
    public static class AssetItemData {

        public enum LoadState {
            DONE,
            LOADING
        }

        public final int index;
        public final ManageableAsset asset;
        /** LOADING while a pin or unpin request for the asset is out, DONE otherwise. */
        public LoadState state = LoadState.DONE;

        public AssetItemData(int index, ManageableAsset asset) {
            this.index = index;
            this.asset = asset;
        }

        /** The row's place in the list (its index). */
        public int getPosition() {
            return index;
        }

        public ManageableAsset getManageableAsset() {
            return asset;
        }
    }
}

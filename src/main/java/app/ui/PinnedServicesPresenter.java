/*
 * Keeps the pinned services list in step with the view's asset list and with pin requests.
 * onCreate builds a header plus one row per asset; after a successful request the list is rebuilt
 * without the header. Each row carries AssetItemData whose state is LOADING while a request runs
 * and DONE after an error. hasHeader records whether row positions are shifted by one.
 */
package app.ui;

import app.ui.AssetItem2.AssetItemData;

import com.meldalio.oneapp.core.data.entity.Characteristic;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public final class PinnedServicesPresenter
    extends BasePresenter3<PinnedServicesContract.View2, PinnedServicesContract.Router, PinnedServicesContract.Interactor>
    implements PinnedServicesContract.Presenter {
    private Translator languageService;
    private boolean hasHeader;

    @Override
    public void onCreate() {
        super.onCreate();
        List assets = this.mView.getAssets();
        // A null or empty asset list shows the empty state and leaves hasHeader false.
        if (assets == null || assets.isEmpty()) {
            this.mView.showEmptyState();
            return;
        }
        List items = new ArrayList();
        items.add(new HeaderItem(this.languageService.getTranslationString(ResourceIds10.StringIds.pinnedServicesHeader)));
        hasHeader = true;
        int i = 0;
        Iterator it = assets.iterator();
        while (it.hasNext()) {
            int next = i + 1;
            // Each row stores its zero-based index in the asset list, which does not count the
            // header row.
            items.add(new AssetItem2(new AssetItemData(i, (ManageableAsset) it.next())));
            i = next;
        }
        this.mView.showItems(items);
    }

    private void showAssets(List<ManageableAsset> assets) {
        if (assets.isEmpty()) {
            mView.showEmptyState();
        } else {
            List<CardItem> itemList = new ArrayList<>();
            int i = 0;
            for (ManageableAsset manageableAsset : assets) {
                itemList.add(new AssetItem2(new AssetItemData(i, manageableAsset)));
                i++;
            }
            // Rebuilt lists have no header, so later notifications use the asset index directly as
            // the position.
            hasHeader = false;
            mView.showItems(itemList);
        }
    }

    @Override
    public void onAssetClicked(ManageableAsset manageableAsset) {
        mRouter.openServiceDetails(manageableAsset.getId(), manageableAsset.getCategory(), manageableAsset.getPrivilege(), manageableAsset);
    }

    @Override
    public void refreshPinButton(ManageableAsset manageableAsset, CardItem cardItem) {
        AssetItemData assetItemData = (AssetItemData) cardItem.getData();
        // The button is refreshed only for a pinned asset whose row is not waiting on a request. A
        // row with no data is skipped.
        if (manageableAsset.isPinned().booleanValue() && assetItemData != null && !assetItemData.state.equals(AssetItemData.LoadState.LOADING)) {
            mView.updatePinButton(manageableAsset, cardItem);
        }
    }

    @Override
    public TypeTransformer<ManageableAsset> getAssetStream() {
        NetworkErrorComposerFactory.initialize();
        return NetworkErrorComposerFactory.create(this.mView.getViewContext(), null, Schedulers.io(), null, true);
    }

    @Override
    public void onAssetRemoved(ManageableAsset manageableAsset) {
        String id = manageableAsset.getId();
        List remaining = new ArrayList();
        for (ManageableAsset other : this.mView.getAssets()) {
            // Every asset with the removed id is dropped, duplicates included. The view's list is
            // replaced before the rows are rebuilt, and an emptied list shows the empty state.
            if (!other.getId().equals(id)) {
                remaining.add(other);
            }
        }
        this.mView.setAssets(remaining);
        showAssets(remaining);
    }

    @Override
    public void onPinServiceDone(String assetId, CardItem cardItem) {
        AssetItemData assetItemData = (AssetItemData) cardItem.getData();
        if (assetItemData != null) {
            assetItemData.state = AssetItemData.LoadState.DONE;
        }
        notifyAssetChanged(assetId);
    }

    @Override
    public void togglePin(ManageableAsset manageableAsset, CardItem cardItem) {
        List characteristics = new ArrayList();
        // The requested value is the opposite of the current one: a pinned asset sends "false", an
        // unpinned one sends "true".
        characteristics.add(new Characteristic("pin", manageableAsset.isPinned().booleanValue() ? "false" : "true"));
        AssetItemData assetItemData = (AssetItemData) cardItem.getData();
        if (assetItemData != null) {
            assetItemData.state = AssetItemData.LoadState.LOADING;
        }
        // The row is marked LOADING and redrawn before the request starts, so the pending state
        // shows right away.
        notifyAssetChanged(manageableAsset.getId());
        this.mInteractor.pinService(this.mView.getCompanyId(), manageableAsset.getId(), characteristics, cardItem);
    }

    private void notifyAssetChanged(String assetId) {
        for (int i = 0; i < this.mView.getAssets().size(); i++) {
            if (this.mView.getAssets().get(i).getId().equals(assetId)) {
                // With the header shown, asset index 2 maps to position 3; without it, to 2. Every
                // matching asset is notified.
                this.mView.notifyItemChanged(hasHeader ? i + 1 : i);
            }
        }
    }

    public PinnedServicesPresenter(PinnedServicesContract.View2 view, PinnedServicesContract.Interactor interactor, PinnedServicesContract.Router router, Translator translator) {
        super(view, router, interactor);
        this.languageService = translator;
    }
}

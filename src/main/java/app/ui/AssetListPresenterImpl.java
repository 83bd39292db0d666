/*
 * Presents the asset list. onCreate starts the interactor, and the presenter then handles
 * onEmptyState and onAssetsLoaded. Loaded assets become one CompanyOverviewItem per map entry,
 * holding the entry's party, the id of the asset's first admin party, the enabled flag and the
 * asset id. Items reach the view only while its content is visible.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.ICompany;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class AssetListPresenterImpl extends BasePresenter3<AssetListContracts.AssetListView, Object, AssetListContracts.AssetListRouter> implements AssetListContracts.AssetListPresenter {
    public AssetListPresenterImpl(AssetListContracts.AssetListView view, AssetListContracts.AssetListRouter interactor) {
        // The owned assets are the interactor (the base's third place), not a router.
        super(view, null, interactor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        super.mInteractor.init();
    }

    /**
     * Shows progress only when no content is visible, so progress never covers content already on
     * screen.
     */
    @Override
    public final void onEmptyState() {
        if (!super.mView.isContentVisible()) {
            super.mView.showProgress();
        }

    }

    @Override
    public final void onAssetsLoaded(Map<RelatedParty, ManageableAsset> assets, boolean enabled) {
        RelatedParty party;
        ManageableAsset asset;
        // Progress is hidden in every case. If content isn't visible, the loaded map is dropped
        // and the view keeps what it had.
        super.mView.hideProgress();
        if (super.mView.isContentVisible()) {
            ArrayList items = new ArrayList();
            // An empty map still reaches setItems, as an empty list.
            if (assets.size() > 0) {
                for (Map.Entry<RelatedParty, ManageableAsset> entry : assets.entrySet()) {
                    asset = entry.getValue();
                    String adminId = null;
                    // first related party with the admin role, if any
                    findAdmin:
                    {
                        if (asset.getRelatedParties() != null && asset.getRelatedParties().size() > 0) {
                            Iterator iterator = asset.getRelatedParties().iterator();

                            do {
                                if (!iterator.hasNext()) {
                                    break findAdmin;
                                }

                                party = (RelatedParty) iterator.next();
                            } while (!ICompany.Role.ADMIN.equals(party.getRole()));

                            // Reached only when the loop stopped on an admin role; exhausting the
                            // iterator breaks out first and leaves adminId null. Example: parties
                            // [A user, B admin, C admin] give B's id. A party with a null role
                            // never matches.
                            adminId = party.getId();
                        }
                    }
                    items.add(new CompanyOverviewItem(new CompanyOverviewItem.ItemParams(entry.getKey(), adminId, enabled, asset.getId())));
                }
            }

            super.mView.setItems(items);
        }
    }
}

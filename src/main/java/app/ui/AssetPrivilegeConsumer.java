/*
 * Turns one update of a combined stream into calls on the asset screen's view. The update is a
 * pair: product details first, a profile with meta second. Nothing happens unless the outer status
 * is SUCCESS. LOADING on either inner stream shows the loading state. Only when both are SUCCESS
 * does it work out the user's privilege, the bundle and the matching asset from the profile and
 * pass them to showAsset. Any other mix of inner statuses leads to no call at all.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import java.util.Iterator;
import java.util.Objects;

import io.reactivex.functions.Consumer;

final class AssetPrivilegeConsumer implements Consumer {
    private final AssetPresenter presenter;

    public AssetPrivilegeConsumer(AssetPresenter assetPresenter) {
        presenter = assetPresenter;
    }

    @Override
    public final void accept(Object data) {
        AssetPresenter assetPresenter = presenter;
        StreamData<Pair<?, ?>> streamData = (StreamData<Pair<?, ?>>) data;
        if (
                (streamData.getStatus() == StreamData.Status.SUCCESS)
        ) {

            // The first element's data is later cast to DetailedProduct, and the second element's
            // data is the Profile.
            StreamData<?> freezeState = ((StreamData) streamData.getData().first);
            StreamDataWithMeta<Profile> dataWithMeta = ((StreamDataWithMeta) streamData.getData().second);

            // LOADING on one side beats SUCCESS on the other, so a half-loaded pair shows the
            // loading state rather than partial data.
            if (
                    (freezeState.getStatus().equals(StreamData.Status.LOADING))
                            || (dataWithMeta.getStatus().equals(StreamData.Status.LOADING))
            ) {
                assetPresenter.mPresenter.showLoading();
            } else if ((
                    freezeState.getStatus() == StreamData.Status.SUCCESS
            )
                    && (dataWithMeta.getStatus() == StreamData.Status.SUCCESS)
            ) {
                Profile profile = dataWithMeta.getData();
                DetailedProduct detailedProduct = (DetailedProduct) freezeState.getData();
                // These stay null when the profile is missing or has no match, and reach showAsset
                // as null.
                Bundle bundle = null;
                ManageableAsset manageableAsset = null;

                UserRole role = null;

                // Privilege and bundle are only worked out for a profile whose meta key is not
                // empty; otherwise setPrivilege is not called at all.
                if ((!dataWithMeta.hasEmptyKey()) && (profile != null)) {
                    // First asset with the presenter's id that carries a privilege
                    Iterator privilegeIterator = profile.getManageableAssets().iterator();
                    ManageableAsset asset;
                    // Skips assets with another id, and matching assets whose privilege is null.
                    // Example: with assets [x without privilege, x with privilege] and asset id x,
                    // the second one is picked.
                    while (true) {
                        if (privilegeIterator.hasNext()) {
                            asset = (ManageableAsset) privilegeIterator.next();
                            if (!Objects.equals(asset.getId(), assetPresenter.mPresenter.getAssetId())) {
                                continue;
                            }

                            if (asset.getPrivilege() != null) {
                                break;
                            }
                            continue;
                        }
                        // Reached when the list runs out, so when no asset qualifies, asset stays
                        // null.
                        asset = null;
                        break;
                    }

                    if (asset != null) {
                        role = asset.getPrivilege();
                    }

                    // Called even when no asset qualified, in which case the role passed is null.
                    assetPresenter.mPresenter.setPrivilege(role);

                    String productId = detailedProduct.getId();
                    Iterator bundleIterator = profile.getManageableAssets().iterator();

                    ManageableAsset productAsset;
                    // Stops at the first asset whose id equals the product id; productAsset is
                    // null if the list runs out first.
                    do {
                        if (!bundleIterator.hasNext()) {
                            productAsset = null;
                            break;
                        }

                        productAsset = (ManageableAsset) bundleIterator.next();
                    } while (!Objects.equals(productAsset.getId(), productId));

                    if (productAsset != null) {
                        bundle = profile.getBundleById(productAsset.getBundleId());
                    }
                }

                // Runs whether or not the meta key is empty, so the asset can still be found when
                // privilege and bundle were skipped.
                if (profile != null) {
                    Iterator assetIterator = profile.getManageableAssets().iterator();
                    while (assetIterator.hasNext()) {
                        ManageableAsset candidate = (ManageableAsset) assetIterator.next();
                        // The first asset with the product's id wins, and any later duplicates are
                        // ignored.
                        if (candidate.getId().equals(detailedProduct.getId())) {
                            manageableAsset = candidate;
                            break;
                        }
                    }
                }

                assetPresenter.mPresenter.showAsset(manageableAsset, detailedProduct, bundle);
            }
        }
    }
}

package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.serviceinterface.data.ServiceState;

import io.reactivex.Observable;

/**
 * The dashboard's view of each profile load: how the customer's services are laid out (the
 * primary service, its package, the other services), with the load's state and options.
 */
public class ServiceStreamProvider {

    private final AnalyticsTracker serviceStream;
    private final ManageableAssetSelector assetSelector;

    public ServiceStreamProvider(AnalyticsTracker serviceStream, ManageableAssetSelector assetSelector) {
        this.serviceStream = serviceStream;
        this.assetSelector = assetSelector;
    }

    /** Each load, as the package section asks for it. */
    public Observable<StreamDataWithMeta<AssetDistribution, ProfileMeta>> getPackageStream() {
        return serviceStream.profileUpdates.map(state -> {
            switch (state.getStatus()) {
                case SUCCESS:
                    return StreamDataWithMeta.just(state.getKey(), distribute(state.getData()), state.getMeta());
                case ERROR:
                    return StreamDataWithMeta.<AssetDistribution, ProfileMeta>error(state.getKey(), state.getThrowable(), state.getMeta());
                default:
                    return StreamDataWithMeta.<AssetDistribution, ProfileMeta>loading(state.getKey(), state.getMeta());
            }
        });
    }

    /**
     * The same stream, as the services card asks for it: a load without a primary service comes
     * to the card as a layout of one primary service that is not there, which the card takes for
     * a customer without one.
     */
    public Observable<StreamDataWithMeta<AssetDistribution, ProfileMeta>> getStream() {
        return getPackageStream().map(state -> state.getStatus() == StreamData.Status.SUCCESS && state.getData().getPrimaryAsset() == null
                ? StreamDataWithMeta.just(state.getKey(), new AssetDistribution(AssetType.PRIMARY, state.getData().getProfileId(), null, null, state.getData().getSecondaryAssets()), state.getMeta())
                : state);
    }

    /**
     * With a primary service, the other services of its package go with it, and the remaining
     * services follow in their packages; without one, every service is a secondary one, in one or
     * in several packages.
     */
    AssetDistribution distribute(Profile profile) {
        List<ManageableAsset> assets = profile.getManageableAssets() != null ? profile.getManageableAssets() : Collections.<ManageableAsset>emptyList();
        List<Bundle> bundles = profile.getBundles() != null ? profile.getBundles() : Collections.<Bundle>emptyList();
        ManageableAsset primary = assetSelector.selectPrimaryAsset(assets);
        if (primary == null) {
            AssetType type = bundles.size() > 1 ? AssetType.MULTIPLE_SECONDARY_BUNDLES : AssetType.SECONDARY_BUNDLES;
            List<ManageableAsset> secondary = ManageableAssetSelector.filterRemainingAssets(assets, null);
            AssetDistribution distribution = new AssetDistribution(type, profile.getId(), null, null, secondary);
            distribution.setAssetsByPackage(byPackage(secondary, bundles));
            return distribution;
        }
        Bundle bundle = primary.getBundleId() != null ? ManageableAssetSelector.findBundleById(bundles, primary.getBundleId()) : null;
        AssetDistribution distribution;
        if (bundle == null) {
            distribution = new AssetDistribution(AssetType.PRIMARY, profile.getId(), null, primary, Collections.<ManageableAsset>emptyList());
        } else {
            List<ManageableAsset> packageMates = new ArrayList<>();
            for (ManageableAsset asset : ManageableAssetSelector.filterAssetsByBundleId(assets, bundle.getId())) {
                if (!asset.getId().equals(primary.getId())) {
                    packageMates.add(asset);
                }
            }
            PackageItem packageItem = new PackageItem(bundle.getType(), bundle.getName(), ServiceState.DONE);
            distribution = new AssetDistribution(AssetType.PRIMARY_IN_PACKAGE, profile.getId(), packageItem, primary, packageMates);
        }
        distribution.setAssetsByPackage(byPackage(ManageableAssetSelector.filterRemainingAssets(assets, primary), bundles));
        return distribution;
    }

    /**
     * The secondary services in their packages, in the order of the packages; the services of no
     * package come last, without a package header (a null package).
     */
    private static List<Pair<PackageItem, List<ManageableAsset>>> byPackage(List<ManageableAsset> assets, List<Bundle> bundles) {
        List<Pair<PackageItem, List<ManageableAsset>>> groups = new ArrayList<>();
        for (Map.Entry<Bundle, List<ManageableAsset>> group : ManageableAssetSelector.groupAssetsByBundle(assets, bundles).entrySet()) {
            if (group.getValue().isEmpty()) {
                continue;
            }
            Bundle bundle = group.getKey();
            PackageItem packageItem = bundle != null ? new PackageItem(bundle.getType(), bundle.getName(), ServiceState.DONE) : null;
            groups.add(new Pair<>(packageItem, group.getValue()));
        }
        return groups;
    }
}

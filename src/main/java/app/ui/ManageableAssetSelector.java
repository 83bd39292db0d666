/*
 * Orders a user's manageable assets for display. selectPrimaryAsset picks one asset by priority
 * flag, then by the signed-in user's number, then by category. buildAssetList places that asset,
 * or every asset of its bundle, first. It then appends the remaining assets grouped by bundle in
 * the order of the bundle list, with unbundled assets last. Static helpers look up bundles, filter
 * by bundle id and map ids to labels. A separate method trims profile field groups to a fixed set
 * and order of keys.
 */
package app.ui;

import com.meldalio.oneapp.core.data.cms.IField;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.serviceinterface.cms.IManageProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public final class ManageableAssetSelector {
    private final PhoneNumberHelper phoneNumberFormatter;
    private final AuthSessionManager authSessionManager;
    private final Sha256Hasher sha256Hasher;

    @Inject
    public ManageableAssetSelector(PhoneNumberHelper phoneNumberHelper, AuthSessionManager authSessionManager, Sha256Hasher sha256Hasher) {
        this.phoneNumberFormatter = phoneNumberHelper;
        this.authSessionManager = authSessionManager;
        this.sha256Hasher = sha256Hasher;
    }

    // Picks the primary-priority asset, then the stored number, then the first asset per category in a fixed order.
    public final ManageableAsset selectPrimaryAsset(List<ManageableAsset> list) {
        // An empty list returns null before any lookup; a null list would throw
        // NullPointerException here.
        if (list.isEmpty()) {
            Logger2.log("selectPrimaryManageableAsset: not founded", new Object[0]);
            return null;
        }
        // First rule: the first asset marked PRIMARY wins, even when several are marked; assets
        // with a null priority are skipped.
        for (ManageableAsset asset : list) {
            if (asset.getPriority() != null && asset.getPriority().equals(IManageableAsset.Priority.PRIMARY)) {
                Logger2.log("selectPrimaryManageableAsset: founded - priority", new Object[0]);
                return asset;
            }
        }
        String userId = this.authSessionManager.getUserId();
        // obj is non-null exactly when there is no user id (null or empty), and the stored-number
        // step runs only when an id exists.
        Object obj = (userId == null || userId.isEmpty()) ? 1 : null;
        if (obj == null) {
            for (ManageableAsset asset : list) {
                // Each asset name is passed through formatE164 and must equal the user id string
                // exactly; the first match wins.
                if (this.phoneNumberFormatter.formatE164(asset.getName()).equals(userId)) {
                    Logger2.log("selectPrimaryManageableAsset: founded - storedPhoneNumber", new Object[0]);
                    return asset;
                }
            }
        }
        // Categories are tried in a fixed order (postpaid, hybrid, prepaid, mobile internet,
        // subscription service), with one full pass per category. For example, in [prepaid A,
        // postpaid B], B is chosen.
        for (ManageableAsset asset : list) {
            if (asset.getCategory() != null && asset.getCategory().equals(AssetCategory.MOBILE_POSTPAID)) {
                Logger2.log("selectPrimaryManageableAsset: founded - first postpaid", new Object[0]);
                return asset;
            }
        }
        for (ManageableAsset asset : list) {
            if (asset.getCategory() != null && asset.getCategory().equals(AssetCategory.MOBILE_HYBRID)) {
                Logger2.log("selectPrimaryManageableAsset: founded - first hybrid", new Object[0]);
                return asset;
            }
        }
        for (ManageableAsset asset : list) {
            if (asset.getCategory() != null && asset.getCategory().equals(AssetCategory.MOBILE_PREPAID)) {
                Logger2.log("selectPrimaryManageableAsset: founded - first prepaid", new Object[0]);
                return asset;
            }
        }
        for (ManageableAsset asset : list) {
            if (asset.getCategory() != null && asset.getCategory().equals(AssetCategory.MOBILE_INTERNET)) {
                Logger2.log("selectPrimaryManageableAsset: founded - first mobile internet", new Object[0]);
                return asset;
            }
        }
        for (ManageableAsset asset : list) {
            if (asset.getCategory() != null && asset.getCategory().equals(AssetCategory.SUBSCRIPTION_SERVICE)) {
                Logger2.log("selectPrimaryManageableAsset: founded - first subscription service", new Object[0]);
                return asset;
            }
        }
        // Assets with no category, or a category outside those five, never qualify, so a list made
        // only of such assets returns null.
        Logger2.log("selectPrimaryManageableAsset: not founded", new Object[0]);
        return null;
    }

    /**
     * Returns a new list, in input order, of the assets that can follow the primary. With no
     * primary, every asset is copied, device services included. Otherwise an asset is dropped if
     * it has the primary's id, shares the primary's non-null bundle id, or is a device service by
     * its category.
     */
    public static List<ManageableAsset> filterRemainingAssets(List<ManageableAsset> list, ManageableAsset primary) {
        List<ManageableAsset> arrayList = new ArrayList();
        if (primary == null) {
            arrayList.addAll(list);
        } else {
            for (ManageableAsset asset : list) {
                // The bundle check applies only when the primary has a bundle id, so an unbundled
                // asset is not dropped just because the primary is also unbundled.
                if (!asset.getId().equals(primary.getId()) && (primary.getBundleId() == null || !primary.getBundleId().equals(asset.getBundleId()))) {
                    MobileServiceTypes.Companion companion = MobileServiceTypes.Companion;
                    if (!MobileServiceTypes.Companion.isDeviceService(asset.getCategory())) {
                        arrayList.add(asset);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Keys keep list order. If an id repeats, it stays at its first position but takes the later
     * asset's label.
     */
    public static Map<String, String> mapAssetIdToLabel(List<ManageableAsset> list) {
        Map linkedHashMap = new LinkedHashMap();
        for (ManageableAsset asset : list) {
            linkedHashMap.put(asset.getId(), asset.getLabel());
        }
        return linkedHashMap;
    }

    /**
     * Walks the bundles in order and moves each matching asset out of a working copy, so an asset
     * lands only in the first bundle whose id equals its bundle id. Every bundle gets an entry,
     * possibly an empty list. Example: assets a(b1), c(none), d(b2) with bundles [b1] give
     * {b1:[a], null:[c, d]}.
     */
    public static Map<Bundle, List<ManageableAsset>> groupAssetsByBundle(List<ManageableAsset> assets, List<Bundle> bundles) {
        List remaining = new ArrayList(assets);
        Map groups = new LinkedHashMap();
        for (Bundle bundle : bundles) {
            ListIterator listIterator = remaining.listIterator();
            List group = new ArrayList();
            while (listIterator.hasNext()) {
                ManageableAsset asset = (ManageableAsset) listIterator.next();
                if (Objects.equals(asset.getBundleId(), bundle.getId())) {
                    group.add(asset);
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // keeps the asset out of later groups; only the copy is changed, never the
                    // caller's list.
                    listIterator.remove();
                }
            }
            groups.put(bundle, group);
        }
        // Assets that belong to none of the bundles are grouped under a null key.
        if (!remaining.isEmpty()) {
            groups.put(null, remaining);
        }
        return groups;
    }

    public final List<ManageableAsset> buildAssetList(List<ManageableAsset> assets, List<Bundle> bundles) {
        List<ManageableAsset> arrayList = new ArrayList();
        // Example: assets P(b1, PRIMARY), Q(b1), R(b2), S(no bundle) with bundles [b2, b1] give
        // the primary group [P, Q] and remaining [R, S]. The groups are then {b2:[R], b1:[],
        // null:[S]}, so the result is [P, Q, R, S].
        ManageableAsset primary = selectPrimaryAsset(assets);
        List<ManageableAsset> remaining = filterRemainingAssets(assets, primary);
        if (primary != null) {
            Bundle findBundleById = findBundleById(bundles, primary.getBundleId());
            if (findBundleById != null) {
                // The primary's bundle members are taken from the full list, not from the
                // remaining list, so device services in that bundle are kept here.
                arrayList.addAll(filterAssetsByBundleId(assets, findBundleById.getId()));
            } else if (primary.getBundleId() != null) {
                // The bundle id is not in the bundle list, but assets sharing it are still grouped
                // with the primary.
                arrayList.addAll(filterAssetsByBundleId(assets, primary.getBundleId()));
            } else {
                // With no bundle id, only the primary itself is added, not the other unbundled
                // assets.
                arrayList.add(primary);
            }
        }
        for (Map.Entry<Bundle, List<ManageableAsset>> entry : groupAssetsByBundle(remaining, bundles).entrySet()) {
            // Skips empty groups and the group of the primary's bundle, whose assets were already
            // added; the null-key group of unbundled assets is never skipped.
            if ((primary == null || entry.getKey() == null || !entry.getKey().getId().equals(primary.getBundleId())) && entry.getValue().size() != 0) {
                arrayList.addAll(entry.getValue());
            }
        }
        return arrayList;
    }

    /**
     * Linear search that returns the first bundle with that id, or null. A null bundleId matches
     * nothing, and a bundle with a null id throws NullPointerException.
     */
    public static Bundle findBundleById(List<Bundle> bundles, String bundleId) {
        for (Bundle bundle : bundles) {
            if (bundle.getId().equals(bundleId)) {
                return bundle;
            }
        }
        return null;
    }

    public static List<ManageableAsset> filterAssetsByBundleId(List<ManageableAsset> assets, String bundleId) {
        List<ManageableAsset> arrayList = new ArrayList();
        for (ManageableAsset asset : assets) {
            // A null bundleId matches only assets with no bundle id; otherwise it is plain string
            // equality, and input order is kept.
            boolean matches = (bundleId == null && asset.getBundleId() == null) || (bundleId != null && bundleId.equals(asset.getBundleId()));
            if (matches) {
                arrayList.add(asset);
            }
        }
        return arrayList;
    }

    // When lastNameFirst is set, the last name is placed before the first name.
    public static LinkedHashMap<IManageProfile.GroupType, LinkedHashMap<String, ? extends IField>> filterProfileFields(Map<IManageProfile.GroupType, LinkedHashMap<String, ? extends IField>> map, boolean lastNameFirst) {
        // Builds a new map with exactly three groups, in the order PERSONAL, TELEKOM_ACCOUNT,
        // CONTACT. Each group holds only the listed keys that exist in the input, in a fixed
        // order, and every other key and group is dropped. All three groups must be in the input,
        // because a missing one yields null and containsKey then throws.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map linkedHashMap2 = (LinkedHashMap) map.get(IManageProfile.GroupType.PERSONAL);
        Map linkedHashMap3 = new LinkedHashMap();
        if (lastNameFirst) {
            if (linkedHashMap2.containsKey("lastName")) {
                linkedHashMap3.put("lastName", linkedHashMap2.get("lastName"));
            }
            if (linkedHashMap2.containsKey("firstName")) {
                linkedHashMap3.put("firstName", linkedHashMap2.get("firstName"));
            }
        } else {
            if (linkedHashMap2.containsKey("firstName")) {
                linkedHashMap3.put("firstName", linkedHashMap2.get("firstName"));
            }
            if (linkedHashMap2.containsKey("lastName")) {
                linkedHashMap3.put("lastName", linkedHashMap2.get("lastName"));
            }
        }
        // Gender and date of birth always follow the two names, whatever the flag says.
        if (linkedHashMap2.containsKey("gender")) {
            linkedHashMap3.put("gender", linkedHashMap2.get("gender"));
        }
        if (linkedHashMap2.containsKey("dateOfBirth")) {
            linkedHashMap3.put("dateOfBirth", linkedHashMap2.get("dateOfBirth"));
        }
        linkedHashMap.put(IManageProfile.GroupType.PERSONAL, linkedHashMap3);
        // The local variables are reused, but a fresh inner map is created so the PERSONAL entry
        // keeps its own contents.
        linkedHashMap2 = (LinkedHashMap) map.get(IManageProfile.GroupType.TELEKOM_ACCOUNT);
        linkedHashMap3 = new LinkedHashMap();
        if (linkedHashMap2.containsKey("identifier")) {
            linkedHashMap3.put("identifier", linkedHashMap2.get("identifier"));
        }
        if (linkedHashMap2.containsKey("changePassword")) {
            linkedHashMap3.put("changePassword", linkedHashMap2.get("changePassword"));
        }
        linkedHashMap.put(IManageProfile.GroupType.TELEKOM_ACCOUNT, linkedHashMap3);
        Map linkedHashMap4 = (LinkedHashMap) map.get(IManageProfile.GroupType.CONTACT);
        Map linkedHashMap5 = new LinkedHashMap();
        // Contact fields always come out in the order mobile, fixed, email, regardless of input
        // order.
        if (linkedHashMap4.containsKey("mobilePhoneNumber")) {
            linkedHashMap5.put("mobilePhoneNumber", linkedHashMap4.get("mobilePhoneNumber"));
        }
        if (linkedHashMap4.containsKey("fixedPhoneNumber")) {
            linkedHashMap5.put("fixedPhoneNumber", linkedHashMap4.get("fixedPhoneNumber"));
        }
        if (linkedHashMap4.containsKey("email")) {
            linkedHashMap5.put("email", linkedHashMap4.get("email"));
        }
        linkedHashMap.put(IManageProfile.GroupType.CONTACT, linkedHashMap5);
        return linkedHashMap;
    }
}

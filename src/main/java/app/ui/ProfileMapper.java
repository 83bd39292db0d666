/*
 * Stateless static conversions between profile, service and offer data and the app's enums, plus a
 * few lookups over profile data. The to... converters switch on an enum and return null both for a
 * null input and for any constant without a case, so callers must handle null. The lookups walk
 * consumption groups, assets or bundles and fall back to false or 0.0 when data is missing;
 * hasUnlimitedData and hasMagenta1Bundle also turn any exception into false.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.BundleType;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.util.Iterator;
import java.util.List;

public final class ProfileMapper {
    /**
     * Maps a service status to a subscription status name: PENDING_ACTIVE gives BEING_DELIVERED
     * and PENDING_TERMINATE gives FROZEN, while ACTIVE depends on subStatus. Any other status
     * gives UNKNOWN, and a null status throws NullPointerException at the switch.
     */
    public static String getSubscriptionStatusName(IService.Status status, String subStatus) {
        switch (status) {
            case PENDING_ACTIVE: {
                return SubscriptionStatusEnum.BEING_DELIVERED.getSubscriptionServiceStatusName();
            }
            case SUSPENDED: {
                return SubscriptionStatusEnum.SUSPENDED.getSubscriptionServiceStatusName();
            }
            case PENDING_TERMINATE: {
                return SubscriptionStatusEnum.FROZEN.getSubscriptionServiceStatusName();
            }
            case ACTIVE: {
                // The null and empty checks only guard the equals, which is exact and
                // case-sensitive: "Pending_suspended" gives SCHEDULED_FOR_FREEZE, but
                // "pending_suspended" or null gives ACTIVE.
                boolean shouldFreeze = subStatus != null && !subStatus.isEmpty() && subStatus.equals("Pending_suspended");
                if (shouldFreeze) {
                    return SubscriptionStatusEnum.SCHEDULED_FOR_FREEZE.getSubscriptionServiceStatusName();
                }
                return SubscriptionStatusEnum.ACTIVE.getSubscriptionServiceStatusName();
            }
        }
        return SubscriptionStatusEnum.UNKNOWN.getSubscriptionServiceStatusName();
    }

    /**
     * Returns true at the first DATA group that qualifies. A null or empty list, no qualifying
     * group, or any exception raised while reading the groups all give false.
     */
    public static boolean hasUnlimitedData(List<ConsumptionGroup> consumptionGroups) {
        try {
            if (consumptionGroups != null) {
                if (consumptionGroups.size() == 0) {
                    return false;
                }
                // A data group whose first consumption has a maximum of -1 is unlimited
                for (ConsumptionGroup item : consumptionGroups) {
                    // Each link of the chain is null-checked before the next call, and only the
                    // first consumption of a group is examined; a maximum of -1 matches, while 0
                    // or 500 does not.
                    if (item.getType() == ConsumptionGroup.Type.DATA && item.getConsumptions() != null && item.getConsumptions().size() != 0 && item.getConsumptions().get(0) != null && item.getConsumptions().get(0).getMax() != null && item.getConsumptions().get(0).getMax().getValue() != null && item.getConsumptions().get(0).getMax().getValue() == -1.0) {
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * Returns the remainingPercentage of the first consumption in the first group of the given
     * type, or 0.0 when the list is null or empty or no group has that type.
     */
    public static Float getRemainingPercentage2(List<ConsumptionGroup> consumptionGroups, ConsumptionGroup.Type type) {
        Float result = Float.valueOf(0.0f);
        if (consumptionGroups == null) {
            return result;
        }
        if (consumptionGroups.size() == 0) {
            return result;
        }
        Iterator iterator = consumptionGroups.iterator();
        while (iterator.hasNext()) {
            ConsumptionGroup item = (ConsumptionGroup)iterator.next();
            if (item.getType() == type) {
                // The search stops at the first matching group: if that group has null or empty
                // consumptions, or a null first entry, the result is 0.0 and later groups of the
                // same type are never tried.
                if (item.getConsumptions() == null) return result;
                if (item.getConsumptions().size() == 0) {
                    return result;
                }
                if (item.getConsumptions().get(0) == null) return result;
                return item.getConsumptions().get(0).getRemainingPercentage();
            }
        }
        return result;
    }

    /**
     * ServiceTypeEnum to AssetCategory, case by case; fixedTV becomes TV, and null or any constant
     * without a case gives null.
     */
    public static AssetCategory toProductType(ServiceTypeEnum serviceType) {
        if (serviceType == null) {
            return null;
        }
        switch (serviceType) {
            case fixedPhone: {
                return AssetCategory.FIXED_PHONE;
            }
            case fixedTV: {
                return AssetCategory.TV;
            }
            case mobileHybrid: {
                return AssetCategory.MOBILE_HYBRID;
            }
            case mobileInternet: {
                return AssetCategory.MOBILE_INTERNET;
            }
            case mobilePhone: {
                return AssetCategory.MOBILE_PHONE;
            }
            case mobilePostpaid: {
                return AssetCategory.MOBILE_POSTPAID;
            }
            case mobilePrepaid: {
                return AssetCategory.MOBILE_PREPAID;
            }
            case router: {
                return AssetCategory.ROUTER;
            }
            case router4g: {
                return AssetCategory.ROUTER4G;
            }
            case smartwatch: {
                return AssetCategory.SMARTWATCH;
            }
            case subscriptionService: {
                return AssetCategory.SUBSCRIPTION_SERVICE;
            }
            case fixedInternet: {
                return AssetCategory.FIXED_INTERNET;
            }
            case fixedVoice: {
                return AssetCategory.FIXED_VOICE;
            }
        }
        return null;
    }

    /**
     * Inverse of toProductType that returns the ServiceTypeEnum constant's name: TV gives
     * "fixedTV", and toProductType(fixedTV) gives TV back. ICT_CLOUD gives "b2bICT", but
     * toProductType has no case for b2bICT and returns null, so a round trip works for the other
     * thirteen categories only.
     */
    public static String toProductTypeName(AssetCategory productType) {
        if (productType == null) {
            return null;
        }
        switch (productType) {
            case FIXED_PHONE: {
                return ServiceTypeEnum.fixedPhone.name();
            }
            case TV: {
                return ServiceTypeEnum.fixedTV.name();
            }
            case MOBILE_HYBRID: {
                return ServiceTypeEnum.mobileHybrid.name();
            }
            case MOBILE_INTERNET: {
                return ServiceTypeEnum.mobileInternet.name();
            }
            case MOBILE_PHONE: {
                return ServiceTypeEnum.mobilePhone.name();
            }
            case MOBILE_POSTPAID: {
                return ServiceTypeEnum.mobilePostpaid.name();
            }
            case MOBILE_PREPAID: {
                return ServiceTypeEnum.mobilePrepaid.name();
            }
            case ROUTER: {
                return ServiceTypeEnum.router.name();
            }
            case ROUTER4G: {
                return ServiceTypeEnum.router4g.name();
            }
            case SMARTWATCH: {
                return ServiceTypeEnum.smartwatch.name();
            }
            case SUBSCRIPTION_SERVICE: {
                return ServiceTypeEnum.subscriptionService.name();
            }
            case FIXED_INTERNET: {
                return ServiceTypeEnum.fixedInternet.name();
            }
            case FIXED_VOICE: {
                return ServiceTypeEnum.fixedVoice.name();
            }
            case ICT_CLOUD: {
                return ServiceTypeEnum.b2bICT.name();
            }
        }
        return null;
    }

    /**
     * UserRoleEnum name for a role, e.g. POWER_USER gives "powerUser". Each of the six UserRole
     * constants has a case, so null comes only from a null role.
     */
    public static String toRoleName(UserRole role) {
        if (role == null) {
            return null;
        }
        switch (role) {
            case ADMIN: {
                return UserRoleEnum.admin.name();
            }
            case OWNER: {
                return UserRoleEnum.owner.name();
            }
            case POWER_USER: {
                return UserRoleEnum.powerUser.name();
            }
            case READ_ONLY: {
                return UserRoleEnum.readOnly.name();
            }
            case SUPER_ADMIN: {
                return UserRoleEnum.superAdmin.name();
            }
            case USER: {
                return UserRoleEnum.user.name();
            }
        }
        return null;
    }

    /**
     * onetime maps to ONE_TIME and recurring to RECURRING; null or any other constant gives null.
     */
    public static OfferGroup.Category toOfferCategory(OfferCategoryEnum offerCategory) {
        if (offerCategory == null) {
            return null;
        }
        switch (offerCategory) {
            case onetime: {
                return OfferGroup.Category.ONE_TIME;
            }
            case recurring: {
                return OfferGroup.Category.RECURRING;
            }
        }
        return null;
    }

    /**
     * Name of the matching OfferGroupTypeEnum constant, e.g. UNITS gives "units"; null or an
     * unmapped type gives null.
     */
    public static String toOfferTypeName(OfferGroupsInfo.Type type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case DATA: {
                return OfferGroupTypeEnum.data.name();
            }
            case EXTRA: {
                return OfferGroupTypeEnum.extra.name();
            }
            case MESSAGES: {
                return OfferGroupTypeEnum.messages.name();
            }
            case ROAMING: {
                return OfferGroupTypeEnum.roaming.name();
            }
            case VOICE: {
                return OfferGroupTypeEnum.voice.name();
            }
            case TV: {
                return OfferGroupTypeEnum.tv.name();
            }
            case UNITS: {
                return OfferGroupTypeEnum.units.name();
            }
        }
        return null;
    }

    /**
     * Reverse of toOfferTypeName for six constants only; units, speed, fixdata or any other
     * constant without a case gives null.
     */
    public static OfferGroupsInfo.Type toOfferGroupType(OfferGroupTypeEnum offerGroupType) {
        if (offerGroupType == null) {
            return null;
        }
        switch (offerGroupType) {
            case data: {
                return OfferGroupsInfo.Type.DATA;
            }
            case extra: {
                return OfferGroupsInfo.Type.EXTRA;
            }
            case messages: {
                return OfferGroupsInfo.Type.MESSAGES;
            }
            case roaming: {
                return OfferGroupsInfo.Type.ROAMING;
            }
            case voice: {
                return OfferGroupsInfo.Type.VOICE;
            }
            case tv: {
                return OfferGroupsInfo.Type.TV;
            }
        }
        return null;
    }

    /**
     * Same name lookup for an OfferGroup.Label; it also covers SPEED and FIXDATA, which
     * toOfferGroupType cannot map back.
     */
    public static String toOfferLabelName(OfferGroup.Label type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case DATA: {
                return OfferGroupTypeEnum.data.name();
            }
            case EXTRA: {
                return OfferGroupTypeEnum.extra.name();
            }
            case MESSAGES: {
                return OfferGroupTypeEnum.messages.name();
            }
            case ROAMING: {
                return OfferGroupTypeEnum.roaming.name();
            }
            case VOICE: {
                return OfferGroupTypeEnum.voice.name();
            }
            case SPEED: {
                return OfferGroupTypeEnum.speed.name();
            }
            case TV: {
                return OfferGroupTypeEnum.tv.name();
            }
            case FIXDATA: {
                return OfferGroupTypeEnum.fixdata.name();
            }
        }
        return null;
    }

    /**
     * True when the asset whose id equals deviceNumber points to a bundle of type MAGENTA_1. A
     * null or empty deviceNumber, a null profile, no assets or bundles, no matching asset, or any
     * exception, such as a null asset list, gives false.
     */
    public static boolean hasMagenta1Bundle(String deviceNumber, Profile profile) {
        try {
            String bundleId = null;
            if (deviceNumber == null) {
                return false;
            }
            if (deviceNumber.isEmpty()) {
                return false;
            }
            if (profile == null) {
                return false;
            }
            if (profile.getManageableAssets().size() == 0) {
                return false;
            }
            // The loop does not stop at a match: if several assets share the id, the bundle id of
            // the last one wins, and a null bundle id counts as no match.
            for (ManageableAsset item : profile.getManageableAssets()) {
                if (!item.getId().equals(deviceNumber)) continue;
                bundleId = item.getBundleId();
            }
            if (bundleId == null) {
                return false;
            }
            if (profile.getBundles().size() == 0) {
                return false;
            }
            // Both the id and the type must match; a bundle with the right id but another type
            // lets the loop go on.
            for (Bundle item : profile.getBundles()) {
                if (!item.getId().equals(bundleId) || item.getType() != BundleType.MAGENTA_1) continue;
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}

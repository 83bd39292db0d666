package com.meldalio.oneapp.service.data.entities.profile;

import com.meldalio.oneapp.core.data.entity.AdminContactInformation;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.io.Serializable;
import java.util.List;

import app.ui.AssetCategory;
import app.ui.MobileServiceTypes;
import app.ui.PhoneNumberHelper;
import app.ui.SegmentType;
import app.ui.UserRole;

/**
 * One service of the customer's profile, as the backend sends it in the profile's
 * manageableAssets: its id, the name (the phone number for phone services), the label the
 * customer gave it, its kind, the customer's privilege on it and the bundle it belongs to.
 */
public class ManageableAsset implements IManageableAsset, ContactDisplayView.ContactInfo, Serializable {

    private String id;
    private String name;
    private String label;
    private AssetCategory category;
    private UserRole privilege;
    private String bundleId;
    private String phoneNumber;
    private Priority priority;
    private SegmentType segment;
    private Boolean pinned;
    private List<RelatedParty> relatedParties;
    private List<AdminContactInformation> adminContactInformations;
    private String assetOwnerPartyId;
    private boolean hgwAsset;
    private transient boolean selected;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public AssetCategory getCategory() {
        return category;
    }

    @Override
    public UserRole getPrivilege() {
        return privilege;
    }

    public String getBundleId() {
        return bundleId;
    }

    /**
     * The phone number of a phone service: its own field, else its name.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : name;
    }

    /**
     * Phone services show their number in international format; others their name as it is.
     */
    @Override
    public String getFormattedName(PhoneNumberHelper phoneNumberHelper) {
        if (name == null) {
            return "";
        }
        if (phoneNumberHelper != null && (MobileServiceTypes.Companion.isMobileService(category) || category == AssetCategory.FIXED_VOICE)) {
            return phoneNumberHelper.formatInternational(getPhoneNumber(), null, null);
        }
        return name;
    }

    @Override
    public Integer getIconResId() {
        return category != null ? category.getIconResId() : null;
    }

    @Override
    public Integer getBundleResId() {
        return 0;
    }

    @Override
    public Integer getCategoryIconResId() {
        return getIconResId();
    }

    /**
     * The contact book is asked only for phone services.
     */
    @Override
    public boolean hideContactBookInformation() {
        return !MobileServiceTypes.Companion.isMobileService(category) && category != AssetCategory.FIXED_VOICE;
    }

    public Priority getPriority() {
        return priority;
    }

    public SegmentType getSegment() {
        return segment;
    }

    /**
     * Whether a company admin pinned the service to the company overview.
     */
    public Boolean isPinned() {
        return pinned != null ? pinned : Boolean.FALSE;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isIctCloudService() {
        return category == AssetCategory.ICT_CLOUD;
    }

    public List<RelatedParty> getRelatedParties() {
        return relatedParties;
    }

    public List<AdminContactInformation> getAdminContactInformations() {
        return adminContactInformations;
    }

    public String getAssetOwnerPartyId() {
        return assetOwnerPartyId;
    }

    /**
     * A business service the customer administers.
     */
    public boolean isB2BAdmin() {
        return segment == SegmentType.B2B && (privilege == UserRole.ADMIN || privilege == UserRole.SUPER_ADMIN || privilege == UserRole.OWNER);
    }

    /**
     * A business service the customer only uses.
     */
    public boolean isB2BUser() {
        return segment == SegmentType.B2B && (privilege == UserRole.USER || privilege == UserRole.POWER_USER);
    }

    @Override
    public boolean isHgwAsset() {
        return hgwAsset;
    }

    /**
     * Whether the asset is the chosen one in a selection list.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.io.Serializable;

import org.joda.time.DateTime;

import app.ui.AssetCategory;
import app.ui.MobileServiceTypes;
import app.ui.PhoneNumberHelper;

/**
 * A service (product) of the customer as manageServices/productList and
 * manageServices/product/{id} return it: what it is, its state and its price.
 */
public class Product implements IService, Serializable {

    protected String id;
    protected String name;
    protected String label;
    protected AssetCategory category;
    protected Status status;
    protected String phoneNumber;
    protected String expirationDate;
    protected ProductPrice productPrice;
    protected TrackingDetails trackingDetails;
    protected String description;

    /**
     * The service of a profile's asset, as the dashboard card of its consumption shows it (the
     * consumption carries nothing of the service itself).
     */
    public static Product fromManageableAsset(ManageableAsset asset, DashboardConsumption dashboardConsumption) {
        Product product = new Product();
        product.id = asset.getId();
        product.name = asset.getName();
        product.label = asset.getLabel();
        product.category = asset.getCategory();
        product.phoneNumber = asset.getPhoneNumber();
        return product;
    }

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
    public Status getStatus() {
        return status;
    }

    @Override
    public ProductPrice getProductPrice() {
        return productPrice;
    }

    /**
     * The plan's name.
     */
    @Override
    public String getDescription() {
        return description;
    }

    /** The shipment of the service's device, or null when none is on its way. */
    public TrackingDetails getTrackingDetails() {
        return trackingDetails;
    }

    /**
     * The date the service (or its prepaid validity) ends, or null.
     */
    public DateTime getExpirationDate() {
        return expirationDate != null ? DateTime.parse(expirationDate) : null;
    }

    public boolean isTv() {
        return category == AssetCategory.TV;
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
}

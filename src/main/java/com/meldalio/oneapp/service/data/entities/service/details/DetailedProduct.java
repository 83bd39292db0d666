package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.bannerinterface.ServiceCmsNotification;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.ProductPrice;
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboarding;
import com.meldalio.oneapp.service.data.entities.service.ServiceOutage;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.AssetCategory;
import app.ui.MobileServiceTypes;

/**
 * A service with its details as manageServices/product/{id}/details returns it: on top of the
 * product, its plan (description, monthly fee, tariff change), the prepaid
 * credit, the SIM and the billing account it is charged to.
 */
public class DetailedProduct extends Product implements Serializable {

    /**
     * The prepaid credit: the total and the parts it is made of.
     */
    public static class CreditBalance implements Serializable {
        private Price total;
        private ArrayList<BalanceDetail> balanceDetails;

        public Price getTotal() {
            return total;
        }

        public ArrayList<BalanceDetail> getBalanceDetails() {
            return balanceDetails;
        }
    }

    private String additionalDescription;
    private String segment;
    private String statusDescription;
    private String subscriptionStatus;
    private Price monthlyFee;
    private TariffChangeContainer tariffChange;
    private TariffChangeStatus tariffChangeStatus;
    private String tariffChangeOrderStatus;
    private CreditBalance creditBalance;
    private ActualSpendingContainer actualSpending;
    private String billingAccountId;
    private String simIdentifier;
    private String simIdentifierName;
    private String hgwProductId;
    private String encryptedHgwProductId;
    private String contractExpires;
    private ArrayList<Attachment> attachments;
    private ArrayList<ConsumptionGroup> consumptionGroups;
    private SelfCare selfCare;
    private ArrayList<ValueAddedService> valueAddedServices;
    private ArrayList<VasCategory> vasCategories;
    private com.meldalio.oneapp.hgwcore.data.WifiConfigAPI wifiConfig;
    private ProductPrice monthlyFeeProductPrice;
    private ArrayList<Product> devicesWithEmiContainer;
    private ServiceOnboarding serviceOnboarding;
    private UpSellMessage upSellMessage;
    private ServiceOutage serviceOutage;
    private ArrayList<ServiceCmsNotification> serviceCmsNotifications;
    private ArrayList<ProductOrderResponse> tariffChangeOrders;
    private ArrayList<ProductPrice> recurringPrices;
    private JuvoStatusContainer juvoStatus;

    /**
     * The end date of the contract, if the service is bound to one.
     */
    public String getContractExpires() {
        return contractExpires;
    }

    /**
     * Whether the service has no usable contract end date.
     */
    public boolean isInvalidContractExpiry() {
        return contractExpires == null || contractExpires.trim().isEmpty();
    }

    public boolean hasCategory(AssetCategory category) {
        return getCategory() == category;
    }

    /**
     * The service's documents (contract, terms...).
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public String getAdditionalDescription() {
        return additionalDescription;
    }

    /**
     * "B2B" or "B2C", or null.
     */
    public String getSegment() {
        return segment;
    }

    /**
     * The backend's text about the state (for example why the service is suspended).
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public SelfCare getSelfCare() {
        return selfCare;
    }

    /**
     * The service's value-added services (the details are asked for with them), leaving out those
     * of the given types; empty, never null.
     */
    public List<ValueAddedService> getFilteredValueAddedServices(List<String> excludedTypes) {
        List<ValueAddedService> services = new ArrayList<>();
        if (valueAddedServices == null) {
            return services;
        }
        for (ValueAddedService service : valueAddedServices) {
            if (excludedTypes == null || !excludedTypes.contains(service.getType())) {
                services.add(service);
            }
        }
        return services;
    }

    /**
     * The groups of value-added services the self-care page lists (the details are asked for with
     * them, enableVasCategories); empty, never null.
     */
    public List<VasCategory> getVasCategories() {
        return vasCategories != null ? vasCategories : new ArrayList<>();
    }

    /** The Wi-Fi of a fixed internet service (its WLAN and the value-added service that switches it), or null. */
    public com.meldalio.oneapp.hgwcore.data.WifiConfigAPI getWifiConfig() {
        return wifiConfig;
    }

    /** The monthly fee with its charge period, for the fee's label. */
    public ProductPrice getMonthlyFeeProductPrice() {
        return monthlyFeeProductPrice;
    }

    /** The devices of the service bought in instalments, or null. */
    public ArrayList<Product> getDevicesWithEmiContainer() {
        return devicesWithEmiContainer;
    }

    /** The onboarding of a new service, or null when it has none. */
    public ServiceOnboarding getServiceOnboarding() {
        return serviceOnboarding;
    }

    public UpSellMessage getUpSellMessage() {
        return upSellMessage;
    }

    public Price getMonthlyFee() {
        return monthlyFee;
    }

    /**
     * The tariff change the service is eligible for, or null.
     */
    public TariffChangeContainer getTariffChange() {
        return tariffChange;
    }

    public TariffChangeStatus getTariffChangeStatus() {
        return tariffChangeStatus;
    }

    /**
     * The state of an ordered tariff change ("inProgress", "pending"...), or null.
     */
    public String getTariffChangeOrderStatus() {
        return tariffChangeOrderStatus;
    }

    public CreditBalance getCreditBalance() {
        return creditBalance;
    }

    /** What the service has cost so far in the billing period; null when not given. */
    public ActualSpendingContainer getActualSpending() {
        return actualSpending;
    }

    public String getBillingAccountId() {
        return billingAccountId;
    }

    public String getSimIdentifier() {
        return simIdentifier;
    }

    public boolean hasSimIdentifier() {
        return simIdentifier != null && !simIdentifier.isEmpty();
    }

    /**
     * The name the customer gave the SIM card, or null.
     */
    public String getSimIdentifierName() {
        return simIdentifierName;
    }

    public boolean hasSimIdentifierName() {
        return simIdentifierName != null && !simIdentifierName.isEmpty();
    }

    public String getHgwProductId() {
        return hgwProductId;
    }

    public String getEncryptedHgwProductId() {
        return encryptedHgwProductId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMobile() {
        return MobileServiceTypes.Companion.isMobileService(category);
    }

    public boolean isPrepaid() {
        return category == AssetCategory.MOBILE_PREPAID;
    }

    public boolean isVoice() {
        return category == AssetCategory.FIXED_VOICE;
    }

    public boolean isFixedLineInternet() {
        return category == AssetCategory.FIXED_INTERNET;
    }

    /**
     * Whether the usage list can be asked for: per billing cycle it needs the billing account,
     * else the service id.
     */
    public boolean isCallListParamsPresent(boolean billingCycleFlowEnabled) {
        String param = billingCycleFlowEnabled ? billingAccountId : id;
        return param != null && !param.isEmpty();
    }

    /** The service's counters by kind (data, voice, messages...); null when the backend sent none. */
    public ArrayList<ConsumptionGroup> getConsumptionGroups() {
        return consumptionGroups;
    }

    /** The outage the service is in or will be in; null when there is none. */
    public ServiceOutage getServiceOutage() {
        return serviceOutage;
    }

    /** The campaign notifications the CMS shows on this service; null when there are none. */
    public ArrayList<ServiceCmsNotification> getServiceCmsNotifications() {
        return serviceCmsNotifications;
    }

    /** The tariff change orders placed on the service and not yet carried out. */
    public ArrayList<ProductOrderResponse> getTariffChangeOrders() {
        return tariffChangeOrders;
    }

    /** When the first pending tariff change order is expected to be carried out; null without one. */
    public String getExpectedCompletionDate() {
        if (tariffChangeOrders == null || tariffChangeOrders.isEmpty()) {
            return null;
        }
        return tariffChangeOrders.get(0).getExpectedCompletionDate();
    }

    /** The service's loan (Juvo) level and points; null when it has none. */
    public JuvoStatusContainer getJuvoStatus() {
        return juvoStatus;
    }

    /** The recurring prices of the service, which an activated freeze or suspension sends along. */
    public ArrayList<ProductPrice> getRecurringPrices() {
        return recurringPrices;
    }

    /**
     * Of the filtered value-added services, those the customer can change now: not read-only and
     * no change of them still being carried out.
     */
    public List<ValueAddedService> getFilteredManageableValueAddedServices(List<String> excludedTypes) {
        List<ValueAddedService> manageable = new ArrayList<>();
        for (ValueAddedService service : getFilteredValueAddedServices(excludedTypes)) {
            if (!service.isReadonly() && !service.isPending()) {
                manageable.add(service);
            }
        }
        return manageable;
    }

    /** Whether any of the services is an advanced one (one with a screen of its own). */
    public boolean atLeastOneAdvancedValueAddedService(List<ValueAddedService> services) {
        for (ValueAddedService service : services) {
            if (service.isValidAdvancedVas()) {
                return true;
            }
        }
        return false;
    }

    /** Whether any consumption of the service has no limit. */
    public boolean hasUnlimitedConsumptionItem() {
        if (consumptionGroups == null) {
            return false;
        }
        for (ConsumptionGroup group : consumptionGroups) {
            if (group.getConsumptions() == null) {
                continue;
            }
            for (Consumption consumption : group.getConsumptions()) {
                if (consumption.getMax() != null && consumption.getMax().isUnlimited()) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Holds the service section's feature switches, counts and texts as plain package-private fields,
 * each exposed through a getter of IServiceCmsSettings or of one of the nested section types.
 * Fields start at Java defaults (false, 0, null) and each nested section starts as an empty
 * object, so a reader that fills only the values present leaves the rest off, and section getters
 * stay non-null unless null is assigned. Getters hand out the stored objects themselves, not
 * copies. The only derived value is isPrepaidBalanceTransferEnabled, computed from the balance
 * transfer limits on every call.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.cms.ICallCentre;
import com.meldalio.oneapp.serviceinterface.cms.ICompanyService;
import com.meldalio.oneapp.serviceinterface.cms.IManageProfile;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration's "serviceSettings" section, as CmsDataManagerImpl reads it (field names as the
 * configuration spells them). A section or part the configuration lacks leaves its features off.
 */
final class ServiceCmsSettings implements IServiceCmsSettings {
    /**
     * Each nested section is created before any configuration is read, so when the section is
     * absent its getter returns an object with every switch false, every count 0 and every text
     * null, not null itself.
     */
    CallListSettings callList = new CallListSettings();
    CompanyService companyService = new CompanyService();
    ESimInfoSettings eSimInfo = new ESimInfoSettings();
    HomeGatewaySettings manageServiceHomeGatewaySettings = new HomeGatewaySettings();
    BalanceTransfer prepaidBalanceTransfer = new BalanceTransfer();
    ManageProfile manageProfile = new ManageProfile();
    /**
     * Top-level switches and counts are not initialised, so a value the configuration does not set
     * stays false or 0, which callers read as the feature being off.
     */
    boolean subscriptionServiceEnabled;
    boolean enableAdditionalRecurrenceOptions;
    boolean enableJuvo;
    /**
     * Stays null when the configuration gives no URL, even if enableJuvo is true; callers must
     * check it separately.
     */
    String juvoInfoUrl;
    /**
     * Starts as an empty list rather than null; getExcludeVasServicesType returns this same list,
     * so an entry a caller adds or removes is seen by every later caller.
     */
    List<String> excludeVasServicesType = new ArrayList<>();
    int numberOfServiceInBillSeparatorWidget;
    int noOfServicesInWidget;
    boolean tvServiceDetailEnable;
    boolean enableHgwConsent;
    boolean disableAddonForSuspendedPrepaidService;
    boolean showTotalCreditBalanceEnabled;
    boolean showMultiplePrepaidExpiryDate;
    boolean selfReconnectEnabled;
    boolean serviceOutageEnabled;
    boolean enableActualSpendingDisclaimer;
    boolean enableActualSpendingDetailsForMobilePostpaid;
    boolean enableActualSpendingDetailsForMobileInternet;
    boolean enableActualSpendingDetailsForFixedVoice;
    boolean enableActualSpendingDetailsForFixedTV;
    boolean enableActualSpendingDetailsForFixedInternet;
    boolean enablePriceDisclaimer;
    boolean includeHomeGatewayWithManageService;
    boolean enableTvChangePinService;
    boolean oldUITvTvAddonFormatEnable;
    boolean enableAccountBalanceDetails;
    boolean enableConnectMoreService;
    boolean enableTopupHistoryForService;
    boolean disableDocumentManagement;
    boolean enableConsumptionGroupAddonActionCta;
    /**
     * Null when absent, unlike the boolean and int fields, which fall back to false and 0.
     */
    String currentTariffCustomize;
    boolean unlimitedSwitchDefaultOn;

    @Override
    public CallList getCallList() {
        return callList;
    }

    @Override
    public ICompanyService getCompanyService() {
        return companyService;
    }

    @Override
    public ESimInfo getESimInfo() {
        return eSimInfo;
    }

    @Override
    public ManageServiceHomeGatewaySettings getManageServiceHomeGatewaySettings() {
        return manageServiceHomeGatewaySettings;
    }

    @Override
    public PrepaidBalanceTransfer getPrepaidBalanceTransfer() {
        return prepaidBalanceTransfer;
    }

    /** Prepaid services only, and only while the settings allow some credit, data, voice or SMS to be sent. */
    @Override
    public boolean isPrepaidBalanceTransferEnabled(AssetCategory category) {
        // Reads the field once, so the null check and all four limit comparisons go through the
        // same reference.
        BalanceTransfer limits = prepaidBalanceTransfer;
        // Only the maximum limits decide, and only a value above zero counts: for MOBILE_PREPAID
        // with maxCreditsTransferLimit 0, maxDataTransferLimit 2.5 and the others 0, the result is
        // true; with all four at their default 0, or with any other category whatever the limits,
        // it is false. Minimum limits and the fractional credits flag are not consulted here.
        return category == AssetCategory.MOBILE_PREPAID && limits != null
                && (limits.maxCreditsTransferLimit > 0 || limits.maxDataTransferLimit > 0
                || limits.maxVoiceTransferLimit > 0 || limits.maxSmsTransferLimit > 0);
    }

    @Override
    public IManageProfile getManageProfile() {
        return manageProfile;
    }

    @Override
    public boolean isSubscriptionServiceEnabled() {
        return subscriptionServiceEnabled;
    }

    @Override
    public boolean isEnableAdditionalRecurrenceOptions() {
        return enableAdditionalRecurrenceOptions;
    }

    @Override
    public boolean isEnableJuvo() {
        return enableJuvo;
    }

    @Override
    public String getJuvoInfoUrl() {
        return juvoInfoUrl;
    }

    @Override
    public List<String> getExcludeVasServicesType() {
        // Returns the stored list itself, so changes through it alter the settings for everyone.
        return excludeVasServicesType;
    }

    @Override
    public int getNumberOfServiceInBillSeparatorWidget() {
        return numberOfServiceInBillSeparatorWidget;
    }

    @Override
    public boolean isTvServiceDetailEnable() {
        return tvServiceDetailEnable;
    }

    @Override
    public boolean enableHgwConsent() {
        return enableHgwConsent;
    }

    @Override
    public boolean isDisableAddonForSuspendedPrepaidService() {
        return disableAddonForSuspendedPrepaidService;
    }

    @Override
    public boolean isShowTotalCreditBalanceEnabled() {
        return showTotalCreditBalanceEnabled;
    }

    @Override
    public boolean isShowMultiplePrepaidExpiryDate() {
        return showMultiplePrepaidExpiryDate;
    }

    @Override
    public boolean isSelfReconnectEnabled() {
        return selfReconnectEnabled;
    }

    @Override
    public boolean isServiceOutageEnabled() {
        return serviceOutageEnabled;
    }

    @Override
    public int getNoOfServicesInWidget() {
        return noOfServicesInWidget;
    }

    @Override
    public boolean isEnableActualSpendingDisclaimer() {
        return enableActualSpendingDisclaimer;
    }

    @Override
    public boolean isEnableActualSpendingDetailsForMobilePostpaid() {
        return enableActualSpendingDetailsForMobilePostpaid;
    }

    @Override
    public boolean isEnableActualSpendingDetailsForMobileInternet() {
        return enableActualSpendingDetailsForMobileInternet;
    }

    @Override
    public boolean isEnableActualSpendingDetailsForFixedVoice() {
        return enableActualSpendingDetailsForFixedVoice;
    }

    @Override
    public boolean isEnableActualSpendingDetailsForFixedTV() {
        return enableActualSpendingDetailsForFixedTV;
    }

    @Override
    public boolean isEnableActualSpendingDetailsForFixedInternet() {
        return enableActualSpendingDetailsForFixedInternet;
    }

    @Override
    public boolean isEnablePriceDisclaimer() {
        return enablePriceDisclaimer;
    }

    /**
     * Backed by includeHomeGatewayWithManageService; the getter and field names differ, so a
     * rename must keep the field name the configuration fills.
     */
    @Override
    public boolean needToIncludeHomeGatewayWithManageService() {
        return includeHomeGatewayWithManageService;
    }

    @Override
    public boolean isEnableTvChangePinService() {
        return enableTvChangePinService;
    }

    @Override
    public boolean isOldUITvTvAddonFormatEnable() {
        return oldUITvTvAddonFormatEnable;
    }

    /**
     * The getter name keeps its lower-case "enable"; it still reads enableAccountBalanceDetails.
     */
    @Override
    public boolean isenableAccountBalanceDetails() {
        return enableAccountBalanceDetails;
    }

    @Override
    public boolean isEnableConnectMoreService() {
        return enableConnectMoreService;
    }

    @Override
    public boolean isEnableTopupHistoryForService() {
        return enableTopupHistoryForService;
    }

    @Override
    public boolean isDisableDocumentManagement() {
        return disableDocumentManagement;
    }

    @Override
    public boolean isEnableConsumptionGroupAddonActionCta() {
        return enableConsumptionGroupAddonActionCta;
    }

    @Override
    public String getCurrentTariffCustomize() {
        return currentTariffCustomize;
    }

    /**
     * Call list section: counts stay 0 and otpSMSPattern stays null when the configuration omits
     * them, and otpVerificationEnabled is stored independently of whether a pattern is present.
     */
    static final class CallListSettings implements CallList {
        boolean callListEnabled;
        /**
         * lastMonthCount, billingCycleCount and callListPageCount are taken as given, with no
         * range check; zero or negative values reach callers unchanged.
         */
        int lastMonthCount;
        int billingCycleCount;
        int callListPageCount;
        boolean billingCycleFlowEnabled;
        boolean filterActionEnabled;
        boolean searchActionEnabled;
        boolean otpVerificationEnabled;
        String otpSMSPattern;

        @Override
        public boolean isCallListEnabled() {
            return callListEnabled;
        }

        @Override
        public int getLastMonthCount() {
            return lastMonthCount;
        }

        @Override
        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        @Override
        public int getCallListPageCount() {
            return callListPageCount;
        }

        @Override
        public boolean isBillingCycleFlowEnabled() {
            return billingCycleFlowEnabled;
        }

        @Override
        public boolean isFilterActionEnabled() {
            return filterActionEnabled;
        }

        @Override
        public boolean isSearchActionEnabled() {
            return searchActionEnabled;
        }

        @Override
        public boolean isOtpVerificationEnabled() {
            return otpVerificationEnabled;
        }

        @Override
        public String getOtpSMSPattern() {
            return otpSMSPattern;
        }
    }

    /**
     * Company section: callCentreInfo is created empty, so getCallCentreInfo returns an object
     * whose phone number and email are null when the configuration has no call centre.
     */
    static final class CompanyService implements ICompanyService {
        CallCentre callCentreInfo = new CallCentre();
        String companyOverviewSelfPortalUrl;
        /**
         * Boxed, so an absent limit stays null rather than 0; a caller that unboxes it without a
         * null check gets a NullPointerException.
         */
        Integer pinLimit;

        @Override
        public ICallCentre getCallCentreInfo() {
            return callCentreInfo;
        }

        @Override
        public String getCompanyOverviewSelfPortalUrl() {
            return companyOverviewSelfPortalUrl;
        }

        @Override
        public Integer getPinLimit() {
            return pinLimit;
        }
    }

    /**
     * Both contact fields stay null when absent; nothing here checks their format.
     */
    static final class CallCentre implements ICallCentre {
        String phoneNumber;
        String emailAddress;

        @Override
        public String getPhoneNumber() {
            return phoneNumber;
        }

        @Override
        public String getEmailAddress() {
            return emailAddress;
        }
    }

    /**
     * eSIM section: the three switches are independent, so cancel or installation can be on while
     * eSimInfoEnabled is off; esimOtpPattern stays null when absent.
     */
    static final class ESimInfoSettings implements ESimInfo {
        boolean eSimInfoEnabled;
        boolean eSimCancelEnabled;
        boolean eSimInstallationEnabled;
        String esimOtpPattern;

        @Override
        public boolean isESimInfoEnabled() {
            return eSimInfoEnabled;
        }

        @Override
        public boolean isESimCancelEnabled() {
            return eSimCancelEnabled;
        }

        @Override
        public boolean isESimInstallationEnabled() {
            return eSimInstallationEnabled;
        }

        @Override
        public String getEsimOtpPattern() {
            return esimOtpPattern;
        }
    }

    /**
     * maxRetry stays 0 when absent and is returned as is, with no lower or upper bound applied.
     */
    static final class HomeGatewaySettings implements ManageServiceHomeGatewaySettings {
        boolean shortOnboardingEnabled;
        int maxRetry;

        @Override
        public boolean isShortOnboardingEnabled() {
            return shortOnboardingEnabled;
        }

        @Override
        public int getMaxRetry() {
            return maxRetry;
        }
    }

    /**
     * Balance transfer limits as doubles, so fractional amounts pass through unchanged; no check
     * here keeps each minimum at or below its maximum. currencyCode stays null when absent.
     */
    static final class BalanceTransfer implements PrepaidBalanceTransfer {
        String currencyCode;
        /**
         * Stored and returned only; isPrepaidBalanceTransferEnabled does not read it.
         */
        boolean enabledFractionalCreditsTransfer;
        double minCreditsTransferLimit;
        double maxCreditsTransferLimit;
        double minDataTransferLimit;
        double maxDataTransferLimit;
        double minVoiceTransferLimit;
        double maxVoiceTransferLimit;
        double minSmsTransferLimit;
        double maxSmsTransferLimit;

        @Override
        public String getCurrencyCode() {
            return currencyCode;
        }

        @Override
        public boolean isEnabledFractionalCreditsTransfer() {
            return enabledFractionalCreditsTransfer;
        }

        @Override
        public double getMinCreditsTransferLimit() {
            return minCreditsTransferLimit;
        }

        @Override
        public double getMaxCreditsTransferLimit() {
            return maxCreditsTransferLimit;
        }

        @Override
        public double getMinDataTransferLimit() {
            return minDataTransferLimit;
        }

        @Override
        public double getMaxDataTransferLimit() {
            return maxDataTransferLimit;
        }

        @Override
        public double getMinVoiceTransferLimit() {
            return minVoiceTransferLimit;
        }

        @Override
        public double getMaxVoiceTransferLimit() {
            return maxVoiceTransferLimit;
        }

        @Override
        public double getMinSmsTransferLimit() {
            return minSmsTransferLimit;
        }

        @Override
        public double getMaxSmsTransferLimit() {
            return maxSmsTransferLimit;
        }
    }

    /**
     * Profile section with a single switch, false when the configuration omits it.
     */
    static final class ManageProfile implements IManageProfile {
        boolean enableReverseName;

        @Override
        public boolean isEnableReverseName() {
            return enableReverseName;
        }
    }

    /**
     * Part of the outer class despite following the nested types; it reads
     * unlimitedSwitchDefaultOn, which stays false when the configuration does not set it.
     */
    @Override
    public boolean isUnlimitedSwitchDefaultOn() {
        return unlimitedSwitchDefaultOn;
    }
}

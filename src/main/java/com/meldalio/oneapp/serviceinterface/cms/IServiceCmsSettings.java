package com.meldalio.oneapp.serviceinterface.cms;

import java.util.List;

import app.ui.AssetCategory;

/**
 * The service module's CMS settings: which features and flows of the services screens are
 * switched on, and their limits.
 */
public interface IServiceCmsSettings {

    /**
     * Settings of the call list (usage history).
     */
    interface CallList {
        boolean isCallListEnabled();

        /**
         * How many past months the list offers; 0 for the default.
         */
        int getLastMonthCount();

        int getBillingCycleCount();

        int getCallListPageCount();

        boolean isBillingCycleFlowEnabled();

        boolean isFilterActionEnabled();

        boolean isSearchActionEnabled();

        boolean isOtpVerificationEnabled();

        /**
         * The pattern that finds the one-time code in the SMS.
         */
        String getOtpSMSPattern();
    }

    /**
     * Settings of the eSIM screens.
     */
    interface ESimInfo {
        boolean isESimInfoEnabled();

        boolean isESimCancelEnabled();

        boolean isESimInstallationEnabled();

        String getEsimOtpPattern();
    }

    /**
     * Settings of the home gateway part of a fixed internet service.
     */
    interface ManageServiceHomeGatewaySettings {
        boolean isShortOnboardingEnabled();

        /**
         * The most retries of a pending home gateway request; 0 for no cap.
         */
        int getMaxRetry();
    }

    /**
     * Limits of the prepaid balance transfer.
     */
    interface PrepaidBalanceTransfer {
        String getCurrencyCode();

        boolean isEnabledFractionalCreditsTransfer();

        double getMinCreditsTransferLimit();

        double getMaxCreditsTransferLimit();

        double getMinDataTransferLimit();

        double getMaxDataTransferLimit();

        double getMinVoiceTransferLimit();

        double getMaxVoiceTransferLimit();

        double getMinSmsTransferLimit();

        double getMaxSmsTransferLimit();
    }

    CallList getCallList();

    ICompanyService getCompanyService();

    ESimInfo getESimInfo();

    ManageServiceHomeGatewaySettings getManageServiceHomeGatewaySettings();

    PrepaidBalanceTransfer getPrepaidBalanceTransfer();

    /** Whether a service of this category can transfer its balance to another prepaid number. */
    boolean isPrepaidBalanceTransferEnabled(AssetCategory category);

    IManageProfile getManageProfile();

    boolean isSubscriptionServiceEnabled();

    boolean isEnableAdditionalRecurrenceOptions();

    boolean isEnableJuvo();

    String getJuvoInfoUrl();

    /**
     * The kinds of value-added service that are not shown.
     */
    List<String> getExcludeVasServicesType();

    int getNumberOfServiceInBillSeparatorWidget();

    boolean isTvServiceDetailEnable();

    boolean enableHgwConsent();

    boolean isDisableAddonForSuspendedPrepaidService();

    boolean isShowTotalCreditBalanceEnabled();

    boolean isShowMultiplePrepaidExpiryDate();

    boolean isSelfReconnectEnabled();

    boolean isServiceOutageEnabled();

    /** How many services the home-screen service widget lists; none or 0 lists them all. */
    int getNoOfServicesInWidget();

    boolean isEnableActualSpendingDisclaimer();

    boolean isEnableActualSpendingDetailsForMobilePostpaid();

    boolean isEnableActualSpendingDetailsForMobileInternet();

    boolean isEnableActualSpendingDetailsForFixedVoice();

    boolean isEnableActualSpendingDetailsForFixedTV();

    boolean isEnableActualSpendingDetailsForFixedInternet();

    boolean isEnablePriceDisclaimer();

    boolean needToIncludeHomeGatewayWithManageService();

    boolean isEnableTvChangePinService();

    boolean isOldUITvTvAddonFormatEnable();

    boolean isenableAccountBalanceDetails();

    boolean isEnableConnectMoreService();

    boolean isEnableTopupHistoryForService();

    boolean isDisableDocumentManagement();

    boolean isEnableConsumptionGroupAddonActionCta();

    String getCurrentTariffCustomize();

    /**
     * Whether the unlimited consumption switch starts on while the customer has not set it.
     */
    boolean isUnlimitedSwitchDefaultOn();
}

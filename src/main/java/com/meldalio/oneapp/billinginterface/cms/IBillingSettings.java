package com.meldalio.oneapp.billinginterface.cms;

/**
 * The billing module's CMS settings: which billing features are switched on, and their sizes.
 */
public interface IBillingSettings {

    boolean isEnableBillStatistics();

    /**
     * How many months the bill statistics graph covers, the current one included.
     */
    int getNumberOfMonthsInBillStatistics();

    boolean isEnableEBillActivation();

    boolean isEnablePayForSomeOneElse();

    /**
     * Whether a bill paid for someone else shows its amount before payment.
     */
    boolean isAmountFetchForPayForSomeoneElseEnabled();

    boolean isShowDeviceWithEMI();

    boolean isEnableAllBillsGroupByBillingAccount();

    boolean isEnablePaidBillGroupByBillingAccount();

    /**
     * How many months the paid bills history offers.
     */
    int getHistoricalBillMonthItemsCount();

    /**
     * How many lines one page of an itemized bill holds.
     */
    int getItemizedBillsListSize();

    boolean isItemizedBillsCSVAllowed();

    boolean isItemizedBillsPDFAllowed();

    /**
     * The pattern a one-time code must match before a bill is downloaded.
     */
    String getBillDownloadOtpPattern();

    /**
     * How a bill paid for someone else may be identified.
     */
    IBillIdentificationMethods getBillIdentificationMethods();
}

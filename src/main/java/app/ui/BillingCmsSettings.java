package app.ui;

import com.meldalio.oneapp.billinginterface.cms.IBillingSettings;

/**
 * The configuration's "billingSettings" section, as CmsDataManagerImpl reads it (field names as the
 * configuration spells them). A section the configuration lacks leaves the billing extras off.
 */
final class BillingCmsSettings implements IBillingSettings {
    boolean enableBillStatistics;
    int numberOfMonthsInBillStatistics;
    boolean enableEBillActivation;
    boolean enablePayForSomeOneElse;
    boolean amountFetchForPayForSomeoneElseEnabled;
    boolean showDeviceWithEMI;
    boolean enableAllBillsGroupByBillingAccount;
    boolean enablePaidBillGroupByBillingAccount;
    int historicalBillMonthItemsCount;
    int itemizedBillsListSize;
    boolean itemizedBillsCSVAllowed;
    boolean itemizedBillsPDFAllowed;
    String billDownloadOtpPattern;

    @Override
    public boolean isEnableBillStatistics() {
        return enableBillStatistics;
    }

    @Override
    public int getNumberOfMonthsInBillStatistics() {
        return numberOfMonthsInBillStatistics;
    }

    @Override
    public boolean isEnableEBillActivation() {
        return enableEBillActivation;
    }

    @Override
    public boolean isEnablePayForSomeOneElse() {
        return enablePayForSomeOneElse;
    }

    @Override
    public boolean isAmountFetchForPayForSomeoneElseEnabled() {
        return amountFetchForPayForSomeoneElseEnabled;
    }

    @Override
    public boolean isShowDeviceWithEMI() {
        return showDeviceWithEMI;
    }

    @Override
    public boolean isEnableAllBillsGroupByBillingAccount() {
        return enableAllBillsGroupByBillingAccount;
    }

    @Override
    public boolean isEnablePaidBillGroupByBillingAccount() {
        return enablePaidBillGroupByBillingAccount;
    }

    @Override
    public int getHistoricalBillMonthItemsCount() {
        return historicalBillMonthItemsCount;
    }

    @Override
    public int getItemizedBillsListSize() {
        return itemizedBillsListSize;
    }

    @Override
    public boolean isItemizedBillsCSVAllowed() {
        return itemizedBillsCSVAllowed;
    }

    @Override
    public boolean isItemizedBillsPDFAllowed() {
        return itemizedBillsPDFAllowed;
    }

    @Override
    public String getBillDownloadOtpPattern() {
        return billDownloadOtpPattern;
    }
}

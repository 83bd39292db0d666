/*
 * Holds the billing section as plain package-private fields with getters, and nothing here sets
 * those fields. A field the configuration leaves out keeps its Java default: false for flags, 0
 * for counts and null for strings. The nested identification objects never surface as null. A
 * missing one is replaced on each call by a new empty object, which reads as disabled with the
 * ALPHANUMERIC keyboard.
 */
package app.ui;

import com.meldalio.oneapp.billinginterface.cms.IBillIdentificationMethodSettings;
import com.meldalio.oneapp.billinginterface.cms.IBillIdentificationMethods;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettings;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;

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
    /**
     * Counts are passed out unchecked, so a missing entry reads as 0 months or 0 items.
     */
    int historicalBillMonthItemsCount;
    int itemizedBillsListSize;
    boolean itemizedBillsCSVAllowed;
    boolean itemizedBillsPDFAllowed;
    /**
     * This stays null when absent, and its getter returns it as is.
     */
    String billDownloadOtpPattern;
    /** How a bill paid for someone else may be identified (the section's billIdentificationMethods). */
    IdentificationMethods billIdentificationMethods;

    /** The ways of identifying the bill of someone else; one the configuration lacks is off. */
    static final class IdentificationMethods implements IBillIdentificationMethods {
        IdentificationMethod barcodeScan;
        IdentificationMethod billingAccountNumber;
        IdentificationMethod mobilePhoneNumber;

        @Override
        public IBillIdentificationMethodSettings getBarcodeScanSettings() {
            // A missing entry gives a fresh IdentificationMethod on every call, not a shared one.
            // That object reads as not enabled, with a null pattern and the ALPHANUMERIC keyboard.
            return barcodeScan != null ? barcodeScan : new IdentificationMethod();
        }

        @Override
        public IBillIdentificationMethodSettings getBillingAccountNumberSettings() {
            return billingAccountNumber != null ? billingAccountNumber : new IdentificationMethod();
        }

        @Override
        public IBillIdentificationMethodSettings getMobilePhoneNumberSettings() {
            return mobilePhoneNumber != null ? mobilePhoneNumber : new IdentificationMethod();
        }
    }

    /** One way of identifying the bill: on or off, the pattern its input must match. */
    static final class IdentificationMethod implements IBillIdentificationMethodSettings {
        boolean enabled;
        String billIdentifierInputPattern;
        KeyboardType keyboardType;

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public String getBillIdentifierInputPattern() {
            // The pattern can be null, including for the fallback objects, so callers must allow
            // for no pattern.
            return billIdentifierInputPattern;
        }

        @Override
        public KeyboardType getKeyboardType() {
            // A method given without a keyboard type falls back to ALPHANUMERIC, just as a wholly
            // missing method does.
            return keyboardType != null ? keyboardType : KeyboardType.ALPHANUMERIC;
        }
    }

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

    @Override
    public IBillIdentificationMethods getBillIdentificationMethods() {
        // The fallback chains downward. For example, with no billIdentificationMethods section,
        // getBillIdentificationMethods().getBarcodeScanSettings().isEnabled() yields false without
        // ever meeting a null.
        return billIdentificationMethods != null ? billIdentificationMethods : new IdentificationMethods();
    }
}

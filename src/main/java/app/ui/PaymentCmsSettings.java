/*
 * Holds the configuration's payment section as plain package-private fields behind the
 * IPaymentSettings interfaces, and every getter hands back its field itself, so callers share the
 * same nested objects. Each nested object field starts as a fresh default instance, so getter
 * chains such as getTopupPaymentMethods().isVoucherEnabled() never meet null unless something
 * later overwrites a field with null. The nested classes follow the section's layout: top-up and
 * billing flags, one method group per payment flow with its Braintree settings, recurring top-up
 * periods and accepted card types.
 */
package app.ui;

import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;

import java.util.ArrayList;

/**
 * The configuration's "paymentSettings" section, as CmsDataManagerImpl reads it (field names as the
 * configuration spells them). A section or part the configuration lacks allows no payment method
 * and no card type.
 */
final class PaymentCmsSettings implements IPaymentSettings {
    /**
     * PaymentAttacher.provideVoucherListItem dereferences this object straight away, so the
     * default instance keeps that call free of null checks while the voucher flag reads false.
     */
    TopupMethods topupPaymentMethods = new TopupMethods();
    BillingMethods billingPaymentMethods = new BillingMethods();
    /**
     * Four flows share the Methods type (settings, add-ons, device instalments, contract
     * prolongation upfront), but each field gets its own instance, so one flow's values never leak
     * into another's.
     */
    Methods settingPaymentMethods = new Methods();
    Methods addonPaymentMethods = new Methods();
    Methods deviceWithEMIPaymentMethods = new Methods();
    Methods cmdUpfrontPaymentMethods = new Methods();
    RecurringTopUp recurringTopUpSettings = new RecurringTopUp();
    CardTypes acceptedCardTypes = new CardTypes();
    boolean juvoLoanPreselected;
    boolean companyVatInVoiceEnabled;
    /**
     * Unlike the other fields this one has no default, so getTopupTermsOfPaymentUrl returns null
     * until a value is set.
     */
    String topupTermsOfPaymentUrl;

    @Override
    public TopupPaymentMethods getTopupPaymentMethods() {
        return topupPaymentMethods;
    }

    @Override
    public BillingPaymentMethods getBillingPaymentMethods() {
        return billingPaymentMethods;
    }

    @Override
    public PaymentMethods getSettingPaymentMethods() {
        return settingPaymentMethods;
    }

    @Override
    public PaymentMethods getAddonPaymentMethods() {
        return addonPaymentMethods;
    }

    @Override
    public PaymentMethods getDeviceWithEMIPaymentMethods() {
        return deviceWithEMIPaymentMethods;
    }

    @Override
    public PaymentMethods getCmdUpfrontPaymentMethods() {
        return cmdUpfrontPaymentMethods;
    }

    @Override
    public RecurringTopUpSettings getRecurringTopUpSettings() {
        return recurringTopUpSettings;
    }

    @Override
    public AcceptedCardTypes getAcceptedCardTypes() {
        return acceptedCardTypes;
    }

    @Override
    public boolean isJuvoLoanPreselected() {
        return juvoLoanPreselected;
    }

    @Override
    public boolean isCompanyVatInVoiceEnabled() {
        return companyVatInVoiceEnabled;
    }

    @Override
    public String getTopupTermsOfPaymentUrl() {
        return topupTermsOfPaymentUrl;
    }

    /**
     * Every flag here starts false; the first is phrased as "disabled", so its false default
     * leaves the top-up method not disabled, while the other two stay off.
     */
    static final class TopupMethods implements TopupPaymentMethods {
        boolean topUpPaymentMethodDisabled;
        boolean voucherEnabled;
        boolean hidePaymentTerms;

        @Override
        public boolean isTopUpPaymentMethodDisabled() {
            return topUpPaymentMethodDisabled;
        }

        @Override
        public boolean isVoucherEnabled() {
            // While false, PaymentAttacher.provideVoucherListItem returns null instead of a
            // voucher entry.
            return voucherEnabled;
        }

        @Override
        public boolean doHidePaymentTerms() {
            return hidePaymentTerms;
        }
    }

    static final class BillingMethods implements BillingPaymentMethods {
        /**
         * Also phrased as "disabled", so the billing method is not disabled by default.
         */
        boolean billingPaymentMethodDisabled;

        @Override
        public boolean isBillingPaymentMethodDisabled() {
            return billingPaymentMethodDisabled;
        }
    }

    static final class Methods implements PaymentMethods {
        /**
         * Each Methods instance builds its own BraintreeSettings, so the allowed countries and 3DS
         * flags are kept per flow.
         */
        BraintreeSettings braintree = new BraintreeSettings();
        boolean enableLastPaymentMethod;
        boolean notificationEmailCardEnabled;

        @Override
        public Braintree getBraintree() {
            return braintree;
        }

        @Override
        public boolean isEnableLastPaymentMethod() {
            return enableLastPaymentMethod;
        }

        @Override
        public boolean isNotificationEmailCardEnabled() {
            return notificationEmailCardEnabled;
        }
    }

    static final class BraintreeSettings implements Braintree {
        /**
         * The getter returns this list itself, not a copy, so a caller that adds or removes
         * countries changes the setting for every later reader; it is empty by default.
         */
        ArrayList<String> allowedCountriesCards = new ArrayList<>();
        boolean enableCvvRequired;
        boolean exemptionsEnabled;
        /**
         * The three 3DS flags are read independently per card brand, and each is false until set.
         */
        boolean visa3DSNeeded;
        boolean mastercard3DSNeeded;
        boolean maestro3DSNeeded;

        @Override
        public ArrayList<String> getAllowedCountriesCards() {
            return allowedCountriesCards;
        }

        @Override
        public boolean isEnableCvvRequired() {
            return enableCvvRequired;
        }

        @Override
        public boolean isExemptionsEnabled() {
            return exemptionsEnabled;
        }

        @Override
        public boolean isVisa3DSNeeded() {
            return visa3DSNeeded;
        }

        @Override
        public boolean isMastercard3DSNeeded() {
            return mastercard3DSNeeded;
        }

        @Override
        public boolean isMaestro3DSNeeded() {
            return maestro3DSNeeded;
        }
    }

    static final class RecurringTopUp implements RecurringTopUpSettings {
        /**
         * Defaulted like the other nested objects, so getRecurringTopUpSettings().getPeriods() is
         * never null by default.
         */
        PeriodSettings periods = new PeriodSettings();

        @Override
        public Periods getPeriods() {
            return periods;
        }
    }

    static final class PeriodSettings implements Periods {
        /**
         * Six independent period flags, all false by default, so no recurring period is enabled
         * until the configuration turns one on.
         */
        boolean dailyEnabled;
        boolean weeklyEnabled;
        boolean biWeeklyEnabled;
        boolean monthlyEnabled;
        boolean biMonthlyEnabled;
        boolean quarterlyEnabled;

        @Override
        public boolean isDailyEnabled() {
            return dailyEnabled;
        }

        @Override
        public boolean isWeeklyEnabled() {
            return weeklyEnabled;
        }

        @Override
        public boolean isBiWeeklyEnabled() {
            return biWeeklyEnabled;
        }

        @Override
        public boolean isMonthlyEnabled() {
            return monthlyEnabled;
        }

        @Override
        public boolean isBiMonthlyEnabled() {
            return biMonthlyEnabled;
        }

        @Override
        public boolean isQuarterlyEnabled() {
            return quarterlyEnabled;
        }
    }

    static final class CardTypes implements AcceptedCardTypes {
        /**
         * Five brands, each with its own flag and no combined check; a brand outside these five
         * has no flag here at all.
         */
        boolean visaAllowed;
        boolean masterCardAllowed;
        boolean maestroAllowed;
        boolean americanExpressAllowed;
        boolean dinersClubAllowed;

        @Override
        public boolean isVisaAllowed() {
            return visaAllowed;
        }

        @Override
        public boolean isMasterCardAllowed() {
            return masterCardAllowed;
        }

        @Override
        public boolean isMaestroAllowed() {
            return maestroAllowed;
        }

        @Override
        public boolean isAmericanExpressAllowed() {
            return americanExpressAllowed;
        }

        @Override
        public boolean isDinersClubAllowed() {
            return dinersClubAllowed;
        }
    }
}

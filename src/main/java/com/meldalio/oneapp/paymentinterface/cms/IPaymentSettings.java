package com.meldalio.oneapp.paymentinterface.cms;

import java.util.ArrayList;

/**
 * The payment module's CMS settings: which payment methods each flow offers and how cards are
 * checked.
 */
public interface IPaymentSettings {

    TopupPaymentMethods getTopupPaymentMethods();

    BillingPaymentMethods getBillingPaymentMethods();

    /**
     * Settings of the payment methods screen (stored cards).
     */
    PaymentMethods getSettingPaymentMethods();

    PaymentMethods getAddonPaymentMethods();

    PaymentMethods getDeviceWithEMIPaymentMethods();

    /**
     * Null when upfront payment of orders is not configured.
     */
    PaymentMethods getCmdUpfrontPaymentMethods();

    RecurringTopUpSettings getRecurringTopUpSettings();

    AcceptedCardTypes getAcceptedCardTypes();

    boolean isJuvoLoanPreselected();

    boolean isCompanyVatInVoiceEnabled();

    String getTopupTermsOfPaymentUrl();

    interface TopupPaymentMethods {
        boolean isTopUpPaymentMethodDisabled();

        boolean isVoucherEnabled();

        boolean doHidePaymentTerms();
    }

    interface BillingPaymentMethods {
        boolean isBillingPaymentMethodDisabled();
    }

    /**
     * The payment methods of one flow.
     */
    interface PaymentMethods {
        Braintree getBraintree();

        /**
         * Whether the last used payment method is offered first.
         */
        boolean isEnableLastPaymentMethod();

        boolean isNotificationEmailCardEnabled();
    }

    /**
     * Card payments through the card gateway.
     */
    interface Braintree {
        /**
         * The countries whose cards are accepted.
         */
        ArrayList<String> getAllowedCountriesCards();

        boolean isEnableCvvRequired();

        boolean isExemptionsEnabled();

        boolean isVisa3DSNeeded();

        boolean isMastercard3DSNeeded();

        boolean isMaestro3DSNeeded();
    }

    interface RecurringTopUpSettings {
        Periods getPeriods();
    }

    /**
     * Which periods a recurring top-up may have.
     */
    interface Periods {
        boolean isDailyEnabled();

        boolean isWeeklyEnabled();

        boolean isBiWeeklyEnabled();

        boolean isMonthlyEnabled();

        boolean isBiMonthlyEnabled();

        boolean isQuarterlyEnabled();
    }

    interface AcceptedCardTypes {
        boolean isVisaAllowed();

        boolean isMasterCardAllowed();

        boolean isMaestroAllowed();

        boolean isAmericanExpressAllowed();

        boolean isDinersClubAllowed();
    }
}

/*
 * Shared presenter for the loyalty payment result screen. onCreate reads values from the view,
 * turns them into translated text and pushes them back through the view's setters, while the click
 * handlers forward to the router. Subclasses change the summary label and subtitle by overriding
 * buildLabel and buildSubtitle, which onCreate calls during setup. AmountOnlyPresenter,
 * AmountWithDetailsPresenter and SimpleAmountPresenter call super.onCreate first and then show a
 * placeholder.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPoint;

public class BasePaymentPresenter3 extends BasePresenter3<LoyaltyPaymentContract.LoyaltyView, LoyaltyPaymentContract.LoyaltyRouter, LoyaltyPaymentContract.LoyaltyInteractor>
        implements LoyaltyPaymentContract.LoyaltyPresenter {

    /**
     * Turns resource ids into text for the label, total, hint and status lines; subclasses use it
     * in their buildLabel overrides.
     */
    protected Translator translator;
    protected PhoneNumberHelper formatter;
    /**
     * Only its getStringById is called here, to derive the third setSummary argument from the
     * onUrlClicked value.
     */
    protected ProfileRepository labelFormatter;

    public BasePaymentPresenter3(LoyaltyPaymentContract.LoyaltyView view, LoyaltyPaymentContract.LoyaltyInteractor interactor,
                                 LoyaltyPaymentContract.LoyaltyRouter router, Translator translator,
                                 PhoneNumberHelper formatter, ProfileRepository labelFormatter) {
        // The base constructor takes view, router, interactor in that order, unlike this
        // constructor's view, interactor, router order.
        super(view, router, interactor);
        this.translator = translator;
        this.formatter = formatter;
        this.labelFormatter = labelFormatter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The interactor is initialised before any view text is built; a subclass that skips
        // super.onCreate, such as LoyaltyPointsPresenter, also skips this.
        mInteractor.init();

        String msisdn = mView.onUrlClicked();
        String severalText = formatter.formatInternational(msisdn, null, null);
        // buildLabel is an overridable call, so the subclass label is used here. For subclasses
        // that call super.onCreate first, their own onCreate steps run only after this method
        // returns.
        mView.setSummary(buildLabel(), severalText, labelFormatter.getStringById(severalText));
        mView.setCurrencyText(buildSubtitle());

        mView.setPaymentName(mView.onBackClicked());

        mView.setCtaUrl(mView.getReferenceNumber());

        // The voucher code is read only for VOUCHER. A VOUCHER payment with an empty code falls
        // through to getPaymentTypeResource and shows the generic voucher method label.
        String voucherCode = mView.onCloseClicked() == PaymentMethodType.VOUCHER ? mView.getVoucherCode() : null;
        if (voucherCode != null && !voucherCode.isEmpty()) {
            mView.setTotal(translator.getFormattedTranslation(
                    ResourceIds8.StringIds.payment_method_voucher_code, mView.getVoucherCode()));
        } else if (mView.onCloseClicked() != PaymentMethodType.LOYALTY) {
            // LOYALTY has no method label and leaves the total unset. Any other type without a
            // case in getPaymentTypeResource throws IllegalArgumentException. A null type throws
            // NullPointerException at the switch.
            mView.setTotal(translator.getTranslationString(getPaymentTypeResource(mView.onCloseClicked())));
        }

        String errorMessage = mView.getErrorMessage();
        if (!(errorMessage == null || errorMessage.isEmpty())) {
            mView.setAmountText(translator.getFormattedTranslation(
                    ResourceIds8.StringIds.payment_error_text, mView.getErrorMessage()));
        }
        String ctaUrl = mView.getCtaUrl();
        // The info block appears only for a non-empty URL that UriUtils.classify does not mark
        // UNKNOWN; otherwise showSubscriptionInfo is not called.
        if (!(ctaUrl == null || ctaUrl.isEmpty()) && !UriUtils.classify(mView.getCtaUrl()).equals(UriUtils.LinkType.UNKNOWN)) {
            mView.showSubscriptionInfo();
        }

        String productCode = mView.getNotes();
        if (!(productCode == null || productCode.isEmpty())) {
            mView.setHint(translator.getFormattedTranslation(
                    ResourceIds8.StringIds.payment_notes, mView.getNotes()));
        }

        // SUCCESS is the default, and in this method only the recurring branch below replaces it,
        // with PARTIAL when the payment is not fully paid.
        mView.setResultStatus(LoyaltyPaymentContract.ResultStatus.SUCCESS);

        if (mView.isRecurring()) {
            // The period label is resolved once and reused by both branches; a null period throws
            // NullPointerException at the switch in getRecurringPeriodResource.
            CharSequence recurringPeriod = translator.getTranslationString(getRecurringPeriodResource(mView.getRecurringPeriod()));
            if (mView.isFullyPaid()) {
                mView.setDescription(translator.getFormattedTranslation(
                        ResourceIds8.StringIds.recurring_payment_active, recurringPeriod));
                mView.setResultStatus(LoyaltyPaymentContract.ResultStatus.SUCCESS);
            } else {
                mView.setErrorText(translator.getFormattedTranslation(ResourceIds8.StringIds.recurring_payment_pending, recurringPeriod));
                mView.setResultStatus(LoyaltyPaymentContract.ResultStatus.PARTIAL);
            }
        }

        // Points are shown only when the wrapper, its list and at least one entry are present;
        // otherwise showLoyaltyPoints is not called.
        if (mView.getLoyaltyPointsWrapper() != null && mView.getLoyaltyPointsWrapper().getLoyaltyPoints() != null && mView.getLoyaltyPointsWrapper().getLoyaltyPoints().size() != 0) {
            mView.showLoyaltyPoints(mView.getLoyaltyPointsWrapper().getLoyaltyPoints());
        }
    }

    @Override
    public void onCloseClicked() {
        mRouter.openLoyaltyPoints();
    }

    @Override
    public void onPointClicked(LoyaltyPoint item) {
        if (item == null) {
            return;
        }

        if (item.getAttributes().getCtaUrl() == null) {
            return;
        }

        mRouter.openUrl(item.getAttributes().getCtaUrl());
    }

    /**
     * Maps the eleven listed method types to label resources used for setTotal; onCreate filters
     * out LOYALTY before calling it.
     */
    private int getPaymentTypeResource(PaymentMethodType paymentMethodType) {
        int paymentTypeResourceId;
        switch (paymentMethodType) {
            case MOBILE_ACCOUNT:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_mobile_account;
                break;
            case BANK_ACCOUNT_DEBIT:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_bank_account_debit;
                break;
            case BANK_ACCOUNT_TRANSFER:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_bank_account_transfer;
                break;
            case EPS:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_eps;
                break;
            case FIXED_ACCOUNT:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_fixed_account;
                break;
            case TOKENIZED_CARD:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_tokenized_card;
                break;
            case BANK_CARD:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_bank_card;
                break;
            case CASH:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_cash;
                break;
            case GOOGLE_PAY:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_google_pay;
                break;
            case VOUCHER:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_voucher;
                break;
            case PAY_BY_LINK:
                paymentTypeResourceId = ResourceIds8.StringIds.payment_method_pay_by_link;
                break;
            default:
                throw new IllegalArgumentException();
        }
        return paymentTypeResourceId;
    }

    @Override
    public void onBackClicked() {
        mRouter.close();
    }


    @Override
    public void onContinueClicked() {
        // LOYALTY continues to the loyalty points screen; every other type, including null, goes
        // to the payment methods list.
        if (mView.onCloseClicked() == PaymentMethodType.LOYALTY) {
            mRouter.openLoyaltyPoints();
        } else {
            mRouter.openPaymentMethods();
        }
    }

    @Override
    public void onOpenUrlClicked() {
        mRouter.openUrl(mView.getCtaUrl());
    }

    /**
     * Default label: with a suffix the value is parsed and formatted, and any failure, not only
     * NumberFormatException, falls back to the raw value without the suffix; e.g. "abc" with "EUR"
     * gives "abc". The onUrlClicked value is formatted internationally and passed first.
     */
    protected CharSequence buildLabel() {
        String price;
        try {
            price = mView.getAmountSuffix() != null ? AmountFormatter2.format(Float.parseFloat(mView.onPayButtonClicked()), mView.getAmountSuffix()).toString() : mView.onPayButtonClicked();
        } catch (Throwable e) {
            price = mView.onPayButtonClicked();
        }
        String serviceId = formatter.formatInternational(mView.onUrlClicked(), null, null);
        return translator.getFormattedTranslation(ResourceIds8.StringIds.payment_summary_default, serviceId, price);
    }

    /**
     * Subtitle hook that returns null unless overridden, so by default setCurrencyText receives
     * null.
     */
    protected CharSequence buildSubtitle() {
        return null;
    }

    // Unknown periods map to resource id 0.
    private int getRecurringPeriodResource(RecurringPeriod recurringPeriod) {
        switch (recurringPeriod) {
            case DAILY:
                return ResourceIds8.StringIds.recurring_period_daily;

            case WEEKLY:
                return ResourceIds8.StringIds.recurring_period_weekly;

            case BIWEEKLY:
                return ResourceIds8.StringIds.recurring_period_biweekly;

            case MONTHLY:
                return ResourceIds8.StringIds.recurring_period_monthly;

            case BIMONTHLY:
                return ResourceIds8.StringIds.recurring_period_bimonthly;

            case QUARTERLY:
                return ResourceIds8.StringIds.recurring_period_quarterly;

            default:
                return 0;
        }
    }
}

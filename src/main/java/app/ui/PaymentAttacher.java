package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;
import com.meldalio.oneapp.payment.components.paymentsuccess.PaymentSuccessActivity;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;
import com.meldalio.oneapp.payment.components.creditcardselector.CreditCardSelectorView;
import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;
import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;
import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;
import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.components.loyaltypayment.LoyaltyPointsPaymentActivity;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.payment.components.productinstallments.ProductInstallmentsActivity;
import com.meldalio.oneapp.payment.api.request.CalculateAmountRequest;
import com.meldalio.oneapp.payment.data.entity.Payment;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import io.reactivex.Single;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;
import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;
import com.meldalio.oneapp.payment.components.selectamount.element.VoucherListItem;
import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.SelectDefaultPaymentMethodsActivity;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsCardView;

import com.meldalio.oneapp.payment.components.companyvatinvoice.CompanyVatInvoiceView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The payment builder's part that gives the payment cards and list items their presenters: each
 * view asks for it right after it was injected.
 */
public class PaymentAttacher {
    protected final PaymentApiService paymentApiService;
    protected final IServiceCmsSettings serviceCmsSettings;
    protected final PaymentSource paymentSource;
    protected final PaymentSummary paymentSummary;
    protected final PaymentConfig paymentConfig;
    protected final ProfileRepository profileRepository;
    protected final Translator translator;
    protected final IPaymentSettingsProvider paymentSettingsProvider;
    protected final IGlobalSettingsProvider globalSettingsProvider;
    protected final CorePreferences corePreferences;
    protected final Attribute attribute;
    protected final IntentFactory homeIntentFactory;
    protected final DateFormatUtil dateFormatUtil;
    protected final ILoyaltyCmsSettingsProvider loyaltySettingsProvider;

    @Inject
    public PaymentAttacher(PaymentApiService paymentApiService, IServiceCmsSettings serviceCmsSettings, PaymentSource paymentSource,
                           PaymentSummary paymentSummary, PaymentConfig paymentConfig, ProfileRepository profileRepository, Translator translator,
                           IPaymentSettingsProvider paymentSettingsProvider, IGlobalSettingsProvider globalSettingsProvider,
                           CorePreferences corePreferences, Attribute attribute, IntentFactory homeIntentFactory,
                           DateFormatUtil dateFormatUtil, ILoyaltyCmsSettingsProvider loyaltySettingsProvider) {
        this.paymentApiService = paymentApiService;
        this.serviceCmsSettings = serviceCmsSettings;
        this.paymentSource = paymentSource;
        this.paymentSummary = paymentSummary;
        this.paymentConfig = paymentConfig;
        this.profileRepository = profileRepository;
        this.translator = translator;
        this.paymentSettingsProvider = paymentSettingsProvider;
        this.globalSettingsProvider = globalSettingsProvider;
        this.corePreferences = corePreferences;
        this.attribute = attribute;
        this.homeIntentFactory = homeIntentFactory;
        this.dateFormatUtil = dateFormatUtil;
        this.loyaltySettingsProvider = loyaltySettingsProvider;
    }

    /** An attacher on the services of the other one. */
    protected PaymentAttacher(PaymentAttacher other) {
        this(other.paymentApiService, other.serviceCmsSettings, other.paymentSource, other.paymentSummary, other.paymentConfig,
                other.profileRepository, other.translator, other.paymentSettingsProvider, other.globalSettingsProvider,
                other.corePreferences, other.attribute, other.homeIntentFactory, other.dateFormatUtil, other.loyaltySettingsProvider);
    }

    /**
     * The way to the payment methods screen (from the settings).
     */
    public CreditCardSettingsNavigator provideCreditCardSettingsRouter(Context context) {
        return new CreditCardSettingsNavigator(context, this, homeIntentFactory);
    }

    /**
     * The payment methods screen: its cards come from the shared payment source, deleted through
     * the payment API.
     */
    public void attach(CreditCardSettingsActivity view) {
        CreditCardSettingsFragment interactor = new CreditCardSettingsFragment(paymentSource, paymentSummary, attribute, profileRepository, serviceCmsSettings);
        view.setPresenter(new CreditCardSettingsActivityPresenter(view, new CardsRouter(view, paymentSource, paymentSettingsProvider), interactor, translator));
    }

    /**
     * The choice of the default payment method.
     */
    public void attach(SelectDefaultPaymentMethodsActivity view) {
        view.setPresenter(new SelectDefaultPaymentMethodsActivityPresenter(view, new SelectDefaultPaymentMethodsRouter(view),
                new SelectPaymentMethodsCoordinator(paymentSource), view.getRequestedPaymentMethodId()));
    }

    /**
     * The new card's form: tokenized by the payment provider's client, stored through the payment
     * API.
     */
    public void attach(AddNewCreditCardFragment view) {
        view.setPresenter(new CardPaymentPresenter(view, new CreditCardPresenterImpl(profileRepository, paymentSource),
                new AddNewCreditCardRouter(view.requireActivity(), paymentSource), paymentSettingsProvider.getPaymentSettings(), translator,
                globalSettingsProvider.getGlobalSettings(), paymentConfig, serviceCmsSettings, corePreferences));
    }

    /**
     * The company receipt (VAT invoice) card of a business customer's payment, null for any other
     * customer; the submit action hears whether its details are complete.
     */
    public CompanyVatInvoiceView provideCompanyVatInvoiceCard(Context context, AutoSelectView.ContinueEnabledListener submitAction) {
        return profileRepository.isBusinessCustomer() ? new CompanyVatInvoiceView(context, submitAction) : null;
    }

    /**
     * The company receipt card's presenter: its fields are checked, and the details saved with
     * the last payment show again.
     */
    public void attach(CompanyVatInvoiceView view) {
        CompanyReceiptPresenter presenter = new CompanyReceiptPresenter(view, translator, paymentConfig);
        view.setPresenter(presenter);
        presenter.onCreate();
        presenter.showCompanyReceipt();
    }

    public void attachJuvoLoanMethodView(JuvoLoanMethodView view) {
        view.setPresenter(new JuvoLoanMethodPresenterImpl(view, paymentApiService));
    }

    /**
     * The loan row's info button opens the loan info page the CMS names.
     */
    public void attachJuvoLoanListItemView(JuvoLoanListItemView view) {
        JuvoLoanInfoPresenterImpl presenter = new JuvoLoanInfoPresenterImpl(view, new JuvoLoanRouterImpl(view.getContext(), this), serviceCmsSettings);
        view.setPresenter(presenter);
        presenter.onCreate();
    }

    public void attachLastPaymentMethodView(LastPaymentMethodView view) {
        view.setPresenter(new LastPaymentMethodPresenterImpl(view, paymentApiService));
    }

    public void attach(PayByLinkEmailCardView view) {
        view.setPresenter(new PayByLinkPresenterImpl(view));
    }

    /**
     * The bill payment screen calculates and pays through the payment API; the unpaid bills it
     * looks up come from the bill repository.
     */
    public void attach(PayBillActivity view, BillRepository billRepository) {
        view.setPresenter(new PayBillPresenterImpl(view, new PaymentFlowRouter(view, paymentSettingsProvider.getPaymentSettings(), this, homeIntentFactory,
                "bill", GooglePayContract.GooglePayView.FlowType.BILL),
                paymentApiService, billRepository));
    }

    /**
     * The payment of a device's remaining instalments: paid through the payment API
     * (ProductRemainingInstallmentsPresenter), its result opened by the device instalments'
     * router.
     */
    public void attach(ProductInstallmentsActivity view, EventTracker eventTracker, Environment environment,
                       LoyaltyDataService loyaltyDataService, CrashLogger crashLogger) {
        IPaymentSettings settings = paymentSettingsProvider.getPaymentSettings();
        view.setPresenter(new DeviceEmiPayPresenter(view, new DeviceEmiPaymentConfig(view, settings, this, homeIntentFactory),
                new ProductRemainingInstallmentsPresenter(profileRepository, loyaltyDataService, paymentSummary, paymentSource, loyaltySettingsProvider),
                settings, eventTracker, attribute, environment, dateFormatUtil, crashLogger, paymentConfig,
                globalSettingsProvider.getGlobalSettings()));
    }

    /**
     * The upfront payment of a contract prolongation's order (its step's card): the order's lead
     * made through the prolongation (CmdUpfrontPaymentPresenter), then paid with the stored card.
     */
    public void attach(com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod.UpfrontPaymentMethodView view,
                       ProlongationService prolongationService, EventTracker eventTracker, Environment environment,
                       LoyaltyDataService loyaltyDataService, CrashLogger crashLogger) {
        IPaymentSettings settings = paymentSettingsProvider.getPaymentSettings();
        view.setPresenter(new CmdUpfrontPayPresenter(view, new CmdUpfrontPaymentRouter(view.getContext(), this, homeIntentFactory, settings),
                new CmdUpfrontPaymentPresenter(profileRepository, loyaltyDataService, paymentSummary, paymentSource, loyaltySettingsProvider,
                        prolongationService),
                settings, eventTracker, attribute, environment, dateFormatUtil, crashLogger, paymentConfig,
                globalSettingsProvider.getGlobalSettings()));
    }

    /** What the backend calculates the items come to (payments/calculate). */
    public Single<Money> calculateAmount(List<PaymentItem> items) {
        return paymentApiService.apiInterface.calculatePayment(new CalculateAmountRequest(items)).map(Payment::getTotalAmount);
    }

    /**
     * The payment of a loyalty offer with points: the points and the payment through the payment
     * API, its result through the payment router.
     */
    public void attach(LoyaltyPointsPaymentActivity view) {
        view.setPresenter(new LoyaltyPointsPaymentPresenter(view, new PaymentFlowRouter(view, paymentSettingsProvider.getPaymentSettings(), this,
                homeIntentFactory, "loyalty", GooglePayContract.GooglePayView.FlowType.TOPUP), paymentApiService));
    }

    /**
     * The bank transfer of a payment: its presenter moves the step the part shows.
     */
    public void attach(BankTransferPaymentItemFragment view, PaymentStepHolder stepHolder) {
        view.setPresenter(new BankTransferPaymentItemPresenter(view, new BankTransferPaymentItemView(view.requireContext()), stepHolder, translator));
    }

    /**
     * The top-up screen tops up through the payment API.
     */
    public void attach(TopUpDetailActivity view) {
        view.setPresenter(new TopUpDetailPresenter(view, paymentApiService));
    }

    /**
     * The amount picker of a number: its amounts (the number's top-up offers) come from the
     * top-up API, whether the service may borrow them from the payment API.
     */
    public TopUpPaymentPresenter attach(SelectAmountView view, TopUpApi topUpApi, PaymentNavigator navigator) {
        BalanceRepository amounts = new BalanceRepository(topUpApi);
        TopUpPaymentPresenter presenter = new TopUpPaymentPresenter(view, new PaymentMethodsPresenterImpl(amounts, amounts, paymentSummary),
                new TopUpPaymentBaseView(view.getContext(), navigator), translator, dateFormatUtil, paymentSettingsProvider.getPaymentSettings(),
                serviceCmsSettings, profileRepository, null, loyaltySettingsProvider);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * The loan card of a top-up: its loans (the product's, from the payment API) and the choice of
     * one; its presenter, to follow the host's lifecycle.
     */
    public JuvoPresenterImpl attach(JuvoPaymentMethodView view) {
        JuvoPresenterImpl presenter = new JuvoPresenterImpl(view, new JuvoRouterImpl(view.getContext()),
                new JuvoInteractorImpl(paymentSource, paymentSummary), translator, dateFormatUtil, view.mAnalyticsUtil, view.mCryptoHelper);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * The voucher entry of a number's amount picker, when the configuration offers vouchers for
     * top-ups (else null): its code tops the number up through the payment API.
     */
    public VoucherListItem provideVoucherListItem(Context context, String phoneNumber) {
        if (!paymentSettingsProvider.getPaymentSettings().getTopupPaymentMethods().isVoucherEnabled()) {
            return null;
        }
        VoucherListItem item = new VoucherListItem(context, phoneNumber);
        ((PaymentInjector) ComponentProvider.getComponent()).inject(item);
        item.setPresenter(new VoucherTopUpPresenter(item, paymentApiService, translator));
        return item;
    }

    /**
     * The frequent recipients card reads them through the top-up API; a recipient picked opens
     * the navigator's top-up of that number.
     */
    public FrequentRecipientsPresenterImpl attach(FrequentRecipientsCardView view, TopUpApi topUpApi, PaymentNavigator navigator,
                                                  EventTracker eventTracker, TopupPreferences topupPreferences, ProfileRepository profileRepository,
                                                  Translator translator, PhoneNumberHelper phoneNumberHelper) {
        FrequentRecipientsPresenterImpl presenter = new FrequentRecipientsPresenterImpl(view,
                new FrequentRecipientsInteractorImpl(new FrequentRecipientsRepository(topUpApi, view.getSource()), view.getSource()),
                new FrequentRecipientsIntentRouter(view.getContext(), navigator), eventTracker, topupPreferences, serviceCmsSettings,
                profileRepository, translator, phoneNumberHelper);
        view.setPresenter(presenter);
        return presenter;
    }

    /**
     * The last payment method card of a payment for the given purpose; the view attaches itself.
     */
    public LastPaymentMethodView provideLastPaymentMethod(Context context, String purpose, ArrayList<String> allowedCountries,
                                                          AnalyticsEvent analyticsEvent, String locale) {
        return new LastPaymentMethodView(context, allowedCountries, purpose, analyticsEvent, locale);
    }

    /**
     * The choice of the payment method of a payment for the purpose (its flow).
     */
    public PaymentMethodSelectorView providePaymentMethodSelector(Context context, String purpose, GooglePayContract.GooglePayView.FlowType flowType,
                                                                  int cardsNumber, Number amount, boolean canAddNewCard, AnalyticsEvent analyticsEvent) {
        PaymentMethodSelectorView view = new PaymentMethodSelectorView(context, purpose, flowType, cardsNumber, amount, canAddNewCard, analyticsEvent);
        ((PaymentInjector) ComponentProvider.getComponent()).inject(view);
        PaymentMethodSelectorPresenter presenter = new PaymentMethodSelectorPresenter(view, new GooglePayRouterImpl(context),
                new GooglePayReadyPresenter(paymentSource), null);
        view.setPresenter(presenter);
        presenter.load();
        return view;
    }

    /**
     * The stored card a payment of the purpose is paid with, where the customer picks among the
     * cards; the view attaches itself.
     */
    public CreditCardSelectorView provideCreditCardSelector(Context context, String purpose, ArrayList<String> allowedCountries,
                                                            AnalyticsEvent analyticsEvent, String locale) {
        return new CreditCardSelectorView(context, allowedCountries, purpose, analyticsEvent, locale);
    }

    /**
     * The pay-by-link card; its description follows the purpose (the payment type).
     */
    public PayByLinkEmailCardView providePayByLinkEmailCard(Context context, String purpose) {
        return new PayByLinkEmailCardView(context, purpose);
    }

    /**
     * The success screen of a payment: what was paid, for which number and with which method. The
     * screen it was started from is the payment's own, which closes.
     */
    public Intent providePaymentProcessingIntent(Context context, PaymentMethodType method, String amount, String msisdn, int status,
                                                 String currency, String reference, String purpose, LoyaltyPointsWrapper loyaltyPoints) {
        return PaymentSuccessActivity.createIntent(context, method, amount, msisdn, status, currency, reference, purpose, loyaltyPoints);
    }

    /**
     * The success screen of an order's upfront payment (CmdUpfrontPaymentRouter): one order paid.
     * The lead, the addresses and the delivery date stay with the order the backend holds.
     */
    public Intent provideCmdUpfrontPaymentIntent(Context context, PaymentMethodType method, String amount, String msisdn,
                                                 String currency, String reference, String purpose, LoyaltyPointsWrapper loyaltyPoints,
                                                 String prolongationLeadId, String shippingAddressId,
                                                 String contractRegistrationAddressId, String earliestDeliveryDate) {
        return providePaymentProcessingIntent(context, method, amount, msisdn, 1, currency, reference, purpose, loyaltyPoints);
    }

    /**
     * The payment success screen: its label follows the kind of payment (a bill's amount, a
     * top-up's amount and number, the points paid, a product's subject); a paying customer no
     * longer sees the payment banners.
     */
    public void attach(PaymentSuccessActivity view, IBannerDataManager bannerDataManager, PhoneNumberHelper phoneNumberHelper) {
        LoyaltyPaymentContract.LoyaltyInteractor interactor = new PaymentBannerInteractor(bannerDataManager);
        LoyaltyPaymentContract.LoyaltyRouter router = new PaymentSuccessRouter(view);
        String purpose = view.getPurpose() == null ? "" : view.getPurpose();
        BasePaymentPresenter3 presenter;
        if (view.onCloseClicked() == PaymentMethodType.LOYALTY) {
            presenter = new LoyaltyPointsPresenter(view, interactor, router, translator, phoneNumberHelper, profileRepository);
        } else if (purpose.equals("bill")) {
            presenter = new SimpleAmountPresenter(view, interactor, router, translator, phoneNumberHelper, profileRepository);
        } else if (purpose.equals("topup")) {
            presenter = new AmountWithDetailsPresenter(view, interactor, router, translator, phoneNumberHelper, profileRepository);
        } else if (getPaymentSubject(purpose) != R.string.payment_subject_default) {
            presenter = new AmountOnlyPresenter(view, interactor, router, translator, phoneNumberHelper, profileRepository);
        } else {
            presenter = new BasePaymentPresenter3(view, interactor, router, translator, phoneNumberHelper, profileRepository);
        }
        view.setPresenter(presenter);
    }

    /** What a payment of the purpose pays for, as the success screen names it. */
    public int getPaymentSubject(String purpose) {
        switch (purpose) {
            case "bill":
                return R.string.payment_subject_bill;
            case "topup":
                return R.string.payment_subject_topup;
            case "productRemainingInstallments":
                return R.string.payment_subject_installments;
            case "orderUpfrontPayment":
                return R.string.payment_subject_upfront;
            case "loyalty":
                return R.string.payment_subject_loyalty;
            default:
                return R.string.payment_subject_default;
        }
    }

    /** The screen telling that the payment was declined. */
    public Intent provideErrorIntent(Context context, String paymentId) {
        return PaymentFeedbackErrorActivity.createIntent(context, paymentId);
    }

    /** The state of a payment that has not gone through yet: told on the feedback screen, by its id. */
    public Intent provideStatusIntent(Context context, String paymentId) {
        return PaymentFeedbackErrorActivity.createStatusIntent(context, paymentId);
    }

    /** The payment was given up: the payment screens close onto home, which shows nothing more. */
    public Intent provideClearIntent(Context context) {
        return homeIntentFactory.createHomeIntent(context);
    }

    /** The overview of the amounts to pay (a screen that is not in the sources). */
    public Intent provideUpdateAmountsIntent(Context context, List<PaymentItem> items, Money total) {
        return new PaymentNavigatorImpl(this).createOverviewIntent(context);
    }

    /** The confirmation of the amounts to pay (a screen that is not in the sources). */
    public Intent provideShowAmountsIntent(Context context, List<PaymentItem> items, Money total) {
        return new PaymentNavigatorImpl(this).createConfirmIntent(context, new ArrayList<>(items), total, null);
    }

    /** The feedback screen of a payment error. */
    public static Intent createFeedbackErrorIntent(Context context) {
        return PaymentFeedbackErrorActivity.createIntent(context);
    }
}

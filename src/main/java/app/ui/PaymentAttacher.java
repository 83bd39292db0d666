package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;
import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;
import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;
import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.SelectDefaultPaymentMethodsActivity;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsCardView;

import java.util.ArrayList;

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
        view.setPresenter(new PayBillPresenterImpl(view, paymentApiService, billRepository));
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
     * The pay-by-link card; its description follows the purpose (the payment type).
     */
    public PayByLinkEmailCardView providePayByLinkEmailCard(Context context, String purpose) {
        return new PayByLinkEmailCardView(context, purpose);
    }
}

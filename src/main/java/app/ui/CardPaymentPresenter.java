/*
 * Drives the card entry form: it builds the validated form from CMS settings, tokenizes the
 * entered card through Braintree and routes the resulting nonce. The nonce goes to a PSD2 dialog
 * fragment, to a saved-card request with optional 3D Secure lookup when the view's getExpiryText()
 * is "setting", or straight back to the view. Tokenization has two phases: a form change triggers
 * a CVV-only tokenization, and that nonce triggers a full-card tokenization. The flags
 * tokenizeCardPending and threeDSecurePending tell onPaymentMethodNonce which phase a returned
 * nonce belongs to. onResume and onPause subscribe and release the form stream and the nonce
 * listener.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.ThreeDSecureAdditionalInformation;
import com.braintreepayments.api.models.ThreeDSecurePostalAddress;
import com.braintreepayments.api.models.ThreeDSecureRequest;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;
import com.meldalio.oneapp.payment.api.request.RelatedParty;
import com.meldalio.oneapp.payment.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class CardPaymentPresenter extends BasePresenter3<CreditCardContracts.CreditCardFormView, CreditCardContracts.CreditCardFragmentContract, CreditCardContracts.CreditCardPresenter> implements CreditCardContracts.CreditCardView, PaymentMethodNonceCallback, PaymentFlowListener, ErrorListener
{
    protected CompositeDisposable disposables;

    /**
     * selectedNonce is the full-card nonce stored in handleCardNonce, and cardNonce is the one
     * from the CVV-only tokenization; ActivityResultConsumer reads both.
     */
    CardNonce selectedNonce;
    CardNonce cardNonce;

    protected Translator resourceManager;

    /**
     * tokenizeCardPending starts true, so the first nonce delivered after construction is treated
     * as the CVV-only result even if TokenizeCardConsumer has not run.
     */
    protected boolean threeDSecurePending = false;
    protected boolean tokenizeCardPending = true;
    /**
     * Set only by handlePinStatus and never cleared in this class; isFormValid returns it.
     */
    protected boolean profilePinRequired = false;

    /**
     * Built only in the "setting" branch of handleCardNonce. sendPaymentMethodRequest reads its
     * preferred flag and is reached only after that branch has set it.
     */
    private AdditionalInfoItem cardDetails;
    protected IPaymentSettings paymentSettings;
    protected IGlobalSettings globalSettings;
    protected final PaymentConfig billingAddressFactory;
    protected IServiceCmsSettings serviceSettings;
    protected CorePreferences appConfig;

    public CardPaymentPresenter(CreditCardContracts.CreditCardFormView view, CreditCardContracts.CreditCardPresenter feature, CreditCardContracts.CreditCardFragmentContract router, IPaymentSettings paymentSettings, Translator resourceManager, IGlobalSettings globalSettings, PaymentConfig billingAddressFactory, IServiceCmsSettings serviceSettings, CorePreferences appConfig)
    {
        super(view, router, feature);
        this.paymentSettings = paymentSettings;
        this.resourceManager = resourceManager;
        this.globalSettings = globalSettings;
        this.billingAddressFactory = billingAddressFactory;
        this.serviceSettings = serviceSettings;
        this.appConfig = appConfig;
    }

    @Override
    public final void onCreate()
    {

        // The profile PIN check runs only outside the "setting" mode, and the default checkbox
        // stays ticked until handlePinStatus answers.
        if(globalSettings.isEnableProfilePin() && !mView.getExpiryText().equals("setting"))
        {
            mView.setDefaultChecked(true);
            mInteractor.checkProfilePin(appConfig.preferences.getString("ProfileId"));
        }
        // Each card type disabled in payment settings is left out of both the view's method list
        // and the card number validator; the order of the checks fixes the order of the list.
        List<PaymentMethodOption> acceptedCards = new ArrayList<>();
        if(paymentSettings.getAcceptedCardTypes().isMasterCardAllowed()) acceptedCards.add(PaymentMethodOption.MASTERCARD);
        if(paymentSettings.getAcceptedCardTypes().isMaestroAllowed()) acceptedCards.add(PaymentMethodOption.MAESTRO);
        if(paymentSettings.getAcceptedCardTypes().isVisaAllowed()) acceptedCards.add(PaymentMethodOption.VISA);
        if(paymentSettings.getAcceptedCardTypes().isAmericanExpressAllowed()) acceptedCards.add(PaymentMethodOption.AMEX);
        if(paymentSettings.getAcceptedCardTypes().isDinersClubAllowed()) acceptedCards.add(PaymentMethodOption.DINERS_CLUB);


        mView.setPaymentMethods(acceptedCards);

        FormFactory builder = FormFactory.create();

        // Only the card number and cardholder fields get validators; expiry, CVV and the checkbox
        // join the form as they are. onResume subscribes to this form, so onCreate must run first.
        mForm = builder
                .addElement(mView.getCardNumberField().withValidator(ValidatorBuilder.of(new ValuesValidator(acceptedCards), resourceManager.getTranslationString(StringIds.CARD_TYPE_ERROR))))
                .addElement(
                        mView.getCardholderField().setValidator(ValidatorBuilder.of(Validators.nonEmptyValidator, resourceManager.getTranslationString(StringIds.CARDHOLDER_NAME_ERROR)))
                )
                .addElement(mView.getExpiryField())
                .addElement(mView.getCvvField())
                .addElement(mView.getDefaultCheckbox())
                .withSubmitButton(mView.getSubmitButton());


        // In "setting" mode the save-card option is hidden and submit follows the subscription
        // service setting; otherwise submit starts disabled.
        if (mView.getExpiryText().equals("setting"))
        {
            mView.setSaveCardVisible(false);
            mView.setSubmitEnabled(serviceSettings.isSubscriptionServiceEnabled());
            mView.getSubmitButton().setLabel(resourceManager.getTranslationString(StringIds.SAVE_LABEL));
        }
        else {
            mView.setSaveCardVisible(true);
            mView.setSubmitEnabled(false);
        }

        // This runs after the mode branch, so with PSD2 enabled its label replaces the save label.
        if(globalSettings.isEnablePSD2())
        {
            mView.getSubmitButton().setLabel(resourceManager.getTranslationString(StringIds.PSD2_LABEL));
        }

    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // A new CompositeDisposable is created on each resume because onPause disposes and drops
        // the previous one. Every form change that passes PinValidPredicate starts a new CVV-only
        // tokenization.
        disposables = new CompositeDisposable();
        disposables.add(
                mForm.valueChanges()
                        .filter(PinValidPredicate.INSTANCE)
                        .subscribe(new TokenizeCardConsumer(this))
        );

        // The presenter receives nonce and error callbacks only while resumed; onPause removes the
        // listener.
        mView.getPaymentMethodType().setListener(this);

    }

    @Override
    public final void onPause()
    {
        super.onPause();

        // disposables is null before the first resume and after each pause.
        if (disposables != null)
        {
            disposables.dispose();
            disposables = null;
        }

        mView.getPaymentMethodType().removeListener(this);

    }

    @Override
    public final void onPaymentMethodNonce(PaymentMethodNonce paymentMethodNonce)
    {
        // The flag is cleared even when the nonce is not a CardNonce; in that case handling
        // continues with the checks below.
        if (tokenizeCardPending)
        {
            tokenizeCardPending = false;
            if (paymentMethodNonce instanceof CardNonce)
            {
                // The CVV-only nonce is kept, then the full card is built from the current field
                // values and tokenized. Its nonce comes back here with both phase flags false.
                this.cardNonce = (CardNonce) paymentMethodNonce;
                this.tokenizeCardPending = false;
                mView.showCardNumberError();

                // 1st tokenization was successful
                CardBuilder cardBuilder = new CardBuilder();
                cardBuilder = cardBuilder.cardholderName(mView.getCardholderField().getValue());
                cardBuilder = cardBuilder.cardNumber(mView.getCardNumberField().getText());
                cardBuilder = cardBuilder.expirationYear(mView.getExpiryField().getYear());
                cardBuilder = cardBuilder.expirationMonth(mView.getExpiryField().getMonth());
                cardBuilder = cardBuilder.cvv(mView.getCvvField().getText());

                PaymentMethodType2 mPaymentMethodType2 = mView.getPaymentMethodType();
                CardTokenizer.tokenize(mPaymentMethodType2, cardBuilder, new CardTokenizeCallback(mPaymentMethodType2));

                return;
            }
        }
        // A nonce arriving while threeDSecurePending is the result of the 3D Secure verification
        // started in handleCardNonce.
        if (threeDSecurePending)
        {
            threeDSecurePending = false;


            // The value of getNonce() on the returned nonce is sent as the one-time-use reference.
            sendPaymentMethodRequest(paymentMethodNonce.getNonce());

            return;
        }
        mForm.clearErrors();
        if (paymentMethodNonce instanceof CardNonce)
        {
            CardNonce nonce = (CardNonce) paymentMethodNonce;
            // With card restriction on and a non-empty scheme list, the card type must match a
            // scheme. For example, schemes ["visa"] with card type "Visa" passes, while
            // "MasterCard" stops here and the restricted message is written through setCardNumber.
            if(globalSettings.isEnableCardRestriction() && mView.getSchemes() != null && mView.getSchemes().size() > 0)
            {
                boolean isAllowed = false;
                for(String brand:mView.getSchemes())
                {
                    // Brands are compared case-insensitively against nonce.getCardType().
                    if(brand.equalsIgnoreCase(nonce.getCardType()))
                    {
                        isAllowed = true;
                        break;
                    }
                }
                if(!isAllowed)
                {
                    mView.setCardNumber(resourceManager.getTranslationString(StringIds.CARD_RESTRICTED_ERROR));
                    return;
                }
            }
            handleCardNonce(nonce);
        }
        else
        {
            // A nonce of any type other than a card is logged and reported as a tokenization
            // error.
            Logger2.log("Unimplemented paymentMethodNonce handling");
            showTokenizationError();
        }
    }

    @SuppressLint("CheckResult")
    private void handleCardNonce(CardNonce nonce)
    {
        // Stored before branching so that ActivityResultConsumer can pass it to the view when the
        // PSD2 dialog returns.
        this.selectedNonce = nonce;
        // PSD2 takes precedence over the "setting" mode.
        if(globalSettings.isEnablePSD2())
        {
            BaseFragment fragment;
            PaymentCard card = PaymentCardMapper.toPaymentCard(nonce);

            // The expiry becomes day 1 at 00:00 of the entered month and year. parseInt throws if
            // a field is not numeric, DateTime rejects a month outside 1..12, and a year of "27"
            // becomes year 27.
            DateTime dt = new DateTime(Integer.parseInt(mView.getExpiryField().getYear()), Integer.parseInt(mView.getExpiryField().getMonth()), 1, 0, 0);

            card.getDetails().setExpirationDate(dt.toString());

            // The view's getExpiryText() is passed as the card type argument, and the save-card
            // checkbox decides whether the card becomes the default.
            fragment = mRouter.createDialogFragment(card, getBillingAddress(card), mView.getExpiryText(), mView.getSaveCardCheckbox().isChecked(), mView.getCardholderName());

            // Only the first result with request code 32 reaches ActivityResultConsumer, and
            // take(1) then ends the subscription. The returned Disposable is not stored, which the
            // CheckResult suppression covers.
            fragment.getFragmentResults()
                    .filter(ResultCodeFilter.INSTANCE)
                    .take(1)
                    .subscribe(new ActivityResultConsumer(this));

            // The fragment is opened only when the view context is a BottomSheetNavigator;
            // otherwise this method does not show it.
            if(mView.getViewContext() instanceof BottomSheetNavigator)
            {
                ((BottomSheetNavigator)mView.getViewContext()).openFullBottomSheetFragment((BaseFragment2) fragment);
            }
        }
        else if("setting".equals(mView.getExpiryText()))
        {
            // In "setting" mode the mapped card, together with the default checkbox, becomes
            // cardDetails for the later request.
            PaymentCard card = PaymentCardMapper.toPaymentCard(nonce);
            cardDetails = new AdditionalInfoItem()
                    .setId(card.getId())
                    .setStatus(card.getStatus())
                    .setOneTimeUseReference(card.getOneTimeUseReference())
                    .setPreferred(mView.getDefaultCheckbox().isChecked())
                    .setBankCardDetails(card.getDetails());

            // If requires3DSecure returns false, the one-time-use reference is submitted at once.
            if(requires3DSecure(cardDetails))
            {
                // Set before the lookup so the verified nonce returning to onPaymentMethodNonce is
                // submitted, and an error in onTokenizeError takes its 3D Secure branch.
                threeDSecurePending = true;
                PaymentMethodType2 mPaymentMethodType2 = mView.getPaymentMethodType();
                mPaymentMethodType2.setListener(this);
                Logger2.log("PSD2-DEBUG - Exemption setting - " + paymentSettings.getSettingPaymentMethods().getBraintree().isExemptionsEnabled());

                // The address fields come from a newly constructed BillingAddress, not from user
                // input, and the same address serves as both billing and shipping address.
                BillingAddress mockBillingAddress = new BillingAddress();
                ThreeDSecurePostalAddress billingAddress = new ThreeDSecurePostalAddress();
                billingAddress.givenName(mockBillingAddress.getNormalizedFirstName());
                billingAddress.surname(mockBillingAddress.getNormalizedLastName());
                billingAddress.phoneNumber(mockBillingAddress.getPhoneNumber());
                billingAddress.streetAddress(mockBillingAddress.getStreetAddress());
                billingAddress.extendedAddress(mockBillingAddress.getExtendedAddress());
                billingAddress.locality(mockBillingAddress.getCity());
                billingAddress.postalCode(mockBillingAddress.getPostalCode());
                billingAddress.countryCodeAlpha2(mockBillingAddress.getCountry());

                // Additional Info
                ThreeDSecureAdditionalInformation additionalInf = new ThreeDSecureAdditionalInformation();
                additionalInf.shippingAddress(billingAddress);

                ThreeDSecureRequest threeDSecureRequest = new ThreeDSecureRequest();
                // The amount "1" and version "2" are fixed, and the nonce looked up is the card's
                // one-time-use reference.
                threeDSecureRequest.amount("1");
                threeDSecureRequest.email(mockBillingAddress.getEmail());
                threeDSecureRequest.billingAddress(billingAddress);
                threeDSecureRequest.exemptionRequested(paymentSettings.getSettingPaymentMethods().getBraintree().isExemptionsEnabled());
                threeDSecureRequest.nonce(cardDetails.getOneTimeUseReference());
                threeDSecureRequest.versionRequested("2");
                threeDSecureRequest.additionalInformation(additionalInf);

                // The callback hands the lookup on to continueVerification, and the outcome
                // returns through the listener registered above.
                ThreeDSecureHelper.performLookup(mPaymentMethodType2, threeDSecureRequest, new ThreeDSecureLookupCallback2(mPaymentMethodType2));
            }
            else
            {
                sendPaymentMethodRequest(cardDetails.getOneTimeUseReference());
            }
        }
        else
        {
            mView.onCardNonceReceived(nonce, cardNonce, null);
        }
    }

    /**
     * Only a tokenized card with a brand can need 3D Secure. Visa, Mastercard and Maestro each
     * follow their own setting, while any other brand, or a null item, details or brand, gives
     * false.
     */
    private boolean requires3DSecure(AdditionalInfoItem cardTokenInfo)
    {
        boolean active3DS = false;
        if (cardTokenInfo != null && cardTokenInfo.isTokenizedCard() && cardTokenInfo.getBankCardDetails() != null && cardTokenInfo.getBankCardDetails().getBrand() != null)
        {
            String brand = cardTokenInfo.getBankCardDetails().getBrand().toString();
            if (brand.equalsIgnoreCase(BankCardDetails.Brand.VISA.toString()))
                active3DS = paymentSettings.getSettingPaymentMethods().getBraintree().isVisa3DSNeeded();
            else if (brand.equalsIgnoreCase(BankCardDetails.Brand.MASTERCARD.toString()))
                active3DS = paymentSettings.getSettingPaymentMethods().getBraintree().isMastercard3DSNeeded();
            else if (brand.equalsIgnoreCase(BankCardDetails.Brand.MAESTRO.toString()))
                active3DS = paymentSettings.getSettingPaymentMethods().getBraintree().isMaestro3DSNeeded();
        }
        return active3DS;
    }

    @Override
    public final void onSubmitStarted()
    {
        // Cancels any pending 3D Secure phase before the router starts the card payment screen.
        threeDSecurePending = false;
        mRouter.showPaymentError();
    }

    @Override
    public final void showError(Throwable e)
    {
        Logger2.logError(e);
        // Clearing the flag stops a later nonce from being taken as a 3D Secure result.
        threeDSecurePending = false;

        mForm.disable();
    }

    @Override
    public final void hideProgress()
    {
        // mForm is null until onCreate builds it.
        if (mForm != null)
        {
            mForm.enable();
        }
    }

    @Override
    public final void onFormCleared() {
        threeDSecurePending = false;

        mForm.disable();
        mView.clearCardFields();
    }

    @Override
    public final TypeTransformer<PaymentMethodRequest> paymentMethodRequests()
    {
        // The factory is reset first. The returned transformer runs requests on the io scheduler
        // with retry and uses the Action.ResetHost error behaviour.
        NetworkErrorComposerFactory.reset();
        Context viewContext = mView.getViewContext();
        ActionBehaviour errorBehavior = new ActionBehaviour("Action.ResetHost");
        return NetworkErrorComposerFactory.composeWithRetry(viewContext, null, Schedulers.io(), errorBehavior, false);
    }

    private void sendPaymentMethodRequest(String oneTimeUseRef)
    {
        List<RelatedParty> relatedParties = null;
        // The interactor's pair becomes a single related party only when both parts are non-null
        // and non-empty; otherwise the request carries null.
        Pair<String, String> party = mInteractor.getExpiryDate();
        if(party != null)
        {
            if(party.getFirst() != null && !party.getFirst().isEmpty() && party.getSecond() != null && !party.getSecond().isEmpty())
            {
                RelatedParty rp = new RelatedParty(party.getFirst(), party.getSecond());
                relatedParties = new ArrayList<>();
                relatedParties.add(rp);
            }
        }
        // cardDetails was set by the "setting" branch of handleCardNonce, which is the only path
        // here, whether direct or through threeDSecurePending.
        mInteractor.submitPaymentMethod(new PaymentMethodRequest(oneTimeUseRef, PaymentMethodType.TOKENIZED_CARD, cardDetails.isPreferred(), relatedParties));
    }

    private BillingAddress getBillingAddress(PaymentCard card)
    {
        BankCardDetails cardDetails = card.getDetails();
        // The card brand must be non-null because toString is called on it. The card number comes
        // from the interactor and the expiry from the form fields.
        return billingAddressFactory.createBillingAddress(mInteractor.getCardNumber(), cardDetails.getLastTwoDigits(), mView.getExpiryField().getYear(), mView.getExpiryField().getMonth(), cardDetails.getBrand().toString());
    }

    @Override
    public final void onSubmitSuccess()
    {
        mForm.disable();
        mView.showKeyboard();
    }

    @Override
    public final void showLoading()
    {
        mView.showCardNumberError();
    }

    @Override
    public final void onTokenizeError(Exception error)
    {

        // A failure during 3D Secure also removes the nonce listener and opens the router's next
        // screen. In every case the form is then reset and the view finished, so the error is
        // logged twice on this path.
        if (threeDSecurePending)
        {
            threeDSecurePending = false;

            mForm.disable();

            Logger2.logError(error);
            mView.getPaymentMethodType().removeListener(this);

            mRouter.navigateToNext();
        }
        mForm.reset();
        Logger2.logError(error);
        showTokenizationError();
        mView.finish();
    }

    private void showTokenizationError()
    {
        Logger2.log("Error occurred during card tokenization!");
        // The translated error is displayed by writing it as the cardholder name.
        mView.setCardholderName(resourceManager.getTranslationString(StringIds.TOKENIZATION_ERROR).toString());
    }


    @Override
    public final TypeTransformer<ProfilePinStatusResponse> pinStatusRequests()
    {
        // Unlike paymentMethodRequests, this transformer has no retry and uses Action.CloseHost.
        NetworkErrorComposerFactory.reset();
        Context viewContext = mView.getViewContext();
        ActionBehaviour errorBehavior = new ActionBehaviour("Action.CloseHost");
        return NetworkErrorComposerFactory.compose(viewContext, null, Schedulers.io(), errorBehavior);
    }

    @Override
    public final void handlePinStatus(ProfilePinStatusResponse response)
    {
        // Unticks the checkbox ticked in onCreate. The flag is raised only when a PIN is required
        // but not yet set, for example required true and set false.
        mView.setDefaultChecked(false);
        if(response.isProfilePinRequired() && !response.isProfilePinSet())
        {
            profilePinRequired = true;
        }
    }

    @Override
    public final boolean isFormValid()
    {
        // Returns whether a profile PIN still has to be set, not whether the fields are valid.
        return profilePinRequired;
    }

    @Override
    public final void showProgress()
    {
        // Delegates to the router's dismiss, which starts the card activity for request code 35.
        mRouter.dismiss();
    }

}

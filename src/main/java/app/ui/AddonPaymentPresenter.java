/*
 * Drives the addon purchase screen. It picks the chosen offer out of a loaded catalog and answers
 * card, CVV and 3-D Secure questions from the addon payment settings. It builds analytics checkout
 * and purchase parameters from the selected amount and sends the payment through the interactor.
 * On completion it passes the amount, currency, offer name, card brand and loyalty data to the
 * router to record the payment, then moves the navigator on. Most state lives in the view
 * (selected offer, amount, payment id, return URL), so those reads depend on an offer having been
 * selected first.
 */
package app.ui;

import app.ui.BuyAddonContract.AddonPaymentMethodView;
import app.ui.BuyAddonContract.PaymentMethodPresenter;
import app.ui.BuyAddonContract.PaymentMethodView;
import app.ui.BuyAddonContract.PaymentPresenterView;
import app.ui.PaymentContract.PaymentActivityView;

import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.core.data.entity.KpiItem;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettings;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.List;
import java.util.UUID;

public final class AddonPaymentPresenter
        extends BasePaymentPresenter2<PaymentMethodPresenter, AddonPaymentMethodView, PaymentMethodView>
        implements PaymentPresenterView {

    /**
     * Read only for the additional-recurrence flag.
     */
    private final IServiceCmsSettings serviceSettings;
    /**
     * Read only for the loyalty flag.
     */
    private final ILoyaltyCmsSettings loyaltySettings;

    public AddonPaymentPresenter(PaymentMethodPresenter presenter,
                                 PaymentMethodView activityView,
                                 AddonPaymentMethodView formView,
                                 IPaymentSettings settings,
                                 EventTracker eventTracker,
                                 Attribute metaDataProvider,
                                 Environment appConfig,
                                 DateFormatUtil dateFormatUtil,
                                 CrashLogger crashLogger,
                                 PaymentConfig paymentConfig,
                                 IServiceCmsSettings serviceCmsSettings,
                                 ILoyaltyCmsSettings loyaltySettings,
                                 IGlobalSettings iGlobalSettings) {
        // The base class takes the form view before the activity view, which is the reverse of
        // this constructor's parameter order. Swapping them would give each role the wrong view.
        super(presenter, formView, activityView, settings, eventTracker, metaDataProvider, appConfig, dateFormatUtil,
                crashLogger, paymentConfig, iGlobalSettings);
        this.serviceSettings = serviceCmsSettings;
        this.loyaltySettings = loyaltySettings;
    }

    @Override
    public final boolean is3dsNeeded(PaymentMethodRequestWrapper wrapper) {
        // A null brand, or a brand that matches none of the three listed card brands, needs no 3-D
        // Secure check. Matching ignores case, so a brand string that differs from the enum's text
        // only in letter case still selects that brand's flag. Precondition: whenever a listed
        // brand matches, the addon payment methods and their card-processor settings are non-null.
        String brand = wrapper.getBrand();
        if (brand == null) {
            return false;
        }
        if (brand.equalsIgnoreCase(BankCardDetails.Brand.VISA.toString())) {
            return getSettings().getAddonPaymentMethods().getBraintree().isVisa3DSNeeded();
        }
        if (brand.equalsIgnoreCase(BankCardDetails.Brand.MASTERCARD.toString())) {
            return getSettings().getAddonPaymentMethods().getBraintree().isMastercard3DSNeeded();
        }
        if (brand.equalsIgnoreCase(BankCardDetails.Brand.MAESTRO.toString())) {
            return getSettings().getAddonPaymentMethods().getBraintree().isMaestro3DSNeeded();
        }
        return false;
    }

    @Override
    public final boolean isExemptionsEnabled3() {
        // Same precondition as is3dsNeeded: every object in the settings chain must be non-null.
        return getSettings().getAddonPaymentMethods().getBraintree().isExemptionsEnabled();
    }

    /**
     * Does nothing, like onPaymentMethodSelected: changing or selecting a payment method type
     * changes no state in this presenter.
     */
    @Override
    public final void onPaymentMethodTypeChanged(PaymentMethodType paymentMethodType) {

    }

    @Override
    public final boolean isFormValid() {
        // Validity is whatever the view reports for its submit button; this method checks no
        // fields itself.
        return mView.isSubmitEnabled();
    }

    @Override
    public final void onPaymentMethodSelected(PaymentMethodType paymentMethodType) {

    }

    @Override
    public final String getFeedbackActivityName() {
        return "com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity.Addon";
    }

    @Override
    public final String getPaymentId() {
        return mView.getPaymentId();
    }

    @Override
    public final void onRefresh() {

    }

    /**
     * Looks up the selected offer in the catalog; closes the screen when a category has no offers
     * or when the offer is not found.
     */
    @Override
    public final void onOfferCatalogLoaded(OfferCatalog offerCatalog) {
        // Example: categories A=[o1,o2] and B=[o3] with selected id o2. o2 matches in A, both
        // loops stop, and B is never read. With selected id o9, every category is scanned, nothing
        // matches, and the view is finished below. A null or empty catalog skips the loop and also
        // finishes the view. Each offer id must be non-null, because equals is called on it.
        Offer matchingOffer = null;
        if (offerCatalog != null && offerCatalog.getICategories() != null &&
                !offerCatalog.getICategories().isEmpty()) {
            for (OfferCategory category : offerCatalog.getICategories()) {
                List<Offer> offers = category.getIOffers();
                // Any category with null or empty offers visited before a match finishes the
                // screen at once.
                if (offers != null && !offers.isEmpty()) {
                    for (Offer offer : offers) {
                        if (offer.getId().equals(mView.getSelectedOfferId())) {
                            matchingOffer = offer;
                            // This break leaves the inner loop; the outer loop then stops too, so
                            // later categories are not visited.
                            break;
                        }
                    }
                } else {
                    mView.finish();
                    return;
                }
                if (matchingOffer != null) {
                    break;
                }
            }
        }

        // On a match, the view shows the offer details in place of the list and the base class
        // refreshes the view. mView must also be a PaymentActivityView for the cast that opens the
        // card screen to succeed.
        if (matchingOffer != null) {
            mView.setSelectedOffer(matchingOffer);
            mView.showAddonDetails();
            mView.hideOffers();
            updateView();
            ((PaymentActivityView) mView).showCreditCardScreen();
        } else {
            mView.finish();
        }
    }

    @Override
    public final boolean isAdditionalRecurrenceEnabled() {
        return serviceSettings.isEnableAdditionalRecurrenceOptions();
    }

    @Override
    public final boolean isLoyaltyEnabled() {
        return loyaltySettings.isEnabled();
    }

    @Override
    public final String getToolbarTitle() {
        return "Buy Addon";
    }

    @Override
    public final AssetCategory getAssetCategory() {
        return mView.getAssetCategory();
    }

    @Override
    public final CheckoutParameter createCheckoutParameter(int step, String label) {
        // Both amount fields come from the view's selected amount, which must be non-null. The
        // step and label are the caller's values.
        final CheckoutParameter checkoutParameter =
                CheckoutParameter.create(getPurposeProvider().getPurpose());
        final Money money = mView.getSelectedAmount();
        checkoutParameter.unit = money.getUnit();
        checkoutParameter.value = money.getValue();
        checkoutParameter.step = step;
        checkoutParameter.label = label;
        return checkoutParameter;
    }

    @Override
    public final PurchaseParameter createPurchaseParameter() {
        final PurchaseParameter purchaseParameter =
                PurchaseParameter.create(getPurposeProvider().getPurpose());
        // Quantity is fixed at one. Each call draws a fresh random UUID as the reference, so two
        // calls for the same purchase give different references.
        purchaseParameter.quantity = 1;
        purchaseParameter.reference = UUID.randomUUID().toString();
        final Money money = mView.getSelectedAmount();
        purchaseParameter.unit = money.getUnit();
        purchaseParameter.value = money.getValue();
        return purchaseParameter;
    }

    @Override
    public final CheckoutParameter createCheckout() {
        // Unlike createCheckoutParameter, this fixes the step at 1 and sets no label.
        final CheckoutParameter checkoutParameter =
                CheckoutParameter.create(getPurposeProvider().getPurpose());
        final Money money = mView.getSelectedAmount();
        checkoutParameter.unit = money.getUnit();
        checkoutParameter.value = money.getValue();
        checkoutParameter.step = 1;
        return checkoutParameter;
    }

    @Override
    public final boolean hasSelectedOffer() {
        return mView.getSelectedOffer() != null;
    }

    @Override
    public final void processPayment(PaymentMethodRequestWrapper wrapper) {
        // The KPI record is labelled Addon and priced from the selected amount. A null wrapper is
        // still passed to the interactor, but it gives the record a null payment request.
        mInteractor.processPayment(mView.getSelectedOffer(),
                mView.getPaymentId(), wrapper, new KpiItem("Addon", mView.getSelectedAmount().toPrice(),
                        wrapper == null ? null : wrapper.getPaymentMethodRequest()));
    }

    @Override
    public final void onResult(AnalyticsEvent resultEvent, PaymentResultStatus resultStatus) {

    }

    @Override
    public final void onSubmit() {
        if (mView.getSelectedOffer() != null) {
            resolvePaymentMethodType();
        }
    }

    @Override
    public final void onPaymentCompleted(String product, String dealerCode, LoyaltyPointsWrapper loyaltyPointsWrapper) {
        // The card brand is null when no card is selected. The selected offer and amount must be
        // set, since both are dereferenced.
        final String cardBrand = getSelectedCard() != null ? getSelectedCard().getBrand() : null;
        final PaymentMethodType paymentMethodType = resolvePaymentMethodType();
        final String amount = String.valueOf(mView.getSelectedAmount().getValue());
        final String currency = mView.getSelectedAmount().getUnit();
        final String name = mView.getSelectedOffer().getName();
        final String returnUrl = mView.getReturnUrl();
        // The argument order must match recordPayment: type, amount, currency, offer name, return
        // URL, card brand, product, dealer code, loyalty points. The payment is recorded before
        // the navigator moves on.
        mRouter.recordPayment(paymentMethodType, amount, currency, name,
                returnUrl, cardBrand, product, dealerCode, loyaltyPointsWrapper);
        getNavigator().navigateNext();
    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void setNote(String note) {
        // The note is kept in the base class's note holder, so getNote returns whatever was last
        // set there.
        getNoteHolder().setNote(note);
    }

    @Override
    public final String getNote() {
        return getNoteHolder().getNote();
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final boolean isNotificationEmailCardEnabled2() {
        return getSettings().getAddonPaymentMethods().isNotificationEmailCardEnabled();
    }

    /**
     * The email screen is shown before the email payment request is sent. mView must be a
     * PaymentActivityView for the cast to work.
     */
    @Override
    public final void onEmailRequested() {
        ((PaymentActivityView) mView).showEmailScreen();
        mInteractor.requestEmailPayment();
    }

    @Override
    public final boolean isLastPaymentMethodEnabled() {
        return getSettings().getAddonPaymentMethods().isEnableLastPaymentMethod();
    }

    @Override
    public final boolean isCvvRequired() {
        // Same settings-chain precondition as is3dsNeeded.
        return getSettings().getAddonPaymentMethods().getBraintree().isEnableCvvRequired();
    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final String getTitle() {
        return "Buy Addon";
    }

    @Override
    public final int getResultCode() {
        // Always returns zero; this presenter produces no other result code.
        return 0;
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onClear() {

    }

    @Override
    public final void onRetry() {

    }

    @Override
    public final void onPaymentRequestPrepared(PaymentMethodRequestWrapper wrapper) {

    }
}

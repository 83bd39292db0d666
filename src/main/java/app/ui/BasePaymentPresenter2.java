package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.core.data.entity.KpiItem;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import com.meldalio.oneapp.payment.api.response.PaymentResponse;
import com.meldalio.oneapp.payment.api.response.TrnDirectParamsInfo;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import com.meldalio.oneapp.payment.data.entity.TokenizedCardResult;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.serviceinterface.data.IPrimaryService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import pl.przelewy24.p24lib.transfer.direct.TrnDirectParams;

/**
 * Base of the payment screens' presenters (a device's instalments, an add-on): the screen V pays,
 * through the interactor I, what it lists with the method picked on its payment card; the router
 * R opens the payment's result. On a payment screen (a PaymentActivityView) the card of the
 * customer's stored card shows once the screen is created; the pay button sends the payment, and
 * the interactor answers here (this is its PaymentView): the success screen, or the error the
 * subclass shows. The analytics of the checkout (its start, each step, the purchase) go through
 * the hooks the subclasses fill.
 */
public abstract class BasePaymentPresenter2<V, R, I> extends BasePresenter3<V, R, I> implements PaymentContract.PaymentView {

    /** The result code of the direct transfer screen (BasePaymentRouter.startDirectPayment). */
    static final int REQUEST_DIRECT_PAYMENT = 100;

    protected final IPaymentSettings paymentSettings;
    protected final EventTracker eventTracker;
    protected final Attribute attribute;
    protected final Environment appConfig;
    protected final DateFormatUtil dateFormatUtil;
    protected final CrashLogger crashLogger;
    /** Where the payment's details are kept on the device (the last payment's id among them). */
    protected final PaymentConfig paymentStorage;
    protected final IGlobalSettings globalSettings;
    /** What the payment is for. */
    protected final PaymentInfo paymentInfo = new PaymentInfo();
    /** The card of the method the payment is made with, once the screen shows it. */
    protected LastPaymentMethodView paymentCardView;

    /** The method of the payment under way (null before the pay button and after the checkout ends). */
    private PaymentMethodRequestWrapper checkoutWrapper;
    private boolean inProgress;
    private boolean finished;

    public BasePaymentPresenter2(V view, R router, I interactor, IPaymentSettings settings, EventTracker eventTracker,
                                 Attribute attribute, Environment appConfig, DateFormatUtil dateFormatUtil, CrashLogger crashLogger,
                                 PaymentConfig paymentConfig, IGlobalSettings globalSettings) {
        super(view, router, interactor);
        this.paymentSettings = settings;
        this.eventTracker = eventTracker;
        this.attribute = attribute;
        this.appConfig = appConfig;
        this.dateFormatUtil = dateFormatUtil;
        this.crashLogger = crashLogger;
        this.paymentStorage = paymentConfig;
        this.globalSettings = globalSettings;
    }

    /**
     * What a payment is for: its purpose, as the payment API names it (the router's), and its
     * category in the analytics.
     */
    public class PaymentInfo {
        public String getPurpose() {
            return mRouter instanceof BasePaymentRouter ? ((BasePaymentRouter) mRouter).getPurpose() : getCategoryName();
        }

        public String getCategory() {
            return getCategoryName();
        }
    }

    // --- the screen -------------------------------------------------------------------------

    /**
     * The checkout starts: the screen's name and what it lists are reported, and a payment screen
     * gets the card of the customer's stored card, which the pay button follows.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        attribute.setScreenName(getScreenName());
        reportBillsForPayment();
        sendCheckout(createCheckoutParameter(), getPaymentTypeCode());
        if (mView instanceof PaymentContract.PaymentActivityView && mRouter instanceof PaymentContract.PaymentDataSource) {
            PaymentContract.PaymentActivityView view = (PaymentContract.PaymentActivityView) mView;
            Money amount = view.getSelectedAmount();
            paymentCardView = (LastPaymentMethodView) ((PaymentContract.PaymentDataSource) mRouter).createLoyaltyTransaction(
                    view.getPaymentItemCount(), amount != null ? amount.getValue() : null, paymentInfo.getPurpose());
            paymentCardView.setCvvRequired(new ArrayList<>(), isCvvRequired());
            paymentCardView.setOnContinueBtnEnabledStateChangeListener(enabled -> updateView());
            // the last payment method is picked as soon as it shows, where the settings say so
            paymentCardView.setCardLoadedListener(visible -> {
                if (visible) {
                    openPaymentMethodView();
                    if (isLastPaymentMethodEnabled()) {
                        selectCard();
                    }
                }
            });
            paymentCardView.setSelectionListener(visible -> selectCard());
            view.addCard(paymentCardView);
            paymentCardView.onAttached();
            view.setSubmitEnabled(false);
        }
    }

    private void selectCard() {
        paymentCardView.markSelected();
        PaymentMethodType type = selectedPaymentMethodType();
        onPaymentMethodTypeChanged(type);
        onPaymentMethodSelected(type);
        updateView();
    }

    /** Loads the payment's card again (the customer's stored cards). */
    public void onRefresh() {
        if (paymentCardView != null) {
            paymentCardView.onAttached();
        }
    }

    /** The pay button is enabled while the form can be paid and no payment is under way. */
    protected void updateView() {
        if (mView instanceof PaymentContract.PaymentActivityView) {
            ((PaymentContract.PaymentActivityView) mView).setSubmitEnabled(!inProgress && isFormValid());
        }
    }

    /**
     * A payment left before it went through is reported as abandoned.
     */
    @Override
    public void onDestroy() {
        if (checkoutWrapper != null || !finished) {
            AnalyticsEvent event = AnalyticsEvent.create().addParameter("category", getCategoryName());
            addStatusParameter(event, PaymentResultStatus.ABANDONED);
            eventTracker.submitRecord(getCategoryName(), "payment_abandoned", event, 7);
        }
        super.onDestroy();
    }

    /**
     * The pay button: the items are paid with the method on the card, once; nothing happens while
     * there is nothing to pay or no method is ready.
     */
    public void onPayClicked() {
        PaymentMethodRequestWrapper wrapper = selectedRequestWrapper();
        if (inProgress || wrapper == null || !isFormValid()) {
            return;
        }
        checkoutWrapper = wrapper;
        trackPaymentInstrumentSelected();
        if (wrapper.getId() != null) {
            storeSelectedPaymentId(wrapper.getId());
        }
        PaymentMethodType type = selectedPaymentMethodType();
        sendCheckout(createStartCheckoutParameter(2, type != null ? type.name() : null), 1);
        reportBillItems();
        showProgress();
        // a new card the customer wants to keep is paid directly and stored with the payment
        if (Boolean.TRUE.equals(wrapper.isNewCard()) && wrapper.isStorePaymentMethod()) {
            submitPaymentWithRemember(wrapper);
        } else {
            submitPayment(wrapper);
        }
    }

    // --- the helpers of the subclasses ------------------------------------------------------

    /** The method of the payment under way, else the one picked on the card. */
    protected PaymentMethodRequestWrapper selectedRequestWrapper() {
        if (checkoutWrapper != null) {
            return checkoutWrapper;
        }
        if (paymentCardView == null || !paymentCardView.isMethodSelected()) {
            return null;
        }
        return (PaymentMethodRequestWrapper) paymentCardView.getPaymentData();
    }

    protected PaymentMethodType selectedPaymentMethodType() {
        PaymentMethodRequestWrapper wrapper = selectedRequestWrapper();
        return wrapper == null || wrapper.getPaymentMethodRequest() == null ? null : wrapper.getPaymentMethodRequest().getType();
    }

    /** The id of the card (or other instrument) paid with. */
    protected String selectedInstrumentId() {
        PaymentMethodRequestWrapper wrapper = selectedRequestWrapper();
        return wrapper == null ? null : wrapper.getId();
    }

    /** The card picked on the payment card, or null. */
    protected TokenizedCardResult getSelectedCard() {
        return paymentCardView == null ? null : paymentCardView.getSelectedCard();
    }

    protected PaymentMethodType resolvePaymentMethodType() {
        return selectedPaymentMethodType();
    }

    /** The checkout under way is over: what it was paid with is forgotten. */
    protected void clearCheckoutState() {
        checkoutWrapper = null;
    }

    protected void sendCheckout(CheckoutParameter parameter, int mode) {
        eventTracker.removeListener(parameter, mode);
    }

    /** The payment went through: the analytics are told. */
    protected void notifyPaymentFinished() {
        finished = true;
        attribute.sendPaymentCompleted();
    }

    /** The number of items, their total and currency, on the event. */
    protected void addPaymentDetails(AnalyticsEvent parameters, List<? extends Bill2> items, Money total) {
        parameters.addParameter("count", String.valueOf(items != null ? items.size() : 0));
        if (total != null) {
            parameters.addParameter("price", total.getValue() != null ? String.valueOf(total.getValue()) : null);
            parameters.addParameter("currency", total.getUnit());
        }
    }

    /** What the payment API is asked to pay for the bills; with partial payment what remains on each. */
    protected List<PaymentItem> toPaymentItems(List<? extends Bill2> bills, boolean usePartialPayment) {
        List<PaymentItem> items = new ArrayList<>();
        if (bills != null) {
            for (Bill2 bill : bills) {
                items.add(bill instanceof BillItem ? ((BillItem) bill).toPaymentItem(usePartialPayment)
                        : new PaymentItem((Bill) bill, usePartialPayment));
            }
        }
        return items;
    }

    protected IPaymentSettings getSettings() {
        return paymentSettings;
    }

    protected PaymentInfo getPurposeProvider() {
        return paymentInfo;
    }

    // --- what the subclasses fill -----------------------------------------------------------

    public abstract String getFeedbackActivityName();

    public abstract boolean isLastPaymentMethodEnabled();

    public abstract boolean isCvvRequired();

    public abstract PurchaseParameter createPurchaseParameter();

    public String getScreenName() {
        return getCategoryName();
    }

    public String getCategoryName() {
        return getClass().getSimpleName();
    }

    /** The payment's id: the screen's. */
    public String getPaymentId() {
        return mView instanceof PaymentContract.PaymentActivityView ? ((PaymentContract.PaymentActivityView) mView).getPaymentId() : null;
    }

    /** The analytics mode of the checkout's start. */
    public int getPaymentTypeCode() {
        return 0;
    }

    public boolean hasItems() {
        return mView instanceof PaymentContract.PaymentActivityView && ((PaymentContract.PaymentActivityView) mView).getPaymentItemCount() > 0;
    }

    /** The form can be paid: something to pay and a method ready. */
    public boolean isFormValid() {
        return hasItems() && selectedRequestWrapper() != null;
    }

    public CheckoutParameter createCheckoutParameter() {
        return CheckoutParameter.create(paymentInfo.getCategory());
    }

    public CheckoutParameter createStartCheckoutParameter(int step, String checkoutOption) {
        CheckoutParameter parameter = CheckoutParameter.create(paymentInfo.getCategory());
        parameter.step = step;
        parameter.checkoutOption = checkoutOption;
        return parameter;
    }

    /**
     * Pays the items the screen lists with the method, through the payment interactor.
     */
    public void submitPayment(PaymentMethodRequestWrapper paymentMethod) {
        PaymentContract.PaymentActivityView view = (PaymentContract.PaymentActivityView) mView;
        Money amount = view.getSelectedAmount();
        ((PaymentContract.PaymentPresenter) mInteractor).processPayment(toPaymentItems(view.getPaymentItems(), false), paymentMethod,
                new KpiItem(getCategoryName(), amount != null ? amount.toPrice() : null, paymentMethod.getPaymentMethodRequest()));
    }

    public void submitPaymentWithRemember(PaymentMethodRequestWrapper paymentMethod) {
        submitPayment(paymentMethod);
    }

    /** The amounts to pay changed: the overview of the payment shows them. */
    public void navigateToOverview() {
        if (mRouter instanceof PaymentContract.PaymentDataSource) {
            ((PaymentContract.PaymentDataSource) mRouter).clearAmounts();
        }
    }

    /** The confirmation of the payment. */
    public void navigateToConfirmation() {
        navigateToOverview();
    }

    public void onPaymentMethodTypeChanged(PaymentMethodType paymentMethodType) {
        trackPaymentMethodSelected(paymentMethodType);
    }

    public void onPaymentMethodSelected(PaymentMethodType paymentMethodType) {
        updateView();
    }

    public void trackPaymentMethodSelected(PaymentMethodType paymentMethodType) {
        eventTracker.submitRecord(getCategoryName(), "payment_method_selected", AnalyticsEvent.create()
                .addParameter("method", paymentMethodType != null ? paymentMethodType.mapToAnalyticsPaymentMethod().name() : null), 7);
    }

    public void trackPaymentInstrumentSelected() {
        eventTracker.submitRecord(getCategoryName(), "payment_instrument_selected",
                AnalyticsEvent.create().addParameter("instrument", selectedInstrumentId()), 7);
    }

    public void trackEmailConfirmed(PaymentMethodType paymentMethodType) {
        eventTracker.submitRecord(getCategoryName(), "payment_email_confirmed", AnalyticsEvent.create(), 6);
    }

    /** The purchase is reported and the checkout ends. */
    public void trackPurchaseSuccess() {
        clearCheckoutState();
        eventTracker.handleResult(createPurchaseParameter(), 6);
        notifyPaymentFinished();
    }

    public boolean isEmailNotificationEnabled() {
        return false;
    }

    /** Whether a new card of that brand is verified (3-D Secure) before it is charged. */
    public boolean is3dsNeeded(PaymentMethodRequestWrapper paymentMethod) {
        return false;
    }

    public boolean isExemptionsEnabled3() {
        return false;
    }

    /** What a failed or abandoned payment adds to its event. */
    public void addStatusParameter(AnalyticsEvent parameters, PaymentResultStatus status) {
        parameters.addParameter("status", status.name());
    }

    public void reportBillItems() {
    }

    public void reportPurchase() {
    }

    public void reportBillsForPayment() {
    }

    /** The payment failed: the payment's error screen. */
    public void showError() {
        if (mRouter instanceof PaymentContract.PaymentDataSource) {
            ((PaymentContract.PaymentDataSource) mRouter).showPaymentError(getPaymentId());
        }
    }

    public void openPaymentMethodView() {
    }

    public void openGooglePay() {
    }

    public void storeSelectedPaymentId(String paymentId) {
        paymentStorage.storePaymentId(paymentId);
    }

    public String getStoredPaymentId() {
        return paymentStorage.getStoredPaymentId();
    }

    // --- what the interactor answers (PaymentView) --------------------------------------------

    @Override
    public boolean isInProgress() {
        return inProgress;
    }

    @Override
    public StateStream<StreamData<PaymentProvider>> observeProviders(String amount) {
        return new PassThrough<>();
    }

    /** The answer goes on as it is: its errors have reached showError already. */
    @Override
    public StateStream<PaymentResponse> observePaymentResponse() {
        return new PassThrough<>();
    }

    @Override
    public StateStream<TrnDirectParamsInfo> observeDirectParams() {
        return new PassThrough<>();
    }

    @Override
    public void showProgress() {
        inProgress = true;
        if (mView instanceof PaymentContract.PaymentActivityView) {
            ((PaymentContract.PaymentActivityView) mView).showInProgress();
        }
        updateView();
    }

    @Override
    public void hideProgress() {
        inProgress = false;
        updateView();
    }

    /**
     * The payment failed: the failure is reported, the checkout ends and the subclass shows the
     * error.
     */
    @Override
    public void showError(Throwable error) {
        logger.error(error, "payment failed");
        hideProgress();
        AnalyticsEvent event = AnalyticsEvent.create().addParameter("category", getCategoryName());
        addStatusParameter(event, PaymentResultStatus.FAILED);
        eventTracker.submitRecord(getCategoryName(), "payment_failed", event, 7);
        sendCheckout(createStartCheckoutParameter(4, CheckoutParameter.Status.FAILURE.name()), 1);
        clearCheckoutState();
        finished = true;
        showError();
    }

    @Override
    public void showRetry() {
        hideProgress();
    }

    /** The direct transfer's screen answered: paid, or given up. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_DIRECT_PAYMENT) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            showPaymentSuccess(null, null, null);
        } else {
            showError(new IllegalStateException("The transfer was not made"));
        }
    }

    @Override
    public void showPaymentSelection() {
        if (mView instanceof PaymentContract.PaymentActivityView) {
            ((PaymentContract.PaymentActivityView) mView).showCreditCardScreen();
        }
    }

    @Override
    public void showPrimaryService(IPrimaryService primaryService) {
        updateView();
    }

    @Override
    public boolean isRetryEnabled() {
        return !inProgress;
    }

    @Override
    public void showNextScreen() {
        navigateToConfirmation();
    }

    @Override
    public void clearPaymentData() {
        clearCheckoutState();
        if (paymentCardView != null) {
            paymentCardView.resetCard();
        }
        updateView();
    }

    /**
     * The payment went through: the purchase is reported and the success screen opens for what
     * was paid.
     */
    @Override
    public void showPaymentSuccess(String transactionId, String message, LoyaltyPointsWrapper loyaltyPoints) {
        PaymentMethodType type = selectedPaymentMethodType();
        hideProgress();
        trackPurchaseSuccess();
        reportPurchase();
        finished = true;
        clearCheckoutState();
        if (mView instanceof PaymentContract.PaymentActivityView && mRouter instanceof PaymentContract.PaymentDataSource) {
            PaymentContract.PaymentActivityView view = (PaymentContract.PaymentActivityView) mView;
            Money amount = view.getSelectedAmount();
            ((PaymentContract.PaymentDataSource) mRouter).recordPayment(type != null ? type : PaymentMethodType.TOKENIZED_CARD,
                    amount != null ? String.valueOf(amount.getValue()) : null, getPaymentId(), view.getPaymentItemCount(),
                    amount != null ? amount.getUnit() : view.getCurrency(), transactionId != null ? transactionId : "", paymentInfo.getPurpose(),
                    loyaltyPoints);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mView instanceof PresentableView && message != null) {
            Toast.makeText(((PresentableView<?>) mView).getViewContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProvider(PaymentProvider provider) {
        updateView();
    }

    @Override
    public void hideKeyboard() {
        if (!(mView instanceof PresentableView)) {
            return;
        }
        Context context = ((PresentableView<?>) mView).getViewContext();
        if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            View focus = ((Activity) context).getCurrentFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The direct transfer's parameters came: its screen opens (its answer comes to onActivityResult). */
    @Override
    public void openDirectPayment(TrnDirectParamsInfo trnDirectParamsInfo) {
        if (mRouter instanceof PaymentContract.PaymentDataSource) {
            ((PaymentContract.PaymentDataSource) mRouter).startDirectPayment(new TrnDirectParams());
        }
    }

    /** The points a payment earns show on its success screen (recordPayment hands them on). */
    @Override
    public void showLoyaltyInfo() {
    }

    /** A stream composed as it is. */
    static final class PassThrough<T> implements StateStream<T> {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream;
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream;
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream;
        }
    }
}

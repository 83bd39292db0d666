/*
 * Drives the subscription upfront payment screen. On creation it either loads subscriptions
 * through the interactor or, if the view already holds one, fills the view straight away with the
 * router's service list and a payment card view. Submitting a payment builds a payment method
 * request for the current paymentMethodType and sends a modification order that carries the
 * service's first monthly fee price. The interactor's response comes back through
 * showSubscriptionResult, which switches the view to the credit card screen and asks the router to
 * start the payment activity. Activity results go either to the card selector or to ending the
 * flow.
 */
package app.ui

import app.ui.Logger2 as Logger
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import com.meldalio.oneapp.core.data.cms.IGlobalSettings
import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest
import com.meldalio.oneapp.payment.api.request.ProductOrderUpfrontRequest
import com.meldalio.oneapp.payment.api.request.RecurringPrice
import com.meldalio.oneapp.payment.api.response.PaySubscriptionResponse
import com.meldalio.oneapp.payment.components.creditcardselector.CreditCardSelectorView
import com.meldalio.oneapp.core.data.entity.Characteristic
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The view, interactor and router are stored by the base presenter and used here as mView,
 * mInteractor and mRouter. The class also implements View2, so it receives the interactor's loaded
 * subscriptions and order results.
 */
public class PayForSubscriptionPresenter(view: PaySubscriptionUpfrontContract.View, interactor: PaySubscriptionUpfrontContract.Presenter, router: PaySubscriptionUpfrontContract.PresenterHost, paymentSettings: IPaymentSettings, eventTracker: EventTracker, screenTracker: Attribute, environment: Environment, dateFormatUtil: DateFormatUtil, logger: CrashLogger, paymentConfig: PaymentConfig, serviceCmsSettings: IServiceCmsSettings, globalSettings: IGlobalSettings) : BasePaymentPresenter<PaySubscriptionUpfrontContract.View, PaySubscriptionUpfrontContract.PresenterHost, PaySubscriptionUpfrontContract.Presenter>(view, router, interactor, paymentSettings, eventTracker, screenTracker, environment, dateFormatUtil, logger, paymentConfig, globalSettings), PaySubscriptionUpfrontContract.View2 {
    private val serviceCmsSettings: IServiceCmsSettings = serviceCmsSettings
    override val errorDescription: String?
        get() = null
    override val screenTitle: String
        get() = "Pay for Subscription"
    override val analyticsName: String
        get() = "Pay for Subscription"
    override val requestCode: Int
        get() = 0
    override val feedbackActivityName: String?
        get() = "com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity.PayForSubscription"
    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onRetry() {

    }

    override fun onPaymentMethodSelected(paymentMethodType: PaymentMethodType) {

    }

    override fun createStartCheckoutParameter(): StartCheckoutParameter {
        return StartCheckoutParameter.create()
    }

    override fun hasService() : Boolean {
        // True only when the view currently returns a non-null service.
        return mView.getService() != null
    }

    @SuppressLint("CheckResult")
    override fun submitModificationRequest(wrapper: PaymentMethodRequestWrapper?) {
        val characteristicList = mutableListOf<Characteristic>()
        // The "action" characteristic takes its value from the view's price info statusName, and
        // that value is null when there is no price info.
        characteristicList.add(Characteristic("action", mView.getPriceInfo()?.statusName))
        var recurringPrice: RecurringPrice? = null
        // With no product prices, recurringPrice stays null and the order is created without a
        // recurring price.
        if (mView.getService()?.productPrices != null) {
            // only the first monthly fee price is used for the order
            Observable.fromIterable(mView.getService()?.productPrices)
                    .filter { it  ->  it.priceType == "monthlyFee"}
                    .take(1)
                    .subscribe{
                        // fromIterable with no scheduler emits synchronously during subscribe, so
                        // recurringPrice is already set when the request is built below. For
                        // prices [oneTime, monthlyFee A, monthlyFee B], only A becomes the
                        // recurring price, and it carries the wrapper's payment method request.
                        recurringPrice = RecurringPrice(it.priceType,it.recurringChargePeriod,it.recurringChargeDuration,it.recurringChargeOccurrence,
                                it.price,wrapper?.paymentMethodRequest)
                    }
        }
        // The modification order targets the view's current service id and is handed to the
        // interactor, whose result returns through showSubscriptionResult.
        val request = ProductOrderUpfrontRequest.createModification(recurringPrice,mView.getService()?.id,characteristicList)
        mInteractor.submitOrder(request)
    }

    override fun submitPayment() {
        mView.setSubmitEnabled(true)
        var wrapper: PaymentMethodRequestWrapper? = null
        // Only PAY_BY_LINK and BANK_CARD lead to an order. For any other type, no loader is shown
        // and nothing is submitted.
        when (paymentMethodType) {
            PaymentMethodType.PAY_BY_LINK -> {
                // The pay-by-link request is keyed by the subscription id and carries the card
                // view's id as its final argument. The wrapper is marked as not a new card.
                val confirmPaymentRequest = PaymentMethodRequest(mView.getSubscription()?.id, null, PaymentMethodType.PAY_BY_LINK, null, paymentCardView?.getCardId() as String)
                wrapper = PaymentMethodRequestWrapper(false, confirmPaymentRequest)
                mView.showLoading()
                submitModificationRequest(wrapper)
            }
            PaymentMethodType.BANK_CARD -> {
                // For bank cards, the base presenter's current wrapper is reused, and it may be
                // null.
                wrapper = getPaymentRequestWrapper()
                // The email field is filled only when the notification email setting is on and the
                // wrapper has a request to write into.
                if (mPaymentSettings.addonPaymentMethods.isNotificationEmailCardEnabled && wrapper != null && wrapper.paymentMethodRequest != null) {
                    wrapper.paymentMethodRequest?.detailsEmail = paymentCardView?.getCardId() as String
                }
                mView.showLoading()
                submitModificationRequest(wrapper)
            }
        }

    }

    override fun createCheckoutParameterFor(requestCode: Int, amount: String): StartCheckoutParameter {
        return StartCheckoutParameter.create()
    }

    override fun createPurchaseParameter(): PurchaseParameter {
        return PurchaseParameter.create()
    }

    override fun isEmailNotificationEnabled(): Boolean {
        return mPaymentSettings.addonPaymentMethods.isNotificationEmailCardEnabled
    }

    override fun isLastPaymentMethodEnabled(): Boolean {
        return mPaymentSettings.addonPaymentMethods.isEnableLastPaymentMethod
    }

    override fun isCvvRequired(): Boolean {
        return mPaymentSettings.addonPaymentMethods.braintree.isEnableCvvRequired
    }

    override fun isExemptionsEnabled(): Boolean {
        return  mPaymentSettings.addonPaymentMethods.braintree.isExemptionsEnabled
    }

    override fun onShown() {

    }

    override fun onHidden() {

    }

    override fun getSubscriptionStream(): TypeTransformer<StreamData<List<AdditionalInfoItem>>> {
        // The factory is reset before each compose, and the transformer runs on the io scheduler
        // with the "Action.ResetHost" action.
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), ActionBehaviour("Action.ResetHost"))
    }

    override fun getSubscriptionResult(): TypeTransformer<PaySubscriptionResponse> {
        // The same composition as the subscription stream, typed for the order response.
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), ActionBehaviour("Action.ResetHost"))
    }

    override fun showSubscriptions(subscriptionList: MutableList<AdditionalInfoItem>?) {
        // Only the first subscription in the list is used, and a null list passes a null
        // subscription to the view.
        mView.setSubscription(subscriptionList?.get(0))
        refreshServiceView()
    }

    override fun showSubscriptionResult(subscriptionResponse: PaySubscriptionResponse) {
        mView.showCreditCardScreen()
        // The expected completion date from the response and the selected card id are passed to
        // the router's payment start.
        mRouter.startPayment(mView.getService(), mView.getPriceInfo(), paymentMethodType, subscriptionResponse.expectedCompletionDate, paymentCardView?.getCardId() as String)
    }

    override fun isWrapperValid(wrapper: PaymentMethodRequestWrapper?): Boolean {
        return false
    }

    override fun onPaymentTypeChanged(paymentMethodType: PaymentMethodType) {

    }

    override fun onErrorMessage(errorDescription: String?) {

    }

    override fun onDismiss() {

    }

    override fun onBackPressed() {

    }

    override fun onCreate() {
        super.onCreate()
        // Subscriptions are requested only when the view has none. The load result reaches
        // showSubscriptions, which in turn refreshes the service view.
        if (mView.getSubscription() == null) {
            mInteractor.loadSubscriptions(serviceCmsSettings.isSubscriptionServiceEnabled)
        } else {
            refreshServiceView()
        }
    }

    override fun onRequestReady(request: PaymentMethodRequestWrapper?) {

    }

    override fun onPaymentResult(requestCode: AnalyticsEvent?, paymentResultStatus: PaymentResultStatus?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results for request code 22 go to the credit card selector only on RESULT_OK, and
            // other result codes are ignored.
            22 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        (creditCardSelectorView as CreditCardSelectorView).onActivityResult(requestCode,resultCode,data)
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // returning from the payment feedback error screen
                if (requestCode == 31) {
                    // A cancelled feedback screen for a new-card payment hands control to
                    // onNewCardPaymentCancelled and returns without finishing. Every other result
                    // for code 31 is logged and then ends the flow.
                    if (resultCode == Activity.RESULT_CANCELED && getPaymentRequestWrapper() != null && getPaymentRequestWrapper()!!.isNewCard!!) {
                        onNewCardPaymentCancelled()
                        return
                    }
                    Logger.log("BuyAddonFeedbackError finished in case of NewCard but without RESULT_OK")
                }
                // Any request code other than 22 ends the flow here, unless it was the cancelled
                // new-card case above.
                finishFlow()
            }
        }
    }

    private fun refreshServiceView(){
        // The service list view is fetched from the router first. The view's current service is
        // then set again so the new list reflects it, and after that the payment view is added.
        mView.setServices(mRouter.getServices())
        mView.setService(mView.getService())
        addPaymentMethodView()
    }

    private fun addPaymentMethodView() {
        // The payment view shows the service's monthly fee amount. For the method, a subscription
        // with isPayByLink true gives PAY_BY_LINK and false gives BANK_CARD, while a missing
        // subscription falls back to PAY_BY_LINK.
        paymentMethodView = mRouter.getPaymentFee(mView.getService()?.getMonthlyFee()?.amount, mView.getSubscription()?.let { if (it.isPayByLink) PaymentMethodType.PAY_BY_LINK else PaymentMethodType.BANK_CARD } ?: PaymentMethodType.PAY_BY_LINK)
        mView.addCard(paymentMethodView as View)
        // Card state is refreshed only after the new payment view has been added to the view.
        refreshCardState()
    }

    override fun onCardsShown() {

    }

    override fun onCardsHidden() {

    }

    override fun onLoyaltyUpdated(defaultAmount: String?, amount: String?, loyaltyPointsWrapper: LoyaltyPointsWrapper?) {

    }

    override fun onCardsReset() {

    }
}

/*
 * Groups the interfaces that the payment screens are built from: the view, the presenter, a data
 * source and the hosting activity view. BasePaymentPresenter implements PaymentPresenter and
 * drives PaymentView. The view hands back StateStream objects, which the presenter applies to its
 * Rx streams, so the view can hook into provider, payment and direct-payment results before they
 * arrive. The other two interfaces describe amount handling, transaction creation and the
 * multi-step screen state.
 */
package app.ui

import android.content.Intent
import com.meldalio.oneapp.core.data.entity.KpiItem
import com.meldalio.oneapp.core.data.entity.Money
import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper
import com.meldalio.oneapp.payment.api.response.PaymentResponse
import com.meldalio.oneapp.payment.api.response.TrnDirectParamsInfo
import com.meldalio.oneapp.payment.data.entity.PaymentItem
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper
import com.meldalio.oneapp.payment.data.entity.PaymentProvider
import com.meldalio.oneapp.serviceinterface.data.IPrimaryService
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import pl.przelewy24.p24lib.transfer.direct.TrnDirectParams

class PaymentContract {
    companion object

    interface PaymentView : PasscodeScreenView
    {
        val isInProgress: Boolean
        // state streams
        fun observeProviders(amount: String?): StateStream<StreamData<PaymentProvider>>
        // Composed onto the payment response Single after loyalty points have been added.
        fun observePaymentResponse(): StateStream<PaymentResponse>

        fun observeDirectParams(): StateStream<TrnDirectParamsInfo>

        // view actions
        fun showProgress()
        fun hideProgress()
        // Called for ERROR provider items and for failed payment requests alike.
        fun showError(error: Throwable)
        fun showRetry()
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun showPaymentSelection()
        fun showPrimaryService(primaryService: IPrimaryService)
        val isRetryEnabled: Boolean
        fun showNextScreen()
        fun clearPaymentData()
        // transactionId can be null or empty, and loyaltyPoints is null when no lookup ran or the
        // lookup failed.
        fun showPaymentSuccess(transactionId: String?, message: String?, loyaltyPoints: LoyaltyPointsWrapper?)
        fun showMessage(message: String?)
        // Gets only the first successful provider result of each load.
        fun showProvider(provider: PaymentProvider)
        fun hideKeyboard()
        // Receives the params from the direct payment, after they have passed through
        // observeDirectParams.
        fun openDirectPayment(trnDirectParamsInfo: TrnDirectParamsInfo)
        fun showLoyaltyInfo()
    }

    /**
     * Interface for payment presenter,
     */
    interface PaymentPresenter : BaseInteractor<PaymentView> {
        fun loadPaymentProviders(msisdn: String?)
        /**
         * BasePaymentPresenter names this argument msisdn and forwards it, together with its
         * paymentType, to the payment source.
         */
        fun requestPaymentUpdate(transactionId: String?)
        fun loadPrimaryService()
        fun processPayment(
            items: List<PaymentItem>,
            paymentMethodRequestWrapper: PaymentMethodRequestWrapper,
            kpiItem: KpiItem
        )
        /**
         * Declared nullable here, but BasePaymentPresenter narrows it to a non-null profile.
         */
        val profile: IProfile?

        fun processDirectPayment(
            items: List<PaymentItem>,
            paymentMethodRequestWrapper: PaymentMethodRequestWrapper,
            storePaymentMethod: Boolean,
            kpiItem: KpiItem
        )
        /**
         * A null or empty transactionId skips the loyalty lookup.
         */
        fun handlePaymentResponse(transactionId: String?, message: String?)
    }

    interface PaymentDataSource : BaseNavigator {
        fun updateAmounts(paymentItems: List<PaymentItem>, paymentItem: Money)
        fun showPaymentError(errorMsg: String)
        fun getLoyaltyStatus(): ActivityRouter
        fun createPaymentTransaction(
            code: Int,
            amount: Number,
            recurring: Boolean,
            currency: String,
            error: AnalyticsEvent
        ): PaymentCardView
        fun recordPayment(
            method: PaymentMethodType,
            amount: String,
            msisdn: String,
            status: Int,
            currency: String,
            date: String,
            returnUrl: String,
            paymentId: LoyaltyPointsWrapper?
        )
        fun clearAmounts()
        fun createDefaultTransaction(): PaymentCardView
        fun createLoyaltyTransaction(
            type: Int,
            id: Double?,
            state: String
        ): PaymentCardView
        fun createTransaction(
            type: Int,
            id: Double?,
            state: String,
            error: AnalyticsEvent
        ): PaymentCardView
        fun showPaymentStatus(status: String)
        fun showAmounts(amountList: List<PaymentItem>, defAmount: Money)
        /**
         * Takes the transfer params type from the imported p24lib direct-transfer package.
         */
        fun startDirectPayment(params: TrnDirectParams)
    }

    /**
     * Describes the screen that hosts the payment cards, with step navigation, amount limits,
     * recurring and VAT flags, and access to the payment items.
     */
    interface PaymentActivityView : CardsView<PaymentContract.PaymentView> {
        fun showSummary()
        fun showInProgress()
        fun showErrorScreen()
        fun showEmailScreen()
        fun getMinAmount(): Int
        fun getMaxAmount(): Int
        fun getStepIndex(): Int
        fun setSubmitEnabled(isSubmitEnabled: Boolean)
        var selectedAmount: Money?
        fun getPaymentItems(): MutableList<Bill2>?
        fun finish()
        /**
         * Takes the index of the step to show; getStepIndex reads the current one.
         */
        fun showStep(index: Int)
        fun getPaymentId(): String?
        fun showScanCodeScreen()
        fun showCreditCardScreen()
        fun getProviderInfo(type: String?): BillingAddressForm?
        fun getPaymentItemCount(): Int
        fun showLoading()
        fun getReturnUrl(): String?
        fun getCurrency(): String?
        fun getIsRecurring(): Boolean
        fun setIsRecurring(recurring: Boolean)
        fun getIsVatInvoice(): Boolean
        fun getLoyaltyMemberId(): String?
        fun isPostpaid(): Boolean
    }

}

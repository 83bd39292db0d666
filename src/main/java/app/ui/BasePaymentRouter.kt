/*
 * Routes a payment screen to its next step. It builds the payment-selection card views through the
 * PaymentAttacher and starts activities for amounts, errors, status, processing and clearing.
 * Subclasses supply purpose, paymentMode and paymentMethods, which the card-building methods pass
 * on to the attacher. Every navigation goes through mContext from BaseRouter, and recordPayment
 * and startDirectPayment cast it to Activity, so those calls need an Activity context. Error,
 * status and clear screens are started as a two-activity stack with the home screen beneath them.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.core.data.entity.Money
import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity
import com.meldalio.oneapp.payment.data.entity.PaymentItem
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings
import pl.przelewy24.p24lib.transfer.TransferActivity
import pl.przelewy24.p24lib.transfer.direct.TrnDirectParams

/**
 * Keeps settings, attacher and intent factory as public vals so subclasses can read them;
 * CmdUpfrontPaymentRouter reads settings to build its payment method list.
 */
abstract class BasePaymentRouter(context: Context,
                                 val settings: IPaymentSettings,
                                 val paymentBuilder: PaymentAttacher,
                                 val navigator: IntentFactory)
    : BaseRouter(context), PaymentContract.PaymentDataSource {

    /**
     * Passes paymentMode rather than purpose to the attacher. The result is cast to
     * PaymentCardView, which throws ClassCastException if the attacher returns another type.
     */
    override fun createPaymentTransaction(cardsNumber: Int,
                                          orderAmount: Number,
                                          canAddNewCard: Boolean,
                                          paymentTicket: String,
                                          analyticsEvent: AnalyticsEvent): PaymentCardView {

        return paymentBuilder.providePaymentMethodSelector(mContext, paymentTicket, paymentMode, cardsNumber,
                orderAmount, canAddNewCard, analyticsEvent) as PaymentCardView
    }

    override fun createLoyaltyTransaction(cardsNumber: Int,
                                          price: Double?,
                                          paymentTicket: String): PaymentCardView {
        // Builds its own analytics event instead of taking one. The count is recorded only for a
        // non-zero number of cards, so zero cards leaves no count key, while price is always
        // written, as null when no price is given.
        val analyticsEvent = AnalyticsEvent.create()
        if (cardsNumber != 0) {
            analyticsEvent.params["count"] = cardsNumber.toString()
        }
        analyticsEvent.params["price"] = price?.toString()

        return paymentBuilder.provideLastPaymentMethod(mContext,
                purpose, paymentMethods, analyticsEvent, paymentTicket) as PaymentCardView
    }

    override fun createTransaction(cardsNumber: Int,
                                   price: Double?,
                                   paymentTicket: String,
                                   analyticsEvent: AnalyticsEvent): PaymentCardView {
        // Records the same parameters as createLoyaltyTransaction, but into the caller's event,
        // which is changed in place; for example cardsNumber 2 and price 9.5 set count to "2" and
        // price to "9.5".
        if (cardsNumber != 0) {
            analyticsEvent.params["count"] = cardsNumber.toString()
        }
        analyticsEvent.params["price"] = price?.toString()

        return paymentBuilder.provideCreditCardSelector(mContext, purpose, paymentMethods,
                analyticsEvent, paymentTicket) as PaymentCardView
    }

    /**
     * Needs only purpose; no card count or analytics event goes into the pay-by-link email card.
     */
    override fun createDefaultTransaction(): PaymentCardView {
        return paymentBuilder.providePayByLinkEmailCard(mContext, purpose) as PaymentCardView
    }

    /**
     * Both amount screens are started on top of the caller, which stays open.
     */
    override fun updateAmounts(emmediateAmounts: List<PaymentItem>, lastMonthAmounts: Money) {
        mContext.startActivity(paymentBuilder.provideUpdateAmountsIntent(mContext, emmediateAmounts, lastMonthAmounts))
    }

    override fun showAmounts(emmediateAmounts: List<PaymentItem>, lastMonthAmounts: Money) {
        mContext.startActivity(paymentBuilder.provideShowAmountsIntent(mContext, emmediateAmounts, lastMonthAmounts))
    }

    /**
     * The home intent comes first with CLEAR_TOP, so activities above an existing home are
     * removed, and the error screen is placed above home.
     */
    override fun showPaymentError(paymentId: String) {
        mContext.startActivities(
                arrayOf(navigator.createHomeIntent(mContext, true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        paymentBuilder.provideErrorIntent(mContext, paymentId)))
    }

    override fun showPaymentStatus(paymentId: String) {
        mContext.startActivities(
                arrayOf(navigator.createHomeIntent(mContext, true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        paymentBuilder.provideStatusIntent(mContext, paymentId)))
    }

    override fun recordPayment(paymentType: PaymentMethodType,
                               paymentCardId: String,
                               paymentTicketId: String,
                               itemCount: Int,
                               etag: String,
                               referenceId: String,
                               userId: String,
                               loyaltyPointsInformation: LoyaltyPointsWrapper?) {
        // Finishes the current activity after starting processing so the payment screen is not on
        // the back stack; a non-Activity context makes the cast throw ClassCastException.
        mContext.startActivity(paymentBuilder.providePaymentProcessingIntent(mContext, paymentType,
                paymentCardId, paymentTicketId, itemCount, etag, referenceId, userId,
                loyaltyPointsInformation))
        (mContext as Activity).finish()
    }

    override fun startDirectPayment(params: TrnDirectParams) {
        // Builds the Przelewy24 transfer intent from the application context and starts it for a
        // result, which comes back to the hosting activity under request code 100.
        val intent = TransferActivity.getIntentForTrnDirect(mContext.applicationContext, params)
        (mContext as Activity).startActivityForResult(intent, 100)
    }

    override fun getLoyaltyStatus(): ActivityRouter {
        // Only builds a router aimed at PaymentFeedbackErrorActivity, with null as the second
        // target argument; nothing is started here.
        return (ActivityRouter(mContext, ActivityTarget(PaymentFeedbackErrorActivity::class.java, null)))
    }

    override fun clearAmounts() {
        mContext.startActivities(
                arrayOf(navigator.createHomeIntent(mContext, true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        paymentBuilder.provideClearIntent(mContext)))
    }

    /**
     * Given to the loyalty, credit-card and pay-by-link builders.
     */
    abstract val purpose: String

    /**
     * Used only by createPaymentTransaction.
     */
    abstract val paymentMode: GooglePayContract.GooglePayView.FlowType

    /**
     * Allowed methods passed to the loyalty and credit-card selectors.
     */
    abstract val paymentMethods: ArrayList<String>
}

/*
 * Router for the upfront payment flow. It fixes purpose to "orderUpfrontPayment" and the Google
 * Pay flow type to CMD_UPFRONT, reads its allowed card list from the payment settings, and adds
 * the processing and dashboard screens.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper
import app.ui.GooglePayContract.GooglePayView
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings

class CmdUpfrontPaymentRouter(context: Context,
                              paymentBuilder: PaymentAttacher,
                              navigator: IntentFactory,
                              paymentSettings: IPaymentSettings)
    : BasePaymentRouter(context, paymentSettings, paymentBuilder, navigator), CmdUpfrontPaymentContracts.CmdUpfrontPaymentRouterActions {

    override fun openPaymentProcessing(paymentType: PaymentMethodType, paymentCardId: String, paymentTicketId: String, etag: String, referenceId: String, userId: String, loyaltyPointsInformation: LoyaltyPointsWrapper?, prolongationLeadId: String, shippingAddressId: String, contractRegistrationAddressId: String, earliestDeliveryDate: String) {
        // Like recordPayment, it finishes the current activity after starting processing, so it
        // needs an Activity context.
        mContext.startActivity(paymentBuilder.provideCmdUpfrontPaymentIntent(mContext, paymentType, paymentCardId,
                paymentTicketId, etag, referenceId, userId, loyaltyPointsInformation,
                prolongationLeadId, shippingAddressId, contractRegistrationAddressId, earliestDeliveryDate))

        (mContext as Activity).finish()
    }

    override fun openDashboard() {
        // Leaves the current activity open.
        mContext.startActivity(navigator.createDashboardIntent(mContext))
    }

    override val paymentMethods: ArrayList<String>
        get() {
            // Starts empty, so when cmdUpfrontPaymentMethods is missing from the settings the
            // result is an empty list rather than null. Otherwise the braintree
            // allowedCountriesCards list is returned, read again on each access.
            var paymentMethods = ArrayList<String>()
            settings.cmdUpfrontPaymentMethods?.let {
                paymentMethods = settings.cmdUpfrontPaymentMethods
                        .braintree
                        .allowedCountriesCards
            }
            return paymentMethods
        }

    override val purpose: String
        get() = "orderUpfrontPayment"

    override val paymentMode: GooglePayView.FlowType
        get() = GooglePayView.FlowType.CMD_UPFRONT
}

/*
 * Groups the interfaces of the upfront payment flow: the view, the sub view, the presenter
 * contract and the router actions, each extending its counterpart in PaymentContract. The
 * presenter calls requestProlongationLead, passes the result through the view's resultStream, and
 * then calls showResult or showError. The view also supplies the cartId that the presenter sends
 * with payment updates.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper

class CmdUpfrontPaymentContracts {

    interface CmdUpfrontPaymentView : PaymentContract.PaymentView {

        val purpose: String

        /**
         * Applied with compose to the prolongation-lead request before the subscriber runs, so it
         * can change or hold back results before showResult.
         */
        val resultStream: StateStream<ProlongationLead>

        fun showResult(stepResult: ProlongationLead)

        /**
         * Receives errors after CreditCheckErrorMapper has run (PaymentView's showError).
         */
        override fun showError(ex: Throwable)

        fun showLoading()

        val cartId: String

    }

    interface CmdUpfrontPaymentSubView : PaymentContract.PaymentActivityView {

        val prolongationLead: OrderRequest

        val paymentInfo: ChangeRequest

        override fun setSubmitEnabled(isEnabled: Boolean)
    }

    interface CmdUpfrontPaymentRouterContract : PaymentContract.PaymentPresenter {

        fun requestProlongationLead(orderRequest: OrderRequest)
    }

    interface CmdUpfrontPaymentRouterActions : PaymentContract.PaymentDataSource {

        /**
         * Takes recordPayment's arguments except itemCount, and adds the prolongation lead id, the
         * two address ids and the earliest delivery date.
         */
        fun openPaymentProcessing(paymentType: PaymentMethodType,
                                  paymentCardId: String,
                                  paymentTicketId: String,
                                  etag: String,
                                  referenceId: String,
                                  userId: String,
                                  loyaltyPointsInformation: LoyaltyPointsWrapper?,
                                  prolongationLeadId: String,
                                  shippingAddressId: String,
                                  contractRegistrationAddressId: String,
                                  earliestDeliveryDate: String)

        fun openDashboard()
    }
}

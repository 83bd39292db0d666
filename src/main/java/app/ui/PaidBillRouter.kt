/*
 * Opens the payment screen for a bill by building an intent from the builder, with both flags
 * false, and starting it from the router's context.
 */
package app.ui

import android.content.Context
import android.content.Intent

class PaidBillRouter(
        context: Context?,
        private val intentFactory: BillingBuilder
) : BaseRouter(context), BillingListContract.Router {
    override fun openPayment(accountId: String, searchText: String, billId: String) {
        // The builder takes billId before accountId, the reverse of this method's parameters.
        val intent = intentFactory.buildPaymentIntent(mContext, billId, accountId, searchText, false, false)

        mContext.startActivity(intent)
    }
}

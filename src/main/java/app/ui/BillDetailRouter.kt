/*
 * Builds the bill detail intent for one bill id through the injected BillingIntents and starts it
 * from the router's context.
 */
package app.ui

import android.content.Context

class BillDetailRouter(
    context: Context,
    private val navigator: BillingIntents
) : BaseRouter(context), SubscriptionBillsContract.SubscriptionBillsRouter {

    override fun openBillDetail(billId: String) {
        mContext.startActivity(
                navigator.billDetailIntent(
                        mContext,
                        billId,
                        null,
                        null,
                        false,
                        true
                )
        )
    }
}

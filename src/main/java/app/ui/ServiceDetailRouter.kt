/*
 * Opens the service detail screen. It starts the intent that BillingIntents.serviceDetailIntent
 * builds from the router's context and the clicked service.
 */
package app.ui

import android.content.Context

import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class ServiceDetailRouter(
    context: Context,
    private val navigator: BillingIntents
) : BaseRouter(context), ServicesContract.ServicesRouter {

    override fun openServiceDetail(item: IService) {
        mContext.startActivity(
                BillingIntents.serviceDetailIntent(
                        context = mContext,
                        extraService = item
                )
        )
    }
}

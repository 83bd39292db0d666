package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.service.components.serviceoutage.success.ServiceOutageSuccessActivity

/**
 * Leads from the outage screen to the success screen once the offer was requested.
 */
class ServiceOutageRouter(context: Context) : BaseRouter(context), ServiceOutageContract.ServiceRouter {

    override fun showOutageSuccess(productLabel: String) {
        startActivity(Intent(mContext, ServiceOutageSuccessActivity::class.java)
                .putExtra(ServiceOutageSuccessActivity.PRODUCT_LABEL, productLabel))
    }
}

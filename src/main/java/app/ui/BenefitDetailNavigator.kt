/*
 * Opens the benefit detail screen by starting the intent ServiceBuilder builds from the item plus
 * the data and via strings.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem

class BenefitDetailNavigator(private val context: Context, private val intentFactory: ServiceBuilder) : BaseRouter(context), BenefitsLandingContract.DetailNavigator {

    override fun openDetail(item: IBenefitItem, data: String, via: String) {
        context.startActivity(ServiceBuilder.createDetailIntent(context, item, data, via))
    }
}

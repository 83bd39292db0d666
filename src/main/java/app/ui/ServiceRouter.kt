/*
 * Opens a service's details screen with an intent from PaymentNavigator; the cast requires the
 * service to be Serializable or null.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import java.io.Serializable

class ServiceRouter(context: Context, private val intentFactory: PaymentNavigator) :
    BaseRouter(context), ProductContract.ProductRouter {

    override fun openService(service: IService?) {
        this.mContext.startActivity(intentFactory.createDetailsIntent(this.mContext, service as Serializable?))
    }
}

/*
 * Opens the transfer screen once a recipient has been chosen, building its intent through the
 * ScreenFactory2 navigator.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.Recipient
import java.io.Serializable

class TransferRouter(context: Context, private val navigator: ScreenFactory2) : BaseRouter(context), RecipientSelectContract.RecipientSelectRouter {

  override fun startTransfer(subscriptionId: String, product: Product, selectedRecipient: Recipient?, range: DataRange, data: DataPack,
      extraOne: Serializable,
      extraTwo: Serializable, extraThree: Serializable) {
    // Started without a result, unlike the bucket transfer. The recipient may be null and is
    // forwarded to createDetailedIntent as it is, together with the three extras in order.
    mContext.startActivity(navigator.createDetailedIntent(mContext, subscriptionId, product, selectedRecipient, range, data, extraOne,
      extraTwo, extraThree))
  }
}

/*
 * Opens the screens reached from the buckets overview, building each intent through the
 * ScreenFactory2 navigator and starting it from the stored context.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.Bucket
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import java.io.Serializable

class BucketRouter(context: Context, private val navigator: ScreenFactory2) : BaseRouter(context), BucketContract.Router {

  companion object {
    /**
     * Request code passed with the bucket transfer screen, so a result arriving with this code
     * belongs to that screen.
     */
    private const val REQUEST_CODE_BUCKET_TRANSFER = 1234
  }

  /**
   * Casts mContext to BaseActivity because startActivityForResult needs an activity; a router
   * built with any other context throws ClassCastException here.
   */
  override fun openBucketTransfer(subscriptionId: String, product: Product, bucket: Bucket, range: DataRange, data: DataPack,
      extraOne: Serializable,
      extraTwo: Serializable, extraThree: Serializable) {
    (mContext as BaseActivity<*>).startActivityForResult(
      navigator.createFullIntent(mContext, subscriptionId, product, bucket, range, data, extraOne, extraTwo, extraThree),
      REQUEST_CODE_BUCKET_TRANSFER)
  }

  override fun openOverview(
    subscriptionId: String,
    product: Product,
      extraOne: Serializable,
      extraTwo: Serializable,
      extraThree: Serializable
  ) {
    // Uses plain startActivity, so no result comes back from the overview screen.
    mContext.startActivity(navigator.createQuadIntent(mContext, subscriptionId, product, extraOne, extraTwo, extraThree))
  }
}

/*
 * Declares the view, router, interactor and presenter roles of the buckets screen, grouped under
 * one class with an empty companion object. The interactor loads buckets for a subscription id,
 * passes the stream through the presenter's createBucketsRequest transformer and hands the result
 * to showBuckets. The presenter then drives a view and asks the router to open the transfer or
 * overview screen. Two view interfaces are declared: View2 exposes its inputs as properties, View
 * as getters.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.Bucket
import com.meldalio.oneapp.serviceinterface.data.DataPack
import com.meldalio.oneapp.serviceinterface.data.DataRange
import com.meldalio.oneapp.serviceinterface.data.ExistingBuckets
import java.io.Serializable

class BucketContract {

  companion object

  /**
   * View2 exposes the screen inputs as read-only properties. The three Serializable extras match
   * the three extras that both router methods take, in the same order.
   */
  interface View2 : PresentableView<Presenter> {

    val product: Product
    val subscriptionId: String
    val extraOne: Serializable
    val extraTwo: Serializable
    val extraThree: Serializable

    fun showItems(it: List<CardItem<*>>)

    fun showLoading()
    fun showEmptyState(item: CardItem<*>)
    fun showProgress()
    fun hideContent()
    fun hideLoading()
    fun finish()
    fun setTitle(title: CharSequence)
  }

  /**
   * The overview of a data share subscription's transfers (TransferDataOverviewActivity); the
   * getters read the opening intent's extras.
   */
  interface View : PresentableView<Presenter> {
    fun getProduct(): Product
    fun getDataTransferBucketId(): String
    fun getConsumption(): Serializable
    fun getConsumptionGroupType(): Serializable
    fun getPrivilege(): Serializable
    fun setupToolbar()
    fun showLoading()
    fun hideLoading()
    fun showItems(items: List<CardItem<*>>)
    fun showEmptyState(item: CardItem<*>)
    fun clearItems()
    fun showMessage(message: CharSequence?)
  }

  interface Router : NavigationRouter {
    /**
     * BucketRouter starts this screen for a result under its own request code, while openOverview
     * starts its screen without one.
     */
    fun openBucketTransfer(subscriptionId: String, product: Product, bucket: Bucket, range: DataRange, data: DataPack,
        extraOne: Serializable,
        extraTwo: Serializable, extraThree: Serializable)

    fun openOverview(
      subscriptionId: String,
      product: Product,
        extraOne: Serializable,
        extraTwo: Serializable, extraThree: Serializable
    )
  }

  interface Interactor : BaseInteractor<Presenter> {

    /**
     * BucketsInteractor runs this request off the main thread and delivers success to
     * Presenter.showBuckets; failures are only logged.
     */
    fun loadBuckets(subscriptionId: String)
  }

  interface Presenter : PasscodeScreenView {

    fun showBuckets(buckets: ExistingBuckets)

    fun onRangeChanged(fromIndex: Int, toIndex: Int)

    /**
     * Returns the transformer that BucketsInteractor composes into the bucket request before it
     * sets the schedulers.
     */
    fun createBucketsRequest(): TypeTransformer<ExistingBuckets>

    fun onRetry()

    fun showSelection(selectedItems: Triple<*, *, *>)

    /** A screen opened from the overview returned. */
    fun onActivityResult(requestCode: Int, resultCode: Int)
  }
}

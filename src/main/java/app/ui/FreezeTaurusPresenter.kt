package app.ui

import com.meldalio.oneapp.service.api.response.ProductOrderResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

/**
 * Freezes a Taurus subscription: the screen tells until when the subscription stays frozen; its
 * button asks the customer to confirm, and the confirmation schedules the freeze. Once the order
 * is taken the sheets close (the service's screen loads the service again) and the success screen
 * of a freeze order tells from when it is frozen, as the service's screen opens it for its orders.
 */
class FreezeTaurusPresenter(
    view: ProductOrderContract.ProductDetailsView,
    interactor: ProductOrderContract.ProductOrderPresenter,
    private val serviceBuilder: ServiceBuilder
) : BasePresenter3<ProductOrderContract.ProductDetailsView, NavigationRouter, ProductOrderContract.ProductOrderPresenter>(view, null, interactor),
    ProductOrderContract.ProductOrderView {

    /**
     * The customer asked to freeze: the terms are shown for confirmation.
     */
    override fun hideProgress() {
        mView.showConfirmDialog()
    }

    /**
     * The customer confirmed: the freeze is ordered.
     */
    override fun showProgress() {
        val product = mView.detailedProduct
        mView.setBusy(true)
        val request = ProductOrderRequest.createModification(product.id, null,
            listOf(ProductOrderRequest.createActionCharacteristics(FreezeState.SCHEDULE_FOR_FREEZE)))
        mInteractor.placeOrder(request, FreezeState.SCHEDULE_FOR_FREEZE)
    }

    override fun onOrderSuccess(response: ProductOrderResponse, freezeState: FreezeState) {
        mView.setBusy(false)
        (mView.viewContext as BottomSheetNavigator).dismissBottomSheet()
        mView.viewContext.startActivity(serviceBuilder.createDatedIntent(mView.viewContext,
            response.expectedCompletionDate?.let { DateTime.parse(it) }, mView.detailedProduct, freezeState, null, null))
    }

    override fun onOrderError(t: Throwable) {
        mView.setBusy(false)
    }

    override fun getResponseTransformer(): TypeTransformer<ProductOrderResponse> =
        NetworkErrorComposerFactory.compose(mView.viewContext, null, Schedulers.io(), null, false)

    /**
     * The analytics event of the order: the service it freezes.
     */
    override fun getRouter(): AnalyticsEvent? {
        val event = AnalyticsEvent.create()
        event.params["productId"] = mView.detailedProduct.id
        return event
    }

    override fun getScreenName(): String = "FreezeTaurusSubscription"
}

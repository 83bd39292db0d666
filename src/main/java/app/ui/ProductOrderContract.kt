/*
 * Declares the product-order interfaces. A date listener also routes navigation. An order view
 * shows progress and receives either success with its freeze state or an error. A presenter places
 * an order for that view. A details view holds the product being ordered.
 */
package app.ui

import com.meldalio.oneapp.service.api.response.ProductOrderResponse
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import org.joda.time.DateTime

class ProductOrderContract {
    interface ProductOrderDateListener : NavigationRouter {
        fun onDateSelected(date: DateTime, product: DetailedProduct, freezeState: FreezeState)
    }

    interface ProductOrderView : PasscodeScreenView {
        fun showProgress()

        fun getScreenName(): String

        fun getRouter(): AnalyticsEvent?

        fun onOrderSuccess(response: ProductOrderResponse, freezeState: FreezeState)

        fun hideProgress()
        fun onOrderError(t: Throwable)
        fun getResponseTransformer(): TypeTransformer<ProductOrderResponse>
    }

    interface ProductOrderPresenter : BaseInteractor<ProductOrderView> {
        /**
         * The given freeze state is handed back with onOrderSuccess for this request.
         */
        fun placeOrder(request: ProductOrderRequest, freezeState: FreezeState)
    }

    interface ProductDetailsView : PresentableView<ProductOrderView> {
        val detailedProduct: DetailedProduct
        fun finish()

        /** Asks the customer to confirm the order. */
        fun showConfirmDialog()

        fun setBusy(b: Boolean)

    }

    companion object
}

/*
 * Declares the view, presenter, router and interactor roles of the gift-coupon screen. The
 * presenter reads the product id and the two form fields from the view and asks the interactor to
 * send the coupon. The interactor reports back through onSuccess or onError, and the presenter can
 * turn those into router calls.
 */
package app.ui

import com.meldalio.oneapp.service.api.response.ProductOrderResponse

interface GiftContract {
    interface GiftView : PresentableView<GiftPresenter>, BaseFragmentContract {
        val productId: String
        val messageField: CharacteristicValue2
        val phoneNumberField: CharacteristicValue2
        fun showMessage(message: String)
        val formContainer: ActionButton
    }

    interface GiftPresenter : PasscodeScreenView {
        fun onSuccess(message: String)
        fun onError(message: String)
        fun pickContact()
        /**
         * Supplies the error-handling transformer that the interactor composes onto its order
         * request.
         */
        fun createErrorComposer(): TypeTransformer<ProductOrderResponse>
    }

    interface GiftRouter : NavigationRouter {
        fun openScreen(screenName: String)
        fun startContactPicker(requestCode: Int)
    }

    interface GiftInteractor : BaseInteractor<GiftPresenter> {
        fun sendCoupon(productId: String, destinationMsisdn: String, message: String?)
    }

    companion object
}

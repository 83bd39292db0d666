/*
 * Groups the view, presenter, interactor and router interfaces of the eSIM OTP screen. The view
 * exposes its buttons, input and product so the presenter can drive them, and the interactor takes
 * requestOtp and submitOtp.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

/**
 * MVP contracts
 */
class ESimOtpContracts {
    interface OtpView : PresentableView<OtpPresenter> {
        fun getSubmitButton(): ActionButton
        fun getOtpInput(): CharacteristicValue2
        fun showProgress(visible: Boolean)
        fun finish()
        fun showMessage(message: CharSequence)
        fun getSendButton(): ActionButton
        /**
         * Nullable, so the presenter builds the Pin with a null product id when it is missing.
         */
        fun getProduct(): DetailedProduct?
    }

    interface OtpPresenter : PasscodeScreenView {
        fun onSendOtpClicked(showMessage: Boolean)
        fun onOtpReceived(pin: Pin, showMessage: Boolean)
        fun showSubmitDialog()
        fun onSubmitFailed(apiError: Throwable)
        fun getErrorComposer(): TypeTransformer<Pin>
        fun onOtpRequestFailed(apiError: Throwable)
    }

    interface OtpInteractor : BaseInteractor<OtpPresenter> {
        fun submitOtp(pin: Pin)
        fun requestOtp(pin: Pin, showMessage: Boolean)
    }

    interface OtpRouter : NavigationRouter
}

package app.ui

import android.content.Context
import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.service.data.entities.service.details.MnpPin

/**
 * Opens the next step of the number porting as a full bottom sheet in place of the step shown, so
 * that stepping back from any step (the last step's Done) closes the porting; each step's screen
 * gets the number, the PIN and the service's texts it shows.
 */
class MnpRouter(context: Context?, private val serviceBuilder: ServiceBuilder)
    : BaseRouter(context), PinVerificationContract.PinVerificationRouter {

    override fun openPinConfirmation(phoneNumber: String, pin: Pin, headerText: String, messageText: String, footnoteText: String,
                                     bottomText: String, buttonText: String) {
        mFragmentCallback.dismissTopFragment()
        mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideMnpStep(PinVerificationContract.PinStep.ENTER_CODE_STEP,
            phoneNumber, pin, headerText, messageText, footnoteText, bottomText, buttonText, true))
    }

    override fun openPinReview(phoneNumber: String, pin: Pin, headerText: String, senderName: String, senderNumber: String,
                               bottomText: String, buttonText: String, isNew: Boolean?) {
        mFragmentCallback.dismissTopFragment()
        mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideMnpStep(PinVerificationContract.PinStep.REVIEW_CODE_STEP,
            phoneNumber, pin, headerText, senderName, senderNumber, bottomText, buttonText, isNew == true))
    }

    override fun openMnpReview(phoneNumber: String, mnpPin: MnpPin, headerText: String, senderName: String, senderNumber: String,
                               bottomText: String, buttonText: String) {
        mFragmentCallback.dismissTopFragment()
        mFragmentCallback.openFullBottomSheetFragment(serviceBuilder.provideMnpStep(PinVerificationContract.PinStep.REVIEW_CODE_STEP,
            phoneNumber, mnpPin, headerText, senderName, senderNumber, bottomText, buttonText, true))
    }
}

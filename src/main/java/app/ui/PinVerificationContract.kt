/*
 * Declares two groups of screen contracts. The first drives a step-based verification of a Pin or
 * an MnpPin through send-code, enter-code and review steps. Its interactor checks and saves pins
 * and reports each outcome through the presenter's callbacks, and its router opens confirmation
 * and review screens. The second (Presenter, View, Interactor) confirms identity with a one-time
 * code: it first requests a code for the personal id, then confirms the code that was typed, with
 * a resend flag that separates a first request from a repeat.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.service.data.entities.service.details.MnpPin

class PinVerificationContract {

    /**
     * The view reports which step it is showing through getCurrentStep.
     */
    enum class PinStep {
        SEND_CODE_STEP,
        ENTER_CODE_STEP,
        REVIEW_CODE_STEP
    }

    interface PinVerificationView : PresentableView<PinVerificationPresenter> {

        fun getPin(): Pin

        fun getMnpPin(): MnpPin

        fun getCountryName(): String?

        fun getPhoneNumberText(): String?

        fun isNumberValid(): Boolean

        fun getDisplayNumber(): String?

        fun getNumberLabel(): String?

        fun getErrorText(): String?

        fun setEditable(enable: Boolean)

        fun setMessage(message: CharSequence)

        /**
         * Each step has its own show method: send-code here, enter-code and review further down.
         */
        fun showSendCodeStep()

        fun setLoading(loading: Boolean)

        fun hideKeyboard()

        fun setNextEnabled(enable: Boolean)

        fun resetForm()

        fun showReviewStep()

        fun getNextButton(): ActionButton

        fun getCodeInput(): CharacteristicValue2

        fun getCurrentStep(): PinStep

        fun showMessageWithAction(message: String, runnable: Runnable?)

        fun setCodeVisible(visible: Boolean)

        fun isTermsAccepted(): Boolean

        fun showPhone(phoneNumber: String)

        fun clearInput()

        fun showEnterCodeStep()

        fun getEnteredCode(): String?
    }

    interface PinVerificationPresenter : PasscodeScreenView {

        /**
         * Takes a nullable number but must always return a non-null string.
         */
        fun maskNumber(phoneNumber: String?): String

        /**
         * Receives the outcome of checkMnpPin, while onMnpPinReceived receives the outcome of
         * saveMnpPin.
         */
        fun onMnpPinChecked(mnpPin: MnpPin, validate: Boolean)

        fun onNextStep()

        fun onStepBack()

        fun onMnpPinReceived(mnpPin: MnpPin)

        /**
         * Receives the outcome of checkPin, while onPinReceived receives the outcome of savePin.
         */
        fun onPinChecked(pin: Pin, validate: Boolean)

        fun onPhoneChanged(phoneNumber: String)

        fun onRetry()

        fun onTermsChanged(terms: Boolean)

        fun showError(message: String)

        fun onPinReceived(pin: Pin)

        fun onConfirm()

        /**
         * Both transformer factories return nullable results, so implementations may supply no
         * transformer.
         */
        fun createPinSource(): TypeTransformer<Pin>?

        fun onCodeEntered(code: String)

        fun onCancel()

        fun createMnpPinSource(): TypeTransformer<MnpPin>?
    }

    interface PinVerificationInteractor : BaseInteractor<PinVerificationPresenter> {

        fun saveMnpPin(mnpPin: MnpPin)

        fun checkMnpPin(mnpPin: MnpPin, enableNext: Boolean)

        fun checkPin(pin: Pin)

        fun savePin(pin: Pin, enableNext: Boolean)
    }

    interface PinVerificationRouter : NavigationRouter {

        /**
         * All display texts are passed in by the caller, so the router builds no copy of its own.
         */
        fun openPinConfirmation(phoneNumber: String, pin: Pin, headerText: String, messageText: String, footnoteText: String, bottomText: String, buttonText: String)

        /**
         * Unlike the other two openers, this one takes a nullable isNew flag.
         */
        fun openPinReview(phoneNumber: String, pin: Pin, headerText: String, senderName: String, senderNumber: String, bottomText: String, buttonText: String, isNew: Boolean?)

        fun openMnpReview(phoneNumber: String, mnpPin: MnpPin, headerText: String, senderName: String, senderNumber: String, bottomText: String, buttonText: String)
    }

    /**
     * The presenter of the identity confirmation by a one-time code: it asks a code for the
     * personal id, then confirms the code typed.
     */
    interface Presenter : PasscodeScreenView {

        fun createErrorComposer(): TypeTransformer<Pin>

        /**
         * The resend flag matches the one passed to Interactor.requestOtp, which separates a first
         * request from a repeat.
         */
        fun onPinRequested(pin: Pin, resend: Boolean)

        fun showPersonalIdError(errorMessage: String?)

        fun showOtpInput()

        fun showOtpError(errorMessage: String?)

        fun resendOtp()

        fun resetForm()

        fun dismiss()
    }

    /**
     * The identity confirmation's form: the owner's personal id with its send-code button, then the
     * one-time code with its submit button, for the number chosen.
     */
    interface View : PresentableView<Presenter> {

        /**
         * The widgets are exposed so the presenter can read the inputs and enable each stage in
         * order: personal id first, then the code.
         */
        fun getPersonalIdField(): com.meldalio.oneapp.core.widgets.AppEditText

        /**
         * Declared as properties even though their names read like getters.
         */
        val getSendMeCodeButton: ActionButton

        fun getOtpField(): com.meldalio.oneapp.core.widgets.AppEditText

        val getSubmitCodeButton: ActionButton

        fun setPersonalIdEnabled(enabled: Boolean)

        fun setOtpEnabled(enabled: Boolean)

        fun showProgress()

        fun hideProgress()

        /** The number the code is sent to. */
        fun getSelectedOption(): String
    }

    interface Interactor : BaseInteractor<Presenter> {

        /**
         * Asks for a code for the given pin; resend marks a repeat request.
         */
        fun requestOtp(pin: Pin, resend: Boolean)

        /**
         * Confirms the typed code for the same pin.
         */
        fun confirmOtp(pin: Pin)
    }

    companion object
}

package app.ui

import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.service.data.entities.service.details.MnpPin
import io.reactivex.schedulers.Schedulers

/**
 * The number porting (MNP) code of a service, in three steps each shown by its own screen: the
 * customer agrees to the terms and has a PIN sent to the number, enters the PIN, and then sees the
 * porting code. A step moves on through the router, which opens the next step's screen with the
 * service's arguments and the PIN.
 */
class MnpPresenter(
    view: PinVerificationContract.PinVerificationView,
    router: PinVerificationContract.PinVerificationRouter,
    interactor: PinVerificationContract.PinVerificationInteractor,
    private val languageService: LanguageService
) : BasePresenter3<PinVerificationContract.PinVerificationView, PinVerificationContract.PinVerificationRouter,
        PinVerificationContract.PinVerificationInteractor>(view, router, interactor),
    PinVerificationContract.PinVerificationPresenter {

    override fun onCreate() {
        super.onCreate()
        when (mView.getCurrentStep()) {
            PinVerificationContract.PinStep.SEND_CODE_STEP -> {
                mView.setLoading(mView.isTermsAccepted())
                mView.setCodeVisible(mView.isTermsAccepted())
                mView.hideKeyboard()
            }
            PinVerificationContract.PinStep.ENTER_CODE_STEP -> {
                mView.resetForm()
                mView.setEditable(false)
                mForm = FormFactory.create().createForm(mView.getCodeInput().withRules(ValidatorBuilder.of(Validators.nonEmptyValidator,
                    languageService.getTranslationString(ResourceIds.StringIds.ERROR_CAN_NOT_BE_EMPTY)))).build(mView.getNextButton())
                mCompositeDisposable.add(mForm.valueChanges().subscribe { valid ->
                    mView.setEditable(valid)
                    if (valid) {
                        onCodeEntered(mView.getCodeInput().value ?: "")
                    }
                })
            }
            PinVerificationContract.PinStep.REVIEW_CODE_STEP -> mView.clearInput()
        }
    }

    private fun phoneNumber(): String = mView.getEnteredCode() ?: ""

    /**
     * Only the last three digits stay readable.
     */
    override fun maskNumber(phoneNumber: String?): String {
        if (phoneNumber == null) {
            return ""
        }
        val visible = 3
        return if (phoneNumber.length <= visible) phoneNumber
        else "*".repeat(phoneNumber.length - visible) + phoneNumber.substring(phoneNumber.length - visible)
    }

    override fun onTermsChanged(terms: Boolean) {
        mView.setCodeVisible(terms)
    }

    /**
     * Sends the PIN to the service's number.
     */
    override fun onConfirm() {
        if (!mView.isTermsAccepted() && !mView.isNumberValid()) {
            return
        }
        mView.setCodeVisible(false)
        mInteractor.savePin(Pin(Pin.Context.SERVICE, Pin.ServiceType.PHONE_NUMBER, mView.getDisplayNumber()), true)
    }

    override fun onPinReceived(pin: Pin) {
        if (mView.getCurrentStep() != PinVerificationContract.PinStep.ENTER_CODE_STEP) {
            mView.setCodeVisible(true)
            mRouter.openPinConfirmation(phoneNumber(), pin, mView.getNumberLabel() ?: "", mView.getPhoneNumberText() ?: "",
                mView.getDisplayNumber() ?: "", mView.getErrorText() ?: "", mView.getCountryName() ?: "")
        } else {
            // A PIN sent again while the customer is entering the last one.
            mView.showPhone(languageService.getFormattedTranslation(R.string.mnp_code_sent, phoneNumber()).toString())
        }
    }

    /**
     * Sends the PIN again.
     */
    override fun onStepBack() {
        mView.setNextEnabled(false)
        mInteractor.savePin(mView.getPin(), false)
    }

    override fun onCodeEntered(code: String) {
        val pin = mView.getPin()
        pin.otp = code
        mInteractor.checkPin(pin)
    }

    override fun onPinChecked(pin: Pin, validate: Boolean) {
        if (!validate) {
            mView.setMessage(languageService.getTranslationString(ResourceIds.StringIds.INVALID_OTP))
            mForm.hideProgress()
            return
        }
        mRouter.openPinReview(phoneNumber(), pin, mView.getNumberLabel() ?: "", mView.getPhoneNumberText() ?: "",
            mView.getDisplayNumber() ?: "", mView.getErrorText() ?: "", mView.getCountryName() ?: "", mView.isTermsAccepted())
    }

    override fun onMnpPinReceived(mnpPin: MnpPin) {
        mInteractor.checkMnpPin(mnpPin, true)
    }

    override fun onMnpPinChecked(mnpPin: MnpPin, validate: Boolean) {
        mRouter.openMnpReview(phoneNumber(), mnpPin, mView.getNumberLabel() ?: "", mView.getPhoneNumberText() ?: "",
            mView.getDisplayNumber() ?: "", mView.getErrorText() ?: "", mView.getCountryName() ?: "")
    }

    override fun onPhoneChanged(phoneNumber: String) {
        mView.setNextEnabled(phoneNumber.isNotEmpty())
    }

    /**
     * A new code is sent and asked for, as from the first step.
     */
    override fun onRetry() {
        mInteractor.savePin(Pin(Pin.Context.SERVICE, Pin.ServiceType.PHONE_NUMBER, mView.getDisplayNumber()), true)
    }

    /**
     * The porting code was seen: the screens close.
     */
    override fun onNextStep() {
        mView.showReviewStep()
    }

    override fun onCancel() {
        mView.showReviewStep()
    }

    override fun showError(message: String) {
        mView.setCodeVisible(true)
        mView.setNextEnabled(true)
        mView.showMessageWithAction(message, null)
    }

    override fun createPinSource(): TypeTransformer<Pin>? =
        NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null, false)

    override fun createMnpPinSource(): TypeTransformer<MnpPin>? =
        NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null, false)
}

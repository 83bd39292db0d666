/*
 * Drives a two-step check: a personal-id form that, once valid, asks the interactor for a one-time
 * code, and an OTP form that, once valid, sends that code back for confirmation. The interactor
 * reports through onPinRequested, showPersonalIdError, showOtpInput and showOtpError, which update
 * the view and both forms. awaitingOtp marks an outstanding code request, and currentPin keeps the
 * Pin the server returned so the typed code can be attached to it. onCreate must run first,
 * because it builds the lateinit forms that every other form method uses.
 */
package app.ui

import android.widget.Toast
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.meldalio.oneapp.authinterface.cms.IAuthSettings
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.data.entity.Pin
import io.reactivex.schedulers.Schedulers

class IdentityConfirmationPresenter(view: PinVerificationContract.View,
                                    interactor: PinVerificationContract.Interactor,
                                    private val resources: Translator,
                                    private val identityConfig: IdentityConfig,
                                    private val authSettings: IAuthSettings)
    : BasePresenter3<PinVerificationContract.View, NavigationRouter, PinVerificationContract.Interactor>(view, null, interactor), PinVerificationContract.Presenter {
    /**
     * Set in requestPin and cleared by each interactor callback; while it is true, onResume leaves
     * the forms disabled.
     */
    private var awaitingOtp: Boolean = false
    /**
     * Stays null until onPinRequested runs; while it is null, submitOtp sends nothing and
     * resetForm resets the personal-id form.
     */
    private var currentPin: Pin? = null
    /**
     * Assigned only in onCreate; touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPersonalIdForm: FormFactory
    private lateinit var mOtpForm: FormFactory

    override fun onCreate() {
        // The non-empty rule always applies; a format rule is chained onto it only when the
        // identity config supplies a pattern.
        val personalIdRules = StringRules.of(Validators.nonEmptyValidator, resources.getTranslationString(R.string.CAN_NOT_BE_EMPTY))
        val identityConfirmation = identityConfig.identityConfirmation
        if (identityConfirmation != null && identityConfirmation.personalIdPattern != null) {
            personalIdRules.andWithBuilder(StringRules.of(Validators.patternValidator(identityConfig.identityConfirmation?.personalIdPattern),
                    resources.getTranslationString(R.string.INVALID_PERSONAL_ID)))
        }

        mPersonalIdForm = FormFactory.create()
            .addField(mView.getPersonalIdField().addRule(personalIdRules) as FormElement<*>)
            .withSubmitButton(mView.getSendMeCodeButton)

        // The filter passes only true emissions, so each time the form reports valid a new code
        // request goes out; the !! throws if the stream is null.
        mCompositeDisposable.add(
            mPersonalIdForm.validityStream()!!
                .filter { it }
                .subscribe({ onPersonalIdValid() }))

        // The configured OTP pattern takes priority; without one, the code only has to be
        // non-empty.
        val otpPattern = authSettings.otpInputPattern
        if (otpPattern != null) {
            mView.getOtpField().addRule(StringRules.of(Validators.patternValidator(otpPattern),
                    resources.getTranslationString(R.string.INVALID_OTP)) as RuleSet<*, *>)
        } else {
            mView.getOtpField().addRule(StringRules.of(Validators.nonEmptyValidator, resources.getTranslationString(R.string.CAN_NOT_BE_EMPTY)) as RuleSet<*, *>)
        }

        mOtpForm = FormFactory.create()
            .addField(mView.getOtpField() as FormElement<*>)
            .withSubmitButton(mView.getSubmitCodeButton)

        // The filter already drops false, so the isValid check inside subscribe always holds.
        mCompositeDisposable.add(
            mOtpForm.validityStream()!!
                .filter { it }
                .subscribe({ isValid -> if (isValid) submitOtp() }))
    }

    /**
     * Detaches from the lifecycle before onDestroy, so lifecycle callbacks stop before teardown.
     */
    override fun dismiss() {
        detachFromLifecycle()
        onDestroy()
    }

    override fun createErrorComposer(): TypeTransformer<Pin> {
        // The factory is reset and a new composer built on every call, with the IO scheduler and
        // the "Action.ResetHost" behaviour; the interactor composes it into both network chains.
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.create(mView.getViewContext(), null, Schedulers.io(), ActionBehaviour("Action.ResetHost"), true)
    }

    private fun onPersonalIdValid() {
        requestPin(false)
    }

    private fun submitOtp() {
        // Both fields stay locked while the code is checked; showOtpError re-enables the OTP field
        // if the check fails.
        mView.setPersonalIdEnabled(false)
        mView.setOtpEnabled(false)
        mView.showProgress()
        // If no Pin has arrived yet, both safe calls skip, so no confirmation is sent.
        currentPin?.otp = mView.getOtpField().value
        currentPin?.run {
            mInteractor.confirmOtp(this)
        }
    }

    override fun resendOtp() {
        requestPin(true)
    }

    /**
     * Only a resend locks the personal-id field, and onPinRequested unlocks it again.
     */
    private fun requestPin(resend: Boolean) {
        if (resend) {
            mView.setPersonalIdEnabled(false)
        }

        awaitingOtp = true
        mView.showProgress()
        // The context and service type are fixed; only the selected option and the typed id come
        // from the view.
        val pin = Pin(Pin.Context.IDENTITY_CONFIRMATION, Pin.ServiceType.PHONE_NUMBER, mView.getSelectedOption(), mView.getPersonalIdField().value)
        mInteractor.requestOtp(pin, resend)
    }

    /**
     * A resend keeps the progress shown and unlocks the id field, while a first request hides the
     * progress; in both cases the returned Pin is stored for submitOtp.
     */
    override fun onPinRequested(pin: Pin, resend: Boolean) {
        currentPin = pin
        if (resend) {
            mView.setPersonalIdEnabled(true)
        } else {
            mView.hideProgress()
        }
        // SMS listening starts after every successful request, and its outcome is only logged, so
        // a failure does not change the flow.
        val client = SmsRetriever.getClient(mView.getViewContext())
        val apiCall = client.startSmsRetriever()
        apiCall.addOnSuccessListener {
            Logger2.info("DTSMS- Started listening for SMS OTP")
        }
        apiCall.addOnFailureListener {
            Logger2.info("DTSMS- Failed listening for SMS OTP")
        }
        // Cleared only after the Pin is stored, so onResume can re-enable the forms from this
        // point on.
        awaitingOtp = false
        (mView as ICmdCard).getCmdCardListener()?.refresh()
        if (resend) {
            Toast.makeText(mView.getViewContext(), resources.getTranslationString(R.string.OTP_SENT), Toast.LENGTH_LONG).show()
        }
    }

    override fun showPersonalIdError(errorMessage: String?) {
        // The form leaves its busy state and is checked again, keeping the id typed in; the
        // backend's message then shows on it. Clearing awaitingOtp lets onResume re-enable the forms.
        mPersonalIdForm.hideProgress()
        mPersonalIdForm.validate()
        mView.getPersonalIdField().setError(errorMessage)
        awaitingOtp = false
        (mView as ICmdCard).getCmdCardListener()?.refresh()
    }

    /**
     * For a RetrofitException with a response, this returns its message, or "" when that message
     * is null or empty; any other throwable, or one with no response, gives null.
     */
    override fun getErrorMessage(throwable: Throwable): String? {
        if (throwable is RetrofitException) {
            if (throwable.response != null) {
                return if (throwable.response.message.isNullOrEmpty()) {
                    ""
                } else {
                    throwable.response.message
                }
            }
        }
        return null
    }

    /**
     * Once a Pin exists the user is on the code step, so only the OTP form is reset.
     */
    override fun resetForm() {
        if (currentPin != null) {
            mOtpForm.reset()
        } else {
            mPersonalIdForm.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipping this while a request is running keeps the user from editing fields mid-request.
        if (!awaitingOtp) {
            mPersonalIdForm.enable()
            mOtpForm.enable()
        }
    }

    /**
     * The OTP form is cleared and the card is made visible.
     */
    override fun showOtpInput() {
        awaitingOtp = false
        mOtpForm.clear()
        (mView as ICmdCard).setCardVisible(true)
    }

    /**
     * Unlike the personal-id path, the form is reset before validate, so the typed code is not
     * kept; the backend message is set last, so it is the one that shows.
     */
    override fun showOtpError(errorMessage: String?) {
        awaitingOtp = false
        mView.setOtpEnabled(true)
        mOtpForm.reset()
        mOtpForm.validate()
        mView.getOtpField().setError(errorMessage)
        (mView as ICmdCard).getCmdCardListener()?.refresh()
    }
}

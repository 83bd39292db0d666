/*
 * Drives the eSIM OTP screen. onSendOtpClicked builds a Pin for the product's asset and requests a
 * code, and onOtpReceived keeps that Pin. The form built in onCreate then submits the typed code
 * inside the Pin each time it emits true. Buttons are disabled and progress shown around each
 * request, and the result callbacks restore them.
 */
package app.ui

import app.ui.Logger2 as Logger
import android.view.View
import app.ui.ESimOtpContracts.OtpInteractor
import app.ui.ESimOtpContracts.OtpPresenter
import app.ui.ESimOtpContracts.OtpRouter
import app.ui.ESimOtpContracts.OtpView
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.data.entity.Pin
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import io.reactivex.schedulers.Schedulers

class ESimOtpPresenter(
    private val viewContract: OtpView,
    private val router: OtpRouter,
    private val interactor: OtpInteractor,
    private val cmsSettings: IServiceCmsSettings,
    private val languageService: Translator,
    private val serviceDataManager: CallListUseCase
) : BasePresenter3<OtpView, OtpRouter, OtpInteractor>(
    viewContract,
    router,
    interactor
), OtpPresenter {

    /**
     * Stays null until the first OTP arrives, and the form listener submits nothing while it is
     * null, so a code must be requested first.
     */
    private var pin: Pin? = null

    override fun onCreate() {
        super.onCreate()

        val builder = FormFactory.create()

        val input = mView.getOtpInput()

        // Every code must be non-empty; a pattern rule is added only when the CMS eSIM settings
        // supply esimOtpPattern, otherwise any non-empty text passes.
        val rules = ValidatorBuilder.of(
            Validators.nonEmptyValidator,
            languageService.getTranslationString(ResourceIds.StringIds.ERROR_CAN_NOT_BE_EMPTY)
        )

        cmsSettings.eSimInfo?.esimOtpPattern?.let {
            rules.andWithMessage(
                Validators.patternValidator(it),
                languageService.getTranslationString(ResourceIds.StringIds.INVALID_OTP)
            )
        }

        mForm = builder.createForm(input.withRules(rules)).build(mView.getSubmitButton())

        // Only true emissions submit. The send button is disabled even when no Pin is stored yet,
        // and onSubmitFailed or showSubmitDialog re-enable it.
        mCompositeDisposable.add(mForm.valueChanges!!.filter { it }.
        subscribe({
                mView.getSendButton().isEnabled = false
                pin?.let { pin ->
                    pin.otp = mView.getOtpInput().value
                    mInteractor.submitOtp(pin)
                }
            }))
    }

    override fun onResume() {
        super.onResume()
        mForm.restoreState()
    }

    override fun getErrorComposer(): TypeTransformer<Pin> {
        // Resets the factory first, then builds a composer on the IO scheduler with the
        // Action.CloseHost behaviour.
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.create(
            mView.viewContext,
            null,
            Schedulers.io(),
            ActionBehaviour("Action.CloseHost"),
            true
        )
    }

    override fun onSendOtpClicked(showMessage: Boolean) {
        mView.getSubmitButton().isEnabled = false
        mView.getSendButton().isEnabled = false
        mView.showProgress(true)
        // Uses the manageable asset's name for the product; a missing product passes a null id,
        // and a null name becomes an empty string.
        val pin = Pin(
            Pin.Context.ESIM_ACTIVATION,
            Pin.ServiceType.PHONE_NUMBER,
            serviceDataManager.getManageableAsset(mView.getProduct()?.id).name ?:""
        )
        mInteractor.requestOtp(pin, showMessage)
    }

    override fun onOtpReceived(pin: Pin, showMessage: Boolean) {
        mView.getSubmitButton().isEnabled = true
        mView.getSendButton().isEnabled = true
        this.pin = pin
        mView.showProgress(false)
        // A missing product is only logged, and the Pin is still kept.
        mView.getProduct() ?: Logger.log("Product is null")
        if (showMessage) {
            mView.showMessage(
                languageService.getTranslationString(ResourceIds.StringIds.OTP_SENT_SUCCESS_MESSAGE)
            )
        }
    }

    override fun onOtpRequestFailed(apiError: Throwable) {
        mView.getSubmitButton().isEnabled = true
        mView.getSendButton().isEnabled = true
        mView.showProgress(false)
        // Only Retrofit errors that carry a response show a message, using the response message or
        // an empty string; other errors just restore the buttons.
        if (apiError is RetrofitException && apiError.response != null) {
            mView.showMessage(if (apiError.response == null) "Unknown error" else if (apiError.response.message.isNullOrEmpty()) "" else apiError.response.message ?: "")
        }
    }

    override fun onSubmitFailed(apiError: Throwable) {
        mView.getSendButton().isEnabled = true
        // Old form errors are cleared so that only the error's message, or the translated
        // invalid-OTP text when it has none, shows on the input.
        mForm.clearErrors()
        mView.getOtpInput().setError(
            apiError.message
                ?: languageService.getTranslationString(ResourceIds.StringIds.INVALID_OTP)
        );
    }

    override fun showSubmitDialog() {
        mView.getSendButton().isEnabled = true
        // The form is reset first. The dialog cannot be cancelled or closed by an outside touch,
        // and its button finishes the view.
        mForm.reset()
        ServiceDialog.Builder(mView.viewContext)
            .setButtonText(languageService.getTranslationString(ResourceIds.StringIds.PROCESSING_SUBMIT_BUTTON_LABEL))
            .setButtonClickListener(View.OnClickListener {
                mView.finish()
            })
            .setTitle(languageService.getTranslationString(ResourceIds.StringIds.PROCESSING_DIALOG_TITLE))
            .setMessage(languageService.getTranslationString(ResourceIds.StringIds.PROCESSING_DIALOG_MESSAGE))
            .setCancelable(false)
            .setDismissOnTouchOutside(false)
            .build().show()
    }
}

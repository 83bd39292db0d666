/*
 * onCreate takes the detail response and the starting business choice from the view, shows the
 * business/private choice only when ContactModeMapper allows it, and wires the retry-events view
 * to save and the navigation-events view to delete. Both actions rebuild the two lists from the
 * response with the active number taken out, then send keeps the number and request so onRetry can
 * resend exactly the same request after onSaveError. A success stops the progress and shows the
 * returned value-added service.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

/**
 * One exception number of the second number: calls to it always show the business or the private
 * number. Saving sends the service's exception lists with the number moved into the chosen one (an
 * edited number leaves its old place); deleting sends them without it.
 */
class ContactExceptionPresenter(
    view: SecondNumberContract.View,
    interactor: SecondNumberContract.Interactor,
    private val languageService: LanguageService,
    private val phoneNumberTool: PhoneNumberHelper
) : BasePresenter3<SecondNumberContract.View, NavigationRouter, SecondNumberContract.Interactor>(view, null, interactor),
    SecondNumberContract.Presenter {

    /**
     * Set in onCreate; save, delete or send before onCreate would fail on the uninitialized
     * property.
     */
    private lateinit var response: SecondNumberDetailResponse
    /**
     * True puts a saved number into alwaysBusiness, false into alwaysPrivate; set from the view,
     * from the radio choice or from the single list mode.
     */
    private var business = true
    /**
     * The number and request of the last send, read by onRetry; while null, onRetry does nothing.
     */
    private var lastNumber: String? = null
    private var lastRequest: SecondNumberExceptionRequest? = null

    override fun onCreate() {
        super.onCreate()
        response = mView.getDetailResponse()
        business = mView.isBusinessActive()
        // The mode follows from the two maximum limits of the response.
        val mode = ContactModeMapper.fromFlags(response.businessExceptionMaxLimit, response.privateExceptionMaxLimit)
        if (mode.exceptionNumberOptionVisible) {
            // The BUSINESS and PRIVATE keys given here are the values onNumberChanged later
            // compares against.
            mView.showNumbers(BUSINESS, languageService.getTranslationString(R.string.business_label), business,
                phoneNumberTool.formatInternational(response.businessMSISDN, null, null), true)
            mView.showNumbers(PRIVATE, languageService.getTranslationString(R.string.private_label), !business,
                phoneNumberTool.formatInternational(response.privateMSISDN, null, null), false)
        } else {
            // Only one list takes exceptions; it decides where the number goes.
            business = mode != ContactVisibility.PRIVATE
        }
        // The save button starts disabled; onSaveRequested enables it once the field holds
        // non-blank text.
        mView.getRetryEvents().setEnabled(false)
        mView.getRetryEvents().setOnClickListener(android.view.View.OnClickListener { save() })
        mView.getNavigationEvents().setOnClickListener(android.view.View.OnClickListener { delete() })
        mView.showContent()
    }

    override fun onSaveRequested() {
        // For example a field holding only "  " is blank, so the button stays disabled.
        mView.getRetryEvents().setEnabled(!mView.getErrorEvents().value.isNullOrBlank())
    }

    /**
     * The phone field's action button clears it.
     */
    override fun onDetailRequested() {
        // Passing null empties the field.
        mView.showActiveNumber(null)
    }

    override fun onNumberChanged(number: String) {
        // Any key other than BUSINESS, PRIVATE included, selects the private list.
        business = number == BUSINESS
        onSaveRequested()
    }

    private fun save() {
        // Spaces are stripped, so "12 34" is saved as "1234"; a null value ends here with nothing
        // sent.
        val number = mView.getErrorEvents().value?.replace(" ", "") ?: return
        if (number.isEmpty()) {
            return
        }
        // Only the active number is removed from both lists before the new one is added, so an
        // edited number moves rather than staying in its old list.
        val alwaysBusiness = withoutActive(response.alwaysBusiness)
        val alwaysPrivate = withoutActive(response.alwaysPrivate)
        (if (business) alwaysBusiness else alwaysPrivate).add(number)
        send(number, alwaysBusiness, alwaysPrivate)
    }

    private fun delete() {
        // Deleting needs an active number; without one nothing is sent.
        val number = mView.getActiveNumber() ?: return
        send(number, withoutActive(response.alwaysBusiness), withoutActive(response.alwaysPrivate))
    }

    private fun withoutActive(numbers: List<String>?): ArrayList<String> {
        val list = ArrayList(numbers ?: emptyList())
        // remove takes out only the first occurrence of the active number.
        mView.getActiveNumber()?.let { list.remove(it) }
        return list
    }

    private fun send(number: String, alwaysBusiness: List<String>, alwaysPrivate: List<String>) {
        // Type, both MSISDNs and the active number are copied from the response; only the two
        // lists differ from what was loaded.
        val request = SecondNumberExceptionRequest(response.type, response.businessMSISDN, response.privateMSISDN,
            response.activeNumber, alwaysBusiness, alwaysPrivate)
        lastNumber = number
        lastRequest = request
        // These are the same steps onRetry repeats with the stored request.
        mView.showLoading(false)
        mView.getRetryEvents().setProgress(1)
        mInteractor.saveExceptions(number, request)
    }

    override fun onRetry() {
        // Nothing to retry before the first send.
        val number = lastNumber ?: return
        val request = lastRequest ?: return
        mView.showLoading(false)
        mView.getRetryEvents().setProgress(1)
        mInteractor.saveExceptions(number, request)
    }

    override fun onSaveError(number: String, exceptionRequest: SecondNumberExceptionRequest, e: Throwable) {
        mView.showLoading(true)
        // The retry button of the error goes through onRetry, which resends lastRequest.
        mView.getRetryEvents().setProgress(0)
        mView.showError(languageService.getTranslationString(R.string.default_error_message),
            languageService.getTranslationString(R.string.common_error__button_retry), Runnable { onRetry() })
    }

    override fun onValueAddedServiceLoaded(valueAddedService: ValueAddedService) {
        // Progress goes back to 0, as on error.
        mView.getRetryEvents().setProgress(0)
        mView.showValueAddedService(valueAddedService)
    }

    companion object {
        /**
         * Keys given to showNumbers and compared in onNumberChanged.
         */
        const val BUSINESS = "business"
        const val PRIVATE = "private"
    }
}

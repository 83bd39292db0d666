/*
 * Fills the admin contact screen from the view's contact information and turns user taps into
 * router actions and activity results. onCreate builds a display name and a plus-prefixed number
 * and hands them, with the email, to showContact. Call and email taps launch the external action
 * and then go back; confirm and cancel set the activity result.
 */
package app.ui

import android.app.Activity
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.Subject

class AdminContactScreenPresenter(view: AdminContactContract.AdminContactView,
                                  private val contactActions: AdminContactContract.AdminContactActions,
                                  private val languageService: Translator)
    : BasePresenter3<AdminContactContract.AdminContactView, Router, BaseInteractor<*>>(view, contactActions, null),
        AdminContactContract.AdminContactPresenter {

    private var contactQuery: Subject<Any>? = null

    override fun onCreate() {
        super.onCreate()

        val contact = mView.getContactInformation()
        // The name falls back from full name to given name to family name; the default error text
        // shows only when all three are null.
        val n = contact?.individual?.fullName ?: contact?.individual?.givenName ?: contact?.individual?.familyName
        val name: CharSequence = n?.let { languageService.getFormattedTranslation(R.string.contact_name, n) }
                ?: languageService.getTranslationString(R.string.contact_error_message_default)

        // Adds a plus sign when it is missing, so "4712345" displays as "+4712345" while
        // "+4712345" stays unchanged.
        val number = contact?.number?.let { number -> if (number.startsWith("+")) number else "+$number" }
        val emailAdress = contact?.emailAdress

        mView.showContact(name, number, emailAdress)
    }

    override fun setContactSource(source: Subject<Any>?) {
        contactQuery = source
        contactQuery?.let {
            // The subscription is kept in the composite disposable, so it ends with the presenter.
            mCompositeDisposable.add(it.subscribe(
                    Functions.emptyConsumer(),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()))
        }
    }

    override fun onCallClicked() {
        contactActions.callNumber(mView.getContactInformation()?.number)
        mView.onBackPressed()
    }

    override fun onEmailClicked() {
        contactActions.emailAddress(mView.getContactInformation()?.emailAdress)
        mView.onBackPressed()
    }

    override fun onBack() {
        mView.onBackPressed()
    }

    override fun onConfirm() {
        // The result is set before finish so that it is delivered with the closing activity.
        mView.setResult(Activity.RESULT_OK)
        mView.finish()
    }

    override fun onCancel() {
        mView.setResult(Activity.RESULT_CANCELED)
    }
}

/*
 * Groups the three interfaces of the admin contact screen: the presenter reads contact data from
 * the view and calls showContact, forwards call and email taps to the actions router, and drives
 * the back, result and finish calls on the view.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.AdminContactInformation
import io.reactivex.subjects.Subject

class AdminContactContract {
    companion object

    interface AdminContactView : PresentableView<AdminContactPresenter> {
        fun getContactInformation(): AdminContactInformation?
        fun showContact(name: CharSequence, number: CharSequence?, email: CharSequence?)
        fun onBackPressed()
        fun setResult(resultCode: Int)
        fun finish()
    }

    interface AdminContactActions : Router {
        fun callNumber(number: String?)
        fun emailAddress(email: String?)
    }

    interface AdminContactPresenter : PasscodeScreenView {
        fun setContactSource(source: Subject<Any>?)
        fun onCallClicked()
        fun onEmailClicked()
        fun onBack()
        fun onCancel()
        fun onConfirm()
    }
}

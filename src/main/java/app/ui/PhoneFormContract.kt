/*
 * Declares the router and view of a form screen. PlanFooterPresenter fills the view's title,
 * value, label and hint, and moves on through onContinue.
 */
package app.ui

import app.ui.MessageContract.MessageView

class PhoneFormContract {

    interface Router : ExtendedRouter {
        fun onContinue()
    }

    interface View : MessageView<PlanFooterContract> {
        fun getTitle(): String
        fun getValue(): String
        fun isRequired(): Boolean

        fun getLabel(): String
        fun getHint(): String
        fun setValue(value: CharSequence?)
        fun setLabel(label: CharSequence?)
        fun showLabel(label: String?)
        fun setHint(hint: CharSequence?)

    }

    companion object
}

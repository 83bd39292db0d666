package app.ui

/**
 * The presenter side of the [PhoneFormContract.View]: the view's continue button and its hint link
 * report here.
 */
interface PlanFooterContract : MessageContract.MessagePresenter {

    fun onContinue()

    fun onLinkClicked()
}

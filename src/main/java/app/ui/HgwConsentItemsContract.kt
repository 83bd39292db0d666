/*
 * Declares the contract in which a presenter asks its router to build a ViewGroup from two lists
 * of link urls and link titles that match index by index.
 */
package app.ui

import android.view.ViewGroup

interface HgwConsentItemsContract {

    interface Presenter : PasscodeScreenView {
        fun createItemsView(urls: List<String>, linkTitles: List<String>) : ViewGroup
    }

    interface View : PresentableView<HgwConsentItemsContract.Presenter>

    interface Interactor : BaseInteractor<HgwConsentItemsContract.Presenter>

    interface Router : NavigationRouter {
        fun buildItemsView(
                urls: List<String>,
                linkTitles: List<String>
        ) : ViewGroup
    }
}

/*
 * Presenter that passes requests for the items view straight to its router with the url and title
 * lists unchanged; it is built with null for the interactor.
 */
package app.ui

import android.view.ViewGroup

class HgwConsentItemsPresenter(view: HgwConsentItemsContract.View, router: HgwConsentItemsContract.Router, private val resources: Translator) :
        BasePresenter3<HgwConsentItemsContract.View, HgwConsentItemsContract.Router, HgwConsentItemsContract.Interactor>(
                view, router, null), HgwConsentItemsContract.Presenter {

    override fun onCreate() {
        super.onCreate()
    }

    override fun createItemsView(urls: List<String>, linkTitles: List<String>): ViewGroup {
        return mRouter.buildItemsView(urls, linkTitles)
    }

}

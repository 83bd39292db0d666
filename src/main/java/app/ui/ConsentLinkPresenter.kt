/*
 * Presenter that passes a null interactor to its base and hands each changed product id straight
 * to the router's openUrl.
 */
package app.ui

class ConsentLinkPresenter(view: HgwConsentContract.View2, router: HgwConsentContract.Router) :
        BasePresenter3<HgwConsentContract.View2, HgwConsentContract.Router, HgwConsentContract.Interactor>(
                view,
                router,
                null
        ),
        HgwConsentContract.Presenter {

    private val interactor: HgwConsentContract.Interactor? = null

    override fun onProductIdChanged(productId: String) {
        mRouter.openUrl(productId)
    }

}

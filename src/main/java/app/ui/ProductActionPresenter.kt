/*
 * Sends the user to eSIM activation when the view reports eSIM availability, and to the eSIM
 * methods otherwise; nothing happens when the view has no product.
 */
package app.ui

class ProductActionPresenter(
    private val view: ProductDetailsContract.ProductView,
    private val router: ProductDetailsContract.ProductRouter
) : BasePresenter3<ProductDetailsContract.ProductView, ProductDetailsContract.ProductRouter, Any>(
    view,
    router
), ProductDetailsContract.ProductPresenter {
    override fun onProceed() {
        mView.getProduct()?.let {
            if (mView.isEsimAvailable()) {
                mRouter.navigateToEsimActivation(it, mView.getFragment())
            } else
                mRouter.navigateToEsimMethods(it, mView.getFragment())
        }
    }
}

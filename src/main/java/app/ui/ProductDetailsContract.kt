/*
 * Defines the view, presenter and router of the product details screen. The presenter's single
 * onProceed reads the product, eSIM availability and fragment from the view, then calls one of the
 * router's two navigation methods with that product and fragment.
 */
package app.ui

import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

class ProductDetailsContract {
    companion object

    interface ProductView : PresentableView<ProductPresenter> {
        fun isEsimAvailable(): Boolean
        fun getProduct(): DetailedProduct?
        fun getFragment(): BaseFragment<ProductPresenter>
    }

    interface ProductPresenter : PasscodeScreenView{
        fun onProceed()
    }

    interface ProductRouter: NavigationRouter{
        fun navigateToEsimActivation(
            product: DetailedProduct,
            fragment: BaseFragment<ProductPresenter>
        )
        fun navigateToEsimMethods(product: DetailedProduct, fragment: BaseFragment<ProductPresenter>)
    }
}

/*
 * Routes the product details screen to its two eSIM flows and opens each as a bottom sheet through
 * the shared fragment callback. navigateToEsimActivation builds its screen with
 * createFragmentWithParent, and navigateToEsimMethods uses createFragmentWithHost. Both receive
 * the product and the calling fragment from ProductActionPresenter.onProceed.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

class EsimNavigator(
    context: Context,
    private val serviceBuilder: ScreenFactory2
) : BaseRouter(context),
    ProductDetailsContract.ProductRouter {

    override fun navigateToEsimActivation(
        product: DetailedProduct,
        fragment: BaseFragment<ProductDetailsContract.ProductPresenter>
    ) {
        val router = serviceBuilder.createFragmentWithParent<BaseFragment<ProductDetailsContract.ProductPresenter>>(product, fragment)
        mFragmentCallback.openBottomSheetFragment(router)

    }

    override fun navigateToEsimMethods(
        product: DetailedProduct,
        fragment: BaseFragment<ProductDetailsContract.ProductPresenter>
    ) {
        val router = serviceBuilder.createFragmentWithHost<BaseFragment<ProductDetailsContract.ProductPresenter>>(product, fragment)
        mFragmentCallback.openBottomSheetFragment(router)

    }

}

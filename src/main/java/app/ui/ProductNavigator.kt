/*
 * Implements the eSIM data source as a router that turns products into screens from
 * ScreenFactory2. setProduct opens the screen at index 1 as a full bottom sheet, and setSimId
 * passes the id to openUrl. The three build methods return fragments without opening them, so the
 * caller has to show them.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

class ProductNavigator(
        context: Context,
        private val serviceBuilder: ScreenFactory2
) : BaseRouter(context), ESimContract.ESimDataSource {
    override fun setProduct(product: DetailedProduct) {
        val fragment = serviceBuilder.createFragmentAtIndex(product, 1)
        mFragmentCallback.openFullBottomSheetFragment(fragment)

    }

    override fun setSimId(id: String) {
       openUrl(id)
    }

    override fun buildCancelTask(model: DetailedProduct): BaseFragment2<*> {
        return serviceBuilder.createFragmentForItem(model)
    }

    override fun buildRefreshTask(model: DetailedProduct): BaseFragment2<*> {
        return serviceBuilder.createFragmentWithHost<BaseFragment<ESimContract.ESimPresenter>>(model, null)
    }

    override fun buildActivateTask(model: DetailedProduct): BaseFragment2<*> {
        return serviceBuilder.createFragmentWithParent<BaseFragment<ESimContract.ESimPresenter>>(model, null)
    }
}

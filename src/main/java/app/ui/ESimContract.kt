/*
 * Declares the contracts for the eSIM detail screen. The interactor loads SIM info and cancels a
 * SIM on the presenter's behalf, and the presenter receives the loaded info, the product and any
 * errors. The view shows these and runs fragment tasks that the data source builds for a product.
 */
package app.ui

import android.view.View
import com.meldalio.oneapp.service.data.entities.service.ESimCancelRequest
import com.meldalio.oneapp.service.data.entities.service.SimInfo
import com.meldalio.oneapp.service.data.entities.service.SimInfoRequest
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

class ESimContract {

    interface ESimInteractor : BaseInteractor<ESimPresenter> {
        fun loadSimInfo(request: SimInfoRequest)
        fun cancelSim(request: ESimCancelRequest)
    }

    interface ESimPresenter : PasscodeScreenView {

        val isSubmitting: Boolean
        fun onSimIdEntered(simId: String)
        fun onStart()
        fun onSimInfoLoaded(simInfo: SimInfo)
        fun onProductLoaded(product: DetailedProduct?)
        fun setRefreshing(refreshing: Boolean)
        fun onCancel()
        val simInfoTransformer: TypeTransformer<SimInfo>
        fun onError(throwable: Throwable)
    }

    /**
     * Also acts as a navigation router. Each build method returns a fragment for the given
     * product, of the type that ESimDetailView.runTask accepts.
     */
    interface ESimDataSource : NavigationRouter {

        fun setSimId(simId: String)
        fun setProduct(product: DetailedProduct)
        fun buildActivateTask(product: DetailedProduct): BaseFragment2<*>
        fun buildRefreshTask(product: DetailedProduct): BaseFragment2<*>
        fun buildCancelTask(product: DetailedProduct): BaseFragment2<*>

    }

    interface ESimDetailView : PresentableView<ESimPresenter> {

        fun showSimInfo(info: SimInfo)
        fun getProduct(): DetailedProduct?
        fun showMessage(message: String)
        fun setLoading(value: Boolean)
        fun addView2(view: View)
        fun removeView(view: View)
        fun runTask(task: BaseFragment2<*>)
        fun runOnReady(runnable: Runnable)
        fun hideLoading()
        fun setToolbarNavigationListener(listener: View.OnClickListener)
        fun finish()

    }

    companion object ESimConstants {
    }
}

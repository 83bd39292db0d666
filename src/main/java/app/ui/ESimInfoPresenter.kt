package app.ui

import android.view.View
import com.meldalio.oneapp.service.data.entities.service.ESimCancelRequest
import com.meldalio.oneapp.service.data.entities.service.SimInfo
import com.meldalio.oneapp.service.data.entities.service.SimInfoRequest
import com.meldalio.oneapp.service.data.entities.service.SimState
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import io.reactivex.schedulers.Schedulers

/**
 * The eSIM information screen's presenter: it loads the SIM of the service and shows its state.
 * The request button activates an eSIM that is not yet one, or, when the CMS allows it, cancels an
 * activated eSIM after the customer confirms.
 */
class ESimInfoPresenter(
    view: ESimContract.ESimDetailView,
    router: ESimContract.ESimDataSource,
    interactor: ESimContract.ESimInteractor,
    private val cmsSettings: IServiceCmsSettings
) : BasePresenter3<ESimContract.ESimDetailView, ESimContract.ESimDataSource, ESimContract.ESimInteractor>(view, router, interactor),
    ESimContract.ESimPresenter {

    private var product: DetailedProduct? = null
    private var simInfo: SimInfo? = null

    /**
     * An eSIM can be requested only while the CMS has eSIM installation switched on.
     */
    override val isSubmitting: Boolean
        get() = cmsSettings.eSimInfo?.isESimInstallationEnabled == true

    override val simInfoTransformer: TypeTransformer<SimInfo>
        get() = NetworkErrorComposerFactory.compose(mView.viewContext, null, Schedulers.io(), null, false)

    override fun onCreate() {
        super.onCreate()
        mView.setToolbarNavigationListener(View.OnClickListener { mView.finish() })
    }

    /**
     * Without a product there is nothing to show, so the screen closes.
     */
    override fun onProductLoaded(product: DetailedProduct?) {
        if (product == null) {
            mView.finish()
            return
        }
        this.product = product
    }

    /**
     * Loads the SIM again; a refresh the customer asked for shows its own progress, so the screen's
     * loader shows only otherwise.
     */
    override fun setRefreshing(refreshing: Boolean) {
        val product = product ?: return
        if (!refreshing) {
            mView.setLoading(true)
        }
        mInteractor.loadSimInfo(SimInfoRequest(product.id, product.simIdentifier))
    }

    override fun onSimInfoLoaded(simInfo: SimInfo) {
        this.simInfo = simInfo
        mView.setLoading(false)
        mView.showSimInfo(simInfo)
    }

    /**
     * The load failed with this message.
     */
    override fun onSimIdEntered(simId: String) {
        mView.setLoading(false)
        mView.showMessage(simId)
    }

    /**
     * The eSIM order was cancelled (or the screen started again): the SIM is loaded again.
     */
    override fun onStart() {
        super.onStart()
        setRefreshing(false)
    }

    override fun onCancel() {
        val product = product ?: return
        if (simInfo?.eSimInformation?.status == SimState.COMPLETED) {
            if (cmsSettings.eSimInfo?.isESimCancelEnabled == true) {
                mView.runOnReady(Runnable {
                    mView.setLoading(true)
                    mInteractor.cancelSim(ESimCancelRequest(product.id))
                })
            }
        } else {
            mView.runTask(mRouter.buildActivateTask(product))
        }
    }

    override fun onError(throwable: Throwable) {
        mView.setLoading(false)
        mView.showMessage(throwable.message ?: "")
    }
}

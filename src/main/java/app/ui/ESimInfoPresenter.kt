package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.meldalio.oneapp.service.components.manageservice.components.esimInfo.components.EsimProcessingView
import com.meldalio.oneapp.service.components.manageservice.components.esimInfo.components.EsimProvisionedView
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
        // A provisioned eSIM shows the code that installs its profile, and its QR code; a request
        // under way shows where it stands.
        when (simInfo.eSimInformation?.status) {
            SimState.PROVISIONED_NOT_ACTIVE -> mView.addView2(EsimProvisionedView(mView.viewContext, simInfo, cmsSettings, actions))
            SimState.PROVISIONED_IN_PROCESS -> mView.addView2(EsimProcessingView(mView.viewContext, simInfo, cmsSettings, actions))
            else -> mView.hideLoading()
        }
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

    /**
     * An activated eSIM is cancelled; otherwise the customer picks how the eSIM is activated (the
     * methods screen).
     */
    override fun onCancel() {
        val product = product ?: return
        if (simInfo?.eSimInformation?.status == SimState.COMPLETED) {
            cancelEsim(product)
        } else {
            mRouter.setProduct(product)
        }
    }

    /** The eSIM is cancelled once the customer confirms, where the CMS allows it. */
    private fun cancelEsim(product: DetailedProduct) {
        if (cmsSettings.eSimInfo?.isESimCancelEnabled == true) {
            mView.runOnReady(Runnable {
                mView.setLoading(true)
                mInteractor.cancelSim(ESimCancelRequest(product.id))
            })
        }
    }

    /** What the provisioned eSIM's buttons do. */
    private val actions = object : ESimActionListener {
        override fun onConfirmClick() = this@ESimInfoPresenter.onCancel()

        override fun onCancel() {
            product?.let { cancelEsim(it) }
        }

        override fun onRetry() = setRefreshing(true)

        override fun onLinkClick(link: String) = mRouter.setSimId(link)

        override fun onCopyNumber(number: String) = onCopyCode(number)

        override fun onHelpClick() = onShowInstructions()

        override fun onRefreshStatus() = setRefreshing(true)

        override fun onCancelEsim() = onCancel()

        /** The code goes to the clipboard. */
        override fun onCopyCode(code: String?) {
            val clipboard = mView.viewContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("eSIM", code ?: ""))
        }

        /** The phone installs the profile from the code's link. */
        override fun onInstallProfile(code: String?) {
            code?.let { mRouter.setSimId(if (it.startsWith("LPA:", true)) it else "LPA:$it") }
        }

        override fun onShowInstructions() {
            mView.showMessage(mView.viewContext.getString(R.string.esim_qr_instructions))
        }
    }

    override fun onError(throwable: Throwable) {
        mView.setLoading(false)
        mView.showMessage(throwable.message ?: "")
    }
}

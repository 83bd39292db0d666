/*
 * Drives the shared-data screen. On creation it wires the submit form and requests the detail
 * through the use case. The loaded services are then drawn as rows, and a save is sent whenever
 * the form reports it is valid. Save results come back through onHide or showError. Contextual
 * help is offered only when the app configuration has a SHARE_DATA item, which is checked both
 * when showing the button and when opening the sheet.
 */
package app.ui

import app.ui.SharedDataContract.ContextualHelpNavigation
import app.ui.SharedDataContract.SharedDataPresenterContract
import app.ui.SharedDataContract.SharedDataUseCase
import app.ui.SharedDataContract.SharedDataView
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedDataDetail
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedWithService
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices
import io.reactivex.schedulers.Schedulers

class SharedDataPresenter(view: SharedDataView,
                          private val useCase: SharedDataUseCase,
                          navigation: ContextualHelpNavigation,
                          private val helpProvider: AppConfigProvider,
                          private val analytics: ContextualHelpAnalytics) : BasePresenter3<SharedDataView,
                                                                                           ContextualHelpNavigation,
                                                                                           SharedDataUseCase>(view, navigation, useCase), SharedDataPresenterContract {

    /**
     * Holds the last detail passed to showDetail, which may be null.
     */
    private var detail: SharedDataDetail? = null

    override fun onCreate() {
        super.onCreate()
        // Every true emission from the form builds ValueAddedServices from the view's current list
        // and saves them. False emissions are filtered out, and if observeValid returns null
        // nothing is subscribed.
        mForm = FormFactory.create().createForm(mView.submitButton)
        mForm.observeValid()
                ?.filter { it }
                ?.map { ValueAddedServices(mView.services) }
                ?.subscribe { services ->
                    useCase.saveServices(mView.serviceId, services)
                }
        // The initial state is shown before the load request, so the view is reset before any
        // result arrives.
        mView.showInitialState()
        useCase.loadDetail(mView.serviceId)
        // The help button and its analytics event appear only when the configuration holds a
        // SHARE_DATA help item.
        if (helpProvider.getContextualHelp() != null) {
            if (helpProvider.getContextualHelp()!!.getContextualHelpItem(ContextualHelpItemType.SHARE_DATA) != null) {
                mView.showHelpButton()
                val product = mView.product
                analytics.trackHelpButtonDisplayed(ContextualHelpItemType.SHARE_DATA, product.category.mapToAnalyticsCategory().name, product.segment)
            }
        }
    }


    override fun showDetail(detail: SharedDataDetail?) {
        // The list is cleared before the null check, so a null detail or null services leaves the
        // list empty and skips both showServicesList and the submit disable.
        mView.clearServices()
        this.detail = detail

        val services = detail?.services
                ?: return
        mView.showServicesList()

        val size = services.size
        // For example, with 3 services: index 0 gets last=false and canSwitchOff=true, index 1
        // gets both false, and index 2 gets last=true and canSwitchOff=false.
        services.forEachIndexed { index: Int, service: SharedWithService ->
            mView.addServiceRow(service, service.range, index == size - 1, index == 0)
        }
        // Submit starts disabled after the rows are drawn, until the form reports changes as
        // valid.
        mView.submitButton.setEnabled(false)
    }

    override fun createErrorComposer(): TypeTransformer<SharedDataDetail> {
        // prepare is called before each create, so every request gets a freshly prepared composer.
        NetworkErrorComposerFactory.prepare()
        return NetworkErrorComposerFactory.create(mView.viewContext, null, Schedulers.io(),
                                                  ActionBehaviour("Action.CloseHost"), true)
    }

    /**
     * Called by the use case after a successful save.
     */
    override fun onHide() {
        mView.hideProgress()
        mForm?.show()
    }

    override fun onShow() {
        mForm?.hide()
    }

    /**
     * Resets the form first, so a valid state can emit again and a later submit can retry the
     * save.
     */
    override fun showError(e: Throwable) {
        mForm?.reset()
        mView.showErrorMessage(getErrorMessage(e))
    }

    /**
     * Re-reads the configuration on each call and opens the sheet only if the SHARE_DATA item is
     * still there.
     */
    override fun openContextualHelp() {
        val contextualHelp = helpProvider.getContextualHelp()
        val product = mView.product
        if (contextualHelp != null && contextualHelp.getContextualHelpItem(ContextualHelpItemType.SHARE_DATA) != null) {
            mRouter.openHelpSheet(contextualHelp.getContextualHelpItem(ContextualHelpItemType.SHARE_DATA), ContextualHelpItemType.SHARE_DATA,
                                  product.category.mapToAnalyticsCategory().name, product.segment)
        }
    }
}

/*
 * Declares the contracts for sharing a data allowance with other services. The presenter loads the
 * detail through the use case, shows one row per shared service, and saves the view's edited
 * services as ValueAddedServices. It can also open a contextual help sheet through the navigation
 * contract.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType
import com.meldalio.oneapp.service.data.entities.manageshareddata.Range
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedDataDetail
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedWithService
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class SharedDataContract {

    companion object {

        /**
         * A mutable companion property, so one value is shared process-wide by every user of this
         * class.
         */
        var messageLimit = 12

        var defaultMessageKey = "message"
    }

    /**
     * The view also acts as the Callback for the service rows, so it receives their onDone.
     */
    interface SharedDataView : PresentableView<SharedDataPresenterContract>, SharedServiceContracts.Callback {

        val product: DetailedProduct
        fun showInitialState()
        val serviceId: String
        fun showErrorMessage(message: String?)
        fun showHelpButton()
        fun showServicesList()
        fun clearServices()
        /**
         * SharedDataPresenter sets last only for the final row and canSwitchOff only for the
         * first.
         */
        fun addServiceRow(service: SharedWithService, ranges: List<Range>, last: Boolean, canSwitchOff: Boolean)
        fun hideProgress()
        val submitButton: ActionButton
        /**
         * SharedDataPresenter wraps this list into ValueAddedServices each time the form turns
         * valid.
         */
        val services: MutableList<VasService>
    }

    interface SharedDataUseCase : BaseInteractor<SharedDataPresenterContract> {
        fun loadDetail(serviceId: String)
        fun saveServices(serviceId: String, vas: ValueAddedServices)
    }

    interface SharedDataPresenterContract : PasscodeScreenView {
        fun onShow()
        fun openContextualHelp()
        fun showDetail(detail: SharedDataDetail?)
        fun showError(e: Throwable)
        fun onHide()
        /**
         * SharedDataLoader composes its load request with this transformer.
         */
        fun createErrorComposer(): TypeTransformer<SharedDataDetail>
    }

    interface ContextualHelpNavigation : NavigationRouter {
        fun openHelpSheet(contextualHelpItem: ContextualHelpItem?, helpItemType: ContextualHelpItemType?, serviceCategory: String?, serviceSegment: String?)
    }
}

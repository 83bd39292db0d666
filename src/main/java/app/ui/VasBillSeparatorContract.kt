/*
 * Groups the interfaces that connect the bill-separator screen, its view and its presenter, and
 * adds type aliases for shorter names. The presenter is typed on VasBillSeparatorScreen and drives
 * it through show and progress calls. The view side builds and shows the list items and checks
 * selections.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest
import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

import java.util.ArrayList

/**
 * The screens of this contract name its interfaces without the contract's prefix (the screen's
 * side as they use it is the Java interface VasBillSeparatorView).
 */
typealias VasBillSeparatorScreen = VasBillSeparatorContract.VasBillSeparatorScreen

typealias VasBillSeparatorPresenter = VasBillSeparatorContract.VasBillSeparatorPresenter

typealias VasBillSeparatorMarker = VasBillSeparatorContract.VasBillSeparatorMarker

class VasBillSeparatorContract {

    interface VasBillSeparatorView : PresentableView<VasBillSeparatorScreen> {

        fun setLoading(isLoading: Boolean)

        fun buildItems(items: ArrayList<CardItem<*>>): Any

        fun showItem(position: Int, item: BillSeparatorListItemView.BillSeparatorItem)

        fun isValidSelection(text: String, options: ArrayList<String>): Boolean

        fun showDialog(title: String, cs: CharSequence, runnable: Runnable)

        fun getTitle(): String
    }

    /**
     * Besides display callbacks, the screen supplies inputs the presenter reads: the separator id
     * and a transformer applied to the services stream.
     */
    interface VasBillSeparatorScreen : PasscodeScreenView {

        fun showService(service: ValueAddedService?)

        fun onItemSelected(item: BillSeparatorListItemView.BillSeparatorItem)

        fun showServiceForItem(service: ValueAddedService, item: BillSeparatorListItemView.BillSeparatorItem)

        fun showNetworkError()

        fun showProgress(showProgress: Boolean)

        /**
         * Carries the failed item and request alongside the error, so the screen knows which row
         * and which call failed.
         */
        fun showError(item: BillSeparatorListItemView.BillSeparatorItem, request: VasBillSeparatorRequest, error: Throwable)

        fun showTitle(title: String?)

        fun getSeparatorId(): String?

        fun getServicesStream(): TypeTransformer<StreamData<ValueAddedService>>
    }

    /**
     * Implementations receive the screen through BaseInteractor and report results back to it
     * instead of returning them.
     */
    interface VasBillSeparatorPresenter : BaseInteractor<VasBillSeparatorScreen> {

        fun loadBillSeparator(request: VasBillSeparatorRequest, item: BillSeparatorListItemView.BillSeparatorItem)

        fun loadServices(serviceId: String)

    }

    interface VasBillSeparatorMarker : NavigationRouter
}

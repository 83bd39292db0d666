/*
 * Declares the screen contracts for a business-calls schedule: a view, an interactor, a router and
 * a presenter. The view exposes its time and day widgets, its buttons and the chosen service. The
 * interactor sends schedule details and reports each outcome back to the presenter. The presenter
 * supplies the service id and the transformer that every interactor request is composed with.
 */
package app.ui

import android.view.ViewParent
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.service.data.entities.managebusinesscalls.WeekDay
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

class BusinessCallsContract {

    interface BusinessCallsView : PresentableView<BusinessCallsPresenter> {

        val parentView : ViewParent

        val timeView: CharacteristicValue2

        val daysView: CharacteristicValue2

        val actionButton: ActionButton

        val confirmButton: AppButton

        val service: VasService?

        val stateRule: ServiceStateRule?

        val title: String

        val description: String

        fun showDetail(businessCallDetail: ManageBusinessCallDetailResponse?)

        fun setActive(active: Boolean)

        fun showMessage(message: CharSequence)

        fun setTimeRange(from: Pair<Int, Int>, to: Pair<Int, Int>)

        fun showSaving(active: Boolean)

        fun showDays(days: List<WeekDay>?)

        fun clearSchedule()

        fun showValidationError()

        fun showTimeRange(from: Pair<Int, Int>, to: Pair<Int, Int>)

        val errorMessage: String

        val isDirty: Boolean
    }

    interface BusinessCallsInteractor : BaseInteractor<BusinessCallsPresenter> {

        fun loadDetail(detail: ManageBusinessCallDetailResponse)

        fun saveDetail(detail: ManageBusinessCallDetailResponse)
    }

    interface BusinessCallsRouter : NavigationRouter

    interface BusinessCallsPresenter : PasscodeScreenView {

        fun validateDays(days: List<WeekDay>?): Boolean

        /**
         * Read by the interactor on each request as the id the details are sent under.
         */
        val serviceId: String

        fun onAllDaysChanged(checked: Boolean)

        /**
         * Receives the result of the interactor's loadDetail call.
         */
        fun onDetail(detail: ManageBusinessCallDetailResponse?)

        fun onSwitchChanged(active: Boolean)

        fun onDayToggled(weekDay: WeekDay, checked: Boolean)

        /**
         * Receives the result of the interactor's saveDetail call.
         */
        fun onResponse(detail: ManageBusinessCallDetailResponse?)

        fun onRefresh()

        /**
         * The interactor composes both of its requests with a fresh transformer from here, so
         * every result passes through the presenter's own handling first.
         */
        fun createDetailSource(): TypeTransformer<ManageBusinessCallDetailResponse>
    }
}

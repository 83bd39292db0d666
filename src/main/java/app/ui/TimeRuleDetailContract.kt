/*
 * Defines the roles of a time rule detail screen: a view, a presenter, a router and an interactor.
 * The view supplies the ids, tracking params and requested action, and it renders results. The
 * presenter handles the user's edit actions. The router opens the device, time period and rename
 * screens, passing each one the rule, home id, sid and tracking params. The interactor fetches the
 * rule and returns it to its presenter through onTimeRuleUpdated.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.request.Identifier
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse

class TimeRuleDetailContract {

    interface View2 : PresentableView<Presenter> {
        val action: Identifier?
        val ruleId: String
        val homeId: String
        val sid: String
        val trackingParams: HashMap<String, String>?
        val isActive:Boolean
        fun showTimeRule(timeRule: TimeRuleDetailResponse)
        fun showLoading()
        fun hideLoading()
        fun close()
        fun setHomeLocked(state: Boolean)
        fun onDeleteSuccess()
    }

    interface Presenter : PasscodeScreenView{
        fun editName()
        fun editDevices()
        fun editTimePeriods()
        fun close()
        fun createErrorComposer(): TypeTransformer<TimeRuleDetailResponse>
        fun saveName()
        /**
         * trackEvent tells the presenter whether this delivery should fire a success analytics
         * event for the pending edit.
         */
        fun onTimeRuleUpdated(timeRule: TimeRuleDetailResponse, trackEvent: Boolean)

    }

    interface Router : NavigationRouter{
        fun navigateToDevices(timeRule: TimeRuleDetailResponse, homeId: String, sid: String, trackingParams: HashMap<String, String>?)
        fun navigateToTimePeriods(timeRule: TimeRuleDetailResponse, homeId: String, sid: String, trackingParams: HashMap<String, String>?)
        fun navigateToRename(timeRule: TimeRuleDetailResponse, homeId: String, sid: String, trackingParams: HashMap<String, String>?)
    }

    interface Interactor : BaseInteractor<Presenter>{
        fun fetchTimeRuleDetail(homeId: String, ruleId: String, trackEvent: Boolean)
        fun renameTimeRule(homeId: String, ruleId: String, triggers: MutableList<String>)
    }

    companion object {
    }
}

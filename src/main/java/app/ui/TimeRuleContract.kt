/*
 * Declares the contracts for the time rule screen. A presenter receives loaded rule lists, rule
 * details and save results. A view shows rule cards and suggested rules, along with the list,
 * loading and add-button states, and routers open a rule or its editor. Each interface extends a
 * generic counterpart from TimeRuleContracts.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.response.Device
import com.meldalio.oneapp.homegatewayinterface.data.response.SuggestedTimeRule
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse
import app.ui.TimeRuleContracts.TimeRuleDataContract
import app.ui.TimeRuleContracts.TimeRuleEditorView
import app.ui.TimeRuleContracts.TimeRuleNavigator
import app.ui.TimeRuleContracts.TimeRulePresenterContract

class TimeRuleContract {

    interface TimeRulePresenter : TimeRulePresenterContract {
        val timeRuleList: TypeTransformer<TimeRuleListResponse>
        fun onTimeRuleDetailLoaded(timeRuleDetail: TimeRuleDetailResponse)
        fun onTimeRuleListLoaded(response: TimeRuleListResponse, firstPage: Boolean)
        fun onTimeRuleSaved(response: TimeRuleResponse)
    }

    interface TimeRuleView2 : TimeRuleEditorView<TimeRulePresenter> {
        fun showRuleItems(items: List<CardItem<*>>)
        fun clearList()
        fun showSuggestedRules(suggestions: List<SuggestedTimeRule>)
        fun setAddButtonVisible(visible: Boolean)
        fun setListState(notListEmpty: Boolean, emptyVisible: Boolean)
        fun setLoadingVisible(visible: Boolean)
        val device: Device
    }

    interface TimeRuleDetailRouter : TimeRuleNavigator {
        fun openTimeRuleEditor(detail: TimeRuleDetailResponse, homeId: String, sessionId: String, rulesDataProviderMap: HashMap<String, String>, device: Device)
    }

    interface TimeRuleListRouter : TimeRuleDataContract<TimeRulePresenter> {
        /**
         * isAddingSuggestion defaults to false, so callers that open an existing rule can leave it
         * out.
         */
        fun openTimeRule(ruleId: String, isAddingSuggestion: Boolean = false)
    }
}

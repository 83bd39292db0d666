/*
 * Holds the interfaces for the time-rule list. There is a screen view for cards, refresh, empty,
 * error and suggestion states; a router for saving rules and opening their details; a view that
 * receives list results; and a loader that fetches rules. TimeRuleListPresenterImpl implements the
 * loader and calls showTimeRuleList and getComposer on the list view.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.SuggestedTimeRule;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;

import java.util.HashMap;
import java.util.List;

public final class TimeRuleListContract
{

    public interface HomeGatewayTimeRuleView extends PresentableView<TimeRuleListView>
    {
        void setItems(List<CardItem> items);
        void setRefreshing(boolean isRefreshing);
        /**
         * isFilterEnabled is passed along with the empty flag, so the view can present an empty
         * list differently when a filter is active.
         */
        void setEmptyState(boolean isEmpty, boolean isFilterEnabled);
        void showError(String error);
        void setFilterEnabled(Boolean isEnabled);
        String getHomeId();
        String getHomeName();
        HashMap<String, String> getRequestParams();
        void showProgress();
        void hideProgress();
        void showSuggestions(List<SuggestedTimeRule> rules);
        void hideSuggestions();
    }


    public interface TimeRuleDetailView extends NavigationRouter
    {
        void saveTimeRule(String homeId, String timeRuleName, String sessionId, HashMap<String, String> devices, boolean show);
        void showRuleDetails(TimeRuleDetailResponse rule, String homeId, String sessionId, HashMap<String, String> devices);
    }


    public interface TimeRuleListView extends PasscodeScreenView
    {
        void showTimeRuleDetail(TimeRuleDetailResponse ruleDetails);
        void showRule(TimeRuleResponse rule);
        void setLoading(boolean isLoading);
        void showTimeRuleList(TimeRuleListResponse ruleList, boolean cached);
        /**
         * Provides the transformer that loadTimeRules applies to the data request before it sets
         * the schedulers.
         */
        TypeTransformer<TimeRuleListResponse> getComposer();
    }


    public interface TimeRuleListLoader extends BaseInteractor<TimeRuleListView>
    {
        /**
         * cached is not used for the request itself; it reaches showTimeRuleList unchanged along
         * with the result.
         */
        void loadTimeRules(String homeId, boolean cached);
    }
}

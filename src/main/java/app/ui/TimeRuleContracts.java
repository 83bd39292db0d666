/*
 * Contracts for the time rule editor. They cover data calls that create or update a rule for a
 * home, a view that exposes the rule and its context, a navigator that opens new or edit screens,
 * and a submit action.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;

import java.util.HashMap;

public final class TimeRuleContracts {

    public interface TimeRuleDataContract<P extends PasscodeScreenView> extends BaseInteractor<P> {
        /**
         * homeId is the home id, as TimeRuleDataPresenter passes it on.
         */
        void createTimeRule(String homeId, TimeRuleDetailResponse timeRuleDetailResponse);

        /**
         * TimeRuleDataPresenter implements this by handing the same three values to
         * IHgwDataManager in a different order.
         */
        void updateTimeRule(String homeId, TimeRuleDetailResponse timeRuleDetailResponse, UpdateType updateType);
    }

    public interface TimeRuleEditorView<P extends PasscodeScreenView> extends PresentableView<P> {
        void confirmSave();

        /**
         * May return null; TimeRulePresenterBase substitutes an empty map in that case.
         */
        HashMap<String, String> getDevicesMap();

        String getHomeId();

        String getSessionId();

        /**
         * Must not be null when analytics are tracked, because TimeRulePresenterBase reads the
         * rule's id and name.
         */
        TimeRuleDetailResponse getTimeRule();

        void hideProgress();

        boolean isEditing();

        boolean isNewRule();

        void showProgress();
    }

    public interface TimeRuleNavigator extends NavigationRouter {
        void showEditRule(TimeRuleDetailResponse timeRuleDetailResponse, String homeId, String sessionId, HashMap<String, String> devicesMap);

        void showNewRule(TimeRuleDetailResponse timeRuleDetailResponse, String homeId, String sessionId, HashMap<String, String> devicesMap);
    }

    public interface TimeRulePresenterContract extends PasscodeScreenView {
        void onSubmit();
    }
}

/*
 * Groups the view, presenter, interactor and router interfaces for the time-rule period editor.
 * TimeRuleEditPresenter implements the presenter role and reads all form state through the view
 * methods, TimeRuleDataInteractor fills the interactor role, and TimeRuleRouterImpl fills the
 * router role.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.homegatewayinterface.data.entity.datamodel.timerule.WeekDay;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.List;

public final class TimeRuleContract2 {

    /**
     * Per-day getters and isDaySelected take an index from 0 to 6 in the view's own order, which
     * the presenter treats as Monday first; the simple getters hold the single range used while
     * simple mode is on.
     */
    public interface TimeRuleView2 extends TimeRuleContracts.TimeRuleEditorView<TimeRulePresenter> {
        TimeInputField getStartTimeInput();
        TimeInputField getEndTimeInput();
        String getStartTimeAt(int index);
        String getEndTimeAt(int index);
        String getSimpleStartTime();
        String getSimpleEndTime();
        ActionButton getSaveButton();
        boolean isSimpleMode();
        void setSimpleMode(boolean isSimple);
        TimeRuleDetailResponse getInitialTimeRule();
        boolean isDaySelected(int day);
        void setWeekDays(List<WeekDay> weekDays);
        void setTimes(com.meldalio.oneapp.core.utils.Pair<Integer, Integer> start, com.meldalio.oneapp.core.utils.Pair<Integer, Integer> end);
        boolean isFormValid();
    }

    /**
     * updateSaveButtonState enables saving only for a valid form with at least one day selected,
     * and setSimpleMode also republishes the week days to the view.
     */
    public interface TimeRulePresenter extends TimeRuleContracts.TimeRulePresenterContract {
        void setSimpleMode(boolean isSimple);
        void disableSaveButton();
        void updateSaveButtonState();
    }

    public interface TimeRuleInteractor extends TimeRuleContracts.TimeRuleDataContract<TimeRulePresenter> { }

    public interface TimeRuleRouter extends TimeRuleContracts.TimeRuleNavigator { }
}

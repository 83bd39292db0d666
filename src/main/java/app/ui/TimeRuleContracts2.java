/*
 * Holds only interfaces, each extending a contract from TimeRuleContracts and adding the calls the
 * detail and device selection screens need.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.ArrayList;
import java.util.List;

import app.ui.TimeRuleContracts.TimeRuleDataContract;
import app.ui.TimeRuleContracts.TimeRuleEditorView;
import app.ui.TimeRuleContracts.TimeRuleNavigator;
import app.ui.TimeRuleContracts.TimeRulePresenterContract;

/**
 * Groups the View2, Presenter, Interactor and Router contracts used by the rule detail and
 * device selection screens.
 */
public final class TimeRuleContracts2 {

    /**
     * Extends TimeRulePresenterContract; its two TypeTransformer methods hand out transformers
     * typed to the rule detail response and the home device response.
     */
    public interface View2 extends TimeRulePresenterContract {

        TypeTransformer<TimeRuleDetailResponse> loadTimeRuleDetail();

        void showTimeRuleDetail(TimeRuleDetailResponse responseBody);

        void setLoading(boolean inProgress);

        void clearSelectedDevices();

        void setDeviceChecked(Device device, boolean checked);

        TypeTransformer<HgwHomeDeviceResponse> loadHomeDevices();

        void showHomeDevices(HgwHomeDeviceResponse homeDeviceResponse);

        boolean isRuleNameValid(String name);
    }

    /**
     * Adds nothing beyond TimeRuleNavigator.
     */
    public interface Presenter extends TimeRuleNavigator {

    }

    /**
     * Parameterised with View2 through TimeRuleDataContract, and adds two tracking calls that take
     * plain strings for a screen name or a category and action pair.
     */
    public interface Interactor extends TimeRuleDataContract<View2> {

        void trackScreen(String screenName);

        void trackEvent(String category, String action);

    }

    /**
     * Extends TimeRuleEditorView typed to View2. Selection can be read as a single device, as the
     * selected ids in an ArrayList, or as a yes or no answer from hasSelectedDevices.
     */
    public interface Router extends TimeRuleEditorView<View2> {

        void openRuleEdit(TimeRuleDetailResponse detail);

        void setDevices(List<Device> devices);

        Device getSelectedDevice();

        ArrayList<String> getSelectedDeviceIds();

        boolean hasSelectedDevices();

        /**
         * Shows every device as chosen.
         */
        void clearSelectedDevices();

        void closeScreen();

        /**
         * Progress calls are redeclared here so Router exposes them directly.
         */
        @Override
        void hideProgress();

        @Override
        void showProgress();

    }
}

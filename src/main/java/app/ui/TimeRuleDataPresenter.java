/*
 * Abstract presenter that fulfils the time rule data contract. It passes each create or update
 * straight to IHgwDataManager without any checks of its own.
 */
package app.ui;

import app.ui.TimeRuleContracts.TimeRuleDataContract;
import app.ui.TimeRuleContracts.TimeRulePresenterContract;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public abstract class TimeRuleDataPresenter<P extends TimeRulePresenterContract> extends BasePresenter2<P> implements TimeRuleDataContract<P> {
    protected IHgwDataManager dataManager;
    protected IHgwDashboardDisplayManager dashboardDisplayManager;

    @Override
    public final void updateTimeRule(String homeId, TimeRuleDetailResponse timeRuleDetailResponse, UpdateType updateType) {
        // The manager takes the rule first and the home id second, the reverse of this method's
        // parameters.
        this.dataManager.updateTimeRule(timeRuleDetailResponse, homeId, updateType);
    }

    @Override
    public final void createTimeRule(String homeId, TimeRuleDetailResponse timeRuleDetailResponse) {
        // The same reordering as above: the rule first, then the home id.
        this.dataManager.createTimeRule(timeRuleDetailResponse, homeId);
    }

    public TimeRuleDataPresenter(IHgwDataManager dataManager) {
        this.dataManager = dataManager;
        // Starts as null; only dataManager comes from the constructor.
        this.dashboardDisplayManager = null;
    }
}

/*
 * Interactor for the period editor that only passes the data manager to TimeRuleDataPresenter,
 * which supplies the data calls such as updateTimeRule.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;

import app.ui.TimeRuleContract2.TimeRuleInteractor;
import app.ui.TimeRuleContract2.TimeRulePresenter;

public final class TimeRuleDataInteractor extends TimeRuleDataPresenter<TimeRulePresenter> implements TimeRuleInteractor
{
    public TimeRuleDataInteractor(IHgwDataManager dataManager)
    {
        super(dataManager);
    }
}

/*
 * Loads the available time rules for a home and hands the result to the attached view. The request
 * runs on the IO scheduler, results arrive on the Android main thread, and the subscription is
 * tracked in mCompositeDisposable.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TimeRuleListPresenterImpl extends BasePresenter2<TimeRuleListContract.TimeRuleListView> implements TimeRuleListContract.TimeRuleListLoader
{
    private final IHgwDataManager dataManager;

    public TimeRuleListPresenterImpl(IHgwDataManager dataManager)
    {
        this.dataManager = dataManager;
    }

    @Override
    public final void loadTimeRules(String homeId, boolean cached)
    {
        // The second argument is the current time in milliseconds as a string. Errors go to
        // ErrorLogConsumer2 and are only logged, so the view gets no call when loading fails.
        mCompositeDisposable.add(dataManager
                .getAvailableTimeRules(homeId, String.valueOf(System.currentTimeMillis()))
                .compose(mPresenter.getComposer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimeRuleListConsumer(this, cached), ErrorLogConsumer2.INSTANCE));
    }
}

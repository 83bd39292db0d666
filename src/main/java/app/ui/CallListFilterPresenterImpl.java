/*
 * Turns the three filter groups held in CallListFilters, plus the search term, selected period,
 * product, nonce and page read from its view, into a call list use case load, and maps stream
 * events back onto view calls. The field mPresenter holds the CallListFilterView that both
 * supplies those inputs and receives the results. subscribe attaches one subscription to the
 * analytics tracker's appVisibility subject; onCallListData turns a StreamDataWithMeta status into
 * showError, showLoading or showItems. Filter values are built by one shared joiner that skips
 * each group's last option.
 */
package app.ui;

import app.ui.CallListFilterContract.CallListFilterPresenter;
import app.ui.CallListFilterContract.CallListFilterView;
import app.ui.CallListFilters.FilterOption;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCycle;
import com.meldalio.oneapp.service.data.entities.calllist.CallList;
import com.meldalio.oneapp.service.data.entities.calllist.CallListMonth;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.subjects.PublishSubject;

public final class CallListFilterPresenterImpl extends BasePresenter2<CallListFilterView> implements CallListFilterPresenter {
    protected CallListUseCase callListUseCase;
    protected AnalyticsTracker analyticsTracker;
    protected IServiceCmsSettings settings;

    public CallListFilterPresenterImpl(CallListUseCase callListUseCase, AnalyticsTracker analyticsTracker, IServiceCmsSettings iServiceCmsSettings) {
        this.callListUseCase = callListUseCase;
        this.analyticsTracker = analyticsTracker;
        this.settings = iServiceCmsSettings;
    }

    @Override
    public final void subscribe() {
        // Subscribes only while the composite holds no disposables, so repeated calls do not add a
        // second subscription while the first is held.
        if (this.mCompositeDisposable.size() <= 0) {
            CompositeDisposable compositeDisposable = this.mCompositeDisposable;
            PublishSubject appVisibilityObservable = this.analyticsTracker.appVisibility;
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            // These are the argument checks Observable.observeOn runs before building
            // ObservableObserveOn; delayError is false, so an error can overtake items still
            // queued for the main thread.
            ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Events are delivered on the main thread with the default buffer size. Errors go to
            // FilterErrorLogger.
            // App visibility events are subscribed to at once, before refresh asks for a page: the
            // subject keeps nothing for a later subscriber, so a page it gives first is never shown.
            Observable observeOn = new ObservableObserveOn<>(appVisibilityObservable, mainScheduler, false, bufferSize);
            // onAssembly applies any global RxJava assembly hook, as the library's own operators
            // do.
            Observable onAssembly2 = RxJavaPlugins.onAssembly(observeOn);
            StreamDataConsumer8 streamDataConsumer8 = new StreamDataConsumer8(this);
            // Completion is ignored and the on-subscribe callback does nothing; keeping the
            // disposable in the composite lets clearing or disposing the composite cancel the
            // subscription.
            compositeDisposable.add(onAssembly2.subscribe(streamDataConsumer8, FilterErrorLogger.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    @Override
    public final void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        // Each group is joined with nullWhenAllSelected on, and a load runs only if no group gives
        // an empty string; null, from a one-option group or an all-selected one, passes. A group
        // gives "" when no option before its last is selected with a non-empty value, e.g. type
        // options a, b, c with neither a nor b selected.
        if ((joinSelectedValues(CallListFilters.getTypeGroup().getItems(), true, false) == null || !joinSelectedValues(CallListFilters.getTypeGroup().getItems(), true, false).equals("")) && ((joinSelectedValues(CallListFilters.getDirectionGroup().getItems(), true, false) == null || !joinSelectedValues(CallListFilters.getDirectionGroup().getItems(), true, false).equals("")) && (joinSelectedValues(CallListFilters.getLocationGroup().getItems(), true, false) == null || !joinSelectedValues(CallListFilters.getLocationGroup().getItems(), true, false).equals("")))) {
            // The current item is a BillingCycle in the billing cycle flow and a Pair whose first
            // element is a CallListMonth otherwise; the other type throws ClassCastException on
            // the cast.
            if (this.mPresenter.isBillingCycleSelected()) {
                BillingCycle billingCycle = (BillingCycle) this.mPresenter.getCurrentItem();
                // A null filter value stands for a group with every option before the last
                // selected; the page size comes from CMS settings and the page number from the
                // view.
                this.callListUseCase.loadByBillingCycle(this.mPresenter.getProductId(), this.mPresenter.getNonce(), this.mPresenter.getSearchTerm(), getFirstFilterValue(true, false), getSecondFilterValue(true, false), getThirdFilterValue(true, false), billingCycle.getId(), this.mPresenter.getCurrentPage(), this.settings.getCallList().getCallListPageCount(), forceRefresh);
                return;
            }
            Pair pair = (Pair) this.mPresenter.getCurrentItem();
            // Month loads pass month and year from the pair's CallListMonth and take no page size
            // argument, unlike the billing cycle load.
            this.callListUseCase.loadByMonth(this.mPresenter.getProductId(), this.mPresenter.getNonce(), this.mPresenter.getSearchTerm(), getFirstFilterValue(true, false), getSecondFilterValue(true, false), getThirdFilterValue(true, false), ((CallListMonth) pair.first).getMonth(), ((CallListMonth) pair.first).getYear(), this.mPresenter.getCurrentPage(), forceRefresh);
            return;
        }
        // No request is made here, so no loading or error state follows; the view just gets an
        // empty list with no next page.
        this.mPresenter.showItems(new ArrayList(), false);
    }

    /**
     * Type group. With nullWhenAllSelected off an all-selected group yields its joined values
     * instead of null; useAnalyticsValues picks each option's analytics value over its request
     * value.
     */
    @Override
    public final String getFirstFilterValue(boolean nullWhenAllSelected, boolean useAnalyticsValues) {
        return joinSelectedValues(CallListFilters.getTypeGroup().getItems(), nullWhenAllSelected, useAnalyticsValues);
    }

    /**
     * Direction group, joined the same way.
     */
    @Override
    public final String getSecondFilterValue(boolean nullWhenAllSelected, boolean useAnalyticsValues) {
        return joinSelectedValues(CallListFilters.getDirectionGroup().getItems(), nullWhenAllSelected, useAnalyticsValues);
    }

    /**
     * Location group, joined the same way.
     */
    @Override
    public final String getThirdFilterValue(boolean nullWhenAllSelected, boolean useAnalyticsValues) {
        return joinSelectedValues(CallListFilters.getLocationGroup().getItems(), nullWhenAllSelected, useAnalyticsValues);
    }

    // Joins the selected values of all options but the last one; null for a list of one option
    // or, when nullWhenAllSelected is set, when every option is selected.
    private static String joinSelectedValues(List<FilterOption> list, boolean nullWhenAllSelected, boolean useAnalyticsValues) {
        // A group of zero or one option has nothing before its last option to join.
        if (list.size() <= 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean allSelected = true;
        // The last option is never read, so its selection cannot clear allSelected.
        for (int i = 0; i < list.size() - 1; i++) {
            String value = useAnalyticsValues ? list.get(i).getAnalyticsValue() : list.get(i).getValue();
            // An unselected option only clears allSelected; a selected one with a null or empty
            // value adds nothing but still counts as selected.
            if (!list.get(i).isSelected()) {
                allSelected = false;
            } else if (list.get(i).isSelected() && value != null && !value.isEmpty()) {
                sb.append(value);
                sb.append(",");
            }
        }
        // Example: options a, b, c with a selected and b not give "a" whichever way
        // nullWhenAllSelected is set.
        if (allSelected && nullWhenAllSelected) {
            return null;
        }
        // Drops the trailing comma. For options a, b, c with only a and b selected and nullWhenAllSelected off, the
        // result is "a,b". With nullWhenAllSelected on it is null, since every option before the last is selected.
        return sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
    }

    /**
     * Checks ERROR, then LOADING, then SUCCESS, acting on the first status found; an event with
     * none of these changes nothing on the view.
     */
    static void onCallListData(CallListFilterPresenterImpl callListFilterPresenterImpl, StreamDataWithMeta streamDataWithMeta) {
        if (streamDataWithMeta.hasStatus(StreamData.Status.ERROR)) {
            CallListFilterView presenter = callListFilterPresenterImpl.mPresenter;
            streamDataWithMeta.getThrowable();
            presenter.showError();
            return;
        }
        if (streamDataWithMeta.hasStatus(StreamData.Status.LOADING)) {
            callListFilterPresenterImpl.mPresenter.showLoading();
            return;
        }
        if (streamDataWithMeta.hasStatus(StreamData.Status.SUCCESS)) {
            // A null item list becomes an empty list, and hasNextPage is true exactly when the
            // response names a next page.
            callListFilterPresenterImpl.mPresenter
                    .showItems(((CallList) streamDataWithMeta.getData()).getItems() == null ? new ArrayList()
                    : ((CallList) streamDataWithMeta.getData()).getItems(), ((CallList) streamDataWithMeta.getData()).getNextPage() != null);
        }
    }
}

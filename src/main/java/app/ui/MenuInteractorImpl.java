/*
 * Supplies the menu's data to the presenter: a fixed list of five entries, the repository's
 * billing-visibility stream, a tariff data refresh, and a watch that turns the latest ticket dates
 * into a help-icon flag. In that watch, PairToBooleanMapper maps each date pair to a boolean, and
 * BillingVisibilityConsumer hands the result to the attached presenter. A presenter must therefore
 * be attached before the first value arrives.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class MenuInteractorImpl extends BasePresenter2<MenuContract2.MenuPresenter> implements MenuContract2.MenuInteractor {
    protected MenuDataManager menuRepository;
    protected IMenuSettingsProvider menuSettingsProvider;
    private final IServicePreferences servicePreferences;

    public MenuInteractorImpl(IMenuSettingsProvider settings, MenuDataManager manager, IServicePreferences preferences) {
        menuSettingsProvider = settings;
        menuRepository = manager;
        servicePreferences = preferences;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void observeBillingMenuVisibility() {
        // The subscription lives in the inherited container and ends only when that container is
        // disposed.
        // map -> subscribeOn -> observeOn, each step passed through the assembly hook when one is set
        Subject latestTicketDates = menuRepository.getLatestTicketDateSubject();
        // The mapper compares each pair of date strings with the user's last visit time, which it
        // reads from the repository on every emission.
        PairToBooleanMapper mapper = new PairToBooleanMapper(this);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Observable mapped = new ObservableMap<>(latestTicketDates, mapper);
        Function mapHook = RxJavaPlugins.getOnObservableAssembly();
        // Without a hook the raw operator is used; with a hook, onAssembly lets it wrap or replace
        // the operator.
        Observable assembledMap = mapHook != null ? RxJavaPlugins.onAssembly(mapped) : mapped;
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(assembledMap, scheduler);
        Function subscribeOnHook = RxJavaPlugins.getOnObservableAssembly();
        Observable assembledSubscribeOn = subscribeOnHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // This is the library's default queue size for items waiting for the main thread, and
        // verifyPositive throws if it is zero or negative.
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // false means errors are not delayed, so an error can cut off values still queued for the
        // main thread.
        Observable observedOn = new ObservableObserveOn<>(assembledSubscribeOn, mainScheduler, false, bufferSize);
        Function observeOnHook = RxJavaPlugins.getOnObservableAssembly();
        // ON_ERROR_MISSING leaves upstream errors unhandled here, and RxJava routes them to its
        // global error handler.
        mCompositeDisposable.add((observeOnHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn)
                .subscribe(new BillingVisibilityConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final List<AppMenuItem> getMenuItems() {
        // Each call builds a new list in the fixed order OVERVIEW, BILLS, TOPUP, HELP, MORE, and
        // the presenter shows the items in that order.
        List<AppMenuItem> items = new ArrayList();
        AppMenuItem item = new AppMenuItem(AppMenuItem.MenuItem.OVERVIEW);
        items.add(item);
        item = new AppMenuItem(AppMenuItem.MenuItem.BILLS);
        items.add(item);
        item = new AppMenuItem(AppMenuItem.MenuItem.TOPUP);
        items.add(item);
        item = new AppMenuItem(AppMenuItem.MenuItem.HELP);
        items.add(item);
        item = new AppMenuItem(AppMenuItem.MenuItem.MORE);
        items.add(item);
        return items;
    }

    @Override
    public final Observable<Boolean> getBillingMenuVisibility() {
        // Returned without schedulers; the presenter applies its own.
        return menuRepository.getBillingMenuVisibility();
    }

    @Override
    public final void refreshTariffData() {
        // Reads the tariff-related user party id at call time and asks the repository to reload
        // the latest ticket timestamp for that id.
        menuRepository.refreshLatestTicketTimestamp(servicePreferences.getTariffRelatedUserPartyId());
    }
}

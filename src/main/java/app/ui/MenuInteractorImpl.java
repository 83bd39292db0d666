package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies menu items and billing-related flags from MenuDataManager to the presenter.
 */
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
        CompositeDisposable compositeDisposable = mCompositeDisposable;
        // map -> subscribeOn -> observeOn, each step passed through the assembly hook when one is set
        ncn latestTicketDates = menuRepository.getLatestTicketDateSubject();
        PairToBooleanMapper mapper = new PairToBooleanMapper(this);
        ObjectHelper.ˋ(mapper, "mapper is null");
        // Each ticket-date pair becomes a flag that says whether either date is later than the
        // user's last visit.
        Observable mapped = new ObservableMap<>(latestTicketDates, mapper);
        Function mapHook = RxJavaPlugins.ˊॱ;
        Observable assembledMap = mapHook != null ? (Observable) RxJavaPlugins.ˎ(mapHook, mapped) : mapped;
        Scheduler scheduler = Schedulers.ˋ();
        ObjectHelper.ˋ(scheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(assembledMap, scheduler);
        Function subscribeOnHook = RxJavaPlugins.ˊॱ;
        Observable assembledSubscribeOn = subscribeOnHook != null ? (Observable) RxJavaPlugins.ˎ(subscribeOnHook, subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.ˋ();
        int bufferSize = Observable.ˏ();
        ObjectHelper.ˋ(mainScheduler, "scheduler is null");
        ObjectHelper.ॱ(bufferSize, "bufferSize");
        // Results from the mapping step are delivered on mainScheduler, then handed to
        // BillingVisibilityConsumer.
        Observable observedOn = new ObservableObserveOn<>(assembledSubscribeOn, mainScheduler, bufferSize);
        Function observeOnHook = RxJavaPlugins.ˊॱ;
        compositeDisposable.ˊ((observeOnHook != null ? (Observable) RxJavaPlugins.ˎ(observeOnHook, observedOn) : observedOn)
                .ˎ(new BillingVisibilityConsumer(this), Functions.ʼ, Functions.ˊ, Functions.ˊ()));
    }

    @Override
    public final List<AppMenuItem> getMenuItems() {
        // Builds a new list on every call, in the fixed order OVERVIEW, BILLS, TOPUP, HELP, MORE,
        // so callers may modify it.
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
        return menuRepository.getBillingMenuVisibility();
    }

    @Override
    public final void refreshTariffData() {
        // Uses the tariff-related party id from service preferences as the key for the refresh.
        menuRepository.refreshLatestTicketTimestamp(servicePreferences.getTariffRelatedUserPartyId());
    }
}

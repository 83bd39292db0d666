/*
 * Drives the bottom menu. onCreate shows the interactor's items, applies billing visibility to the
 * BILLS entry, follows the navigator's current item and starts the interactor's ticket-date watch.
 * Each stream is subscribed on the io scheduler and delivered on the main thread into a small
 * consumer that writes back into this presenter's fields and view. Those subscriptions are held in
 * disposables, which onCreate creates and onDestroy disposes. Selections go out through the
 * navigator as either an alternative-item event or a change event.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettings;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.menuinterface.entity.MenuItemType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public final class MenuPresenterImpl extends BasePresenter3<MenuContract2.MenuView, NavigationRouter, MenuContract2.MenuInteractor> implements MenuContract2.MenuPresenter {
    /**
     * Set by ActiveMenuItemConsumer to the emitted item, or to MORE when that item is not in
     * menuItems.
     */
    protected AppMenuItem.MenuItem activeMenuItem;
    protected CompositeDisposable disposables;
    private final IHelpAndSupportSettings helpAndSupportSettings;
    /**
     * A set copy of the shown items, used to test whether the navigator's current item belongs to
     * this menu.
     */
    protected Set<AppMenuItem> menuItems;
    protected MenuEventEmitter menuNavigator;
    protected CorePreferences menuPreferences;

    public MenuPresenterImpl(MenuContract2.MenuView menuView, MenuContract2.MenuInteractor menuInteractor, MenuEventEmitter emitter, CorePreferences menuPreferences, IHelpAndSupportSettings settings) {
        super(menuView, null, menuInteractor);
        menuNavigator = emitter;
        this.menuPreferences = menuPreferences;
        helpAndSupportSettings = settings;
    }

    @Override
    public final void onCreate() {
        // A fresh container on each onCreate, so a presenter created again after onDestroy gets
        // one it can use.
        this.disposables = new CompositeDisposable();
        List<AppMenuItem> menuItems = this.mInteractor.getMenuItems();
        this.mView.showMenuItems(menuItems);
        // Items are shown before the set is filled, and the current-item subscription below starts
        // only after both, so its first check sees the full set.
        this.menuItems = new HashSet();
        this.menuItems.addAll(menuItems);
        // With a stored value, BILLS visibility is restored at once, before the io-to-main stream
        // delivers; without one, BILLS visibility is not set until the first value arrives.
        if (this.menuPreferences.preferences.contains("NavbarBillingIconVisibility")) {
            this.mView.setMenuItemVisibility(AppMenuItem.MenuItem.BILLS, this.menuPreferences.preferences.getBoolean("NavbarBillingIconVisibility"));
            Observable<Boolean> billingVisibility = this.mInteractor.getBillingMenuVisibility();
            Scheduler scheduler = Schedulers.io();
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            Observable subscribedOn = new ObservableSubscribeOn<>(billingVisibility, scheduler);
            Function subscribeOnHook = RxJavaPlugins.getOnObservableAssembly();
            Observable assembledSubscribeOn = subscribeOnHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Observable observedOn = new ObservableObserveOn<>(assembledSubscribeOn, mainScheduler, false, bufferSize);
            Function observeOnHook = RxJavaPlugins.getOnObservableAssembly();
            // PresenterVisibilityConsumer sets BILLS visibility and writes the value back to the
            // same key, so each delivered value replaces the stored one.
            this.disposables.add((observeOnHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn).subscribe(new PresenterVisibilityConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } else {
            // This branch differs only in its consumer, HelpIconVisibilityConsumer, whose code
            // makes the same two writes.
            Observable<Boolean> billingVisibility = this.mInteractor.getBillingMenuVisibility();
            Scheduler scheduler = Schedulers.io();
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            Observable subscribedOn = new ObservableSubscribeOn<>(billingVisibility, scheduler);
            Function subscribeOnHook = RxJavaPlugins.getOnObservableAssembly();
            Observable assembledSubscribeOn = subscribeOnHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Observable observedOn = new ObservableObserveOn<>(assembledSubscribeOn, mainScheduler, false, bufferSize);
            Function observeOnHook = RxJavaPlugins.getOnObservableAssembly();
            this.disposables.add((observeOnHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn).subscribe(new HelpIconVisibilityConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
        // The tariff refresh runs only when the help and support settings enable the fault
        // reporting summary.
        if (this.helpAndSupportSettings.isEnableFaultReportingSummary()) {
            this.mInteractor.refreshTariffData();
        }
        // Each emitted item reaches ActiveMenuItemConsumer on the main thread and becomes
        // activeMenuItem.
        Observable currentMenuItem = this.menuNavigator.currentMenuItem();
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(currentMenuItem, scheduler);
        Function subscribeOnHook = RxJavaPlugins.getOnObservableAssembly();
        Observable assembledSubscribeOn = subscribeOnHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = new ObservableObserveOn<>(assembledSubscribeOn, mainScheduler, false, bufferSize);
        Function observeOnHook = RxJavaPlugins.getOnObservableAssembly();
        this.disposables.add((observeOnHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn).subscribe(new ActiveMenuItemConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // The interactor keeps this subscription in its own container, not in this presenter's
        // disposables.
        this.mInteractor.observeBillingMenuVisibility();
    }

    @Override
    public final void onMenuItemSelected(AppMenuItem menuItem) {
        // MORE always goes to changeMenuItem whatever its type; other items of ALTERNATIVE type
        // are sent as alternative items instead of changing the current item.
        if (menuItem.getMenuItem() != AppMenuItem.MenuItem.MORE) {
            if (menuItem.getMenuItem().getType() == MenuItemType.ALTERNATIVE) {
                this.menuNavigator.emitAlternativeMenuItem(menuItem);
                return;
            }
        }
        this.menuNavigator.changeMenuItem(menuItem);
    }

    @Override
    public final void onHelpIconVisibilityChanged(Boolean visible) {
        // Only true changes the icon; false leaves the current icon in place, and this presenter
        // never switches it back.
        if (visible.booleanValue()) {
            this.mView.setMenuItemIcon(AppMenuItem.MenuItem.HELP, MenuResources.DrawableResources.helpIconWithNotification);
        }
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs first and then this presenter's subscriptions end; disposables
        // must have been created by onCreate, or this throws a NullPointerException.
        super.onDestroy();
        this.disposables.dispose();
    }
}

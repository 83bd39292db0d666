/*
 * Presenter of the service list on the dashboard. It keeps a ServiceState that the stream consumer
 * checks: refresh and setLoading(true) set LOADING, load sets ERROR and shows only a spacer, and
 * bindService ends in ERROR or DONE. Cards are built on an io thread, diffed on the main thread
 * against the view's current items, and applied by ServicesUpdateConsumer. The loading flag,
 * shared with the consumers, stops refresh from replacing the cards with placeholders while a load
 * is running.
 */
package app.ui;

import app.ui.ServiceContract.ServiceDataContract;
import app.ui.ServiceContract.ServiceListView;
import app.ui.ServiceContract.ServiceNavigator;
import app.ui.ServiceContract.ServicePresenter;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta;
import com.meldalio.oneapp.serviceinterface.data.ServiceState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.functions.ObjectHelper;

public final class ServicesPresenter extends BasePresenter3<ServiceListView, ServiceNavigator, ServiceDataContract> implements ServicePresenter {
    private final ContactService contactService;
    /**
     * Package-private so that ServicesListMapper can report whether a package item was loaded.
     * refresh reads isEnabled to decide whether to show a package header placeholder.
     */
    final FeatureToggle featureToggle;
    /**
     * Set true only by setLoading(true), and cleared by ServicesUpdateConsumer or
     * ServicesErrorConsumer when a bind finishes or fails.
     */
    boolean loading;
    protected Translator resourceProvider;
    /**
     * Starts out null; onCreate calls refresh, which sets it to LOADING.
     */
    private ServiceState state;

    public ServicesPresenter(ServiceListView serviceListView, ServiceDataContract serviceDataContract, ServiceNavigator serviceNavigator, Translator translator, ContactService contactService2, FeatureToggle featureToggle2) {
        super(serviceListView, serviceNavigator, serviceDataContract);
        this.resourceProvider = translator;
        this.contactService = contactService2;
        this.featureToggle = featureToggle2;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // refresh runs before the interactor's load, so the placeholders and the LOADING state are
        // already in place when loading starts.
        refresh();
        this.mInteractor.load();
    }

    @Override
    public final void setLoading(boolean loading) {
        // Each item whose data is a BindableModel gets its loading flag set and one shared
        // ServiceStatus payload for a partial rebind. setLoading(false) touches only the items: it
        // leaves the flag and the state for the bind's consumers to reset.
        List items = this.mView.getItems();
        ServiceStatus loadingPayload = new ServiceStatus(loading);
        for (int i = 0; i < items.size(); i++) {
            CardItem cardItem = (CardItem) items.get(i);
            if (cardItem.getData() instanceof BindableModel) {
                ((BindableModel) cardItem.getData()).setLoading(loading);
                this.mView.updateItem(i, new ItemUpdate<ServiceStatus>(loadingPayload));
            }
        }
        if (loading) {
            this.loading = true;
            this.state = ServiceState.LOADING;
        }
    }

    @Override
    public final void showLoading() {
        this.mInteractor.refresh();
    }

    @Override
    public final ServiceState getServiceState() {
        return this.state;
    }

    @Override
    public final void onServiceUpdated(Object obj) {
        // Sends the meta as a partial update to the first card whose ServiceItem2 asset id equals
        // the meta's service name. Other objects, and metas with no matching card, are ignored.
        if (obj instanceof ServiceMeta) {
            ServiceMeta serviceMeta = (ServiceMeta) obj;
            String serviceName = serviceMeta.getServiceItem().getServiceName();
            CardItem cardItem = null;
            for (CardItem cardItem2 : this.mView.getItems()) {
                if (cardItem2.getData() instanceof ServiceItem2) {
                    ServiceItem2 serviceItem2 = (ServiceItem2) cardItem2.getData();
                    if (serviceItem2.getManageableAsset() != null && serviceItem2.getManageableAsset().getId().equals(serviceName)) {
                        cardItem = cardItem2;
                        break;
                    }
                }
            }
            if (cardItem != null) {
                // The position comes from the view's indexOf, not from the loop, and -1 means no
                // update is sent.
                int indexOf = this.mView.indexOf(cardItem);
                if (indexOf != -1) {
                    this.mView.updateServiceItem(indexOf, new ItemUpdate<ServiceMeta>(serviceMeta));
                }
            }
        }
    }

    @Override
    public final void refresh() {
        // The state is set even while a load is running, so a later SUCCESS can still bind; only
        // the placeholder cards are skipped.
        this.state = ServiceState.LOADING;
        if (!this.loading) {
            List arrayList = new ArrayList<>();
            // With the toggle on, the placeholders are a package header followed by a primary
            // service card, both in LOADING. With it off, only the service card is shown.
            if (this.featureToggle.isEnabled()) {
                arrayList.add(new PackageHeaderItem(new PackageItem(ServiceState.LOADING)));
            }
            arrayList.add(new ServiceListItem(new ServiceItem2(ServiceState.LOADING, AdapterKind.DASHBOARD_PRIMARY)));
            this.mView.setAdapterData(ListDiff.calculateDiff(new ListDiff.DiffInput<>(arrayList, this.mView.getItems())), arrayList);
        }
    }

    @Override
    public final void load() {
        // Error path, also taken by bindService for a null distribution. The list becomes a single
        // spacer, and ERROR stops PrimaryServiceConsumer2 from calling this again for repeated
        // errors.
        this.state = ServiceState.ERROR;
        List singletonList = Collections.singletonList(new SpacerItem());
        this.mView.setAdapterData(ListDiff.calculateDiff(new ListDiff.DiffInput<>(singletonList, this.mView.getItems())), singletonList);
    }

    @Override
    public final void bindService(AssetDistribution assetDistribution, boolean withoutCache) {
        // bindService always leaves a final state: ERROR through load when the distribution is
        // null, and DONE in every other case.
        this.state = ServiceState.PROCESSING;
        if (assetDistribution == null) {
            load();
            return;
        }
        // With no primary asset, the empty state is shown and no cards are loaded.
        if (assetDistribution.getPrimaryAsset() == null) {
            this.mView.showEmptyState();
            this.state = ServiceState.DONE;
            return;
        }
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        // withoutCache comes from the stream item's ProfileMeta, which PrimaryServiceConsumer2
        // passes in.
        Single assetItems = AssetLoader.INSTANCE.load(assetDistribution, withoutCache, this.contactService);
        ServicesListMapper listMapper = new ServicesListMapper(this);
        ObjectHelper.requireNonNull(listMapper, "mapper is null");
        Single mappedItems = new SingleMap<>(assetItems, listMapper);
        Function listHook = RxJavaPlugins.getOnSingleAssembly();
        Single listSingle = listHook != null ? RxJavaPlugins.onAssembly(mappedItems) : mappedItems;
        ServicesPairMapper pairMapper = new ServicesPairMapper(this);
        ObjectHelper.requireNonNull(pairMapper, "mapper is null");
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        // subscribeOn(io) covers both the loader and ServicesListMapper, since both sit upstream
        // of it; SingleObserveOn then moves the result to the main thread.
        Single subscribeOn = new SingleSubscribeOn<>(listSingle, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnSingleAssembly();
        Single subscribed = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribeOn) : subscribeOn;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainThread, "scheduler is null");
        Single observeOn = new SingleObserveOn<>(subscribed, mainThread);
        Function observeHook = RxJavaPlugins.getOnSingleAssembly();
        // The second map diffs against the view's current items on the main thread, where they
        // change, so a diff always starts from the items it is applied to.
        Single mappedPair = new SingleMap<>(observeHook != null ? RxJavaPlugins.onAssembly(observeOn) : observeOn, pairMapper);
        Function pairHook = RxJavaPlugins.getOnSingleAssembly();
        // On success the loading flag is cleared and the diff applied; on failure the flag is
        // cleared and the error logged. The disposable is added to the presenter's container.
        compositeDisposable.add((pairHook != null ? RxJavaPlugins.onAssembly(mappedPair) : mappedPair).subscribe(new ServicesUpdateConsumer(this), new ServicesErrorConsumer(this)));
        // DONE is set once the loading has started, not when the cards arrive, so a SUCCESS that
        // reaches PrimaryServiceConsumer2 in between is ignored.
        this.state = ServiceState.DONE;
    }

    @Override
    public final void onDestroy() {
        this.mView.clear();
        super.onDestroy();
    }
}

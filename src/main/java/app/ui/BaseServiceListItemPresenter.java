/*
 * Drives one row of a service list. bindService shows an item, swaps the ServiceMeta registered on
 * serviceEventBus for a new one carrying the item, and draws it by state. onServiceChanged reads
 * the item back from a meta and redraws only when its state differs from serviceStateCache, a
 * per-asset-id state map passed in by the constructor. loadImage fetches a contact photo off the
 * main thread, and disposeImageLoad or onDestroy cancel it. setRefreshing opens the details screen
 * with shared-element pairs, and the notification methods map a notification to a badge and a
 * colour.
 */
package app.ui;

import android.graphics.Bitmap;

import com.meldalio.oneapp.core.data.entity.Scene;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta;
import com.meldalio.oneapp.serviceinterface.data.ServiceState;

import java.util.Objects;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

public abstract class BaseServiceListItemPresenter<V extends ServiceListItemContracts.ServiceListItemView, R extends ServiceListItemContracts.ServiceDetailRouter, I extends Object> extends BasePresenter3<V, R, I> implements ServiceListItemContracts.ServiceListItemPresenter
{
    /**
     * Meta currently registered on serviceEventBus; onRetry resends it. It stays null until a bind
     * whose item isn't in initial LOADING.
     */
    public ServiceMeta serviceMeta;
    /**
     * Asset id of the bound item, or null if it has no manageable asset. onRetry keys on it.
     */
    private String serviceId;
    /**
     * Last drawn state per asset id, read through its states map and written with setState. The
     * key is null for items without a manageable asset.
     */
    protected ServiceStateCache serviceStateCache;
    public Translator stringProvider;
    protected PhoneNumberHelper listenerRegistry;
    protected DateFormatUtil serviceRepository;
    protected ServiceActionListener serviceEventBus;
    /**
     * Latest item from bindService or onServiceChanged; setRefreshing does nothing while it is
     * null.
     */
    protected ServiceItem2 serviceItem;
    protected Disposable refreshDisposable;

    public BaseServiceListItemPresenter(V view, R router, Translator stringProvider, PhoneNumberHelper listenerRegistry, DateFormatUtil serviceRepository, ServiceActionListener serviceEventBus, ServiceStateCache serviceStateCache) {
        super(view, router);
        this.stringProvider = stringProvider;
        this.listenerRegistry = listenerRegistry;
        this.serviceRepository = serviceRepository;
        this.serviceEventBus = serviceEventBus;
        this.serviceStateCache = serviceStateCache;
    }

    @Override
    public final void bindService(ServiceItem2 item) {
        TraceHelper.beginSection("BaseServiceListItemPresenter::bind");
        // Initial LOADING only turns on the loading indicator and returns. serviceItem, serviceId,
        // serviceMeta and the cache keep their previous values.
        if (item.initialState == ServiceState.LOADING) {
            ((ServiceListItemContracts.ServiceListItemView)super.mView).setLoading(true);
            TraceHelper.endSection();
        } else {
            Logger2.log("Service bind: " + item.state + " " + (item.manageableAsset != null ? item.manageableAsset.getId() : null), new Object[0]);
            this.serviceItem = item;
            this.serviceId = item.manageableAsset != null ? item.manageableAsset.getId() : null;
            ((ServiceListItemContracts.ServiceListItemView)super.mView).showService(item);
            AdapterKind adapterKind = item.callback == null ? AdapterKind.DASHBOARD_PRIMARY : item.callback;
            if (this.serviceMeta != null) {
                this.serviceEventBus.unregister(this.serviceMeta);
            }
            // setServiceItem on the next line is what lets onServiceChanged read the item back
            // through getServiceItem; without it that method returns early.
            this.serviceMeta = new ServiceMeta(item.manageableAsset != null ? item.manageableAsset.getId() : null, this.getConsumptionPriority(), adapterKind);
            this.serviceMeta.setServiceItem(item);
            // Every bind registers a new meta after unregistering the previous one. onDestroy
            // unregisters the latest one.
            this.serviceEventBus.register(this.serviceMeta);
            // With no dashboard consumption yet, the state is forced to LOADING before drawing and
            // an update is requested with the new meta, so the row shows as loading whatever state
            // it arrived with.
            if (item.dashboardConsumption == null) {
                item.state = ServiceState.LOADING;
                this.serviceEventBus.requestUpdate(this.serviceMeta);
            }

            // Drawn without animation. A state other than LOADING, ERROR or DONE leaves the row as
            // showService drew it.
            if (item.state == ServiceState.LOADING) {
                ((ServiceListItemContracts.ServiceListItemView)super.mView).showServiceState(false, item);
            }  else if (item.state == ServiceState.ERROR) {
                ((ServiceListItemContracts.ServiceListItemView)super.mView).showErrorState(false, item);
            } else if (item.state == ServiceState.DONE) {
                this.onServiceLoaded(item);
            }

            // Example: binding a DONE item stores DONE, so a later change still saying DONE is not
            // redrawn unless it takes the viewBinder path.
            this.serviceStateCache.setState(item.manageableAsset != null ? item.manageableAsset.getId() : null, item.state);
            TraceHelper.endSection();
        }

    }

    /**
     * animated is unboxed for the view and render calls in the cache branch, so it must not be
     * null there.
     */
    @Override
    public final void onServiceChanged(Boolean animated, ServiceMeta meta) {
        TraceHelper.beginSection("BaseServiceListItemPresenter::processChange");
        ServiceItem2 item = (ServiceItem2)meta.getServiceItem();
        if (item == null) {
            TraceHelper.endSection();
            return;
        }
        // The changed item becomes the row's item even when its state is already cached, so
        // setRefreshing opens the newest one.
        this.serviceItem = item;
        String id = item.manageableAsset != null ? item.manageableAsset.getId() : null;
        ServiceState cachedState = !this.serviceStateCache.states.containsKey(id) ? null : this.serviceStateCache.states.get(id);
        // withoutCache set together with bindMode 1 bypasses the cache: onServiceProcessed runs on
        // every change and the cache is not updated.
        if (item.viewBinder.withoutCache != null && item.viewBinder.bindMode == 1) {
            this.onServiceProcessed(animated, item);
        } else if (cachedState == null || cachedState != item.state) {
            this.serviceStateCache.setState(item.manageableAsset != null ? item.manageableAsset.getId() : null, item.state);
            if (item.state == ServiceState.LOADING) {
                ((ServiceListItemContracts.ServiceListItemView)super.mView).showServiceState(animated, item);
            } else if (item.state != ServiceState.ERROR) {
                if (item.state == ServiceState.DONE) {
                    this.onServiceRendered(animated, item);
                }
            } else {
                ((ServiceListItemContracts.ServiceListItemView)super.mView).showErrorState(animated, item);
            }
        }

        TraceHelper.endSection();
    }

    /**
     * A photo with no source shows a null bitmap at once. Otherwise loadPhoto is called again for
     * the source, and each bitmap is prepared and shown on the main thread, while an error clears
     * the image.
     */
    @Override
    public final void loadImage(ContactService.ContactPhoto contactPhoto) {
        if (contactPhoto.loadPhoto() == null) {
            ((ServiceListItemContracts.ServiceListItemView)super.mView).showImage((Bitmap)null);
            return;
        }
        DisposableContainer compositeDisposable = super.mCompositeDisposable;
        Observable source = contactPhoto.loadPhoto();
        // subscribe on a background scheduler, observe on the main thread
        Scheduler backgroundScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(source, backgroundScheduler);
        Observable subscribedOn = RxJavaPlugins.onAssembly(subscribed);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error reaches the main thread ahead of any bitmaps still
        // queued.
        Observable observed = new ObservableObserveOn<>(subscribedOn, mainScheduler, false, bufferSize);
        Observable observedOn = RxJavaPlugins.onAssembly(observed);
        PrepareBitmapConsumer prepareBitmap = PrepareBitmapConsumer.INSTANCE;
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // doOnNext sits after observeOn, so prepareToDraw runs on the main thread just before
        // SetImageConsumer. Completion and subscription need no handling.
        this.refreshDisposable = observedOn.doOnNext(prepareBitmap).subscribe(new SetImageConsumer(this), new ClearImageConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // The subscription is held both by the composite and by refreshDisposable, which tracks
        // only the latest load.
        compositeDisposable.add(this.refreshDisposable);
    }

    /**
     * Requests an update with the current meta only when the cache holds ERROR for the bound asset
     * id. LOADING, DONE or no entry do nothing.
     */
    @Override
    public final void onRetry() {
        if ((!this.serviceStateCache.states.containsKey(this.serviceId) ? null : this.serviceStateCache.states.get(this.serviceId)) == ServiceState.ERROR) {
            this.serviceEventBus.requestUpdate(this.serviceMeta);
        }

    }

    /**
     * Cancels a live load and clears the field; an already disposed subscription stays referenced.
     */
    @Override
    public final void disposeImageLoad() {
        if (this.refreshDisposable != null && !this.refreshDisposable.isDisposed()) {
            this.refreshDisposable.dispose();
            this.refreshDisposable = null;
        }

    }

    /**
     * Opens the current item's details with one view and transition-name pair per scene, in scene
     * order, plus the flag. getScenes is re-read at each step, so the scene list must keep its
     * size while this runs.
     */
    @Override
    public final void setRefreshing(boolean refreshing) {
        if (this.serviceItem != null) {
            ((ServiceListItemContracts.ServiceListItemView)super.mView).getScenes();
            SharedElementPair[] sharedElements = new SharedElementPair[((ServiceListItemContracts.ServiceListItemView)super.mView).getScenes().size()];
            ((ServiceListItemContracts.ServiceListItemView)super.mView).getScenes();

            for(int index = 0; index < ((ServiceListItemContracts.ServiceListItemView)super.mView).getScenes().size(); ++index) {
                Scene scene = (Scene)((ServiceListItemContracts.ServiceListItemView)super.mView).getScenes().get(index);
                sharedElements[index] = new SharedElementPair<>(scene.getView(), scene.getTransitionName());
            }

            ((ServiceListItemContracts.ServiceDetailRouter)super.mRouter).showServiceDetails(serviceItem, sharedElements, refreshing);
        }

    }

    @Override
    public final boolean isFreeAddon(IServiceNotification notification) {
        return notification != null && notification.notificationType() != null && notification.notificationType() == NotificationType.FREE_ADDON;
    }

    /**
     * Both branches give notification_badge, so every notification, null included, gets the same
     * value.
     */
    @Override
    public final Integer getNotificationBadge(IServiceNotification notification) {
        return this.isFreeAddon(notification) ? Resources2.Dimens.notification_badge : Resources2.Dimens.notification_badge;
    }

    /**
     * A null notification or type gives NONE, as does any unlisted type; RED is never returned
     * here.
     */
    @Override
    public final ServiceListItemContracts.NotificationColor getNotificationColor(IServiceNotification notification) {
        if (notification != null && notification.notificationType() != null) {
            switch(Objects.requireNonNull(notification.notificationType())) {
                case CONFIRM_TARIFF:
                case TAURUS_BEING_DELIVERED:
                    return ServiceListItemContracts.NotificationColor.BLUE;
                case WARNING:
                case ERROR:
                case SERVICE_OUTAGE:
                case TAURUS_SCHEDULED_FOR_FREEZE:
                case HGW_PAUSED:
                    return ServiceListItemContracts.NotificationColor.MANGO;
                case SUSPENDED_SERVICE:
                case TAURUS_FROZEN:
                case TAURUS_SUSPENDED:
                    return ServiceListItemContracts.NotificationColor.GRAY;
                case UPSELL:
                case FREE_ADDON:
                    return ServiceListItemContracts.NotificationColor.MAGENTA;
                default:
                    return ServiceListItemContracts.NotificationColor.NONE;
            }
        } else {
            return ServiceListItemContracts.NotificationColor.NONE;
        }
    }

    /**
     * Releases what bind and loadImage set up, then runs the base teardown; serviceMeta itself is
     * not cleared.
     */
    @Override
    public void onDestroy() {
        ServiceMeta meta = this.serviceMeta;
        // Unregisters the meta if one exists.
        if (meta != null) {
            this.serviceEventBus.unregister(meta);
        }

        if (this.refreshDisposable != null && !this.refreshDisposable.isDisposed()) {
            this.refreshDisposable.dispose();
            this.refreshDisposable = null;
        }

        super.onDestroy();
    }
}

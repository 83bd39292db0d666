/*
 * Turns each dashboard card's meta into a stream of load states, driven by one subject shared by
 * all cards. saveService ties a card to that subject, filtered to its own meta object, and
 * updateService pushes into it. Each push restarts that card's consumption load with the cache
 * skipped and drops any load still running. Every state reuses and changes the same meta object,
 * so subscribers get the one instance again with only its status and item data changed.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption;
import com.meldalio.oneapp.serviceinterface.data.ServiceMeta;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Keeps the dashboard's service cards up to date. saveService loads the consumption of the card's
 * service and reports the load states on the card's meta (loading, then done or failed); each
 * updateService for that meta loads it again, past the HTTP cache.
 */
public class ServiceMetaController implements ServiceMetaSaver {

    /**
     * Set once by the constructor and protected, so subclasses can read them; the load path below
     * calls only callListUseCase.
     */
    protected final AnalyticsTracker analyticsTracker;
    protected final CallListUseCase callListUseCase;
    protected final Attribute attribute;
    protected final IBannerDataManager bannerDataManager;
    protected final Sha256Hasher sha256Hasher;
    protected final ManageableAssetSelector manageableAssetSelector;
    protected final Translator translator;
    protected final DateFormatUtil specialDateFormatter;
    protected final IHgwDataManager hgwDataManager;
    protected final IHgwDashboardDisplayManager hgwDashboardDisplayManager;
    protected final ServiceStorage carrierBillStorage;

    /** The metas whose consumption is to be loaded again. */
    private final PublishSubject<ServiceMeta> updates = PublishSubject.create();

    public ServiceMetaController(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase, Attribute attribute,
            IBannerDataManager bannerDataManager, Sha256Hasher sha256Hasher, ManageableAssetSelector manageableAssetSelector,
            Translator translator, DateFormatUtil specialDateFormatter, IHgwDataManager hgwDataManager,
            IHgwDashboardDisplayManager hgwDashboardDisplayManager, ServiceStorage carrierBillStorage) {
        this.analyticsTracker = analyticsTracker;
        this.callListUseCase = callListUseCase;
        this.attribute = attribute;
        this.bannerDataManager = bannerDataManager;
        this.sha256Hasher = sha256Hasher;
        this.manageableAssetSelector = manageableAssetSelector;
        this.translator = translator;
        this.specialDateFormatter = specialDateFormatter;
        this.hgwDataManager = hgwDataManager;
        this.hgwDashboardDisplayManager = hgwDashboardDisplayManager;
        this.carrierBillStorage = carrierBillStorage;
    }

    @Override
    public Observable<ServiceMeta> saveService(ServiceMeta serviceMeta) {
        // Emits false at once, for the cached load when the card subscribes, then true for each
        // updateService call with this very meta. The match is by identity (==), so an equal but
        // different meta object does not refresh this card. Example: saveService(m), then
        // updateService(m) twice, gives false, true, true.
        Observable<Boolean> loads = updates.filter(meta -> meta == serviceMeta).map(meta -> true).startWith(false);
        // switchMap disposes the previous load when a new flag arrives, so a refresh during a slow
        // load leaves only the newer load's states on the stream.
        return loads.switchMap(withoutCache -> load(serviceMeta, withoutCache));
    }

    @Override
    public void updateService(ServiceMeta serviceMeta) {
        // A PublishSubject keeps nothing, so an update for a meta with no subscribed saveService
        // stream starts no load.
        updates.onNext(serviceMeta);
    }

    /**
     * The load states of one consumption load, each given as the meta with its status set. A
     * ServiceItem2 card gets the consumption itself.
     */
    private Observable<ServiceMeta> load(ServiceMeta meta, boolean withoutCache) {
        // withoutCache goes to the use case as its cache flag; the asset id and consumption
        // priority choose what is fetched.
        return callListUseCase.fetchDashboardConsumption(meta.getAssetId(), meta.getConsumptionPriority(), withoutCache)
                .toObservable()
                .map(consumption -> {
                    // The card gets the consumption before the status turns SUCCESS, so anyone
                    // reacting to SUCCESS finds it set.
                    show(meta, consumption);
                    meta.setStreamStatus(StreamData.Status.SUCCESS);
                    return meta;
                })
                .onErrorReturn(throwable -> {
                    // A failed fetch becomes an ERROR state instead of an error event, so the
                    // stream from saveService stays open and a later updateService can still
                    // reload.
                    meta.setStreamStatus(StreamData.Status.ERROR);
                    return meta;
                })
                .startWith(Observable.fromCallable(() -> {
                    // fromCallable sets LOADING only on subscription, so each reload marks the
                    // meta as loading again before its fetch result arrives.
                    meta.setStreamStatus(StreamData.Status.LOADING);
                    return meta;
                }));
    }

    private static void show(ServiceMeta meta, DashboardConsumption consumption) {
        // Items of other types get only the status change.
        if (meta.getServiceItem() instanceof ServiceItem2) {
            ((ServiceItem2) meta.getServiceItem()).setDashboardConsumption(consumption);
        }
    }
}

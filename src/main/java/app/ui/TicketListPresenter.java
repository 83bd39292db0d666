/*
 * Loads support tickets into the ticket list view in four ways. Two paths fetch one page for a
 * single asset as a Single, which runs on io, is delivered on the main thread and passes through
 * the view's tickets stream. The other two take the manageable assets of the last remembered
 * profile and request tickets across them for each emission. They copy asset names, categories and
 * labels onto the returned tickets and deliver the response on the main thread. Every subscription
 * goes into the inherited composite disposable.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.ObjectHelper;

public final class TicketListPresenter extends BasePresenter2<SupportTicketContract.TicketListView> implements SupportTicketContract.TicketListActions {
    /**
     * Package-private so the loader functions in this package can reach the API interface through
     * it.
     */
    final SupportComponent component;
    /**
     * Supplies the manageable assets of the last remembered profile for the two all-asset paths.
     */
    private final IServiceModelStream stream;

    public TicketListPresenter(SupportComponent component, IServiceModelStream stream) {
        this.component = component;
        this.stream = stream;
    }

    /**
     * Fetches one page of tickets for the given asset and hands the response to the view's
     * onTicketsLoaded.
     */
    @Override
    public final void loadTicketsForPage(String assetId, String page) {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Single tickets = this.component.dataComponent.apiInterface.getTickets(assetId, page);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Single subscribedOn = new SingleSubscribeOn<>(tickets, ioScheduler);
        Single subscribedOnAssembled = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Single observedOn = new SingleObserveOn<>(subscribedOnAssembled, mainScheduler);
        Single observedOnAssembled = RxJavaPlugins.onAssembly(observedOn);
        // doOnError only observes the failure; the error still reaches the subscriber below.
        TicketListErrorConsumer errorConsumer = new TicketListErrorConsumer(this.mPresenter);
        ObjectHelper.requireNonNull(errorConsumer, "onError is null");
        Single withErrorHandler = new SingleDoOnError<>(observedOnAssembled, errorConsumer);
        Single withErrorHandlerAssembled = RxJavaPlugins.onAssembly(withErrorHandler);
        // The view's tickets stream is cast to a SingleTransformer and applied to the request, so
        // the view decides what wraps each request before the consumer sees it. Single.wrap turns
        // the transformer's result back into a Single to subscribe to.
        compositeDisposable.add(Single.wrap(((SingleTransformer<SupportTicketResponse, SupportTicketResponse>) ObjectHelper.requireNonNull(this.mPresenter
                .getTicketsStream(), "transformer is null")).apply(withErrorHandlerAssembled)).subscribe(new TicketsLoadedConsumer(this), Functions.ON_ERROR_MISSING));
    }

    /**
     * Loads the requested page of tickets for all assets of the remembered profile, fills in
     * service details and hands the response to onTicketsLoaded.
     */
    @Override
    @SuppressLint("CheckResult")
    public final void loadAllTickets(String page) {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Observable assets = this.stream.getManageableAssetsFromLastRememberedProfile();
        ManageableAssetMapper assetMapper = ManageableAssetMapper.INSTANCE;
        ObjectHelper.requireNonNull(assetMapper, "mapper is null");
        Observable assetIds = new ObservableMap<>(assets, assetMapper);
        // Each asset emission starts its own request. Because flatMap has no concurrency limit and
        // does not delay errors, earlier requests keep running, their responses merge in arrival
        // order, and the first error ends the stream.
        Observable tickets = (RxJavaPlugins.onAssembly(assetIds))
                .flatMap(new AssetTicketLoader(this, page), false, Integer.MAX_VALUE, Observable.bufferSize());
        TicketAssetMerger merger = new TicketAssetMerger(this);
        ObjectHelper.requireNonNull(merger, "mapper is null");
        Observable merged = new ObservableMap<>(tickets, merger);
        Observable mergedAssembled = RxJavaPlugins.onAssembly(merged);
        // Subscribing on io moves subscription to the asset stream off the caller's thread;
        // observing on the main thread with the default buffer size delivers results where the
        // view can be updated.
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(mergedAssembled, ioScheduler);
        Observable subscribedOnAssembled = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = new ObservableObserveOn<>(subscribedOnAssembled, mainScheduler, false, bufferSize);
        compositeDisposable.add((RxJavaPlugins.onAssembly(observedOn))
                .subscribe(new TicketsShownConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Reloads page "0" for the view's selected asset along the same single-request path as
     * loadTicketsForPage, but the response goes to the view's onTicketsAppended instead.
     */
    @Override
    public final void loadDefaultTickets() {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        SupportComponent component = this.component;
        String selectedAssetId = this.mPresenter.getSelectedAssetId();
        Single tickets = component.dataComponent.apiInterface.getTickets(selectedAssetId, "0");
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Single subscribedOn = new SingleSubscribeOn<>(tickets, ioScheduler);
        Single subscribedOnAssembled = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Single observedOn = new SingleObserveOn<>(subscribedOnAssembled, mainScheduler);
        Single observedOnAssembled = RxJavaPlugins.onAssembly(observedOn);
        TicketListErrorConsumer errorConsumer = new TicketListErrorConsumer(this.mPresenter);
        ObjectHelper.requireNonNull(errorConsumer, "onError is null");
        Single withErrorHandler = new SingleDoOnError<>(observedOnAssembled, errorConsumer);
        Single withErrorHandlerAssembled = RxJavaPlugins.onAssembly(withErrorHandler);
        compositeDisposable.add(Single.wrap(((SingleTransformer<SupportTicketResponse, SupportTicketResponse>) ObjectHelper.requireNonNull(this.mPresenter
                .getTicketsStream(), "transformer is null")).apply(withErrorHandlerAssembled)).subscribe(new TicketsRefreshedConsumer(this), Functions.ON_ERROR_MISSING));
    }

    /**
     * Same shape as loadAllTickets, but it always requests page "0", merges through
     * ClosedTicketAssetMerger and sends the response to the view's onTicketsAppended.
     */
    @Override
    public final void refreshTickets() {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Observable assets = this.stream.getManageableAssetsFromLastRememberedProfile();
        ManageableAssetMapper assetMapper = ManageableAssetMapper.INSTANCE;
        ObjectHelper.requireNonNull(assetMapper, "mapper is null");
        Observable assetIds = new ObservableMap<>(assets, assetMapper);
        Observable tickets = (RxJavaPlugins.onAssembly(assetIds))
                .flatMap(new DefaultTicketLoader(this), false, Integer.MAX_VALUE, Observable.bufferSize());
        ClosedTicketAssetMerger merger = new ClosedTicketAssetMerger(this);
        ObjectHelper.requireNonNull(merger, "mapper is null");
        Observable merged = new ObservableMap<>(tickets, merger);
        Observable mergedAssembled = RxJavaPlugins.onAssembly(merged);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(mergedAssembled, ioScheduler);
        Observable subscribedOnAssembled = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = new ObservableObserveOn<>(subscribedOnAssembled, mainScheduler, false, bufferSize);
        compositeDisposable.add((RxJavaPlugins.onAssembly(observedOn))
                .subscribe(new TicketsAppendConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * For each ticket, finds the asset whose id equals the ticket's service id and copies its
     * name, category and label onto the ticket in place. The search is linear, so the cost is
     * tickets times assets. A null or empty ticket list does nothing. With null or empty assets,
     * or with no match, a ticket keeps its fields.
     */
    static void applyServiceDetails(List<SupportTicketResponse.Ticket> tickets, List<IManageableAsset> assets) {
        if (tickets != null && !tickets.isEmpty()) {
            for (SupportTicketResponse.Ticket ticket : tickets) {
                String serviceId = ticket.getServiceId();
                IManageableAsset asset = null;
                if (assets != null && !assets.isEmpty()) {
                    Iterator it = assets.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // The first asset with a matching id wins and any later duplicate is
                        // ignored. Example: a ticket with service id "B" and assets with ids "A"
                        // and "B" takes its details from the second asset.
                        IManageableAsset next = (IManageableAsset) it.next();
                        if (next.getId().equals(serviceId)) {
                            asset = next;
                            break;
                        }
                    }
                }
                if (asset != null) {
                    ticket.setServiceName(asset.getName());
                    ticket.setServiceCategory(asset.getCategory());
                    ticket.setServiceLabel(asset.getLabel());
                }
            }
        }
    }

    // Pairs the comma-joined asset ids with the assets themselves.
    static Pair joinAssetIds(List list) {
        // Ids are collected in the assets' order before joining, so assets with ids A1 and A2 give
        // the id list [A1, A2]; an empty list gives an empty id list. The pair keeps the passed
        // list itself as its second element.
        List ids = new ArrayList<>();
        for (IManageableAsset asset : (List<IManageableAsset>) list) {
            ids.add(asset.getId());
        }
        return new Pair<>(StringHelper.join(ids, ","), list);
    }
}

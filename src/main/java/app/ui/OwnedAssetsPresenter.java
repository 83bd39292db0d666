/*
 * Watches the profile and reports the parties that own assets the profile can manage as a B2B
 * admin. init builds a stream of profile data, filters it, subscribes on the io scheduler and
 * observes on the Android main thread. Each item then goes to StreamDataConsumer9. onProfileData
 * turns a loading status into the empty state, and a success into a map from owning party to asset
 * for the presenter.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.ICompany;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class OwnedAssetsPresenter extends BasePresenter2<AssetListContracts.AssetListPresenter> implements AssetListContracts.AssetListRouter {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;
    protected ManageableAssetSelector navigator;

    @Override
    public final void init() {
        super.init();
        // The subscription goes into the inherited mCompositeDisposable, so disposing that
        // container stops delivery of later profile updates.
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        AnalyticsTracker analyticsTracker = this.profileService;
        // The source is built from profileUpdates together with a ProfileCallable over the same
        // tracker. profileUpdates never completes, so the two are merged: the first load comes at
        // once, later loads of the profile as they come.
        Observable profileObservable = Observable.merge(analyticsTracker.profileUpdates, Observable.defer(new ProfileCallable(analyticsTracker)));
        StreamFilter itemPredicate = StreamFilter.INSTANCE;
        ObjectHelper.requireNonNull(itemPredicate, "predicate is null");
        // Only items accepted by StreamFilter.INSTANCE reach the schedulers below.
        Observable filtered = new ObservableFilter<>(profileObservable, itemPredicate);
        // Each stage passes through the global assembly hook when one is set
        Function filterHook = RxJavaPlugins.getOnObservableAssembly();
        Observable filteredHooked = filterHook != null ? RxJavaPlugins.onAssembly(filtered) : filtered;
        // Upstream work, including the deferred profile load, is subscribed on the io scheduler.
        // Results are observed on the main thread, so presenter calls reach views there.
        // delayError false lets an error pass ahead of items still queued.
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(filteredHooked, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribedOnHooked = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        // The buffer size comes from Observable and is checked before the observe stage is built.
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = new ObservableObserveOn<>(subscribedOnHooked, observeScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        // No error consumer is given, so an error goes to RxJava's ON_ERROR_MISSING default and on
        // to RxJavaPlugins.onError instead of the presenter.
        compositeDisposable.add((observeHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn)
                .subscribe(new StreamDataConsumer9(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public OwnedAssetsPresenter(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase, ManageableAssetSelector manageableAssetSelector) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
        this.navigator = manageableAssetSelector;
    }

    // Collects the B2B admin assets per owning party and hands them to the presenter
    static void onProfileData(OwnedAssetsPresenter interactor, StreamDataWithMeta meta) {
        // Only LOADING and SUCCESS act; any other status leaves the presenter untouched.
        switch (meta.getStatus()) {
            case LOADING:
                interactor.mPresenter.onEmptyState();
                return;
            case SUCCESS:
                {
                    AssetListContracts.AssetListPresenter presenter = interactor.mPresenter;
                    List<ManageableAsset> manageableAssets = ((Profile) meta.getData()).getManageableAssets();
                    // LinkedHashMap keeps parties in the order they are first met across assets.
                    // An asset counts only if it is a B2B admin with a non-empty related party
                    // list, and only parties with the OWNER role become keys. Example: asset A has
                    // P1 as owner and P2 in another role, then asset B has P1 as owner. The result
                    // is one entry, P1 mapped to B, kept at P1's first position, as long as the
                    // two P1 objects are equal.
                    Map<RelatedParty, ManageableAsset> map = new LinkedHashMap<>();
                    for (ManageableAsset asset : manageableAssets) {
                        if (asset.isB2BAdmin() && asset.getRelatedParties() != null
                                && asset.getRelatedParties().size() > 0) {
                            for (RelatedParty party : asset.getRelatedParties()) {
                                if (ICompany.Role.OWNER.equals(party.getRole())) {
                                    map.put(party, asset);
                                }
                            }
                        }
                    }
                    // The meta is cast to ProfileMeta, and its withoutCache flag travels with the
                    // map; an empty map is still passed when no owner entries are found.
                    presenter.onAssetsLoaded(map, ((ProfileMeta) meta.getMeta()).isWithoutCache());
                    break;
                }
            default:
                break;
        }
    }
}

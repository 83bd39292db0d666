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

import app.ui.msp;
import app.ui.msu;
import app.ui.mtc;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myf;
import app.ui.myt;
import app.ui.mzp;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Turns profile updates into a map of owned B2B admin assets for the asset list presenter.
 */
public final class OwnedAssetsPresenter extends BasePresenter2<AssetListContracts.AssetListPresenter> implements AssetListContracts.AssetListRouter {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;
    protected ManageableAssetSelector navigator;

    /**
     * The subscription is added to mCompositeDisposable. Its results go to StreamDataConsumer9,
     * which holds this presenter.
     */
    @Override
    public final void init() {
        super.init();
        mtc compositeDisposable = this.mCompositeDisposable;
        AnalyticsTracker analyticsTracker = this.profileService;
        // The source is built from profileUpdates together with a ProfileCallable over the same
        // tracker.
        msp profileObservable = msp.ˋ(analyticsTracker.profileUpdates, msp.ˊ(new ProfileCallable(analyticsTracker)));
        ItemPredicate itemPredicate = ItemPredicate.INSTANCE;
        mub.ˋ(itemPredicate, "predicate is null");
        // Only items accepted by ItemPredicate.INSTANCE reach the schedulers below.
        msp filtered = new myf<>(profileObservable, itemPredicate);
        // Each stage passes through the global assembly hook when one is set
        mtp filterHook = ncg.ˊॱ;
        msp filteredHooked = filterHook != null ? (msp) ncg.ˎ(filterHook, filtered) : filtered;
        msu subscribeScheduler = ncq.ˋ();
        mub.ˋ(subscribeScheduler, "scheduler is null");
        // Stage order is filter, then the subscribe scheduler, then the observe scheduler. Each
        // stage goes through the hook check.
        msp subscribedOn = new mzp<>(filteredHooked, subscribeScheduler);
        mtp subscribeHook = ncg.ˊॱ;
        msp subscribedOnHooked = subscribeHook != null ? (msp) ncg.ˎ(subscribeHook, subscribedOn) : subscribedOn;
        msu observeScheduler = mtg.ˋ();
        // The buffer size comes from msp and is checked before the observe stage is built.
        int bufferSize = msp.ˏ();
        mub.ˋ(observeScheduler, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        msp observedOn = new myt<>(subscribedOnHooked, observeScheduler, bufferSize);
        mtp observeHook = ncg.ˊॱ;
        compositeDisposable.ˊ((observeHook != null ? (msp) ncg.ˎ(observeHook, observedOn) : observedOn)
                .ˎ(new StreamDataConsumer9(this), mtx.ʼ, mtx.ˊ, mtx.ˊ()));
    }

    public OwnedAssetsPresenter(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase, ManageableAssetSelector manageableAssetSelector) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
        this.navigator = manageableAssetSelector;
    }

    // Collects the B2B admin assets per owning party and hands them to the presenter
    static void onProfileData(OwnedAssetsPresenter interactor, StreamDataWithMeta meta) {
        // LOADING shows the spinner. SUCCESS builds the map. Every other status is ignored.
        switch (meta.getStatus()) {
            case LOADING:
                interactor.mPresenter.showLoading();
                return;
            case SUCCESS:
                {
                    AssetListContracts.AssetListPresenter presenter = interactor.mPresenter;
                    List<ManageableAsset> manageableAssets = ((Profile) meta.getData()).getManageableAssets();
                    // A LinkedHashMap keeps owners in first-seen order. An equal party seen again
                    // keeps its position, but its asset is replaced by the later one.
                    Map<RelatedParty, ManageableAsset> map = new LinkedHashMap<>();
                    for (ManageableAsset asset : manageableAssets) {
                        // Assets that are not B2B admin, or that have no related parties, are
                        // skipped.
                        if (asset.isB2BAdmin() && asset.getRelatedParties() != null
                                && asset.getRelatedParties().size() > 0) {
                            for (RelatedParty party : asset.getRelatedParties()) {
                                // Only parties whose role is OWNER become keys. If asset A has
                                // parties P (OWNER) and Q (USER), the result is {P: A}.
                                if (ICompany.Role.OWNER.equals(party.getRole())) {
                                    map.put(party, asset);
                                }
                            }
                        }
                    }
                    // The withoutCache flag from ProfileMeta is passed along unchanged with the
                    // map.
                    presenter.onAssetsLoaded(map, ((ProfileMeta) meta.getMeta()).isWithoutCache());
                    break;
                }
            default:
                break;
        }
    }
}

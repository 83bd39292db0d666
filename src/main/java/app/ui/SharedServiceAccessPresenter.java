/*
 * Loads the customer profile on an IO thread and turns it into one flat card list, where each
 * shared asset is followed by its administrator rows, then moves the view between its loading,
 * empty and list states. Removal takes two calls: onRemoveAccessRequested only asks the view to
 * confirm, and removeService sends the request, opens the success screen and reloads with
 * withoutCache set. Every subscription goes into the base presenter's mCompositeDisposable.
 */
package app.ui;

import android.content.Intent;

import com.meldalio.oneapp.core.data.entity.ICompany;
import com.meldalio.oneapp.service.components.removesharedservicesuccess.RemovedSharedServiceSuccessActivity;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;
import com.meldalio.oneapp.service.data.entities.profile.SharedService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the customer's services that other people (administrators) have access to, each followed
 * by those people; a removal is confirmed first, then sent, and the success screen follows.
 */
public final class SharedServiceAccessPresenter extends BasePresenter3<SharedServiceAccessContract.View, Object, Object>
        implements SharedServiceAccessContract.Presenter {

    private final CallListUseCase profileRepository;

    public SharedServiceAccessPresenter(SharedServiceAccessContract.View view, CallListUseCase profileRepository) {
        super(view);
        this.profileRepository = profileRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first load passes false, so the repository may answer from its cache; only the
        // reload after a removal passes true.
        load(false);
    }

    private void load(boolean withoutCache) {
        mView.showLoading();
        mCompositeDisposable.add(profileRepository.fetchProfile(withoutCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProfile, error -> {
                    // A failed load ends like a profile with nothing shared: it logs, hides the
                    // spinner and shows the empty state.
                    Logger2.log(error);
                    mView.hideLoading();
                    mView.showEmptyState();
                }));
    }

    /** A service is shared when it has administrators; the owner keeps its access. */
    private void showProfile(Profile profile) {
        // The list mixes two row kinds, asset headers and SharedServiceRelatedPartyItem rows,
        // which are told apart by their view type.
        List<CardItem> items = new ArrayList<>();
        List<ManageableAsset> assets = profile.getManageableAssets();
        if (assets != null) {
            for (ManageableAsset asset : assets) {
                List<CardItem> parties = new ArrayList<>();
                // A null asset list or a null party list counts as empty.
                if (asset.getRelatedParties() != null) {
                    for (RelatedParty party : asset.getRelatedParties()) {
                        // Only ADMIN parties are kept, each marked deletable; parties with any
                        // other role are skipped.
                        if (party.getRole() == ICompany.Role.ADMIN) {
                            parties.add(new SharedServiceRelatedPartyItem(party, asset.getId(), asset.getLabel(), true));
                        }
                    }
                }
                // An asset with no administrator gets no header. For example, asset A with two
                // admins and asset B with none give three rows: A, then its two admins.
                if (!parties.isEmpty()) {
                    CardItem<ManageableAsset> serviceItem = new CardItem<>(asset, false);
                    serviceItem.setViewType(ResourceIds10.LayoutIds.SHARED_SERVICE_LIST_ITEM);
                    items.add(serviceItem);
                    items.addAll(parties);
                }
            }
        }
        // The spinner is hidden before the state is chosen, so either branch ends with it hidden.
        mView.hideLoading();
        if (items.isEmpty()) {
            mView.showEmptyState();
        } else {
            mView.showList(items);
        }
    }

    @Override
    public void onRemoveAccessRequested(SharedService service) {
        // Nothing is sent here; the view calls removeService once the customer confirms.
        mView.showRemoveConfirmation(service);
    }

    /**
     * A failure opens the shared service error screen (ServiceErrorHandler), which can retry.
     */
    @Override
    public void removeService(SharedService service) {
        mView.showLoading();
        mCompositeDisposable.add(profileRepository.removeRelatedParty(service.getServiceId(), service.getRelatedPartyId())
                .compose(new ServiceErrorHandler<Object>(mView.getViewContext(), service.getServiceLabel()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The phone number for the success screen is looked up through the repository
                    // by service id when the removal succeeds.
                    mView.getViewContext().startActivity(new Intent(mView.getViewContext(), RemovedSharedServiceSuccessActivity.class)
                            .putExtra(RemovedSharedServiceSuccessActivity.EXTRA_SERVICE_LABEL, service.getServiceLabel())
                            .putExtra(RemovedSharedServiceSuccessActivity.EXTRA_SERVICE_NUMBER, profileRepository.getManageableAsset(service.getServiceId()).getPhoneNumber()));
                    // Reloads with true, so the list is rebuilt without the removed party instead
                    // of from a cached profile.
                    load(true);
                }, error -> {
                    // On failure the spinner is hidden and the list stays as it was.
                    Logger2.log(error);
                    mView.hideLoading();
                }));
    }
}

package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.cms.IManageProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The engagement card screen: the customer's membership card of the loyalty programme, with the
 * customer's name and the member number; the empty state (no card, with the customer support
 * number to call) when the customer is no member or the membership can't be loaded.
 */
public class EngagementCardPresenter extends BasePresenter3<EngagementCardContract.View, Object, Object>
        implements EngagementCardContract.Presenter {

    protected final CallListUseCase repository;
    protected final IManageProfile manageProfile;

    public EngagementCardPresenter(EngagementCardContract.View view, CallListUseCase repository, IManageProfile manageProfile) {
        super(view);
        this.repository = repository;
        this.manageProfile = manageProfile;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showLoading();
        mCompositeDisposable.add(repository.fetchProfile(false)
                .flatMap(profile -> repository.fetchEngagementMembership(profile.getId())
                        .map(membership -> new Pair<Profile, String>(profile,
                                membership.getLoyalty() != null ? membership.getLoyalty().getMemberId() : null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> {
                    if (card.second == null || card.second.isEmpty()) {
                        mView.showEmptyState();
                    } else {
                        mView.showCard(card.first.getFullName(manageProfile.isEnableReverseName()), card.second);
                    }
                }, error -> {
                    Logger2.logError(error);
                    mView.showEmptyState();
                }));
    }
}

/*
 * Sends a banner's campaign action in the background and reports the result to the presenter.
 * UserProfileMapper stamps the profile id from the repository on the action before the data source
 * sends it, and completion or error comes back on the main thread.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.bannerinterface.Banner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseBannerInteractor<P extends BannerContract.Presenter> extends BasePresenter2<P> implements BannerContract.Interactor<P> {
    protected final BannerDataSource dataSource;
    protected final ProfileRepository repository;

    public BaseBannerInteractor(BannerDataSource dataSource, ProfileRepository repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }


    @SuppressLint("CheckResult")
    @Override
    public void performBannerAction(Banner banner, String postSuccessScreenId) {
        CampaignAction action = CampaignAction.fromBanner(banner);

        // A null or empty id leaves serviceProductId as CampaignAction.fromBanner set it.
        if (postSuccessScreenId != null && !postSuccessScreenId.isEmpty()) {
            action.setServiceProductId(postSuccessScreenId);
        }

        // The presenter must already be attached, because its error handler is composed into the
        // chain. The resulting disposable is kept in mCompositeDisposable rather than dropped.
        this.mCompositeDisposable.add(this.repository.getStringStream()
                .flatMapCompletable(new UserProfileMapper(this, action))
                .compose(((BannerContract.Presenter) this.mPresenter).createErrorHandler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposeCallback(this), new ErrorConsumer2(this)));
    }
}

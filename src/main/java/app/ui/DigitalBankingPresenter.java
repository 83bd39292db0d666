package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The digital banking screen: the customer's digital banking from the backend. The description
 * says whether it is on; while it is off, the button opens the page where it is activated. When
 * it can't be loaded it shows as off, without the button.
 */
public class DigitalBankingPresenter extends BasePresenter3<DigitalBankingContract.View, NavigationRouter, Object>
        implements DigitalBankingContract.Presenter {

    protected final CallListUseCase repository;

    /** Where the customer's digital banking is activated, once loaded. */
    protected String activationUrl;

    public DigitalBankingPresenter(DigitalBankingContract.View view, NavigationRouter router, CallListUseCase repository) {
        super(view, router);
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showLoading();
        mCompositeDisposable.add(repository.fetchDigitalBanking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banking -> {
                    activationUrl = banking.getActivationUrl();
                    mView.hideLoading();
                    mView.setDescription(banking.isEnabled());
                    mView.setButtonHidden(banking.isEnabled() || activationUrl == null || activationUrl.isEmpty());
                }, error -> {
                    Logger2.logError(error);
                    mView.hideLoading();
                    mView.setDescription(false);
                    mView.setButtonHidden(true);
                }));
    }

    @Override
    public void onButtonClicked() {
        mRouter.openUrl(activationUrl);
    }
}

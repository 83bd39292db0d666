package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The details of a past top-up, read through the top-up API; repeating it asks the API for the
 * number and offer again and opens their top-up.
 */
public class HistoryDetailsPresenter extends BasePresenter3<TopUpLandingContract.HistoryDetailsView, TopUpBuilder, Object> implements PasscodeScreenView {

    protected final TopUpApi topUpApi;
    protected TopUpHistoryDetails details;

    public HistoryDetailsPresenter(TopUpLandingContract.HistoryDetailsView view, TopUpBuilder router, TopUpApi topUpApi) {
        super(view, router);
        this.topUpApi = topUpApi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCompositeDisposable.add(topUpApi.getTopUpHistoryDetails(mView.getTopUpId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    details = found;
                    mView.showDetails(found);
                }, error -> mView.showError(getErrorMessage(error))));
    }

    /** The same top-up again: its number, with its amount chosen. */
    public void repeat() {
        mCompositeDisposable.add(topUpApi.repeatTopUp(mView.getTopUpId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mView.getViewContext().startActivity(mRouter.createRepeatIntent(mView.getViewContext(), result.getPhoneNumber(),
                                details != null && details.getAmount() != null ? String.valueOf(details.getAmount().getValue()) : null)),
                        error -> mView.showError(getErrorMessage(error))));
    }
}

package app.ui;

import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.net.HttpURLConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The top-up landing: reads the customer's past top-ups (their first page) and recurring top-ups
 * through the top-up API, again each time the landing shows; stops a recurring top-up and reads
 * its details.
 */
public class TopUpLandingPresenter extends BasePresenter3<TopUpLandingContract.LandingView, Object, Object> implements PasscodeScreenView {

    protected final TopUpApi topUpApi;

    public TopUpLandingPresenter(TopUpLandingContract.LandingView view, TopUpApi topUpApi) {
        super(view);
        this.topUpApi = topUpApi;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
        loadRecurring();
    }

    protected void loadHistory() {
        mCompositeDisposable.add(topUpApi.getTopUpHistory(0, true, false, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(history -> mView.showHistory(history.getTopupHistory()), this::showError));
    }

    protected void loadRecurring() {
        mCompositeDisposable.add(topUpApi.getRecurringTopUps(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::showRecurring, this::showError));
    }

    /** The recurring top-up ends; the list is read again. */
    public void stopRecurring(RecurringTopUp recurringTopUp) {
        mCompositeDisposable.add(topUpApi.apiInterface.deleteRecurringTopUp(recurringTopUp.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadRecurring, this::showError));
    }

    public void loadRecurringDetails(RecurringTopUp recurringTopUp) {
        mCompositeDisposable.add(topUpApi.getRecurringTopUpDetails(recurringTopUp.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> mView.showRecurringDetails(recurringTopUp.getId(), details), this::showError));
    }

    protected void showError(Throwable error) {
        logger.error(error, "top-up landing");
        // a 401 is the session's end: the sign-in opens in place of the page, which says nothing
        if (!(error instanceof RetrofitException && ((RetrofitException) error).response.code == HttpURLConnection.HTTP_UNAUTHORIZED)) {
            mView.showError(getErrorMessage(error));
        }
    }
}

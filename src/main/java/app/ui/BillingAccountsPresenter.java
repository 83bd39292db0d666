/*
 * Presenter for the billing-accounts list. It starts the interactor when created, passes loading
 * and loaded states to the view, logs errors, and opens a selected account through the router.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.schedulers.Schedulers;

public final class BillingAccountsPresenter extends BasePresenter3<BillingAccountsContract.View2, BillingAccountsContract.Router, BillingAccountsContract.Interactor> implements BillingAccountsContract.Presenter {
    public BillingAccountsPresenter(BillingAccountsContract.View2 view, BillingAccountsContract.Interactor interactor, BillingAccountsContract.Router router) {
        super(view, router, interactor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The interactor builds and subscribes its accounts stream here, so no data reaches this
        // presenter before onCreate.
        mInteractor.init();
    }

    @Override
    public final void onAccountSelected(BillingAccount billingAccount) {
        // A null selection is dropped instead of being passed to the router.
        if (billingAccount != null) {
            mRouter.openBillingAccount(billingAccount);
        }
    }

    @Override
    public final void onLoading() {
        mView.showLoading();
    }

    @Override
    public final void onAccountsLoaded(BillingAccounts billingAccounts) {
        mView.showAccounts(billingAccounts.getBillingAccounts());
    }

    @Override
    public final void onError(Throwable error) {
        Logger2.logError(error);
    }

    @Override
    public final TypeTransformer<StreamData<BillingAccounts>> getAccountsSource() {
        // The transformer gets the view's context, the io scheduler, null, and a RefreshRunnable2
        // that calls this presenter's interactor refresh.
        return NetworkErrorComposerFactory.getInstance().create(mView.getViewContext(), new RefreshRunnable2(this), Schedulers.io(), null);
    }

    @Override
    public final String getErrorMessage(final Throwable throwable) {
        // Returns the server message when a RetrofitException has an error response with a
        // non-empty message. Returns "" when that response's message is null or empty, and null
        // for a missing response or any other throwable.
        if(throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            if(retrofitException.errorResponse != null) {
                if(((retrofitException.errorResponse.getMessage() != null && !retrofitException.errorResponse.getMessage().isEmpty()) ? 0 : 1) == 0) {
                    return retrofitException.errorResponse.getMessage();
                }
                return "";
            }
        }
        return null;
    }
}

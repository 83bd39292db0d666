/*
 * Checks in the background whether Google Pay can be used, and loads the payment method list for
 * an msisdn and flow. init shows loading and starts the readiness check. Its answer reaches the
 * interactor through the Task listener, while failures set the ready state to false. submitPayment
 * fetches the list, passes it through the interactor's result transformer and hands it to
 * SubscriptionListConsumer.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * This top-level class is responsible for doing the initial device readiness check for Google Pay.
 */
public final class GooglePayReadyPresenter extends BasePresenter2<GooglePayContract.GooglePayInteractor> implements GooglePayContract.GooglePayPresenter {

    private final PaymentSource serviceHolder;

    public GooglePayReadyPresenter(PaymentSource serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        super.init();
        mPresenter.showLoading();

        Context ctx = mPresenter.getContext();
        // The client is built on the caller's thread; only the mapping to the readiness request
        // runs on the io scheduler.
        WalletApi.Options options = new WalletApi.Options.Builder().setEnvironment(1).build();
        WalletClient wallet = new WalletClient(ctx, options);

        final Single<WalletClient> readySingle = Single.just(wallet);
        final Function<WalletClient, Task<Boolean>> readyMapper = new ReadyRequestMapper(this);

        // The Single emits the Task itself, not its Boolean result, so SuccessLogConsumer only
        // logs it.
        readySingle.map(readyMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessLogConsumer.INSTANCE, new ReadyCheckErrorConsumer(this) );

    }

    @Override
    public void submitPayment(String msisdn, String flowType) {
        mPresenter.showLoading();
        // The subscription is kept in mCompositeDisposable, and results are observed on the main
        // thread after the transformer runs.
        this.mCompositeDisposable.add((flowType.equals("orderUpfrontPayment") ?
                this.serviceHolder.source.apiInterface.getPaymentMethodListByEntity(msisdn, flowType, "shoppingCart")
                :
                this.serviceHolder.source.apiInterface.getPaymentMethodList(msisdn, flowType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mPresenter.getResultTransformer())
                .subscribe(new SubscriptionListConsumer(this),
                        ErrorLogConsumer.INSTANCE));
    }

    /**
     * The payment methods of the list arrived: the screen shows them.
     */
    static void handleItems(GooglePayReadyPresenter presenter, List<AdditionalInfoItem> items) {
        // Items are set before showContent, so the content is revealed already filled.
        presenter.mPresenter.showItems(items);
        presenter.mPresenter.showContent();
    }
}

package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.payment.api.request.JuvoTopUpRequest;
import com.meldalio.oneapp.payment.api.request.TopUpRequest;
import com.meldalio.oneapp.payment.api.response.PaymentResponse;
import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Tops a number up: the top-up goes through the payment API (POST balanceTopups/) with the amount
 * chosen on the screen's amount picker and the chosen method, or (POST juvo/balanceTopups/) by the
 * loan chosen on its loan card. A refused top-up leaves the balance
 * as it was.
 */
public final class TopUpDetailPresenter extends BasePresenter3<TopUpDetailContract.TopUpDetailView, Object, Object> implements TopUpDetailContract.TopUpDetailPresenter {
    protected final PaymentApiService paymentApiService;
    /** The answer of the top-up, shown once the progress dialog is gone. */
    protected Runnable result;

    public TopUpDetailPresenter(TopUpDetailContract.TopUpDetailView view, PaymentApiService paymentApiService) {
        super(view);
        this.paymentApiService = paymentApiService;
    }

    /** The amounts of the screen load again (a failed load retried). */
    public void refresh() {
        mView.reloadAmounts();
    }

    @Override
    public void topUp(String phoneNumber, TopUpPaymentMethod amount, PaymentMethodRequestWrapper paymentData) {
        TopUpRequest request = new TopUpRequest(phoneNumber, amount.getId(), paymentData.getPaymentMethodRequest());
        send(paymentApiService.apiInterface.createTopUp(request));
    }

    @Override
    public void topUpByLoan(String productId, JuvoPaymentMethod loan) {
        send(paymentApiService.apiInterface.createJuvoTopUp(new JuvoTopUpRequest(productId, loan.getId())));
    }

    /** The top-up sent; its answer shows once the progress dialog is gone. */
    protected void send(Single<Response<PaymentResponse>> topUp) {
        mView.showPaymentProgress(true);
        mCompositeDisposable.add(topUp
                // a refusal comes as an error answer: its message is the backend's
                .flatMap(response -> response.isSuccessful() ? Single.just(response.body())
                        : Single.error(RetrofitException.from(new HttpException(response), new Gson())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    result = () -> mView.showTopUpSuccess(response.getTransactionId(), response.getMessage());
                    mView.showPaymentProgress(false);
                }, error -> {
                    logger.error(error, "top-up failed");
                    String message = getErrorMessage(error);
                    result = () -> mView.showTopUpError(message);
                    mView.showPaymentProgress(false);
                }));
    }

    @Override
    public PaymentProgressDialog.Callbacks.DismissListener getProgressDismissListener() {
        return new ProgressDismissListener(this);
    }

    /** The progress dialog is gone: the top-up's answer shows. */
    public void onProgressDismissed() {
        if (result != null) {
            Runnable shown = result;
            result = null;
            shown.run();
        }
    }
}

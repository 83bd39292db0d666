package app.ui;

import com.meldalio.oneapp.payment.api.request.ProcessPaymentRequest;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays bills through the payment API (POST payments/): one request with every item and the chosen
 * method; the view shows the answer. A refused payment leaves the bills unpaid.
 */
public final class PayBillPresenterImpl extends BasePresenter3<PayBillContract.PayBillView, Object, Object> implements PayBillContract.PayBillPresenter {
    protected final PaymentApiService paymentApiService;

    public PayBillPresenterImpl(PayBillContract.PayBillView view, PaymentApiService paymentApiService) {
        super(view);
        this.paymentApiService = paymentApiService;
    }

    @Override
    public void pay(List<PaymentItem> items, PaymentMethodRequestWrapper paymentData) {
        ProcessPaymentRequest request = new ProcessPaymentRequest(paymentData.isStorePaymentMethod(), paymentData.getPaymentMethodRequest());
        for (PaymentItem item : items) {
            request.addPaymentItem(item);
        }
        mView.showPaymentProgress(true);
        mCompositeDisposable.add(paymentApiService.apiInterface.processPayment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.showPaymentProgress(false);
                    mView.showPaymentSuccess(response.getTransactionId(), response.getMessage());
                }, error -> {
                    logger.error(error, "payment failed");
                    mView.showPaymentProgress(false);
                    mView.showPaymentError(getErrorMessage(error));
                }));
    }
}

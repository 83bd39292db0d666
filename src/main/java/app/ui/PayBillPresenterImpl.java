package app.ui;

import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.api.request.ProcessPaymentRequest;
import com.meldalio.oneapp.payment.api.request.CalculateAmountRequest;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays bills through the payment API (POST payments/): one request with every item and the chosen
 * method; the view shows the answer. A refused payment leaves the bills unpaid. Opened for a bill
 * or a billing account, it first looks up the customer's unpaid bills among them and the amount the
 * backend calculates for them (POST payments/calculate/).
 */
public final class PayBillPresenterImpl extends BasePresenter3<PayBillContract.PayBillView, Object, Object> implements PayBillContract.PayBillPresenter {
    protected final PaymentApiService paymentApiService;
    protected final BillRepository billRepository;

    public PayBillPresenterImpl(PayBillContract.PayBillView view, PaymentApiService paymentApiService, BillRepository billRepository) {
        super(view);
        this.paymentApiService = paymentApiService;
        this.billRepository = billRepository;
    }

    @Override
    public void loadBills(String billId, String accountId) {
        mCompositeDisposable.add(billRepository.getUnpaidBills(null)
                .filter(data -> !data.hasStatus(StreamData.Status.LOADING))
                .firstOrError()
                .flatMap(data -> {
                    if (data.hasStatus(StreamData.Status.ERROR)) {
                        return Single.<Object[]>error(data.getThrowable());
                    }
                    List<UnpaidBill> picked = pick(data.getData(), billId, accountId);
                    // the amount to pay is the backend's (POST payments/calculate/) for the bills picked
                    List<PaymentItem> items = new ArrayList<>();
                    for (UnpaidBill bill : picked) {
                        items.add(new PaymentItem(bill));
                    }
                    if (items.isEmpty()) {
                        return Single.just(new Object[]{picked, new Money(0.0, null)});
                    }
                    return paymentApiService.apiInterface.calculatePayment(new CalculateAmountRequest(items))
                            .map(payment -> new Object[]{picked, payment.getTotalAmount()});
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    @SuppressWarnings("unchecked")
                    List<UnpaidBill> bills = (List<UnpaidBill>) found[0];
                    mView.showBills(bills, (Money) found[1]);
                }, error -> {
                    logger.error(error, "unpaid bills failed");
                    mView.showPaymentError(getErrorMessage(error));
                }));
    }

    /** The bill of that id, or else every bill of the account (every bill when no account is named). */
    protected static List<UnpaidBill> pick(List<UnpaidBill> bills, String billId, String accountId) {
        List<UnpaidBill> picked = new ArrayList<>();
        if (bills == null) {
            return picked;
        }
        for (UnpaidBill bill : bills) {
            if (billId != null) {
                if (billId.equals(bill.getId())) {
                    picked.add(bill);
                }
            } else if (accountId == null || (bill.getBillingAccount() != null && accountId.equals(bill.getBillingAccount().getId()))) {
                picked.add(bill);
            }
        }
        return picked;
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
                    // the paid bills leave the customer's unpaid bills (the dashboard widget shows them)
                    billRepository.loadBills(null, true);
                    mView.showPaymentSuccess(response.getTransactionId(), response.getMessage());
                }, error -> {
                    logger.error(error, "payment failed");
                    mView.showPaymentProgress(false);
                    mView.showPaymentError(getErrorMessage(error));
                }));
    }
}

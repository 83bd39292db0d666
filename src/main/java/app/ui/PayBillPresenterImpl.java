package app.ui;

import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;
import com.meldalio.oneapp.payment.api.request.ProcessPaymentRequest;
import com.meldalio.oneapp.payment.api.request.RelatedParty;
import com.meldalio.oneapp.payment.api.request.CalculateAmountRequest;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays bills through the payment API (POST payments/): one request with every item and the chosen
 * method. Once the payment has an answer, the router opens its result: the payment success screen,
 * or the payment error screen for a refused payment, which leaves the bills unpaid. Opened for a bill
 * or a billing account, it first looks up the customer's unpaid bills among them and the amount the
 * backend calculates for them (POST payments/calculate/).
 */
public final class PayBillPresenterImpl extends BasePresenter3<PayBillContract.PayBillView, PaymentContract.PaymentDataSource, Object> implements PayBillContract.PayBillPresenter {
    protected final PaymentApiService paymentApiService;
    protected final BillRepository billRepository;
    /** The answer of the payment, shown once the progress dialog is gone. */
    protected Runnable result;

    public PayBillPresenterImpl(PayBillContract.PayBillView view, PaymentContract.PaymentDataSource router, PaymentApiService paymentApiService,
                                BillRepository billRepository) {
        super(view, router);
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
    public void pay(List<PaymentItem> items, PaymentMethodRequestWrapper paymentData, Money total, String paymentId) {
        ProcessPaymentRequest request = new ProcessPaymentRequest(paymentData.isStorePaymentMethod(), paymentData.getPaymentMethodRequest());
        for (PaymentItem item : items) {
            request.addPaymentItem(item);
        }
        mView.showPaymentProgress(true);
        mCompositeDisposable.add(paymentApiService.apiInterface.processPayment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // the paid bills leave the customer's unpaid bills (the dashboard widget shows them)
                    billRepository.loadBills(null, true);
                    // what was paid for is the bill or account
                    result = () -> mRouter.recordPayment(paymentData.getPaymentMethodRequest().getType(), String.valueOf(total.getValue()),
                            paymentId, items.size(), total.getUnit(), response.getTransactionId(), "bill", response.getLoyaltyPoints());
                    mView.showPaymentProgress(false);
                }, error -> {
                    logger.error(error, "payment failed");
                    result = () -> mRouter.showPaymentError(paymentId);
                    mView.showPaymentProgress(false);
                }));
    }

    @Override
    public void loadPayByLink() {
        mView.showPayByLink(mRouter.createDefaultTransaction());
    }

    /**
     * The payment by link (POST payments/ with the method PAY_BY_LINK and the address as the
     * payer): the link goes to the address, and the payment waits for the customer to follow it.
     */
    @Override
    public void payByLink(List<PaymentItem> items, String email, String paymentId) {
        ProcessPaymentRequest request = new ProcessPaymentRequest(false, new PaymentMethodRequest(null, null, PaymentMethodType.PAY_BY_LINK, null,
                Collections.singletonList(new RelatedParty(email, "payer"))));
        for (PaymentItem item : items) {
            request.addPaymentItem(item);
        }
        mView.showPaymentProgress(true);
        mCompositeDisposable.add(paymentApiService.apiInterface.processPayment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    result = () -> mRouter.showPaymentStatus(paymentId);
                    mView.showPaymentProgress(false);
                }, error -> {
                    logger.error(error, "payment link failed");
                    result = () -> mRouter.showPaymentError(paymentId);
                    mView.showPaymentProgress(false);
                }));
    }

    @Override
    public void loadBankTransfer(List<String> billIds) {
        mCompositeDisposable.add(paymentApiService.apiInterface.getPaymentOrdersWithBankTransfer(billIds.toArray(new String[0]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::showBankTransfer, error -> {
                    logger.error(error, "payment orders failed");
                    mView.showPaymentError(getErrorMessage(error));
                }));
    }

    @Override
    public void loadPaymentMethods() {
        mView.showPaymentMethods(mRouter.createPaymentTransaction(0, 0, true, "bill", AnalyticsEvent.create()));
    }

    /** The progress dialog is gone: the payment's result opens. */
    @Override
    public void onProgressDismissed() {
        if (result != null) {
            Runnable shown = result;
            result = null;
            shown.run();
        }
    }
}

package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentMethod;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The customer's payment data: totals of bills and dues (added up here, in the unit of the first
 * amount), the stored payment cards and the payment methods offered, both from the payment API.
 */
public class PaymentRepository implements PaymentDataSource, PaymentCardsProvider {
    protected final PaymentApiService paymentApiService;

    @Inject
    public PaymentRepository(PaymentApiService paymentApiService) {
        this.paymentApiService = paymentApiService;
    }

    /**
     * What is left to pay of the bills: a bill's remaining amount where it has one, else its total.
     */
    @Override
    public Single<Money> calculateBillsTotal(List<? extends Bill2> bills) {
        return Single.fromCallable(() -> {
            double total = 0;
            String unit = null;
            for (Bill2 bill : bills) {
                Money amount = bill.getRemainingAmountInTotal() != null ? bill.getRemainingAmountInTotal() : bill.getTotalAmount();
                if (amount == null || amount.getValue() == null) {
                    continue;
                }
                total += amount.getValue();
                unit = unit != null ? unit : amount.getUnit();
            }
            return new Money(total, unit);
        });
    }

    @Override
    public Single<Money> calculateDuesTotal(List<? extends AmountDueItem> dues) {
        return Single.fromCallable(() -> {
            double total = 0;
            String unit = null;
            for (AmountDueItem due : dues) {
                Money amount = due.getAmountDue();
                if (amount == null || amount.getValue() == null) {
                    continue;
                }
                total += amount.getValue();
                unit = unit != null ? unit : amount.getUnit();
            }
            return new Money(total, unit);
        });
    }

    /**
     * The stored cards; onlyPreferred keeps just the preferred one.
     */
    @Override
    public Single<List<AdditionalInfoItem>> getCards(boolean onlyPreferred) {
        return paymentApiService.apiInterface.getPaymentMethodDetails(false, onlyPreferred ? Boolean.TRUE : null);
    }

    @Override
    public Single<List<PaymentMethod>> getPaymentMethods(String type, String purpose, String prepaidProductId) {
        return paymentApiService.apiInterface.getPaymentMethods(type, purpose, prepaidProductId, false);
    }

    /**
     * The stored cards as a stream: loading first, then the cards or the error.
     */
    @Override
    public Observable<StreamData<List<AdditionalInfoItem>>> streamCards(boolean onlyPreferred) {
        return getCards(onlyPreferred)
                .subscribeOn(Schedulers.io())
                .map(StreamData::just)
                .onErrorReturn(StreamData::error)
                .toObservable()
                .startWith(StreamData.<List<AdditionalInfoItem>>loading());
    }
}

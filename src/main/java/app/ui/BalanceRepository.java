package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The amounts a number can be topped up by (its top-up offers, from the top-up API), as top-up
 * payment methods: loading, then the amounts or the error; again on each refresh.
 */
public class BalanceRepository implements PaymentMethodsRepository {

    protected final TopUpApi topUpApi;
    protected final BehaviorSubject<StreamData<List<TopUpPaymentMethod>>> amounts = BehaviorSubject.create();

    public BalanceRepository(TopUpApi topUpApi) {
        this.topUpApi = topUpApi;
    }

    public Observable<StreamData<List<TopUpPaymentMethod>>> getBalance(String phoneNumber, boolean loyaltyEnabled) {
        refresh(phoneNumber, loyaltyEnabled);
        return amounts;
    }

    @Override
    public void refresh(String phoneNumber, boolean loyaltyEnabled) {
        amounts.onNext(StreamData.loading());
        topUpApi.apiInterface.getTopUpOffers(phoneNumber, loyaltyEnabled)
                .subscribeOn(Schedulers.io())
                .subscribe(offers -> {
                    List<TopUpPaymentMethod> methods = new ArrayList<>();
                    for (TopUpOffer offer : offers) {
                        methods.add(new TopUpPaymentMethod(offer));
                    }
                    amounts.onNext(StreamData.just(methods));
                }, error -> amounts.onNext(StreamData.error(error)));
    }
}

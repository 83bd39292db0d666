package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.service.Product;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the customer's frequent recipients (GET topup/frequentRecipients) into the recipient
 * source, and looks numbers up (GET products/phoneNumber/{number}).
 */
public final class FrequentRecipientsRepository {
    protected final TopUpApi topUpApi;
    protected final RecipientSource recipientSource;

    public FrequentRecipientsRepository(TopUpApi topUpApi, RecipientSource recipientSource) {
        this.topUpApi = topUpApi;
        this.recipientSource = recipientSource;
    }

    /**
     * Reads the recipients afresh; in the background the list shown stays until the answer
     * replaces it, else the source goes to loading first.
     */
    public void refresh(boolean background) {
        if (!background) {
            recipientSource.stream.onNext(StreamData.loading());
        }
        topUpApi.getFrequentRecipients(true)
                .subscribeOn(Schedulers.io())
                .subscribe(recipients -> recipientSource.stream.onNext(StreamData.just(recipients)),
                        error -> recipientSource.stream.onNext(StreamData.error(error)));
    }

    /**
     * The services of the number, answered on the main thread (the recipient's screen opens from
     * there).
     */
    public Single<List<Product>> search(String phoneNumber) {
        return topUpApi.apiInterface.getProductsByPhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

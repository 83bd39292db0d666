/*
 * Filter that passes consent data only when it is fully loaded.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Predicate;

final class ConsentLoadedPredicate implements Predicate<StreamData<ConsentContract3.ConsentPair>> {

    public final static ConsentLoadedPredicate instance = new ConsentLoadedPredicate();

    public ConsentLoadedPredicate() {
    }

    /**
     * Both parts must be present; for example a SUCCESS item with consents set but groups null
     * yields false, as does any LOADING or ERROR item.
     */
    public final boolean test(StreamData<ConsentContract3.ConsentPair> data) {
        return data.getStatus() == StreamData.Status.SUCCESS && (data.getData().consents != null && data.getData().groups != null);
    }
}

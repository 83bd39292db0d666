/*
 * Shared stateless predicate that passes every StreamData whose status is not LOADING. With
 * take(1) in checkEbillAvailability, it makes the chain wait for the first item that is not
 * LOADING.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Predicate;

final class StreamDataPredicate implements Predicate {
    public static final StreamDataPredicate INSTANCE = new StreamDataPredicate();

    public StreamDataPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        if (((StreamData) obj).getStatus() != StreamData.Status.LOADING) {
            return true;
        }
        return false;
    }
}

/*
 * Filter that keeps only StreamData items whose key is exactly "notification".
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.functions.Predicate;

final class NotificationKeyPredicate implements Predicate<StreamData<List<TopUpModel>>> {

    public final static NotificationKeyPredicate instance = new NotificationKeyPredicate();

    public NotificationKeyPredicate() {
    }

    public final boolean test(StreamData<List<TopUpModel>> simplifiedConsents) {
        // Calling equals on the literal means a null key simply yields false instead of throwing.
        return "notification".equals(simplifiedConsents.getKey());
    }
}

/*
 * Filter that keeps only StreamData items whose key is exactly "privacy".
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.functions.Predicate;

final class PrivacyKeyPredicate implements Predicate<StreamData<List<TopUpModel>>> {

    public final static PrivacyKeyPredicate instance = new PrivacyKeyPredicate();

    public PrivacyKeyPredicate() {
    }

    public final boolean test(StreamData<List<TopUpModel>> consentResponseList) {
        // A null key yields false, because equals is called on the literal.
        return "privacy".equals(consentResponseList.getKey());
    }
}

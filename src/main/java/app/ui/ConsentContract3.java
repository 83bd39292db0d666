package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.Observable;

/**
 * The consents a user still has to answer: the privacy consents shown as intro pages and the
 * notification consent groups. The launcher and the login read them to decide where the user goes
 * after the start.
 */
public interface ConsentContract3 {

    /**
     * The pending consents of the signed-in user, through the caller's composer (which handles the
     * load errors). hasFilter also loads the notification groups; without it they are empty.
     */
    Observable<ConsentPair> getConsentData(TypeTransformer<StreamData<ConsentPair>> composer, boolean hasFilter);

    /**
     * The pending privacy consents (shown as intro pages) and the pending notification consent
     * groups. The repository lets a pair through only when both lists are there; empty lists mean
     * nothing is pending.
     */
    final class ConsentPair {
        public final List<TopUpModel> consents;
        public final List<TopUpModel> groups;

        public ConsentPair(List<TopUpModel> consents, List<TopUpModel> groups) {
            this.consents = consents;
            this.groups = groups;
        }

        /** The privacy consents still to answer, shown as intro pages. */
        public List<TopUpModel> getPendingIntros() {
            return consents;
        }

        /** The notification consent groups still to answer. */
        public List<TopUpModel> getPendingConsents() {
            return groups;
        }
    }
}

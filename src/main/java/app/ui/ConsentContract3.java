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
     * Both lists are never null; empty lists mean nothing is pending.
     */
    final class ConsentPair {
        public final List<TopUpModel> pendingIntros;
        public final List<TopUpModel> pendingConsents;

        public ConsentPair(List<TopUpModel> pendingIntros, List<TopUpModel> pendingConsents) {
            this.pendingIntros = pendingIntros;
            this.pendingConsents = pendingConsents;
        }
    }
}

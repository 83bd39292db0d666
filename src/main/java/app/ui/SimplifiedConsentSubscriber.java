/*
 * Observable source that, on subscription, has the repository's lazily created service fetch
 * simplified consents and then completes, emitting no item itself.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SimplifiedConsentSubscriber implements ObservableOnSubscribe<StreamData<List<TopUpModel>>> {

    private final ConsentRepository repository;

    public SimplifiedConsentSubscriber(ConsentRepository targetRepository) {
        this.repository = targetRepository;
    }

    public final void subscribe(ObservableEmitter<StreamData<List<TopUpModel>>> emitter) {
        // Resolving serviceLazy here, not at construction, defers creating the service until the
        // first subscription.
        this.repository.serviceLazy.get().fetchSimplifiedConsents();
        // onComplete is sent only while the emitter is still live.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}

/*
 * Observable source that, on each subscription, asks the repository's lazily created service to
 * fetch notification consents and then completes without emitting any item itself.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ConsentGroupPrivacySubscriber implements ObservableOnSubscribe<StreamData<List<TopUpModel>>> {

    private final ConsentRepository repository;

    public ConsentGroupPrivacySubscriber(ConsentRepository targetRepository) {
        this.repository = targetRepository;
    }

    public final void subscribe(ObservableEmitter<StreamData<List<TopUpModel>>> emitter) {
        // serviceLazy.get() builds the service on first use and reuses it afterwards, so
        // subscribing never creates a second one.
        this.repository.serviceLazy.get().fetchNotificationConsents();
        // onComplete is skipped once the subscriber has disposed, because a disposed emitter must
        // not be signalled.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}

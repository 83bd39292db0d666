/*
 * Observable source that triggers loadConsents on the repository's lazily created service at
 * subscription and then completes, emitting no items itself.
 */
package app.ui;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ConsentLoadSubscriber implements ObservableOnSubscribe {

    private final ConsentRepository repository;

    public ConsentLoadSubscriber(ConsentRepository targetRepository) {
        this.repository = targetRepository;
    }

    public final void subscribe(ObservableEmitter emitter) {
        this.repository.serviceLazy.get().loadConsents();
        // The disposed check stops onComplete from reaching a subscriber that has already
        // disposed.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}

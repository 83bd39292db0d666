/*
 * Subscription source that, for each new subscriber, hands the emitter to
 * TopUpDetailPresenter.access$8000, so the presenter decides what is emitted.
 */
package app.ui;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class StreamSubscriber implements ObservableOnSubscribe {
    private final TopUpDetailPresenter presenter;

    public StreamSubscriber(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TopUpDetailPresenter.access$8000(this.presenter, emitter);
    }
}

package app.ui;

import io.reactivex.functions.Consumer;

/**
 * A failed profile PIN status load puts the screen back to its first state; the error itself
 * goes on to the screen's error handling.
 */
final class ProfilePinErrorConsumer implements Consumer<Throwable> {

    private final ProfilePinContract2.ProfilePinView presenter;

    public ProfilePinErrorConsumer(ProfilePinContract2.ProfilePinView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable error) {
        presenter.reset();
    }
}

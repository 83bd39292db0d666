package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared consumer that ignores every value it receives.
 */
final class NoOpConsumer implements Consumer<Object> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object aVoid) {
    }
}

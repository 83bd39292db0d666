/*
 * Consumer that ignores every value it receives; INSTANCE is one shared copy with no state.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class NoOpConsumer2 implements Consumer {

    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

    public NoOpConsumer2() {
    }

    @Override
    public void accept(Object o) {
    }
}

/*
 * A no-op Consumer: accept ignores its argument, and INSTANCE is one shared copy.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class EmptyConsumer implements Consumer {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
    }

    @Override
    public final void accept(Object t) {
    }
}

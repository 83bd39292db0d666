package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Shared stateless instance whose accept discards whatever it receives.
 */
final class EmptyConsumer2 implements Consumer {
    public static final EmptyConsumer2 INSTANCE;

    static {
        INSTANCE = new EmptyConsumer2();
    }

    public EmptyConsumer2() {}

    @Override
    public final void accept(Object data) {
        // Errors of the validation request are ignored.
    }
}

/*
 * Stateless error consumer that only logs; as the final subscribe handler it keeps errors from
 * going unhandled.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
        AppLog.logError(throwable);
    }
}

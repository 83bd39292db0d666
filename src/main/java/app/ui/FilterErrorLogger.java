/*
 * Shared error consumer that casts each item to Throwable and logs it;
 * CallListFilterPresenterImpl.subscribe uses it for stream errors.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class FilterErrorLogger implements Consumer {
    public static final FilterErrorLogger INSTANCE = new FilterErrorLogger();

    @Override
    public final void accept(Object obj) {
        Logger2.logException((Throwable) obj);
    }

    public FilterErrorLogger() {
    }
}

/*
 * RxJava Consumer bound to one AppSwipeRefreshLayout that passes each emitted value, cast to
 * Boolean, to setRefreshing; a non-Boolean value throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppSwipeRefreshLayout;
import io.reactivex.functions.Consumer;

public final class SwipeRefreshConsumer implements Consumer {

    private final AppSwipeRefreshLayout layout;

    public SwipeRefreshConsumer(AppSwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void accept(Object note) {
        AppSwipeRefreshLayout.setRefreshing(layout, (Boolean) note);
    }

}

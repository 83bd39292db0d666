/*
 * An abstract scroll listener that copies the watched view's current horizontal and vertical
 * scroll offsets into private fields on every scroll change.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class ScrollPositionTracker2 implements ViewTreeObserver.OnScrollChangedListener {
    private final View view;
    private int scrollX = 0;
    private int scrollY = 0;

    public ScrollPositionTracker2(View view) {
        this.view = view;
    }

    @Override
    public void onScrollChanged() {
        this.view.getScrollX();
        this.view.getScrollY();
        this.scrollX = this.view.getScrollX();
        this.scrollY = this.view.getScrollY();
    }
}

package app.ui;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the scrolling of a tab's scroll view on to the tab's scroll listener (the home shell's
 * header). A scroll view reports only while it moves, so each change counts as dragging.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    private final DialogContent<?> content;

    public ScrollChangeListener(DialogContent<?> content) {
        this.content = content;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollListener listener = content.scrollListener;
        if (listener != null) {
            listener.onScrollOffsetChanged(scrollY, RecyclerView.SCROLL_STATE_DRAGGING, scrollY - oldScrollY);
        }
    }
}

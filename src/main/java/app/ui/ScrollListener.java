package app.ui;

/**
 * Told how far the content of a home tab is scrolled, so the home shell can collapse or expand its
 * header with it.
 */
public interface ScrollListener {

    /**
     * @param offset      how far the content is scrolled from its top, in pixels
     * @param scrollState a RecyclerView.SCROLL_STATE_* value
     * @param deltaY      the change since the last call, positive when scrolling down
     */
    void onScrollOffsetChanged(int offset, int scrollState, int deltaY);
}

/*
 * Applies AutoScroller to a ListView. Scrolling goes through ListViewCompat.scrollListBy, and the
 * direction check looks at which children are visible.
 */
package app.ui;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class ListViewAutoScroller extends AutoScroller {
    private final ListView listView;

    public ListViewAutoScroller(ListView target) {
        super(target);
        listView = target;
    }
    @Override
    public void scrollBy(int dy) {
        ListViewCompat.scrollListBy(listView, dy);
    }

    @Override
    public boolean canScrollInDirection(int dir) {
        ListView l = listView;
        int itemCount = l.getCount();
        if (itemCount == 0) {
            return false;
        }
        int childCount = l.getChildCount();
        int firstPosition = l.getFirstVisiblePosition();
        int lastPosition = firstPosition + childCount;
        // Down is possible while items lie past the last visible position or the last child is cut
        // off at the bottom.
        if (dir > 0) {
            return lastPosition < itemCount || (l.getChildAt(childCount - 1).getBottom() > l.getHeight());
        } else if (dir >= 0) {
            return false;
        } else {
            // Up is possible while items lie above the first visible one or the first child is cut
            // off at the top.
            return firstPosition > 0 || l.getChildAt(0).getTop() < 0;
        }
    }
}

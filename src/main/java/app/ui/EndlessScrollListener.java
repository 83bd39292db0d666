/*
 * Calls onLoadMore when the last visible item comes within visibleThreshold of the end of the
 * list. loading and previousTotalItemCount make the listener wait for each new page to arrive
 * before it asks again. Subclasses implement onLoadMore, and currentPage counts the pages
 * requested since startingPageIndex.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int currentPage = 0;
    public int startingPageIndex = 0;
    RecyclerView.LayoutManager layoutManager;
    public boolean loading = true;
    public int previousTotalItemCount = 0;
    /**
     * How close to the end, in items, the last visible position may come before another page is
     * asked for.
     */
    public int visibleThreshold = 3;

    public abstract void onLoadMore();

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = 0;
        RecyclerView.LayoutManager manager = this.layoutManager;
        totalItemCount = manager.getItemCount();
        manager = this.layoutManager;
        // For a staggered grid it takes the largest last-visible position across spans; spans at
        // [7, 9, 8] give 9.
        if (manager instanceof StaggeredGridLayoutManager) {
            int i;
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(into);
            for (i = 0; i < into.length; i++) {
                if (i == 0) {
                    lastVisibleItemPosition = into[i];
                } else if (into[i] > lastVisibleItemPosition) {
                    lastVisibleItemPosition = into[i];
                }
            }
        } else if (manager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        }
        // A drop in item count, such as after a refresh, resets the page and the baseline; a drop
        // to 0 also sets loading, so the next growth counts as the first page arriving.
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Growth while loading means the requested page has arrived, so the new count becomes the
        // baseline.
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }
        // Example: with 20 items and threshold 3, last position 17 gives 20 > 20, false; last
        // position 18 gives 21 > 20, so a page is requested and loading blocks further requests
        // until the count grows.
        if (!this.loading && lastVisibleItemPosition + this.visibleThreshold > totalItemCount) {
            this.currentPage++;
            onLoadMore();
            this.loading = true;
        }
    }
}

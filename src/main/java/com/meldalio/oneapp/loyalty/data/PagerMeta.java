package com.meldalio.oneapp.loyalty.data;

/**
 * Where a page of the history stands: its number (from 0) and whether more pages follow.
 */
public class PagerMeta {

    private final int page;
    private final boolean hasMore;

    public PagerMeta(int page, boolean hasMore) {
        this.page = page;
        this.hasMore = hasMore;
    }

    public int getPage() {
        return page;
    }

    public boolean hasMore() {
        return hasMore;
    }
}

package app.ui;

/**
 * The page of a list to load: its number (from 0) and how many items a page holds.
 */
public final class PageRequest {

    private final int page;
    private final int size;

    public PageRequest(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }
}

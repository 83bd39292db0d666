package app.ui;

/**
 * A pool of views that can be emptied at once.
 */
public interface ViewPoolCleaner {

    void clearViews();
}

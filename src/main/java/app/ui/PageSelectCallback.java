package app.ui;

import com.meldalio.oneapp.homeinterface.base.TabbedHomeFragment;

/**
 * Runs when a selected page has loaded: the tab takes that page's scroll view and content.
 */
public final class PageSelectCallback implements Runnable {

    private final TabbedHomeFragment.PageChangeListener listener;
    private final ProductView page;

    public PageSelectCallback(TabbedHomeFragment.PageChangeListener listener, ProductView page) {
        this.listener = listener;
        this.page = page;
    }

    @Override
    public void run() {
        TabbedHomeFragment.PageChangeListener.bindPage(listener, page);
    }
}

package app.ui;

import com.meldalio.oneapp.homeinterface.base.TabbedHomeFragment;

/**
 * Runs when the page shown first has loaded: the tab takes the page's scroll view and content.
 */
public final class PageReadyCallback implements Runnable {

    private final TabbedHomeFragment<?> fragment;

    public PageReadyCallback(TabbedHomeFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TabbedHomeFragment.bindCurrentPage(fragment);
    }
}

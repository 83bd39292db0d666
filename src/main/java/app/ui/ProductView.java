package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * One page of a tabbed home tab (TabbedHomeFragment). Only the selected page is loaded; the
 * others are unloaded to free their work.
 */
public interface ProductView<P extends PasscodeScreenView> extends PresentableView<P> {

    /** The tab title of the page. */
    CharSequence getTitle();

    /** Starts the page's work; onLoaded runs once the page has its content. */
    void load(Runnable onLoaded);

    void unload();

    void refresh();

    /** The page's scroll view, or null when the page does not scroll. */
    NestedScrollView getScrollView();

    /** The view holding the page's content. */
    View getContent();
}

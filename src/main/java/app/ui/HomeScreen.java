package app.ui;

import android.view.View;

/**
 * The home shell as its tabs see it: they send it events, put their help button and title into
 * its header and move its header with their scrolling.
 */
public interface HomeScreen {

    void onEventReceived(HomeEvent homeEvent);

    void setHelpButton(View view);

    /** Shows the salutation under the header when the tab (or, for null, the shown tab) has one. */
    void setTitle(CharSequence title, DialogContent<?> fragment);

    /** A listener that moves the header with a tab's scrolling. */
    ScrollListener createScrollListener();
}

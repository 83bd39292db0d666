/*
 * Pairs the rating prompt's message view with a router that can open the rating activity.
 */
package app.ui;

import app.ui.MessageContract.MessageView;

public final class AppRatingContract {

    public interface View extends MessageView<AppRatingScreen> {
    }

    public interface Router extends NavigationRouter {
        void openRatingActivity();
    }
}

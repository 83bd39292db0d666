package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent of the home shell, the root of the back stacks that deep links into other
 * features put together.
 */
public interface HomeIntentProvider {

    /**
     * The home shell; loggedIn says whether the deep link was opened with a session.
     */
    Intent getHomeIntent(Context context, boolean loggedIn);
}

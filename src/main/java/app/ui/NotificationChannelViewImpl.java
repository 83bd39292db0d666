/*
 * Navigator for the notification channel screen that adds nothing to the context-based router it
 * extends.
 */
package app.ui;

import android.content.Context;

public final class NotificationChannelViewImpl extends BaseRouter implements NotificationChannelContract.Navigator {
    public NotificationChannelViewImpl(Context context) {
        super(context);
    }
}

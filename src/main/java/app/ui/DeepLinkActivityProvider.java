/*
 * Supplies intents, built from a context, for the deep link screen and its Hgw variant.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public interface DeepLinkActivityProvider {
    Intent provideDeepLinkActivity(Context context);

    Intent provideHgwDeepLinkActivity(Context context);
}

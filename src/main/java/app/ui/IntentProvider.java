/*
 * Single-method interface that builds an Intent from the given Context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public interface IntentProvider {
    Intent createIntent(Context context);
}

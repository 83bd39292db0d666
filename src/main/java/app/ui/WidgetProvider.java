/*
 * Builds a single AdapterItem from a Context through its one method.
 */
package app.ui;

import android.content.Context;

public interface WidgetProvider {
    AdapterItem provideWidget(Context context);
}

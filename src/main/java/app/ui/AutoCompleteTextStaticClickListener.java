/*
 * Shared click listener that keeps no widget reference, so its single INSTANCE can be reused for
 * any view; each click calls AppAutoCompleteText.handleStaticClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppAutoCompleteText;

public final class AutoCompleteTextStaticClickListener implements View.OnClickListener {

    public final static AutoCompleteTextStaticClickListener INSTANCE;

    static {
        INSTANCE = new AutoCompleteTextStaticClickListener();
    }

    @Override
    public final void onClick(View view) {
        AppAutoCompleteText.handleStaticClick();
    }

}

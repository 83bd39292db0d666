/*
 * Focus callback bound to one AppAutoCompleteText; it drops the view argument and forwards the
 * bound widget and the new focus state to handleFocusChange.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppAutoCompleteText;

public final class AutoCompleteTextFocusListener implements View.OnFocusChangeListener {

    private final AppAutoCompleteText text;

    public AutoCompleteTextFocusListener(AppAutoCompleteText text) {
        this.text = text;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppAutoCompleteText.handleFocusChange(text, hasFocus);
    }

}

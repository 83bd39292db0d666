/*
 * Focus callback bound to one AppEditText that drops the view argument and forwards only the
 * widget and the focus state to handleFocusChange.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppEditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    private final AppEditText text;

    public EditTextFocusListener(AppEditText text) {
        this.text = text;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppEditText.handleFocusChange(text, hasFocus);
    }

}

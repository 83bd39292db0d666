/*
 * Focus callback bound to one AppEditText; unlike EditTextFocusListener, it passes the bound
 * widget, the focused view and the flag to handleViewFocusChange.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppEditText;

public final class EditTextFocusChangeListener implements View.OnFocusChangeListener {

    private final AppEditText text;

    public EditTextFocusChangeListener(AppEditText text) {
        this.text = text;
    }

    @Override
    public final void onFocusChange(View view, boolean flag) {
        AppEditText.handleViewFocusChange(text, view, flag);
    }

}

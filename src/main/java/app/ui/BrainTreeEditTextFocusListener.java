/*
 * Focus callback bound to one edit text widget given at construction; it ignores the view argument
 * and forwards that widget and the new focus state to its static handleFocusChange.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppBaseBrainTreeEditText;

public final class BrainTreeEditTextFocusListener implements View.OnFocusChangeListener {

    private final AppBaseBrainTreeEditText text;

    public BrainTreeEditTextFocusListener(AppBaseBrainTreeEditText text) {
        this.text = text;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppBaseBrainTreeEditText.handleFocusChange(text, hasFocus);
    }

}

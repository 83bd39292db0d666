/*
 * Click callback bound to one AppAutoCompleteText; the clicked view is ignored and only the bound
 * widget goes to handleClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppAutoCompleteText;

public final class AutoCompleteTextClickListener implements View.OnClickListener {

    private final AppAutoCompleteText text;

    public AutoCompleteTextClickListener(AppAutoCompleteText text) {
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        AppAutoCompleteText.handleClick(text);
    }

}

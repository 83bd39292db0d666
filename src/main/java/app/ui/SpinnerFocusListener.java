/*
 * Focus callback bound to one AppSpinner; it ignores the view argument and passes that spinner and
 * the new focus state to handleFocusChange.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.AppSpinner;

public final class SpinnerFocusListener implements View.OnFocusChangeListener {

    private final AppSpinner spinner;

    public SpinnerFocusListener(AppSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppSpinner.handleFocusChange(spinner, hasFocus);
    }

}

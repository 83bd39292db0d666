/*
 * Text sink bound to one AppSpinner that passes every received text to its setErrorText.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppSpinner;

public final class AppSpinnerErrorSetter implements BoundAttributeSetter.TextSink {

    private final AppSpinner spinner;

    public AppSpinnerErrorSetter(AppSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void setText(CharSequence text) {
        // The spinner is fixed at construction, so each call writes to it.
        spinner.setErrorText(text);
    }
}

/*
 * Text sink bound to one AppSpinner that passes every received text to its setLabel.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppSpinner;

public final class AppSpinnerLabelSetter implements BoundAttributeSetter.TextSink {

    private final AppSpinner spinner;

    public AppSpinnerLabelSetter(AppSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void setText(CharSequence text) {
        // The text is passed on as received, with no conversion.
        spinner.setLabel(text);
    }
}

/*
 * Text sink bound to one AppSpinner that passes every received text to its setEmptyText.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppSpinner;

public final class AppSpinnerEmptySetter implements BoundAttributeSetter.TextSink {

    private final AppSpinner spinner;

    public AppSpinnerEmptySetter(AppSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void setText(CharSequence text) {
        // The text is handed on unchanged, null included.
        spinner.setEmptyText(text);
    }
}

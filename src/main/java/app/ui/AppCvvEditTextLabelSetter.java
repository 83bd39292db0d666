/*
 * Text sink tied to a single AppCvvEditText, writing each text into its label.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppCvvEditText;

public final class AppCvvEditTextLabelSetter implements BoundAttributeSetter.TextSink {

    private final AppCvvEditText text;

    public AppCvvEditTextLabelSetter(AppCvvEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The text is handed over unchanged, null included.
        text.setLabel(label);
    }
}

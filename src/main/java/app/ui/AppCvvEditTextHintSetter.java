/*
 * Text sink tied to a single AppCvvEditText, writing each text into its hint.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppCvvEditText;

public final class AppCvvEditTextHintSetter implements BoundAttributeSetter.TextSink {

    private final AppCvvEditText text;

    public AppCvvEditTextHintSetter(AppCvvEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The view is fixed at construction and never replaced.
        text.setHint(label);
    }
}

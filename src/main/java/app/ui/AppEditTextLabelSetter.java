/*
 * Text sink holding one AppEditText and passing each text to its setLabel.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppEditText;

public final class AppEditTextLabelSetter implements BoundAttributeSetter.TextSink {

    private final AppEditText text;

    public AppEditTextLabelSetter(AppEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The view is set once in the constructor, so every call targets it.
        text.setLabel(label);
    }
}

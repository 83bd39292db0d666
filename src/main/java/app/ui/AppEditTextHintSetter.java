/*
 * Text sink holding one AppEditText and passing each text to its setHint.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppEditText;

public final class AppEditTextHintSetter implements BoundAttributeSetter.TextSink {

    private final AppEditText text;

    public AppEditTextHintSetter(AppEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The text is passed on as received, with no null check.
        text.setHint(label);
    }
}

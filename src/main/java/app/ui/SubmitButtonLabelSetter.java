/*
 * Text sink bound to one SubmitButton that passes every received text to its setLabel.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.SubmitButton;

public final class SubmitButtonLabelSetter implements BoundAttributeSetter.TextSink {

    private final SubmitButton button;

    public SubmitButtonLabelSetter(SubmitButton button) {
        this.button = button;
    }

    @Override
    public final void setText(CharSequence text) {
        // The text is forwarded unchanged, null included.
        button.setLabel(text);
    }
}

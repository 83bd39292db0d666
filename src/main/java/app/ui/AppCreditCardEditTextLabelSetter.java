/*
 * Text sink bound to one AppCreditCardEditText that passes every received text to its setLabel.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppCreditCardEditText;

public final class AppCreditCardEditTextLabelSetter implements BoundAttributeSetter.TextSink {

    private final AppCreditCardEditText text;

    public AppCreditCardEditTextLabelSetter(AppCreditCardEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The text goes on as received; no conversion or null check happens here.
        text.setLabel(label);
    }
}

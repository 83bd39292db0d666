/*
 * Text sink bound to one AppCreditCardEditText that passes every received text to its setHint.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppCreditCardEditText;

public final class AppCreditCardEditTextHintSetter implements BoundAttributeSetter.TextSink {

    private final AppCreditCardEditText text;

    public AppCreditCardEditTextHintSetter(AppCreditCardEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The view field is final, so every call writes to the same view.
        text.setHint(label);
    }
}

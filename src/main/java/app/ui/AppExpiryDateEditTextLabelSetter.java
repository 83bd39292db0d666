/*
 * Text sink bound to one AppExpiryDateEditText that passes every received text to its setLabel.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppExpiryDateEditText;

public final class AppExpiryDateEditTextLabelSetter implements BoundAttributeSetter.TextSink {

    private final AppExpiryDateEditText text;

    public AppExpiryDateEditTextLabelSetter(AppExpiryDateEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The text is forwarded unchanged; nothing here checks it for null.
        text.setLabel(label);
    }
}

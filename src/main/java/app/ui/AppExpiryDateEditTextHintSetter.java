/*
 * Text sink bound to one AppExpiryDateEditText that passes every received text to its setHint.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppExpiryDateEditText;

public final class AppExpiryDateEditTextHintSetter implements BoundAttributeSetter.TextSink {

    private final AppExpiryDateEditText text;

    public AppExpiryDateEditTextHintSetter(AppExpiryDateEditText text) {
        this.text = text;
    }

    @Override
    public final void setText(CharSequence label) {
        // The view field is final, so all calls reach the same view.
        text.setHint(label);
    }
}

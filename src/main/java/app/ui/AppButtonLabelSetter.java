/*
 * Text sink that passes each text it receives to the label of the AppButton given at construction.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppButton;

public final class AppButtonLabelSetter implements BoundAttributeSetter.TextSink {

    private final AppButton button;

    public AppButtonLabelSetter(AppButton button) {
        this.button = button;
    }

    @Override
    public final void setText(CharSequence text) {
        // Text is forwarded unchanged, null included.
        button.setLabel(text);
    }
}

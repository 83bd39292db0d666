/*
 * Text sink bound to one ButtonRowView that passes every received text to its setButtonText.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.ButtonRowView;

public final class ButtonRowViewButtonSetter implements BoundAttributeSetter.TextSink {

    private final ButtonRowView view;

    public ButtonRowViewButtonSetter(ButtonRowView view) {
        this.view = view;
    }

    @Override
    public final void setText(CharSequence text) {
        // The text goes on unchanged, null included.
        view.setButtonText(text);
    }
}

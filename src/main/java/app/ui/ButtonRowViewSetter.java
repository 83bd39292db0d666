/*
 * Text sink bound to one ButtonRowView that passes every received text to its setLabelText.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.ButtonRowView;

public final class ButtonRowViewSetter implements BoundAttributeSetter.TextSink {

    private final ButtonRowView view;

    public ButtonRowViewSetter(ButtonRowView view) {
        this.view = view;
    }

    @Override
    public final void setText(CharSequence text) {
        // The view is fixed at construction, so each call writes to it.
        view.setLabelText(text);
    }
}

/*
 * Text sink tied to one AppTimePickerView, writing each received text into its label.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppTimePickerView;

public final class AppTimePickerLabelSetter implements BoundAttributeSetter.TextSink {

    private final AppTimePickerView view;

    public AppTimePickerLabelSetter(AppTimePickerView view) {
        this.view = view;
    }

    @Override
    public final void setText(CharSequence text) {
        // The view is final and set once, so every call targets the same picker.
        view.setLabel(text);
    }
}

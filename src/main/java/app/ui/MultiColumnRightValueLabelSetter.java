/*
 * Text sink bound to one MultiColumnListItem that passes every received text to its
 * setRightValueLabel.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.MultiColumnListItem;

public final class MultiColumnRightValueLabelSetter implements BoundAttributeSetter.TextSink {

    private final MultiColumnListItem item;

    public MultiColumnRightValueLabelSetter(MultiColumnListItem item) {
        this.item = item;
    }

    @Override
    public final void setText(CharSequence text) {
        // The item is final, so each call reaches the same row, and the text goes on unchanged.
        item.setRightValueLabel(text);
    }
}

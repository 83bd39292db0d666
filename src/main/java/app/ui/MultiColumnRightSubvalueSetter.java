/*
 * Text sink bound to one MultiColumnListItem that passes every received text to its
 * setRightSubvalue.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.MultiColumnListItem;

public final class MultiColumnRightSubvalueSetter implements BoundAttributeSetter.TextSink {

    private final MultiColumnListItem item;

    public MultiColumnRightSubvalueSetter(MultiColumnListItem item) {
        this.item = item;
    }

    @Override
    public final void setText(CharSequence text) {
        // The item is final, so each call reaches the same row.
        item.setRightSubvalue(text);
    }
}

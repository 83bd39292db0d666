/*
 * Text sink bound to one MultiColumnListItem that passes every received text to its
 * setLeftSubvalue.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.MultiColumnListItem;

public final class MultiColumnLeftSubvalueSetter implements BoundAttributeSetter.TextSink {

    private final MultiColumnListItem item;

    public MultiColumnLeftSubvalueSetter(MultiColumnListItem item) {
        this.item = item;
    }

    @Override
    public final void setText(CharSequence text) {
        // The text is handed on unchanged, null included.
        item.setLeftSubvalue(text);
    }
}

/*
 * Text sink bound to one ListItemWithHeaderAndFooter that passes every received text to its
 * setValue.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ListItemWithHeaderAndFooter;

public final class ListItemValueSetter implements BoundAttributeSetter.TextSink {

    private final ListItemWithHeaderAndFooter footer;

    public ListItemValueSetter(ListItemWithHeaderAndFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void setText(CharSequence text) {
            // The text is forwarded unchanged; the item is fixed at construction.
            footer.setValue(text);
    }
}

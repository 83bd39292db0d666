/*
 * Text sink bound to one ListItemWithHeaderAndFooter that passes every received text to its
 * setTitle.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ListItemWithHeaderAndFooter;

public final class ListItemTitleSetter implements BoundAttributeSetter.TextSink {

    private final ListItemWithHeaderAndFooter footer;

    public ListItemTitleSetter(ListItemWithHeaderAndFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void setText(CharSequence text) {
            // The text is forwarded unchanged; the item is fixed at construction.
            footer.setTitle(text);
    }
}

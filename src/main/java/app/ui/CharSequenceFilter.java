/*
 * List card that wraps a CharSequence, passes true to the base card and uses the
 * char_sequence_item view type.
 */
package app.ui;

public final class CharSequenceFilter extends CardItem<CharSequence> {
    public CharSequenceFilter(CharSequence charSequence) {
        super(charSequence, true);
        setViewType(ResourceIds10.LayoutIds.char_sequence_item);
    }
}

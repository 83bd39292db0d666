/*
 * A data-less card item (Void type, null data) that uses the empty-list layout.
 */
package app.ui;

public final class EmptyListItem extends CardItem<Void> {
    public EmptyListItem() {
        super(null, true);
        setViewType(LayoutIds.EMPTY_LIST_ITEM);
    }
}

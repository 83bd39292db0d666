/*
 * A list item whose view type is fixed to the toggle card layout. Its selection accessors are
 * final, and being selected takes it out of card linking in CardRecyclerAdapter.
 */
package app.ui;

public class ToggleCardItem<T> extends BaseListItem<T> {
    public ToggleCardItem(T data) {
        super(data);
        setViewType(Resources2.Layouts.TOGGLE_CARD);
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}

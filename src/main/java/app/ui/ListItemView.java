package app.ui;

/**
 * A row view of a card list: the adapter gives it the row's data, its place in the card and the
 * padding of the card's content.
 */
public interface ListItemView {

    void setContentPadding(int left, int top, int right, int bottom);

    default void setPosition(CardItem.CardPosition position) {
        setHeaderState(position);
    }

    /** As setPosition, under the name some rows implement. */
    default void setHeaderState(CardItem.CardPosition position) {
    }

    default void setData(Object data) {
        bind(data);
    }

    /** As setData, under the name some rows implement. */
    default void bind(Object data) {
    }

    /**
     * The view type (layout id) this view is made for.
     */
    int getViewType();
}

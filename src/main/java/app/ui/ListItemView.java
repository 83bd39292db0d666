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
     * The view type (layout id) this view is made for; none (0) for a row that no card list
     * makes, such as the advert row.
     */
    default int getViewType() {
        return 0;
    }

    /** The padding of the card's content, as the card hands it on; rows that keep none ignore it. */
    default void setListener(CardItem.ContentPaddingInfo contentPaddingInfo) {
    }

    /** The height an advert row takes before its ad is loaded; 0 for other rows. */
    default int getAdHeight() {
        return 0;
    }

    /** Asks for the advert an advert row shows; other rows show none. */
    default void loadAd(Object data) {
    }
}

package app.ui;

/**
 * A row view of a card list whose place in the card arrives through setCallback: a view overrides
 * setPosition or setCallback, or any later step of the row-view chain.
 */
public interface ContentView extends ListItemView2 {

    @Override
    default void setPosition(CardItem.CardPosition position) {
        setCallback(position);
    }

    default void setCallback(CardItem.CardPosition position) {
        onStateChanged(position);
    }
}

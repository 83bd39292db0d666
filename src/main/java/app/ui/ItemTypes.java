package app.ui;

/**
 * The card backgrounds of the list rows that set their own: the row types draw on white cards.
 */
public final class ItemTypes {

    public static final CardItem.CardBackground asset_item = CardItem.CardBackground.WHITE;

    public static final CardItem.CardBackground loyalty_history_item = CardItem.CardBackground.WHITE;

    private ItemTypes() {
    }
}

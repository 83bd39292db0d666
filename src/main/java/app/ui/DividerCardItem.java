package app.ui;

/**
 * A plain divider between the cards of a list, drawn in the list's divider style.
 */
public class DividerCardItem extends CardItem<Void> {

    public DividerCardItem() {
        super(null, false);
        this.background = CardBackground.NONE;
        setViewType(R.layout.divider_item);
    }
}

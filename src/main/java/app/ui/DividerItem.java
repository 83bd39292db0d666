package app.ui;

/**
 * A plain divider row of a card list; its data is the dimension resource of its height.
 */
public class DividerItem extends CardItem<Integer> {

    public DividerItem(int heightDimenRes) {
        super(heightDimenRes, false);
        this.background = CardBackground.NONE;
        setViewType(R.layout.divider_item);
    }
}

package app.ui;

/**
 * A thin coloured line between the cards of a list; its data is the colour resource of the line.
 */
public class SeparatorCardItem extends CardItem<Integer> {

    public SeparatorCardItem(int colorRes) {
        super(colorRes, false);
        this.background = CardBackground.NONE;
    }
}

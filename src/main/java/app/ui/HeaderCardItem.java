package app.ui;

import app.R;

/**
 * The coloured header above a list of cards; the data is the colour resource of its background.
 */
public final class HeaderCardItem extends CardItem<Integer> {

    public HeaderCardItem(Integer colorRes) {
        super(colorRes, false);
        setViewType(R.layout.header_item);
    }
}

package app.ui;

/**
 * The header row of a card list: a text above the rows that follow, or only a divider line in the
 * given colour.
 */
public class HeaderItem extends CardItem<CharSequence> {

    protected int colorRes;

    /** A header shown with the header row (header_item_row), which lists without a row of their own make from the layout. */
    public HeaderItem(CharSequence text) {
        super(text, false);
        setViewType(R.layout.header_item_row);
    }

    /**
     * A header shown with the row layout viewType.
     */
    public HeaderItem(CharSequence text, int viewType) {
        super(text, false);
        setViewType(viewType);
    }

    /**
     * A header without text: a divider in the colour colorRes.
     */
    public HeaderItem(int colorRes) {
        super(null, false);
        this.colorRes = colorRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}

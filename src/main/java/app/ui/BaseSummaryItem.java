package app.ui;

/**
 * A summary card row: its data and the layout it is drawn with, which is also its view type.
 */
public class BaseSummaryItem<T> extends BaseListItem<T> {

    public BaseSummaryItem() {
        super(null);
    }

    public BaseSummaryItem(T data) {
        super(data);
    }

    public BaseSummaryItem(T data, int layoutId) {
        super(data, layoutId);
    }
}

package app.ui;

/**
 * List item model for rows whose view type may be given with the data.
 */
public class ListItemBase<T> extends BaseListItem<T> {

    public ListItemBase(T data) {
        super(data);
    }

    public ListItemBase(T data, int viewType) {
        super(data, viewType);
    }
}

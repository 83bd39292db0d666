/*
 * A summary card item whose constructor fixes its view type to the generic card layout.
 */
package app.ui;

public final class GenericCardItem<T> extends BaseSummaryItem<T> {
    public GenericCardItem() {
        setViewType(Resources2.Layouts.GENERIC_CARD);
    }
}

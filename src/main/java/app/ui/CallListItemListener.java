package app.ui;

/**
 * What the call list card asks of its presenter for its first row: the filter row (month or
 * billing cycle selector with the filters), kept across pages.
 */
public interface CallListItemListener {
    MonthListGroup<?> getFilterState();
}

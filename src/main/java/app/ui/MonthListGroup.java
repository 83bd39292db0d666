/*
 * A toggle card, selected from the moment it is created, whose data bundles the selectable
 * periods, the current selection and the callbacks the month filter row needs.
 */
package app.ui;

import java.util.List;

public final class MonthListGroup<T> extends ToggleCardItem<MonthListGroup.MonthListGroupData<T>> {
  public MonthListGroup(MonthListGroupData<T> data) {
    super(data);
    this.setViewType(R.layout.month_filter_item);
    this.setSelected(true);
  }

  public static final class MonthListGroupData<T> {
    /**
     * Set back to true by the presenter's onFilterCleared.
     */
    public boolean selected;
    public List<T> items;
    public final ResultCallback3<T> monthProvider;
    public final SearchFilterCallback callback;
    public final BillSeparatorActionListener listener;
    /**
     * Starts as the item passed in; the presenter's getCurrentItem and period label read it.
     */
    public T selectedItem;
    public final boolean isMonthFilter;
    public final boolean billingCycleEnabled;

    public MonthListGroupData(List<T> items, final ResultCallback3<T> monthProvider, SearchFilterCallback callback,
        BillSeparatorActionListener listener, T item, boolean isMonthFilter, boolean billingCycleEnabled) {
      this.items = items;
      this.monthProvider = monthProvider;
      this.callback = callback;
      this.listener = listener;
      this.selectedItem = item;
      this.isMonthFilter = isMonthFilter;
      this.billingCycleEnabled = billingCycleEnabled;
    }

  }
}

/*
 * Card item that wraps a TimeRuleItem, passes false as the second constructor flag and uses the
 * shared item layout.
 */
package app.ui;

public final class TimeRuleItemViewModel extends CardItem<TimeRuleItemPresenter.TimeRuleItem>
{
    public TimeRuleItemViewModel(TimeRuleItemPresenter.TimeRuleItem item)
    {
        super(item, false);
        setViewType(AppResources2.LayoutRes.ITEM_LAYOUT);
    }
}

/*
 * List item that wraps a TimeRuleItem and uses the shared item layout; TimeRuleItem carries a rule
 * response plus three flags for the list UI.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;

public final class TimeRuleItemPresenter extends BaseListItem<TimeRuleItemPresenter.TimeRuleItem>
{


    public TimeRuleItemPresenter(TimeRuleItemPresenter.TimeRuleItem data)
    {
        super(data);
        setViewType(AppResources2.LayoutRes.ITEM_LAYOUT);
    }


    /**
     * Mutable holder with public fields: each item starts unselected and unmodified, and the
     * caller decides isNew.
     */
    public static final class TimeRuleItem
    {
        public TimeRuleResponse response;
        public boolean isSelected;
        public boolean isModified;
        public boolean isNew;

        public TimeRuleItem(TimeRuleResponse response, boolean isNew)
        {
            this.response = response;
            this.isSelected = false;
            this.isModified = false;
            this.isNew = isNew;
        }
    }
}

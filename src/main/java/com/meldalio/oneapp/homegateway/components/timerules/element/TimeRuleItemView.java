package com.meldalio.oneapp.homegateway.components.timerules.element;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.DeviceIcons;
import app.ui.HomeGatewaySubcomponent;
import app.ui.ListItemView2;
import app.ui.TimeRuleItemPresenter;
import app.ui.Translator;

/**
 * A time rule of the home in a list: its name, its periods and a check box telling whether it is
 * chosen (the rule is applied, or picked by the user).
 */
public class TimeRuleItemView extends LinearLayout implements ListItemView2 {

    @Inject
    public Translator languageService;

    private final CheckBox mName;
    private final TextView mPeriods;

    public TimeRuleItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mName = new CheckBox(context);
        mName.setClickable(false);
        mPeriods = new TextView(context);
        addView(mName);
        addView(mPeriods);
    }

    /**
     * Takes the list's item (TimeRuleItemPresenter.TimeRuleItem) or a bare rule.
     */
    @Override
    public void bind(Object data) {
        TimeRuleResponse rule;
        boolean checked;
        if (data instanceof TimeRuleItemPresenter.TimeRuleItem) {
            TimeRuleItemPresenter.TimeRuleItem item = (TimeRuleItemPresenter.TimeRuleItem) data;
            rule = item.response;
            checked = item.isSelected;
        } else if (data instanceof TimeRuleResponse) {
            rule = (TimeRuleResponse) data;
            checked = rule.getApplied();
        } else {
            return;
        }
        mName.setText(rule.getName());
        mName.setChecked(checked);
        mPeriods.setText(DeviceIcons.formatDailyPeriods(rule));
    }
}

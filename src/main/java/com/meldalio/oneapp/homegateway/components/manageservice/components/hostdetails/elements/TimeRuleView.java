package com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.elements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;


import app.ui.ComponentProvider;
import app.ui.DeviceIcons;
import app.ui.HomeGatewaySubcomponent;

/**
 * A time rule that applies to the host, on the host's details: the rule's name and its periods. A
 * click opens the rule (the listener the host screen sets).
 */
public class TimeRuleView extends LinearLayout {

    private final TextView mName;
    private final TextView mPeriods;

    public TimeRuleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mName = new TextView(context);
        mPeriods = new TextView(context);
        addView(mName);
        addView(mPeriods);
    }

    public void setTimeRule(TimeRuleResponse rule) {
        mName.setText(rule.getName());
        mPeriods.setText(DeviceIcons.formatDailyPeriods(rule));
    }
}

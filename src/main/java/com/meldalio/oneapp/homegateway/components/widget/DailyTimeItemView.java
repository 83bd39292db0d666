/*
 * Renders one day of a rule as a row, with the day name on the left and its period on the right.
 * The translator is injected at construction.
 */
package com.meldalio.oneapp.homegateway.components.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.Days;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.ListItemView2;
import app.ui.Translator;

/**
 * One day of a time rule: the day and its period ("22:00 - 06:00").
 */
public class DailyTimeItemView extends LinearLayout implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    private final TextView mDay;
    private final TextView mPeriod;

    public DailyTimeItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mDay = new TextView(context);
        mPeriod = new TextView(context);
        // Zero width with weight 1 lets the day take all the space the period does not use,
        // pushing the period to the right end.
        addView(mDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mPeriod);
    }

    @Override
    public void bind(Object data) {
        Days day = (Days) data;
        // A null day keeps whatever texts the row already had.
        if (day != null) {
            mDay.setText(day.getDay());
            mPeriod.setText(day.getStartTime() + " - " + day.getEndTime());
        }
    }
}

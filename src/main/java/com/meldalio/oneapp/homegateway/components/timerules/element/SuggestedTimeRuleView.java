package com.meldalio.oneapp.homegateway.components.timerules.element;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.SuggestedTimeRule;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.ListItemView2;
import app.ui.Translator;

/**
 * A suggested time rule (bedtime, homework...): its icon, title, description and period.
 */
public class SuggestedTimeRuleView extends LinearLayout implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    private final TextView mTitle;
    private final TextView mDescription;
    private final TextView mPeriod;

    public SuggestedTimeRuleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mTitle = new TextView(context);
        mDescription = new TextView(context);
        mPeriod = new TextView(context);
        addView(mTitle);
        addView(mDescription);
        addView(mPeriod);
    }

    @Override
    public void bind(Object data) {
        SuggestedTimeRule rule = (SuggestedTimeRule) data;
        if (rule == null) {
            return;
        }
        mTitle.setText(rule.getTitle());
        mTitle.setCompoundDrawablesWithIntrinsicBounds(rule.getIcon(), 0, 0, 0);
        mDescription.setText(mLanguageService.t(rule.getDescription()));
        mPeriod.setText(rule.getStartTime() + " - " + rule.getEndTime());
    }
}

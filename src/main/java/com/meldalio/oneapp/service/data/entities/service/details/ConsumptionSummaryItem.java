package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.serviceinterface.data.entities.service.ConsumptionItem;

import app.ui.R;

/**
 * One figure of a service's consumption summary (as the home-screen service widget shows it beside
 * the service): an amount in its unit, and what the amount is.
 */
public class ConsumptionSummaryItem extends ConsumptionItem {

    /** What a summary figure is. */
    public enum Key {
        SPENT;

        public int getLabelResId() {
            return R.string.service_widget_summary_spent;
        }
    }

    private Key key;

    public Key getKey() {
        return key;
    }
}

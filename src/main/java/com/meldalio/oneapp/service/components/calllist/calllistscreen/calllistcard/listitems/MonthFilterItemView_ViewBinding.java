/*
 * Binds MonthFilterItemView's month label, filter button and filter-summary fields to their views
 * by id, and nulls them on unbind. Each lookup fails with the field name when the id is missing or
 * the view has the wrong type. A second unbind throws IllegalStateException.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class MonthFilterItemView_ViewBinding implements Unbinder {
    private MonthFilterItemView target;

    public MonthFilterItemView_ViewBinding(MonthFilterItemView target, View source) {
        this.target = target;

        // Run from ButterKnife.bind in the constructor, before the click listener is set on
        // mMonthTextView.
        target.mMonthTextView = Utils.findRequiredViewAsType(source, R.id.action, "field 'mMonthTextView'", TextView.class);
        target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.month_filter_button, "field 'mFilterButton'", ImageView.class);
        target.mFilteredText = Utils.findRequiredViewAsType(source, R.id.month_filtered_text, "field 'mFilteredText'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthFilterItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMonthTextView = null;
        target.mFilterButton = null;
        target.mFilteredText = null;
    }
}

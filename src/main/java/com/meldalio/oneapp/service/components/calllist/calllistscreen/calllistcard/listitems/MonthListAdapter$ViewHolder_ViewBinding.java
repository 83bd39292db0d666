/*
 * Looks up the month text view inside a MonthListAdapter.ViewHolder's item view and stores it on
 * the holder; unbind() clears the holder's reference again.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class MonthListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonthListAdapter.ViewHolder target;

    public MonthListAdapter$ViewHolder_ViewBinding(MonthListAdapter.ViewHolder target, View source) {
        this.target = target;
        // The lookup fails with an exception if the layout has no view with this id or the view is
        // not a TextView, so a broken layout shows up when the holder is created.
        target.mMonthText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.MONTH_TEXT, "field 'mMonthText'", TextView.class);
    }

    public void unbind() {
        MonthListAdapter.ViewHolder target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mMonthText = null;
        }
    }
}

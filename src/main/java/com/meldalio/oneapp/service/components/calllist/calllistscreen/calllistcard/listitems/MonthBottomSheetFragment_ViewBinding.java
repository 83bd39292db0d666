/*
 * Binds MonthBottomSheetFragment's title, close icon and list fields to their views by id, and
 * nulls them on unbind. Each lookup fails with the field name when the id is missing or the view
 * has another type. The target reference is cleared first, so a second unbind throws
 * IllegalStateException with the message "Binding already cleared.".
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class MonthBottomSheetFragment_ViewBinding implements Unbinder {
    private MonthBottomSheetFragment target;

    public MonthBottomSheetFragment_ViewBinding(MonthBottomSheetFragment target, View source) {
        this.target = target;

        // Run from ButterKnife.bind in onViewCreated, so these fields are null before that
        // callback.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mCloseAction = Utils.findRequiredViewAsType(source, R.id.month_sheet_close, "field 'mCloseAction'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.month_sheet_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MonthBottomSheetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Binding already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mCloseAction = null;
        target.mRecyclerView = null;
    }
}

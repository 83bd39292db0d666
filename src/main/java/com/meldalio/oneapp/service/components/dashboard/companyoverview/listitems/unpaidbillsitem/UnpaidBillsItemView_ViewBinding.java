/*
 * Assigns the unpaid-bills row's five view fields from its inflated layout and clears them on
 * unbind. The lookups and the nulling cover the same fields, so a new @BindView field needs a line
 * in both.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.unpaidbillsitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ExtendedCommonErrorView;

import butterknife.internal.Utils;
import app.ui.ResourceIds;

public class UnpaidBillsItemView_ViewBinding implements Unbinder {
    private UnpaidBillsItemView target;

    public UnpaidBillsItemView_ViewBinding(UnpaidBillsItemView target, View source) {
        this.target = target;
        // Each lookup fails, with the quoted field name in its message, when the id is missing
        // under source or the view has another type.
        target.mBillsText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.unpaid_bills_text,
                "field 'mBillsText'", TextView.class);
        target.mBillsCount = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.unpaid_bills_count,
                "field 'mBillsCount'", TextView.class);
        target.mBillsLoading = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.unpaid_bills_loading,
                "field 'mBillsLoading'", ImageView.class);
        target.mBillsErrorView = Utils.findRequiredViewAsType(source,
                ResourceIds.ViewIds.unpaid_bills_error_view, "field 'mBillsErrorView'",
                ExtendedCommonErrorView.class);
        // mGroup is looked up by g_pending_requests, matching its @BindView id.
        target.mGroup = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.g_pending_requests,
                "field 'mGroup'", Group.class);
    }

    @Override
    public void unbind() {
        UnpaidBillsItemView target = this.target;
        // Returning when target is null makes a repeated unbind a no-op.
        if (target == null) {
            return;
        }
        this.target = null;
        target.mBillsText = null;
        target.mBillsCount = null;
        target.mBillsLoading = null;
        target.mBillsErrorView = null;
        target.mGroup = null;
    }
}

/*
 * Connects the pending-requests row's fields to the views inside its inflated layout, then
 * releases them again. The constructor looks up each view by id under source and assigns it to the
 * matching field of target. unbind clears the same five fields.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.pendingrequestsitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ExtendedCommonErrorView;

import butterknife.internal.Utils;
import app.ui.ResourceIds;

public class PendingRequestsItemView_ViewBinding implements Unbinder {
    private PendingRequestsItemView target;

    public PendingRequestsItemView_ViewBinding(PendingRequestsItemView target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent under source or the view has another
        // type, and the quoted field name goes into that error message.
        target.mRequestsText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.pending_requests_text,
                "field 'mRequestsText'", TextView.class);
        target.mRequestCount = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.pr_request_count,
                "field 'mRequestCount'", TextView.class);
        target.mRequestsLoading = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.pendig_requests_loading,
                "field 'mRequestsLoading'", ImageView.class);
        target.mRequestsErrorView = Utils.findRequiredViewAsType(source,
                ResourceIds.ViewIds.pending_requests_error_view, "field 'mRequestsErrorView'",
                ExtendedCommonErrorView.class);
        target.mGroup = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.g_pending_requests,
                "field 'mGroup'", Group.class);
    }

    @Override
    public void unbind() {
        PendingRequestsItemView target = this.target;
        // A second unbind returns here, because the first one set target to null.
        if (target == null) {
            return;
        }
        this.target = null;
        // Nulling the fields drops the row's references to its child views; display calls on the
        // row after unbind throw NullPointerException.
        target.mRequestsText = null;
        target.mRequestCount = null;
        target.mRequestsLoading = null;
        target.mRequestsErrorView = null;
        target.mGroup = null;
    }
}

/*
 * Connects the service overview row's four view fields to the views under a root and clears them
 * on unbind. The constructor throws IllegalStateException for any missing id, and a second unbind
 * throws as well.
 */
package com.meldalio.oneapp.service.components.companyoverview.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class CompanyServiceOverviewListItemView_ViewBinding implements Unbinder {
    private CompanyServiceOverviewListItemView target;

    public CompanyServiceOverviewListItemView_ViewBinding(CompanyServiceOverviewListItemView target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTAINER, "field 'mContainer'", ViewGroup.class);
        target.mName = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.NAME, "field 'mName'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.COUNT, "field 'mCount'", TextView.class);
        // The divider is typed as a plain View, so it is looked up without a type check.
        target.mDivider = Utils.findRequiredView(source, ResourceIds10.ViewIds.DIVIDER, "field 'mDivider'");
    }

    @Override
    public void unbind() {
        CompanyServiceOverviewListItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first so that the guard above catches repeated calls.
        this.target = null;

        target.mContainer = null;
        target.mName = null;
        target.mCount = null;
        target.mDivider = null;
    }
}

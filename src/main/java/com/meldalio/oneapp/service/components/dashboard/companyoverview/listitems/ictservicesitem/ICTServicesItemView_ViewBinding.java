/*
 * Looks up the five layout fields of ICTServicesItemView by id when the binding is constructed;
 * unbind sets them, and its own target, back to null.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.ictservicesitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ExtendedCommonErrorView;

import app.ui.ResourceIds10;

import butterknife.internal.Utils;

public class ICTServicesItemView_ViewBinding implements Unbinder {
    private ICTServicesItemView target;

    public ICTServicesItemView_ViewBinding(ICTServicesItemView target, View source) {
        this.target = target;
        target.mServices = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ict_services, "field 'mServices'", TextView.class);
        target.mLicenses = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ict_licenses, "field 'mLicenses'", TextView.class);
        // Group is a ConstraintLayout helper view, so it is looked up by id like the others, and
        // findRequiredViewAsType throws if the id is missing or the class differs.
        target.mGroup = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ict_group, "field 'mGroup'", Group.class);
        target.mLoading = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ict_loading, "field 'mLoading'", ImageView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ict_error_view, "field 'mErrorView'", ExtendedCommonErrorView.class);
    }

    @Override
    public void unbind() {
        ICTServicesItemView target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target before the fields makes a repeated unbind return early at the null
        // check.
        this.target = null;
        target.mServices = null;
        target.mLicenses = null;
        target.mGroup = null;
        target.mLoading = null;
        target.mErrorView = null;
    }
}

/*
 * Fills the two layout fields of CompanyOverviewItemView by looking each one up by id in the
 * inflated view, and unbind drops those references again.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import app.ui.ResourceIds10;

import butterknife.internal.Utils;

public class CompanyOverviewItemView_ViewBinding implements Unbinder {
    private CompanyOverviewItemView target;

    public CompanyOverviewItemView_ViewBinding(CompanyOverviewItemView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout,
        // and the quoted field name goes into that error message.
        target.backgroundContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.background_container, "field 'backgroundContainer'", LinearLayout.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.main_container, "field 'mainContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CompanyOverviewItemView target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.backgroundContainer = null;
        target.mainContainer = null;
    }
}

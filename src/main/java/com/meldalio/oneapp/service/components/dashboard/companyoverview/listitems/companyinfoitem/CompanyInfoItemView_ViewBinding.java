/*
 * Looks up the five layout fields of CompanyInfoItemView by id when the binding is constructed,
 * and clears them in unbind, so the view no longer holds references to its children after
 * unbinding.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.companyinfoitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ExtendedCommonErrorView;

import app.ui.ResourceIds10;

import butterknife.internal.Utils;

public class CompanyInfoItemView_ViewBinding implements Unbinder {
    private CompanyInfoItemView target;

    public CompanyInfoItemView_ViewBinding(CompanyInfoItemView target, View source) {
        this.target = target;
        target.mCompanyName = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.company_name, "field 'mCompanyName'", TextView.class);
        target.mCompanyServices = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.company_services, "field 'mCompanyServices'", TextView.class);
        target.mCompanyAddress = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.company_address, "field 'mCompanyAddress'", TextView.class);
        target.mCompanyInfoLoading = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.company_info_loading, "field 'mCompanyInfoLoading'", ImageView.class);
        // ExtendedCommonErrorView is checked like the platform types: a missing id, or a view of
        // another class, makes findRequiredViewAsType throw with the quoted field name in the
        // message.
        target.mCompanyErrorView = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.company_error_view, "field 'mCompanyErrorView'", ExtendedCommonErrorView.class);
    }

    @Override
    public void unbind() {
        CompanyInfoItemView target = this.target;
        // A second unbind finds target already null and returns at once, so unbinding twice does
        // nothing.
        if (target == null) {
            return;
        }
        this.target = null;
        target.mCompanyName = null;
        target.mCompanyServices = null;
        target.mCompanyAddress = null;
        target.mCompanyInfoLoading = null;
        target.mCompanyErrorView = null;
    }
}

/*
 * Connects CompanyDetailsActivity's view fields to the views under a given root and releases them
 * again. The constructor looks up each view id under source and stores it in the matching field;
 * unbind sets those fields back to null and may be called only once per binding.
 */
package com.meldalio.oneapp.service.components.companyoverview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
    private CompanyDetailsActivity target;

    public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing under source or
        // the view is not of the requested type, so the layout must contain all seven ids.
        target.mCompanyNameTextView = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.COMPANY_NAME, "field 'mCompanyNameTextView'", TextView.class);
        target.mCompanyAddressTextView = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.COMPANY_ADDRESS, "field 'mCompanyAddressTextView'", TextView.class);
        target.mSelfCareActionButton = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.SELF_CARE_ACTION, "field 'mSelfCareActionButton'", AppButton.class);
        target.mSelfCareInfoTextView = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.SELF_CARE_INFO, "field 'mSelfCareInfoTextView'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTAINER, "field 'mContainer'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.PROGRESS_BAR, "field 'mProgressBar'", ProgressBar.class);
        target.mMainContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.MAIN_CONTAINER, "field 'mMainContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CompanyDetailsActivity target = this.target;
        // Because target is cleared before the fields, a second unbind hits this guard instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompanyNameTextView = null;
        target.mCompanyAddressTextView = null;
        target.mSelfCareActionButton = null;
        target.mSelfCareInfoTextView = null;
        target.mContainer = null;
        target.mProgressBar = null;
        target.mMainContainer = null;
    }
}

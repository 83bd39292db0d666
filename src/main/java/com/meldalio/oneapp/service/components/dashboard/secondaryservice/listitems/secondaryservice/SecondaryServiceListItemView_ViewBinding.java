/*
 * Fills the view fields of one secondary-service list item from its inflated layout and clears
 * them again. The constructor looks up each view by id under the given root with Butter Knife's
 * Utils, which throws when a required view is missing or has the wrong type; the quoted field name
 * passed with each lookup is what that error message reports. unbind() nulls the same fields and
 * the stored target, so it can run only once per binding.
 */
package com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.secondaryservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.shimmer.ShimmerListItemView;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class SecondaryServiceListItemView_ViewBinding implements Unbinder {
    /**
     * Holds the list item whose fields were filled; null after unbind(), which is how a repeated
     * unbind() is detected.
     */
    private SecondaryServiceListItemView target;

    /**
     * The fields are assigned directly rather than through setters, so they must be visible from
     * this package; the root view is the one searched for each id.
     */
    public SecondaryServiceListItemView_ViewBinding(SecondaryServiceListItemView secondaryServiceListItemView, View view) {
        this.target = secondaryServiceListItemView;
        secondaryServiceListItemView.mSimpleUsageValue = Utils.findRequiredViewAsType(view, ResourceIds10.id.simpleUsageValue, "field 'mSimpleUsageValue'", TextView.class);
        secondaryServiceListItemView.mSimpleUsageLabel = Utils.findRequiredViewAsType(view, ResourceIds10.id.simpleUsageLabel, "field 'mSimpleUsageLabel'", TextView.class);
        secondaryServiceListItemView.mLoadingView = Utils.findRequiredViewAsType(view, ResourceIds10.id.loadingView, "field 'mLoadingView'", AppProgressBar.class);
        // Unlike the typed lookups, this one and those for mDotIndication and mRightArrow take any
        // View type, since the fields are held as plain View.
        secondaryServiceListItemView.mOverLayContainer = Utils.findRequiredView(view, ResourceIds10.id.overLayContainer, "field 'mOverLayContainer'");
        secondaryServiceListItemView.mLabelDefault = Utils.findRequiredViewAsType(view, ResourceIds10.id.labelDefault, "field 'mLabelDefault'", TextView.class);
        secondaryServiceListItemView.mLabelContact = Utils.findRequiredViewAsType(view, ResourceIds10.id.labelContact, "field 'mLabelContact'", TextView.class);
        secondaryServiceListItemView.mErrorRetryText = Utils.findRequiredViewAsType(view, ResourceIds10.id.errorRetryText, "field 'mErrorRetryText'", TextView.class);
        secondaryServiceListItemView.mServiceLine = Utils.findRequiredViewAsType(view, ResourceIds10.id.serviceLine, "field 'mServiceLine'", ConstraintLayout.class);
        secondaryServiceListItemView.mUsageIndicatorCnt = Utils.findRequiredViewAsType(view, ResourceIds10.id.usageIndicatorCnt, "field 'mUsageIndicatorCnt'", LinearLayout.class);
        secondaryServiceListItemView.mDotIndication = Utils.findRequiredView(view, ResourceIds10.id.dotIndication, "field 'mDotIndication'");
        secondaryServiceListItemView.mRightArrow = Utils.findRequiredView(view, ResourceIds10.id.rightArrow, "field 'mRightArrow'");
        secondaryServiceListItemView.mRoamingIcon = Utils.findRequiredViewAsType(view, ResourceIds10.id.roamingIcon, "field 'mRoamingIcon'", ImageView.class);
        secondaryServiceListItemView.mContactImageDisplayContainer = Utils.findRequiredViewAsType(view, ResourceIds10.id.contactImageDisplayContainer, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        secondaryServiceListItemView.mContactNameDisplayContainer = Utils.findRequiredViewAsType(view, ResourceIds10.id.contactNameDisplayContainer, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
        secondaryServiceListItemView.mServiceIcon = Utils.findRequiredViewAsType(view, ResourceIds10.id.serviceIcon, "field 'mServiceIcon'", ImageView.class);
        secondaryServiceListItemView.mServiceImage = Utils.findRequiredViewAsType(view, ResourceIds10.id.serviceImage, "field 'mServiceImage'", ImageView.class);
        secondaryServiceListItemView.mPhoneNumber = Utils.findRequiredViewAsType(view, ResourceIds10.id.phoneNumber, "field 'mPhoneNumber'", TextView.class);
        secondaryServiceListItemView.mServicesExtrasContainer = Utils.findRequiredViewAsType(view, ResourceIds10.id.servicesExtrasContainer, "field 'mServicesExtrasContainer'", LinearLayout.class);
        // If any lookup above throws, the fields already assigned keep their values and this
        // binding object is never handed back, so there is nothing to unbind.
        secondaryServiceListItemView.mProfileLoader = Utils.findRequiredViewAsType(view, ResourceIds10.id.profileLoader, "field 'mProfileLoader'", ShimmerListItemView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is copied to a local so it can be cleared before the item's fields are
        // nulled.
        SecondaryServiceListItemView secondaryServiceListItemView = this.target;
        if (secondaryServiceListItemView != null) {
            // Clearing the target first means any later call finds null and falls through to the
            // exception.
            this.target = null;
            // Each field bound in the constructor is reset here, so the item stops referencing the
            // inflated views; a field added to the constructor needs a matching line here.
            secondaryServiceListItemView.mSimpleUsageValue = null;
            secondaryServiceListItemView.mSimpleUsageLabel = null;
            secondaryServiceListItemView.mLoadingView = null;
            secondaryServiceListItemView.mOverLayContainer = null;
            secondaryServiceListItemView.mLabelDefault = null;
            secondaryServiceListItemView.mLabelContact = null;
            secondaryServiceListItemView.mErrorRetryText = null;
            secondaryServiceListItemView.mServiceLine = null;
            secondaryServiceListItemView.mUsageIndicatorCnt = null;
            secondaryServiceListItemView.mDotIndication = null;
            secondaryServiceListItemView.mRightArrow = null;
            secondaryServiceListItemView.mRoamingIcon = null;
            secondaryServiceListItemView.mContactImageDisplayContainer = null;
            secondaryServiceListItemView.mContactNameDisplayContainer = null;
            secondaryServiceListItemView.mServiceIcon = null;
            secondaryServiceListItemView.mServiceImage = null;
            secondaryServiceListItemView.mPhoneNumber = null;
            secondaryServiceListItemView.mServicesExtrasContainer = null;
            secondaryServiceListItemView.mProfileLoader = null;
            return;
        }
        // Reached only on a second unbind(), because the constructor always sets the target and
        // only the branch above clears it.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

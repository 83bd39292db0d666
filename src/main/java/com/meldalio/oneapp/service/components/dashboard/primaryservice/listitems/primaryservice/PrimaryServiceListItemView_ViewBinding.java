/*
 * Wires a PrimaryServiceListItemView to the child views of a given root view, then later releases
 * those references. The constructor finds each view by resource id in the root and stores it in a
 * field of the target item view, casting it where a specific widget type is needed. unbind clears
 * the target reference and each of those fields. The constructor must run before the item view
 * uses these fields, and unbind may run only once per binding.
 */
package com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryservice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.R;
import butterknife.internal.Utils;

public class PrimaryServiceListItemView_ViewBinding implements Unbinder {
    /**
     * The item view whose fields this binding filled. It becomes null after unbind, which is how a
     * second unbind is detected.
     */
    private PrimaryServiceListItemView target;

    /**
     * Every lookup runs against decorView, so it must be a root that contains each listed id.
     * Butter Knife's Utils throws IllegalStateException naming the field when an id is absent, so
     * a layout missing any of these views fails here at bind time instead of leaving a null field.
     */
    public PrimaryServiceListItemView_ViewBinding(PrimaryServiceListItemView primaryServiceListItemView, View decorView) {
        this.target = primaryServiceListItemView;
        // findRequiredViewAsType also casts the found view to the given class, and a wrong type
        // fails with an exception naming the field. For example, a TextView under
        // cntWthNotifiction would not pass as a ConstraintLayout.
        primaryServiceListItemView.mCntWithNotification = Utils.findRequiredViewAsType(decorView, R.id.cntWthNotifiction, "field 'mCntWithNotification'", ConstraintLayout.class);
        primaryServiceListItemView.mConsumptionContainer = Utils.findRequiredViewAsType(decorView, R.id.consumption_details_containers, "field 'mConsumptionContainer'", FrameLayout.class);
        primaryServiceListItemView.mNotificationContainer = Utils.findRequiredViewAsType(decorView, R.id.notification_bar, "field 'mNotificationContainer'", LinearLayout.class);
        primaryServiceListItemView.mServiceLine = Utils.findRequiredViewAsType(decorView, R.id.service_item, "field 'mServiceLine'", ConstraintLayout.class);
        primaryServiceListItemView.mLabelDefault = Utils.findRequiredViewAsType(decorView, R.id.label_default, "field 'mLabelDefault'", TextView.class);
        primaryServiceListItemView.mLabelContact = Utils.findRequiredViewAsType(decorView, R.id.label_contact, "field 'mLabelContact'", TextView.class);
        primaryServiceListItemView.mSimpleUsageValue = Utils.findRequiredViewAsType(decorView, R.id.simple_usage_value, "field 'mSimpleUsageValue'", TextView.class);
        primaryServiceListItemView.mSimpleUsageLabel = Utils.findRequiredViewAsType(decorView, R.id.simple_usage_label, "field 'mSimpleUsageLabel'", TextView.class);
        primaryServiceListItemView.mServiceIcon = Utils.findRequiredViewAsType(decorView, R.id.ic_contact_icon, "field 'mServiceIcon'", ImageView.class);
        primaryServiceListItemView.mServiceImage = Utils.findRequiredViewAsType(decorView, R.id.icRtlMagentaLogo, "field 'mServiceImage'", ImageView.class);
        primaryServiceListItemView.mUsageLoadingView = Utils.findRequiredViewAsType(decorView, R.id.ProgressBarSimpleUsage, "field 'mUsageLoadingView'", AppProgressBar.class);
        // Both contact fields are cast to ContactDisplayView, so the layout must use that class
        // under both ids.
        primaryServiceListItemView.mContactImageDisplayContainer = Utils.findRequiredViewAsType(decorView, R.id.icContactServiceSingleContact, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        primaryServiceListItemView.mContactNameDisplayContainer = Utils.findRequiredViewAsType(decorView, R.id.tvContactServiceSingleContact, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
        // findRequiredView checks only that the view is present and does no cast, so this field
        // and the others filled this way take whatever View type the layout holds.
        primaryServiceListItemView.mConsumptionDivider = Utils.findRequiredView(decorView, R.id.consumption_details_container_divider, "field 'mConsumptionDivider'");
        primaryServiceListItemView.mRightArrow = Utils.findRequiredView(decorView, R.id.icChevronRightPrimaryService, "field 'mRightArrow'");
        primaryServiceListItemView.mErrorRetryText = Utils.findRequiredViewAsType(decorView, R.id.errorRetryText, "field 'mErrorRetryText'", TextView.class);
        primaryServiceListItemView.mPhoneNumber = Utils.findRequiredViewAsType(decorView, R.id.phoneNumber, "field 'mPhoneNumber'", TextView.class);
        primaryServiceListItemView.mOverLayContainer = Utils.findRequiredView(decorView, R.id.oveylay, "field 'mOverLayContainer'");
        primaryServiceListItemView.mProfileShimmer = Utils.findRequiredView(decorView, R.id.profile_shimmer, "field 'mProfileShimmer'");
        primaryServiceListItemView.mConsumptionShimmer = Utils.findRequiredView(decorView, R.id.consumption_shimmer, "field 'mConsumptionShimmer'");
        primaryServiceListItemView.mConsumptionDividerShimmer = Utils.findRequiredView(decorView, R.id.consumption_divider_shimmer, "field 'mConsumptionDividerShimmer'");
    }

    /**
     * After this returns, the item view's bound fields are null, so any code in the item view that
     * runs later must not dereference them.
     */
    public void unbind() {
        PrimaryServiceListItemView primaryServiceListItemView = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // succeeding.
        if (primaryServiceListItemView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so that any later call trips the guard above.
        this.target = null;
        // Each field assigned in the constructor is nulled here. A field added to the constructor
        // needs a matching line in this list, or its view stays referenced.
        primaryServiceListItemView.mCntWithNotification = null;
        primaryServiceListItemView.mConsumptionContainer = null;
        primaryServiceListItemView.mNotificationContainer = null;
        primaryServiceListItemView.mServiceLine = null;
        primaryServiceListItemView.mLabelDefault = null;
        primaryServiceListItemView.mLabelContact = null;
        primaryServiceListItemView.mSimpleUsageValue = null;
        primaryServiceListItemView.mSimpleUsageLabel = null;
        primaryServiceListItemView.mServiceIcon = null;
        primaryServiceListItemView.mServiceImage = null;
        primaryServiceListItemView.mUsageLoadingView = null;
        primaryServiceListItemView.mContactImageDisplayContainer = null;
        primaryServiceListItemView.mContactNameDisplayContainer = null;
        primaryServiceListItemView.mConsumptionDivider = null;
        primaryServiceListItemView.mRightArrow = null;
        primaryServiceListItemView.mErrorRetryText = null;
        primaryServiceListItemView.mPhoneNumber = null;
        primaryServiceListItemView.mOverLayContainer = null;
        primaryServiceListItemView.mProfileShimmer = null;
        primaryServiceListItemView.mConsumptionShimmer = null;
        primaryServiceListItemView.mConsumptionDividerShimmer = null;
    }
}

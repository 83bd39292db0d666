/*
 * Assigns the usage-alerts row's six view fields from its inflated layout and clears them on
 * unbind. The lookups and the nulling cover the same six fields, so a new @BindView field needs a
 * line in both.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.usagealertsitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ExtendedCommonErrorView;

import butterknife.internal.Utils;
import app.ui.ResourceIds;

public class UsageAlertsItemView_ViewBinding implements Unbinder {
    private UsageAlertsItemView target;

    public UsageAlertsItemView_ViewBinding(UsageAlertsItemView target, View source) {
        this.target = target;
        // Each required lookup fails, naming the quoted field, when its id is absent under source
        // or the view is not of the given class.
        target.mVoiceUsage = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.voice_usage,
                "field 'mVoiceUsage'", TextView.class);
        target.mDataUsage = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.data_usage,
                "field 'mDataUsage'", TextView.class);
        target.mSpending = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.spending,
                "field 'mSpending'", TextView.class);
        target.mUsagesLoading = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.usages_loading,
                "field 'mUsagesLoading'", ImageView.class);
        target.mUsagesErrorView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.usages_error_view,
                "field 'mUsagesErrorView'", ExtendedCommonErrorView.class);
        // The group comes from the g_pending_requests id, as its @BindView annotation states.
        target.mGroup = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.g_pending_requests,
                "field 'mGroup'", Group.class);
    }

    @Override
    public void unbind() {
        UsageAlertsItemView target = this.target;
        // A second unbind finds target null and returns.
        if (target == null) {
            return;
        }
        this.target = null;
        // After this, the row's bound fields are null, so calling its display methods throws
        // NullPointerException.
        target.mVoiceUsage = null;
        target.mDataUsage = null;
        target.mSpending = null;
        target.mUsagesLoading = null;
        target.mUsagesErrorView = null;
        target.mGroup = null;
    }
}

/*
 * Wires a ServiceUsageIndicator's view fields. The constructor looks up each child by id under the
 * source view and stores it in the matching field of the target, and unbind reverses this by
 * nulling the same twelve fields. The stored target reference is the state both methods share.
 * unbind clears it before touching the fields, which makes the binder usable for one unbind only.
 */
package com.meldalio.oneapp.service.components.planusagewidget.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class ServiceUsageIndicator_ViewBinding implements Unbinder {
    private ServiceUsageIndicator target;

    /**
     * Each lookup is required. findRequiredViewAsType throws when the id is missing under source
     * or the view has the wrong class, and the quoted field name goes into that error message.
     */
    public ServiceUsageIndicator_ViewBinding(ServiceUsageIndicator target, View source) {
        this.target = target;

        target.mDeterminateContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.determinate_container, "field 'mDeterminateContainer'", ViewGroup.class);
        target.mIndeterminateContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.indeterminate_container, "field 'mIndeterminateContainer'", ViewGroup.class);
        target.mIndeterminateText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.indeterminate_text, "field 'mIndeterminateText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.title, "field 'mTitleText'", TextView.class);
        target.mProgressLineContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.progress_line_container, "field 'mProgressLineContainer'", ViewGroup.class);
        // mProgressLine is declared as a plain View, so only its presence is checked, not its
        // class.
        target.mProgressLine = Utils.findRequiredView(source, ResourceIds.ViewIds.progress_line, "field 'mProgressLine'");
        target.mCurrentValueText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.current_value_text, "field 'mCurrentValueText'", TextView.class);
        target.mMaxValueText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.max_value_text, "field 'mMaxValueText'", TextView.class);
        target.mTimestampText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.timestamp_text, "field 'mTimestampText'", TextView.class);
        target.mTimestampTextInline = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.timestamp_text_inline, "field 'mTimestampTextInline'", TextView.class);
        target.mServiceUsageDataContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.service_usage_data_container, "field 'mServiceUsageDataContainer'", LinearLayout.class);
        target.mActionButton = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.action_button, "field 'mActionButton'", AppButton.class);
    }

    @Override
    public void unbind() {
        ServiceUsageIndicator target = this.target;
        // Clearing target first makes the method one-shot: a second call sees null and throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the widget's references to its child views after unbinding.
        target.mDeterminateContainer = null;
        target.mIndeterminateContainer = null;
        target.mIndeterminateText = null;
        target.mTitleText = null;
        target.mProgressLineContainer = null;
        target.mProgressLine = null;
        target.mCurrentValueText = null;
        target.mMaxValueText = null;
        target.mTimestampText = null;
        target.mTimestampTextInline = null;
        target.mServiceUsageDataContainer = null;
        target.mActionButton = null;
    }
}

/*
 * Looks up the message, request button, toolbar and title views of a RequestOtpFragment in its
 * root view and assigns them to the fragment's fields; unbind() nulls all four and refuses a
 * second call.
 */
package com.meldalio.oneapp.service.components.calllist.requestotp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class RequestOtpFragment_ViewBinding implements Unbinder {
    private RequestOtpFragment target;

    public RequestOtpFragment_ViewBinding(RequestOtpFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the inflated layout or the view is not of
        // the expected type (AppServiceChipTextView, AppButton, AppFullBottomSheetToolbar or
        // TextView), so a mismatched layout fails at bind time instead of later.
        target.mOtpRequestMessage = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.OTP_REQUEST_MESSAGE, "field 'mOtpRequestMessage'", AppServiceChipTextView.class);
        target.mOtpRequestButton = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.OTP_REQUEST_BUTTON, "field 'mOtpRequestButton'", AppButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.TOOLBAR, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.TITLE, "field 'mTitle'", TextView.class);
    }

    public void unbind() {
        RequestOtpFragment target = this.target;
        // Because the target is nulled first, calling unbind twice throws instead of clearing
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mOtpRequestMessage = null;
            target.mOtpRequestButton = null;
            target.mToolbar = null;
            target.mTitle = null;
        }
    }
}

/*
 * Binds and releases the five view fields of CallCentreInfoCardWidget for the view binding
 * library. The constructor resolves each field by id from the inflated view. unbind drops the
 * target reference before setting every field to null, so each binding can be released only once.
 */
package com.meldalio.oneapp.service.components.callcentreinfocard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class CallCentreInfoCardWidget_ViewBinding implements Unbinder {

    private CallCentreInfoCardWidget target;

    public CallCentreInfoCardWidget_ViewBinding(CallCentreInfoCardWidget target, View view) {
        this.target = target;
        // Each lookup is required. An id missing from the layout, or holding another view type,
        // fails here with the field name from the string in the error.
        target.mPhoneNumberTextView = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PHONE_NUMBER_TEXT, "field 'mPhoneNumberTextView'",
                TextView.class);
        target.mEmailAddressTextView = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.EMAIL_ADDRESS_TEXT, "field 'mEmailAddressTextView'",
                TextView.class);
        target.mActionButton = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.ACTION_BUTTON, "field 'mActionButton'", AppButton.class);
        // The groups are ConstraintLayout helpers, bound like any other view; the widget uses them
        // to hide a whole row at once.
        target.mGroupPhone = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.GROUP_PHONE, "field 'mGroupPhone'",
                Group.class);
        target.mGroupEmail = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.GROUP_EMAIL, "field 'mGroupEmail'",
                Group.class);
    }

    @Override
    public void unbind() {
        CallCentreInfoCardWidget target = this.target;
        // A repeated unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneNumberTextView = null;
        target.mEmailAddressTextView = null;
        target.mActionButton = null;
        target.mGroupPhone = null;
        target.mGroupEmail = null;
    }
}

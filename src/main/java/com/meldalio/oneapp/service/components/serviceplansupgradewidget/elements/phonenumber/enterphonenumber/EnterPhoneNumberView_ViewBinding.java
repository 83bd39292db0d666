/*
 * Binds EnterPhoneNumberView's phone-number field from the inflated layout and clears it again on
 * unbind; the lookup is required, so a missing id fails during binding.
 */
package com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.phonenumber.enterphonenumber;

import android.view.View;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppEditText;

import butterknife.internal.Utils;
import app.ui.ViewIds;

public class EnterPhoneNumberView_ViewBinding implements Unbinder {
    private EnterPhoneNumberView boundView;

    public EnterPhoneNumberView_ViewBinding(EnterPhoneNumberView target, View source) {
        this.boundView = target;
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, ViewIds.PHONE_NUMBER, "field 'mPhoneNumber'", AppEditText.class);
    }

    /**
     * Clears the field and the target reference; a second call throws because the reference is
     * already null.
     */
    public void unbind() {
        if (this.boundView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        EnterPhoneNumberView target = this.boundView;
        target.mPhoneNumber = null;
        this.boundView = null;
    }
}

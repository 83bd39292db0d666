/*
 * Binds PinWidget's title, description, PIN input, counter, submit button and spacer fields by id
 * from the inflated view tree, and nulls them again on unbind. Every lookup is required, so a
 * missing id or a wrong view type fails during binding. unbind does nothing after its first call,
 * because it clears target and returns on null.
 */
package com.meldalio.oneapp.screenlock.components.screenlockwidget.pin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppEditText;

import app.ui.ActionButton;
import app.ui.ResourceIds9;
import butterknife.internal.Utils;

public class PinWidget_ViewBinding implements Unbinder {
    private PinWidget target;

    public PinWidget_ViewBinding(PinWidget target, View source) {
        this.target = target;
        target.mAuthenticationState = Utils.findRequiredViewAsType(source, ResourceIds9.id.screen_lock_state, "field 'mAuthenticationState'", TextView.class);
        target.mAuthenticationStateDescription = Utils.findRequiredViewAsType(source, ResourceIds9.id.description, "field 'mAuthenticationStateDescription'", TextView.class);
        target.mAuthenticationStateDescriptionForAuthentication = Utils.findRequiredViewAsType(source, ResourceIds9.id.after_description, "field 'mAuthenticationStateDescriptionForAuthentication'", TextView.class);
        // Must resolve to an AppEditText, because PinWidget calls its own methods such as
        // addTextWatcher and clearInput on this field.
        target.mPinValueText = Utils.findRequiredViewAsType(source, ResourceIds9.id.pinValue, "field 'mPinValueText'", AppEditText.class);
        target.mCharsRemainingText = Utils.findRequiredViewAsType(source, ResourceIds9.id.charsRemainingText, "field 'mCharsRemainingText'", TextView.class);
        target.mManagePinButton = Utils.findRequiredViewAsType(source, ResourceIds9.id.btnManagePin, "field 'mManagePinButton'", ActionButton.class);
        // Looked up without a type check, because PinWidget only changes the spacer's visibility,
        // which any View supports.
        target.mSpacer = Utils.findRequiredView(source, ResourceIds9.id.spacer, "field 'mSpacer'");
    }

    @Override
    public void unbind() {
        PinWidget widget = target;
        if (widget == null) {
            return;
        }
        // Clearing target first makes any later unbind stop at the null check above.
        target = null;
        widget.mAuthenticationState = null;
        widget.mAuthenticationStateDescription = null;
        widget.mAuthenticationStateDescriptionForAuthentication = null;
        widget.mPinValueText = null;
        widget.mCharsRemainingText = null;
        widget.mManagePinButton = null;
        widget.mSpacer = null;
    }
}

/*
 * Fills the verify-OTP fragment's view fields with views found by id in its inflated layout, and
 * clears them on unbind. The constructor binds all seven fields at once. unbind nulls them and
 * drops the target, so a second unbind call fails.
 */
package com.meldalio.oneapp.service.components.calllist.verifyotp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.AppResources;
import butterknife.internal.Utils;

public class VerifyOtpFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound; set to null by unbind, which marks the bindings as cleared.
     */
    private VerifyOtpFragment target;

    public VerifyOtpFragment_ViewBinding(VerifyOtpFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.mMessage = Utils.findRequiredViewAsType(source, AppResources.IdResources.MESSAGE, "field 'mMessage'", AppServiceChipTextView.class);
        target.mInputField = Utils.findRequiredViewAsType(source, AppResources.IdResources.INPUT_FIELD, "field 'mInputField'", AppEditText.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, AppResources.IdResources.SUBMIT_BUTTON, "field 'mSubmitBtn'", SubmitButton.class);
        target.mResendBtn = Utils.findRequiredViewAsType(source, AppResources.IdResources.RESEND_BUTTON, "field 'mResendBtn'", AppButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, AppResources.IdResources.TOOLBAR, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, AppResources.IdResources.TITLE, "field 'mTitle'", TextView.class);
        target.mOtpCharacterCounter = Utils.findRequiredViewAsType(source, AppResources.IdResources.OTP_CHARACTER_COUNTER, "field 'mOtpCharacterCounter'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyOtpFragment target = this.target;
        // A second unbind throws instead of nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder's own reference is dropped before the fields are cleared.
        this.target = null;

        // Nulling the fields releases the views while the fragment object itself may outlive its
        // layout.
        target.mMessage = null;
        target.mInputField = null;
        target.mSubmitBtn = null;
        target.mResendBtn = null;
        target.mToolbar = null;
        target.mTitle = null;
        target.mOtpCharacterCounter = null;
    }
}

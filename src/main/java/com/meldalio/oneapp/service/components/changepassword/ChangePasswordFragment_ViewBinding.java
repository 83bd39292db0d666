/*
 * Fills the change-password fragment's view fields with views found by id in its inflated layout,
 * and clears them on unbind. The constructor binds all seven fields in one pass. unbind nulls them
 * and drops its target, so a second unbind call throws.
 */
package com.meldalio.oneapp.service.components.changepassword;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.RuleSetResultView;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.AppResources;
import butterknife.internal.Utils;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound; null after unbind, which marks the bindings as cleared.
     */
    private ChangePasswordFragment target;

    public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field in the error.
        target.mPasswordField = Utils.findRequiredViewAsType(source, AppResources.IdResources.PASSWORD_FIELD, "field 'mPasswordField'", AppEditText.class);
        target.mPasswordResult = Utils.findRequiredViewAsType(source, AppResources.IdResources.PASSWORD_RESULT, "field 'mPasswordResult'", RuleSetResultView.class);
        target.mRepeatPasswordField = Utils.findRequiredViewAsType(source, AppResources.IdResources.REPEAT_PASSWORD_FIELD, "field 'mRepeatPasswordField'", AppEditText.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, AppResources.IdResources.SUBMIT_BUTTON, "field 'mSubmitBtn'", SubmitButton.class);
        target.mMainContainer = Utils.findRequiredViewAsType(source, AppResources.IdResources.MAIN_CONTAINER, "field 'mMainContainer'", LinearLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, AppResources.IdResources.PROGRESS, "field 'mProgress'", AppProgressBar.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, AppResources.IdResources.TOOLBAR, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder releases the fragment before clearing its fields.
        this.target = null;

        // Nulling each field releases the views while the fragment object may outlive its layout.
        target.mPasswordField = null;
        target.mPasswordResult = null;
        target.mRepeatPasswordField = null;
        target.mSubmitBtn = null;
        target.mMainContainer = null;
        target.mProgress = null;
        target.mToolbar = null;
    }
}

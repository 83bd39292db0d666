/*
 * Links an EditSlaveSimInfoFragment to its toolbar, description text, edit field, reset button and
 * submit button, found by id in the source view. Each lookup checks that the id is present and
 * that the view has the declared widget type, and throws an exception naming the field if either
 * check fails. On unbind, all five fields are set back to null.
 */
package com.meldalio.oneapp.service.components.manageservice.components.slaveSim.editSlaveSimInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.R;
import butterknife.internal.Utils;

public class EditSlaveSimInfoFragment_ViewBinding implements Unbinder {
    private EditSlaveSimInfoFragment target;

    public EditSlaveSimInfoFragment_ViewBinding(EditSlaveSimInfoFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        target.mEditDescription = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'mEditDescription'", TextView.class);
        target.mEditView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'mEditView'", AppEditText.class);
        target.mResetButton = Utils.findRequiredViewAsType(source, R.id.reset_button, "field 'mResetButton'", AppButton.class);
        // The submit button must be a SubmitButton, not just any AppButton, or this lookup throws.
        target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'mSubmitButton'", SubmitButton.class);
    }

    @Override
    public void unbind() {
        EditSlaveSimInfoFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the fields makes a repeated unbind throw rather than
        // do nothing.
        this.target = null;

        target.mToolbar = null;
        target.mEditDescription = null;
        target.mEditView = null;
        target.mResetButton = null;
        target.mSubmitButton = null;
    }
}

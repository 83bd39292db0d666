/*
 * Links the name, description and divider fields of a SlaveSimItemView to views found by id in the
 * source view, and nulls them on unbind.
 */
package com.meldalio.oneapp.service.components.manageservice.components.slaveSim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class SlaveSimItemView_ViewBinding implements Unbinder {
    private SlaveSimItemView target;

    public SlaveSimItemView_ViewBinding(SlaveSimItemView target, View source) {
        this.target = target;

        target.mSimName = Utils.findRequiredViewAsType(source, R.id.sim_name, "field 'mSimName'", TextView.class);
        target.mSimDescription = Utils.findRequiredViewAsType(source, R.id.sim_description, "field 'mSimDescription'", TextView.class);
        // The divider is looked up as a plain View with no type check, and fails only if the id is
        // missing.
        target.mDevider = Utils.findRequiredView(source, R.id.devider, "field 'mDevider'");
    }

    @Override
    public void unbind() {
        SlaveSimItemView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws because the target is already null.
        this.target = null;

        target.mSimName = null;
        target.mSimDescription = null;
        target.mDevider = null;
    }
}

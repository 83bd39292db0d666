/*
 * Links a ManageableVasItemView to its title and bottom views, found by id in the source view, and
 * later unlinks them. If a view is missing, the lookup throws an exception that names the field.
 */
package com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class ManageableVasItemView_ViewBinding implements Unbinder {
    private ManageableVasItemView target;

    public ManageableVasItemView_ViewBinding(ManageableVasItemView target, View source) {
        this.target = target;

        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mBottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    }

    @Override
    public void unbind() {
        ManageableVasItemView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second call to unbind throws instead of nulling fields
        // twice.
        this.target = null;

        target.mTitleText = null;
        target.mBottomView = null;
    }
}

/*
 * Links a VasCategoryItemView to its title text and divider, found by id in the source view, and
 * unlinks them on unbind. If either id is missing, the lookup throws an exception naming the
 * field.
 */
package com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class VasCategoryItemView_ViewBinding implements Unbinder {
    private VasCategoryItemView target;

    public VasCategoryItemView_ViewBinding(VasCategoryItemView target, View source) {
        this.target = target;

        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    }

    @Override
    public void unbind() {
        VasCategoryItemView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // After this, any later unbind hits the null check above and throws.
        this.target = null;

        target.mTitleText = null;
        target.mDivider = null;
    }
}

/*
 * Looks up the main text, sub text and clear button in an EmptyCallListItemView's source view and
 * stores them on its fields; unbind() nulls all three and can run only once.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class EmptyCallListItemView_ViewBinding implements Unbinder {
    private EmptyCallListItemView target;

    public EmptyCallListItemView_ViewBinding(EmptyCallListItemView target, View source) {
        this.target = target;
        // Each of the three lookups throws if its id is missing from the layout or the view has
        // the wrong type, so a layout change is caught when the view is constructed.
        target.mMainText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.MAIN_TEXT, "field 'mMainText'", TextView.class);
        target.mSubText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.SUB_TEXT, "field 'mSubText'", TextView.class);
        target.mClearButton = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.CLEAR_BUTTON, "field 'mClearButton'", AppButton.class);
    }

    public void unbind() {
        EmptyCallListItemView target = this.target;
        // The target is cleared before the fields, and a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mMainText = null;
            target.mSubText = null;
            target.mClearButton = null;
        }
    }
}

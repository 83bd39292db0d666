/*
 * Copies the label and button views from the inflated layout into a ButtonRowView's fields and
 * clears them on unbind. Each lookup throws if its view is missing or of another type.
 */
package com.meldalio.oneapp.service.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ButtonRowView_ViewBinding implements Unbinder {
    private ButtonRowView target;

    public ButtonRowView_ViewBinding(ButtonRowView target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.LABEL_TEXT, "field 'mTextView'", TextView.class);
        target.mButton = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.BUTTON, "field 'mButton'", AppButton.class);
    }

    @Override
    public void unbind() {
        ButtonRowView target = this.target;
        // Clearing target on the first unbind makes any second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
        target.mButton = null;
    }
}

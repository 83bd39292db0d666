/*
 * Binds the two view fields of NotImplementedHomeFragment to views found by id in the source view,
 * and unbind clears them again. findRequiredViewAsType fails when a view is missing or has the
 * wrong type, naming the field in its message.
 */
package com.meldalio.oneapp.home.components.notimplemented;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.Resources2;
import butterknife.internal.Utils;

public class NotImplementedHomeFragment_ViewBinding implements Unbinder {

    private NotImplementedHomeFragment target;

    public NotImplementedHomeFragment_ViewBinding(NotImplementedHomeFragment target, View source) {
        this.target = target;

        target.mComponentName = Utils.findRequiredViewAsType(source,  Resources2.Ids.componentName, "field 'mComponentName'", TextView.class);

        target.mBackButton = Utils.findRequiredViewAsType(source,  Resources2.Ids.backButton, "field 'mBackButton'", AppButton.class);
    }

    @Override
    public void unbind() {
        NotImplementedHomeFragment target = this.target;
        // target is cleared before the fields are nulled. A second unbind then finds null and does
        // nothing, rather than failing.
        this.target = null;
        if (target != null) {
            target.mComponentName = null;
            target.mBackButton = null;
        }
    }

}

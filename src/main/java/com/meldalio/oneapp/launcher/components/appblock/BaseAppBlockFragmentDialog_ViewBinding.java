/*
 * Looks up the required description TextView of the layout when constructed and clears it again on
 * unbind, which may run only once.
 */
package com.meldalio.oneapp.launcher.components.appblock;

import android.view.View;
import android.widget.TextView;

import app.ui.R;
import butterknife.internal.Utils;
import butterknife.Unbinder;

/**
 * Binds the description of a block dialog.
 */
public class BaseAppBlockFragmentDialog_ViewBinding implements Unbinder {

    private BaseAppBlockFragmentDialog target;

    public BaseAppBlockFragmentDialog_ViewBinding(BaseAppBlockFragmentDialog target, View source) {
        this.target = target;
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'",
                TextView.class);
    }

    @Override
    public void unbind() {
        BaseAppBlockFragmentDialog target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the binding counts as spent before the view field is
        // released.
        this.target = null;
        target.mDescription = null;
    }
}

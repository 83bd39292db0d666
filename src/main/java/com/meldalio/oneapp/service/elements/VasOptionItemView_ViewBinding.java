/*
 * Copies the VAS row's five child views into its fields by id, and clears them all on unbind. Each
 * lookup throws when the id is missing from the root view, and the typed lookups also throw when
 * the view is not of the expected class.
 */
package com.meldalio.oneapp.service.elements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppSwitch;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class VasOptionItemView_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which marks the binding as used.
     */
    private VasOptionItemView target;

    public VasOptionItemView_ViewBinding(VasOptionItemView vasOptionItemView, View view) {
        this.target = vasOptionItemView;
        vasOptionItemView.mNameText = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.name_text, "field 'mNameText'", TextView.class);
        vasOptionItemView.mActiveSwitch = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.active_switch, "field 'mActiveSwitch'", AppSwitch.class);
        // The bottom line is kept as a plain View, so the untyped lookup is used here.
        vasOptionItemView.mBottomLine = Utils.findRequiredView(view, ResourceIds10.ViewIds.bottom_line, "field 'mBottomLine'");
        vasOptionItemView.mPendingChangeContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.pending_change_container, "field 'mPendingChangeContainer'", LinearLayout.class);
        vasOptionItemView.mPendingMessage = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.pending_message, "field 'mPendingMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        VasOptionItemView target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of a view that may
        // have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameText = null;
        target.mActiveSwitch = null;
        target.mBottomLine = null;
        target.mPendingChangeContainer = null;
        target.mPendingMessage = null;
    }
}

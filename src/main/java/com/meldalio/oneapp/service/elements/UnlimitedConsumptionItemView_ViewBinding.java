/*
 * Copies the unlimited-consumption row's three child views into its fields by id, and clears them
 * on unbind. Each lookup throws when the id is missing, and the typed lookups also throw on a
 * wrong type.
 */
package com.meldalio.oneapp.service.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppSwitch;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class UnlimitedConsumptionItemView_ViewBinding implements Unbinder {
    private UnlimitedConsumptionItemView target;

    public UnlimitedConsumptionItemView_ViewBinding(UnlimitedConsumptionItemView unlimitedConsumptionItemView, View view) {
        this.target = unlimitedConsumptionItemView;
        unlimitedConsumptionItemView.mNameText = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.name_text, "field 'mNameText'", TextView.class);
        unlimitedConsumptionItemView.mActiveSwitch = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.active_switch, "field 'mActiveSwitch'", AppSwitch.class);
        // mBottomLine is a plain View, so the untyped lookup is enough.
        unlimitedConsumptionItemView.mBottomLine = Utils.findRequiredView(view, ResourceIds10.ViewIds.bottom_line, "field 'mBottomLine'");
    }

    @Override
    public void unbind() {
        UnlimitedConsumptionItemView target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameText = null;
        target.mActiveSwitch = null;
        target.mBottomLine = null;
    }
}

/*
 * Connects the pinned service card's list field to the RecyclerView under a root. The lookup
 * throws IllegalStateException if the id is missing or the view is not a RecyclerView, and unbind
 * clears the field and throws if called twice.
 */
package com.meldalio.oneapp.service.components.companypinnedservicecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class CompanyPinnedServiceCardWidget_ViewBinding implements Unbinder {
    private CompanyPinnedServiceCardWidget target;

    public CompanyPinnedServiceCardWidget_ViewBinding(CompanyPinnedServiceCardWidget target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.LIST, "field 'mList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyPinnedServiceCardWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
    }
}

/*
 * Binds the screen's RecyclerView by id onto mList and clears it on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.meldalio.oneapp.service.components.juvostatusandhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class JuvoStatusAndHistoryActivity_ViewBinding implements Unbinder {
    private JuvoStatusAndHistoryActivity target;

    public JuvoStatusAndHistoryActivity_ViewBinding(JuvoStatusAndHistoryActivity target, View source) {
        this.target = target;
        // Fails if the layout has no view with this id or if that view is not a RecyclerView.
        target.mList = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.list, "field 'mList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JuvoStatusAndHistoryActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

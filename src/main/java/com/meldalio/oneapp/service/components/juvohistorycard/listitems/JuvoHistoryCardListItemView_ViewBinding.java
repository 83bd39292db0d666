/*
 * Wires the list-item view's five child views by id onto its fields and clears them again when
 * unbound. The constructor looks up each view in the source and assigns it to the target. unbind
 * nulls those fields, and a second call throws IllegalStateException.
 */
package com.meldalio.oneapp.service.components.juvohistorycard.listitems;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class JuvoHistoryCardListItemView_ViewBinding implements Unbinder {
    private JuvoHistoryCardListItemView target;

    public JuvoHistoryCardListItemView_ViewBinding(JuvoHistoryCardListItemView target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.container, "field 'mContainer'", ViewGroup.class);
        target.mIcon = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.icon, "field 'mIcon'", ImageView.class);
        target.mSubject = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.subject, "field 'mSubject'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.date, "field 'mDate'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.description, "field 'mDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        JuvoHistoryCardListItemView target = this.target;
        if (target != null) {
            // The target is cleared first, so any later unbind reaches the throw below.
            this.target = null;
            target.mContainer = null;
            target.mIcon = null;
            target.mSubject = null;
            target.mDate = null;
            target.mDescription = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

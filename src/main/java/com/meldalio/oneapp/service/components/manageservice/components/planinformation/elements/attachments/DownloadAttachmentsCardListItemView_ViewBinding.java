/*
 * Attaches a DownloadAttachmentsCardListItemView to the title text view and container layout found
 * in a source view, and later releases those references. The constructor fills both fields at
 * once; unbind clears them and forgets the target.
 */
package com.meldalio.oneapp.service.components.manageservice.components.planinformation.elements.attachments;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import app.ui.ResourceIds10.ViewIds;
import butterknife.internal.Utils;

public final class DownloadAttachmentsCardListItemView_ViewBinding implements Unbinder {
    private DownloadAttachmentsCardListItemView target;

    public DownloadAttachmentsCardListItemView_ViewBinding(DownloadAttachmentsCardListItemView target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, ViewIds.TITLE, "field 'mTitle'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER, "field 'mContainer'",
                ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        DownloadAttachmentsCardListItemView target = this.target;
        // A second unbind throws here instead of quietly nulling fields on a view this binding no
        // longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContainer = null;
    }
}

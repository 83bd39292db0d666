/*
 * Finds the shimmer layout in the source view and assigns it to the target's mShimmer field;
 * unbind() nulls the field and only works once.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.view.View;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

/**
 * Binds the views of ProgressBarItemView
 */

public class ProgressBarItemView_ViewBinding implements Unbinder {
    private ProgressBarItemView target;

    public ProgressBarItemView_ViewBinding(ProgressBarItemView target, View source) {
        this.target = target;
        // This throws if the source has no view with this id or the view is not a
        // ShimmerFrameLayout.
        target.mShimmer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.SHIMMER, "field 'mShimmer'", ShimmerFrameLayout.class);
    }

    public void unbind() {
        ProgressBarItemView target = this.target;
        // The first unbind nulls the target, so any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mShimmer = null;
        }
    }
}

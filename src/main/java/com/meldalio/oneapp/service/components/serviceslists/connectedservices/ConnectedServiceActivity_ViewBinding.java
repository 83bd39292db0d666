/*
 * Binds ConnectedServiceActivity's container and toolbar from the given source view and clears
 * both on unbind; each lookup is required, so a missing id or wrong view type fails during
 * binding.
 */
package com.meldalio.oneapp.service.components.serviceslists.connectedservices;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.toolbar.AppToolbar;

import butterknife.internal.Utils;
import app.ui.ViewIds;

public class ConnectedServiceActivity_ViewBinding implements Unbinder {
    private ConnectedServiceActivity boundActivity;

    public ConnectedServiceActivity_ViewBinding(ConnectedServiceActivity target, View source) {
        this.boundActivity = target;
        target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER, "field 'mContainer'", FrameLayout.class);
        target.mAppToolbar = Utils.findRequiredViewAsType(source, ViewIds.APP_TOOLBAR, "field 'mAppToolbar'", AppToolbar.class);
    }

    /**
     * Clears both fields and the activity reference; a second call throws because the reference is
     * already null.
     */
    public void unbind() {
        if (this.boundActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        ConnectedServiceActivity target = this.boundActivity;
        target.mContainer = null;
        target.mAppToolbar = null;
        this.boundActivity = null;
    }
}

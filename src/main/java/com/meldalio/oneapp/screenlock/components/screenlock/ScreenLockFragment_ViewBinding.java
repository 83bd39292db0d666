/*
 * Binds the fragment's five view fields and clears them again. The constructor looks up each
 * required view by resource id in the given root and assigns it, typed as its field. Each lookup
 * fails with an exception that names the field when the view is missing. unbind nulls the fields
 * so the fragment no longer holds the views.
 */
package com.meldalio.oneapp.screenlock.components.screenlock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.ResourceIds9;
import butterknife.internal.Utils;

public class ScreenLockFragment_ViewBinding implements Unbinder {
    
    private ScreenLockFragment target;
    
    public ScreenLockFragment_ViewBinding(ScreenLockFragment screenLockFragment, View view) {
        target = screenLockFragment;
        screenLockFragment.mScrollView = Utils.findRequiredViewAsType(view, ResourceIds9.IdResIds.SCROLL_VIEW, "field 'mScrollView'", ScrollView.class);
        screenLockFragment.mToolbar = Utils.findRequiredViewAsType(view, ResourceIds9.IdResIds.TOOLBAR, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
        screenLockFragment.mContainer = Utils.findRequiredViewAsType(view, ResourceIds9.IdResIds.CONTAINER, "field 'mContainer'", FrameLayout.class);
        screenLockFragment.mScreenLockWidgetContainer = Utils.findRequiredViewAsType(view, ResourceIds9.IdResIds.SCREEN_LOCK_WIDGET_CONTAINER, "field 'mScreenLockWidgetContainer'", ViewGroup.class);
        screenLockFragment.mScreenLockWidgetContainerAuthentication = Utils.findRequiredViewAsType(view, ResourceIds9.IdResIds.SCREEN_LOCK_WIDGET_CONTAINER_AUTHENTICATION, "field 'mScreenLockWidgetContainerAuthentication'", ViewGroup.class);
    }
    
    /**
     * Clears all five view fields and the target reference.
     */
    @Override
    public void unbind() {
        // Copying target to a local lets the guard catch a second call: the first call nulls
        // target, so any later call throws before touching the fields.
        ScreenLockFragment screenLockFragment = target;
        if (screenLockFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        screenLockFragment.mScrollView = null;
        screenLockFragment.mToolbar = null;
        screenLockFragment.mContainer = null;
        screenLockFragment.mScreenLockWidgetContainer = null;
        screenLockFragment.mScreenLockWidgetContainerAuthentication = null;
    }
}

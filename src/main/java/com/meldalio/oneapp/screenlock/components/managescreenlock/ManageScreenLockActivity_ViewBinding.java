/*
 * Attaches the two required views from the given root to the activity's bound fields by resource
 * id; a lookup fails with an exception naming the field if its view is missing.
 */
package com.meldalio.oneapp.screenlock.components.managescreenlock;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.utils.alert.AlertContainerView;

import app.ui.ResourceIds9;
import butterknife.internal.Utils;

public class ManageScreenLockActivity_ViewBinding implements Unbinder {
    
    private ManageScreenLockActivity target;
    
    public ManageScreenLockActivity_ViewBinding(ManageScreenLockActivity manageScreenLockActivity, View view) {
        target = manageScreenLockActivity;
        manageScreenLockActivity.mManageScreenLockWidgetContainer = Utils.findRequiredViewAsType(view, ResourceIds9.IdResIds.MANAGE_SCREEN_LOCK_WIDGET_CONTAINER, "field 'mManageScreenLockWidgetContainer'", LinearLayout.class);
        manageScreenLockActivity.mAlertContainerView = Utils.findRequiredViewAsType(view, ResourceIds9.IdResIds.ALERT_CONTAINER_VIEW, "field 'mAlertContainerView'", AlertContainerView.class);
    }
    
    /**
     * Leaves the bound fields and the target reference as they are, so calling it has no effect.
     */
    @Override
    public void unbind() {
    }
}

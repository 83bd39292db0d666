/*
 * ButterKnife binding for ManageableAssetListFooterView that looks up the connect-service button
 * by id at construction and clears it on unbind.
 */
package com.meldalio.oneapp.service.components.landing.elements;

import android.view.View;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ManageableAssetListFooterView_ViewBinding implements Unbinder {
    private ManageableAssetListFooterView target;

    public ManageableAssetListFooterView_ViewBinding(ManageableAssetListFooterView manageableAssetListFooterView, View view) {
        this.target = manageableAssetListFooterView;
        // Throws IllegalStateException if the layout lacks this id or the view found there is not
        // an AppButton.
        manageableAssetListFooterView.mConnectServiceButton = Utils.findRequiredViewAsType(view, ResourceIds10.Ids.CONNECT_SERVICE_BUTTON, "field 'mConnectServiceButton'", AppButton.class);
    }

    public void unbind() {
        ManageableAssetListFooterView manageableAssetListFooterView = this.target;
        // A second unbind finds target null and throws.
        if (manageableAssetListFooterView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        manageableAssetListFooterView.mConnectServiceButton = null;
    }
}

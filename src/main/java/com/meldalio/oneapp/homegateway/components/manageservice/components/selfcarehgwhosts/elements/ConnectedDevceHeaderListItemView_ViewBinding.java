/*
 * Fills the four view fields of a ConnectedDevceHeaderListItemView from its layout and nulls them
 * again on unbind. Every lookup is required, so a layout missing one of these ids fails at bind
 * time.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.R;

public class ConnectedDevceHeaderListItemView_ViewBinding implements Unbinder {
    private ConnectedDevceHeaderListItemView target;

    public ConnectedDevceHeaderListItemView_ViewBinding(ConnectedDevceHeaderListItemView target, View source) {
        this.target = target;

        // The quoted field name appears only in the error thrown when the id is missing or has the
        // wrong widget type.
        target.mText = Utils.findRequiredViewAsType(source, R.id.mText, "field 'mText'", TextView.class);
        target.mDeviceCount = Utils.findRequiredViewAsType(source, R.id.mDeviceCount, "field 'mDeviceCount'", TextView.class);
        target.lastConnectedText = Utils.findRequiredViewAsType(source, R.id.lastConnectedText, "field 'lastConnectedText'", TextView.class);
        target.mArrowIcon = Utils.findRequiredViewAsType(source, R.id.mArrowIcon, "field 'mArrowIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ConnectedDevceHeaderListItemView target = this.target;
        // Clearing target before the check makes a second unbind return without touching the view.
        this.target = null;
        if (target == null) {
            return;
        }
        target.mText = null;
        target.mDeviceCount = null;
        target.lastConnectedText = null;
        target.mArrowIcon = null;
    }
}

/*
 * Binds the self-care fragment's four view fields in the ButterKnife style. The constructor looks
 * up each id in the inflated view with Utils.findRequiredViewAsType, which throws when a view is
 * missing or has the wrong type, and assigns the result to the field. unbind only clears the
 * target reference.
 */
package com.meldalio.oneapp.service.components.manageservice.components.fixedinternetselfcare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppSwitch;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class FixedInternetSelfCareFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind has something to clear; the bound views stay in the fragment's own
     * fields.
     */
    private FixedInternetSelfCareFragment target;

    @Override
    public void unbind() {
        this.target = null;
    }

    public FixedInternetSelfCareFragment_ViewBinding(FixedInternetSelfCareFragment fixedInternetSelfCareFragment, View view) {
        this.target = fixedInternetSelfCareFragment;
        fixedInternetSelfCareFragment.mWifiStatusText = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.wifi_status_text, "field 'mWifiStatusText'", TextView.class);
        fixedInternetSelfCareFragment.mWifiStatusSwitch = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.wifi_status_switch, "field 'mWifiStatusSwitch'", AppSwitch.class);
        fixedInternetSelfCareFragment.mWifiStatusContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.wifi_status_container, "field 'mWifiStatusContainer'", LinearLayout.class);
        fixedInternetSelfCareFragment.mProgressBar = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
    }
}

package com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.elements;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.BaseHgwHostItemView;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import app.ui.AppResources2;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.ListItemView2;

/**
 * A row of the host's details telling how the host is connected: its name (the MAC address when
 * it has none) and its MAC address.
 */
public class ConnectedDeviceItemView extends BaseHgwHostItemView implements ListItemView2 {

    public ConnectedDeviceItemView(Context context) {
        super(context, AppResources2.LayoutRes.hgwHostLayoutText);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * Null or empty hides the row's text.
     */
    @Override
    public void setSubtext(CharSequence subtext) {
        TextView text = findViewById(AppResources2.IdRes.textSubtext);
        text.setVisibility(subtext == null || subtext.length() == 0 ? View.GONE : View.VISIBLE);
        text.setText(subtext);
    }

    @Override
    public void bind(Object data) {
        Device device = (Device) data;
        if (device != null) {
            String name = device.getName() != null ? device.getName() : device.getMac();
            setSubtext(device.getMac() != null && !device.getMac().equals(name) ? name + "\n" + device.getMac() : name);
        }
    }
}

/*
 * Renders a device's name and one status line in bind. The translator is injected in the
 * constructor, before bind uses it for the status texts.
 */
package com.meldalio.oneapp.homegateway.components.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import javax.inject.Inject;

import app.R;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.ListItemView2;
import app.ui.Translator;

/**
 * A device of the home: its name (the MAC address when it has none) and whether it is paused,
 * blocked or online.
 */
public class DeviceItemView extends LinearLayout implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    private final TextView mName;
    private final TextView mStatus;

    public DeviceItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mName = new TextView(context);
        mStatus = new TextView(context);
        addView(mName);
        addView(mStatus);
    }

    @Override
    public void bind(Object data) {
        Device device = (Device) data;
        // A null device leaves the row's previous texts in place.
        if (device == null) {
            return;
        }
        // Falls back to the MAC address only when the name is null.
        mName.setText(device.getName() != null ? device.getName() : device.getMac());
        // Status goes by precedence: paused first, then blocked, then online or offline. A device
        // that is both paused and blocked therefore shows as paused.
        if (device.isItPaused()) {
            mStatus.setText(mLanguageService.getTranslationString(R.string.chip_text_hgw_paused));
        } else if (device.isItBlocked()) {
            mStatus.setText(mLanguageService.getTranslationString(R.string.chip_text_hgw_blocked));
        } else {
            mStatus.setText(mLanguageService.getTranslationString(device.isOnline() ? R.string.wifi_status_on : R.string.wifi_status_off));
        }
    }
}

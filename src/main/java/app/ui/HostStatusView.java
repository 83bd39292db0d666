/*
 * Shows a device's state as one translated word, chosen from its paused, blocked and online flags.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import javax.inject.Inject;

/**
 * The state of a device of the home: paused, blocked, online or offline.
 */
public class HostStatusView extends TextView implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    public HostStatusView(Context context) {
        super(context);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void bind(Object data) {
        Device device = (Device) data;
        // Null data leaves the text as it was. Paused wins over blocked, and blocked over online:
        // a paused, offline device reads paused.
        if (device != null) {
            setText(mLanguageService.getTranslationString(device.isItPaused() ? R.string.chip_text_hgw_paused
                    : device.isItBlocked() ? R.string.chip_text_hgw_blocked
                    : device.isOnline() ? R.string.wifi_status_on : R.string.wifi_status_off));
        }
    }
}

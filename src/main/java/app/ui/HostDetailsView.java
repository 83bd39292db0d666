package app.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import java.util.Locale;

import javax.inject.Inject;

/**
 * What is known of a device of the home: its name (the MAC address when it has none), its type
 * and its MAC address.
 */
public class HostDetailsView extends LinearLayout implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    private final TextView mName;
    private final TextView mType;
    private final TextView mMac;

    public HostDetailsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mName = new TextView(context);
        mType = new TextView(context);
        mMac = new TextView(context);
        addView(mName);
        addView(mType);
        addView(mMac);
    }

    @Override
    public void bind(Object data) {
        Device device = (Device) data;
        if (device != null) {
            mName.setText(device.getName() != null ? device.getName() : device.getMac());
            // the type in words ("PHONE" reads "Phone", "SMART_TV" "Smart tv")
            mType.setText(device.getType() != null ? device.getType().charAt(0) + device.getType().substring(1).toLowerCase(Locale.ROOT).replace('_', ' ') : null);
            mMac.setText(device.getMac());
        }
    }
}

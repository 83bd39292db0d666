package app.ui;

import android.content.Context;
import android.widget.CheckBox;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import javax.inject.Inject;

/**
 * A device of the home that can be chosen: its name (the MAC address when it has none) on a
 * check box.
 */
public class DeviceSelectionView extends CheckBox implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    private Device mDevice;

    public DeviceSelectionView(Context context) {
        super(context);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void bind(Object data) {
        mDevice = (Device) data;
        if (mDevice != null) {
            setText(mDevice.getName() != null ? mDevice.getName() : mDevice.getMac());
        }
    }

    public Device getDevice() {
        return mDevice;
    }
}

/*
 * Checkbox listener bound to one device. Every checked-state change is forwarded, with the new
 * state, to SelectDevicesFragment.onDeviceChecked for the fragment and device given at
 * construction; the button itself is not used.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.homegateway.components.timerules.selectdevices.SelectDevicesFragment;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

public final class DeviceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final SelectDevicesFragment fragment;
    private final Device device;

    public DeviceCheckedChangeListener(SelectDevicesFragment fragment, Device device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SelectDevicesFragment.onDeviceChecked(fragment, device, isChecked);
    }
}

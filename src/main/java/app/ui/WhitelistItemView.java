package app.ui;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.meldalio.oneapp.homegatewayinterface.data.response.Device;

import javax.inject.Inject;

/**
 * A device of the home on the allowed list: its name (the MAC address when it has none) and a
 * switch, on when the device has a whitelist rule.
 */
public class WhitelistItemView extends Switch implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    public WhitelistItemView(Context context) {
        super(context);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void bind(Object data) {
        Device device = (Device) data;
        if (device != null) {
            setText(device.getName() != null ? device.getName() : device.getMac());
            setChecked(device.getWhitelistRuleId() != null);
        }
    }

    /**
     * Listens to the user's changes only, not to bind's.
     */
    public void setOnSwitchChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                listener.onCheckedChanged(button, checked);
            }
        });
    }
}

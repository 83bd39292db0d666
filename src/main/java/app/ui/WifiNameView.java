package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.WifiData;

import javax.inject.Inject;

/**
 * The name (SSID) of one Wi-Fi network of the gateway, with its band when known ("Home (5 GHz)").
 */
public class WifiNameView extends TextView implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    public WifiNameView(Context context) {
        super(context);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void bind(Object data) {
        WifiData wifi = (WifiData) data;
        if (wifi != null) {
            setText(wifi.getBand() != null ? wifi.getSsid() + " (" + wifi.getBand().getLabel() + ")" : wifi.getSsid());
        }
    }
}

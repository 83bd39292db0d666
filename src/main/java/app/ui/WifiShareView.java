/*
 * Builds a stacked pair for one network: a name row bound to the WifiData, then a share button
 * whose press opens the builder's share dialog.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.WifiData;

import javax.inject.Inject;

/**
 * One Wi-Fi network of the gateway with a share button, which shows the share dialog of its name
 * and password.
 */
@SuppressLint("ViewConstructor")
public class WifiShareView extends LinearLayout {

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public Translator mLanguageService;

    public WifiShareView(Context context, WifiData wifi, FragmentManager fragmentManager) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        WifiNameView name = new WifiNameView(context);
        name.bind(wifi);
        addView(name);
        Button share = new Button(context);
        // mLanguageService is set only by the inject call above, so the button text must come
        // after it.
        share.setText(mLanguageService.getTranslationString(R.string.hgw_wifi_share));
        // The SSID and password are read from wifi at press time, and the dialog is shown with the
        // tag share_wifi.
        share.setOnClickListener(v -> mBuilder.provideShareWifiDialogFragment(wifi.getSsid(), wifi.getPassword())
                .show(fragmentManager, "share_wifi"));
        addView(share);
    }
}

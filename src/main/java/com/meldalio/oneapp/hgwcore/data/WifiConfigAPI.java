package com.meldalio.oneapp.hgwcore.data;

import java.io.Serializable;

/**
 * The Wi-Fi configuration of a home gateway WLAN as the services API answers it; the fixed
 * internet self-care screen takes it as an argument.
 */
public class WifiConfigAPI implements Serializable {

    /** The home gateway WLAN the configuration is of. */
    private String hgwWLanId;
    /** The value added service that switches the Wi-Fi on or off. */
    private String wifiServiceId;
    private Boolean enabled;

    public String getHgwWLanId() {
        return hgwWLanId;
    }

    public String getWifiServiceId() {
        return wifiServiceId;
    }

    /**
     * Whether the Wi-Fi is on; an answer without the flag counts as off.
     */
    public boolean isEnabled() {
        return Boolean.TRUE.equals(enabled);
    }
}

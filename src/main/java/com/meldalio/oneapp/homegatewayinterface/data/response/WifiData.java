package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.io.Serializable;

/**
 * One Wi-Fi network of the home gateway: its band, name (SSID) and password.
 */
public class WifiData implements Serializable {
    private WifiBand band;
    private String ssid;
    private String password;

    public WifiBand getBand() {
        return band;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

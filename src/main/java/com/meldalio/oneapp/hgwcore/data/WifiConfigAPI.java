package com.meldalio.oneapp.hgwcore.data;

import java.io.Serializable;

/**
 * The Wi-Fi configuration of a home gateway WLAN as the services API answers it; the fixed
 * internet self-care screen takes it as an argument.
 */
public class WifiConfigAPI implements Serializable {
}

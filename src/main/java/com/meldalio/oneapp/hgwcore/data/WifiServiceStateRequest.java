package com.meldalio.oneapp.hgwcore.data;

/**
 * The body that switches a Wi-Fi value added service on or off.
 */
public class WifiServiceStateRequest {
    @SuppressWarnings("unused") // sent as the request body's field
    private final boolean enabled;

    public WifiServiceStateRequest(boolean enabled) {
        this.enabled = enabled;
    }
}

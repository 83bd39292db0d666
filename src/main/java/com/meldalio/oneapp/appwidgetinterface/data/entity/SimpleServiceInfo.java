package com.meldalio.oneapp.appwidgetinterface.data.entity;

/**
 * A service as the home-screen widget keeps it: its id, its label and the service itself as JSON.
 */
public class SimpleServiceInfo {

    private final String id;
    private final String label;
    private final String assetJson;

    public SimpleServiceInfo(String id, String label, String assetJson) {
        this.id = id;
        this.label = label;
        this.assetJson = assetJson;
    }

    public String getId() {
        return id;
    }

    public String getAssetJson() {
        return assetJson;
    }
}

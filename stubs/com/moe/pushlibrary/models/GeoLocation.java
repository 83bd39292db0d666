// Stand-in for the MoEngage location model (push and analytics service).
package com.moe.pushlibrary.models;

public class GeoLocation {
    public double latitude;
    public double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Supplies two int durations; the interface states no unit for either.
 */
package app.ui;

public interface InFlightSessionTrackingSettings {
    int getWhiteListUrlDuration();

    int getWifiScanDuration();
}

/*
 * Groups the CMS settings and the session tracking settings behind one accessor each.
 */
package app.ui;

public interface InFlightConfig {

    InFlightCmsSettings getInFlightCmsSettings();

    InFlightSessionTrackingSettings getInFlightSessionTrackingSettings();

}

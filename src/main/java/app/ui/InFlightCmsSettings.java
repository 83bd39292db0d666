/*
 * Read-only contract exposing an enable flag, a string list and two int frequencies.
 */
package app.ui;

import java.util.List;

public interface InFlightCmsSettings {
    boolean isEnabled();

    List<String> getflightssids();

    int getEligibleFrequency();

    int getInEligibleFrequency();
}

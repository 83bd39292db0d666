package app.ui;

import app.ui.ncr;

/**
 * Lifecycle and state surface: start, pause, resume, two setters, and events as
 * ncr<InFlightState>.
 */
public interface InFlightController {
    void start();

    ncr<InFlightState> getEvents();

    void setState(InFlightState inFlightState);

    void setEnabled(boolean inFlightEnabled);

    void pause();

    void resume();

}

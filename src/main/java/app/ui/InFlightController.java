package app.ui;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Lifecycle and state surface: start, pause, resume, two setters, and events as
 * BehaviorSubject<InFlightState>.
 */
public interface InFlightController {
    void start();

    BehaviorSubject<InFlightState> getEvents();

    void setState(InFlightState inFlightState);

    void setEnabled(boolean inFlightEnabled);

    void pause();

    void resume();

}

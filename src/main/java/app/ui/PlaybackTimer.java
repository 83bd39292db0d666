/*
 * Switches between resumed and paused states. Each switch into resume starts a fresh Timer that
 * calls the listener at once and then every second, on the timer's background thread. Each switch
 * to pause cancels that timer and drops it. Asking for the current state again does nothing, so
 * calling resume twice still leaves one timer.
 */
package app.ui;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Notifies a listener once per second while resumed; pausing stops the ticks.
 */
public class PlaybackTimer {

    public interface TickListener {
        void onTick();
    }

    enum PlaybackState {UNDEFINED, RESUME, PAUSE}

    TickListener listener;
    PlaybackState state = PlaybackState.UNDEFINED;
    Timer timer;

    public void resume() { setState(PlaybackState.RESUME); }

    public void pause() { setState(PlaybackState.PAUSE); }

    private void setState(PlaybackState state) {
        if (this.state == state) return;
        this.state = state;
        if (state == PlaybackState.RESUME) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override public void run() {
                    if (timer == null) return;
                    if (listener != null) listener.onTick();
                }
            }, 0, 1000);
        }
        else if (timer != null) {
            timer.cancel();
            timer=null;
        }
    }
}

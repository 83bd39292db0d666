/*
 * Calls a callback at most once, after both a first and a second signal have arrived in either
 * order; each signal handler sets its flag and then runs one shared readiness check.
 */
package app.ui;

/**
 * Calls the callback once, after both signals have arrived.
 */
public final class DualConditionWaiter implements FirstSignalSource.Listener, SecondSignalSource.Listener {

    @Override public final void onFirstSignal() {
        firstReady = true;
        notifyIfReady();
    }

    @Override public final void onSecondSignal(String value) {
        secondReady = true;
        // The payload keeps the value of the latest second signal, even after the callback has
        // fired.
        payload = value;
        notifyIfReady();
    }

    public interface Callback {
        void onReady();

    }
    public DualConditionWaiter(Callback listener) {
        if (listener == null) throw new IllegalArgumentException("Cant function without listener");
        this.callback = listener;
    }

    boolean firstReady = false;
    boolean secondReady = false;
    boolean fired = false;
    public String payload = null;

    private void notifyIfReady() {
        if (fired) return;
        if (!firstReady) return;
        if (!secondReady) return;
        // The flag is set before the call, so a signal that arrives from inside onReady returns
        // early instead of firing again.
        fired = true;
        callback.onReady();
    }

    Callback callback;
}

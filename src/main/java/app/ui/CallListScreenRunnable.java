package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.CallListScreen$2;

/**
 * Calls the owner's static runPending each time it is run.
 */
public final class CallListScreenRunnable implements Runnable {
    private final CallListScreen$2 owner;

    public CallListScreenRunnable(CallListScreen$2 callListScreen$2) {
        this.owner = callListScreen$2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallListScreen$2.runPending(this.owner);
    }
}

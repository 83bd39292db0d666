/*
 * Runnable that, when run, calls the static CallListScreenScrollListener.refreshCards with the
 * listener it was built with, so that refresh can be passed around and run as a task.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.CallListScreenScrollListener;

public final class CallListScreenRunnable implements Runnable {
    private final CallListScreenScrollListener owner;

    public CallListScreenRunnable(CallListScreenScrollListener callListScreen$2) {
        this.owner = callListScreen$2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallListScreenScrollListener.refreshCards(this.owner);
    }
}

/*
 * Stateless RxJava Action whose shared INSTANCE calls DashboardStartupPresenter.cleanup each time
 * it runs.
 */
package app.ui;

import io.reactivex.functions.Action;

final class CleanupTask implements Action {
    public static final CleanupTask INSTANCE = new CleanupTask();

    public CleanupTask() {
    }

    @Override
    public final void run() {
        DashboardStartupPresenter.cleanup();
    }
}

/*
 * Stateless RxJava Action whose shared INSTANCE calls LauncherInteractor.reset each time it runs.
 */
package app.ui;

import io.reactivex.functions.Action;

final class ResetTask implements Action {
    public static final ResetTask INSTANCE = new ResetTask();

    public ResetTask() {
    }

    @Override
    public final void run() {
        LauncherInteractor.reset();
    }
}

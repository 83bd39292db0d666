package app.ui;

import android.content.Context;

/**
 * The interactor of the error screen for a request worth trying again. The screen loads nothing itself: the retry goes back to the failed
 * stream through its subject, so the interactor keeps only the screen's context.
 */
public final class SoftErrorInteractor extends BasePresenter2<SoftErrorPresenter> {
    final Context context;

    public SoftErrorInteractor(Context context) {
        this.context = context;
    }
}

package app.ui;

import android.content.Context;

/**
 * The interactor of the error screen for a part that could not be loaded. The screen loads nothing itself: the retry goes back to the failed
 * stream through its subject, so the interactor keeps only the screen's context.
 */
public final class MinorErrorInteractor extends BasePresenter2<MinorErrorPresenter> {
    final Context context;

    public MinorErrorInteractor(Context context) {
        this.context = context;
    }
}

package app.ui;

import android.content.Context;

/**
 * The interactor of the error screen with the default texts. The screen loads nothing itself: the retry goes back to the failed
 * stream through its subject, so the interactor keeps only the screen's context.
 */
public final class DefaultsErrorInteractor extends BasePresenter2<DefaultsErrorPresenter> {
    final Context context;

    public DefaultsErrorInteractor(Context context) {
        this.context = context;
    }
}

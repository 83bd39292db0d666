package app.ui;

import android.content.Context;

/**
 * The interactor of the error screen that names the error. The screen loads nothing itself: the retry goes back to the failed
 * stream through its subject, so the interactor keeps only the screen's context.
 */
public final class CodeBasedErrorInteractor extends BasePresenter2<CodeBasedErrorPresenter> {
    final Context context;

    public CodeBasedErrorInteractor(Context context) {
        this.context = context;
    }
}

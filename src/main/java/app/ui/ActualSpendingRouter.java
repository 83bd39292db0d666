/*
 * Builds a dialog from two translated strings each time the description is asked for: the actual
 * spending label as title and its description as message.
 */
package app.ui;

import android.content.Context;

/**
 * Shows what the actual spending amounts are, in a dialog over the screen.
 */
public final class ActualSpendingRouter extends BaseRouter implements ActualSpendingContract.Router {

    private final Translator languageService;

    public ActualSpendingRouter(Context context, Translator languageService) {
        super(context);
        this.languageService = languageService;
    }

    @Override
    public void showDescription() {
        ServiceDialog.Builder builder = new ServiceDialog.Builder(mContext);
        builder.autoCancelable = Boolean.TRUE;
        // The strings are looked up on each call, so the dialog uses the current translation.
        builder.title = languageService.getTranslationString(ResourceIds10.StringIds.ACTUAL_SPENDING_LABEL);
        builder.message = languageService.getTranslationString(ResourceIds10.StringIds.ACTUAL_SPENDING_DESCRIPTION);
        new ServiceDialog(builder).show();
    }
}

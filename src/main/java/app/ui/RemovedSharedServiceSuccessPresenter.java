/*
 * Fills the removed shared service success screen. onCreate formats the success text from the
 * view's title and message and sets it as the message, then sets a translated title. Dismissing
 * the screen opens home through the router.
 */
package app.ui;

import app.ui.RemovedSharedServiceSuccessContract.Router;
import app.ui.RemovedSharedServiceSuccessContract.View2;
import app.ui.ResourceIds10.StringIds;

public final class RemovedSharedServiceSuccessPresenter
        extends ContentPresenter<View2, Router, BaseInteractor<?>>
        implements RemovedSharedServicePresenterContract {

    protected final Translator stringProvider;

    public RemovedSharedServiceSuccessPresenter(View2 view, Router router, Translator translator) {
        super(view, router);
        stringProvider = translator;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // getTitle and getMessage are read here, before setTitle runs below.
        CharSequence formattedTranslation = this.stringProvider.getFormattedTranslation(StringIds.removed_shared_service_success_text, mView.getTitle(), mView.getMessage());
        this.mView.setMessage(formattedTranslation);
        this.mView.setTitle(this.stringProvider.getTranslationString(StringIds.removed_shared_service_success_title));
    }

    @Override
    public final void onDismiss() {
        this.mRouter.openHome();
    }
}

/*
 * Fills the success screen in onCreate, after the base class's own setup: translated title first,
 * then the message, then the translated button text. Html.fromHtml in legacy mode turns the
 * backend's markup into styled text for the message.
 */
package app.ui;

import android.text.Html;

/**
 * Shows which services were disconnected: the backend's HTML message when it gave one, else the
 * names. The button leaves to home.
 */
public final class DisconnectServiceSuccessPresenter
        extends ContentPresenter<DisconnectServiceSuccessContract.View, SuccessContract.SuccessNavigator, BaseInteractor<?>> {

    protected final Translator translator;

    public DisconnectServiceSuccessPresenter(DisconnectServiceSuccessContract.View view, SuccessContract.SuccessNavigator router,
            Translator translator) {
        super(view, router);
        this.translator = translator;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(R.string.disconnect_service_success_title));
        String htmlMessage = mView.getHtmlMessage();
        // A null or empty HTML string counts as none, so the names template is used; with no names
        // given it is filled with an empty string.
        if (htmlMessage != null && !htmlMessage.isEmpty()) {
            mView.setMessage(Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mView.setMessage(translator.getFormattedTranslation(R.string.disconnect_service_success_message, mView.getServiceNames()));
        }
        mView.setButtonText(translator.getTranslationString(R.string.disconnect_service_success_button));
    }

    @Override
    public final void onPrimaryAction() {
        mRouter.navigateToHome();
    }
}

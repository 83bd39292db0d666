/*
 * Fills a PhoneFormContract.View with translated title or value, label, hint and button text when
 * created, and passes its continue and link actions to the router.
 */
package app.ui

import app.ui.UriUtils.LinkType

/**
 * Fills the [PhoneFormContract.View] with translated texts and forwards its actions to the
 * [PhoneFormContract.Router].
 * */
class PlanFooterPresenter (

    view: PhoneFormContract.View,
    router: PhoneFormContract.Router,
    private val translator: Translator

) : ContentPresenter<PhoneFormContract.View, PhoneFormContract.Router, BasePresenter2<*>>(view, router), PlanFooterContract {


    public override fun onCreate() {
        super.onCreate()

        // A required view gets the plain valid title. Otherwise the current value is formatted
        // into the invalid-title text, and that text replaces the value.
        if(mView.isRequired()) {
            mView.setTitle(translator.getFormattedTranslation(ResourceIds.StringIds.TITLE_VALID))
        } else {
            mView.setValue(translator.getFormattedTranslation(ResourceIds.StringIds.TITLE_INVALID,mView.getValue()))
        }
        mView.setLabel(translator.getFormattedTranslation(ResourceIds.StringIds.LABEL))
        // The label is read back after it is set, so it is shown only when the translation is
        // non-empty.
        if (mView.getLabel().isNullOrEmpty().not()) {
            mView.showLabel(mView.getLabel())
        }

       // The hint is replaced only when it is non-empty and UriUtils.classify finds a known link
       // type.
       if(mView.getHint().isNullOrEmpty().not() && UriUtils.classify(mView.getHint()) != LinkType.UNKNOWN) {
           mView.setHint(translator.getFormattedTranslation(ResourceIds.StringIds.HINT))
       }
       if(mView.getTitle().isNullOrEmpty().not()) {
           mView.setButtonText(translator.getFormattedTranslation(ResourceIds.StringIds.BUTTON,mView.getTitle()))
       }

    }

    override fun onContinue() {
        mRouter.onContinue()
    }

    override fun onLinkClicked() {
        // Passes whatever hint the view holds at click time to the router as the URL to open.
        mView.getHint()?.let { mRouter.openUrl(it) }
    }

}

package app.ui

/**
 * Tells the customer the request for the outage offer of the screen's service was sent; the
 * button and back both go home.
 */
class ServiceOutageSuccessPresenter(view: ServiceOutageSuccessContract.ServiceSuccessPageView,
                                    router: SuccessContract.SuccessNavigator, private val translator: Translator) :
        ContentPresenter<ServiceOutageSuccessContract.ServiceSuccessPageView, SuccessContract.SuccessNavigator, BaseInteractor<*>>(view, router),
        ServiceOutageSuccessContract.ServiceSuccessPagePresenter {

    override fun onCreate() {
        super.onCreate()
        mView.setTitle(translator.getTranslationString(R.string.service_outage_success_title))
        mView.setMessage(translator.getFormattedTranslation(R.string.service_outage_success_message, mView.getProductLabel()))
        mView.setButtonText(translator.getTranslationString(R.string.service_outage_success_button))
    }

    override fun onPrimaryAction() {
        onBackClicked()
    }

    override fun onBackClicked() {
        mRouter.navigateToHome()
        mView.finish()
    }
}

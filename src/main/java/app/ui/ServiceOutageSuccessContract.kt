package app.ui

/**
 * The screen after an offer for a service outage was requested: it names the service and leads
 * home, by its button and by back.
 */
class ServiceOutageSuccessContract {

    interface ServiceSuccessPagePresenter : MessageContract.MessagePresenter {
        fun onBackClicked()
    }

    interface ServiceSuccessPageView : MessageContract.MessageView<ServiceSuccessPagePresenter> {
        fun getProductLabel(): String

        fun finish()
    }
}

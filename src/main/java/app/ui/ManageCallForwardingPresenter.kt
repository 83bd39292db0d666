package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices

/**
 * The call forwarding sheet: loads the line's forwarding services, lets the customer save them
 * once at least one changed and all switched-on ones are valid, and closes with the result.
 */
class ManageCallForwardingPresenter(
    view: ManageCallForwardingContract.View,
    interactor: ManageCallForwardingContract.Interactor
) : BasePresenter3<ManageCallForwardingContract.View, Any, ManageCallForwardingContract.Interactor>(view, null, interactor),
    ManageCallForwardingContract.Presenter {

    override fun onCreate() {
        super.onCreate()
        // The sheet decides itself when saving is allowed.
        mForm = FormFactory.create(false).build(mView.getSubmitButton())
        mCompositeDisposable.add(mForm.observeSubmit().filter { it }.subscribe { save() })
        load()
    }

    private fun load() {
        mView.showLoading()
        mInteractor.loadServices(mView.getServiceId())
    }

    private fun save() {
        if (!mView.validateItems(true)) {
            mForm.hideProgress()
            return
        }
        mView.showLoading()
        mInteractor.saveServices(mView.getServiceId(), ValueAddedServices(mView.getServices()))
    }

    override fun onServicesLoaded(services: ValueAddedServices?) {
        mView.clearItems()
        services?.valueAddedServices?.forEachIndexed { index, service -> mView.addItem(service, index) }
        mView.hideLoading()
        mView.getSubmitButton().setEnabled(false)
    }

    override fun onValidationChanged(valid: Boolean) {
        mView.getSubmitButton().setEnabled(valid && mView.isInputValid())
    }

    override fun onSaved() {
        mView.finishWithResult(null)
    }

    override fun onError(t: Throwable) {
        mForm?.hideProgress()
        mView.hideLoading()
        mView.showError(getErrorMessage(t))
    }

    override fun onRetry() {
        load()
    }
}

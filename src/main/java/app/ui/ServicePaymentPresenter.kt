/*
 * Presents a service's details and whether it can be paid. onCreate clears the view and starts the
 * interactor. onServiceLoaded stores the loaded service, shows it and reports whether it is
 * payable, and onRetry reopens that stored service. Network errors in the service stream go
 * through a composer built on each call, and getErrorMessage extracts server messages from
 * Retrofit errors.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import io.reactivex.schedulers.Schedulers

class ServicePaymentPresenter(
    view: ProductContract.ProductView,
    router: ProductContract.ProductRouter,
    interactor: ProductContract.ProductInteractor,
    private val paymentSettings: IPaymentSettings?,
    private val serviceDataManager: ProfileRepository
) : BasePresenter3<ProductContract.ProductView, ProductContract.ProductRouter, ProductContract.ProductInteractor>(
    view, router, interactor
), ProductContract.ProductPresenter {

    private var service: IService? = null

    override fun onCreate() {
        super.onCreate()
        mView.clearContent()
        mInteractor.init()
    }

    override fun getServiceId(): String {
        // The view's title serves as the service id.
        return this.mView.getTitle()
    }

    override fun onServiceLoaded(service: IService) {
        this.service = service
        mView.showService(service)
        val paymentMethods = paymentSettings?.deviceWithEMIPaymentMethods

        val hasPaymentMethods = paymentMethods != null &&
                (paymentMethods.isBarcodeEnabled || paymentMethods.isPayByLinkEnabled || paymentMethods.isBraintreeEnabled ||
                        paymentMethods.isBankTransferEnabled || paymentMethods.isGooglePayEnabled)
        // Payable needs at least one of the five listed methods enabled and a price marked
        // payable. Null settings, a null service or a null price all give false, and the result is
        // passed to setLoading.
        val isPayable = hasPaymentMethods && this.service?.productPrice?.isPayable ?: false
        mView.setLoading(isPayable)
    }

    override fun onRetry() {
        // Passes the stored service, which is null until onServiceLoaded has run.
        mRouter.openService(service)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getServiceStream(): TypeTransformer<IService> {
        NetworkErrorComposerFactory.prepare()
        val composer: NetworkErrorComposer<IService> = NetworkErrorComposerFactory.create(
            mView.getViewContext(), null, Schedulers.io(), ActionBehaviour("Action.CloseHost"), true
        )
        return composer as TypeTransformer<IService>
    }

    override fun formatLabel(serviceId: String): String {
        return serviceDataManager.getAssetLabel(serviceId)
    }

    override fun getErrorMessage(t: Throwable): String? {
        return if (t is RetrofitException) {
            val response = t.errorResponse
            if (response != null) {
                // A null or empty message returns "", unlike the null returned for a missing error
                // body or a non-Retrofit error.
                if (response.message == null || response.message.isEmpty()) {
                    ""
                } else response.message
            } else null
        } else null
    }
}

/*
 * Subscribes to the services product stream and forwards each emission to the presenter according
 * to its status. The stream is requested with the CMS subscription-service flag, subscribed on the
 * IO scheduler and observed on the Android main thread, so presenter callbacks run on the UI
 * thread. The subscription is held in the composite disposable from BasePresenter2. mPresenter is
 * read each time an item arrives.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServicesInteractorImpl(
    private val settings: IServiceCmsSettings,
    private val loader: ProfileRepository,
    private val servicesStream: IServiceModelStream
) : BasePresenter2<ServicesContract.ServicesPresenter>(), ServicesContract.ServicesInteractor {

    override fun init() {
        super.init()
        mCompositeDisposable.add(servicesStream
            .getIProductsListStream(settings.isSubscriptionServiceEnabled, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An emission with a null status is dropped without any presenter call.
                    val status = it.status ?: return@subscribe
                    when (status) {
                        StreamData.Status.LOADING -> {
                            mPresenter.onLoading()
                        }
                        StreamData.Status.SUCCESS -> {
                            mPresenter.onServicesLoaded(it.data)
                        }
                        // Errors carried inside StreamData go to the presenter. Only failures of
                        // the stream itself reach Logger2 below.
                        StreamData.Status.ERROR -> {
                            mPresenter.onError(it.throwable)
                        }
                        else -> {}
                    }
                },
                { Logger2.logError(it) }
            )
        )
    }

    /**
     * Refresh does not resubscribe. It passes the same CMS setting to the repository's setFlags,
     * which is expected to make the stream emit again.
     */
    override fun refresh(withoutCache: Boolean) {
        loader.setFlags(settings.isSubscriptionServiceEnabled, null)
    }
}

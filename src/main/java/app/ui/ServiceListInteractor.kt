/*
 * Loads services for the service list by subscribing, on init, to the product list stream and
 * mapping each status to a presenter callback on the main thread. Refreshing leaves that
 * subscription alone and only sets flags on the profile repository.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Interactor that loads the services for the service list.
 *
 * @param componentStream  stream providing services
 * @param refresher the component that refreshes
 */
class ServiceListInteractor(private val componentStream: IServiceModelStream, private val refresher: ProfileRepository) : BasePresenter2<ServiceListContract.Presenter>(), ServiceListContract.Interactor {

    override fun init() {
        mCompositeDisposable.add(componentStream.getIProductsListStream(null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ productStream ->
                    when (productStream.status) {
                        // onViewStarted shows loading and marks the presenter's state LOADING;
                        // statuses other than the three listed are ignored.
                        StreamData.Status.LOADING -> mPresenter.onViewStarted()
                        StreamData.Status.SUCCESS -> mPresenter.onServicesLoaded(productStream.data)
                        StreamData.Status.ERROR -> mPresenter.onLoadFailed()
                        else -> {}
                    }
                }, { throwable -> ErrorLogger.log(throwable) }))
    }

    /**
     * The withoutCache argument is not read, so both refresh paths make the same setFlags call.
     */
    override fun refresh(withoutCache: Boolean) {
        refresher.setFlags(null, true)
    }
}

/*
 * Subscribes once, on init, to the product list stream and passes it through the presenter's
 * transformer. It then forwards each status to the presenter on the main thread.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeviceListInteractor(private val stream: IServiceModelStream) :
        BasePresenter2<DeviceListContract.Presenter>(), DeviceListContract.Interactor {

    override fun init() {
        // The subscription is added to mCompositeDisposable, tying its lifetime to that container,
        // and the stream work runs on the io scheduler.
        mCompositeDisposable.add(stream.getIProductsListStream(null, true)
                .compose(mPresenter.getProductsStream())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ productStream ->
                    when (productStream.status) {
                        StreamData.Status.LOADING -> mPresenter.showLoading()
                        StreamData.Status.SUCCESS -> mPresenter.showProducts(productStream.data)
                        // Errors carried as data and errors signalled by the stream are both only
                        // logged here; showError is not called from this path.
                        StreamData.Status.ERROR -> ErrorLogger.log(productStream.throwable)
                        else -> {}
                    }
                }, { throwable -> ErrorLogger.log(throwable) }))
    }
}

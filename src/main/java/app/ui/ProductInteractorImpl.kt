/*
 * Loads one service for the presenter's id and hands it to the presenter. init and refresh both
 * start a new load, so mPresenter must be set before either runs.
 */
package app.ui

import android.annotation.SuppressLint
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductInteractorImpl(private val repository: ProfileRepository) : BasePresenter2<ProductPresenter>(), ProductInteractor {

    override fun init() {
        loadProduct()
    }

    @SuppressLint("CheckResult")
    private fun loadProduct() {
        // The returned subscription is discarded, so each refresh starts another load and nothing
        // cancels an earlier one. Loading runs on the io scheduler and delivery on the main
        // thread.
        repository.getServiceStream(mPresenter.getServiceId())
                .map {
                    // A value that is not an IService throws a ClassCastException here, which ends
                    // the stream in the error consumer.
                    data -> data as IService
                }
                .compose(mPresenter.getServiceStream())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<IService> {
                    data -> mPresenter.onServiceLoaded(data)
                }, Consumer<Throwable> {
                    // Errors are only logged, so the presenter is not told that the load failed.
                    throwable -> Logger2.log(throwable)
                })
    }

    override fun refresh() {
        loadProduct()
    }
}

package app.ui

import android.annotation.SuppressLint
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductOrderPresenterImpl(private val service: CallListUseCase) : BasePresenter2<ProductOrderContract.ProductOrderView>(), ProductOrderContract.ProductOrderPresenter {

    @SuppressLint("CheckResult")
    override fun placeOrder(request: ProductOrderRequest, freezeState: FreezeState) {
        // Runs the order on the IO scheduler and delivers the result on the main thread, where the
        // view's success and error callbacks run.
        service.placeOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // doOnError also sees the network errors the composer holds for its error screen,
                // so the subscriber's error consumer does nothing more.
                .doOnError{mPresenter.onOrderError(it)}
                .compose(mPresenter.getResponseTransformer())
                .subscribe({mPresenter.onOrderSuccess(it,freezeState)},{})


    }


}

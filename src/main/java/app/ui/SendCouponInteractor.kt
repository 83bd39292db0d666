/*
 * Sends a gift coupon as a product order. It builds the request with the destination number as a
 * characteristic, adds the optional message, submits it through the api, and reports the result
 * back to the presenter. The presenter's error composer is applied first, the work runs on the io
 * scheduler, and results are delivered on the main thread.
 */
package app.ui

import android.annotation.SuppressLint
import app.ui.GiftContract.GiftPresenter
import com.meldalio.oneapp.service.api.response.ProductOrderResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest.Characteristic
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

internal class SendCouponInteractor(private val api: CallListUseCase) : BasePresenter2<GiftPresenter>(), GiftContract.GiftInteractor {
    @SuppressLint("CheckResult")
    override fun sendCoupon(productId: String, destinationMSISDN: String, message: String?) {
        val characteristics = ArrayList<Characteristic>()
        // The destination number is sent as a characteristic under the key destinationMSISDN.
        characteristics.add(Characteristic("destinationMSISDN", destinationMSISDN))
        val request = ProductOrderRequest.createSendCouponRequest(productId, characteristics)
        request.setMessage(message)

        val source = api.submitProductOrder(request)
        source.compose(mPresenter.createErrorComposer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ProductOrderResponse> { mPresenter.onSuccess(destinationMSISDN) },
                        Consumer<Throwable> { throwable -> mPresenter.onError(throwable.message ?: throwable.toString()) })
    }
}

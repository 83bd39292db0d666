/*
 * Groups the four interfaces of the upfront subscription payment flow.
 * PaySubscriptionUpfrontPresenter implements Interactor and drives an object implementing
 * Presenter. It hands that object the subscription list and the order response, and composes its
 * streams with the transformers that object supplies. ServiceSelection and PresenterHost extend
 * the shared payment view and data source types with service, subscription, fee and payment-start
 * members.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.payment.api.request.ProductOrderUpfrontRequest
import com.meldalio.oneapp.payment.api.response.PaySubscriptionResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import org.joda.time.DateTime

public class PaySubscriptionUpfrontContract {

    interface Presenter : PaymentContract.PaymentView {

        fun showSubscriptions(offers: MutableList<AdditionalInfoItem>)
        fun showSubscriptionResult(response: PaySubscriptionResponse)

        /**
         * Called each time loadSubscriptions runs. The returned transformer is applied with
         * compose after the switch to the main thread, before the status of each item is read.
         */
        fun getSubscriptionStream(): TypeTransformer<StreamData<MutableList<AdditionalInfoItem>>>
        fun getSubscriptionResult(): TypeTransformer<PaySubscriptionResponse>
    }

    interface ServiceSelection : PaymentActivityView {
        fun getPriceInfo(): FreezeState
        fun getService(): IService

        fun setServices(services: ListItemView<IService>)
        fun getSubscription(): AdditionalInfoItem
        fun setService(service: IService)
        fun setSubscription(subscription: AdditionalInfoItem)
    }

    interface Interactor : PaymentContract.PaymentPresenter {
        fun loadSubscriptions(addOnSubscriptions: Boolean)
        fun submitOrder(request: ProductOrderUpfrontRequest)
    }

    interface PresenterHost : PaymentContract.PaymentDataSource {
        fun getPaymentFee(paymentFee: Number, paymentType: PaymentMethodType): PaymentCardView
        fun getServices(): ListItemView<IService>
        fun startPayment(service: IService, subscription: FreezeState, paymentType: PaymentMethodType, date: DateTime, mail: String)
    }
}

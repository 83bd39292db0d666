/*
 * Supplies the subscription payment screen with views and navigation. Payment card views come from
 * the base router's payment builder, while service list views and dated payment intents come from
 * the injected ScreenFactory. Allowed card countries are read from payment settings, and a fixed
 * flow type and purpose string are reported.
 */
package app.ui

import android.content.Context

import com.meldalio.oneapp.core.data.entity.PaymentMethodType
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

import java.io.Serializable

import org.joda.time.DateTime

class SubscriptionPaymentRouter(context: Context,paymentAttacher: PaymentAttacher,intentFactory: IntentFactory,serviceBuilder: ScreenFactory
                                ,paymentSettings: IPaymentSettings):BasePaymentRouter(context,paymentSettings,paymentAttacher,intentFactory),PaySubscriptionUpfrontContract.PresenterHost {

    private val mServiceBuilder:ScreenFactory = serviceBuilder

    override fun getPaymentFee(amount: Number?, paymentMethodType: PaymentMethodType?): PaymentCardView {
        val paymentFeeView = mPaymentBuilder.provideSelectorView(mContext,amount,paymentMethodType)
        // The builder's selector view is cast to PaymentCardView for the presenter.
        return paymentFeeView as PaymentCardView
    }

    override fun getServices(): ListItemView<IService> {
       return mServiceBuilder.provideProductBriefInfoView(mContext)
    }

    override fun startPayment(service: IService?, priceInfo: FreezeState?, paymentMethodType: PaymentMethodType?, expectedCompletionDate: DateTime, cardId: String) {
        // Service, price info and method type are cast to Serializable so they can be placed into
        // the intent along with the completion date and card id.
        mContext.startActivity(mServiceBuilder.createDatedIntent(mContext,expectedCompletionDate,service as Serializable?,priceInfo as Serializable?,paymentMethodType as Serializable?,cardId))
    }

    override fun getPaymentMethods(): ArrayList<String> {
        // An empty list is returned when either the addon payment methods or the braintree
        // settings are null.
        return if(mPaymentSettings.addonPaymentMethods != null && mPaymentSettings.addonPaymentMethods.braintree != null){
            mPaymentSettings.addonPaymentMethods.braintree.allowedCountriesCards
        }else {
            ArrayList<String>()
        }
    }

    override fun getPaymentMode(): GooglePayContract.GooglePayView.FlowType {
        return GooglePayContract.GooglePayView.FlowType.SUBSCRIPTION
    }

    override fun getPurpose2(): String {
        // Two purposes are reported in a single comma-separated string.
        return "subscriptionUpfrontPayment,recurringPayment"
    }
}

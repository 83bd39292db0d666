/*
 * Router for the device installment payment flow. It fixes the Google Pay flow type and the
 * purpose string, and takes allowed cards from the device EMI Braintree settings.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings

class DeviceEmiPaymentConfig(context: Context, settings: IPaymentSettings,
                             paymentAttacher: PaymentAttacher, intentFactory: IntentFactory)
    : BasePaymentRouter(context, settings, paymentAttacher, intentFactory), ProductInstallmentsContracts.ProductInstallmentsRouterActions {


    override val paymentMode: GooglePayContract.GooglePayView.FlowType get() = GooglePayContract.GooglePayView.FlowType.DEVICE_INSTALLMENT

    /**
     * Re-evaluated on every read. It returns a new empty list when device EMI settings are null.
     */
    override val paymentMethods: ArrayList<String> get() {
        var value = arrayListOf<String>()
        if (settings.deviceWithEMIPaymentMethods != null) {
            value = settings.deviceWithEMIPaymentMethods.braintree.allowedCountriesCards
        }
        return value
    }

    override val purpose: String get() {
        return "productRemainingInstallments"
    }
}

/*
 * Reuses BasePaymentPresenter unchanged for the remaining-instalments flow, overriding only
 * paymentType, which it fixes to "productRemainingInstallments"; ProductInstallmentsRouterContract
 * adds no members of its own.
 */
package app.ui

import app.ui.ProductInstallmentsContracts.ProductInstallmentsRouterContract
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider

class ProductRemainingInstallmentsPresenter(profileRepository: ProfileRepository, paymentInteractor: LoyaltyDataService, paymentSummary: PaymentSummary, paymentSource: PaymentSource, paymentSettingsProvider: ILoyaltyCmsSettingsProvider) : BasePaymentPresenter(profileRepository, paymentInteractor, paymentSummary, paymentSource, paymentSettingsProvider), ProductInstallmentsRouterContract {
    override val paymentType: String
        get() = "productRemainingInstallments"
}

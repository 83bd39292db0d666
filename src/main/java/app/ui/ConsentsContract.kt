/*
 * Groups the contracts of the consents screen: a router, an interactor that submits consents,
 * price requests and breakdown loads, a presenter that tracks selected products, tariff and
 * contract ids, and a view that exposes consent inputs and the consent list. The presenter is the
 * hub between them. The interactor reads ids and the submit flag from it and pushes loading, error
 * and product results back to it.
 */
package app.ui

import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile

import java.util.ArrayList

class ConsentsContract {

    interface ConsentsRouter : NavigationRouter

    interface ConsentsInteractor : BaseInteractor<ConsentsPresenter> {

        fun submitConsents()

        fun submitPriceRequest(request: UpdateConsentsRequest)

        /**
         * The loader publishes the result only while the presenter's tariff id still equals
         * contractId, so late answers for another tariff are dropped.
         */
        fun loadBreakdownFor(contractId: String, request: OptionsRequest)
    }

    interface ConsentsPresenter : PasscodeScreenView {

        fun showLoading()

        fun hideLoading()

        fun showError()

        fun setSubmitEnabled(enabled: Boolean)

        /**
         * Its value is read when consents are loaded or submitted and is passed on to the
         * repository as a flag.
         */
        fun isSubmitEnabled(): Boolean

        fun reset()

        fun onChargeItemSelected(data: ChargeItem.ChargeItemData)

        fun setSelected(selected: Boolean)

        fun getProductGroups(): MutableList<ChargeGroup>

        fun getSelectedId(): String

        fun setSelectedId(id: String)

        fun setSelectedProducts(list: List<ChargeProduct>)

        fun selectProduct(product: ChargeProduct)

        fun getTariffId(): String

        fun getContractId(): String

        /**
         * Receives the id of the item returned by a price request, which may be null.
         */
        fun setContractId(value: String?)

        fun submit()

        fun getTariffTransformer(): TypeTransformer<TariffItem>

        fun retry()

    }

    interface ConsentsView2 : PresentableView<ConsentsPresenter> {

        fun showProgress()

        fun hideProgress()

        fun showDone()

        fun getEmail(): String

        fun setEmailChecked(checked: Boolean)

        fun getPhone(): String

        fun isPhoneChecked(): Boolean

        fun setDataChecked(checked: Boolean)

        fun setPostChecked(checked: Boolean)

        fun getFirstName(): String

        fun getLastName(): String

        fun setConsents(consents: ArrayList<CardItem<*>>)

        fun setSimInfoDescription(description: CharSequence, newSim: Int)

        fun getConsentItems(): List<CardItem<*>>

        fun getAddressField(): AppEditText

        fun isSimChecked(): Boolean

        fun getSelectedId(): String

        fun getPriceDetail(): TariffOption

        fun setSubmitEnabled(enabled: Boolean)

        fun insertConsents(i: Int, size: Int, consents: ArrayList<CardItem<*>>)

        fun removeConsents(position: Int, count: Int, consents: ArrayList<CardItem<*>>)

        fun getProfile(): IProfile
    }
}

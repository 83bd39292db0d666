/*
 * Groups the contracts of the tariff change screen as nested interfaces: a view, a presenter, an
 * order interactor and a tariff change interactor. Generic bases tie them together. The presenter
 * extends BaseOrderPresenter<TariffChangeView> and the order interactor extends
 * BaseOrderInteractor<TariffChangeView>, so both work against the same view contract. The tariff
 * change interactor extends BaseInteractor<TariffChangePresenter> and so talks to the presenter
 * rather than to the view. Only signatures are declared here, so any state and call order belong
 * to the implementations.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import com.meldalio.oneapp.serviceinterface.data.entities.service.TariffEligibilityResponse

/**
 * Contracts of the tariff change screen.
 */
class TariffChangeContracts {

    /**
     * Four getters in this contract return TypeTransformer values (tariff items, steps, status and
     * eligibility response) rather than plain values; the other getters return nullable strings or
     * offers.
     */
    interface TariffChangeView : BaseOrderView {

        fun showProfile(profile: IProfile)

        /**
         * The message is nullable and the icon flag is passed separately, so the icon can be
         * toggled whatever the message is.
         */
        fun setMessage(message: String?, showIcon: Boolean)

        fun setLoading(isLoading: Boolean)

        /**
         * Query counterpart of setLoading, so callers can read the current loading state before
         * changing it.
         */
        fun isLoading(): Boolean

        fun clearError()

        fun showEmptyState()

        /**
         * The result is nullable, so implementations must accept a missing eligibility response.
         */
        fun showEligibility(result: TariffEligibilityResponse?)

        fun getCurrentTariffId(): String?

        fun getTariffItems(): TypeTransformer<TariffItem>

        fun showStep(step: StepModel)

        /**
         * Returns a nullable offer, so callers must handle the case where no offer is available.
         */
        fun getSelectedOffer(): ProductOffer?

        fun showSummary()

        fun setNextEnabled(enabled: Boolean)

        fun setActionEnabled(enabled: Boolean)

        fun getSteps(): TypeTransformer<StepModel>

        fun goBack()

        fun showError(throwable: Throwable)

        fun showStatus(status: IService.TariffChangeStatus)

        fun getTariffSubtitle(): String?

        fun showTariffName(name: String?)

        fun showAsset(asset: IManageableAsset?)

        fun getStatusStream(): TypeTransformer<IService.TariffChangeStatus>

        fun showDialog()

        fun dismissDialog()

        fun reload()

        fun getTitle(): String?

        fun getOfferId(): String?

        fun getEligibilityResponse(): TypeTransformer<TariffEligibilityResponse>
    }

    /**
     * Most getters here return nullable values, and isRenew returns Boolean? while hasOptions and
     * hasAdditionalOptions return a plain Boolean.
     */
    interface TariffChangePresenter : BaseOrderPresenter<TariffChangeView> {

        fun finish()

        fun loadData()

        fun getTariffId(): String?

        fun getCurrentTariffId(): String?

        fun getTariffSubtitle(): String?

        fun getUserId(): String?

        fun getAnonymousId(): String?

        fun getOriginClient(): String?

        fun getChannel(): String?

        fun getContractCategory(): String?

        fun getProductCategory(): String?

        fun getAssetMsisdn(): String?

        fun getBan(): String?

        fun getTariffName(): String?

        fun getCategory(): String?

        fun getPromoCode(): String?

        fun getAffiliateId(): String?

        fun getDeeplinkType(): DeeplinkType?

        fun isRenew(): Boolean?

        fun hasOptions(): Boolean

        fun hasAdditionalOptions(): Boolean

        /**
         * The price is nullable, so callers cannot assume that a price is present.
         */
        fun getPrice(): Double?

        fun getAsset(): IManageableAsset?

        fun setAsset(asset: IManageableAsset)

        fun showAsset(asset: IManageableAsset)

        fun setOrderType(orderType: OrderType)

        /**
         * Steps can be addressed in two ways: by string id here, or by integer index through
         * updateSelection.
         */
        fun selectStep(stepId: String)

        fun updateSelection(stepIndex: Int)

        fun onNextClicked()

        fun showProgress()

        fun hideProgress()

        fun setLoading(isLoading: Boolean)

        fun setNextEnabled(enabled: Boolean)

        fun setBackEnabled(enabled: Boolean)

        fun setCloseVisible(visible: Boolean)

        fun setOptionsVisible(visible: Boolean)
    }

    interface TariffChangeOrderInteractor : BaseOrderInteractor<TariffChangeView> {

        fun loadData()

        /**
         * All eleven parameters are non-null, but the result is nullable, so callers must handle a
         * missing OrderRequest.
         */
        fun createOrderRequest(
            selection: OfferSelection,
            userId: String,
            anonymousId: String,
            channel: String,
            contact: ContactData,
            contractCategory: String,
            productCategory: String,
            profile: IProfile,
            orderType: OrderType,
            address: AddressData,
            payment: PaymentData
        ): OrderRequest?

        fun loadTariff(tariffId: String)

        /**
         * The retry flag is passed alongside the submission and is separate from the submitOrder
         * of the tariff change interactor, which takes an OrderRequest and a ChangeRequest.
         */
        fun submitOrder(submission: OrderSubmission, retry: Boolean)

        fun checkEligibility(request: EligibilityRequest)

        fun cancel()

        fun loadAsset(assetId: String)

        fun placeOrder(order: OrderRequest)
    }

    /**
     * Each create method in this contract returns a nullable CmdContractView, so every caller must
     * handle a null command.
     */
    interface TariffChangeInteractor : BaseInteractor<TariffChangePresenter> {

        fun createChangeCmd(request: ChangeRequest, orderId: String): CmdContractView?

        fun createOfferCmd(orderType: OrderType, userId: String, anonymousId: String, originClient: String, channel: String, contractCategory: String, productCategory: String, ban: String, isRenew: Boolean, plan: Boolean, atomic: Boolean): CmdContractView?

        fun createPurchaseCmd(offer: ProductOffer, paymentMethod: PaymentMethod, userId: String, anonymousId: String, originClient: String, channel: String, contractCategory: String, productCategory: String, isRenew: Boolean, hasOptions: Boolean): CmdContractView?

        fun createStatusCmd(orderId: String, retry: Boolean): CmdContractView?

        fun createAssetCmd(asset: IManageableAsset): CmdContractView?

        fun createTariffCmd(assetId: String, orderType: OrderType, isRenew: Boolean, profile: IProfile, userId: String, anonymousId: String, channel: String, hasOptions: Boolean, ban: String): CmdContractView?

        fun createOptionCmd(orderType: OrderType, assetId: String, assetMsisdn: String, productCategory: String, tariffName: String, isRenew: Boolean, hasOptions: Boolean): CmdContractView?

        fun createFullCmd(assetId: String, assetMsisdn: String, userId: String, anonymousId: String, ban: String, isRenew: Boolean, tariffName: String, isOffline: Boolean?, tariff: TariffInfo, hasOptions: Boolean, featureEnabled: Boolean): CmdContractView?

        fun createCmd(assetId: String, orderId: String): CmdContractView?

        fun showMessage(title: String, message: String)

        /**
         * Takes both the built OrderRequest and the ChangeRequest, unlike the single-argument
         * placeOrder of the order interactor.
         */
        fun submitOrder(order: OrderRequest, request: ChangeRequest)

        fun showTariffDetails(assetId: String, tariffId: String, isRenew: Boolean, tariffName: String, tariffSubtitle: String)

        /**
         * Cancels by order id, whereas the order interactor's cancel takes no arguments.
         */
        fun cancelRequest(orderId: String)

        fun reset()
    }
}

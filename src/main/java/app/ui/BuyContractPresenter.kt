package app.ui

import android.view.View
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import com.meldalio.oneapp.coreinterface.data.StreamData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Presenter of the buy contract screen: the step engine of the contract prolongation. It stacks
 * one card per checkout step on the host view, built by the router ([BuyContractContract.TariffChangeInteractor]):
 * the device bundle (offers of the contract), the tariff plan (unless the offer comes with one), the
 * payment period with its price breakdown, the identity of the number, the contact (salutation and
 * name), the delivery address (searched by autocomplete; not for SIM-only offers), the device, the
 * upfront payment (offers with an upfront price) and the consents; the continue button does the
 * current card's action, and the last one orders the offer. The listeners it hands to the step
 * cards reach the host view through [getView]; a card's change action reopens its step.
 */
class BuyContractPresenter(
    view: BuyContractContract.TariffChangeView,
    router: BuyContractContract.TariffChangeInteractor,
    private val cart: CartRepository,
    private val profile: IProfile?,
    private val contractId: String,
    private val planName: String?,
    private val deeplinkFlow: DeeplinkEntry?,
    private val onOrdered: (StepModel, ProductOffer) -> Unit
) : BasePresenter3<BuyContractContract.TariffChangeView, BuyContractContract.TariffChangeInteractor, BaseInteractor<*>>(view, router, null),
    PasscodeScreenView, CmdContractView.CmdCardListener, BuyContractContract.CmdContractPresenter,
    ConsentsContract.ConsentsPresenter {

    private var currentStep: CheckoutStep = CheckoutStep.SELECT_BUNDLE
    private var deviceBundleCard: CmdContractView? = null
    private var tariffPlanCard: CmdContractView? = null
    private var paymentPeriodCard: CmdContractView? = null
    private var identityCard: CmdContractView? = null
    private var enterContactCard: CmdContractView? = null
    private var deviceCustomizeCard: CmdContractView? = null
    private var upfrontPaymentCard: CmdContractView? = null
    private var consentsCard: CmdContractView? = null
    private var profileDetails: ProfileDetails? = null
    private var lifecycle: Observable<LifecycleStep>? = null
    private var addressSearch: io.reactivex.disposables.Disposable? = null

    /** The host's primary button loading state. */
    private val primaryButtonLoading = PrimaryButtonLoadingFunction(view as ICmdHostView)

    /** The price footer's presenter, told of the option in the cart. */
    var priceFooter: HostView? = null

    /** The price breakdown of the cart, which the footer shows. */
    val priceBreakdown = PriceBreakdownViewModel()

    /** The cart summary (footer) view, told of the kind of offer in the cart. */
    var cartSummary: ContractCmdContract.PresenterView? = null

    /** The card of the current step. */
    var cmdCard: CmdContractView? = null

    /** The delivery address card; set, it is the current card, whose search the engine answers. */
    var deliveryAddressCard: CmdContractView? = null
        set(value) {
            field = value
            value ?: return
            cmdCard = value
            value.setChangeable(false)
            if (value is com.meldalio.oneapp.cmd.contractprolongation.components.deliveryaddresslist.DeliveryAddressListView) {
                value.onSearch = { searchAddress(value, it) }
            }
            mView.setEnabled(value.isChangeable)
        }

    /** The kind of offer chosen on the bundle card. */
    var offerType: TariffOfferType = TariffOfferType.SIM_ONLY_OFFERS

    /** Cards added from now on are added as changes of an earlier pass. */
    var isEditMode: Boolean = false

    /** The cart the consents update answered with, the order's id. */
    var orderId: String? = null

    /** The delivery address saved for the order. */
    var deliveryAddress: AddressUpdate? = null

    /**
     * The loads of the price breakdown and the consents update of the cart ([PriceBreakdownLoader]),
     * answering this engine as the consents step's presenter.
     */
    private val consentsLoader = PriceBreakdownLoader(
        ProlongationRepository(cart.apiProvider, ProlongationRepository.PartyStore(profile?.id), priceBreakdown), priceBreakdown)

    /** The wait of the payment period card for the price breakdown asked for it. */
    private var breakdownWait: io.reactivex.disposables.Disposable? = null

    /** Whether the consents update of the cart may be sent (a second continue waits for the first). */
    private var submitEnabled: Boolean = true

    /** The charge products of the cart and the groups they are listed in. */
    private val productGroups: MutableList<ChargeGroup> = ArrayList()
    private val selectedProducts: MutableList<ChargeProduct> = ArrayList()
    private var selectedId: String = ""

    init {
        consentsLoader.attachPresenter(this)
    }

    // ---- started by the host

    /** Opens the first step, the device bundle card, whose cards follow the host's lifecycle. */
    fun start(lifecycle: Observable<LifecycleStep>) {
        this.lifecycle = lifecycle
        currentStep = CheckoutStep.SELECT_BUNDLE
        createDeviceBundleCard(this)
    }

    /** The continue button: the current card's action; its success opens the next card. */
    override fun onContinueClicked() {
        val card = cmdCard ?: return
        when {
            card === deviceBundleCard -> {
                val offer = cart.selectedOffer ?: return
                offerType = TariffOfferType.of(offer)
                card.notifyContinue(true)
            }
            card === deliveryAddressCard -> saveDeliveryAddress(card)
            card === consentsCard -> submitOrder(card)
            card === upfrontPaymentCard -> (card as? com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod.UpfrontPaymentMethodView)?.pay()
            else -> card.notifyContinue(true)
        }
    }

    // ---- the steps

    private fun nextCard() {
        val offer = cart.selectedOffer
        when (currentStep) {
            CheckoutStep.SELECT_BUNDLE -> {
                deviceBundleCard?.onCardReady()
                // Without a preselected plan the tariff plan is chosen first
                if (offer?.characteristics?.plan == null && !isAlternateDeeplink(this)) openTariffPlan(offer) else openPaymentPeriod(offer)
            }
            CheckoutStep.SELECT_TARIFF_PLAN -> openPaymentPeriod(offer)
            CheckoutStep.SELECT_PAYMENT_PERIOD ->
                if (identityCard == null && asset() != null) openIdentity() else openContact(offer)
            CheckoutStep.CUSTOMIZE_DEVICE, CheckoutStep.ENTER_CONTACT, CheckoutStep.DELIVERY_ADDRESS -> openUpfrontOrConsents(offer)
            CheckoutStep.UPFRONT_PAYMENT_METHOD -> {}
        }
    }

    private fun openTariffPlan(offer: ProductOffer?) {
        cmdCard?.onCardReady()
        moveToStep(CheckoutStep.SELECT_TARIFF_PLAN, false)
        tariffPlanCard = mRouter.createTariffPlanCard(contractId, planName, offer?.tariff?.name, offer?.name, null, true,
            null, offer?.isBestOffer, TariffPlanConfig(offer?.characteristics?.plan), true, true)
        show(tariffPlanCard, NextCardSuccessListener(this))
    }

    /** The payment period card, once the price breakdown of the offer is loaded. */
    private fun openPaymentPeriod(offer: ProductOffer?) {
        cmdCard?.onCardReady()
        moveToStep(CheckoutStep.SELECT_PAYMENT_PERIOD, true)
        // The loader publishes the breakdown of the offer still in the cart; the card waits for it
        breakdownWait?.dispose()
        consentsLoader.loadBreakdownFor(offer?.productId ?: "", OptionsRequest(contractId, offer?.productId))
        breakdownWait = priceBreakdown.breakdownSubject
            .filter { it.status !== StreamData.Status.LOADING }
            .firstElement()
            .subscribe { loaded ->
                if (loaded.status === StreamData.Status.ERROR) {
                    stepFailed(loaded.throwable)
                    return@subscribe
                }
                val breakdown = loaded.data
                mView.setLoading(false)
                val option = TariffOption()
                option.offer = offer
                option.priceBreakDown = breakdown
                priceFooter?.onDataLoaded(option)
                cartSummary?.addCard(if (offerType == TariffOfferType.DEVICE_OFFERS) ContractOffer.Type.DEVICE_BUNDLE else ContractOffer.Type.SIM_ONLY)
                paymentPeriodCard = mRouter.createPaymentPeriodCard(offer, PaymentPeriodConfig(breakdown), contractId, null,
                    offer?.name, offer?.tariff?.name, breakdown?.summary, null, true, true)
                show(paymentPeriodCard, NextCardSuccessListener(this))
            }
        mCompositeDisposable.add(breakdownWait!!)
    }

    private fun openIdentity() {
        cmdCard?.onCardReady()
        identityCard = mRouter.createIdentityCard(asset())
        show(identityCard, NextCardSuccessListener(this))
        // The identity belongs to the payment period's step: its continue opens the contact
        currentStep = CheckoutStep.SELECT_PAYMENT_PERIOD
    }

    /** The contact card, filled with the personal details of the profile. */
    private fun openContact(offer: ProductOffer?) {
        cmdCard?.onCardReady()
        moveToStep(CheckoutStep.ENTER_CONTACT, true)
        val option = TariffOption()
        option.offer = offer
        val card = mRouter.createEnterContactCard(contractId, option, true, profile, offerType.name, null, null, true, null)
        enterContactCard = card
        show(card, CardSetupSuccessListener(card, this))
        mCompositeDisposable.add(cart.api.fetchPersonalDetails(PersonalDetailsRequest(profile?.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView.setLoading(false)
                (card as? com.meldalio.oneapp.cmd.contractprolongation.components.personaldetail.PersonalDetailView)?.setPersonalInfo(it.personalInfo)
            }, { error -> stepFailed(error) }))
    }

    /**
     * SIM-only offers have no delivery: after the contact comes the checkout, whose errors the
     * network error alert shows ([stepFailed]); its next card opens.
     */
    fun createNetworkErrorComposer() {
        openUpfrontOrConsents(cart.selectedOffer)
    }

    /** The address picked on the delivery card is saved for the profile; success moves on. */
    private fun saveDeliveryAddress(card: CmdContractView) {
        val picked = (card as? com.meldalio.oneapp.cmd.contractprolongation.components.deliveryaddresslist.DeliveryAddressListView)?.selectedAddress ?: return
        val address = AddressUpdate("goodsDelivery", picked.streetName, picked.streetNr, picked.postcode, picked.city, picked.country)
        primaryButtonLoading(true)
        mCompositeDisposable.add(cart.api.updateContactAddress(profile?.id ?: "", address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                primaryButtonLoading(false)
                deliveryAddress = it
                card.notifyContinue(true)
            }, { error ->
                primaryButtonLoading(false)
                stepFailed(error)
                card.notifyContinue(false)
            }))
    }

    /** The delivery card's address search: the suggestions of the search text. */
    private fun searchAddress(card: com.meldalio.oneapp.cmd.contractprolongation.components.deliveryaddresslist.DeliveryAddressListView, text: String) {
        if (text.isBlank()) {
            addressSearch?.dispose()
            card.showSuggestions(emptyList())
            return
        }
        // Only the latest search answers: an earlier one still under way is dropped
        addressSearch?.dispose()
        addressSearch = cart.api.autoCompleteAddress(ADDRESS_SOURCE, text, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ card.showSuggestions(it.suggestions ?: emptyList()) }, { error -> logger.error(error, "No address suggestions") })
        mCompositeDisposable.add(addressSearch!!)
    }

    /** The consents come next; an offer with an upfront price is paid after them (see [setContractId]). */
    private fun openUpfrontOrConsents(offer: ProductOffer?) {
        openConsents(offer)
    }

    /**
     * The last step of an offer with an upfront price: the order of the cart is paid upfront, and
     * the payment places it (the card's continue pays; the payment's processing follows).
     */
    private fun openUpfrontPayment(offer: ProductOffer) {
        cmdCard?.onCardReady()
        moveToStep(CheckoutStep.UPFRONT_PAYMENT_METHOD, false)
        val card = mRouter.createUpfrontPaymentCard(offer.name, false)
        upfrontPaymentCard = card
        show(card, null)
        (card as? com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod.UpfrontPaymentMethodView)
            ?.startPayment(buildOrderParams(), orderId, deliveryText(), asset()?.name, cart)
    }

    private fun openConsents(offer: ProductOffer?) {
        cmdCard?.onCardReady()
        consentsCard = mRouter.createConsentsCard(contractId, offer?.name)
        show(consentsCard, null)
    }

    /**
     * The consents given go to the cart (the loader's consents update, whose answer names the cart:
     * [setContractId]); then the offer is ordered and the success screen opens.
     */
    private fun submitOrder(card: CmdContractView) {
        val offer = cart.selectedOffer ?: return
        val accepted = (card as? com.meldalio.oneapp.cmd.contractprolongation.components.consents.ConsentsCardView)?.isAccepted ?: false
        if (!accepted || !submitEnabled) {
            return
        }
        submitEnabled = false
        primaryButtonLoading(true)
        consentsLoader.submitPriceRequest(UpdateConsentsRequest(contractId, offer.productId, accepted))
    }

    /** The order of the offer in the cart the consents update named. */
    override fun submit() {
        val offer = cart.selectedOffer ?: return
        mCompositeDisposable.add(cart.api.submitOrder(buildOrderParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ step ->
                primaryButtonLoading(false)
                onOrdered(step, offer)
            }, { error ->
                submitEnabled = true
                primaryButtonLoading(false)
                stepFailed(error)
            }))
    }

    fun buildOrderParams(): OrderRequest =
        OrderRequest(contractId, cart.selectedOffer?.productId, orderId, deliveryText())

    /** The delivery address of the order, as one line (null without delivery). */
    private fun deliveryText(): String? =
        deliveryAddress?.let { listOfNotNull(it.streetName, it.streetNr, it.postcode, it.city).joinToString(" ") }

    fun moveToStep(step: CheckoutStep, loading: Boolean) {
        currentStep = step
        mView.setLoading(loading)
    }

    fun clearDeliveryAddressCard() {
        mView.removeCard(deliveryAddressCard as View?)
        deliveryAddressCard = null
    }

    private fun stepFailed(error: Throwable?) {
        logger.error(error, "Prolongation step failed")
        mView.setLoading(false)
        mView.showError()
    }

    /** The service of the contract (its name is the number). */
    fun asset(): IManageableAsset? = profile?.getIManageableAssets()?.firstOrNull { it.id == contractId }

    /** Adds the card as the current one, with the listeners of the engine. */
    private fun show(card: CmdContractView?, onSuccess: CmdContractView.ContinueActionSuccessListener?) {
        card ?: return
        cmdCard = card
        card.setOnContinueBtnEnabledStateChangeListener(ContinueEnabledListener(this))
        card.setOnContinueBtnLoadingStateChangeListener(PrimaryButtonLoadingListener(this))
        card.setOnCmdCardListener(this)
        card.setOnLogEventsListener(BuyContractLogListener(this))
        onSuccess?.let { card.setOnContinueActionSuccessListener(it) }
        card.setChangeable(false)
        lifecycle?.let { (card as? EmailEntryView)?.bindToLifecycle(it) }
        mView.addCard(card as View, !isEditMode)
        mView.setEnabled(card.isChangeable)
    }

    // ---- the consents step's presenter, as the loader answers it

    override fun showLoading() = primaryButtonLoading(true)

    override fun hideLoading() = primaryButtonLoading(false)

    override fun showError() = mView.showError()

    override fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled = enabled
    }

    override fun isSubmitEnabled(): Boolean = submitEnabled

    /** The cart's charge products are dropped with the selection. */
    override fun reset() {
        productGroups.clear()
        selectedProducts.clear()
        selectedId = ""
    }

    override fun onChargeItemSelected(data: ChargeItem.ChargeItemData) {
        data.selected = !data.selected
        if (data.selected) selectProduct(data.product) else selectedProducts.remove(data.product)
    }

    override fun setSelected(selected: Boolean) {
        if (!selected) selectedProducts.clear()
    }

    override fun getProductGroups(): MutableList<ChargeGroup> = productGroups

    override fun getSelectedId(): String = selectedId

    override fun setSelectedId(id: String) {
        selectedId = id
    }

    override fun setSelectedProducts(list: List<ChargeProduct>) {
        selectedProducts.clear()
        selectedProducts.addAll(list)
    }

    override fun selectProduct(product: ChargeProduct) {
        if (!selectedProducts.contains(product)) selectedProducts.add(product)
    }

    /** The offer in the cart: a breakdown asked for another one is dropped. */
    override fun getTariffId(): String = cart.selectedOffer?.productId ?: ""

    override fun getContractId(): String = orderId ?: ""

    /** The consents update named the cart: the offer is ordered in it, or paid upfront first. */
    override fun setContractId(value: String?) {
        orderId = value
        val offer = cart.selectedOffer
        if (offer?.prices?.upfront != null) {
            primaryButtonLoading(false)
            openUpfrontPayment(offer)
            return
        }
        submit()
    }

    /** The consents update shows the continue button's progress while it runs. */
    override fun getTariffTransformer(): TypeTransformer<TariffItem> = object : TypeTransformer<TariffItem> {
        override fun apply(upstream: Single<TariffItem>): io.reactivex.SingleSource<TariffItem> =
            upstream.doOnSubscribe { showLoading() }

        override fun apply(upstream: Observable<TariffItem>): io.reactivex.ObservableSource<TariffItem> =
            upstream.doOnSubscribe { showLoading() }

        override fun apply(upstream: io.reactivex.Completable): io.reactivex.CompletableSource =
            upstream.doOnSubscribe { showLoading() }
    }

    /** The consents update failed: the step stays, to be continued again. */
    override fun retry() {
        submitEnabled = true
        hideLoading()
        stepFailed(null)
    }

    // ---- the card listener: a card's change action reopens its step

    override fun onCardClick(cmdContractView: CmdContractView) {
        val cards = listOf(deviceBundleCard, tariffPlanCard, paymentPeriodCard, identityCard, enterContactCard,
            deliveryAddressCard, deviceCustomizeCard, upfrontPaymentCard, consentsCard)
        val index = cards.indexOfFirst { it === cmdContractView }
        if (index < 0) {
            return
        }
        // The step-back task takes the next card off (or hides it) and reopens the card's step
        val stepBack: Runnable? = when {
            cmdContractView === deviceBundleCard && deviceCustomizeCard != null -> BundleCardRemovalStep(this)
            cmdContractView === tariffPlanCard && identityCard != null -> SelectTariffOrPeriodStepAlt(this)
            cmdContractView === tariffPlanCard && enterContactCard != null -> SelectTariffOrPeriodStep(this)
            cmdContractView === enterContactCard && deliveryAddressCard != null -> EnterContactStep(this)
            cmdContractView === deliveryAddressCard && consentsCard != null -> ContractStepAdvanceTask(this)
            cmdContractView === upfrontPaymentCard && consentsCard != null -> UpfrontPaymentRemovalStep(this)
            else -> null
        }
        stepBack?.run()
        // The other cards after it are taken off too; their steps follow again
        cards.subList(index + 1, cards.size).forEach { it?.let { later -> mView.removeCard(later as View) } }
        if (index < 1) tariffPlanCard = null
        if (index < 2) paymentPeriodCard = null
        if (index < 3) identityCard = null
        if (index < 4) enterContactCard = null
        if (index < 5) deliveryAddressCard = null
        if (index < 6) deviceCustomizeCard = null
        if (index < 7) upfrontPaymentCard = null
        if (index < 8) consentsCard = null
        currentStep = STEPS[index]
        cmdCard = cmdContractView
        cmdContractView.onCardCompleted()
        mView.setLoading(false)
        mView.setEnabled(cmdContractView.isChangeable)
    }

    /** The current card's state changed: the continue button follows it. */
    override fun refresh() {
        cmdCard?.let { mView.setEnabled(it.isChangeable) }
    }

    override fun onComplete() {}

    override fun onProgress(progress: Int) {}

    override fun onResult(success: Boolean, error: Throwable?) {
        mView.setEnabled(success)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(cmdContractView: CmdContractView) {}

    companion object {
        /** The step of each card, in the order of the cards. */
        private val STEPS = arrayOf(CheckoutStep.SELECT_BUNDLE, CheckoutStep.SELECT_TARIFF_PLAN, CheckoutStep.SELECT_PAYMENT_PERIOD,
            CheckoutStep.SELECT_PAYMENT_PERIOD, CheckoutStep.ENTER_CONTACT, CheckoutStep.DELIVERY_ADDRESS, CheckoutStep.CUSTOMIZE_DEVICE,
            CheckoutStep.UPFRONT_PAYMENT_METHOD, CheckoutStep.UPFRONT_PAYMENT_METHOD)

        /** The address search the delivery card uses. */
        const val ADDRESS_SOURCE = "HAL"

        @JvmStatic
        fun getView(presenter: BuyContractPresenter): BuyContractContract.TariffChangeView = presenter.mView

        @JvmStatic
        fun setCurrentStep(presenter: BuyContractPresenter, step: CheckoutStep) {
            presenter.currentStep = step
        }

        @JvmStatic
        fun getTariffOfferType(presenter: BuyContractPresenter): TariffOfferType = presenter.offerType

        @JvmStatic
        fun getSelectedDevice(presenter: BuyContractPresenter): ProductOffer? = presenter.cart.selectedOffer

        @JvmStatic
        fun isAlternateDeeplink(presenter: BuyContractPresenter): Boolean = presenter.deeplinkFlow == DeeplinkEntry.DEEPLINK_PLAN_LIST_ALTERNATE

        @JvmStatic
        fun setProfileDetailsHolder(presenter: BuyContractPresenter, details: ProfileDetails?) {
            presenter.profileDetails = details
        }

        /** A card's log event, with the offer in the cart. */
        @JvmStatic
        fun trackStepWithCart(presenter: BuyContractPresenter, action: String, addLastStep: Boolean?, params: HashMap<String, Any>?, tariffOption: TariffOption?) {
            presenter.logger.info("%s step=%s offer=%s params=%s", action,
                if (addLastStep == true) presenter.currentStep.name else "", presenter.cart.selectedOffer?.productId ?: tariffOption?.offer?.productId, params)
        }

        @JvmStatic
        fun getDeviceBundleCard(presenter: BuyContractPresenter): CmdContractView? = presenter.deviceBundleCard

        @JvmStatic
        fun clearDeviceBundleCard(presenter: BuyContractPresenter) {
            presenter.deviceBundleCard = null
        }

        /** The first step: the offers of the contract. */
        @JvmStatic
        fun createDeviceBundleCard(presenter: BuyContractPresenter) {
            presenter.currentStep = CheckoutStep.SELECT_BUNDLE
            presenter.deviceBundleCard = presenter.mRouter.createDeviceBundleCard(TariffOption(), presenter.contractId,
                presenter.deeplinkFlow?.name, presenter.planName, null, true, true)
            presenter.show(presenter.deviceBundleCard, NextCardSuccessListener(presenter))
        }

        @JvmStatic
        fun getTariffPlanCard(presenter: BuyContractPresenter): CmdContractView? = presenter.tariffPlanCard

        @JvmStatic
        fun clearTariffPlanCard(presenter: BuyContractPresenter) {
            presenter.tariffPlanCard = null
        }

        @JvmStatic
        fun getPaymentPeriodCard(presenter: BuyContractPresenter): CmdContractView? = presenter.paymentPeriodCard

        @JvmStatic
        fun clearPaymentPeriodCard(presenter: BuyContractPresenter) {
            presenter.paymentPeriodCard = null
        }

        @JvmStatic
        fun getIdentityCard(presenter: BuyContractPresenter): CmdContractView? = presenter.identityCard

        @JvmStatic
        fun getEnterContactCard(presenter: BuyContractPresenter): CmdContractView? = presenter.enterContactCard

        @JvmStatic
        fun getDeliveryCard(presenter: BuyContractPresenter): CmdContractView? = presenter.deliveryAddressCard

        @JvmStatic
        fun getDeviceCustomizeCard(presenter: BuyContractPresenter): CmdContractView? = presenter.deviceCustomizeCard

        @JvmStatic
        fun clearDeviceCustomizeCard(presenter: BuyContractPresenter) {
            presenter.deviceCustomizeCard = null
        }

        /** After the delivery address: the device of the offer (its attributes), then the checkout. */
        @JvmStatic
        fun createCustomizeDeviceCard(presenter: BuyContractPresenter) {
            val offer = presenter.cart.selectedOffer
            val device = offer?.linkedDevice
            presenter.cmdCard?.onCardReady()
            if (device == null) {
                presenter.openUpfrontOrConsents(offer)
                return
            }
            presenter.moveToStep(CheckoutStep.CUSTOMIZE_DEVICE, false)
            val option = TariffOption()
            option.offer = offer
            presenter.deviceCustomizeCard = presenter.mRouter.createDeviceCustomizeCard(option, presenter.contractId, offer.productId,
                device.name, offer.name, null, null, device.productId, true, true, true)
            presenter.show(presenter.deviceCustomizeCard, NextCardSuccessListener(presenter))
        }

        @JvmStatic
        fun getUpfrontPaymentCard(presenter: BuyContractPresenter): CmdContractView? = presenter.upfrontPaymentCard

        @JvmStatic
        fun clearUpfrontPaymentCard(presenter: BuyContractPresenter) {
            presenter.upfrontPaymentCard = null
        }

        @JvmStatic
        fun getConsentsCard(presenter: BuyContractPresenter): CmdContractView? = presenter.consentsCard

        @JvmStatic
        fun clearConsentsCard(presenter: BuyContractPresenter) {
            presenter.consentsCard = null
        }

        /** The card that follows the current step. */
        @JvmStatic
        fun createNextCard(presenter: BuyContractPresenter) {
            presenter.nextCard()
        }
    }
}

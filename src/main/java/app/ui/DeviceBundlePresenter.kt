/*
 * Fetches the contract's offers through the interactor when the card starts or on retry, and keeps
 * them sorted in the offers field. The rows are then rebuilt from that field and the view's device
 * detail. A tap on a plan looks its offer up in the same field and stores it in the cart, enabling
 * continue. The bundle action clears the cart's offer again.
 */
package app.ui

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the device bundle card: loads the contract's prolongation offers when the card
 * starts, lists them (best offer first) with a row to change the bundle, and keeps the offer the
 * customer taps in the cart.
 */
class DeviceBundlePresenter(
    view: DeviceBundleContract.View,
    interactor: DeviceBundleInteractor,
    private val languageService: LanguageService,
    private val cmsSettings: FeatureToggles.CmdCmsSettings,
    private val isDepositOngoing: Boolean,
    private val addressFormatter: AddressFormatter
) : BasePresenter3<DeviceBundleContract.View, Any, DeviceBundleInteractor>(view, null, interactor),
    DeviceBundleContract.Presenter {

    /**
     * Empty until a load succeeds; onStart loads only while it is empty, so coming back to the
     * card keeps the listed offers. A load that returns no offers leaves it empty, so the next
     * onStart loads again.
     */
    private var offers: List<ProductOffer> = emptyList()

    override fun onStart() {
        super.onStart()
        if (offers.isEmpty()) {
            load()
        }
    }

    /**
     * Loads even when offers are already listed.
     */
    override fun retry() {
        load()
    }

    override fun onLoadingShown() {
        mView.updateLoadingVisibility()
    }

    private fun load() {
        mView.setProgressVisible(true)
        // sortedByDescending on a Boolean puts true first and, being stable, keeps the other
        // offers in their loaded order. A failed load leaves offers as they were.
        mCompositeDisposable.add(mInteractor.loadOffers(mView.getContractId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                offers = loaded.sortedByDescending { it.isBestOffer }
                mView.showPlanItems(buildItems())
                // A new list starts with nothing picked, so continue stays off until
                // onPlanSelected finds an offer.
                mView.setContinueEnabled(false)
            }, { error ->
                logger.error(error, "Prolongation offers not loaded")
                mView.setProgressVisible(false)
                mView.hideLoading()
            }))
    }

    private fun buildItems(): ArrayList<CardItem<*>> {
        val items = ArrayList<CardItem<*>>()
        offers.forEach { offer ->
            // A deposit still being paid keeps the device offers out of the list.
            if (isDepositOngoing && offer.linkedDevice != null) {
                return@forEach
            }
            val device = mView.getDeviceDetail()
            // The device variant goes only into the subtitle of the offer whose productId equals
            // the view's offer id; the monthly price part is null when the offer has no recurring
            // price.
            val subtitle = addressFormatter.format(offer.tariff?.name, if (offer.productId == mView.getOfferId()) device?.variant else null,
                offer.prices?.recurring?.let { languageService.getFormattedTranslation(R.string.cp_price_monthly, it.text()).toString() })
            val item = CardItem<Any>(PlanItem.ViewModel(offer.productId, offer.name, subtitle, offer.isBestOffer), false)
            // The best offer gets the primary plan layout, every other offer the secondary one.
            item.viewType = if (offer.isBestOffer) R.layout.item_plan else R.layout.item_plan_secondary
            items.add(item)
        }
        // The alternate flow has no row to change the bundle.
        if (!cmsSettings.enableAlternateFlow) {
            val action = CardItem<Any>(languageService.getTranslationString(R.string.contract_prolongation_title), false)
            action.viewType = R.layout.item_bundle_action
            items.add(action)
        }
        return items
    }

    override fun onPlanSelected(planId: String?) {
        // An id matching no listed offer returns here, leaving the cart and both buttons
        // untouched.
        val offer = offers.firstOrNull { it.productId == planId } ?: return
        mInteractor.selectOffer(offer)
        mView.setContinueEnabled(true)
        mView.checkEnabledState(true)
    }

    override fun onBundleActionClicked() {
        // Clears the cart's offer, so continue stays disabled until a plan is tapped again.
        mInteractor.selectOffer(null)
        mView.setContinueEnabled(false)
        mView.checkEnabledState(false)
    }
}

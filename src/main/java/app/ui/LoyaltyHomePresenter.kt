package app.ui

import android.widget.Toast
import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper
import com.meldalio.oneapp.service.data.entities.service.Offer
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * The loyalty screens: the membership (its points, the way to its history) with the offers, or
 * one offer (given) with its redeeming. Redeeming asks for the customer's services and pays the
 * offer's points for the one the customer may buy for; for a service the customer may not, a
 * sheet says so.
 */
class LoyaltyHomePresenter(
    view: LoyaltyPresenter,
    router: LoyaltyNavigator,
    interactor: LoyaltyInteractor,
    private val languageService: Translator,
    private val offer: Offer?
) : BasePresenter3<LoyaltyPresenter, LoyaltyNavigator, LoyaltyInteractor>(view, router, interactor), LoyaltyView {

    private var memberId: String? = null

    override fun onCreate() {
        super.onCreate()
        showLoading()
        mInteractor.init()
    }

    /** The points header, then the offers (or the one offer). */
    override fun showLoyalty(loyalty: LoyaltyWrapper) {
        memberId = loyalty.loyalty.memberId
        mView.clearItems()
        val items = ArrayList<CardItem<*>>()
        items.add(LoyaltyCardItem(loyalty.loyalty))
        val offers = if (offer != null) listOf(offer) else loyalty.offers
        for (item in offers) {
            items.add(BaseListItem<Offer>(item, LoyaltyResources.LayoutIds.offerItem))
        }
        mView.setItems(items)
    }

    /** On the overview an offer opens its details; on an offer's details it is redeemed. */
    override fun showAssetDetails(offer: Offer) {
        if (this.offer == null) {
            mRouter.openDetails(offer)
        } else {
            mInteractor.loadHistory(offer)
        }
    }

    /**
     * The services the offer may be redeemed for: the first the customer may buy for gets it; with
     * none, the sheet of the first says why not.
     */
    override fun showHistory(assets: List<IManageableAsset>, subscription: Offer, offer: Offer) {
        val buyer = assets.firstOrNull { it.privilege in BUYERS }
        when {
            buyer != null -> mRouter.openPointsTransfer(buyer.name, offer.id, offer.price.amount.toFloat())
            assets.isNotEmpty() -> mRouter.openAssetBottomSheet(
                languageService.getFormattedTranslation(R.string.loyalty_redeem_not_allowed, assets[0].name).toString(), assets[0])
            else -> showMessage(languageService.getTranslationString(R.string.loyalty_redeem_no_service))
        }
    }

    /**
     * A failed load opens its error screen, whose back closes the loyalty screen: a network error
     * the screen of its kind, the missing membership (the interactor's check) that of an
     * unexpected error.
     */
    override fun createErrorComposer(): TypeTransformer<LoyaltyWrapper> =
        object : BaseStream<LoyaltyWrapper>(mView.viewContext, ActionBehaviour(ActionBehaviour.CLOSE_HOST)) {
            override fun apply(upstream: Single<LoyaltyWrapper>): SingleSource<LoyaltyWrapper> = Single.wrap(super.apply(upstream))
                .compose(BaseController(ActivityRouter(context, ActivityTarget(UnknownErrorActivity::class.java, behaviour)), null))
        }

    override fun showLoading() {
        mView.clearItems()
    }

    override fun showMessage(text: String) {
        Toast.makeText(mView.viewContext, text, Toast.LENGTH_LONG).show()
    }

    /** The header's history: the points history of the membership. */
    fun onHistoryClicked() {
        memberId?.let { mRouter.openHistory(it) }
    }

    companion object {
        /** The roles that may buy for a service. */
        private val BUYERS = setOf(UserRole.OWNER, UserRole.SUPER_ADMIN, UserRole.ADMIN, UserRole.POWER_USER)
    }
}

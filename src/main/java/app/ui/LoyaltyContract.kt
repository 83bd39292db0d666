/*
 * Declares the contracts for the loyalty screen. The view shows loyalty data, asset details,
 * history, loading and messages. The presenter keeps a list of card items. The interactor loads
 * history for an offer. The navigator opens details, the overview, history, an asset bottom sheet
 * and points transfer.
 */
package app.ui

import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper
import com.meldalio.oneapp.service.data.entities.service.Offer
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import java.io.Serializable

interface LoyaltyNavigator : NavigationRouter {
    fun openDetails(offer: Offer)
    fun openLoyaltyOverview()
    fun openHistory(id: String)
    fun openAssetBottomSheet(headingText: Serializable, item: IManageableAsset)
    /**
     * LoyaltyNavigatorImpl passes points on as text produced by toString().
     */
    fun openPointsTransfer(s: String, offerId: String, points: Float)
}

interface LoyaltyPresenter : PresentableView<LoyaltyView> {
    fun setItems(items: List<CardItem<*>>)
    fun addItem(item: CardItem<*>)
    fun clearItems()
    fun refreshItems()
}

interface LoyaltyView : PasscodeScreenView {
    fun showLoyalty(loyalty: LoyaltyWrapper)
    fun showAssetDetails(offer: Offer)
    fun showHistory(assets: List<IManageableAsset>, subscription: Offer, offer: Offer)
    /**
     * LoyaltyInteractorImpl composes this transformer into its loyalty-info stream, after the
     * loyalty null check and before subscribing.
     */
    fun createErrorComposer(): TypeTransformer<LoyaltyWrapper>
    fun showLoading()
    fun showMessage(text: String)
}

interface LoyaltyInteractor : BaseInteractor<LoyaltyView> {
    fun loadHistory(offer: Offer)
}

/*
 * Opens loyalty screens from a context. Details and the overview use intents from LoyaltyIntents.
 * History uses an explicit activity intent that carries the member id. The asset bottom sheet is
 * built by the screen factory and shown through the fragment callback. Points transfer uses the
 * payment navigator's success intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.loyalty.components.loyaltyhistory.LoyaltyHistoryActivity
import com.meldalio.oneapp.service.data.entities.service.Offer
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import java.io.Serializable

class LoyaltyNavigatorImpl(
    private val context: Context,
    private val intents: LoyaltyIntents,
    private val serviceBuilder: PaymentNavigator,
    private val bottomSheetBuilder: ScreenFactory
) : BaseRouter(context), LoyaltyNavigator {

    override fun openDetails(offer: Offer) {
        mContext.startActivity(LoyaltyIntents.createDetailsIntent(mContext, offer))
    }

    override fun openHistory(id: String) {
        val intent = Intent(mContext, LoyaltyHistoryActivity::class.java).apply {
            // The member id travels under this string key, so any reader of the extra must use the
            // same key.
            putExtra("LoyaltyHistoryContract.loyaltyMemberId", id)
        }
        mContext.startActivity(intent)
    }

    override fun openAssetBottomSheet(headingText: Serializable, item: IManageableAsset) {
        // Only the asset's id and privilege are passed to the screen, together with the heading.
        val screen = bottomSheetBuilder.createFragmentWithTwoPayloads(headingText, item.id, item.privilege)
        mFragmentCallback.openBottomSheetFragment(screen)
    }

    override fun openPointsTransfer(s: String, offerId: String, points: Float) {
        // Points are sent as their Float text, so 150f becomes "150.0".
        val intent = serviceBuilder.createSuccessIntent(context, s, offerId, points.toString())
        context.startActivity(intent)
    }

    override fun openLoyaltyOverview() {
        context.startActivity(LoyaltyIntents.createOverviewIntent(context))
    }
}

package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.loyalty.components.home.LoyaltyActivity
import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager
import com.meldalio.oneapp.loyalty.data.LoyaltyDataStream
import com.meldalio.oneapp.service.data.entities.service.Offer
import javax.inject.Inject

/**
 * What the loyalty screens build their interactors and presenters from: the data manager that
 * calls the loyalty API, the paged history stream that holds the loaded pages, the profile
 * repository with the signed-in user, the translator for the list's texts, and the payment
 * navigator and screen factory the loyalty navigator opens the redeeming with.
 */
class LoyaltyIntents @Inject constructor(
    val api: LoyaltyDataManager,
    val cache: LoyaltyDataStream,
    val repository: ProfileRepository,
    val schedulers: Translator,
    val paymentNavigator: PaymentNavigator,
    val screenFactory: ScreenFactory
) {

    /**
     * The loyalty overview (no offer) or one offer's details: the membership loaded, the offers
     * opened and redeemed through the loyalty navigator.
     */
    fun attachPresenter(view: LoyaltyPresenter, offer: Offer?) {
        view.setPresenter(LoyaltyHomePresenter(view,
            LoyaltyNavigatorImpl(view.viewContext, this, paymentNavigator, screenFactory),
            LoyaltyInteractorImpl(repository, api), schedulers, offer))
    }

    companion object {

        /** The loyalty overview: the points and the offers. */
        @JvmStatic
        fun createOverviewIntent(context: Context): Intent = LoyaltyActivity.createIntent(context, null)

        /** One offer with its redeeming. */
        @JvmStatic
        fun createDetailsIntent(context: Context, offer: Offer): Intent = LoyaltyActivity.createIntent(context, offer)
    }
}

/*
 * Loads loyalty data for the current user and hands it to the view. init uses the cached user name
 * when one exists and otherwise fetches it, then fetches loyalty info and offers. Work runs on the
 * IO scheduler and results arrive on the main thread. Both subscriptions are held in the composite
 * disposable.
 */
package app.ui

import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager
import com.meldalio.oneapp.service.data.entities.service.Offer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyInteractorImpl(
    private val loyaltyRepository: ProfileRepository,
    private val dataManager: LoyaltyDataManager
) : BasePresenter2<LoyaltyView>(),
    LoyaltyInteractor {

    override fun init() {
        val userId = loyaltyRepository.getCurrentUserName()
        // Before the profile is loaded there is no user name yet: it is fetched with the profile.
        mCompositeDisposable.add((if (userId != null) Single.just(userId) else loyaltyRepository.fetchUserName())
            .flatMap { dataManager.fetchLoyaltyInfoAndOffers(it) }.doOnSuccess {
                // A null loyalty makes require throw IllegalArgumentException, so the error
                // transformer and the error logger receive it instead of showLoyalty.
                require(it.loyalty != null) { "loyalty obj is null" }
            }.compose(mPresenter.createErrorComposer()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { mPresenter.showLoyalty(it) }, { AppLog.logError(it) }
            )
        )
    }

    override fun loadHistory(offer: Offer) {
        mCompositeDisposable.add(
            loyaltyRepository.manageableAssetsStream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { mPresenter.showHistory(it, offer, offer) }, { AppLog.logError(it) }
                )
        )
    }
}

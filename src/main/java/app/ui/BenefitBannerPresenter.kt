/*
 * Shows a loading state, then loads benefit banners by pairing a cached benefit response with a
 * freshly loaded campaign and hands both to mPresenter on the main thread. loadBenefitBanners runs
 * the whole pipeline and refresh reruns it. Each run's subscription goes into
 * mCompositeDisposable.
 */
package app.ui

import com.meldalio.oneapp.bannerinterface.Banner
import com.meldalio.oneapp.bannerinterface.IBannerDataManager
import com.meldalio.oneapp.service.api.response.BenefitResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

class BenefitBannerPresenter(private val campaignRepository: CampaignRepository, private val bannerDataManager: IBannerDataManager) : BasePresenter2<BenefitsLandingContract.BenefitsLandingPresenter>(), BenefitsLandingContract.BannerPresenter {


    override fun loadBenefitBanners() {
        // Loading is shown before the request starts and is not hidden here, so what follows it is
        // left to showBanners or showError.
        mPresenter.showLoading()

        // Single.zip emits only when both sources succeed; if the cache read or any step of the
        // campaign chain fails, showError runs and nothing partial is shown.
        mCompositeDisposable.add(
                Single.zip(
                        campaignRepository.loadFromCache(mPresenter.first(), mPresenter.second(), mPresenter.third()),
                        bannerDataManager.benefitCampaignParameters(mPresenter.first())
                                .flatMap { campaignRepository.loadCampaign(it) }
                                .map({ data ->
                                    val list: MutableList<Banner> = mutableListOf()
                                    // A null benefitBanners or benefitTiles list is skipped.
                                    // Banners are tagged itemType 2 and added before tiles tagged
                                    // itemType 1, so 2 banners and 3 tiles give [b, b, t, t, t];
                                    // the items themselves are changed in place.
                                    data.benefitBanners?.apply {
                                        forEach { it.itemType = 2 }
                                        list.addAll(this)
                                    }
                                    data.benefitTiles?.apply {
                                        forEach { it.itemType = 1 }
                                        list.addAll(this)
                                    }
                                    list
                                }),
                        BiFunction<BenefitResponse, List<Any>, Pair<BenefitResponse, List<Any>>> { benefitResponse, campaigns -> Pair(benefitResponse, campaigns) })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mPresenter.transformer<Pair<BenefitResponse, List<Any>>>())
                        .subscribe(
                                { benefitResponsePair: Pair<BenefitResponse, List<Any>> -> mPresenter.showBanners(benefitResponsePair.first, benefitResponsePair.second) },
                                { mPresenter.showError() }
                        )
        )
    }

    /**
     * Reruns the full load, loading state included, and adds a new subscription alongside any
     * earlier ones.
     */
    override fun refresh() {
        loadBenefitBanners()
    }

}

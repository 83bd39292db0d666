package app.ui

import com.meldalio.oneapp.bannerinterface.Banner
import com.meldalio.oneapp.service.api.response.BenefitResponse
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter of the benefits landing screen: loads the landing page and the benefit campaigns
 * through its interactor when the screen is created, lists them, and a chosen benefit opens its
 * details screen with the landing's deep link and benefit id.
 */
class BenefitsLandingPresenterImpl @JvmOverloads constructor(view: BenefitsLandingContract.BenefitsLandingView,
                                   navigator: BenefitsLandingContract.DetailNavigator,
                                   interactor: BenefitsLandingContract.BannerPresenter? = null)
    : BasePresenter3<BenefitsLandingContract.BenefitsLandingView, BenefitsLandingContract.DetailNavigator, BenefitsLandingContract.BannerPresenter?>(view, navigator, interactor),
        BenefitsLandingContract.BenefitsLandingPresenter {

    override fun onCreate() {
        super.onCreate()
        mInteractor?.loadBenefitBanners()
    }

    override fun onBenefitSelected(item: IBenefitItem, deepLink: String?) {
        mRouter.openDetail(item, deepLink ?: "", mView.getBenefitId() ?: "")
    }

    /** No impression is reported yet: the app has no benefit impression event. */
    override fun onBenefitShown(item: IBenefitItem) {
    }

    override fun first(): String? = mView.getBenefitId()

    override fun second(): String? = mView.getDeepLinkUri()

    /** A landing page loaded less than a minute ago is shown again without asking the server. */
    override fun third(): Int = 60

    override fun showLoading() {
        mView.setProgressVisible(true)
    }

    override fun <T> transformer(): SingleTransformer<T, T> =
            NetworkErrorComposerFactory.compose(mView.getViewContext(), null, AndroidSchedulers.mainThread(), null)

    /**
     * The page's title banner comes first, then each benefit banner as its own row, then all
     * tiles together in one row. The page title is also the screen's title.
     */
    override fun showBanners(benefit: BenefitResponse, campaigns: List<Any>) {
        mView.setProgressVisible(false)
        benefit.title?.let { mView.setToolbarTitle(it) }

        val items = mutableListOf<CardItem<*>>()
        items.add(BenefitTitleBannerModel(benefit.title ?: "", benefit.description ?: "", benefit.imageUrl ?: ""))
        val banners = campaigns.filterIsInstance<Banner>()
        banners.filter { it.itemType == 2 }.forEach { items.add(BenefitItemModel(it)) }
        val tiles: List<IBenefitItem> = banners.filter { it.itemType == 1 }
        if (tiles.isNotEmpty()) {
            items.add(BenefitTilesModel(tiles))
        }
        mView.showItems(items)
    }

    override fun showError() {
        mView.setProgressVisible(false)
        mView.showMessage(mView.getViewContext().getString(R.string.generic_error))
    }
}

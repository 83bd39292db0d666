package app.ui

import com.meldalio.oneapp.service.api.response.BenefitResponse
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem
import io.reactivex.SingleTransformer

/**
 * Contract for the benefits landing screen: the list of benefit banners and tiles, each opening
 * the benefit's details. The benefit id and deep link may each be null.
 */
class BenefitsLandingContract {
    interface BenefitsLandingView : PresentableView<BenefitsLandingPresenter> {
        fun getDeepLinkUri(): String?
        fun getBenefitId(): String?
        fun setToolbarTitle(title: String)
        fun showItems(items: List<CardItem<*>>)
        fun smoothScrollTo(position: Int)
        fun setProgressVisible(isVisible: Boolean)
        fun showMessage(message: CharSequence)
    }

    interface BenefitsLandingPresenter : PasscodeScreenView {
        /**
         * deepLink is the landing screen's own deep link extra, passed on to the details screen.
         */
        fun onBenefitSelected(item: IBenefitItem, deepLink: String?)

        /**
         * Called each time a benefit is bound to a view, so once per bind, not once per benefit.
         */
        fun onBenefitShown(item: IBenefitItem)

        /** The benefit id the landing opens on; null when it lists all benefits. */
        fun first(): String?

        /** The deep link the landing was opened with, if any. */
        fun second(): String?

        /** How old, in seconds, a kept landing page may be and still be shown. */
        fun third(): Int

        fun showLoading()

        /** The errors of a load of the landing go through this transformer. */
        fun <T> transformer(): SingleTransformer<T, T>

        /**
         * Shows the landing page and the benefit campaigns: banners (Banner.itemType 2) and tiles
         * (itemType 1).
         */
        fun showBanners(benefit: BenefitResponse, campaigns: List<Any>)

        fun showError()
    }

    interface BannerPresenter {
        fun loadBenefitBanners()
        fun refresh()
    }

    interface DetailNavigator {
        fun openDetail(item: IBenefitItem, data: String, via: String)
    }

    interface BenefitItemListener {
        fun onItemClick(item: IBenefitItem)
    }
}

package app.ui

import com.meldalio.oneapp.serviceinterface.data.IBenefitItem

/**
 * Presenter of the benefits landing screen: a chosen benefit opens its details screen with the
 * landing's deep link and benefit id.
 */
class BenefitsLandingPresenterImpl(view: BenefitsLandingContract.BenefitsLandingView,
                                   navigator: BenefitsLandingContract.DetailNavigator)
    : BasePresenter3<BenefitsLandingContract.BenefitsLandingView, BenefitsLandingContract.DetailNavigator, Any>(view, navigator),
        BenefitsLandingContract.BenefitsLandingPresenter {

    override fun onBenefitSelected(item: IBenefitItem, deepLink: String?) {
        mRouter.openDetail(item, deepLink ?: "", mView.getBenefitId() ?: "")
    }

    /** No impression is reported yet: the app has no benefit impression event. */
    override fun onBenefitShown(item: IBenefitItem) {
    }
}

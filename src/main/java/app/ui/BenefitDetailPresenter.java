package app.ui;

import com.meldalio.oneapp.serviceinterface.data.IBenefitItem;

/**
 * Presenter of the benefit details screen: claiming the benefit opens the benefit's deep link,
 * and a link tapped in the benefit's content opens through the router.
 */
public class BenefitDetailPresenter extends BasePresenter3<BenefitContract.BenefitView, BenefitContract.BenefitInteractor, Object>
        implements BenefitContract.BenefitPresenter {

    public BenefitDetailPresenter(BenefitContract.BenefitView view, BenefitContract.BenefitInteractor router) {
        super(view, router);
    }

    /**
     * A benefit without a deep link has nothing to open.
     */
    @Override
    public void showBenefit(IBenefitItem benefitItem) {
        String link = mView.getBenefitTitle();
        if (benefitItem != null && link != null && !link.isEmpty()) {
            mRouter.openUrl(link);
        }
    }

    @Override
    public void showMessage(String message) {
        mRouter.openUrl(message);
    }
}

/*
 * Handles each offer plan emitted by the tariff change fragment. Once a plan with an id arrives
 * and the fragment is ready, it asks the presenter's router to open the tariff change summary.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;
import io.reactivex.functions.Consumer;

final class OfferPlanConsumer implements Consumer {
    private final TariffChangePresenter presenter;

    public OfferPlanConsumer(TariffChangePresenter tariffChangePresenter) {
        this.presenter = tariffChangePresenter;
    }

    @Override
    public final void accept(Object obj) {
        TariffChangePresenter tariffChangePresenter = this.presenter;
        OfferPlan offerPlan = (OfferPlan) obj;
        String id = offerPlan.getId();
        // Plans whose id is null or empty are ignored, so no summary opens for them.
        if (!(id == null || id.isEmpty())) {
            Triple2 planPairs = tariffChangePresenter.routerFragment.getPlanPairs();
            // The plan pairs are read first, but nothing launches until the fragment reports
            // ready; each later emitted plan checks again.
            if (!tariffChangePresenter.routerFragment.isReady()) {
                return;
            }
            // Per the router signature, the triple's first and second are the current and new
            // plans, and its third is the mobile number.
            tariffChangePresenter.mRouter.startTariffChangeSummary(tariffChangePresenter.routerFragment.getProduct(), tariffChangePresenter.mView.getSelectedPlanId(), (OfferPlan) planPairs.first, (OfferPlan) planPairs.second, (String) planPairs.third, tariffChangePresenter.routerFragment.getTariffName());
        }
    }
}

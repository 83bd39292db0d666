/*
 * Groups the contracts of the tariff plan upgrade screen: the view exposes the current and
 * selected plans, the plan name, the start date and the product, and the navigator moves on to the
 * next step.
 */
package app.ui;

import app.ui.MessageContract.MessageView;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import org.joda.time.DateTime;

public final class TariffPlanUpgradeContract {

    public TariffPlanUpgradeContract() {
    }

    /** The contract between the presenter and the view.
     *
     */
    public interface TariffPlanUpgradePresenterContract extends MessageView<TariffPlanUpgradeEvent> {
        OfferPlan getCurrentPlan();

        OfferPlan getSelectedPlan();

        String getPlanName();

        DateTime getStartDate();

        Product getProduct();
    }

    /**
     * Implemented by TariffPlanUpgradeNavigatorImpl, which starts the activity built by its intent
     * factory.
     */
    public interface TariffPlanUpgradeNavigator extends ExtendedRouter {
        void navigateToNext();
    }
}

/*
 * Defines three roles for the tariff upgrade screen. The interactor runs the customize request.
 * The view side receives errors and the resulting plan and supplies the stream transformer. The
 * presenter contract is told which plan was selected.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.tariffupgrade.CustomizeTariffDetail;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.PlanChangeDetail;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

public final class TariffUpgradeContract3 {

    public TariffUpgradeContract3() {
    }
    public interface TariffUpgradeView
        extends PasscodeScreenView {

        public abstract void customizeTariff(CustomizeTariffDetail detail, String offerId);

        /**
         * TariffUpgradePresenter applies this to the customize stream before subscribing, so the
         * view side decides how each PlanChangeDetail result is composed.
         */
        TypeTransformer<PlanChangeDetail> observePlanChange();

        public abstract void onError(Throwable throwable);

        public abstract void showPlan(OfferPlan plan);
    }


    public static interface TariffUpgradeInteractor
        extends BaseInteractor<TariffUpgradeContract3.TariffUpgradeView> {

        public abstract void customizeTariff(CustomizeTariffDetail detail, String offerId);
    }

    public static interface TariffUpgradePresenterContract
        extends PresentableView<TariffUpgradeContract3.TariffUpgradeView> {

        /**
         * TariffUpgradeViewPresenter calls this from showPlan with the plan taken from the
         * customize result.
         */
        void onPlanSelected(OfferPlan plan);
    }
}

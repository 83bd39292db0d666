/*
 * Describes the tariff upgrade model: offer plans as a BehaviorSubject, the product, plan pairs
 * and tariff name, with clear, reset and a readiness check; withHostView returns a
 * TariffUpgradeModel, allowing chained calls.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import io.reactivex.subjects.BehaviorSubject;

public interface TariffUpgradeModel {
    void clear();
    void reset();
    TariffUpgradeModel withHostView(IPlansUpgradeHostView hostView);
    BehaviorSubject<OfferPlan> getOfferPlans();
    DetailedProduct getProduct();
    Triple2<OfferPlan, OfferPlan, String> getPlanPairs();
    String getTariffName();
    boolean isReady();

    interface UpgradeStateHolder {}
}

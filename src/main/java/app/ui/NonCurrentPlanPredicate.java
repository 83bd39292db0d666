/*
 * RxJava filter applied to an offer's plans that keeps a plan only when
 * AddonActivationPresenter.isNotCurrentPlan reports it is not current.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Plan;
import io.reactivex.functions.Predicate;

final class NonCurrentPlanPredicate implements Predicate {
    public static final NonCurrentPlanPredicate INSTANCE = new NonCurrentPlanPredicate();

    public NonCurrentPlanPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return AddonActivationPresenter.isNotCurrentPlan((Plan) obj);
    }
}

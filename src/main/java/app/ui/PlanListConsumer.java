/*
 * Consumer that appends a PlanItem for each Plan it receives to the list given at construction,
 * through AddonActivationPresenter.addPlanItem; it changes that caller-owned list.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Plan;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

final class PlanListConsumer implements Consumer {
    private final ArrayList list;

    public PlanListConsumer(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        AddonActivationPresenter.addPlanItem(this.list, (Plan) obj);
    }
}

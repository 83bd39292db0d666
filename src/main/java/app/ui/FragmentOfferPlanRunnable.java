/*
 * Captures a fragment, an offer and a plan at construction. When run, it hands all three to
 * BaseActivateAddonFragment.applyOfferAndPlan, which lets the call be queued anywhere a Runnable
 * is accepted and executed later with those captured references.
 */
package app.ui;

import com.meldalio.oneapp.service.components.addon.baseactivateaddon.BaseActivateAddonFragment;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Plan;

public final class FragmentOfferPlanRunnable implements Runnable {
    private final BaseActivateAddonFragment fragment;
    private final Offer offer;
    private final Plan plan;

    public FragmentOfferPlanRunnable(BaseActivateAddonFragment baseActivateAddonFragment, Offer offer, Plan plan) {
        this.fragment = baseActivateAddonFragment;
        this.offer = offer;
        this.plan = plan;
    }

    @Override
    public final void run() {
        BaseActivateAddonFragment.applyOfferAndPlan(this.fragment, this.offer, this.plan);
    }
}

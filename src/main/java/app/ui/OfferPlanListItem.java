/*
 * Wraps an OfferPlan as a card list item drawn with the offer plan layout, optionally carrying a
 * selection flag.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

public final class OfferPlanListItem
  extends CardItem<OfferPlan>
{

    /**
     * Read and written directly; it stays false unless the two-argument constructor sets it.
     */
    public boolean selected;

    public OfferPlanListItem(OfferPlan offerPlan)
    {
        super(offerPlan, true);
        setViewType(ResourceIds10.LayoutIds.OFFER_PLAN_ITEM);
    }

    public OfferPlanListItem(OfferPlan offerPlan, boolean selected)
    {
        super(offerPlan, true);
        setViewType(ResourceIds10.LayoutIds.OFFER_PLAN_ITEM);
        this.selected = selected;
    }
}

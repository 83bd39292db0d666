package app.ui;

import com.meldalio.oneapp.bannerinterface.IMagentaUpgradeRequest;

import java.io.Serializable;

/**
 * A request to upgrade to a Magenta offer: the offer and the party that asks for it, and once
 * chosen, the service that joins the offer and its plan. Goes from screen to screen as an intent
 * extra.
 */
public class MagentaUpgradeRequest implements IMagentaUpgradeRequest, Serializable {

    private final String productOfferId;
    private final String partyId;
    private final String serviceId;
    private final String planId;

    public MagentaUpgradeRequest(String productOfferId, String partyId) {
        this(productOfferId, partyId, null, null);
    }

    public MagentaUpgradeRequest(String productOfferId, String partyId, String serviceId, String planId) {
        this.productOfferId = productOfferId;
        this.partyId = partyId;
        this.serviceId = serviceId;
        this.planId = planId;
    }

    public String getProductOfferId() {
        return productOfferId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getPlanId() {
        return planId;
    }

    /** The same request for the service chosen to join the offer. */
    public MagentaUpgradeRequest withService(String chosenServiceId) {
        return new MagentaUpgradeRequest(productOfferId, partyId, chosenServiceId, planId);
    }

    /** The same request with the plan chosen for the service. */
    public MagentaUpgradeRequest withPlan(String chosenPlanId) {
        return new MagentaUpgradeRequest(productOfferId, partyId, serviceId, chosenPlanId);
    }
}

package app.ui;

import com.meldalio.oneapp.bannerinterface.IMagentaUpgradeRequest;

import java.io.Serializable;

/**
 * A request to upgrade to a Magenta offer: the offer and the party that asks for it. Goes from
 * screen to screen as an intent extra.
 */
public class MagentaUpgradeRequest implements IMagentaUpgradeRequest, Serializable {

    private final String productOfferId;
    private final String partyId;

    public MagentaUpgradeRequest(String productOfferId, String partyId) {
        this.productOfferId = productOfferId;
        this.partyId = partyId;
    }

    public String getProductOfferId() {
        return productOfferId;
    }

    public String getPartyId() {
        return partyId;
    }
}

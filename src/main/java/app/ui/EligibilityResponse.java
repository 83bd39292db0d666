package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to BannerApi.postEligibility: whether the customer may order the offer, and
 * which of their services qualify to join it.
 */
public class EligibilityResponse {

    private IMagentaUpgrade.MagentaOfferEligibility eligibility;
    private List<ServiceEligibility> services;

    public IMagentaUpgrade.MagentaOfferEligibility getEligibility() {
        return eligibility;
    }

    public List<ServiceEligibility> getServices() {
        return services == null ? new ArrayList<>() : services;
    }
}

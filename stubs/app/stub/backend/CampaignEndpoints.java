package app.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.stub.backend.BackendServer.ApiError;

/**
 * The stand-in backend's endpoints of the campaigns: the benefit campaigns (banners/), the banners
 * and tiles the benefits landing lists, and the landing's page (benefits), its title, description
 * and backdrop for a benefit. The campaigns are the same for every request (the campaign request
 * carries nothing to choose by); the page is the one of the benefit id, or without one the
 * landing of all benefits.
 */
final class CampaignEndpoints {

    private CampaignEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "banners", call -> server.data.get("campaigns"));
        server.route("GET", "benefits", call -> {
            String benefitId = call.query.get("benefitId");
            JsonObject pages = server.data.getAsJsonObject("benefitPages");
            JsonElement page = pages.get(benefitId == null ? "" : benefitId);
            if (page == null) {
                throw new ApiError(404, "NOT_FOUND", "No benefit " + benefitId);
            }
            return page;
        });
    }
}

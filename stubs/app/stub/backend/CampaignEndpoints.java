package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.stub.backend.BackendServer.ApiError;

/**
 * The stand-in backend's endpoints of the campaigns: the benefit campaigns (banners/), the banners
 * and tiles the benefits landing lists (their pictures at images/, a plain placeholder), and the
 * landing's page (benefits), its title, description and backdrop for a benefit. The campaigns are
 * the same for every request (the campaign request carries nothing to choose by); the page is
 * the one of the benefit id, or without one the landing of all benefits. The in-app campaigns (oa-inAppBanner/api/v2/campaigns) are the same
 * banners and tiles. A campaign action (campaignActions: a tap on a banner whose call to action is a
 * campaign action, one of the campaigns' or a service's upsell banner) is kept in the signed-in
 * customer's record; a service's upsell is then taken off the service.
 */
final class CampaignEndpoints {

    private CampaignEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "banners", call -> withImages(server, server.data.getAsJsonObject("campaigns")));
        server.route("POST", "oa-inAppBanner/api/v2/campaigns", call -> server.data.get("campaigns"));
        server.route("POST", "campaignActions", call -> {
            JsonObject action = call.bodyObject();
            JsonElement target = action.get("targetUrl");
            String targetUrl = target == null || target.isJsonNull() ? null : target.getAsString();
            JsonObject customer = call.customer();
            if (targetUrl == null || !takeCampaign(server, customer, targetUrl)) {
                throw new ApiError(404, "NOT_FOUND", "No campaign " + targetUrl);
            }
            if (!customer.has("campaignActions")) {
                customer.add("campaignActions", new JsonArray());
            }
            customer.getAsJsonArray("campaignActions").add(action);
            return null;
        });
        server.route("GET", "benefits", call -> {
            String benefitId = call.query.get("benefitId");
            JsonObject pages = server.data.getAsJsonObject("benefitPages");
            JsonElement page = pages.get(benefitId == null ? "" : benefitId);
            if (page == null) {
                throw new ApiError(404, "NOT_FOUND", "No benefit " + benefitId);
            }
            return page;
        });
        // the benefits' pictures: a plain placeholder image
        server.route("GET", "images/{name}", call -> placeholderImage());
    }

    /**
     * The campaigns with the benefits' pictures at this server's address (the data holds the
     * images/ path).
     */
    private static JsonObject withImages(BackendServer server, JsonObject campaigns) {
        JsonObject answer = campaigns.deepCopy();
        for (String list : new String[]{"benefitBanners", "benefitTiles"}) {
            for (JsonElement banner : answer.getAsJsonArray(list)) {
                JsonElement image = banner.getAsJsonObject().get("imageThemeUrl");
                if (image != null && !image.isJsonNull()) {
                    banner.getAsJsonObject().addProperty("imageThemeUrl", server.getBaseUrl() + image.getAsString());
                }
            }
        }
        return answer;
    }

    /** A grey PNG picture, 375 by 180 pixels. */
    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(375, 180, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(Color.LIGHT_GRAY);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /**
     * Whether a campaign-action banner of that target is offered to the customer: one of the campaigns,
     * or the upsell banner of one of their services, which the service then no longer shows.
     */
    private static boolean takeCampaign(BackendServer server, JsonObject customer, String targetUrl) {
        for (JsonElement product : customer.getAsJsonArray("products")) {
            JsonObject service = product.getAsJsonObject();
            if (service.has("upSellMessage")
                    && isCampaignAction(service.getAsJsonObject("upSellMessage").getAsJsonObject("message"), targetUrl)) {
                service.remove("upSellMessage");
                return true;
            }
        }
        JsonObject campaigns = server.data.getAsJsonObject("campaigns");
        for (String list : new String[]{"benefitBanners", "benefitTiles", "dashboardBanners"}) {
            for (JsonElement banner : campaigns.getAsJsonArray(list)) {
                if (isCampaignAction(banner.getAsJsonObject(), targetUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isCampaignAction(JsonObject banner, String targetUrl) {
        JsonElement url = banner.get("targetUrl");
        return "CAMPAIGN_ACTION".equals(banner.get("ctaType").getAsString()) && url != null && !url.isJsonNull()
                && url.getAsString().equals(targetUrl);
    }
}

package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;
import app.stub.backend.BackendServer.Call;

import static app.stub.backend.StartEndpoints.byId;
import static app.stub.backend.StartEndpoints.string;

/**
 * The stand-in backend's coupons (part of the operator's self-care backend): a coupon code is
 * looked up among the data file's {@code coupons}; redeeming one of its offers for a service of
 * the customer's (an order with {@code couponRedeem=true}) gives that service the offer as an
 * active add-on and uses the coupon up. Sending a coupon as a gift (an order with the action
 * {@code sendCoupon}) makes a new coupon of the gift offer for the recipient's number.
 */
final class CouponEndpoints {

    private CouponEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "manageServices/couponDetails", call -> {
            String code = call.query.get("couponCode");
            if (code == null || code.trim().isEmpty()) {
                throw new ApiError(400, "BAD_REQUEST", "Missing parameter couponCode");
            }
            JsonObject coupon = coupon(server, code.trim());
            if (coupon == null) {
                throw new ApiError(422, "COUPON_NOT_FOUND", "There is no coupon with this code");
            }
            if (coupon.has("redeemed") && coupon.get("redeemed").getAsBoolean()) {
                throw new ApiError(422, "COUPON_REDEEMED", "This coupon has already been used");
            }
            JsonObject answer = coupon.deepCopy();
            answer.remove("redeemed");
            return answer;
        });
    }

    /**
     * POST manageServices/orders?couponRedeem=true: the order names the service (productId) and
     * the coupon's offer (productOfferingId); the offer joins the service's active add-ons.
     */
    static Object redeem(Call call) {
        JsonObject request = call.bodyObject();
        JsonObject customer = call.customer();
        String serviceId = string(request, "productId");
        String offerId = string(request, "productOfferingId");
        byId(customer.getAsJsonObject("profile").getAsJsonArray("manageableAssets"), serviceId);
        for (JsonElement element : call.server.data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            for (JsonElement detail : coupon.getAsJsonArray("couponDetails")) {
                if (!detail.getAsJsonObject().get("id").getAsString().equals(offerId)) {
                    continue;
                }
                if (coupon.has("redeemed") && coupon.get("redeemed").getAsBoolean()) {
                    throw new ApiError(422, "COUPON_REDEEMED", "This coupon has already been used");
                }
                coupon.addProperty("redeemed", true);
                JsonObject addon = new JsonObject();
                addon.addProperty("id", offerId);
                addon.add("name", detail.getAsJsonObject().get("name"));
                addon.addProperty("productId", serviceId);
                addon.add("description", coupon.get("description"));
                addon.addProperty("couponCode", coupon.get("code").getAsString());
                customer.getAsJsonObject("addons").getAsJsonArray("active").add(addon);
                JsonObject order = new JsonObject();
                order.addProperty("id", "ord-" + UUID.randomUUID());
                order.addProperty("status", "COMPLETED");
                return order;
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No coupon offer " + offerId);
    }

    /**
     * POST manageServices/orders with the action sendCoupon: the order names the gift offer
     * (productId, one of the data file's {@code giftOffers}) and the number it goes to
     * (destinationMSISDN); the gift becomes a new coupon for that number, with its own code and
     * the sender's message, which the recipient redeems as any other.
     */
    static Object sendGift(Call call) {
        JsonObject request = call.bodyObject();
        JsonObject offer = byId(call.server.data.getAsJsonArray("giftOffers"), string(request, "productId"));
        String recipient = null;
        if (request.has("characteristics") && request.get("characteristics").isJsonArray()) {
            for (JsonElement characteristic : request.getAsJsonArray("characteristics")) {
                if ("destinationMSISDN".equals(characteristic.getAsJsonObject().get("name").getAsString())) {
                    recipient = characteristic.getAsJsonObject().get("value").getAsString();
                }
            }
        }
        if (recipient == null || !recipient.replaceAll("[^0-9]", "").matches("[0-9]{9,12}")) {
            throw new ApiError(422, "INVALID_RECIPIENT", "This is not a phone number a coupon can be sent to");
        }
        JsonObject detail = new JsonObject();
        detail.add("id", offer.get("id"));
        detail.add("name", offer.get("name"));
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("code", "GIFT" + UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase());
        coupon.add("name", offer.get("name"));
        coupon.add("description", offer.get("description"));
        coupon.add("couponDetails", details);
        coupon.addProperty("redeemed", false);
        coupon.addProperty("sentTo", recipient);
        coupon.addProperty("sentBy", call.customer().get("id").getAsString());
        coupon.add("message", request.get("message"));
        call.server.data.getAsJsonArray("coupons").add(coupon);
        JsonObject order = new JsonObject();
        order.addProperty("id", "ord-" + UUID.randomUUID());
        order.addProperty("status", "COMPLETED");
        return order;
    }

    private static JsonObject coupon(BackendServer server, String code) {
        for (JsonElement element : server.data.getAsJsonArray("coupons")) {
            if (element.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}

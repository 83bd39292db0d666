package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.byId;
import static app.stub.backend.StartEndpoints.string;

/**
 * The stand-in backend's endpoints that change the customer's account: app rating feedback,
 * add-ons (list, order), balance top-ups (of a service of the customer's, or of a number) and
 * their history. The request and answer shapes are those of
 * backend-data.json.
 * <p>
 * A top-up paid with a voucher raises the balance by the voucher's value, once per voucher. A
 * top-up paid with a payment method is declined (there is no payment here) unless a test has
 * called {@link #acceptPayments(boolean)}.
 */
public final class AccountEndpoints {

    private static volatile boolean paymentsAccepted;

    private AccountEndpoints() {
    }

    /**
     * For tests only: lets payments with a payment method go through.
     */
    public static void acceptPayments(boolean accepted) {
        paymentsAccepted = accepted;
    }

    static boolean paymentsAccepted() {
        return paymentsAccepted;
    }

    static void register(BackendServer server) {
        // app rating: written feedback, kept with the customer
        server.route("POST", "userFeedback", call -> {
            JsonObject request = call.bodyObject();
            if (!request.has("feedback") || request.get("feedback").getAsString().trim().isEmpty()) {
                throw new ApiError(400, "BAD_REQUEST", "Missing field feedback");
            }
            if (!call.customer().has("feedback")) {
                call.customer().add("feedback", new JsonArray());
            }
            request.addProperty("profileId", call.query.get("profileId"));
            call.customer().getAsJsonArray("feedback").add(request);
            return null;
        });

        // device registration (push token); kept with the customer
        server.route("POST", "devices", call -> {
            call.customer().add("device", call.bodyObject());
            return null;
        });

        // add-ons
        server.route("GET", "manageServices/product/{productId}/addons", call -> addons(call.customer(), call.path("productId")));
        server.route("GET", "v2/manageServices/product/{productId}/addons", call -> addons(call.customer(), call.path("productId")));
        server.route("GET", "manageServices/product/{productId}/tvAddons", call -> withPlans(addons(call.customer(), call.path("productId")),
                call.customer(), call.path("productId")));
        server.route("POST", "manageServices/orders", call -> {
            if ("true".equals(call.query.get("couponRedeem"))) {
                return CouponEndpoints.redeem(call);
            }
            if (call.bodyObject().has("action") && "sendCoupon".equals(call.bodyObject().get("action").getAsString())) {
                return CouponEndpoints.sendGift(call);
            }
            if (SelfCareEndpoints.isFreezeOrder(call.bodyObject())) {
                return SelfCareEndpoints.freeze(call);
            }
            JsonObject request = call.bodyObject();
            JsonObject customer = call.customer();
            JsonObject product = byId(customer.getAsJsonArray("products"), string(request, "productId"));
            JsonArray outageOffers = product.has("serviceOutage") ? product.getAsJsonObject("serviceOutage").getAsJsonArray("offers") : new JsonArray();
            for (JsonElement offer : outageOffers) {
                if (!request.has("productOfferingId") || !offer.getAsJsonObject().get("id").equals(request.get("productOfferingId"))) {
                    continue;
                }
                // an offer of the product's outage: ordered once, then no longer offered
                outageOffers.remove(offer);
                JsonObject order = new JsonObject();
                order.addProperty("orderId", "ord-" + UUID.randomUUID());
                order.addProperty("status", "COMPLETED");
                return order;
            }
            JsonArray available = customer.getAsJsonObject("addons").getAsJsonArray("available");
            if ("delete".equals(string(request, "action"))) {
                // the removal of an active add-on of the service: it is offered again
                JsonArray active = customer.getAsJsonObject("addons").getAsJsonArray("active");
                JsonObject addon = byId(active, string(request, "productOfferingId"));
                if (!addon.get("productId").getAsString().equals(request.get("productId").getAsString())) {
                    throw new ApiError(422, "ADDON_NOT_ACTIVE", "This add-on is not active on the service");
                }
                active.remove(addon);
                available.add(addon);
                return addonOrder(addon);
            }
            JsonObject planned = planChange(customer, request);
            if (planned != null) {
                return planned;
            }
            // an add-on offer of the service: it joins the service's active add-ons
            JsonObject addon = byId(available, string(request, "productOfferingId"));
            if (!addon.get("productId").getAsString().equals(request.get("productId").getAsString())) {
                throw new ApiError(422, "ADDON_NOT_ELIGIBLE", "This add-on is not available for the service");
            }
            available.remove(addon);
            customer.getAsJsonObject("addons").getAsJsonArray("active").add(addon);
            return addonOrder(addon);
        });

        // top-up history: pages of ten, of the last pastMonths months (all when not given)
        server.route("GET", "topupHistories/prepaid/{prepaidProductId}", call -> {
            JsonObject product = byId(call.customer().getAsJsonArray("products"), call.path("prepaidProductId"));
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 0;
            Instant since = call.query.containsKey("pastMonths")
                    ? java.time.ZonedDateTime.now().minusMonths(Integer.parseInt(call.query.get("pastMonths"))).toInstant() : Instant.EPOCH;
            JsonArray recent = new JsonArray();
            if (product.has("topups")) {
                for (JsonElement topup : product.getAsJsonArray("topups")) {
                    if (!Instant.parse(topup.getAsJsonObject().get("confirmationDate").getAsString()).isBefore(since)) {
                        recent.add(topup);
                    }
                }
            }
            JsonArray pageItems = new JsonArray();
            for (int i = page * 10; i < Math.min(recent.size(), page * 10 + 10); i++) {
                pageItems.add(recent.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("topupHistory", pageItems);
            answer.addProperty("hasMore", recent.size() > page * 10 + 10);
            return answer;
        });

        // top-ups
        server.route("POST", "balanceTopups", call -> {
            JsonObject request = call.bodyObject();
            if (request.has("loyaltyMethodId")) {
                return PaymentEndpoints.loyaltyTopUp(call, request);
            }
            JsonObject customer = call.customer();
            // the app names the number (and the offer and payment method) of the top-up; a
            // product id names one of the customer's own services
            JsonObject product = request.has("phoneNumber")
                    ? TopUpEndpoints.productByNumber(server, string(request, "phoneNumber"))
                    : byId(customer.getAsJsonArray("products"), string(request, "productId"));
            double amount;
            if (request.has("voucherCode")) {
                JsonObject voucher = byField(server.data.getAsJsonArray("vouchers"), "code", string(request, "voucherCode"));
                if (voucher == null || voucher.get("used").getAsBoolean()) {
                    throw new ApiError(422, "VOUCHER_INVALID", "This voucher code is not valid");
                }
                voucher.addProperty("used", true);
                amount = voucher.get("amount").getAsDouble();
            } else {
                byId(customer.getAsJsonArray("paymentMethods"), request.has("paymentMethod")
                        ? string(request.getAsJsonObject("paymentMethod"), "id") : string(request, "paymentMethodId"));
                amount = request.has("offerId") ? TopUpEndpoints.offerAmount(server, string(request, "offerId"))
                        : request.has("amount") ? request.get("amount").getAsDouble() : 0;
                if (amount <= 0) {
                    throw new ApiError(400, "BAD_REQUEST", "Missing field amount");
                }
                if (!paymentsAccepted) {
                    throw new ApiError(402, "PAYMENT_DECLINED", "The payment was declined");
                }
            }
            JsonObject credit = byField(product.getAsJsonArray("balances"), "type", "CREDIT");
            if (credit == null) {
                throw new ApiError(422, "TOPUP_NOT_ALLOWED", "This service can't be topped up");
            }
            double balance = credit.get("remaining").getAsDouble() + amount;
            credit.addProperty("remaining", balance);
            credit.addProperty("total", Math.max(balance, credit.get("total").getAsDouble()));
            // The top-up joins the product's history, newest first.
            JsonObject topup = new JsonObject();
            topup.addProperty("paymentMethodType", request.has("voucherCode") ? "voucher" : "creditCard");
            topup.addProperty("confirmationDate", Instant.now().toString());
            JsonObject money = new JsonObject();
            money.addProperty("value", amount);
            money.addProperty("unit", credit.has("unit") ? credit.get("unit").getAsString() : "EUR");
            topup.add("amount", money);
            topup.addProperty("bucketType", "main");
            if (!product.has("topups")) {
                product.add("topups", new JsonArray());
            }
            JsonArray history = new JsonArray();
            history.add(topup);
            history.addAll(product.getAsJsonArray("topups"));
            product.add("topups", history);
            TopUpEndpoints.record(customer, product, request.has("offerId") ? request.get("offerId").getAsString() : null,
                    amount, money.get("unit").getAsString(), topup.get("paymentMethodType").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("transactionId", "top-" + UUID.randomUUID());
            answer.addProperty("status", "SUCCESS");
            answer.addProperty("amount", amount);
            answer.addProperty("balance", balance);
            answer.addProperty("message", String.format(java.util.Locale.ROOT, "Top-up of %.2f %s received", amount, money.get("unit").getAsString()));
            return answer;
        });
    }

    /**
     * The add-ons of one service as the app reads them (AddonsResponse): the active ones as the
     * group ACTIVE (Addon: cost, status), the available ones as offers (Offer: price, activatable),
     * special ones (not offers) as the group AVAILABLE.
     */
    private static JsonObject addons(JsonObject customer, String productId) {
        byId(customer.getAsJsonArray("products"), productId);
        JsonArray active = new JsonArray();
        for (JsonElement element : customer.getAsJsonObject("addons").getAsJsonArray("active")) {
            JsonObject addon = element.getAsJsonObject();
            if (addon.get("productId").getAsString().equals(productId)) {
                JsonObject shown = addon.deepCopy();
                shown.add("cost", addon.get("price"));
                shown.addProperty("status", "active");
                shown.addProperty("newStatus", "Active");
                active.add(shown);
            }
        }
        JsonArray offers = new JsonArray();
        JsonArray special = new JsonArray();
        for (JsonElement element : customer.getAsJsonObject("addons").getAsJsonArray("available")) {
            JsonObject addon = element.getAsJsonObject();
            if (addon.get("productId").getAsString().equals(productId) && addon.has("special")) {
                // a special add-on: one of the service's add-ons, not of its offers
                JsonObject shown = addon.deepCopy();
                shown.add("cost", addon.get("price"));
                shown.addProperty("newStatus", "Available");
                special.add(shown);
            } else if (addon.get("productId").getAsString().equals(productId)) {
                JsonObject offer = addon.deepCopy();
                offer.addProperty("enableForActivation", true);
                offers.add(offer);
            }
        }
        JsonObject answer = new JsonObject();
        JsonArray groups = new JsonArray();
        if (active.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("type", "ACTIVE");
            group.add("addons", active);
            groups.add(group);
        }
        if (special.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("type", "AVAILABLE");
            group.add("addons", special);
            groups.add(group);
        }
        answer.add("addonGroups", groups);
        answer.add("offers", offers);
        return answer;
    }

    /**
     * The plan-enabled add-ons of a service (the tvAddons route): besides its add-ons, each active
     * add-on that comes in plans is on offer with its plans, the one it has marked current.
     */
    private static JsonObject withPlans(JsonObject answer, JsonObject customer, String productId) {
        for (JsonElement element : customer.getAsJsonObject("addons").getAsJsonArray("active")) {
            JsonObject addon = element.getAsJsonObject();
            if (!addon.get("productId").getAsString().equals(productId) || !addon.has("plan")) {
                continue;
            }
            JsonObject offer = addon.deepCopy();
            offer.remove("currentPlan");
            for (JsonElement plan : offer.getAsJsonArray("plan")) {
                plan.getAsJsonObject().addProperty("currentPlan", addon.has("currentPlan")
                        && plan.getAsJsonObject().get("id").equals(addon.getAsJsonObject("currentPlan").get("id")));
            }
            answer.getAsJsonArray("offers").add(offer);
        }
        return answer;
    }

    /**
     * A change of an active add-on of the service to another of its plans (a modification whose
     * "plan" characteristic names the plan's value): the add-on has that plan from now on. Null when
     * the order is no such change.
     */
    private static JsonObject planChange(JsonObject customer, JsonObject request) {
        String value = null;
        if (request.has("characteristics")) {
            for (JsonElement characteristic : request.getAsJsonArray("characteristics")) {
                JsonObject named = characteristic.getAsJsonObject();
                if (named.has("name") && "plan".equals(named.get("name").getAsString()) && named.has("value")) {
                    value = named.get("value").getAsString();
                }
            }
        }
        JsonObject addon = byField(customer.getAsJsonObject("addons").getAsJsonArray("active"), "id", string(request, "productOfferingId"));
        if (value == null || addon == null || !addon.has("plan")) {
            return null;
        }
        if (!addon.get("productId").getAsString().equals(string(request, "productId"))) {
            throw new ApiError(422, "ADDON_NOT_ACTIVE", "This add-on is not active on the service");
        }
        JsonObject plan = byField(addon.getAsJsonArray("plan"), "characteristicsValue", value);
        if (plan == null) {
            throw new ApiError(422, "PLAN_NOT_OFFERED", "The add-on has no such plan");
        }
        addon.add("currentPlan", plan.deepCopy());
        return addonOrder(addon);
    }

    /** The completed order of an add-on, as ProductOrderResponse reads it (id), with the add-on as it is now. */
    private static JsonObject addonOrder(JsonObject addon) {
        JsonObject order = new JsonObject();
        order.addProperty("id", "ord-" + UUID.randomUUID());
        order.addProperty("status", "COMPLETED");
        order.add("addon", addon);
        return order;
    }

    private static JsonObject byField(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            JsonElement own = item.getAsJsonObject().get(field);
            if (own != null && own.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}

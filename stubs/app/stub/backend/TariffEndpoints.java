package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.byId;

/**
 * The stand-in backend's endpoints of a tariff change (ServiceApi manageOffer/* and
 * magenta/upgradeplans). A product that can change its tariff has a "tariffChange" (the app's
 * TariffChangeContainer: label and the eligible business processes), its plan's id in "planId"
 * and the plans on offer in "tariffOffers" (id, name, description, monthlyFee). Ordering a plan
 * (upgradeOffer) leaves a pending change on the product (tariffChangeStatus PENDING_TARIFF_CHANGE,
 * one entry in tariffChangeOrders) that waits for the customer's confirmation; confirming
 * (confirmOrder, naming the order) puts the order in progress (tariffChangeOrderStatus inProgress)
 * until its expected completion date, from which on the product has the new plan (planId,
 * description, monthlyFee); cancelling (cancelOrder, naming the product) drops the pending or
 * in-progress change. The tariffChange's label names the plan of the change: the one ordered, else
 * the dearest plan on offer other than the product's. Answers are in the app's entity shapes
 * (TariffUpgradeDetail, PlanChangeDetail, UpgradeTariffResponse, TariffPendingDetail,
 * TariffConfirmResponse, TariffEligibilityResponse, ProductOffering).
 */
final class TariffEndpoints {

    private TariffEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "manageOffer/checkTariffEligibility", call -> {
            JsonObject product = byId(call.customer().getAsJsonArray("products"), call.query.get("productId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("productId", string(product, "id"));
            answer.addProperty("eligible", product.has("tariffChange") && !isPending(product));
            return answer;
        });
        // the plans the product can change to, next to the plan it has now
        server.route("POST", "manageOffer/fetchOfferDetails", call -> {
            JsonObject product = tariffProduct(call.customer(), call.query.get("productId"));
            JsonObject detail = new JsonObject();
            JsonArray offers = new JsonArray();
            for (JsonElement offer : product.getAsJsonArray("tariffOffers")) {
                if (offer.getAsJsonObject().get("id").getAsString().equals(string(product, "planId"))) {
                    detail.add("currentPlan", offer);
                } else {
                    offers.add(offer);
                }
            }
            detail.add("offerPlans", offers);
            return detail;
        });
        // one offered plan (the query's productId names the offer) as the customer tailored it
        server.route("POST", "manageOffer/fetchTariffDetails", call -> {
            JsonObject detail = new JsonObject();
            detail.add("selectedPlan", offer(call.customer(), call.query.get("productId")));
            return detail;
        });
        server.route("POST", "manageOffer/upgradeOffer", call -> {
            JsonObject request = call.bodyObject();
            JsonObject product = tariffProduct(call.customer(), string(request, "productId"));
            JsonObject plan = byId(product.getAsJsonArray("tariffOffers"), string(request, "offerPlanId"));
            if (isPending(product)) {
                throw new ApiError(409, "TARIFF_CHANGE_PENDING", "A tariff change of " + string(product, "id") + " waits for confirmation");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", "tco-" + string(product, "id") + "-" + string(plan, "id"));
            order.addProperty("expectedCompletionDate", LocalDate.now().plusDays(1).toString());
            order.addProperty("offerPlanId", string(plan, "id"));
            JsonArray orders = new JsonArray();
            orders.add(order);
            product.add("tariffChangeOrders", orders);
            product.addProperty("tariffChangeStatus", "PENDING_TARIFF_CHANGE");
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", string(order, "id"));
            answer.addProperty("productId", string(product, "id"));
            answer.addProperty("offerPlanId", string(plan, "id"));
            answer.add("expectedCompletionDate", order.get("expectedCompletionDate"));
            return answer;
        });
        // the change waiting for confirmation, by product or (relatedPartyId) the customer's first
        server.route("GET", "manageOffer/fetchPendingOrder", call -> {
            JsonObject product = call.query.containsKey("productId")
                    ? byId(call.customer().getAsJsonArray("products"), call.query.get("productId"))
                    : firstPending(call.customer());
            if (product == null || !isPending(product)) {
                throw new ApiError(404, "NOT_FOUND", "No pending tariff change");
            }
            JsonObject order = pendingOrder(product);
            JsonObject plan = byId(product.getAsJsonArray("tariffOffers"), string(order, "offerPlanId"));
            JsonObject detail = new JsonObject();
            detail.addProperty("id", string(order, "id"));
            detail.addProperty("productId", string(product, "id"));
            detail.add("currentPlan", byId(product.getAsJsonArray("tariffOffers"), string(product, "planId")));
            detail.add("newPlan", plan);
            detail.add("expectedCompletionDate", order.get("expectedCompletionDate"));
            return detail;
        });
        // confirms the pending change whose order the request names: it is in progress until its date
        server.route("PUT", "manageOffer/confirmOrder", call -> {
            String orderId = string(call.bodyObject(), "orderId");
            JsonArray orders = new JsonArray();
            for (JsonElement element : call.customer().getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if (!isPending(product) || product.has("tariffChangeOrderStatus") || !orderId.equals(string(pendingOrder(product), "id"))) {
                    continue;
                }
                JsonObject plan = byId(product.getAsJsonArray("tariffOffers"), string(pendingOrder(product), "offerPlanId"));
                product.addProperty("tariffChangeOrderStatus", "inProgress");
                JsonObject completion = new JsonObject();
                completion.addProperty("isSuccess", true);
                completion.add("expectedCompletionDate", pendingOrder(product).get("expectedCompletionDate"));
                JsonObject order = new JsonObject();
                order.addProperty("productId", string(product, "id"));
                order.add("planName", plan.get("name"));
                order.add("completion", completion);
                orders.add(order);
            }
            if (orders.size() == 0) {
                throw new ApiError(404, "NOT_FOUND", "No pending tariff change");
            }
            JsonObject answer = new JsonObject();
            answer.add("orders", orders);
            return answer;
        });
        // drops the pending change of the product the request names; its plan stays as it is
        server.route("PUT", "manageOffer/cancelOrder", call -> {
            String productId = string(call.bodyObject(), "productId");
            boolean cancelled = false;
            for (JsonElement element : call.customer().getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if (isPending(product) && productId.equals(string(product, "id"))) {
                    product.remove("tariffChangeStatus");
                    product.remove("tariffChangeOrders");
                    product.remove("tariffChangeOrderStatus");
                    cancelled = true;
                }
            }
            if (!cancelled) {
                throw new ApiError(404, "NOT_FOUND", "No pending tariff change");
            }
            return null;
        });
        // the plans of a product as offerings, the one it has marked active
        server.route("GET", "magenta/upgradeplans", call -> {
            JsonObject product = tariffProduct(call.customer(), call.query.get("id"));
            JsonArray offerings = new JsonArray();
            for (JsonElement element : product.getAsJsonArray("tariffOffers")) {
                JsonObject offer = element.getAsJsonObject();
                JsonObject offering = new JsonObject();
                offering.add("id", offer.get("id"));
                offering.add("name", offer.get("name"));
                offering.add("description", offer.get("description"));
                offering.addProperty("active", offer.get("id").getAsString().equals(string(product, "planId")));
                offerings.add(offering);
            }
            return offerings;
        });
    }

    /**
     * The product as it stands today: a change in progress whose date has come is carried out (the
     * product gets the new plan); the tariffChange's label names the plan of the change.
     */
    static void settle(JsonObject product) {
        if (isPending(product) && "inProgress".equals(string(product, "tariffChangeOrderStatus"))
                && !LocalDate.parse(string(pendingOrder(product), "expectedCompletionDate")).isAfter(LocalDate.now())) {
            JsonObject plan = byId(product.getAsJsonArray("tariffOffers"), string(pendingOrder(product), "offerPlanId"));
            product.addProperty("planId", string(plan, "id"));
            product.add("description", plan.get("name"));
            product.add("monthlyFee", plan.get("monthlyFee"));
            product.remove("tariffChangeStatus");
            product.remove("tariffChangeOrders");
            product.remove("tariffChangeOrderStatus");
        }
        if (product.has("tariffChange") && product.has("tariffOffers")) {
            JsonObject named = isPending(product) ? byId(product.getAsJsonArray("tariffOffers"), string(pendingOrder(product), "offerPlanId")) : null;
            for (JsonElement element : product.getAsJsonArray("tariffOffers")) {
                JsonObject offer = element.getAsJsonObject();
                if (!isPending(product) && !string(offer, "id").equals(string(product, "planId")) && (named == null
                        || offer.getAsJsonObject("monthlyFee").get("amount").getAsDouble() > named.getAsJsonObject("monthlyFee").get("amount").getAsDouble())) {
                    named = offer;
                }
            }
            product.getAsJsonObject("tariffChange").add("label", named == null ? null : named.get("name"));
        }
    }

    /** The customer's product of the id that offers tariff changes; any other is a 404. */
    private static JsonObject tariffProduct(JsonObject customer, String productId) {
        JsonObject product = byId(customer.getAsJsonArray("products"), productId == null ? "" : productId);
        if (!product.has("tariffOffers")) {
            throw new ApiError(404, "NOT_FOUND", "No tariff offers for " + productId);
        }
        return product;
    }

    /** The offered plan of the id among the customer's products' offers. */
    private static JsonObject offer(JsonObject customer, String offerId) {
        for (JsonElement element : customer.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.has("tariffOffers")) {
                for (JsonElement offer : product.getAsJsonArray("tariffOffers")) {
                    if (offer.getAsJsonObject().get("id").getAsString().equals(offerId)) {
                        return offer.getAsJsonObject();
                    }
                }
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No tariff offer " + offerId);
    }

    private static boolean isPending(JsonObject product) {
        return "PENDING_TARIFF_CHANGE".equals(string(product, "tariffChangeStatus"));
    }

    private static JsonObject pendingOrder(JsonObject product) {
        return product.getAsJsonArray("tariffChangeOrders").get(0).getAsJsonObject();
    }

    private static JsonObject firstPending(JsonObject customer) {
        for (JsonElement element : customer.getAsJsonArray("products")) {
            if (isPending(element.getAsJsonObject())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

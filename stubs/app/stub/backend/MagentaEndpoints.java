package app.stub.backend;

import static app.stub.backend.StartEndpoints.byId;
import static app.stub.backend.StartEndpoints.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.stub.backend.BackendServer.ApiError;

/**
 * The stand-in backend's endpoints of the Magenta (converged) offers: the offers a customer can
 * take (dashboard/magenta: the "magentaOffers" they have not ordered yet), an offer's details
 * (magenta/details/{id}), the eligibility check (magenta/eligibility: a service qualifies when the
 * offer joins its category; the customer may order when they hold a service of each category the
 * offer joins), the order (magenta/generateOrder, kept in the customer's "magentaOrders") and the
 * lead for a call (magenta/leadgeneration, kept in "magentaLeads"). The plans of the chosen service
 * (magenta/upgradeplans) are the tariff endpoints'.
 */
final class MagentaEndpoints {

    private MagentaEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "dashboard/magenta", call -> {
            JsonObject customer = call.customer();
            JsonArray offers = new JsonArray();
            for (JsonElement offer : server.data.getAsJsonArray("magentaOffers")) {
                if (ordered(customer, offer.getAsJsonObject().get("id").getAsString()) == null) {
                    offers.add(details(offer.getAsJsonObject()));
                }
            }
            JsonObject dashboard = new JsonObject();
            dashboard.addProperty("offerListKey", "magenta");
            dashboard.add("offers", offers);
            return dashboard;
        });
        server.route("GET", "magenta/details/{productOfferId}", call ->
                details(byId(server.data.getAsJsonArray("magentaOffers"), call.path("productOfferId"))));
        server.route("POST", "magenta/eligibility", call -> {
            JsonObject offer = byId(server.data.getAsJsonArray("magentaOffers"), string(call.bodyObject(), "productOfferId"));
            JsonObject customer = call.customer();
            JsonArray joins = offer.getAsJsonArray("joins");
            JsonArray services = new JsonArray();
            for (JsonElement element : customer.getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                String category = product.get("category").getAsString();
                if ("mobilePhone".equals(category)) {
                    continue; // a device, no service
                }
                JsonObject service = new JsonObject();
                service.add("serviceId", product.get("id"));
                service.add("label", product.get("label"));
                service.addProperty("status", joins.contains(product.get("category")) ? "QUALIFIED" : "NOT_QUALIFIED");
                services.add(service);
            }
            boolean eligible = ordered(customer, offer.get("id").getAsString()) == null;
            for (JsonElement category : joins) {
                boolean held = false;
                for (JsonElement product : customer.getAsJsonArray("products")) {
                    held |= product.getAsJsonObject().get("category").equals(category);
                }
                eligible &= held;
            }
            JsonObject response = new JsonObject();
            response.addProperty("eligibility", eligible ? "ELIGIBLE" : "NOT_ELIGIBLE");
            response.add("services", services);
            return response;
        });
        server.route("POST", "magenta/generateOrder", call -> {
            JsonObject body = call.bodyObject();
            JsonObject offer = byId(server.data.getAsJsonArray("magentaOffers"), string(body, "productId"));
            JsonObject customer = call.customer();
            if (ordered(customer, offer.get("id").getAsString()) != null) {
                throw new ApiError(409, "ALREADY_ORDERED", "The offer is already ordered");
            }
            JsonObject service = byId(customer.getAsJsonArray("products"), string(body, "contractId"));
            if (!offer.getAsJsonArray("joins").contains(service.get("category"))) {
                throw new ApiError(400, "NOT_QUALIFIED", "The service can't join the offer");
            }
            String planId = string(body, "planId");
            if (!service.has("tariffOffers")) {
                throw new ApiError(400, "NO_PLANS", "The service has no plans to choose");
            }
            byId(service.getAsJsonArray("tariffOffers"), planId);
            JsonObject order = new JsonObject();
            order.add("productOfferId", offer.get("id"));
            order.add("serviceId", service.get("id"));
            order.addProperty("planId", planId);
            list(customer, "magentaOrders").add(order);
            return null;
        });
        server.route("POST", "magenta/leadgeneration", call -> {
            JsonObject body = call.bodyObject();
            JsonObject offer = byId(server.data.getAsJsonArray("magentaOffers"), string(body, "productOfferId"));
            JsonObject customer = call.customer();
            JsonArray leads = list(customer, "magentaLeads");
            JsonObject lead = new JsonObject();
            lead.addProperty("leadId", "lead-" + (leads.size() + 1));
            lead.add("productOfferId", offer.get("id"));
            lead.add("serviceId", body.get("serviceId"));
            leads.add(lead);
            JsonObject response = new JsonObject();
            response.add("leadId", lead.get("leadId"));
            response.addProperty("message", "We will call you about " + offer.get("title").getAsString() + ".");
            return response;
        });
    }

    /** What the app is told of an offer. */
    private static JsonObject details(JsonObject offer) {
        JsonObject details = new JsonObject();
        for (String field : new String[]{"id", "title", "description", "price"}) {
            details.add(field, offer.get(field));
        }
        return details;
    }

    /** The customer's order of the offer, or null. */
    private static JsonObject ordered(JsonObject customer, String offerId) {
        if (customer.has("magentaOrders")) {
            for (JsonElement order : customer.getAsJsonArray("magentaOrders")) {
                if (order.getAsJsonObject().get("productOfferId").getAsString().equals(offerId)) {
                    return order.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject customer, String name) {
        if (!customer.has(name)) {
            customer.add(name, new JsonArray());
        }
        return customer.getAsJsonArray(name);
    }
}

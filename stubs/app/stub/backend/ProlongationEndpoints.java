package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.stub.backend.BackendServer.ApiError;

/**
 * The stand-in backend's endpoints of the contract prolongation: the prolongation offers listed
 * for one of the customer's contracts (productOfferings/prolongation/listing, from the customer's
 * "prolongationOffers" by contract id) and the order of one of them
 * (productOfferings/prolongation/submitOrder), which is kept with the customer's
 * "prolongationOrders"; a contract ordered once more is answered as already prolonged.
 */
final class ProlongationEndpoints {

    private ProlongationEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "productOfferings/prolongation/listing", call -> {
            JsonObject listing = new JsonObject();
            listing.add("offers", offersOf(call.customer(), string(call.bodyObject(), "contractId")));
            return listing;
        });
        server.route("POST", "productOfferings/prolongation/submitOrder", call -> {
            JsonObject customer = call.customer();
            JsonObject request = call.bodyObject();
            String contractId = string(request, "contractId");
            String productId = string(request, "productId");
            JsonObject offer = null;
            for (JsonElement element : offersOf(customer, contractId)) {
                if (productId != null && productId.equals(string(element.getAsJsonObject(), "productId"))) {
                    offer = element.getAsJsonObject();
                }
            }
            if (offer == null) {
                throw new ApiError(400, "INVALID_OFFER", "No prolongation offer " + productId + " for " + contractId);
            }
            JsonArray orders = customer.getAsJsonArray("prolongationOrders");
            boolean alreadyProlonged = false;
            for (JsonElement order : orders) {
                alreadyProlonged |= contractId.equals(string(order.getAsJsonObject(), "contractId"));
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "ord-" + (orders.size() + 1));
            order.addProperty("orderTrackingNumber", "TRK" + (100000 + orders.size() + 1));
            order.addProperty("contractId", contractId);
            order.addProperty("productId", productId);
            order.addProperty("description", string(offer, "name"));
            order.addProperty("isAlreadyProlonged", alreadyProlonged);
            orders.add(order);
            return order;
        });
    }

    private static JsonArray offersOf(JsonObject customer, String contractId) {
        JsonElement offers = customer.getAsJsonObject("prolongationOffers").get(contractId == null ? "" : contractId);
        if (offers == null) {
            throw new ApiError(404, "NOT_FOUND", "No prolongation for contract " + contractId);
        }
        return offers.getAsJsonArray();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in backend's endpoints of a service's self-care features (ServiceApi): its value-added
 * services (switched on and off, each read on its own) and a roaming limit. A product's
 * "valueAddedServices" and the services of its "vasCategories" are ValueAddedService records; a
 * record may carry what its own screen shows ("children", the call forwardings; "roamingLimit").
 * The calls change the records.
 */
final class SelfCareEndpoints {

    /** What a value-added service record holds only for the stand-in (its screen's data). */
    private static final String[] OWN_FIELDS = {"children", "roamingLimit"};

    private SelfCareEndpoints() {
    }

    static void register(BackendServer server) {
        // a switch of the self-care page: the service as it is then
        server.route("PUT", "valueAddedServices/{vasId}/state", call -> {
            JsonObject service = vas(call.customer(), call.path("vasId"));
            switchVas(service, call.bodyObject());
            return vasView(service);
        });
        // a switch of a group's list: which option of which service is now on or off
        server.route("PUT", "v2/manageServices/product/{serviceId}/valueAddedServices/{vasId}/state", call -> {
            JsonObject product = StartEndpoints.byId(call.customer().getAsJsonArray("products"), call.path("serviceId"));
            JsonObject service = vasOf(product, call.path("vasId"));
            if (service == null) {
                throw new BackendServer.ApiError(404, "NOT_FOUND", "The service has no value-added service " + call.path("vasId"));
            }
            boolean enabled = switchVas(service, call.bodyObject());
            JsonObject answer = new JsonObject();
            answer.addProperty("serviceId", call.path("serviceId"));
            answer.addProperty("vasOptionStateId", call.path("vasId"));
            answer.addProperty("enabled", enabled);
            return answer;
        });
        server.route("GET", "valueAddedServices/{vasId}/detail", call -> vasView(vas(call.customer(), call.path("vasId"))));
        server.route("GET", "valueAddedServices/{vasId}/roamingLimit", call -> {
            JsonObject limit = roamingLimit(call.customer(), call.path("vasId"));
            JsonObject answer = limit.deepCopy();
            answer.add("phoneNumber", productOf(call.customer(), call.path("vasId")).get("phoneNumber"));
            return answer;
        });
        // a new limit is one of those on offer, for the service's own number
        server.route("PUT", "valueAddedServices/{vasId}/roamingLimit", call -> {
            JsonObject limit = roamingLimit(call.customer(), call.path("vasId"));
            JsonObject request = call.bodyObject();
            String amount = StartEndpoints.string(request, "amount");
            if (!limit.getAsJsonArray("amounts").contains(request.get("amount"))) {
                throw new BackendServer.ApiError(400, "BAD_REQUEST", "No roaming limit of " + amount);
            }
            String number = productOf(call.customer(), call.path("vasId")).get("phoneNumber").getAsString();
            if (!number.equals(StartEndpoints.string(request, "phoneNumber").replaceAll("[^0-9]", ""))) {
                throw new BackendServer.ApiError(400, "BAD_REQUEST", "The roaming limit is the service's own number's");
            }
            limit.addProperty("currentAmount", amount);
            JsonArray messages = new JsonArray();
            messages.add("noLimit".equals(amount) ? "Your roaming has no limit from tomorrow."
                    : "Your roaming limit of " + amount + " applies from tomorrow.");
            return messages;
        });
    }

    /** Puts the service on or off as the request's enabled says; the new state. */
    private static boolean switchVas(JsonObject service, JsonObject request) {
        JsonElement enabled = request.get("enabled");
        if (enabled == null || !enabled.isJsonPrimitive() || !enabled.getAsJsonPrimitive().isBoolean()) {
            throw new BackendServer.ApiError(400, "BAD_REQUEST", "Missing field enabled");
        }
        service.addProperty("state", enabled.getAsBoolean() ? "ACTIVE" : "INACTIVE");
        return enabled.getAsBoolean();
    }

    /** The record as the app's ValueAddedService has it. */
    private static JsonObject vasView(JsonObject service) {
        JsonObject view = service.deepCopy();
        for (String field : OWN_FIELDS) {
            view.remove(field);
        }
        return view;
    }

    private static JsonObject roamingLimit(JsonObject customer, String vasId) {
        JsonObject service = vas(customer, vasId);
        if (!service.has("roamingLimit")) {
            throw new BackendServer.ApiError(404, "NOT_FOUND", vasId + " has no roaming limit");
        }
        return service.getAsJsonObject("roamingLimit");
    }

    /** The customer's value-added service with the id, of any of the customer's products; else a 404. */
    static JsonObject vas(JsonObject customer, String id) {
        for (JsonElement product : customer.getAsJsonArray("products")) {
            JsonObject service = vasOf(product.getAsJsonObject(), id);
            if (service != null) {
                return service;
            }
        }
        throw new BackendServer.ApiError(404, "NOT_FOUND", "No value-added service " + id);
    }

    /** The product's value-added service with the id (listed or in a group), or null. */
    static JsonObject vasOf(JsonObject product, String id) {
        JsonArray all = new JsonArray();
        if (product.has("valueAddedServices")) {
            all.addAll(product.getAsJsonArray("valueAddedServices"));
        }
        if (product.has("vasCategories")) {
            for (JsonElement category : product.getAsJsonArray("vasCategories")) {
                all.addAll(category.getAsJsonObject().getAsJsonArray("services"));
            }
        }
        for (JsonElement service : all) {
            if (service.getAsJsonObject().get("id").getAsString().equals(id)) {
                return service.getAsJsonObject();
            }
        }
        return null;
    }

    /** The customer's product with the id, or the one with a value-added service of that id; else a 404. */
    static JsonObject productOf(JsonObject customer, String id) {
        for (JsonElement element : customer.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("id").getAsString().equals(id) || vasOf(product, id) != null) {
                return product;
            }
        }
        throw new BackendServer.ApiError(404, "NOT_FOUND", "No service " + id);
    }
}

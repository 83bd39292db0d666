package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.string;

/**
 * The stand-in backend's endpoints of the customer's settings: the consents (consents/), held per
 * customer in consent groups, and the profile PIN (profilePin/), kept as the customer set it. An answer saved stays saved; a consent the customer has not
 * answered yet has no value.
 */
final class SettingEndpoints {

    private SettingEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "consents", call -> call.customer().get("consentGroups"));
        server.route("PUT", "consents", call -> {
            JsonElement body = call.body();
            if (!body.isJsonArray()) {
                throw new ApiError(400, "BAD_REQUEST", "The request body is not a list of consents");
            }
            JsonArray groups = call.customer().getAsJsonArray("consentGroups");
            JsonArray saved = new JsonArray();
            for (JsonElement element : body.getAsJsonArray()) {
                JsonObject answer = element.getAsJsonObject();
                JsonObject consent = consent(groups, string(answer, "id"));
                JsonElement value = answer.get("value");
                if (value == null || !value.isJsonPrimitive()) {
                    throw new ApiError(400, "BAD_REQUEST", "Missing field value");
                }
                consent.addProperty("value", value.getAsBoolean());
                JsonObject result = new JsonObject();
                result.add("id", consent.get("id"));
                result.add("value", consent.get("value"));
                saved.add(result);
            }
            return saved;
        });
        server.route("POST", "profilePin/validate", call -> {
            checkPin(call.customer(), string(call.bodyObject(), "profilePIN"));
            return null;
        });
        server.route("PUT", "profilePin/modify", call -> {
            JsonObject body = call.bodyObject();
            String pin = string(body, "profilePIN");
            JsonElement action = body.get("action");
            if (action != null && action.isJsonPrimitive() && "delete".equals(action.getAsString())) {
                checkPin(call.customer(), pin);
                call.customer().remove("profilePin");
            } else {
                call.customer().addProperty("profilePin", pin);
            }
            return null;
        });
    }

    /**
     * profilePin/: the PIN must be the profile PIN the customer set; a wrong one, or none set, is a
     * 403.
     */
    private static void checkPin(JsonObject customer, String pin) {
        JsonElement stored = customer.get("profilePin");
        if (stored == null || stored.isJsonNull() || !stored.getAsString().equals(pin)) {
            throw new ApiError(403, "WRONG_PIN", "The profile PIN is wrong");
        }
    }

    private static JsonObject consent(JsonArray groups, String id) {
        for (JsonElement group : groups) {
            for (JsonElement consent : group.getAsJsonObject().getAsJsonArray("consents")) {
                if (consent.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return consent.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No consent " + id);
    }
}

package app.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;

/**
 * The stand-in backend's profile account endpoints (part of the operator's self-care backend), and
 * the customer's digital banking (on or off as the customer's record says, with its activation page).
 * <p>
 * PUT profiles/{id}/email takes the e-mail address and the password the profile is to have, each
 * when given. A password replaces the customer's sign-in password; an address waits, with a token
 * the backend would mail to it, until it is confirmed through the link the answer gives (the
 * profile is then created, not yet validated; the link validates it). Nothing is mailed: the
 * token stays in the profile.
 */
final class ProfileEndpoints {

    /** The shortest password the backend takes. */
    private static final int MIN_PASSWORD_LENGTH = 8;

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("PUT", "profiles/{id}/email", call -> {
            JsonObject customer = call.customer();
            JsonObject profile = customer.getAsJsonObject("profile");
            if (!profile.get("id").getAsString().equals(call.path("id"))) {
                throw new ApiError(404, "NOT_FOUND", "No such profile");
            }
            JsonObject request = call.bodyObject();
            String email = text(request, "email");
            String password = text(request, "password");
            if (email == null && password == null) {
                throw new ApiError(400, "BAD_REQUEST", "Missing field email or password");
            }
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(422, "INVALID_EMAIL", "This is not an e-mail address");
            }
            if (password != null && password.length() < MIN_PASSWORD_LENGTH) {
                throw new ApiError(422, "WEAK_PASSWORD", "The password must have at least " + MIN_PASSWORD_LENGTH + " characters");
            }
            if (password != null) {
                customer.addProperty("password", password);
            }
            JsonObject answer = new JsonObject();
            if (email != null) {
                String token = UUID.randomUUID().toString();
                profile.addProperty("pendingEmail", email);
                profile.addProperty("emailToken", token);
                profile.addProperty("status", "CREATED");
                answer.addProperty("token", token);
                answer.addProperty("link", call.server.getBaseUrl() + "profiles/" + call.path("id") + "/email/confirm?token=" + token);
            } else {
                answer.add("token", JsonNull.INSTANCE);
                answer.add("link", JsonNull.INSTANCE);
            }
            return answer;
        });
        // the customer's digital banking: on or off, and where it is activated (off when the record has none)
        server.route("GET", "digitalBanking", call -> {
            JsonElement banking = call.customer().get("digitalBanking");
            if (banking == null) {
                JsonObject off = new JsonObject();
                off.addProperty("enabled", false);
                return off;
            }
            return banking;
        });
        // the link of the mail: the token confirms the waiting address, and the profile is validated
        server.route("GET", "profiles/{id}/email/confirm", call -> {
            for (JsonElement element : call.server.data.getAsJsonArray("customers")) {
                JsonObject profile = element.getAsJsonObject().getAsJsonObject("profile");
                if (profile.get("id").getAsString().equals(call.path("id")) && profile.has("emailToken")
                        && profile.get("emailToken").getAsString().equals(call.query.get("token"))) {
                    profile.add("email", profile.remove("pendingEmail"));
                    profile.remove("emailToken");
                    profile.addProperty("status", "VALIDATED");
                    return null;
                }
            }
            throw new ApiError(404, "NOT_FOUND", "No e-mail address waits for this token");
        });
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }
}

/*
 * Registers handlers on the server's routes by method and path, and each handler reads the call's
 * body, headers, path values or signed-in customer and answers from the server's in-memory JSON
 * data, changing customer records in place so later calls see the change. Refused requests are
 * thrown as ApiError with a status and an error code. Sign-in first finds a customer in one of
 * four ways, then opens a session through the server and answers with tokens(), the same body the
 * token refresh returns. string(), the required-field check, is also imported by the other
 * endpoint classes.
 */
package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import app.stub.backend.BackendServer.ApiError;
import app.stub.backend.BackendServer.Call;
import app.stub.backend.BackendServer.Session;

/**
 * The stand-in backend's endpoints that the app's start uses: its configuration and CMS
 * content, sign-in and tokens (login/, token/, header-enrichment/, recovery/), and the
 * customer's profile (its services' product data is in {@link ServiceEndpoints}).
 */
final class StartEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private StartEndpoints() {
    }

    static void register(BackendServer server) {
        // configuration
        server.route("GET", "appConfig", call -> server.data.get("appConfig"));
        server.route("GET", "appUpdate", call -> server.data.get("appUpdate"));
        server.route("POST", "appConfig/convertHtml", call ->
                new JsonPrimitive(call.body().getAsString().replaceAll("<[^>]*>", "").trim()));
        server.route("GET", "cms", call -> server.data.get("cms"));
        server.route("GET", "cms/{section}", call -> {
            JsonElement section = server.data.getAsJsonObject("cms").get(call.path("section"));
            if (section == null) {
                throw new ApiError(404, "NOT_FOUND", "No CMS section " + call.path("section"));
            }
            return section;
        });

        // sign-in and tokens
        server.route("POST", "login", call -> login(server, call));
        server.route("POST", "token", call -> refresh(server, call));
        server.route("DELETE", "login", call -> {
            server.closeSession(call.session());
            return null;
        });
        server.route("POST", "header-enrichment", call -> {
            JsonObject answer = new JsonObject();
            answer.add("msisdn", server.data.getAsJsonObject("network").get("msisdn"));
            return answer;
        });
        server.route("POST", "recovery", call -> {
            JsonObject body = call.bodyObject();
            if (body.has("phoneNumber")) {
                // a new password for the customer with the number, sent there (the SMS of the
                // stand-in is the customer's record): the old one no longer signs in
                JsonObject customer = AuthEndpoints.customerByNumber(server, string(body, "phoneNumber"));
                customer.addProperty("password", newPassword());
            } else if (!server.sessionsByAccessToken.containsKey(string(body, "accessToken"))) {
                throw new ApiError(401, "UNAUTHORIZED", "Invalid or expired access token");
            }
            return null;
        });

        // the in-flight credential of a device: issued to a customer whose record allows in-flight
        // connectivity ("inFlightEligible"), kept in the record by device
        server.route("POST", "openid/credential/inflight/generate", call -> {
            String device = call.header("x-device-id");
            if (device == null || device.isEmpty() || call.query.get("natco_code") == null) {
                throw new ApiError(400, "BAD_REQUEST", "Missing device id or natco code");
            }
            JsonObject customer = call.customer();
            boolean eligible = customer.has("inFlightEligible") && customer.get("inFlightEligible").getAsBoolean();
            JsonObject credential = new JsonObject();
            credential.addProperty("eligible", eligible);
            if (eligible) {
                credential.addProperty("credential", "ifc-" + Integer.toHexString((device + customer.get("id").getAsString()).hashCode()));
                if (!customer.has("inFlightCredentials")) {
                    customer.add("inFlightCredentials", new JsonObject());
                }
                customer.getAsJsonObject("inFlightCredentials").add(device, credential.get("credential"));
            }
            return credential;
        });

        // profile and services
        server.route("GET", "profiles", call -> {
            JsonArray profiles = new JsonArray();
            profiles.add(call.customer().get("profile"));
            return profiles;
        });
        server.route("PUT", "profiles/{id}", call -> {
            JsonObject profile = profile(call);
            for (String field : new String[]{"givenName", "familyName", "userName", "birthDate", "gender", "email"}) {
                if (call.bodyObject().has(field)) {
                    profile.add(field, call.bodyObject().get(field));
                }
            }
            return profile;
        });
        server.route("PUT", "profiles/{id}/manageableAssets/{serviceId}", call -> {
            JsonObject asset = byId(profile(call).getAsJsonArray("manageableAssets"), call.path("serviceId"));
            asset.addProperty("label", string(call.bodyObject(), "label"));
            return null;
        });
    }

    /**
     * login/: the credentials of the sign-in type against the customers; a match opens a
     * session on the request's device.
     */
    private static Object login(BackendServer server, Call call) {
        JsonObject request = call.bodyObject();
        String type = string(request, "type");
        JsonObject customer;
        switch (type) {
            case "TELEKOM": {
                if (!request.has("credentials") || !request.get("credentials").isJsonObject()) {
                    throw new ApiError(400, "BAD_REQUEST", "Missing field credentials");
                }
                JsonObject credentials = request.getAsJsonObject("credentials");
                String username = string(credentials, "username");
                String password = string(credentials, "password");
                customer = null;
                for (JsonElement candidate : server.data.getAsJsonArray("customers")) {
                    JsonObject c = candidate.getAsJsonObject();
                    if (c.get("username").getAsString().equals(username) && (c.get("password").getAsString().equals(password)
                            || c.get("password").getAsString().equals(decrypt(server, password)))) {
                        customer = c;
                    }
                }
                if (customer == null) {
                    throw new ApiError(401, "INVALID_CREDENTIALS", "Wrong username or password");
                }
                if (customer.has("accessRestricted") && customer.get("accessRestricted").getAsBoolean()) {
                    // the password alone does not sign this account in: a PIN to its phone does
                    throw new ApiError(403, "ACCESS_RESTRICTED", "Additional credentials are needed to sign in");
                }
                break;
            }
            case "HEADER_ENRICHMENT":
                customer = customerBy(server, "msisdn", string(request, "msisdn"));
                break;
            case "IMSI":
                customer = customerBy(server, "imsi", string(request, "imsi"));
                break;
            case "SOCIAL": {
                // the social provider's token must name the account the app says it is for (the
                // stand-in provider's tokens are "stand-in-fb." and the account id); the customer
                // is the one the account is linked to
                String account = string(request, "socialId");
                if (!("stand-in-fb." + account).equals(string(request, "socialToken"))) {
                    throw new ApiError(401, "INVALID_SOCIAL_TOKEN", "The social login could not be verified");
                }
                customer = null;
                for (JsonElement candidate : server.data.getAsJsonArray("customers")) {
                    JsonElement linked = candidate.getAsJsonObject().get("facebookId");
                    if (linked != null && linked.getAsString().equals(account)) {
                        customer = candidate.getAsJsonObject();
                    }
                }
                if (customer == null) {
                    throw new ApiError(403, "SOCIAL_ACCOUNT_NOT_LINKED", "No account is linked to this social login");
                }
                break;
            }
            default:
                throw new ApiError(403, "LOGIN_TYPE_NOT_ALLOWED", "This way of signing in is not available");
        }
        String deviceId = request.has("device") && request.get("device").isJsonObject()
                ? firstString(request.getAsJsonObject("device"), "id", "deviceId") : null;
        Session session = server.openSession(customer.get("id").getAsString(), deviceId);
        call.setHeader("Set-Cookie", "KEYCLOAK_SESSION=" + session.refreshToken + "; Path=/");
        return tokens(session);
    }

    /** A new password of ten letters and digits. */
    private static String newPassword() {
        String characters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            password.append(characters.charAt(RANDOM.nextInt(characters.length())));
        }
        return password.toString();
    }

    /**
     * A password the app sent encrypted with the backend's public key (RSA/OAEP, Base64), in
     * plain text; null when it is not such a text.
     */
    private static String decrypt(BackendServer server, String password) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(server.data.get("passwordKey").getAsString())));
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(password)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * token/: a known refresh token gets a new access token; the old one stops working.
     */
    private static Object refresh(BackendServer server, Call call) {
        Session session = server.sessionsByRefreshToken.get(string(call.bodyObject(), "refresh_token"));
        if (session == null) {
            throw new ApiError(401, "INVALID_REFRESH_TOKEN", "The session has ended, please sign in again");
        }
        server.renewTokens(session);
        return tokens(session);
    }

    static JsonObject tokens(Session session) {
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", session.accessToken);
        tokens.addProperty("refresh_token", session.refreshToken);
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", 3600);
        return tokens;
    }

    private static JsonObject profile(Call call) {
        JsonObject profile = call.customer().getAsJsonObject("profile");
        if (!profile.get("id").getAsString().equals(call.path("id"))) {
            throw new ApiError(404, "NOT_FOUND", "No such profile");
        }
        return profile;
    }

    private static JsonObject customerBy(BackendServer server, String field, String value) {
        for (JsonElement candidate : server.data.getAsJsonArray("customers")) {
            JsonElement own = candidate.getAsJsonObject().get(field);
            if (own != null && own.getAsString().equals(value)) {
                return candidate.getAsJsonObject();
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No customer with this " + field);
    }

    static JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No item " + id);
    }

    /**
     * A required string field; missing or empty is a 400.
     */
    static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive() || value.getAsString().isEmpty()) {
            throw new ApiError(400, "BAD_REQUEST", "Missing field " + field);
        }
        return value.getAsString();
    }

    private static String firstString(JsonObject object, String... fields) {
        for (String field : fields) {
            if (object.has(field) && object.get(field).isJsonPrimitive()) {
                return object.get(field).getAsString();
            }
        }
        return null;
    }
}

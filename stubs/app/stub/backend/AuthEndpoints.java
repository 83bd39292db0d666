package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;
import app.stub.backend.BackendServer.Call;
import app.stub.backend.BackendServer.Session;

/**
 * The stand-in backend's one-time PIN login (pin/): POST sends a PIN to a customer's phone number
 * (or the e-mail address of the profile; as additional credentials, only the one of the account
 * named) and answers the nonce it is entered with; PUT with the nonce and the right PIN signs the
 * customer in. The stand-in sends no SMS or e-mail: the PIN
 * sent is kept in {@link BackendServer#sentPins} under the number or address it went to.
 * Connecting services (servicePin/, addServices/): a PIN is sent to the contact of one of the
 * operator's services that are in nobody's profile (connectableServices); that PIN, or the
 * service's own PIN, adds the service to the signed-in profile (a wrong one is a 422, not the 401
 * of an expired token). The own PIN is set anew with the
 * nonce of a sent PIN that PUT servicePin/ verified; the new PIN is the one the service takes next. A company administrator's sign-in
 * (adminLogin/) lets the profile act for the company (companyAdmins). A single sign-on token (sso)
 * is given to the signed-in session only, for the system it names; the customer's record keeps it
 * (ssoTokens), as the partner site would ask the backend about it.
 */
final class AuthEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthEndpoints() {
    }

    /** A PIN sent and not yet entered: whose it is and the PIN. */
    private static final class PendingPin {
        final String customerId;
        final String pin;

        PendingPin(String customerId, String pin) {
            this.customerId = customerId;
            this.pin = pin;
        }
    }

    static void register(BackendServer server) {
        Map<String, PendingPin> pendingByNonce = new HashMap<>();

        server.route("POST", "pin", call -> {
            JsonObject request = call.bodyObject();
            String serviceId = StartEndpoints.string(request, "serviceId");
            JsonObject customer = "PHONE_NUMBER".equals(optString(request, "serviceType"))
                    ? customerByNumber(server, serviceId) : customerByEmail(server, serviceId);
            String username = optString(request, "username");
            if (username != null && !username.equals(customer.get("username").getAsString())) {
                // additional credentials: the PIN confirms only the account whose sign-in asked for it
                throw new ApiError(403, "NOT_ACCOUNT_CONTACT", "This is not the number of the account signing in");
            }
            String pin = String.format("%06d", RANDOM.nextInt(1_000_000));
            String nonce = UUID.randomUUID().toString();
            pendingByNonce.put(nonce, new PendingPin(customer.get("id").getAsString(), pin));
            server.sentPins.put(serviceId, pin);
            JsonObject answer = new JsonObject();
            answer.addProperty("nonce", nonce);
            return answer;
        });
        server.route("PUT", "pin", call -> login(server, call, pendingByNonce));

        // connecting services to the signed-in profile
        Map<String, PendingPin> servicePinsByNonce = new HashMap<>();
        // nonces whose PIN was verified, with the service they were sent for
        Map<String, String> verifiedServicesByNonce = new HashMap<>();
        server.route("POST", "servicePin", call -> {
            JsonObject request = call.bodyObject();
            JsonObject service = connectable(server, call, StartEndpoints.string(request, "serviceId"));
            String newPin = optString(request, "PIN");
            if (newPin != null) {
                // the service's own PIN becomes the one given, once a PIN sent for it was verified
                String nonce = optString(request, "nonce");
                if (nonce == null || !service.get("id").getAsString().equals(verifiedServicesByNonce.get(nonce))) {
                    throw new ApiError(422, "INVALID_PIN", "The code was not verified");
                }
                verifiedServicesByNonce.remove(nonce);
                service.addProperty("servicePin", newPin);
                return new JsonObject();
            }
            String pin = String.format("%06d", RANDOM.nextInt(1_000_000));
            String nonce = UUID.randomUUID().toString();
            servicePinsByNonce.put(nonce, new PendingPin(service.get("id").getAsString(), pin));
            server.sentPins.put(service.get("contact").getAsString(), pin);
            JsonObject answer = new JsonObject();
            answer.addProperty("nonce", nonce);
            return answer;
        });
        server.route("PUT", "servicePin", call -> {
            JsonObject request = call.bodyObject();
            String nonce = StartEndpoints.string(request, "nonce");
            PendingPin pending = servicePinsByNonce.get(nonce);
            if (pending == null || !pending.pin.equals(optString(request, "PIN"))) {
                throw new ApiError(422, "INVALID_PIN", "Wrong PIN");
            }
            // verified: the sent PIN is spent, its nonce may set the service's own PIN
            servicePinsByNonce.remove(nonce);
            verifiedServicesByNonce.put(nonce, pending.customerId);
            return null;
        });
        server.route("POST", "addServices", call -> {
            JsonObject request = call.bodyObject();
            JsonArray assets = call.customer().getAsJsonObject("profile").getAsJsonArray("manageableAssets");
            JsonArray added = new JsonArray();
            JsonArray notAdded = new JsonArray();
            if (request.has("credentials")) {
                // the services of another account, given by its sign-in
                JsonObject credentials = request.getAsJsonObject("credentials");
                JsonObject owner = null;
                for (JsonElement candidate : server.data.getAsJsonArray("customers")) {
                    JsonObject c = candidate.getAsJsonObject();
                    if (c.get("username").getAsString().equals(optString(credentials, "username"))
                            && c.get("password").getAsString().equals(optString(credentials, "password"))) {
                        owner = c;
                    }
                }
                if (owner == null) {
                    throw new ApiError(403, "INVALID_CREDENTIALS", "Wrong username or password");
                }
                for (JsonElement asset : owner.getAsJsonObject("profile").getAsJsonArray("manageableAssets")) {
                    (has(assets, asset.getAsJsonObject().get("id").getAsString()) ? notAdded : added).add(asset.deepCopy());
                }
            } else {
                // the PIN of a service: the one sent to it, or its own
                String pin = StartEndpoints.string(request, "serviceId");
                JsonObject service = null;
                for (Map.Entry<String, PendingPin> pending : servicePinsByNonce.entrySet()) {
                    if (pending.getValue().pin.equals(pin)) {
                        // the pending PIN of a service names the service (in place of a customer)
                        service = connectableById(server, pending.getValue().customerId);
                        servicePinsByNonce.remove(pending.getKey());
                        break;
                    }
                }
                for (JsonElement candidate : server.data.getAsJsonArray("connectableServices")) {
                    if (service == null && pin.equals(optString(candidate.getAsJsonObject(), "servicePin"))) {
                        service = candidate.getAsJsonObject();
                    }
                }
                if (service == null) {
                    throw new ApiError(422, "INVALID_PIN", "Wrong PIN");
                }
                JsonObject asset = service.getAsJsonObject("asset");
                (has(assets, asset.get("id").getAsString()) ? notAdded : added).add(asset.deepCopy());
            }
            for (JsonElement asset : added) {
                assets.add(asset.deepCopy());
            }
            JsonObject answer = new JsonObject();
            answer.add("addedServices", added);
            answer.add("nonAddedServices", notAdded);
            answer.addProperty("message", added.size() + " service(s) added");
            return answer;
        });
        server.route("POST", "sso", call -> {
            JsonObject customer = call.customer();
            JsonObject issued = new JsonObject();
            issued.addProperty("token", UUID.randomUUID().toString());
            issued.addProperty("targetSystemId", optString(call.bodyObject(), "targetSystemId"));
            if (!customer.has("ssoTokens")) {
                customer.add("ssoTokens", new JsonArray());
            }
            customer.getAsJsonArray("ssoTokens").add(issued);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", issued.get("token").getAsString());
            return answer;
        });
        server.route("POST", "adminLogin", call -> {
            JsonObject request = call.bodyObject();
            String username = StartEndpoints.string(request, "username");
            for (JsonElement candidate : server.data.getAsJsonArray("companyAdmins")) {
                JsonObject admin = candidate.getAsJsonObject();
                if ((username.equals(optString(admin, "username")) || username.equals(optString(admin, "pit")))
                        && admin.get("password").getAsString().equals(optString(request, "password"))) {
                    // the signed-in profile acts for the company from now on
                    call.customer().getAsJsonObject("profile").addProperty("adminOf", admin.get("companyId").getAsString());
                    return null;
                }
            }
            throw new ApiError(422, "INVALID_CREDENTIALS", "Wrong company login or password");
        });
    }

    /**
     * A service of the operator that a customer may connect to the profile, by its number or
     * service id; one already in the profile is told.
     */
    private static JsonObject connectable(BackendServer server, Call call, String serviceId) {
        String digits = serviceId.replaceAll("[^0-9]", "");
        for (JsonElement candidate : server.data.getAsJsonArray("connectableServices")) {
            JsonObject service = candidate.getAsJsonObject();
            String own = service.get("serviceId").getAsString();
            if (own.equalsIgnoreCase(serviceId.trim()) || !digits.isEmpty() && digits.length() >= 9 && own.endsWith(digits)) {
                if (has(call.customer().getAsJsonObject("profile").getAsJsonArray("manageableAssets"),
                        service.getAsJsonObject("asset").get("id").getAsString())) {
                    throw new ApiError(409, "ALREADY_CONNECTED", "This service is already in your profile");
                }
                return service;
            }
        }
        throw new ApiError(404, "UNKNOWN_SERVICE", "No service has this number or id");
    }

    private static JsonObject connectableById(BackendServer server, String id) {
        for (JsonElement candidate : server.data.getAsJsonArray("connectableServices")) {
            if (candidate.getAsJsonObject().get("id").getAsString().equals(id)) {
                return candidate.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean has(JsonArray assets, String id) {
        for (JsonElement asset : assets) {
            if (asset.getAsJsonObject().get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The PIN of a pending request signs its customer in once; a wrong PIN is a 401 and the
     * request stays open for another try.
     */
    private static Object login(BackendServer server, Call call, Map<String, PendingPin> pendingByNonce) {
        JsonObject request = call.bodyObject();
        PendingPin pending = pendingByNonce.get(StartEndpoints.string(request, "nonce"));
        if (pending == null) {
            throw new ApiError(400, "PIN_EXPIRED", "This code is no longer valid, please ask for a new one");
        }
        if (!pending.pin.equals(optString(request, "PIN"))) {
            throw new ApiError(401, "INVALID_PIN", "Wrong code");
        }
        pendingByNonce.remove(StartEndpoints.string(request, "nonce"));
        String deviceId = request.has("device") && request.get("device").isJsonObject()
                && request.getAsJsonObject("device").has("id")
                ? request.getAsJsonObject("device").get("id").getAsString() : null;
        Session session = server.openSession(pending.customerId, deviceId);
        call.setHeader("Set-Cookie", "KEYCLOAK_SESSION=" + session.refreshToken + "; Path=/");
        return StartEndpoints.tokens(session);
    }

    /**
     * The customer owning the number, given with or without the country code or a leading +.
     */
    static JsonObject customerByNumber(BackendServer server, String number) {
        String digits = number.replaceAll("[^0-9]", "");
        for (JsonElement candidate : server.data.getAsJsonArray("customers")) {
            String msisdn = candidate.getAsJsonObject().get("msisdn").getAsString();
            if (!digits.isEmpty() && (msisdn.equals(digits) || digits.length() >= 9 && msisdn.endsWith(digits))) {
                return candidate.getAsJsonObject();
            }
        }
        throw new ApiError(404, "UNKNOWN_NUMBER", "No customer has this phone number");
    }

    private static JsonObject customerByEmail(BackendServer server, String email) {
        for (JsonElement candidate : server.data.getAsJsonArray("customers")) {
            JsonElement own = candidate.getAsJsonObject().getAsJsonObject("profile").get("email");
            if (own != null && own.getAsString().equalsIgnoreCase(email.trim())) {
                return candidate.getAsJsonObject();
            }
        }
        throw new ApiError(404, "UNKNOWN_EMAIL", "No customer has this e-mail address");
    }

    private static String optString(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}

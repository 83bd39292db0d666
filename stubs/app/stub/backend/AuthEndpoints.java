package app.stub.backend;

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
 * (or the e-mail address of the profile) and answers the nonce it is entered with; PUT with the
 * nonce and the right PIN signs the customer in. The stand-in sends no SMS or e-mail: the PIN
 * sent is kept in {@link BackendServer#sentPins} under the number or address it went to.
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
            String pin = String.format("%06d", RANDOM.nextInt(1_000_000));
            String nonce = UUID.randomUUID().toString();
            pendingByNonce.put(nonce, new PendingPin(customer.get("id").getAsString(), pin));
            server.sentPins.put(serviceId, pin);
            JsonObject answer = new JsonObject();
            answer.addProperty("nonce", nonce);
            return answer;
        });
        server.route("PUT", "pin", call -> login(server, call, pendingByNonce));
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
    private static JsonObject customerByNumber(BackendServer server, String number) {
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

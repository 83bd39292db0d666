package app.stub.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.string;

/**
 * The stand-in backend's endpoints of the service screen's pages that ServiceFeatureEndpoints
 * lacks (ServiceApi): the one-time code the call list is read with (and the one a number transfer code,
 * the product's "mnpCode", is given for, and the one that starts a line's eSIM activation, its "simInfo"). A four-digit code is "sent" to the
 * service's number (kept in BackendServer.sentPins, nothing goes out) under a nonce; the code
 * given back with its nonce verifies the nonce, and the call list is then read with the nonce
 * (X-OTP).
 */
final class ServicePageEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ServicePageEndpoints() {
    }

    static void register(BackendServer server) {
        Map<String, String> codeByNonce = new HashMap<>();
        Set<String> verified = new HashSet<>();
        server.verifiedOtps = verified;

        server.route("POST", "otp", call -> {
            JsonObject pin = call.bodyObject();
            String number = string(pin, "serviceId");
            ownNumber(call.customer(), number);
            boolean identity = pin.has("context") && "IDENTITY_CONFIRMATION".equals(pin.get("context").getAsString());
            // the owner confirming their identity names themselves by their personal id; the code has six digits
            if (identity && !string(call.customer(), "personalId").equals(string(pin, "personalId"))) {
                throw new ApiError(422, "PERSONAL_ID_WRONG", "The personal ID does not match the owner of the number");
            }
            String code = identity ? String.format("%06d", RANDOM.nextInt(1_000_000)) : String.format("%04d", RANDOM.nextInt(10_000));
            String nonce = UUID.randomUUID().toString();
            codeByNonce.put(nonce, code);
            server.sentPins.put(number, code);
            JsonObject answer = pin.deepCopy();
            answer.addProperty("nonce", nonce);
            return answer;
        });
        server.route("PATCH", "otp", call -> {
            JsonObject pin = call.bodyObject();
            String nonce = string(pin, "nonce");
            String code = codeByNonce.get(nonce);
            if (code == null) {
                throw new ApiError(400, "OTP_EXPIRED", "This code is no longer valid, please ask for a new one");
            }
            // the code typed in: a PIN (call list) or a one-time code (itemised bill download)
            String typed = pin.has("PIN") && !pin.get("PIN").isJsonNull() ? pin.get("PIN").getAsString() : string(pin, "otp");
            if (!code.equals(typed)) {
                throw new ApiError(422, "OTP_WRONG", "The code is not right");
            }
            codeByNonce.remove(nonce);
            verified.add(nonce);
            JsonObject answer = pin.deepCopy();
            // a code sent for a service (the number transfer) gives the number's transfer code
            if (pin.has("context") && "SERVICE".equals(pin.get("context").getAsString())) {
                answer.add("mnpCode", service(call.customer(), string(pin, "serviceId")).get("mnpCode"));
            }
            // a code sent for an eSIM's activation starts it
            if (pin.has("context") && "ESIM_ACTIVATION".equals(pin.get("context").getAsString())) {
                JsonObject sim = service(call.customer(), string(pin, "serviceId")).getAsJsonObject("simInfo");
                if (sim == null) {
                    throw new ApiError(422, "NO_ESIM", "This line can't have an eSIM");
                }
                sim.getAsJsonObject("eSimInformation").addProperty("status", "PROVISIONED_IN_PROCESS");
            }
            return answer;
        });
    }

    /** The customer's service with the number. */
    private static JsonObject service(JsonObject customer, String number) {
        for (com.google.gson.JsonElement product : customer.getAsJsonArray("products")) {
            JsonObject own = product.getAsJsonObject();
            if (own.has("phoneNumber") && !own.get("phoneNumber").isJsonNull() && number.equals(own.get("phoneNumber").getAsString())) {
                return own;
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No service " + number);
    }

    /** A number of one of the customer's services (a code goes to no other). */
    private static void ownNumber(JsonObject customer, String number) {
        for (com.google.gson.JsonElement product : customer.getAsJsonArray("products")) {
            JsonObject own = product.getAsJsonObject();
            if (own.has("phoneNumber") && !own.get("phoneNumber").isJsonNull() && number.equals(own.get("phoneNumber").getAsString())
                    || number.equals(own.get("name").getAsString())) {
                return;
            }
        }
        throw new ApiError(403, "NOT_OWN_NUMBER", "Not a number of the customer");
    }
}

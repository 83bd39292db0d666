package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;
import app.stub.backend.BackendServer.Call;

import static app.stub.backend.StartEndpoints.byId;
import static app.stub.backend.StartEndpoints.string;

/**
 * The stand-in backend's home gateway endpoints (HomeGatewayApi, and ServiceApi's
 * productHgwMapping): the customer's "homeGateway" of backend-data.json is one home on the
 * gateway of a fixed internet product, with its router, Wi-Fi networks, devices (mesh points
 * among them), consents and time rules. Renaming or removing a device, pausing it, changing the
 * Wi-Fi password, creating, changing (POST with its ruleId, or PUT replacing it) or deleting a
 * time rule and answering the consents change
 * that home, and every later read shows the change.
 * <p>
 * Writes answer at once (200: the gateway here applies a change without a pending 202). Their
 * answers are JSON strings that hold the result's JSON, as the app reads them (a Response of
 * String whose text it parses).
 */
final class HomeGatewayEndpoints {

    private static final String[] WEEK = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    private HomeGatewayEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "productHgwMapping", call -> {
            JsonArray mappings = new JsonArray();
            String ids = call.query.get("productIds");
            JsonObject home = home(call);
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (id.equals(home.get("productId").getAsString())) {
                    mappings.add(mapping(home, id));
                }
            }
            return mappings;
        });
        server.route("PUT", "hgw/home/checkProductCapabilities", call -> {
            JsonObject home = home(call);
            JsonArray checked = new JsonArray();
            for (JsonElement element : call.body().getAsJsonArray()) {
                JsonObject mapping = element.getAsJsonObject().deepCopy();
                boolean gateway = mapping.has("productId") && home.get("productId").equals(mapping.get("productId"));
                mapping.addProperty("capabilitiesExist", gateway);
                mapping.add("homeId", gateway ? home.get("homeId") : JsonNull.INSTANCE);
                mapping.add("capabilities", gateway ? home.get("capabilities") : new JsonArray());
                checked.add(mapping);
            }
            return checked;
        });
        server.route("GET", "hgw/home", call -> {
            JsonObject home = home(call);
            if (!home.get("productId").getAsString().equals(call.query.get("productId"))) {
                throw new ApiError(404, "NOT_FOUND", "No home gateway for this product");
            }
            if (call.query.containsKey("name") && !call.query.get("name").isEmpty()) {
                home.addProperty("name", call.query.get("name"));
            }
            JsonObject capability = new JsonObject();
            capability.add("capabilities", home.get("capabilities"));
            JsonObject answer = new JsonObject();
            answer.add("homeId", home.get("homeId"));
            answer.add("status", home.get("status"));
            answer.add("capability", capability);
            return answer;
        });
        server.route("GET", "hgw/home/details", call -> details(homeOf(call)));
        server.route("GET", "hgw/home/status", call -> {
            JsonObject answer = new JsonObject();
            answer.add("lock", homeOf(call).get("locked"));
            return answer;
        });

        server.route("GET", "hgw/device", call -> {
            JsonObject home = homeOf(call);
            if (call.query.containsKey("deviceId")) {
                return byId(home.getAsJsonArray("devices"), call.query.get("deviceId"));
            }
            JsonArray connected = new JsonArray();
            JsonArray disconnected = new JsonArray();
            for (JsonElement device : home.getAsJsonArray("devices")) {
                (device.getAsJsonObject().get("online").getAsBoolean() ? connected : disconnected).add(device);
            }
            JsonObject answer = new JsonObject();
            answer.add("connected", connected);
            answer.add("disconnected", disconnected);
            return answer;
        });
        server.route("POST", "hgw/device", call -> {
            JsonObject home = homeOf(call);
            JsonObject body = call.bodyObject();
            if (body.has("password")) {
                // New credentials of the home's 2.4 GHz network.
                for (JsonElement wifi : home.getAsJsonArray("wifi")) {
                    if ("2.4GHz".equals(wifi.getAsJsonObject().get("band").getAsString())) {
                        wifi.getAsJsonObject().addProperty("ssid", string(body, "name"));
                        wifi.getAsJsonObject().addProperty("password", string(body, "password"));
                    }
                }
                return done(server, new JsonObject());
            }
            JsonObject device = byId(home.getAsJsonArray("devices"), query(call, "deviceId"));
            device.addProperty("name", string(body, "name"));
            return done(server, device);
        });
        server.route("DELETE", "hgw/device", call -> {
            JsonObject home = homeOf(call);
            JsonArray devices = home.getAsJsonArray("devices");
            devices.remove(byId(devices, query(call, "deviceId")));
            return done(server, new JsonObject());
        });

        server.route("POST", "hgw/rule/adhoc", call -> {
            JsonObject home = homeOf(call);
            String action = string(call.bodyObject(), "action");
            String ruleId = "adhoc-" + UUID.randomUUID();
            if (call.query.containsKey("deviceId")) {
                JsonObject device = device(home, call.query.get("deviceId"));
                switch (action) {
                    case "INTERNET_PAUSE":
                        device.addProperty("isItPaused", true);
                        device.addProperty("ruleId", ruleId);
                        break;
                    case "INTERNET_BLOCK":
                        device.addProperty("isItBlocked", true);
                        device.addProperty("ruleId", ruleId);
                        break;
                    case "WHITELIST":
                        device.addProperty("whitelistRuleId", ruleId);
                        break;
                    default:
                        throw new ApiError(400, "BAD_REQUEST", "Unknown action " + action);
                }
            } else if ("INTERNET_PAUSE".equals(action)) {
                home.addProperty("status", "PAUSED");
                home.addProperty("pauseRuleId", ruleId);
            } else {
                throw new ApiError(400, "BAD_REQUEST", "Unknown action " + action);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("ruleId", ruleId);
            return done(server, answer);
        });
        server.route("DELETE", "hgw/rule", call -> {
            String ruleId = query(call, "ruleId");
            JsonObject home = home(call);
            JsonArray rules = home.getAsJsonArray("timeRules");
            for (JsonElement rule : rules) {
                if (rule.getAsJsonObject().get("id").getAsString().equals(ruleId)) {
                    rules.remove(rule);
                    return done(server, new JsonObject());
                }
            }
            if (home.has("pauseRuleId") && home.get("pauseRuleId").getAsString().equals(ruleId)) {
                home.addProperty("status", "ACTIVE");
                home.remove("pauseRuleId");
                return done(server, new JsonObject());
            }
            for (JsonElement element : home.getAsJsonArray("devices")) {
                JsonObject device = element.getAsJsonObject();
                if (ruleId.equals(text(device, "ruleId"))) {
                    device.addProperty("isItPaused", false);
                    device.addProperty("isItBlocked", false);
                    device.add("ruleId", JsonNull.INSTANCE);
                    return done(server, new JsonObject());
                }
                if (ruleId.equals(text(device, "whitelistRuleId"))) {
                    device.add("whitelistRuleId", JsonNull.INSTANCE);
                    return done(server, new JsonObject());
                }
            }
            throw new ApiError(404, "NOT_FOUND", "No rule " + ruleId);
        });

        server.route("GET", "hgw/rule/timed", call -> {
            JsonObject home = homeOf(call);
            JsonArray rules = home.getAsJsonArray("timeRules");
            if (call.query.containsKey("ruleId")) {
                JsonObject rule = byId(rules, call.query.get("ruleId")).deepCopy();
                rule.addProperty("level", level(rule.getAsJsonArray("days")));
                return rule;
            }
            JsonArray currentRules = new JsonArray();
            for (JsonElement element : rules) {
                JsonObject rule = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", rule.get("id"));
                item.add("name", rule.get("name"));
                item.addProperty("deviceCount", rule.getAsJsonArray("devices").size());
                item.addProperty("applied", applied(rule.getAsJsonArray("days")));
                item.addProperty("level", level(rule.getAsJsonArray("days")));
                item.add("days", rule.get("days"));
                currentRules.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("currentRules", currentRules);
            return answer;
        });
        server.route("POST", "hgw/rule/timed", call -> {
            JsonObject home = homeOf(call);
            JsonObject body = call.bodyObject();
            JsonObject rule;
            String ruleId = call.query.get("ruleId");
            if (ruleId != null && !ruleId.isEmpty()) {
                rule = byId(home.getAsJsonArray("timeRules"), ruleId);
            } else {
                rule = new JsonObject();
                rule.addProperty("id", "rule-" + UUID.randomUUID());
                home.getAsJsonArray("timeRules").add(rule);
            }
            rule.addProperty("name", string(body, "name"));
            rule.add("devices", ruleDevices(home, body));
            rule.add("days", body.has("days") && body.get("days").isJsonArray() ? body.get("days") : new JsonArray());
            JsonObject answer = new JsonObject();
            answer.add("ruleId", rule.get("id"));
            return done(server, answer);
        });

        // A rule replaced as a whole: the transaction (X-TRANSACTION-ID) or the ruleId query names it.
        server.route("PUT", "hgw/rule/timed", call -> {
            JsonObject home = homeOf(call);
            JsonObject body = call.bodyObject();
            String ruleId = call.header("X-TRANSACTION-ID");
            if (ruleId == null || ruleId.isEmpty()) {
                ruleId = query(call, "ruleId");
            }
            JsonObject rule = byId(home.getAsJsonArray("timeRules"), ruleId);
            rule.addProperty("name", string(body, "name"));
            rule.add("devices", ruleDevices(home, body));
            rule.add("days", body.has("days") && body.get("days").isJsonArray() ? body.get("days") : new JsonArray());
            JsonObject answer = new JsonObject();
            answer.add("ruleId", rule.get("id"));
            return done(server, answer);
        });

        server.route("GET", "hgw/consents", call -> {
            JsonObject home = home(call);
            if (!home.get("productId").getAsString().equals(query(call, "productId"))) {
                throw new ApiError(404, "NOT_FOUND", "No home gateway for this product");
            }
            String groups = call.query.getOrDefault("group", "");
            JsonArray consents = new JsonArray();
            for (JsonElement consent : home.getAsJsonArray("consents")) {
                if (groups.isEmpty() || (',' + groups + ',').contains(',' + consent.getAsJsonObject().get("group").getAsString() + ',')) {
                    consents.add(consent);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("consentResponseList", consents);
            return answer;
        });
        server.route("PUT", "hgw/consents", call -> {
            JsonObject home = home(call);
            JsonObject body = call.bodyObject();
            if (!home.get("productId").getAsString().equals(string(body, "productId"))) {
                throw new ApiError(404, "NOT_FOUND", "No home gateway for this product");
            }
            // the home, when the request names one (an activation may come before the app knows it), is the product's
            if (text(body, "homeId") != null && !home.get("homeId").getAsString().equals(text(body, "homeId"))) {
                throw new ApiError(404, "NOT_FOUND", "No home " + text(body, "homeId"));
            }
            JsonElement answers = body.get("consents");
            if (answers == null || !answers.isJsonArray()) {
                throw new ApiError(400, "BAD_REQUEST", "Missing field consents");
            }
            for (JsonElement answer : answers.getAsJsonArray()) {
                String code = string(answer.getAsJsonObject(), "code");
                JsonObject consent = null;
                for (JsonElement element : home.getAsJsonArray("consents")) {
                    if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                        consent = element.getAsJsonObject();
                    }
                }
                if (consent == null) {
                    throw new ApiError(404, "NOT_FOUND", "No consent " + code);
                }
                consent.add("granted", answer.getAsJsonObject().get("granted"));
                // answered: no longer changed since; a revoked activation is to be given again, as on a home never activated
                consent.addProperty("consentUpdated", consent.get("activationConsent").getAsBoolean()
                        && !answer.getAsJsonObject().get("granted").getAsBoolean());
            }
            return done(server, new JsonObject());
        });
    }

    /**
     * The signed-in customer's home.
     */
    private static JsonObject home(Call call) {
        JsonElement home = call.customer().get("homeGateway");
        if (home == null || home.isJsonNull()) {
            throw new ApiError(404, "NOT_FOUND", "The customer has no home gateway");
        }
        return home.getAsJsonObject();
    }

    /**
     * The device of the home with this id or MAC address (a whitelist rule names the MAC).
     */
    private static JsonObject device(JsonObject home, String idOrMac) {
        for (JsonElement element : home.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (idOrMac.equals(text(device, "id")) || idOrMac.equalsIgnoreCase(text(device, "mac"))) {
                return device;
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No device " + idOrMac);
    }

    /**
     * The home the request names in its homeId query.
     */
    private static JsonObject homeOf(Call call) {
        JsonObject home = home(call);
        if (!home.get("homeId").getAsString().equals(query(call, "homeId"))) {
            throw new ApiError(404, "NOT_FOUND", "No home " + call.query.get("homeId"));
        }
        return home;
    }

    private static String query(Call call, String name) {
        String value = call.query.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "BAD_REQUEST", "Missing query parameter " + name);
        }
        return value;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * A write's answer: the result's JSON as a JSON string.
     */
    private static JsonPrimitive done(BackendServer server, JsonObject result) {
        return new JsonPrimitive(server.gson.toJson(result));
    }

    private static JsonObject mapping(JsonObject home, String productId) {
        JsonObject mapping = new JsonObject();
        mapping.addProperty("productId", productId);
        mapping.add("homeId", home.get("homeId"));
        mapping.addProperty("capabilitiesExist", home.getAsJsonArray("capabilities").size() > 0);
        mapping.add("capabilities", home.get("capabilities"));
        mapping.add("iconImageUrl", home.has("iconImageUrl") ? home.get("iconImageUrl") : JsonNull.INSTANCE);
        return mapping;
    }

    private static JsonObject details(JsonObject home) {
        JsonArray meshes = new JsonArray();
        int connected = 0;
        for (JsonElement element : home.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (device.get("isItMesh").getAsBoolean()) {
                JsonObject mesh = new JsonObject();
                mesh.add("id", device.get("id"));
                mesh.add("name", device.get("name"));
                mesh.add("online", device.get("online"));
                meshes.add(mesh);
            } else if (device.get("online").getAsBoolean()) {
                connected++;
            }
        }
        JsonObject details = new JsonObject();
        details.add("name", home.get("name"));
        details.add("type", home.get("type"));
        details.add("router", home.get("router"));
        details.add("meshes", meshes);
        details.add("wifi", home.get("wifi"));
        details.addProperty("connectedDevices", String.valueOf(connected));
        return details;
    }

    /**
     * The devices a rule names, each as the home knows it (a rule may name only device ids).
     */
    private static JsonArray ruleDevices(JsonObject home, JsonObject body) {
        JsonArray devices = new JsonArray();
        JsonElement named = body.get("devices");
        if (named == null || !named.isJsonArray()) {
            return devices;
        }
        for (JsonElement device : named.getAsJsonArray()) {
            JsonObject known = byId(home.getAsJsonArray("devices"), string(device.getAsJsonObject(), "id"));
            JsonObject ruleDevice = new JsonObject();
            ruleDevice.add("id", known.get("id"));
            ruleDevice.add("name", known.get("name"));
            ruleDevice.add("type", known.get("type"));
            ruleDevice.add("mac", known.get("mac"));
            ruleDevice.add("online", known.get("online"));
            devices.add(ruleDevice);
        }
        return devices;
    }

    /**
     * BASIC: the same period on all seven days; WEEKDAYS: the same period Monday to Friday only;
     * ADVANCED: anything else.
     */
    private static String level(JsonArray days) {
        boolean same = true;
        boolean weekend = false;
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            JsonObject first = days.get(0).getAsJsonObject();
            same &= day.get("startTime").equals(first.get("startTime")) && day.get("endTime").equals(first.get("endTime"));
            int index = dayIndex(day);
            weekend |= index == 0 || index == 6;
        }
        if (same && days.size() == 7) {
            return "BASIC";
        }
        return same && days.size() == 5 && !weekend ? "WEEKDAYS" : "ADVANCED";
    }

    /**
     * Whether one of the periods is on now (a period ending before it starts runs past
     * midnight).
     */
    private static boolean applied(JsonArray days) {
        LocalDateTime now = LocalDateTime.now();
        int today = now.getDayOfWeek().getValue() % 7;
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            if (dayIndex(day) != today) {
                continue;
            }
            LocalTime start = LocalTime.parse(day.get("startTime").getAsString());
            LocalTime end = LocalTime.parse(day.get("endTime").getAsString());
            LocalTime time = now.toLocalTime();
            if (start.isBefore(end) ? !time.isBefore(start) && time.isBefore(end) : !time.isBefore(start) || time.isBefore(end)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The day of a period, Sunday 0: its index, else its name's first three letters.
     */
    private static int dayIndex(JsonObject day) {
        JsonElement index = day.get("index");
        if (index != null && !index.isJsonNull()) {
            return index.getAsInt();
        }
        String name = text(day, "day");
        for (int i = 0; i < WEEK.length; i++) {
            if (name != null && name.toUpperCase().startsWith(WEEK[i])) {
                return i;
            }
        }
        return -1;
    }
}

package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in backend's endpoints of a service's self-care features (ServiceApi): its value-added
 * services (switched on and off, each read on its own), a roaming limit, a bill separator, the SIM
 * cards of a multi-SIM line ("slaveSim"), a TV service's PIN ("tvPin"), a fixed internet
 * service's Wi-Fi ("wifiConfig"), the reconnection of a suspended service, a service removed from
 * the profile, a bundle disconnected, the services connected with one, and a person's access to a
 * service taken away. A product's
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
        server.route("GET", "manageServices/billSeparator/{vasId}/details", call -> vasView(vas(call.customer(), call.path("vasId"))));
        server.route("PUT", "manageServices/billSeparator/{vasId}", call -> separate(vas(call.customer(), call.path("vasId")), call.bodyObject()));
        // the SIM cards of a line's slave SIM service, each renamed on its own
        server.route("GET", "manageServices/slaveSim/{slaveSimId}/details", call -> slaveSim(call.customer(), call.path("slaveSimId")));
        server.route("PUT", "manageServices/slaveSim/instance/{instanceId}", call -> {
            String name = StartEndpoints.string(call.bodyObject(), "name").trim();
            for (JsonElement product : call.customer().getAsJsonArray("products")) {
                JsonObject cards = product.getAsJsonObject().getAsJsonObject("slaveSim");
                if (cards == null) {
                    continue;
                }
                for (JsonElement card : cards.getAsJsonArray("instances")) {
                    if (card.getAsJsonObject().get("id").getAsString().equals(call.path("instanceId"))) {
                        card.getAsJsonObject().addProperty("name", name);
                        return card;
                    }
                }
            }
            throw new BackendServer.ApiError(404, "NOT_FOUND", "No SIM card " + call.path("instanceId"));
        });
        // a TV service's PIN: changed to four digits; a reset sends a new one (kept in sentPins)
        server.route("PUT", "manageServices/fixedTVProduct/{serviceId}/changePin", call -> {
            JsonObject product = StartEndpoints.byId(call.customer().getAsJsonArray("products"), call.path("serviceId"));
            String pin = StartEndpoints.string(call.bodyObject(), "pin");
            if (!"fixedTV".equals(product.get("category").getAsString()) || !pin.matches("\\d{4}")) {
                throw new BackendServer.ApiError(400, "INVALID_PIN", "A TV PIN is four digits");
            }
            product.addProperty("tvPin", pin);
            return null;
        });
        server.route("POST", "TVPin/recovery", call -> {
            for (JsonElement element : call.customer().getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if ("fixedTV".equals(product.get("category").getAsString())) {
                    String pin = String.format("%04d", new java.security.SecureRandom().nextInt(10_000));
                    product.addProperty("tvPin", pin);
                    call.server.sentPins.put(product.get("id").getAsString(), pin);
                    return null;
                }
            }
            throw new BackendServer.ApiError(404, "NOT_FOUND", "The customer has no TV service");
        });
        // the Wi-Fi of a fixed internet service: its configuration, and its switch (a value-added service)
        server.route("GET", "manageServices/wifiConfiguration/{hgwWLanId}", call -> wifi(call.customer(), call.path("hgwWLanId"), "hgwWLanId"));
        server.route("PUT", "valueAddedServices/{wifiServiceId}", call -> {
            JsonObject wifi = wifi(call.customer(), call.path("wifiServiceId"), "wifiServiceId");
            JsonElement enabled = call.bodyObject().get("enabled");
            if (enabled == null || !enabled.isJsonPrimitive() || !enabled.getAsJsonPrimitive().isBoolean()) {
                throw new BackendServer.ApiError(400, "BAD_REQUEST", "Missing field enabled");
            }
            wifi.addProperty("enabled", enabled.getAsBoolean());
            return null;
        });
        // the SIM of a line (its "simInfo"): its kind and where its eSIM's activation stands
        server.route("POST", "manageServices/simInformation", call -> {
            JsonObject product = StartEndpoints.byId(call.customer().getAsJsonArray("products"), StartEndpoints.string(call.bodyObject(), "productId"));
            if (!product.has("simInfo") || !product.get("simIdentifier").getAsString().equals(StartEndpoints.string(call.bodyObject(), "simIdentifier"))) {
                throw new BackendServer.ApiError(404, "NOT_FOUND", "No such SIM card");
            }
            return product.get("simInfo");
        });
        // an eSIM ordered for a line with the ICCID of its card: its profile is made, with the code that installs it
        server.route("POST", "manageServices/esimOrder", call -> {
            JsonObject sim = simInfo(call.customer(), StartEndpoints.string(call.bodyObject(), "productId"));
            String iccid = StartEndpoints.string(call.bodyObject(), "iccid");
            if (iccid == null || !iccid.matches("89\\d{17,18}")) {
                throw new BackendServer.ApiError(400, "INVALID_ICCID", "This is not the ICCID of a SIM card");
            }
            JsonObject esim = sim.getAsJsonObject("eSimInformation");
            esim.addProperty("status", "PROVISIONED_NOT_ACTIVE");
            esim.addProperty("eSimCode", "LPA:1$smdp.example.com$" + iccid);
            return sim;
        });
        // an eSIM order cancelled: the line can ask for one again
        server.route("PUT", "manageServices/esimOrder", call -> {
            JsonObject esim = simInfo(call.customer(), StartEndpoints.string(call.bodyObject(), "productId")).getAsJsonObject("eSimInformation");
            esim.addProperty("status", "NOT_INITIALED");
            esim.remove("eSimCode");
            return null;
        });
        // a suspended service the customer reconnects works again; any other is refused (403)
        server.route("POST", "manageServices/selfReconnect", call -> {
            JsonObject product = StartEndpoints.byId(call.customer().getAsJsonArray("products"), StartEndpoints.string(call.bodyObject(), "productId"));
            if (!"SUSPENDED".equals(product.get("status").getAsString())) {
                throw new BackendServer.ApiError(403, "RECONNECT_NOT_ALLOWED", "This service is not suspended");
            }
            product.addProperty("status", "ACTIVE");
            product.remove("statusDescription");
            return new JsonObject();
        });
        server.route("GET", "valueAddedServices/{vasId}/roamingLimit", call -> {
            JsonObject limit = roamingLimit(call.customer(), call.path("vasId"));
            JsonObject answer = limit.deepCopy();
            answer.add("phoneNumber", productOf(call.customer(), call.path("vasId")).get("phoneNumber"));
            return answer;
        });
        // a service removed from the customer's account: its profile entry and its product go
        server.route("DELETE", "profiles/{id}/manageableAssets/{serviceId}", call -> {
            JsonArray assets = profile(call).getAsJsonArray("manageableAssets");
            assets.remove(StartEndpoints.byId(assets, call.path("serviceId")));
            JsonArray products = call.customer().getAsJsonArray("products");
            for (int i = products.size() - 1; i >= 0; i--) {
                if (products.get(i).getAsJsonObject().get("id").getAsString().equals(call.path("serviceId"))) {
                    products.remove(i);
                }
            }
            return null;
        });
        // a bundle disconnected: its services stay, each on its own
        server.route("DELETE", "profiles/{id}/bundles/{bundleId}", call -> {
            JsonObject profile = profile(call);
            JsonArray bundles = profile.getAsJsonArray("bundles");
            JsonObject bundle = StartEndpoints.byId(bundles, call.path("bundleId"));
            JsonArray disconnected = new JsonArray();
            for (JsonElement element : profile.getAsJsonArray("manageableAssets")) {
                JsonObject asset = element.getAsJsonObject();
                if (asset.has("bundleId") && !asset.get("bundleId").isJsonNull() && asset.get("bundleId").getAsString().equals(call.path("bundleId"))) {
                    asset.add("bundleId", com.google.gson.JsonNull.INSTANCE);
                    JsonObject service = new JsonObject();
                    service.add("id", asset.get("id"));
                    service.add("label", asset.get("label"));
                    disconnected.add(service);
                }
            }
            bundles.remove(bundle);
            JsonObject answer = new JsonObject();
            answer.add("disconnectedServices", disconnected);
            answer.add("servicesFailedToDisconnect", new JsonArray());
            answer.addProperty("message", bundle.get("name").getAsString() + " is disconnected.");
            return answer;
        });
        // the services in a bundle with one of the customer's services
        server.route("GET", "profiles/{id}/manageableAssets/{serviceId}", call -> {
            JsonObject profile = profile(call);
            JsonElement bundleId = StartEndpoints.byId(profile.getAsJsonArray("manageableAssets"), call.path("serviceId")).get("bundleId");
            StringBuilder labels = new StringBuilder();
            for (JsonElement element : profile.getAsJsonArray("manageableAssets")) {
                JsonObject asset = element.getAsJsonObject();
                if (bundleId != null && !bundleId.isJsonNull() && bundleId.equals(asset.get("bundleId")) && !asset.get("id").getAsString().equals(call.path("serviceId"))) {
                    labels.append(labels.length() == 0 ? "" : ", ").append(asset.get("label").getAsString());
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", labels.length() == 0 ? "No services are connected with this one." : "Connected with: " + labels + ".");
            return answer;
        });
        // a person who could see one of the customer's services no longer can
        server.route("DELETE", "profiles/{id}/manageableAssets/{serviceId}/relatedParties/{relatedPartyId}", call -> {
            JsonObject asset = StartEndpoints.byId(profile(call).getAsJsonArray("manageableAssets"), call.path("serviceId"));
            JsonArray parties = asset.getAsJsonArray("relatedParties");
            parties.remove(StartEndpoints.byId(parties, call.path("relatedPartyId")));
            return null;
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

    /**
     * The bill separator's settings: each one named in the request goes to the bill (business or
     * private) its value names; a setting that can't be changed (not enabled) or an unknown one is
     * refused.
     */
    private static JsonObject separate(JsonObject separator, JsonObject request) {
        JsonArray settings = separator.getAsJsonArray("billSeparatorSettings");
        if (settings == null || request.getAsJsonArray("billSettings") == null) {
            throw new BackendServer.ApiError(400, "BAD_REQUEST", "No bill settings");
        }
        for (JsonElement change : request.getAsJsonArray("billSettings")) {
            String name = StartEndpoints.string(change.getAsJsonObject(), "name");
            String bill = StartEndpoints.string(change.getAsJsonObject(), "value");
            JsonObject setting = null;
            for (JsonElement candidate : settings) {
                if (candidate.getAsJsonObject().get("name").getAsString().equals(name)) {
                    setting = candidate.getAsJsonObject();
                }
            }
            if (setting == null || !setting.get("enabled").getAsBoolean() || !"business".equals(bill) && !"private".equals(bill)) {
                throw new BackendServer.ApiError(400, "BAD_REQUEST", "The bill setting " + name + " can't go to " + bill);
            }
            setting.addProperty("type", bill.toUpperCase(java.util.Locale.ROOT));
        }
        JsonObject answer = vasView(separator);
        JsonArray messages = new JsonArray();
        messages.add("Your bills are separated as you chose.");
        answer.add("messageList", messages);
        return answer;
    }

    /** An order that changes a subscription's freeze (its freezeAction characteristic). */
    static boolean isFreezeOrder(JsonObject request) {
        return freezeAction(request) != null;
    }

    private static String freezeAction(JsonObject request) {
        if (!request.has("characteristics") || !request.get("characteristics").isJsonArray()) {
            return null;
        }
        for (JsonElement characteristic : request.getAsJsonArray("characteristics")) {
            if ("freezeAction".equals(characteristic.getAsJsonObject().get("name").getAsString())) {
                return characteristic.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    /**
     * A freeze order of an active subscription: the freeze is scheduled for the end of the paid
     * period (its expiration date), which the subscription's status then tells; anything but a
     * subscription, or another freeze action than scheduling one, is refused.
     */
    static JsonObject freeze(BackendServer.Call call) {
        JsonObject request = call.bodyObject();
        JsonObject product = StartEndpoints.byId(call.customer().getAsJsonArray("products"), StartEndpoints.string(request, "productId"));
        if (!"subscriptionService".equals(product.get("category").getAsString()) || !"ACTIVE".equals(product.get("status").getAsString())
                || !"SCHEDULE_FOR_FREEZE".equals(freezeAction(request)) || product.has("subscriptionStatus")) {
            throw new BackendServer.ApiError(422, "FREEZE_NOT_ALLOWED", "This subscription can't be frozen now");
        }
        product.addProperty("subscriptionStatus", "Pending_suspended");
        JsonObject order = new JsonObject();
        order.addProperty("id", "ord-" + java.util.UUID.randomUUID());
        order.addProperty("status", "ACKNOWLEDGED");
        order.add("expectedCompletionDate", product.get("expirationDate"));
        return order;
    }

    /** The cards of the slave SIM service with the id. */
    /** The SIM of the customer's line (a line without one is a 404). */
    private static JsonObject simInfo(JsonObject customer, String productId) {
        JsonObject product = StartEndpoints.byId(customer.getAsJsonArray("products"), productId);
        if (!product.has("simInfo")) {
            throw new BackendServer.ApiError(404, "NOT_FOUND", "No SIM card on " + productId);
        }
        return product.getAsJsonObject("simInfo");
    }

    private static JsonObject slaveSim(JsonObject customer, String id) {
        for (JsonElement product : customer.getAsJsonArray("products")) {
            JsonObject cards = product.getAsJsonObject().getAsJsonObject("slaveSim");
            if (cards != null && cards.get("id").getAsString().equals(id)) {
                return cards;
            }
        }
        throw new BackendServer.ApiError(404, "NOT_FOUND", "No slave SIM service " + id);
    }

    /** The Wi-Fi configuration (a product's "wifiConfig") whose field has the value. */
    private static JsonObject wifi(JsonObject customer, String value, String field) {
        for (JsonElement product : customer.getAsJsonArray("products")) {
            JsonObject wifi = product.getAsJsonObject().getAsJsonObject("wifiConfig");
            if (wifi != null && wifi.get(field).getAsString().equals(value)) {
                return wifi;
            }
        }
        throw new BackendServer.ApiError(404, "NOT_FOUND", "No Wi-Fi " + value);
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
    /** The signed-in customer's profile, the one the path names. */
    private static JsonObject profile(BackendServer.Call call) {
        JsonObject profile = call.customer().getAsJsonObject("profile");
        if (!profile.get("id").getAsString().equals(call.path("id"))) {
            throw new BackendServer.ApiError(404, "NOT_FOUND", "No such profile");
        }
        return profile;
    }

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

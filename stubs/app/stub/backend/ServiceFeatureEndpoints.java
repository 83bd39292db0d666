package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static app.stub.backend.StartEndpoints.byId;

/**
 * The stand-in backend's endpoints of a service's own features (ServiceApi): its call list by
 * month or billing cycle, the billing cycles of its billing account, its call barrings, its SIM's
 * PUK codes, its call sequences, its second phone number, its loan history, and prepaid balance
 * transfers. They read a product's "usages", "juvoHistory", "callBarrings", "puk" and "puk2",
 * "callSequence", "secondPhoneNumber", "manageBusiness" (business call rules), the call forwardings of its
 * value-added service (SelfCareEndpoints), "attachments" (documents) and its balances, in the app's entity shapes (CallList,
 * BillingCyclesResponse, CallBarringResponse, PukCodeResponse, CallSequenceDetail, CallSequence,
 * SecondNumberDetailResponse, ValueAddedService, UpdatePrepaidBalanceResponse); barrings,
 * sequences, second numbers and transfers change them.
 */
final class ServiceFeatureEndpoints {

    private static final int PAGE_SIZE = 20;

    private ServiceFeatureEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "manageServices/product/{id}/usages", call ->
                usages(byId(call.customer().getAsJsonArray("products"), call.path("id")), call));
        // loan (Juvo) history: pages of ten of the product's "juvoHistory" (JuvoHistory); paying by
        // loan is never granted here (juvo/eligibility), so a product without entries has none
        server.route("GET", "manageServices/product/{id}/juvo/history", call -> {
            JsonObject product = byId(call.customer().getAsJsonArray("products"), call.path("id"));
            JsonArray entries = product.has("juvoHistory") ? product.getAsJsonArray("juvoHistory") : new JsonArray();
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 0;
            JsonArray pageItems = new JsonArray();
            for (int i = page * 10; i < Math.min(entries.size(), page * 10 + 10); i++) {
                pageItems.add(entries.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("history", pageItems);
            answer.addProperty("hasMore", entries.size() > page * 10 + 10);
            return answer;
        });
        server.route("GET", "manageServices/billingCycles/{billingAccountId}", call -> {
            byId(call.customer().getAsJsonArray("billingAccounts"), call.path("billingAccountId"));
            int size = call.query.containsKey("size") ? Integer.parseInt(call.query.get("size")) : 6;
            JsonArray cycles = new JsonArray();
            YearMonth month = latestUsageMonth(call.customer());
            for (int i = 0; i < size; i++, month = month.minusMonths(1)) {
                JsonObject cycle = new JsonObject();
                cycle.addProperty("id", month.toString());
                cycle.addProperty("name", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYear());
                cycles.add(cycle);
            }
            JsonObject response = new JsonObject();
            response.add("billingCycles", cycles);
            return response;
        });
        server.route("GET", "manageServices/callBarring/{id}/details", call -> barrings(call.customer(), call.path("id")));
        server.route("PUT", "manageServices/callBarring/{id}", call -> {
            JsonObject product = barringOwner(call.customer(), call.path("id"));
            JsonArray changes = call.bodyObject().getAsJsonArray("barringServices");
            if (changes != null) {
                for (JsonElement change : changes) {
                    JsonObject barring = byId(product.getAsJsonArray("callBarrings"), change.getAsJsonObject().get("id").getAsString());
                    barring.add("state", change.getAsJsonObject().get("state"));
                }
            }
            return barrings(call.customer(), call.path("id"));
        });
        server.route("GET", "manageServices/product/{serviceId}/simCard/{simId}/pukCode", call -> puk(call, "puk"));
        server.route("GET", "manageServices/product/{serviceId}/simCard/{simId}/puk2Code", call -> puk(call, "puk2"));
        server.route("POST", "manageBalance", call -> transfer(call.customer(), call.bodyObject()));
        server.route("GET", "manageServices/callSequence/{serviceId}/details", call ->
                feature(call, call.path("serviceId"), "callSequence"));
        server.route("PUT", "manageServices/callSequence/{id}", call -> {
            for (JsonElement element : call.customer().getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if (!product.has("callSequence")) {
                    continue;
                }
                for (JsonElement sequence : product.getAsJsonObject("callSequence").getAsJsonArray("sequences")) {
                    if (sequence.getAsJsonObject().get("id").getAsString().equals(call.path("id"))) {
                        sequence.getAsJsonObject().addProperty("state", StartEndpoints.string(call.bodyObject(), "state"));
                        JsonObject changed = sequence.getAsJsonObject().deepCopy();
                        changed.addProperty("message", "ACTIVE".equals(changed.get("state").getAsString())
                                ? changed.get("name").getAsString() + " is on." : changed.get("name").getAsString() + " is off.");
                        return changed;
                    }
                }
            }
            throw new BackendServer.ApiError(404, "NOT_FOUND", "No call sequence " + call.path("id"));
        });
        server.route("GET", "manageServices/manageBusiness/{manageServiceId}/details", call ->
                feature(call, call.path("manageServiceId"), "manageBusiness"));
        server.route("PUT", "manageServices/manageBusiness/{manageServiceId}", call -> {
            JsonObject business = feature(call, call.path("manageServiceId"), "manageBusiness");
            replaceById(business.getAsJsonArray("manageBusinessCallDetails"), call.bodyObject().getAsJsonArray("manageBusinessCallDetails"));
            JsonObject answer = business.deepCopy();
            JsonArray messages = new JsonArray();
            messages.add("Your business call settings are saved.");
            answer.add("messageList", messages);
            return answer;
        });
        server.route("GET", "valueAddedServices/{serviceId}", call -> valueAddedServices(call, call.path("serviceId")));
        server.route("PUT", "v2/valueAddedServices/{parentVasId}", call -> {
            JsonObject services = valueAddedServices(call, call.path("parentVasId"));
            replaceById(services.getAsJsonArray("valueAddedServices"), call.bodyObject().getAsJsonArray("valueAddedServices"));
            return valueAddedServices(call, call.path("parentVasId"));
        });
        server.route("GET", "manageServices/documents/{serviceId}", call -> {
            JsonObject product = byId(call.customer().getAsJsonArray("products"), call.path("serviceId"));
            JsonObject documents = new JsonObject();
            documents.add("attachments", product.has("attachments") ? product.get("attachments") : new JsonArray());
            return documents;
        });
        server.route("GET", "manageServices/secondPhoneNumber/{productId}/details", call ->
                feature(call, call.path("productId"), "secondPhoneNumber"));
        server.route("PUT", "manageServices/secondPhoneNumber/{productId}", call -> {
            JsonObject number = feature(call, call.path("productId"), "secondPhoneNumber");
            JsonObject request = call.bodyObject();
            String active = StartEndpoints.string(request, "activeNumber");
            if (!"business".equals(active) && !"private".equals(active)) {
                throw new BackendServer.ApiError(400, "BAD_REQUEST", "activeNumber is business or private");
            }
            number.addProperty("activeNumber", active);
            for (String list : new String[]{"alwaysBusiness", "alwaysPrivate"}) {
                if (request.has(list) && request.get(list).isJsonArray()) {
                    number.add(list, request.get(list));
                }
            }
            JsonObject service = new JsonObject();
            service.add("id", number.get("id"));
            service.addProperty("name", "Second phone number");
            service.addProperty("type", "secondPhoneNumber");
            service.addProperty("state", "ACTIVE");
            service.addProperty("message", "The " + active + " number is active.");
            service.add("messageList", new JsonArray());
            return service;
        });
    }

    /**
     * One page of a product's usages, newest first: those of the billing cycle ("YYYY-MM") or the
     * month and year asked for, of the types, directions and number (MSISDN) asked for; roaming
     * ones only when location is "ROAMING", home ones only when "HOME".
     */
    private static JsonObject usages(JsonObject product, BackendServer.Call call) {
        // a one-time code the list is read with must have been verified (ServicePageEndpoints)
        String otp = call.header("X-OTP");
        if (otp != null && !otp.isEmpty() && !call.server.verifiedOtps.contains(otp)) {
            throw new BackendServer.ApiError(401, "OTP_NOT_VERIFIED", "The one-time code was not verified");
        }
        String period = call.query.get("billingCycleId");
        if (period == null && call.query.containsKey("month") && call.query.containsKey("year")) {
            period = YearMonth.of(Integer.parseInt(call.query.get("year")), Integer.parseInt(call.query.get("month"))).toString();
        }
        int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 0;
        int size = call.query.containsKey("size") ? Integer.parseInt(call.query.get("size")) : PAGE_SIZE;
        List<JsonElement> matching = new ArrayList<>();
        JsonArray usages = product.has("usages") ? product.getAsJsonArray("usages") : new JsonArray();
        for (JsonElement element : usages) {
            JsonObject usage = element.getAsJsonObject();
            if (period != null && !usage.get("date").getAsString().startsWith(period)
                    || !matches(call.query.get("type"), usage.get("type").getAsString())
                    || !matches(call.query.get("direction"), usage.get("direction").getAsString())
                    || call.query.get("MSISDN") != null && !call.query.get("MSISDN").isEmpty()
                    && !usage.get("label").getAsString().contains(call.query.get("MSISDN"))) {
                continue;
            }
            String location = call.query.get("location");
            boolean roaming = usage.has("roamingFrom");
            if ("ROAMING".equals(location) && !roaming || "HOME".equals(location) && roaming) {
                continue;
            }
            matching.add(usage);
        }
        matching.sort(Comparator.comparing((JsonElement usage) -> usage.getAsJsonObject().get("date").getAsString()).reversed());
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) {
            items.add(matching.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("nextPage", (page + 1) * size < matching.size() ? Integer.valueOf(page + 1) : null);
        return list;
    }

    /**
     * The month of the customer's newest usage record (the current month without any), so that the
     * billing cycles hold the data's calls whatever the date.
     */
    private static YearMonth latestUsageMonth(JsonObject customer) {
        YearMonth latest = null;
        for (JsonElement product : customer.getAsJsonArray("products")) {
            if (product.getAsJsonObject().has("usages")) {
                for (JsonElement usage : product.getAsJsonObject().getAsJsonArray("usages")) {
                    YearMonth month = YearMonth.parse(usage.getAsJsonObject().get("date").getAsString().substring(0, 7));
                    latest = latest == null || month.isAfter(latest) ? month : latest;
                }
            }
        }
        return latest != null ? latest : YearMonth.now();
    }

    /**
     * Whether a value is among a comma-separated filter; no filter (null or empty) takes all.
     */
    private static boolean matches(String filter, String value) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        for (String option : filter.split(",")) {
            if (option.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The call barrings of the product one of whose barrings (or which itself) has the id.
     */
    private static JsonObject barrings(JsonObject customer, String id) {
        JsonObject response = new JsonObject();
        response.add("barringServices", barringOwner(customer, id).getAsJsonArray("callBarrings"));
        return response;
    }

    private static JsonObject barringOwner(JsonObject customer, String id) {
        for (JsonElement element : customer.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (!product.has("callBarrings")) {
                continue;
            }
            if (product.get("id").getAsString().equals(id) || SelfCareEndpoints.vasOf(product, id) != null) {
                return product;
            }
            for (JsonElement barring : product.getAsJsonArray("callBarrings")) {
                if (barring.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return product;
                }
            }
        }
        throw new BackendServer.ApiError(404, "NOT_FOUND", "No call barrings for " + id);
    }

    /**
     * The call forwardings of a value-added service (its "children"), as ValueAddedServices.
     */
    private static JsonObject valueAddedServices(BackendServer.Call call, String vasId) {
        JsonObject forwarding = SelfCareEndpoints.vas(call.customer(), vasId);
        JsonObject services = new JsonObject();
        services.add("valueAddedServices", forwarding.has("children") ? forwarding.get("children") : new JsonArray());
        return services;
    }

    /**
     * Puts each changed entry in place of the one with its id; entries of other ids are ignored.
     */
    private static void replaceById(JsonArray entries, JsonArray changes) {
        if (entries == null || changes == null) {
            return;
        }
        for (JsonElement change : changes) {
            String id = change.getAsJsonObject().get("id").getAsString();
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                    entries.set(i, change.deepCopy());
                }
            }
        }
    }

    /**
     * A feature's data (field) of the product with the id, or of the product with a value-added
     * service of that id (the screens of the advanced services ask by the service's id).
     */
    private static JsonObject feature(BackendServer.Call call, String productId, String field) {
        JsonObject product = SelfCareEndpoints.productOf(call.customer(), productId);
        if (!product.has(field)) {
            throw new BackendServer.ApiError(404, "NOT_FOUND", "The service has no " + field);
        }
        return product.getAsJsonObject(field);
    }

    /**
     * A SIM's PUK (or PUK2) code; the SIM must be the product's.
     */
    private static JsonObject puk(BackendServer.Call call, String field) {
        JsonObject product = byId(call.customer().getAsJsonArray("products"), call.path("serviceId"));
        if (!product.has("simIdentifier") || !product.get("simIdentifier").getAsString().equals(call.path("simId")) || !product.has(field)) {
            throw new BackendServer.ApiError(404, "NOT_FOUND", "No such SIM card");
        }
        JsonObject response = new JsonObject();
        response.add("pukCode", product.get(field));
        return response;
    }

    /**
     * Moves an amount of a service's prepaid balance (the request's productId, and its balance of
     * the kind the key names: CREDIT, DATA, SMS or VOICE) to another number. The balance must hold
     * the amount; a number of the same account gets it on its balance of the same kind (one is
     * opened for it when it has none).
     */
    private static JsonObject transfer(JsonObject customer, JsonObject request) {
        JsonObject source = byId(customer.getAsJsonArray("products"), StartEndpoints.string(request, "productId"));
        String key = StartEndpoints.string(request, "key");
        JsonObject from = null;
        for (JsonElement balance : source.getAsJsonArray("balances")) {
            if (balance.getAsJsonObject().get("type").getAsString().equals(key)) {
                from = balance.getAsJsonObject();
            }
        }
        if (from == null) {
            throw new BackendServer.ApiError(404, "NOT_FOUND", "The service has no " + key + " balance");
        }
        String targetId = StartEndpoints.string(request, "targetId");
        BigDecimal amount = request.getAsJsonObject("balance").get("amount").getAsBigDecimal();
        BigDecimal remaining = from.get("remaining").getAsBigDecimal();
        if (amount.signum() <= 0 || remaining.compareTo(amount) < 0) {
            throw new BackendServer.ApiError(422, "INSUFFICIENT_BALANCE", "The balance does not hold this amount");
        }
        from.addProperty("remaining", remaining.subtract(amount));
        for (JsonElement element : customer.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            // the app sends the number in E.164 form ("+48..."), the data holds it without the "+"
            if (!product.has("phoneNumber") || product.get("phoneNumber").isJsonNull()
                    || !product.get("phoneNumber").getAsString().equals(targetId.replaceFirst("^\\+", ""))) {
                continue;
            }
            JsonObject to = null;
            for (JsonElement balance : product.getAsJsonArray("balances")) {
                if (balance.getAsJsonObject().get("type").getAsString().equals(from.get("type").getAsString())
                        && balance.getAsJsonObject().get("remaining").getAsDouble() >= 0) {
                    to = balance.getAsJsonObject();
                }
            }
            if (to == null) {
                // a line without a balance of the kind gets one
                to = new JsonObject();
                to.addProperty("id", "bal-" + product.get("id").getAsString() + "-" + key.toLowerCase(Locale.ROOT));
                to.add("type", from.get("type"));
                to.addProperty("remaining", 0);
                to.addProperty("total", 0);
                to.add("unit", from.get("unit"));
                product.getAsJsonArray("balances").add(to);
            }
            to.addProperty("remaining", to.get("remaining").getAsBigDecimal().add(amount));
            to.addProperty("total", to.get("remaining").getAsBigDecimal().max(to.get("total").getAsBigDecimal()));
        }
        JsonObject transferAmount = new JsonObject();
        transferAmount.addProperty("amount", amount);
        transferAmount.add("units", from.get("unit"));
        JsonObject response = new JsonObject();
        response.addProperty("targetId", targetId);
        response.addProperty("status", "CONFIRMED");
        response.add("transferAmount", transferAmount);
        return response;
    }
}

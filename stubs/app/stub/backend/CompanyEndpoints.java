package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;

import app.stub.backend.BackendServer.ApiError;
import app.stub.backend.BackendServer.Call;

/**
 * The stand-in backend's company endpoints (part of the operator's self-care backend) for a
 * business customer who administers companies: the customer's record holds its {@code companies},
 * each with its address, account managers, billing accounts and services (the company's lines,
 * with the user of each, what each used of its limits this month and whether it is pinned to the
 * company's page). Everything is computed from that record: the overview counts (services, unpaid
 * bills of the company's billing accounts, pending add-on requests, ICT services and licences,
 * users over the usage alert threshold), the details, the services of a type and the usage alerts.
 * Pinning and unpinning a service changes it, up to the configuration's pin limit.
 */
final class CompanyEndpoints {

    /** A page of the company's services or of the usage alerts. */
    private static final int PAGE_SIZE = 10;

    private CompanyEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "manageCompany/overview/{companyId}", call -> {
            JsonObject company = company(call, call.path("companyId"));
            JsonObject details = new JsonObject();
            details.add("fullName", company.get("name"));
            details.add("address", company.get("address"));
            JsonObject overview = new JsonObject();
            overview.add("companyDetails", details);
            overview.addProperty("servicesCount", company.getAsJsonArray("services").size());
            return overview;
        });
        server.route("GET", "manageCompany/overview/unpaidBills/{companyId}", call -> {
            JsonObject company = company(call, call.path("companyId"));
            int unpaid = 0;
            for (JsonElement bill : call.customer().getAsJsonArray("bills")) {
                JsonObject account = bill.getAsJsonObject().getAsJsonObject("billingAccount");
                if ("UNPAID".equals(bill.getAsJsonObject().get("status").getAsString())
                        && company.getAsJsonArray("billingAccountIds").contains(account.get("id"))) {
                    unpaid++;
                }
            }
            JsonObject overview = new JsonObject();
            overview.addProperty("unpaidBillCount", unpaid);
            return overview;
        });
        server.route("GET", "manageCompany/overview/pendingRequests/{companyId}", call -> {
            JsonObject company = company(call, call.path("companyId"));
            String approver = call.query.get("approver");
            int pending = 0;
            for (JsonElement element : call.customer().getAsJsonArray("addOnRequests")) {
                JsonObject request = element.getAsJsonObject();
                if ("pending".equals(request.get("status").getAsString()) && request.has("companyId")
                        && request.get("companyId").equals(company.get("id"))
                        && (approver == null || approver.isEmpty() || !request.has("approverId") || approver.equals(request.get("approverId").getAsString()))) {
                    pending++;
                }
            }
            JsonObject overview = new JsonObject();
            overview.addProperty("requestCount", pending);
            return overview;
        });
        server.route("GET", "manageCompany/overview/ictServices/{companyId}", call -> {
            JsonObject company = company(call, call.path("companyId"));
            int services = 0;
            int licences = 0;
            for (JsonElement element : company.getAsJsonArray("services")) {
                JsonObject service = element.getAsJsonObject();
                if ("ictCloudServices".equals(service.get("type").getAsString())) {
                    services++;
                    licences += service.has("licenses") ? service.get("licenses").getAsInt() : 0;
                }
            }
            JsonObject overview = new JsonObject();
            overview.addProperty("ictServices", services);
            overview.addProperty("licenses", licences);
            return overview;
        });
        server.route("GET", "manageCompany/overview/usage/{companyId}", call -> {
            JsonObject company = company(call, call.path("companyId"));
            int threshold = company.get("usageThreshold").getAsInt();
            JsonObject overview = new JsonObject();
            overview.add("voiceUsage", usersOver(company, "VOICEALERT", threshold));
            overview.add("dataUsage", usersOver(company, "DATAALERT", threshold));
            overview.add("spendingUsage", usersOver(company, "SPENDINGALERT", threshold));
            return overview;
        });
        server.route("GET", "manageCompany/detail/{relatedPartyId}", call -> {
            JsonObject company = company(call, call.path("relatedPartyId"));
            JsonObject details = new JsonObject();
            details.add("name", company.get("name"));
            details.add("address", company.get("address"));
            JsonArray pinned = new JsonArray();
            JsonObject counts = new JsonObject();
            for (JsonElement element : company.getAsJsonArray("services")) {
                JsonObject service = element.getAsJsonObject();
                if (service.get("pinned").getAsBoolean()) {
                    pinned.add(asset(company, service));
                }
                String type = service.get("type").getAsString();
                counts.addProperty(type, counts.has(type) ? counts.get(type).getAsInt() + 1 : 1);
            }
            JsonArray services = new JsonArray();
            for (String type : counts.keySet()) {
                JsonObject count = new JsonObject();
                count.addProperty("name", type);
                count.addProperty("count", counts.get(type).getAsString());
                services.add(count);
            }
            JsonObject answer = new JsonObject();
            answer.add("companyDetails", details);
            answer.add("adminContactInformations", company.get("accountManagers"));
            answer.add("pinnedServices", pinned);
            answer.add("services", services);
            return answer;
        });
        // the company's services of a type (fixedServices, mobileServices, ictCloudServices) whose
        // number, name or label holds the query, a page at a time
        server.route("GET", "manageCompany/{relatedPartyId}/services/{category}", call -> {
            JsonObject company = company(call, call.path("relatedPartyId"));
            String query = call.query.get("query");
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 0;
            int size = call.query.containsKey("size") ? Integer.parseInt(call.query.get("size")) : PAGE_SIZE;
            JsonArray matching = new JsonArray();
            int pinned = 0;
            for (JsonElement element : company.getAsJsonArray("services")) {
                JsonObject service = element.getAsJsonObject();
                if (!call.path("category").equals(service.get("type").getAsString())) {
                    continue;
                }
                if (service.get("pinned").getAsBoolean()) {
                    pinned++;
                }
                if (query == null || query.isEmpty() || matches(service, query)) {
                    matching.add(asset(company, service));
                }
            }
            JsonArray pageItems = new JsonArray();
            for (int i = page * size; i < Math.min(matching.size(), page * size + size); i++) {
                pageItems.add(matching.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("services", pageItems);
            answer.addProperty("pinnedServicesCount", pinned);
            return answer;
        });
        // pins a service to the company's page or unpins it (the characteristic "pin")
        server.route("PUT", "manageCompany/{relatedPartyId}/manageableAssets/{serviceId}", call -> {
            JsonObject company = company(call, call.path("relatedPartyId"));
            JsonObject service = StartEndpoints.byId(company.getAsJsonArray("services"), call.path("serviceId"));
            Boolean pin = null;
            JsonElement characteristics = call.bodyObject().get("characteristics");
            if (characteristics != null && characteristics.isJsonArray()) {
                for (JsonElement characteristic : characteristics.getAsJsonArray()) {
                    if ("pin".equals(characteristic.getAsJsonObject().get("name").getAsString())) {
                        pin = Boolean.parseBoolean(characteristic.getAsJsonObject().get("value").getAsString());
                    }
                }
            }
            if (pin == null) {
                throw new ApiError(400, "BAD_REQUEST", "Missing characteristic pin");
            }
            if (pin && !service.get("pinned").getAsBoolean() && pinnedCount(company) >= pinLimit(call.server)) {
                throw new ApiError(422, "PIN_LIMIT_REACHED", "No more services can be pinned");
            }
            service.addProperty("pinned", pin);
            return asset(company, service);
        });
        // the alerts of the services over their company's threshold, of every company the
        // customer administers, a page at a time (the first page is 1)
        server.route("GET", "manageCompany/usageAlert/details", call -> {
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
            JsonArray alerts = new JsonArray();
            JsonElement companies = call.customer().get("companies");
            for (JsonElement element : companies != null ? companies.getAsJsonArray() : new JsonArray()) {
                JsonObject company = element.getAsJsonObject();
                int threshold = company.get("usageThreshold").getAsInt();
                for (JsonElement serviceElement : company.getAsJsonArray("services")) {
                    JsonObject service = serviceElement.getAsJsonObject();
                    for (String type : new String[]{"DATAALERT", "VOICEALERT", "SPENDINGALERT"}) {
                        JsonObject usage = usage(service, type);
                        if (usage != null && percent(usage) >= threshold) {
                            alerts.add(alert(service, type, usage));
                        }
                    }
                }
            }
            JsonArray pageItems = new JsonArray();
            int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
            for (int i = from; i < Math.min(alerts.size(), from + PAGE_SIZE); i++) {
                pageItems.add(alerts.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("items", pageItems);
            if (alerts.size() > from + PAGE_SIZE) {
                answer.addProperty("nextPage", page + 1);
            } else {
                answer.add("nextPage", JsonNull.INSTANCE);
            }
            return answer;
        });
    }

    /** A company the signed-in customer administers; another one is a 403. */
    private static JsonObject company(Call call, String companyId) {
        JsonElement companies = call.customer().get("companies");
        if (companies != null) {
            for (JsonElement company : companies.getAsJsonArray()) {
                if (company.getAsJsonObject().get("id").getAsString().equals(companyId)) {
                    return company.getAsJsonObject();
                }
            }
        }
        throw new ApiError(403, "NOT_COMPANY_ADMIN", "You do not administer this company");
    }

    /** A service of the company as a manageable asset: owned by the company, administered by its admin. */
    private static JsonObject asset(JsonObject company, JsonObject service) {
        JsonObject asset = new JsonObject();
        for (String field : new String[]{"id", "category", "label", "name", "phoneNumber", "privilege", "segment", "pinned"}) {
            asset.add(field, service.get(field));
        }
        JsonObject owner = new JsonObject();
        owner.add("id", company.get("id"));
        owner.add("name", company.get("name"));
        owner.addProperty("role", "OWNER");
        JsonArray parties = new JsonArray();
        parties.add(owner);
        asset.add("relatedParties", parties);
        asset.add("assetOwnerPartyId", company.get("id"));
        return asset;
    }

    private static boolean matches(JsonObject service, String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        for (String field : new String[]{"phoneNumber", "name", "label"}) {
            JsonElement value = service.get(field);
            if (value != null && !value.isJsonNull() && value.getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    private static int pinnedCount(JsonObject company) {
        int pinned = 0;
        for (JsonElement service : company.getAsJsonArray("services")) {
            if (service.getAsJsonObject().get("pinned").getAsBoolean()) {
                pinned++;
            }
        }
        return pinned;
    }

    /** The configuration's limit of pinned services of a company (none: no pins). */
    private static int pinLimit(BackendServer server) {
        JsonObject settings = server.data.getAsJsonObject("cms").getAsJsonObject("serviceSettings");
        JsonObject companyService = settings != null ? settings.getAsJsonObject("companyService") : null;
        return companyService != null && companyService.has("pinLimit") ? companyService.get("pinLimit").getAsInt() : 0;
    }

    private static JsonObject usage(JsonObject service, String type) {
        return service.has("usage") && service.getAsJsonObject("usage").has(type) ? service.getAsJsonObject("usage").getAsJsonObject(type) : null;
    }

    private static int percent(JsonObject usage) {
        return (int) Math.round(usage.get("used").getAsDouble() * 100 / usage.get("limit").getAsDouble());
    }

    /** How many of the company's users are at or over the threshold of their limit of the type. */
    private static JsonObject usersOver(JsonObject company, String type, int threshold) {
        int users = 0;
        for (JsonElement service : company.getAsJsonArray("services")) {
            JsonObject usage = usage(service.getAsJsonObject(), type);
            if (usage != null && percent(usage) >= threshold) {
                users++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("users", users);
        count.addProperty("thresholdPercentage", threshold);
        return count;
    }

    private static JsonObject alert(JsonObject service, String type, JsonObject usage) {
        String unit = usage.get("unit").getAsString();
        JsonObject characteristics = new JsonObject();
        characteristics.add("serviceLabel", service.get("label"));
        characteristics.add("serviceName", service.get("name"));
        characteristics.add("serviceCategory", service.get("category"));
        if (service.has("user")) {
            characteristics.add("relatedPartyName", service.getAsJsonObject("user").get("name"));
            characteristics.add("relatedPartyEmail", service.getAsJsonObject("user").get("email"));
        }
        characteristics.addProperty("currentValue", number(usage.get("used").getAsDouble()) + " " + unit);
        characteristics.addProperty("maxValue", number(usage.get("limit").getAsDouble()) + " " + unit);
        characteristics.addProperty("typeValue", percent(usage) + "% of " + number(usage.get("limit").getAsDouble()) + " " + unit);
        JsonObject alert = new JsonObject();
        alert.addProperty("usageAlertType", type);
        alert.add("characteristics", characteristics);
        return alert;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}

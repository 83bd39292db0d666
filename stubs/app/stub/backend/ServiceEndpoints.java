package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static app.stub.backend.StartEndpoints.byId;

/**
 * The stand-in backend's endpoints of the customer's services (ServiceApi): the product list, one
 * product, and a product's details (plan, monthly fee, prepaid credit, SIM, what the service
 * screen's pages show: its counters, self-care, value-added services, spending, documents). Products are read
 * from the customer's "products"; a product's label is its profile asset's, so a renamed service
 * shows its new name everywhere. Only the fields of the app's Product and DetailedProduct go out;
 * the server's own bookkeeping (balances) stays in.
 */
final class ServiceEndpoints {

    /**
     * The fields of a product in the list and in manageServices/product/{id}.
     */
    private static final String[] PRODUCT_FIELDS = {"id", "name", "label", "category", "status", "phoneNumber", "expirationDate", "productPrice", "description"};

    /**
     * The categories of devices (as the app's MobileServiceTypes.isDeviceService has them).
     */
    private static final java.util.Set<String> DEVICE_CATEGORIES = new java.util.HashSet<>(java.util.Arrays.asList(
            "mobilePhone", "router", "router4g", "smartwatch", "fixedPhone"));

    /**
     * What a product's details add.
     */
    private static final String[] DETAIL_FIELDS = {"description", "segment", "monthlyFee", "billingAccountId", "simIdentifier",
            "statusDescription", "upSellMessage", "tariffChange", "tariffChangeStatus", "tariffChangeOrders", "tariffChangeOrderStatus",
            "additionalDescription", "contractExpires", "actualSpending", "attachments", "selfCare", "valueAddedServices",
            "devicesWithEmiContainer", "serviceOutage", "serviceCmsNotifications", "juvoStatus", "vasCategories", "wifiConfig", "subscriptionStatus"};

    private ServiceEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "manageServices/productList", call -> {
            boolean withSubscriptions = "true".equals(call.query.get("subscriptionServiceEnabled"));
            // the devices paid for in instalments are listed on their own
            boolean devicesWithEmi = "true".equals(call.query.get("devicesWithEMI"));
            JsonArray products = new JsonArray();
            for (JsonElement product : call.customer().getAsJsonArray("products")) {
                JsonObject view = product(call.customer(), product.getAsJsonObject());
                String category = view.get("category").getAsString();
                boolean device = DEVICE_CATEGORIES.contains(category);
                if (devicesWithEmi ? device : !device && (withSubscriptions || !"subscriptionService".equals(category))) {
                    products.add(view);
                }
            }
            return products;
        });
        server.route("GET", "manageServices/product/{id}", call ->
                product(call.customer(), byId(call.customer().getAsJsonArray("products"), call.path("id"))));
        server.route("GET", "manageServices/product/{id}/details", call ->
                details(call.customer(), byId(call.customer().getAsJsonArray("products"), call.path("id"))));
        server.route("POST", "manageServices/product/{id}/details", call ->
                details(call.customer(), byId(call.customer().getAsJsonArray("products"), call.path("id"))));
        server.route("GET", "manageServices/serviceOutage/{productId}", call ->
                serviceOutage(call.customer(), byId(call.customer().getAsJsonArray("products"), call.path("productId"))));
        ServiceFeatureEndpoints.register(server);
        ServicePageEndpoints.register(server);
        SelfCareEndpoints.register(server);
    }

    /**
     * A product's outage with the offers for meanwhile, named by the product's label; a product
     * with no outage is a 404.
     */
    private static JsonObject serviceOutage(JsonObject customer, JsonObject product) {
        if (!product.has("serviceOutage")) {
            throw new BackendServer.ApiError(404, "NOT_FOUND", "No outage on " + product.get("id").getAsString());
        }
        JsonObject outage = product.getAsJsonObject("serviceOutage").deepCopy();
        outage.add("productName", product(customer, product).get("label"));
        return outage;
    }

    private static JsonObject product(JsonObject customer, JsonObject product) {
        TariffEndpoints.settle(product);
        JsonObject view = copy(product, PRODUCT_FIELDS);
        for (JsonElement asset : customer.getAsJsonObject("profile").getAsJsonArray("manageableAssets")) {
            if (asset.getAsJsonObject().get("id").getAsString().equals(product.get("id").getAsString())) {
                view.add("label", asset.getAsJsonObject().get("label"));
            }
        }
        return view;
    }

    /**
     * The product with its details; a prepaid product's credit is its CREDIT balance, valid until
     * the product's expiration date.
     */
    private static JsonObject details(JsonObject customer, JsonObject product) {
        JsonObject view = product(customer, product);
        JsonObject details = copy(product, DETAIL_FIELDS);
        for (String field : details.keySet()) {
            view.add(field, details.get(field));
        }
        view.add("consumptionGroups", consumptionGroups(product));
        for (JsonElement balance : product.getAsJsonArray("balances")) {
            JsonObject credit = balance.getAsJsonObject();
            if (!"CREDIT".equals(credit.get("type").getAsString())) {
                continue;
            }
            JsonObject total = new JsonObject();
            total.add("amount", credit.get("remaining"));
            total.add("currencyCode", credit.get("unit"));
            JsonObject detail = new JsonObject();
            detail.addProperty("name", "Main balance");
            detail.add("total", total);
            detail.add("validUntil", product.has("expirationDate") ? product.get("expirationDate") : JsonNull.INSTANCE);
            JsonArray balanceDetails = new JsonArray();
            balanceDetails.add(detail);
            JsonObject creditBalance = new JsonObject();
            creditBalance.add("total", total);
            creditBalance.add("balanceDetails", balanceDetails);
            view.add("creditBalance", creditBalance);
        }
        return view;
    }

    /**
     * The product's counters as its consumption page shows them: a group per kind of balance
     * (credit is the prepaid group), what is left of the allowance now (-1 for unlimited).
     */
    static JsonArray consumptionGroups(JsonObject product) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : product.getAsJsonArray("balances")) {
            JsonObject balance = element.getAsJsonObject();
            String kind = balance.get("type").getAsString();
            String type = "CREDIT".equals(kind) ? "PREPAID" : "SMS".equals(kind) ? "MESSAGES" : kind;
            double remaining = balance.get("remaining").getAsDouble();
            double total = balance.get("total").getAsDouble();
            JsonObject consumption = new JsonObject();
            consumption.addProperty("type", "PROGRESS");
            consumption.addProperty("consumptionGroupType", type);
            consumption.addProperty("name", balance.has("name") ? balance.get("name").getAsString() : kind.charAt(0) + kind.substring(1).toLowerCase());
            consumption.add("remaining", consumptionItem(remaining, balance.get("unit").getAsString()));
            consumption.add("max", consumptionItem(total, balance.get("unit").getAsString()));
            consumption.add("used", consumptionItem(total < 0 ? -1 : Math.round((total - remaining) * 100) / 100.0, balance.get("unit").getAsString()));
            if (total > 0) {
                consumption.addProperty("remainingPercentage", (float) (remaining * 100 / total));
            }
            if (product.has("expirationDate") && !product.get("expirationDate").isJsonNull()) {
                consumption.add("validUntil", product.get("expirationDate"));
            }
            JsonArray consumptions = new JsonArray();
            consumptions.add(consumption);
            JsonObject group = new JsonObject();
            group.addProperty("id", balance.get("id").getAsString());
            group.addProperty("type", type);
            group.add("consumptions", consumptions);
            groups.add(group);
        }
        return groups;
    }

    private static JsonObject consumptionItem(double value, String unit) {
        JsonObject item = new JsonObject();
        item.addProperty("value", value);
        item.addProperty("unit", unit);
        return item;
    }

    private static JsonObject copy(JsonObject from, String[] fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
        return to;
    }
}

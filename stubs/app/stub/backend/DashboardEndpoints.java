package app.stub.backend;

import static app.stub.backend.StartEndpoints.byId;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in backend's endpoints of the dashboard: a service's consumption as its dashboard card
 * shows it (dashboard/product/{id}): the counter of the asked priority's kind (DATA, VOICE, ...),
 * else the service's first one, made from the product's balances as its details make them.
 */
final class DashboardEndpoints {

    private DashboardEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "dashboard/product/{id}", call -> {
            JsonObject product = byId(call.customer().getAsJsonArray("products"), call.path("id"));
            String priority = call.query.get("priority");
            JsonObject consumption = null;
            for (JsonElement group : ServiceEndpoints.consumptionGroups(product)) {
                JsonObject first = group.getAsJsonObject().getAsJsonArray("consumptions").get(0).getAsJsonObject();
                if (consumption == null || group.getAsJsonObject().get("type").getAsString().equals(priority)) {
                    consumption = first;
                }
            }
            JsonObject dashboard = new JsonObject();
            dashboard.add("consumption", consumption);
            dashboard.addProperty("roamingEnabled", false);
            return dashboard;
        });
    }
}

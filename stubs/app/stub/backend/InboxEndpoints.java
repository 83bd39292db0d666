package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.byId;
import static app.stub.backend.StartEndpoints.string;

/**
 * The stand-in backend's endpoints of the inbox (messages: read, delete, one by one or in a
 * batch; the shipped order, ticket or add-on request a message tells of), of help and support (the help tree, the support form's categories, tickets: list,
 * detail, create, close, contact details) and of the loyalty programme (membership, points
 * history, points a payment earned). The shapes are those the app's entity classes read; the
 * state is the signed-in customer's record of backend-data.json.
 */
final class InboxEndpoints {

    /**
     * The ticket states after which a ticket counts as closed.
     */
    private static final Set<String> CLOSED_STATES = Set.of("closed", "resolved", "rejected", "cancelled");

    static final int HISTORY_PAGE_SIZE = 10;

    private InboxEndpoints() {
    }

    static void register(BackendServer server) {
        // inbox
        server.route("GET", "v2/messages", call -> call.customer().get("notifications"));
        server.route("GET", "v2/messages/unread", call -> {
            int unread = 0;
            for (JsonElement message : call.customer().getAsJsonArray("notifications")) {
                if ("complete".equals(message.getAsJsonObject().get("status").getAsString())) {
                    unread++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", unread);
            return answer;
        });
        server.route("GET", "v2/messages/{id}/details", call ->
                byId(call.customer().getAsJsonArray("notifications"), call.path("id")));
        server.route("PUT", "v2/messages/{id}", call -> {
            JsonObject message = byId(call.customer().getAsJsonArray("notifications"), call.path("id"));
            message.addProperty("status", messageStatus(call.bodyObject()));
            return null;
        });
        server.route("DELETE", "v2/messages/{id}", call -> {
            JsonArray messages = call.customer().getAsJsonArray("notifications");
            messages.remove(byId(messages, call.path("id")));
            return null;
        });
        server.route("POST", "v2/messages/batch/update", call -> {
            JsonObject request = call.bodyObject();
            String status = messageStatus(request);
            JsonArray messages = call.customer().getAsJsonArray("notifications");
            for (String id : ids(request)) {
                byId(messages, id).addProperty("status", status);
            }
            return null;
        });
        server.route("POST", "v2/messages/batch/delete", call -> {
            JsonArray messages = call.customer().getAsJsonArray("notifications");
            for (String id : ids(call.bodyObject())) {
                messages.remove(byId(messages, id));
            }
            return null;
        });

        // what inbox messages tell of: a shipped order, a ticket, a member's add-on request
        server.route("GET", "shipmentOrders/{orderId}", call -> {
            for (JsonElement element : call.customer().getAsJsonArray("shipmentOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("orderNumber").getAsString().equals(call.path("orderId"))
                        && (call.query.get("trackingId") == null || call.query.get("trackingId").equals(order.get("trackingId").getAsString()))) {
                    return order;
                }
            }
            throw new ApiError(404, "NOT_FOUND", "No shipment of order " + call.path("orderId"));
        });
        // the account owner answers a member's add-on request: approved, the add-on becomes active
        server.route("PUT", "manageServices/adminOrder/{id}", call -> {
            JsonObject request = call.bodyObject();
            JsonObject order = null;
            for (JsonElement element : call.customer().getAsJsonArray("addOnRequests")) {
                if (element.getAsJsonObject().get("orderId").getAsString().equals(call.path("id"))) {
                    order = element.getAsJsonObject();
                }
            }
            if (order == null) {
                throw new ApiError(404, "NOT_FOUND", "No add-on request " + call.path("id"));
            }
            if (!"pending".equals(order.get("status").getAsString())) {
                throw new ApiError(409, "REQUEST_ANSWERED", "The request is already answered");
            }
            boolean approved = request.has("approved") && request.get("approved").getAsBoolean();
            if (approved) {
                JsonObject addons = call.customer().getAsJsonObject("addons");
                JsonObject addon = byId(addons.getAsJsonArray("available"), order.get("addOnId").getAsString());
                addons.getAsJsonArray("available").remove(addon);
                addons.getAsJsonArray("active").add(addon);
            } else if (request.has("rejectReason") && !request.get("rejectReason").isJsonNull()) {
                order.add("rejectReason", request.get("rejectReason"));
            }
            order.addProperty("status", approved ? "approved" : "rejected");
            JsonObject answer = new JsonObject();
            answer.add("orderId", order.get("orderId"));
            answer.add("addOnName", order.get("addOnName"));
            answer.add("status", order.get("status"));
            return answer;
        });

        // help and support
        server.route("GET", "helpAndSupport/categories", call -> server.data.get("helpAndSupport").getAsJsonObject().get("categories"));
        server.route("GET", "helpAndSupport/contextualHelp", call -> server.data.get("helpAndSupport").getAsJsonObject().get("contextualHelp"));
        server.route("GET", "tickets/categories", call -> {
            boolean billing = Boolean.parseBoolean(call.query.get("enableBillingComplaint"));
            JsonArray categories = new JsonArray();
            for (JsonElement category : server.data.get("helpAndSupport").getAsJsonObject().getAsJsonArray("formCategories")) {
                if (billing || !category.getAsJsonObject().get("billing").getAsBoolean()) {
                    categories.add(category);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("categories", categories);
            return answer;
        });
        server.route("GET", "tickets/list", call -> {
            String assetIds = call.query.get("assetIds");
            Set<String> assets = assetIds == null ? null : new HashSet<>(java.util.Arrays.asList(assetIds.split(",")));
            JsonArray open = new JsonArray();
            JsonArray closed = new JsonArray();
            for (JsonElement element : call.customer().getAsJsonArray("tickets")) {
                JsonObject ticket = element.getAsJsonObject();
                if (assets != null && (!ticket.has("serviceId") || !assets.contains(ticket.get("serviceId").getAsString()))) {
                    continue;
                }
                JsonObject item = ticket.deepCopy();
                item.remove("description");
                item.remove("history");
                item.remove("contact");
                (CLOSED_STATES.contains(ticket.get("status").getAsString()) ? closed : open).add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("openTickets", open);
            answer.add("closedTickets", closed);
            answer.addProperty("hasMore", false);
            return answer;
        });
        // a ticket as an inbox message tells of it (after tickets/categories and tickets/list: the first
        // matching route answers)
        server.route("GET", "tickets/{ticketId}", call -> {
            JsonObject ticket = byId(call.customer().getAsJsonArray("tickets"), call.path("ticketId")).deepCopy();
            ticket.remove("history");
            ticket.remove("contact");
            return ticket;
        });
        server.route("GET", "v2/tickets/{ticketId}", call -> {
            JsonObject ticket = byId(call.customer().getAsJsonArray("tickets"), call.path("ticketId"));
            JsonObject detail = ticket.deepCopy();
            detail.remove("history");
            detail.remove("contact");
            detail.addProperty("closable", !CLOSED_STATES.contains(ticket.get("status").getAsString()));
            JsonObject answer = new JsonObject();
            answer.add("ticketDetail", detail);
            answer.add("history", ticket.get("history"));
            if (Boolean.parseBoolean(call.query.get("enableActionTab")) && ticket.has("contact")) {
                JsonObject contact = ticket.getAsJsonObject("contact");
                for (String field : contact.keySet()) {
                    answer.add(field, contact.get(field));
                }
            }
            return answer;
        });
        server.route("POST", "tickets", call -> {
            JsonObject request = call.bodyObject();
            String now = Instant.now().toString();
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", "tic-" + UUID.randomUUID());
            ticket.addProperty("subject", string(request, "subject"));
            ticket.addProperty("description", string(request, "description"));
            ticket.addProperty("category", string(request, "categoryId"));
            ticket.addProperty("status", "submitted");
            ticket.addProperty("creationDate", now);
            ticket.addProperty("lastUpdate", now);
            if (request.has("serviceId")) {
                ticket.add("serviceId", request.get("serviceId"));
            }
            JsonArray history = new JsonArray();
            history.add(historyEntry(now, "submitted", string(request, "subject")));
            ticket.add("history", history);
            JsonObject contact = new JsonObject();
            JsonObject profile = call.customer().getAsJsonObject("profile");
            contact.addProperty("contactName", profile.get("givenName").getAsString() + " " + profile.get("familyName").getAsString());
            contact.add("contactPhone", call.customer().get("msisdn"));
            ticket.add("contact", contact);
            call.customer().getAsJsonArray("tickets").add(ticket);
            call.status = 201;
            return ticket;
        });
        server.route("PUT", "tickets/{ticketId}", call -> {
            JsonObject ticket = byId(call.customer().getAsJsonArray("tickets"), call.path("ticketId"));
            String status = string(call.bodyObject(), "ticketStatus");
            if (CLOSED_STATES.contains(ticket.get("status").getAsString())) {
                throw new ApiError(409, "TICKET_CLOSED", "The ticket is already closed");
            }
            String now = Instant.now().toString();
            ticket.addProperty("status", status);
            ticket.addProperty("lastUpdate", now);
            ticket.getAsJsonArray("history").add(historyEntry(now, status, ""));
            return null;
        });
        server.route("PUT", "tickets/contactDetails/{ticketId}", call -> {
            JsonObject ticket = byId(call.customer().getAsJsonArray("tickets"), call.path("ticketId"));
            JsonObject request = call.bodyObject();
            if (!ticket.has("contact")) {
                ticket.add("contact", new JsonObject());
            }
            JsonObject contact = ticket.getAsJsonObject("contact");
            for (String field : new String[]{"contactName", "contactPhone", "contactEmail", "notificationChannel"}) {
                if (request.has(field) && !request.get(field).isJsonNull()) {
                    contact.add(field, request.get(field));
                }
            }
            return null;
        });

        // loyalty
        server.route("GET", "loyalty/users/{userId}", call -> {
            JsonObject loyalty = call.customer().getAsJsonObject("loyalty");
            JsonObject answer = new JsonObject();
            if (loyalty != null) {
                JsonObject quantity = new JsonObject();
                quantity.addProperty("balance", loyalty.get("points").getAsInt());
                quantity.addProperty("unit", "points");
                JsonObject balance = new JsonObject();
                balance.add("quantity", quantity);
                JsonArray balances = new JsonArray();
                balances.add(balance);
                JsonObject account = new JsonObject();
                account.add("id", loyalty.get("memberId"));
                account.add("balances", balances);
                JsonArray accounts = new JsonArray();
                accounts.add(account);
                JsonObject membership = new JsonObject();
                membership.add("memberId", loyalty.get("memberId"));
                membership.addProperty("historyAvailable", loyalty.getAsJsonArray("history").size() > 0);
                membership.add("accounts", accounts);
                answer.add("loyalty", membership);
                // the rewards, as the offers the points are redeemed for
                JsonArray offers = new JsonArray();
                for (JsonElement element : loyalty.getAsJsonArray("rewards")) {
                    JsonObject reward = element.getAsJsonObject();
                    JsonObject price = new JsonObject();
                    price.add("amount", reward.get("points"));
                    price.addProperty("currencyCode", "points");
                    JsonObject offer = new JsonObject();
                    offer.add("id", reward.get("id"));
                    offer.add("name", reward.get("name"));
                    offer.add("shortDescription", reward.has("description") ? reward.get("description") : reward.get("name"));
                    offer.add("price", price);
                    offers.add(offer);
                }
                answer.add("offers", offers);
            }
            return answer;
        });
        server.route("GET", "loyalty/members/{memberId}/history", call -> {
            JsonArray history = member(call).getAsJsonArray("history");
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 0;
            JsonArray items = new JsonArray();
            for (int i = page * HISTORY_PAGE_SIZE; i < Math.min(history.size(), (page + 1) * HISTORY_PAGE_SIZE); i++) {
                items.add(history.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("history", items);
            answer.addProperty("page", page);
            answer.addProperty("hasMore", (page + 1) * HISTORY_PAGE_SIZE < history.size());
            return answer;
        });
        server.route("GET", "loyalty/members/{memberId}/earned", call -> {
            JsonObject loyalty = member(call);
            String transactionId = call.query.get("transactionId");
            JsonObject point = new JsonObject();
            JsonObject attributes = new JsonObject();
            JsonElement earned = loyalty.getAsJsonObject("earned").get(transactionId == null ? "" : transactionId);
            if (earned != null) {
                point.addProperty("loyaltyPointsType", "loyaltyPointsEarn");
                attributes.add("quantity", earned);
                attributes.add("totalPoints", loyalty.get("points"));
                attributes.add("expiryDate", loyalty.get("expiryDate"));
            } else {
                point.addProperty("loyaltyPointsType", "loyaltyIneligibleEvent");
                attributes.addProperty("reason", "This payment does not earn <strong>loyalty points</strong>.");
            }
            point.add("attributes", attributes);
            JsonArray points = new JsonArray();
            points.add(point);
            JsonObject answer = new JsonObject();
            answer.add("loyaltyPoints", points);
            return answer;
        });
    }

    /**
     * The signed-in customer's loyalty membership, which must be the one asked for.
     */
    private static JsonObject member(BackendServer.Call call) {
        JsonObject loyalty = call.customer().getAsJsonObject("loyalty");
        if (loyalty == null || !loyalty.get("memberId").getAsString().equals(call.path("memberId"))) {
            throw new ApiError(404, "NOT_FOUND", "No loyalty member " + call.path("memberId"));
        }
        return loyalty;
    }

    private static String messageStatus(JsonObject request) {
        String status = string(request, "status");
        if (!"read".equals(status) && !"complete".equals(status)) {
            throw new ApiError(400, "BAD_REQUEST", "Unknown message status " + status);
        }
        return status;
    }

    private static Iterable<String> ids(JsonObject request) {
        JsonElement ids = request.get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "BAD_REQUEST", "Missing field ids");
        }
        java.util.List<String> list = new java.util.ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            list.add(id.getAsString());
        }
        return list;
    }

    private static JsonObject historyEntry(String date, String status, String text) {
        JsonObject entry = new JsonObject();
        entry.addProperty("date", date);
        entry.addProperty("status", status);
        entry.addProperty("text", text);
        return entry;
    }
}

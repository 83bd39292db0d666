package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.byId;
import static app.stub.backend.StartEndpoints.string;

/**
 * The stand-in backend's payment methods beyond stored cards, and the payments made with them:
 * the methods a purpose of payment offers (paymentMethods/list), bank transfer
 * (customerBills/paymentOrders: what to transfer where for unpaid bills), a payment link sent by
 * e-mail (POST payments with PAY_BY_LINK, kept with the customer), loyalty points (paymentMethods/loyalty; a top-up paid with points takes the offer's points from
 * the customer's loyalty account), vouchers (paymentMethods/voucher: the unused voucher of a code;
 * AccountEndpoints tops up with it). The request and answer shapes are those of the app's payment
 * API; the data is backend-data.json's.
 */
final class PaymentEndpoints {

    private PaymentEndpoints() {
    }

    /** The methods each purpose of payment may be paid with, in the order they are offered. */
    private static final java.util.Map<String, String[]> METHODS = new java.util.HashMap<>();

    static {
        METHODS.put("bill", new String[]{"TOKENIZED_CARD", "BANK_ACCOUNT_TRANSFER", "PAY_BY_LINK", "GOOGLE_PAY"});
        METHODS.put("topup", new String[]{"TOKENIZED_CARD", "GOOGLE_PAY"});
        METHODS.put("productRemainingInstallments", new String[]{"TOKENIZED_CARD", "PAY_BY_LINK", "GOOGLE_PAY"});
        METHODS.put("orderUpfrontPayment", new String[]{"TOKENIZED_CARD", "GOOGLE_PAY"});
    }

    static void register(BackendServer server) {
        // the payment methods of a purpose; a stored card is offered only to a customer who has one
        server.route("GET", "paymentMethods/list", call -> {
            String purpose = call.query.get("purpose");
            String[] types = METHODS.get(purpose);
            if (types == null) {
                throw new ApiError(400, "BAD_REQUEST", "Unknown purpose " + purpose);
            }
            boolean cards = false;
            for (JsonElement method : call.customer().getAsJsonArray("paymentMethods")) {
                cards |= "TOKENIZED_CARD".equals(method.getAsJsonObject().get("type").getAsString());
            }
            JsonArray items = new JsonArray();
            for (String type : types) {
                if (!type.equals("TOKENIZED_CARD") || cards) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", "method-" + type.toLowerCase(java.util.Locale.ROOT));
                    item.addProperty("paymentMethodType", type);
                    items.add(item);
                }
            }
            return items;
        });
        // the payment orders of the customer's unpaid bills: the company's account to transfer to,
        // the amount due and the bill as the reference
        server.route("GET", "customerBills/paymentOrders", call -> {
            JsonArray orders = new JsonArray();
            String[] billIds = call.query.getOrDefault("billId", "").split(",");
            for (String billId : billIds) {
                JsonObject bill = byId(call.customer().getAsJsonArray("bills"), billId);
                if (!"UNPAID".equals(string(bill, "status"))) {
                    throw new ApiError(422, "NOTHING_TO_PAY", "The bill " + billId + " is not unpaid");
                }
                JsonObject order = new JsonObject();
                order.addProperty("billId", billId);
                order.add("bankAccount", server.data.getAsJsonObject("bankTransferAccount"));
                order.addProperty("reference", billId.toUpperCase(java.util.Locale.ROOT));
                order.add("amount", bill.get("totalAmount"));
                orders.add(order);
            }
            return orders;
        });
        // the customer's loyalty points as a payment method (none without a loyalty membership)
        server.route("GET", "paymentMethods/loyalty", call -> {
            JsonArray methods = new JsonArray();
            JsonObject loyalty = call.customer().getAsJsonObject("loyalty");
            if (loyalty != null) {
                int points = loyalty.get("points").getAsInt();
                JsonObject value = new JsonObject();
                value.addProperty("amount", points / 100.0);
                value.addProperty("currencyCode", "EUR");
                JsonObject method = new JsonObject();
                method.addProperty("id", "loyalty-" + string(loyalty, "memberId"));
                method.addProperty("points", points);
                method.add("value", value);
                method.addProperty("enabled", points > 0);
                methods.add(method);
            }
            return methods;
        });
        // a voucher the customer may pay with: the unused voucher of the code asked for (none else)
        server.route("GET", "paymentMethods/voucher", call -> {
            JsonArray methods = new JsonArray();
            String code = call.query.get("voucherCode");
            for (JsonElement element : server.data.getAsJsonArray("vouchers")) {
                JsonObject voucher = element.getAsJsonObject();
                if (voucher.get("code").getAsString().equals(code) && !voucher.get("used").getAsBoolean()) {
                    JsonObject value = new JsonObject();
                    value.add("amount", voucher.get("amount"));
                    value.addProperty("currencyCode", "PLN");
                    JsonObject method = new JsonObject();
                    method.addProperty("id", "voucher-" + code);
                    method.addProperty("code", code);
                    method.add("value", value);
                    methods.add(method);
                }
            }
            return methods;
        });
    }

    /**
     * A top-up of the number paid with loyalty points (POST balanceTopups with loyaltyMethodId):
     * the offer's points leave the loyalty account and the redemption joins its history.
     */
    static JsonObject loyaltyTopUp(BackendServer.Call call, JsonObject request) {
        JsonObject loyalty = call.customer().getAsJsonObject("loyalty");
        if (loyalty == null || !("loyalty-" + string(loyalty, "memberId")).equals(string(request, "loyaltyMethodId"))) {
            throw new ApiError(404, "NOT_FOUND", "No loyalty payment method " + request.get("loyaltyMethodId"));
        }
        String number = string(request, "phoneNumber");
        boolean owned = false;
        for (JsonElement product : call.customer().getAsJsonArray("products")) {
            owned |= number.equals(string(product.getAsJsonObject(), "name"));
        }
        if (!owned) {
            throw new ApiError(422, "NOT_ALLOWED", "The points pay for the customer's own services only");
        }
        JsonObject reward = byId(loyalty.getAsJsonArray("rewards"), string(request, "offerId"));
        int cost = reward.get("points").getAsInt();
        int points = loyalty.get("points").getAsInt();
        if (cost > points) {
            throw new ApiError(422, "NOT_ENOUGH_POINTS", "You don't have enough points for this offer");
        }
        loyalty.addProperty("points", points - cost);
        JsonObject entry = new JsonObject();
        entry.addProperty("date", Instant.now().toString());
        entry.add("description", reward.get("name"));
        entry.addProperty("points", -cost);
        JsonArray history = new JsonArray();
        history.add(entry);
        history.addAll(loyalty.getAsJsonArray("history"));
        loyalty.add("history", history);
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionId", "loy-" + UUID.randomUUID());
        answer.addProperty("status", "SUCCESS");
        answer.addProperty("message", reward.get("name").getAsString() + " redeemed");
        return answer;
    }

    /**
     * A payment by link (POST payments with the method PAY_BY_LINK): the link goes to the payer's
     * e-mail address and is kept with the customer; the bills stay unpaid until it is paid.
     */
    static JsonObject payByLink(JsonObject customer, JsonObject request, java.util.List<JsonObject> bills, double total) {
        JsonArray parties = request.getAsJsonObject("paymentMethod").getAsJsonArray("relatedParties");
        String email = parties == null || parties.size() == 0 ? null : parties.get(0).getAsJsonObject().get("id").getAsString();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "BAD_REQUEST", "Missing field relatedParties (the payer's e-mail address)");
        }
        JsonArray billIds = new JsonArray();
        for (JsonObject bill : bills) {
            billIds.add(bill.get("id"));
        }
        JsonObject link = new JsonObject();
        link.addProperty("id", "link-" + UUID.randomUUID());
        link.addProperty("email", email);
        link.add("billIds", billIds);
        link.addProperty("amount", Math.round(total * 100) / 100.0);
        link.addProperty("sent", Instant.now().toString());
        if (!customer.has("paymentLinks")) {
            customer.add("paymentLinks", new JsonArray());
        }
        customer.getAsJsonArray("paymentLinks").add(link);
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionId", link.get("id").getAsString());
        answer.addProperty("message", "The payment link was sent to " + email);
        return answer;
    }
}

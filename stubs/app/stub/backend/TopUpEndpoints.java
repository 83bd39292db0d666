package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.byId;

/**
 * The stand-in backend's top-up endpoints (the app's TopUpService): the amounts a number can be
 * topped up by ("topupOffers" of backend-data.json, in the currency of the number's credit), the
 * products of a number, the customer's frequent recipients, the customer's top-up history (its
 * pages, one entry's details, repeating one, deleting entries), and recurring top-ups. Every
 * top-up that goes through (POST balanceTopups, {@link AccountEndpoints}) joins the customer's
 * history ("topupHistory") and saves the number among the frequent recipients
 * ("frequentRecipients"); deleting top-up items removes history entries and recipients.
 */
final class TopUpEndpoints {

    private TopUpEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("GET", "topupOffers/{id}", call -> {
            JsonObject credit = credit(productByIdOrNumber(server, call.path("id")));
            JsonArray offers = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("topupOffers")) {
                JsonObject offer = element.getAsJsonObject().deepCopy();
                offer.getAsJsonObject("price").addProperty("currencyCode", credit.get("unit").getAsString());
                offers.add(offer);
            }
            return offers;
        });

        // airtime loans (Juvo) as a top-up: the loans of "juvoLoanOffers" a prepaid product may
        // borrow, each fulfilled when the product's credit check ("juvoEligibility") is active and
        // its credit score reaches the loan's "minCreditScore"; an open loan ("juvoLoan") is paid
        // back before the next one
        server.route("GET", "juvo/paymentMethods", call -> {
            JsonObject product = byId(call.customer().getAsJsonArray("products"), call.query.get("prepaidProductId"));
            JsonObject eligibility = eligibility(product);
            JsonArray loans = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("juvoLoanOffers")) {
                JsonObject loan = element.getAsJsonObject().deepCopy();
                String refusal = refusal(eligibility, loan);
                loan.getAsJsonObject("loan").addProperty("currencyCode", credit(product).get("unit").getAsString());
                loan.getAsJsonObject("serviceFee").addProperty("currencyCode", credit(product).get("unit").getAsString());
                loan.addProperty("isFulFilled", refusal == null);
                loan.addProperty("reason", refusal);
                loan.remove("minCreditScore");
                loans.add(loan);
            }
            return loans;
        });
        server.route("POST", "juvo/balanceTopups", call -> {
            JsonObject customer = call.customer();
            JsonObject request = call.bodyObject();
            JsonObject product = byId(customer.getAsJsonArray("products"), StartEndpoints.string(request, "productId"));
            JsonObject loan = byId(server.data.getAsJsonArray("juvoLoanOffers"), StartEndpoints.string(request, "loanId"));
            String refusal = refusal(eligibility(product), loan);
            if (refusal != null) {
                throw new ApiError(422, "JUVO_NOT_ELIGIBLE", refusal);
            }
            JsonObject credit = credit(product);
            String unit = credit.get("unit").getAsString();
            double amount = loan.getAsJsonObject("loan").get("amount").getAsDouble();
            double balance = credit.get("remaining").getAsDouble() + amount;
            credit.addProperty("remaining", balance);
            credit.addProperty("total", Math.max(balance, credit.get("total").getAsDouble()));
            JsonObject open = new JsonObject();
            open.addProperty("id", loan.get("id").getAsString());
            open.addProperty("amount", amount);
            open.add("serviceFee", loan.getAsJsonObject("serviceFee").get("amount"));
            open.addProperty("dateTime", Instant.now().toString());
            product.add("juvoLoan", open);
            JsonObject entry = new JsonObject();
            entry.addProperty("dateTime", Instant.now().toString());
            entry.addProperty("description", String.format(java.util.Locale.ROOT, "%.0f %s credit", amount, unit));
            entry.addProperty("subject", "Loan taken");
            entry.addProperty("type", "LOAN");
            JsonArray history = new JsonArray();
            history.add(entry);
            if (product.has("juvoHistory")) {
                history.addAll(product.getAsJsonArray("juvoHistory"));
            }
            product.add("juvoHistory", history);
            record(customer, product, null, amount, unit, "juvo");
            JsonObject answer = new JsonObject();
            answer.addProperty("transactionId", "juvo-" + UUID.randomUUID());
            answer.addProperty("status", "SUCCESS");
            answer.addProperty("message", String.format(java.util.Locale.ROOT, "Loan of %.2f %s received", amount, unit));
            return answer;
        });

        server.route("GET", "products/phoneNumber/{phoneNumber}", call -> {
            call.session();
            JsonArray products = new JsonArray();
            for (JsonElement customer : server.data.getAsJsonArray("customers")) {
                for (JsonElement product : customer.getAsJsonObject().getAsJsonArray("products")) {
                    if (sameNumber(call.path("phoneNumber"), phoneNumber(product.getAsJsonObject()))) {
                        // only what tells the number's service, not its owner's data
                        JsonObject found = new JsonObject();
                        for (String field : new String[]{"id", "name", "phoneNumber", "category", "status"}) {
                            found.add(field, product.getAsJsonObject().get(field));
                        }
                        products.add(found);
                    }
                }
            }
            return products;
        });

        server.route("GET", "topup/frequentRecipients", call -> list(call.customer(), "frequentRecipients"));

        // the customer's top-ups, newest first, in pages of ten
        server.route("GET", "topupHistories", call -> {
            JsonArray history = list(call.customer(), "topupHistory");
            int page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 0;
            JsonArray pageItems = new JsonArray();
            for (int i = page * 10; i < Math.min(history.size(), page * 10 + 10); i++) {
                pageItems.add(history.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("topupHistory", pageItems);
            answer.addProperty("hasMore", history.size() > page * 10 + 10);
            return answer;
        });
        server.route("GET", "topupHistories/{id}/details", call -> byId(list(call.customer(), "topupHistory"), call.path("id")));
        server.route("GET", "topupHistories/{id}/repeat", call -> {
            JsonObject topup = byId(list(call.customer(), "topupHistory"), call.path("id"));
            JsonObject repeat = new JsonObject();
            repeat.add("phoneNumber", topup.get("phoneNumber"));
            repeat.add("offerId", topup.get("offerId"));
            return repeat;
        });
        server.route("POST", "topupItems/delete", call -> {
            JsonObject customer = call.customer();
            JsonArray deleted = new JsonArray();
            for (JsonElement id : call.bodyObject().getAsJsonArray("ids")) {
                if (remove(list(customer, "topupHistory"), "id", id.getAsString())
                        | remove(list(customer, "frequentRecipients"), "phoneNumber", id.getAsString())) {
                    deleted.add(id);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ids", deleted);
            return answer;
        });

        server.route("GET", "recurringTopups", call -> list(call.customer(), "recurringTopups"));
        server.route("GET", "recurringTopups/{id}/details", call -> {
            // the details name the customer's payment method it is paid with
            JsonObject details = byId(list(call.customer(), "recurringTopups"), call.path("id")).deepCopy();
            details.add("paymentMethodName", byId(call.customer().getAsJsonArray("paymentMethods"),
                    StartEndpoints.string(details, "paymentMethodId")).get("name"));
            return details;
        });
        server.route("DELETE", "recurringTopups/{id}", call -> {
            JsonArray recurring = list(call.customer(), "recurringTopups");
            recurring.remove(byId(recurring, call.path("id")));
            return null;
        });
    }

    /**
     * The service of the number (of any customer) whose credit a top-up raises; else a 404.
     */
    /**
     * The loan credit check of the customer's product ("juvoEligibility"): inactive with its reason
     * where the product has none, or while a loan taken ("juvoLoan") is not paid back.
     */
    static JsonObject eligibility(JsonObject product) {
        JsonObject answer = new JsonObject();
        if (!product.has("juvoEligibility")) {
            answer.addProperty("status", "inactive");
            answer.addProperty("reason", "Paying by loan is not available for this service.");
            return answer;
        }
        answer = product.getAsJsonObject("juvoEligibility").deepCopy();
        if (product.has("juvoLoan")) {
            answer.addProperty("status", "inactive");
            answer.addProperty("reason", "Pay back the loan taken before borrowing again.");
        }
        return answer;
    }

    /** Why the loan can't be taken under the credit check, or null when it can. */
    private static String refusal(JsonObject eligibility, JsonObject loan) {
        if (!"active".equals(eligibility.get("status").getAsString())) {
            return eligibility.get("reason").getAsString();
        }
        int needed = loan.get("minCreditScore").getAsInt();
        if (!eligibility.has("creditScore") || eligibility.get("creditScore").getAsDouble() < needed) {
            return "A credit score of " + needed + " is needed for this loan.";
        }
        return null;
    }

    /** The product of that id (of any customer), or of that number. */
    static JsonObject productByIdOrNumber(BackendServer server, String id) {
        for (JsonElement customer : server.data.getAsJsonArray("customers")) {
            for (JsonElement product : customer.getAsJsonObject().getAsJsonArray("products")) {
                if (id.equals(product.getAsJsonObject().get("id").getAsString())) {
                    return product.getAsJsonObject();
                }
            }
        }
        return productByNumber(server, id);
    }

    static JsonObject productByNumber(BackendServer server, String number) {
        for (JsonElement customer : server.data.getAsJsonArray("customers")) {
            for (JsonElement product : customer.getAsJsonObject().getAsJsonArray("products")) {
                if (sameNumber(number, phoneNumber(product.getAsJsonObject()))) {
                    return product.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No service with the number " + number);
    }

    /**
     * The credit balance of the product; a product without one can't be topped up (422).
     */
    static JsonObject credit(JsonObject product) {
        for (JsonElement balance : product.getAsJsonArray("balances")) {
            if ("CREDIT".equals(balance.getAsJsonObject().get("type").getAsString())) {
                return balance.getAsJsonObject();
            }
        }
        throw new ApiError(422, "TOPUP_NOT_ALLOWED", "This service can't be topped up");
    }

    /**
     * The price of the offer of that id; else a 404.
     */
    static double offerAmount(BackendServer server, String offerId) {
        return byId(server.data.getAsJsonArray("topupOffers"), offerId).getAsJsonObject("price").get("amount").getAsDouble();
    }

    /**
     * A top-up that went through: it joins the customer's history, newest first, and its number
     * becomes (or stays) a frequent recipient.
     */
    static void record(JsonObject customer, JsonObject product, String offerId, double amount, String unit, String paymentMethodType) {
        JsonObject topup = new JsonObject();
        topup.addProperty("id", "tu-" + UUID.randomUUID());
        topup.addProperty("phoneNumber", phoneNumber(product));
        topup.addProperty("offerId", offerId);
        JsonObject money = new JsonObject();
        money.addProperty("value", amount);
        money.addProperty("unit", unit);
        topup.add("amount", money);
        topup.addProperty("confirmationDate", Instant.now().toString());
        topup.addProperty("paymentMethodType", paymentMethodType);
        JsonArray history = new JsonArray();
        history.add(topup);
        history.addAll(list(customer, "topupHistory"));
        customer.add("topupHistory", history);

        JsonArray recipients = list(customer, "frequentRecipients");
        remove(recipients, "phoneNumber", phoneNumber(product));
        JsonObject recipient = new JsonObject();
        recipient.addProperty("phoneNumber", phoneNumber(product));
        recipient.add("productId", product.get("id"));
        recipient.add("daysUntilExpires", null);
        recipients.add(recipient);
    }

    /**
     * One number written two ways: the same digits, or the same with a country code (of up to
     * three digits) before them, as the app's international form (+48...) gives it.
     */
    static boolean sameNumber(String number, String other) {
        if (number == null || other == null) {
            return false;
        }
        String a = number.replaceAll("\\D", "");
        String b = other.replaceAll("\\D", "");
        String longer = a.length() >= b.length() ? a : b;
        String shorter = longer == a ? b : a;
        return !shorter.isEmpty() && longer.endsWith(shorter) && longer.length() - shorter.length() <= 3;
    }

    private static String phoneNumber(JsonObject product) {
        JsonElement number = product.get("phoneNumber");
        return number == null || number.isJsonNull() ? null : number.getAsString();
    }

    /**
     * The customer's list of that name, made empty when it has none yet.
     */
    private static JsonArray list(JsonObject customer, String name) {
        if (!customer.has(name)) {
            customer.add(name, new JsonArray());
        }
        return customer.getAsJsonArray(name);
    }

    private static boolean remove(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            JsonElement own = item.getAsJsonObject().get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(value)) {
                items.remove(item);
                return true;
            }
        }
        return false;
    }
}

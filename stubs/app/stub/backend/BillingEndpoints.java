package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import app.stub.backend.BackendServer.ApiError;

import static app.stub.backend.StartEndpoints.byId;

/**
 * The stand-in backend's billing and payment endpoints: bills (unpaid, paid, processing, one
 * bill, its itemization), billing accounts and their balances, e-bill notification options, the
 * customer's stored payment methods and bill payments. Everything is read from and written to
 * the customer's state of backend-data.json ("bills", "billingAccounts", "ebill",
 * "paymentMethods"), in the shapes of the app's billing and payment entities. Paying by loan is
 * never available (the credit check answers inactive).
 * <p>
 * A bill payment stands for the card gateway and is declined (the bills stay unpaid) unless a test
 * has called {@link AccountEndpoints#acceptPayments(boolean)}; only then do the paid bills turn
 * PAID.
 */
final class BillingEndpoints {

    /** The one-time codes sent, by nonce, until confirmed; the confirmed ones, until used. */

    private BillingEndpoints() {
    }

    static void register(BackendServer server) {
        // bills (the literal paths before the {billId} ones)
        server.route("GET", "customerBills/unpaid", call -> unpaid(call.customer()));
        server.route("GET", "customerBills/unpaid/summary", call -> summary(call.customer()));
        server.route("GET", "customerBills/{customerId}/unpaid", call -> unpaid(customer(call)));
        server.route("GET", "customerBills/processing", call -> bills(call.customer(), "PROCESSING"));
        server.route("GET", "customerBills/paid", call -> {
            JsonArray paid = new JsonArray();
            // a subscription's bills (asked for by its product) are those paid and those still
            // due, the due first
            JsonArray listed = new JsonArray();
            if (call.query.get("productId") != null) {
                listed.addAll(unpaid(call.customer()));
            }
            listed.addAll(bills(call.customer(), "PAID"));
            for (JsonElement bill : listed) {
                if (call.query.get("productId") == null || call.query.get("productId").equals(string(bill, "productId"))) {
                    paid.add(bill);
                }
            }
            return paid;
        });
        server.route("GET", "customerBills/paid/{year}/{month}", call -> paidIn(call.customer(), call.path("year"), call.path("month")));
        server.route("GET", "customerBills/{customerId}/paid/{year}/{month}", call -> paidIn(customer(call), call.path("year"), call.path("month")));
        server.route("GET", "customerBills/itemizedBill/{billId}", call -> {
            JsonArray items = bill(call.customer(), call.path("billId")).getAsJsonArray("items");
            int page = intQuery(call, "page", 0);
            int size = Math.max(1, intQuery(call, "size", 20));
            JsonArray pageItems = new JsonArray();
            for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) {
                pageItems.add(items.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("itemizedBills", pageItems);
            if ((page + 1) * size < items.size()) {
                answer.addProperty("nextPage", page + 1);
            }
            return answer;
        });
        server.route("GET", "customerBills/balanceCentric/{billingAccountId}", call -> {
            JsonObject customer = call.customer();
            JsonObject account = byId(customer.getAsJsonArray("billingAccounts"), call.path("billingAccountId"));
            LocalDate from = LocalDate.now().minusMonths(intQuery(call, "pastMonths", 6));
            JsonArray bills = new JsonArray();
            for (JsonElement bill : customer.getAsJsonArray("bills")) {
                if (inAccount(bill, account) && !LocalDate.parse(string(bill, "billDate")).isBefore(from)) {
                    bills.add(bill);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("balance", money(due(customer, account)));
            answer.add("bills", bills);
            return answer;
        });
        server.route("GET", "customerBills/{billId}", call -> withDue("true".equals(call.query.get("payForSomeoneElse"))
                ? someoneElsesBill(server.getData(), call.path("billId")) : bill(call.customer(), call.path("billId"))));
        // the itemised bill as a file: only with a one-time code the customer confirmed (otp/,
        // ServicePageEndpoints), once
        server.route("GET", "customerBills/itemizedBill/file/download/{billId}", call -> {
            String nonce = call.query.get("nonce");
            String otp = call.query.get("otp");
            if (nonce == null || otp == null || otp.isEmpty() || !server.verifiedOtps.remove(nonce)) {
                throw new ApiError(403, "OTP_REQUIRED", "A one-time code is needed to download the bill");
            }
            JsonObject bill = bill(call.customer(), call.path("billId"));
            String format = call.query.getOrDefault("format", "pdf");
            StringBuilder text = new StringBuilder("csv".equals(format) || "xls".equals(format) ? "name;date;units;amount\n" : "%PDF-1.4\n");
            for (JsonElement item : bill.getAsJsonArray("items")) {
                text.append(string(item, "name")).append(';').append(string(item, "date")).append(';').append(string(item, "numOfUnits"))
                        .append(';').append(item.getAsJsonObject().getAsJsonObject("taxIncludedAmount").get("value").getAsDouble()).append('\n');
            }
            return text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // a bill's document: the file of the bill the document is listed on
        server.route("GET", "customerBills/documents/{file}", call -> {
            String url = "/customerBills/documents/" + call.path("file");
            for (JsonElement bill : call.customer().getAsJsonArray("bills")) {
                for (JsonElement document : bill.getAsJsonObject().getAsJsonArray("billDocument")) {
                    if (url.equals(string(document, "url"))) {
                        return documentFile(bill.getAsJsonObject(), string(document, "name"));
                    }
                }
            }
            throw new ApiError(404, "NOT_FOUND", "No document " + call.path("file"));
        });

        // billing months
        server.route("GET", "billingMonths", call -> months(call.customer(), intQuery(call, "monthCount", 12)));
        server.route("GET", "billingMonths/{customerId}", call -> months(customer(call), intQuery(call, "monthCount", 12)));

        // billing accounts
        server.route("GET", "billingAccounts", call -> {
            JsonObject customer = call.customer();
            JsonArray answer = new JsonArray();
            for (JsonElement element : customer.getAsJsonArray("billingAccounts")) {
                JsonObject account = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", account.get("id"));
                item.add("name", account.get("name"));
                item.add("amountDue", money(due(customer, account)));
                answer.add(item);
            }
            return answer;
        });
        server.route("GET", "v2/billingAccounts/summaries", call -> {
            JsonArray accounts = new JsonArray();
            for (JsonElement element : call.customer().getAsJsonArray("billingAccounts")) {
                JsonObject account = element.getAsJsonObject().deepCopy();
                if (!"true".equals(call.query.get("fetchAllWithNotificationOptions"))) {
                    account.remove("ebillNotificationOptions");
                }
                accounts.add(account);
            }
            JsonObject answer = new JsonObject();
            answer.add("billingAccounts", accounts);
            return answer;
        });
        server.route("GET", "billingAccounts/balanceCentric/{profileId}", call -> {
            JsonObject customer = call.customer();
            JsonArray accounts = new JsonArray();
            double total = 0;
            for (JsonElement element : customer.getAsJsonArray("billingAccounts")) {
                JsonObject account = element.getAsJsonObject();
                double due = due(customer, account);
                total += due;
                JsonObject data = new JsonObject();
                data.add("id", account.get("id"));
                data.add("name", account.get("businessId"));
                data.add("label", account.get("label"));
                data.add("amountDue", money(due));
                data.addProperty("dueDays", dueDays(customer, account));
                accounts.add(data);
            }
            JsonObject answer = summary(customer);
            answer.add("totalAmountDue", money(total));
            answer.add("billingAccounts", accounts);
            return answer;
        });
        server.route("GET", "billingAccounts/{id}", call -> {
            JsonObject customer = call.customer();
            JsonObject account = byId(customer.getAsJsonArray("billingAccounts"), call.path("id"));
            JsonArray paid = new JsonArray();
            for (JsonElement bill : bills(customer, "PAID")) {
                if (inAccount(bill, account)) {
                    // the support form reads a bill's id as billId
                    JsonObject item = bill.getAsJsonObject().deepCopy();
                    item.add("billId", item.get("id"));
                    paid.add(item);
                }
            }
            return paid;
        });
        // the items of a bill, as the support form offers them for a billing complaint
        server.route("GET", "customerBills/{billId}/billItems", call -> {
            JsonArray items = new JsonArray();
            for (JsonElement element : bill(call.customer(), call.path("billId")).getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject amount = item.getAsJsonObject("taxIncludedAmount");
                JsonObject billItem = new JsonObject();
                billItem.add("id", item.get("id"));
                billItem.add("name", item.get("name"));
                billItem.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f %s",
                        amount.get("value").getAsDouble(), amount.get("unit").getAsString()));
                items.add(billItem);
            }
            JsonObject answer = new JsonObject();
            answer.add("billItems", items);
            return answer;
        });

        // e-bill
        server.route("GET", "ebill/summary", call -> {
            JsonObject answer = new JsonObject();
            answer.add("ebillStatus", call.customer().getAsJsonObject("ebill").get("ebillStatus"));
            return answer;
        });
        server.route("GET", "billingAccounts/{billingAccountId}/ebill/notificationOptions", call -> {
            JsonObject customer = call.customer();
            JsonObject account = byId(customer.getAsJsonArray("billingAccounts"), call.path("billingAccountId"));
            JsonObject answer = new JsonObject();
            answer.add("billingAccountId", account.get("id"));
            answer.add("selection", customer.getAsJsonObject("ebill").get("selection"));
            answer.add("options", account.get("ebillNotificationOptions"));
            return answer;
        });
        server.route("POST", "billingAccounts/{billingAccountId}/ebill/notifications", call -> {
            JsonObject customer = call.customer();
            JsonObject account = byId(customer.getAsJsonArray("billingAccounts"), call.path("billingAccountId"));
            JsonElement body = call.body();
            if (!body.isJsonArray()) {
                throw new ApiError(400, "BAD_REQUEST", "The request body is not a JSON array");
            }
            // the options sent are the ones chosen (with their addresses): the account's others are
            // unchosen, an option the account lacks is added
            JsonArray chosen = body.getAsJsonArray();
            JsonArray options = account.has("ebillNotificationOptions") ? account.getAsJsonArray("ebillNotificationOptions") : new JsonArray();
            for (JsonElement element : options) {
                element.getAsJsonObject().addProperty("selected", false);
            }
            for (JsonElement element : chosen) {
                JsonObject option = element.getAsJsonObject();
                String type = string(option, "type");
                if (type == null) {
                    throw new ApiError(400, "BAD_REQUEST", "Missing field type");
                }
                JsonObject known = null;
                for (JsonElement candidate : options) {
                    if (type.equals(string(candidate, "type"))) {
                        known = candidate.getAsJsonObject();
                    }
                }
                if (known == null) {
                    known = new JsonObject();
                    known.addProperty("type", type);
                    options.add(known);
                }
                boolean selected = !option.has("selected") || option.get("selected").getAsBoolean();
                known.addProperty("selected", selected);
                if (string(option, "value") != null) {
                    known.addProperty("value", string(option, "value"));
                }
            }
            account.add("ebillNotificationOptions", options);
            // e-bills come while any account is told of them some way
            boolean notified = false;
            for (JsonElement other : customer.getAsJsonArray("billingAccounts")) {
                JsonArray otherOptions = other.getAsJsonObject().getAsJsonArray("ebillNotificationOptions");
                for (JsonElement option : otherOptions != null ? otherOptions : new JsonArray()) {
                    if (option.getAsJsonObject().get("selected").getAsBoolean() && !"DO_NOT_NOTIFY".equals(string(option, "type"))) {
                        notified = true;
                    }
                }
            }
            customer.getAsJsonObject("ebill").addProperty("ebillStatus", notified ? "AVAILABLE" : "NOT_AVAILABLE");
            return null;
        });

        // payment methods
        server.route("GET", "paymentMethods", call -> call.customer().get("paymentMethods"));
        server.route("GET", "v2/paymentMethods", call -> call.customer().get("paymentMethods"));
        server.route("PUT", "paymentMethods/{id}", call -> {
            JsonArray methods = call.customer().getAsJsonArray("paymentMethods");
            JsonObject method = byId(methods, call.path("id"));
            JsonElement preferred = call.bodyObject().get("preferred");
            if (preferred == null || !preferred.isJsonPrimitive()) {
                throw new ApiError(400, "BAD_REQUEST", "Missing field preferred");
            }
            if (preferred.getAsBoolean()) {
                for (JsonElement other : methods) {
                    other.getAsJsonObject().addProperty("preferred", false);
                }
            }
            method.addProperty("preferred", preferred.getAsBoolean());
            return null;
        });
        server.route("DELETE", "paymentMethods/{id}", call -> {
            JsonArray methods = call.customer().getAsJsonArray("paymentMethods");
            methods.remove(byId(methods, call.path("id")));
            return null;
        });
        server.route("GET", "paymentMethods/tokenizedCards", call -> {
            // The stored cards among the payment methods, in the shape of the app's PaymentCard.
            JsonArray cards = new JsonArray();
            for (JsonElement method : storedCards(call.customer(), false)) {
                JsonObject card = new JsonObject();
                card.addProperty("id", string(method, "id"));
                card.addProperty("description", string(method, "name"));
                card.addProperty("status", "active");
                card.add("details", cardDetails(method));
                cards.add(card);
            }
            JsonObject answer = new JsonObject();
            answer.add("tokenizedCards", cards);
            // the client token the payment provider's client (card tokenization) is made with
            JsonObject provider = new JsonObject();
            provider.addProperty("clientToken", "sandbox_" + string(call.customer(), "id"));
            answer.add("paymentProviderDetails", provider);
            return answer;
        });
        server.route("POST", "paymentMethods", call -> {
            // A card the app had tokenized: its nonce is stored (never charged); the stand-in gateway's
            // nonces ("tokencc_<brand>_<last two digits>_<random>") tell the card's brand and digits.
            JsonObject request = call.bodyObject();
            String nonce = string(request, "oneTimeUseReference");
            if (nonce == null || nonce.isEmpty()) {
                throw new ApiError(400, "BAD_REQUEST", "Missing field oneTimeUseReference");
            }
            String[] parts = nonce.split("_");
            if (parts.length < 4 || !"tokencc".equals(parts[0]) || "null".equals(parts[1])) {
                throw new ApiError(422, "PAYMENT_METHOD_REFUSED", "The card was refused");
            }
            JsonArray methods = call.customer().getAsJsonArray("paymentMethods");
            JsonElement preferred = request.get("preferred");
            boolean makePreferred = preferred != null && preferred.getAsBoolean();
            if (makePreferred) {
                for (JsonElement other : methods) {
                    other.getAsJsonObject().addProperty("preferred", false);
                }
            }
            JsonObject method = new JsonObject();
            method.addProperty("id", "pm-card-" + (methods.size() + 1) + "-" + parts[3].substring(0, 8));
            method.addProperty("type", "TOKENIZED_CARD");
            method.addProperty("name", parts[1].charAt(0) + parts[1].substring(1).toLowerCase());
            method.addProperty("maskedNumber", "\u2022\u2022\u2022\u2022 \u2022\u2022" + parts[2]);
            method.addProperty("cardType", parts[1]);
            method.addProperty("preferred", makePreferred);
            method.addProperty("nonce", nonce);
            method.addProperty("threeDSecureVerified", nonce.endsWith("_3ds"));
            methods.add(method);
            JsonObject answer = request.deepCopy();
            answer.addProperty("id", string(method, "id"));
            return answer;
        });
        server.route("GET", "paymentMethodsDetails", call -> {
            // The stored cards in the shape of the app's AdditionalInfoItem; preferred=true keeps
            // the preferred one only.
            JsonArray items = new JsonArray();
            for (JsonElement method : storedCards(call.customer(), "true".equals(call.query.get("preferred")))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", string(method, "id"));
                item.addProperty("status", "active");
                item.add("bankCardDetails", cardDetails(method));
                item.addProperty("paymentMethodType", "TOKENIZED_CARD");
                item.add("preferred", method.getAsJsonObject().get("preferred"));
                items.add(item);
            }
            return items;
        });
        // paying by loan stands for the lender's credit check: as the customer's service records it
        server.route("GET", "juvo/eligibility", call ->
                TopUpEndpoints.eligibility(byId(call.customer().getAsJsonArray("products"), call.query.get("serviceProductId"))));
        server.route("GET", "profilePin/permissions", call -> {
            JsonObject answer = new JsonObject();
            // a profile may ask for its profile PIN (after each sign-in) once one is set
            answer.addProperty("profilePinRequired", call.customer().has("profilePin")
                    && call.customer().has("profilePinRequired") && call.customer().get("profilePinRequired").getAsBoolean());
            answer.addProperty("profilePinSet", call.customer().has("profilePin"));
            return answer;
        });

        // payments of bills
        server.route("POST", "payments/calculate", call -> {
            JsonObject answer = new JsonObject();
            answer.add("totalAmount", money(total(server.getData(), call.customer(), call.bodyObject())));
            return answer;
        });
        server.route("POST", "payments", call -> {
            JsonObject customer = call.customer();
            JsonObject request = call.bodyObject();
            double total = total(server.getData(), customer, request);
            if (total <= 0) {
                throw new ApiError(422, "NOTHING_TO_PAY", "There is nothing to pay");
            }
            if (request.has("paymentMethod") && "PAY_BY_LINK".equals(request.getAsJsonObject("paymentMethod").get("type").getAsString())) {
                return PaymentEndpoints.payByLink(customer, request, billsOf(server.getData(), customer, request), total);
            }
            if (!AccountEndpoints.paymentsAccepted()) {
                throw new ApiError(402, "PAYMENT_DECLINED", "The payment was declined");
            }
            for (JsonObject bill : billsOf(server.getData(), customer, request)) {
                bill.addProperty("status", "PAID");
            }
            // an order paid upfront is placed
            for (JsonElement item : request.getAsJsonArray("paymentItems")) {
                ProlongationEndpoints.payLead(customer, string(item.getAsJsonObject().getAsJsonObject("item"), "id"));
            }
            // a device's remaining instalments are all paid
            for (JsonObject device : devicesOf(customer, request)) {
                device.addProperty("remainingInstalments", 0);
                device.addProperty("statusDescription", "0 of " + device.get("instalments").getAsInt() + " instalments left");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("transactionId", "pay-" + UUID.randomUUID());
            answer.addProperty("message", "Payment received");
            return answer;
        });
    }

    // --- reading the customer's bills ---------------------------------------------------------

    private static JsonObject customer(BackendServer.Call call) {
        JsonObject customer = call.customer();
        // The app knows its customer by the profile id (the unpaid bills widget keys its load by it).
        String key = call.path("customerId");
        if (!customer.get("id").getAsString().equals(key)
                && !customer.getAsJsonObject("profile").get("id").getAsString().equals(key)) {
            throw new ApiError(404, "NOT_FOUND", "No customer " + call.path("customerId"));
        }
        return customer;
    }

    private static JsonObject bill(JsonObject customer, String id) {
        return byId(customer.getAsJsonArray("bills"), id);
    }

    private static JsonObject ownBill(JsonObject customer, String id) {
        for (JsonElement bill : customer.getAsJsonArray("bills")) {
            if (id.equals(string(bill, "id"))) {
                return bill.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The bill of that id, paid or not, else someone else's unpaid bill (the oldest), found by what
     * identifies it: the bill's barcode, its billing account (its id or the number the app shows for
     * it), or the phone number of the service billed (digits compared, so any form of the number
     * finds it). None is a 404.
     */
    static JsonObject someoneElsesBill(JsonObject data, String key) {
        String digits = key.replaceAll("[^0-9]", "");
        JsonObject found = null;
        for (JsonElement element : data.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (!customer.has("bills")) {
                continue;
            }
            if (ownBill(customer, key) != null) {
                return ownBill(customer, key);
            }
            for (JsonElement bill : bills(customer, "UNPAID")) {
                JsonObject candidate = bill.getAsJsonObject();
                boolean match = key.equals(optString(candidate, "barcode"))
                        || (candidate.has("billingAccount") && (key.equals(optString(candidate.getAsJsonObject("billingAccount"), "id"))
                        || key.equals(optString(candidate.getAsJsonObject("billingAccount"), "businessId"))));
                if (!match && !digits.isEmpty() && customer.has("products")) {
                    for (JsonElement product : customer.getAsJsonArray("products")) {
                        match |= digits.equals(optString(product.getAsJsonObject(), "phoneNumber"))
                                && optString(product.getAsJsonObject(), "id").equals(optString(candidate, "productId"));
                    }
                }
                if (match && (found == null || string(candidate, "billDate").compareTo(string(found, "billDate")) < 0)) {
                    found = candidate;
                }
            }
        }
        if (found == null) {
            throw new ApiError(404, "BILL_NOT_FOUND", "No unpaid bill was found for " + key);
        }
        return found;
    }

    private static String optString(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static JsonArray bills(JsonObject customer, String status) {
        JsonArray answer = new JsonArray();
        for (JsonElement bill : customer.getAsJsonArray("bills")) {
            if (status.equals(string(bill, "status"))) {
                answer.add(bill);
            }
        }
        return answer;
    }

    /**
     * The unpaid bills, each with what is due on it.
     */
    private static JsonArray unpaid(JsonObject customer) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : bills(customer, "UNPAID")) {
            JsonObject bill = element.getAsJsonObject().deepCopy();
            bill.add("amountDue", bill.get("totalAmount"));
            answer.add(bill);
        }
        return answer;
    }

    /** The bill with what is due on it: its total while it is unpaid, else nothing. */
    private static JsonObject withDue(JsonObject bill) {
        JsonObject answer = bill.deepCopy();
        answer.add("amountDue", "UNPAID".equals(string(bill, "status")) ? bill.get("totalAmount") : money(0));
        return answer;
    }

    private static JsonObject summary(JsonObject customer) {
        JsonArray unpaid = bills(customer, "UNPAID");
        double cost = 0;
        for (JsonElement bill : unpaid) {
            cost += value(bill);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", unpaid.size());
        answer.add("cost", money(cost));
        return answer;
    }

    private static JsonArray paidIn(JsonObject customer, String year, String month) {
        String prefix = String.format("%04d-%02d", Integer.parseInt(year), Integer.parseInt(month));
        JsonArray answer = new JsonArray();
        for (JsonElement bill : bills(customer, "PAID")) {
            if (string(bill, "billDate").startsWith(prefix)) {
                answer.add(bill);
            }
        }
        return answer;
    }

    /**
     * The months (newest first) in which the customer was billed, at most monthCount of them.
     */
    private static JsonArray months(JsonObject customer, int monthCount) {
        Set<String> months = new TreeSet<>((a, b) -> b.compareTo(a));
        for (JsonElement bill : customer.getAsJsonArray("bills")) {
            months.add(string(bill, "billDate").substring(0, 7));
        }
        JsonArray answer = new JsonArray();
        for (String month : months) {
            if (answer.size() == monthCount) {
                break;
            }
            JsonObject item = new JsonObject();
            item.addProperty("year", Integer.parseInt(month.substring(0, 4)));
            item.addProperty("month", Integer.parseInt(month.substring(5, 7)));
            answer.add(item);
        }
        return answer;
    }

    private static boolean inAccount(JsonElement bill, JsonObject account) {
        return bill.getAsJsonObject().getAsJsonObject("billingAccount").get("id").equals(account.get("id"));
    }

    private static double due(JsonObject customer, JsonObject account) {
        double due = 0;
        for (JsonElement bill : bills(customer, "UNPAID")) {
            if (inAccount(bill, account)) {
                due += value(bill);
            }
        }
        return due;
    }

    /**
     * Days until the account's earliest unpaid bill is due; negative when overdue, 0 without one.
     */
    private static int dueDays(JsonObject customer, JsonObject account) {
        LocalDate earliest = null;
        for (JsonElement bill : bills(customer, "UNPAID")) {
            LocalDate date = LocalDate.parse(string(bill, "paymentDueDate"));
            if (inAccount(bill, account) && (earliest == null || date.isBefore(earliest))) {
                earliest = date;
            }
        }
        return earliest == null ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.now(), earliest);
    }

    /**
     * The unpaid bills a payment request names: its items of type bill by id, or of type account
     * all unpaid bills of that billing account.
     */
    private static java.util.List<JsonObject> billsOf(JsonObject data, JsonObject customer, JsonObject request) {
        JsonArray items = request.getAsJsonArray("paymentItems");
        if (items == null || items.size() == 0) {
            throw new ApiError(400, "BAD_REQUEST", "Missing field paymentItems");
        }
        java.util.List<JsonObject> answer = new java.util.ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().getAsJsonObject("item");
            if (item == null || string(item, "id") == null) {
                throw new ApiError(400, "BAD_REQUEST", "Missing field item");
            }
            if (isInstalments(item) || ProlongationEndpoints.unpaidLead(customer, string(item, "id")) != null) {
                continue;
            }
            if ("ACCOUNT".equalsIgnoreCase(string(item, "type"))) {
                JsonObject account = byId(customer.getAsJsonArray("billingAccounts"), string(item, "id"));
                for (JsonElement bill : bills(customer, "UNPAID")) {
                    if (inAccount(bill, account)) {
                        answer.add(bill.getAsJsonObject());
                    }
                }
            } else {
                // a bill of the customer's own, else someone else's paid for them
                JsonObject bill = ownBill(customer, string(item, "id"));
                if (bill == null) {
                    bill = someoneElsesBill(data, string(item, "id"));
                }
                if ("UNPAID".equals(string(bill, "status"))) {
                    answer.add(bill);
                }
            }
        }
        return answer;
    }

    private static double total(JsonObject data, JsonObject customer, JsonObject request) {
        double total = 0;
        for (JsonObject bill : billsOf(data, customer, request)) {
            total += value(bill);
        }
        for (JsonObject device : devicesOf(customer, request)) {
            total += device.getAsJsonObject("monthlyFee").get("amount").getAsDouble() * device.get("remainingInstalments").getAsInt();
        }
        // the upfront payment of a prolongation order (its lead)
        for (JsonElement item : request.getAsJsonArray("paymentItems")) {
            JsonObject lead = ProlongationEndpoints.unpaidLead(customer, string(item.getAsJsonObject().getAsJsonObject("item"), "id"));
            total += lead == null ? 0 : lead.get("amount").getAsDouble();
        }
        return total;
    }

    /** An item paying what remains of a device bought in instalments (its id the device's). */
    private static boolean isInstalments(JsonObject item) {
        String type = string(item, "type");
        return "productRemainingInstallments".equalsIgnoreCase(type) || "REMAINING_INSTALLMENTS".equalsIgnoreCase(type);
    }

    /**
     * The customer's devices a payment request pays the remaining instalments of (those with any
     * left).
     */
    private static java.util.List<JsonObject> devicesOf(JsonObject customer, JsonObject request) {
        java.util.List<JsonObject> answer = new java.util.ArrayList<>();
        for (JsonElement element : request.getAsJsonArray("paymentItems")) {
            JsonObject item = element.getAsJsonObject().getAsJsonObject("item");
            if (item != null && isInstalments(item)) {
                JsonObject device = byId(customer.getAsJsonArray("products"), string(item, "id"));
                if (device.has("remainingInstalments") && device.get("remainingInstalments").getAsInt() > 0) {
                    answer.add(device);
                }
            }
        }
        return answer;
    }

    /**
     * The file of a bill's document: a one-page PDF naming the bill, its account, dates, items and
     * total.
     */
    private static byte[] documentFile(JsonObject bill, String name) {
        StringBuilder text = new StringBuilder("%PDF-1.4\n% ").append(name).append('\n')
                .append("% ").append(bill.getAsJsonObject("billingAccount").get("name").getAsString())
                .append(", issued ").append(string(bill, "billDate")).append(", due ").append(string(bill, "paymentDueDate")).append('\n');
        for (JsonElement item : bill.getAsJsonArray("items")) {
            text.append("% ").append(string(item, "name")).append(' ').append(item.getAsJsonObject().getAsJsonObject("taxIncludedAmount").get("value").getAsDouble())
                    .append('\n');
        }
        text.append("% total ").append(value(bill)).append(' ')
                .append(bill.getAsJsonObject("totalAmount").get("unit").getAsString()).append("\n%%EOF\n");
        return text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // --- values -----------------------------------------------------------------------------

    private static double value(JsonElement bill) {
        return bill.getAsJsonObject().getAsJsonObject("totalAmount").get("value").getAsDouble();
    }

    private static JsonObject money(double value) {
        JsonObject money = new JsonObject();
        money.addProperty("value", Math.round(value * 100) / 100.0);
        money.addProperty("unit", "PLN");
        return money;
    }

    /**
     * The customer's stored cards among the payment methods (only the preferred one if asked).
     */
    private static JsonArray storedCards(JsonObject customer, boolean onlyPreferred) {
        JsonArray cards = new JsonArray();
        for (JsonElement method : customer.getAsJsonArray("paymentMethods")) {
            JsonElement preferred = method.getAsJsonObject().get("preferred");
            if ("TOKENIZED_CARD".equals(string(method, "type"))
                    && (!onlyPreferred || (preferred != null && preferred.getAsBoolean()))) {
                cards.add(method);
            }
        }
        return cards;
    }

    /**
     * A stored card's brand, last two digits and country of issue (the stand-in's cards are Polish).
     */
    private static JsonObject cardDetails(JsonElement method) {
        String masked = string(method, "maskedNumber");
        JsonObject details = new JsonObject();
        details.addProperty("brand", string(method, "cardType"));
        details.addProperty("lastTwoDigits", masked == null || masked.length() < 2 ? masked : masked.substring(masked.length() - 2));
        details.addProperty("countryOfIssuance", "PL");
        return details;
    }

    private static String string(JsonElement object, String field) {
        JsonElement value = object.getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intQuery(BackendServer.Call call, String name, int otherwise) {
        String value = call.query.get(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "BAD_REQUEST", "Bad query " + name);
        }
    }
}

package app.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.stub.backend.BackendServer.ApiError;

/**
 * The stand-in backend's endpoints of the contract prolongation: the prolongation offers listed
 * for one of the customer's contracts (productOfferings/prolongation/listing, from the customer's
 * "prolongationOffers" by contract id) and the order of one of them
 * (productOfferings/prolongation/submitOrder), which is kept with the customer's
 * "prolongationOrders"; a contract ordered once more is answered as already prolonged. The steps
 * before the order: the price breakdown of an offer (priceDetails, from the offer's "prices"), the
 * personal details of the customer's profile (contacts/fetchPersonalDetails), the address search
 * (autocomplete/address, over the data's "addressCatalogue"), the delivery address saved for the
 * contact (kept in the customer's "deliveryAddresses") and the consents given for the cart (kept in
 * "prolongationConsents", whose id the order names). An offer with an upfront price is not ordered
 * so: its order's lead (productOfferings/prolongation/lead, kept in "prolongationLeads") is paid
 * through the payments stand-in, which declines unless a test accepts; paid, the lead places the order.
 */
final class ProlongationEndpoints {

    private ProlongationEndpoints() {
    }

    static void register(BackendServer server) {
        server.route("POST", "productOfferings/prolongation/listing", call -> {
            JsonObject listing = new JsonObject();
            listing.add("offers", offersOf(call.customer(), string(call.bodyObject(), "contractId")));
            return listing;
        });
        server.route("POST", "productOfferings/prolongation/priceDetails", call -> {
            JsonObject request = call.bodyObject();
            JsonObject container = new JsonObject();
            container.add("priceBreakDown", breakdown(offerOf(call.customer(), string(request, "contractId"), string(request, "productId"))));
            return container;
        });
        server.route("POST", "contacts/fetchPersonalDetails", call -> {
            JsonObject profile = call.customer().getAsJsonObject("profile");
            JsonObject info = new JsonObject();
            info.addProperty("salutation", "female".equals(string(profile, "gender")) ? "Ms" : "Mr");
            info.addProperty("firstName", string(profile, "givenName"));
            info.addProperty("lastName", string(profile, "familyName"));
            info.addProperty("email", string(profile, "email"));
            info.addProperty("contactNumber", string(profile, "mobilePhoneNumber"));
            JsonObject details = new JsonObject();
            details.add("personalInfo", info);
            return details;
        });
        server.route("GET", "autocomplete/address", call -> {
            String term = call.query.getOrDefault("searchTerm", "").toLowerCase(java.util.Locale.ROOT);
            JsonArray suggestions = new JsonArray();
            if (!term.isEmpty()) {
                for (JsonElement address : server.getData().getAsJsonArray("addressCatalogue")) {
                    if (string(address.getAsJsonObject(), "description").toLowerCase(java.util.Locale.ROOT).contains(term)) {
                        suggestions.add(address.deepCopy());
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("suggestions", suggestions);
            return answer;
        });
        server.route("POST", "contacts/{relatedPartyId}/address", call -> {
            JsonObject customer = call.customer();
            if (!call.path("relatedPartyId").equals(string(customer.getAsJsonObject("profile"), "id"))) {
                throw new ApiError(404, "NOT_FOUND", "No contact " + call.path("relatedPartyId"));
            }
            JsonObject address = call.bodyObject();
            if (string(address, "streetName") == null || string(address, "city") == null) {
                throw new ApiError(400, "INVALID_ADDRESS", "An address needs a street and a city");
            }
            if (!customer.has("deliveryAddresses")) {
                customer.add("deliveryAddresses", new JsonArray());
            }
            customer.getAsJsonArray("deliveryAddresses").add(address.deepCopy());
            return address;
        });
        server.route("POST", "productOfferings/prolongation/updateConsents", call -> {
            JsonObject customer = call.customer();
            JsonObject request = call.bodyObject();
            offerOf(customer, string(request, "contractId"), string(request, "productId"));
            if (!request.has("accepted") || !request.get("accepted").getAsBoolean()) {
                throw new ApiError(400, "CONSENT_REQUIRED", "The terms of the prolongation are not accepted");
            }
            if (!customer.has("prolongationConsents")) {
                customer.add("prolongationConsents", new JsonArray());
            }
            JsonArray consents = customer.getAsJsonArray("prolongationConsents");
            JsonObject cart = request.deepCopy();
            cart.addProperty("id", "cart-" + (consents.size() + 1));
            consents.add(cart);
            JsonObject item = new JsonObject();
            item.addProperty("id", string(cart, "id"));
            return item;
        });
        server.route("POST", "productOfferings/prolongation/lead", call -> {
            JsonObject customer = call.customer();
            JsonObject request = call.bodyObject();
            JsonObject offer = offerOf(customer, string(request, "contractId"), string(request, "productId"));
            JsonObject prices = offer.getAsJsonObject("prices");
            if (prices == null || !prices.has("upfront")) {
                throw new ApiError(400, "NO_UPFRONT_PAYMENT", "The offer is not paid upfront");
            }
            if (!customer.has("prolongationLeads")) {
                customer.add("prolongationLeads", new JsonArray());
            }
            JsonArray leads = customer.getAsJsonArray("prolongationLeads");
            JsonObject lead = request.deepCopy();
            lead.addProperty("id", "lead-" + (leads.size() + 1));
            lead.add("amount", prices.getAsJsonObject("upfront").get("amount"));
            lead.add("currency", prices.getAsJsonObject("upfront").get("currency"));
            lead.addProperty("paid", false);
            leads.add(lead);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", string(lead, "id"));
            answer.add("amount", lead.get("amount"));
            answer.add("currency", lead.get("currency"));
            return answer;
        });
        server.route("POST", "productOfferings/prolongation/submitOrder", call -> {
            JsonObject customer = call.customer();
            JsonObject request = call.bodyObject();
            JsonObject prices = offerOf(customer, string(request, "contractId"), string(request, "productId")).getAsJsonObject("prices");
            if (prices != null && prices.has("upfront")) {
                throw new ApiError(402, "UPFRONT_PAYMENT_REQUIRED", "The offer is paid upfront: its payment places the order");
            }
            return placeOrder(customer, request);
        });
    }

    /** The customer's unpaid lead with the id, or null. */
    static JsonObject unpaidLead(JsonObject customer, String id) {
        if (id == null || !customer.has("prolongationLeads")) {
            return null;
        }
        for (JsonElement lead : customer.getAsJsonArray("prolongationLeads")) {
            if (id.equals(string(lead.getAsJsonObject(), "id")) && !lead.getAsJsonObject().get("paid").getAsBoolean()) {
                return lead.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lead with the id is paid: its order is placed (nothing for an id that names no unpaid lead). */
    static void payLead(JsonObject customer, String id) {
        JsonObject lead = unpaidLead(customer, id);
        if (lead == null) {
            return;
        }
        lead.addProperty("paid", true);
        placeOrder(customer, lead).addProperty("leadId", id);
    }

    /** The order of the offer the request names, kept with the customer's orders. */
    private static JsonObject placeOrder(JsonObject customer, JsonObject request) {
        String contractId = string(request, "contractId");
        String productId = string(request, "productId");
        JsonObject offer = null;
        for (JsonElement element : offersOf(customer, contractId)) {
            if (productId != null && productId.equals(string(element.getAsJsonObject(), "productId"))) {
                offer = element.getAsJsonObject();
            }
        }
        if (offer == null) {
            throw new ApiError(400, "INVALID_OFFER", "No prolongation offer " + productId + " for " + contractId);
        }
        JsonArray orders = customer.getAsJsonArray("prolongationOrders");
        boolean alreadyProlonged = false;
        for (JsonElement order : orders) {
            alreadyProlonged |= contractId.equals(string(order.getAsJsonObject(), "contractId"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "ord-" + (orders.size() + 1));
        order.addProperty("orderTrackingNumber", "TRK" + (100000 + orders.size() + 1));
        order.addProperty("contractId", contractId);
        order.addProperty("productId", productId);
        order.addProperty("description", string(offer, "name"));
        order.addProperty("isAlreadyProlonged", alreadyProlonged);
        order.addProperty("cartId", string(request, "cartId"));
        order.addProperty("deliveryAddress", string(request, "deliveryAddress"));
        orders.add(order);
        return order;
    }

    /** The offer of the contract with the product id; a wrong pair is answered as an invalid offer. */
    private static JsonObject offerOf(JsonObject customer, String contractId, String productId) {
        for (JsonElement element : offersOf(customer, contractId)) {
            if (productId != null && productId.equals(string(element.getAsJsonObject(), "productId"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(400, "INVALID_OFFER", "No prolongation offer " + productId + " for " + contractId);
    }

    /** The price of the offer over its period, from its recurring price (amount, months) and upfront price. */
    private static JsonObject breakdown(JsonObject offer) {
        JsonObject prices = offer.getAsJsonObject("prices");
        StringBuilder summary = new StringBuilder();
        if (prices != null && prices.has("recurring")) {
            JsonObject recurring = prices.getAsJsonObject("recurring");
            summary.append(String.format(java.util.Locale.ROOT, "%s a month for %d months",
                    money(recurring.get("amount").getAsDouble(), string(recurring, "currency")), recurring.get("months").getAsInt()));
        }
        if (prices != null && prices.has("upfront")) {
            JsonObject upfront = prices.getAsJsonObject("upfront");
            summary.append(String.format(java.util.Locale.ROOT, ", %s upfront", money(upfront.get("amount").getAsDouble(), string(upfront, "currency"))));
        }
        JsonObject breakdown = new JsonObject();
        breakdown.addProperty("summary", summary.toString());
        return breakdown;
    }

    /** An amount as the app shows amounts: in the device's language, with its currency's sign. */
    private static String money(double amount, String currency) {
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance();
        format.setCurrency(java.util.Currency.getInstance(currency));
        return format.format(amount);
    }

    private static JsonArray offersOf(JsonObject customer, String contractId) {
        JsonElement offers = customer.getAsJsonObject("prolongationOffers").get(contractId == null ? "" : contractId);
        if (offers == null) {
            throw new ApiError(404, "NOT_FOUND", "No prolongation for contract " + contractId);
        }
        return offers.getAsJsonArray();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

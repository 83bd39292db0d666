/*
 * Collects sale request fields in public members and serializes them, together with the given
 * return and cancel URLs, into one flat JSON string. Shipping address fields are added only when
 * an address is set, and an experienceProfile object carries noShipping as the inverse of
 * shippingRequired.
 */
package app.ui;

import com.braintreepayments.api.models.PostalAddress;

import org.json.JSONException;
import org.json.JSONObject;

public  final class PayPalRequestBuilder {
    public boolean shippingRequired;
    public PostalAddress shippingAddress;
    public String  amount, currencyIsoCode, fundingSource, memo, payerEmail, phone, secondaryField, firstName, lastName,merchantAccountId;

    public final String buildRequestJson(String returnUrl, String cancelUrl) {
        try {
            // Null fields are left out, because org.json's put with a null value removes the key
            // instead of storing null. A JSONException at any step returns the text of an empty
            // object instead.
            JSONObject object = new JSONObject()
                    .put("intent", "sale").put("returnUrl", returnUrl).put("cancelUrl", cancelUrl).put("fundingSource", fundingSource)
                    .put("amount", amount).put("currencyIsoCode", currencyIsoCode)
                    .put("firstName", firstName).put("lastName", lastName).put("payerEmail", payerEmail).put("phone", phone)
                    .put("merchantAccountId", this.merchantAccountId);
            if (shippingAddress != null) { object.put("line1", shippingAddress.getStreetAddress())
                    .put("line2", shippingAddress.getExtendedAddress()).put("city", shippingAddress.getLocality()).put("state", shippingAddress.getRegion())
                    .put("postalCode", shippingAddress.getPostalCode()).put("countryCode", shippingAddress.getCountryCodeAlpha2()); }
            JSONObject ep = new JSONObject(); ep.put("noShipping", !shippingRequired); object.put("experienceProfile", ep);
            return object.toString();
        }catch (JSONException ignore) { return (new JSONObject()).toString(); }
    }
}

package app.ui;

import com.meldalio.oneapp.payment.api.request.CompanyReceiptInfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The payment details the customer gave on this device, kept apart from other settings: the
 * billing address of each card, under a hash of the card (never the card itself).
 */
public class PaymentConfig {

    static final String PREFERENCES = "payment_config";
    static final String COMPANY_RECEIPT = "company_receipt";
    static final String PAYMENT_ID = "payment_id";

    protected final Context context;
    protected final AdConfig adConfig;
    protected final Gson gson;
    protected final Sha256Hasher hasher;

    public PaymentConfig(Context context, AdConfig adConfig, Gson gson, Sha256Hasher hasher) {
        this.context = context;
        this.adConfig = adConfig;
        this.gson = gson;
        this.hasher = hasher;
    }

    /**
     * The billing address kept for the card of the profile (an empty one for a card not seen yet).
     */
    public BillingAddress createBillingAddress(String profileId, String lastTwoDigits, String year, String month, String brand) {
        String stored = preferences().getString(key(profileId, lastTwoDigits, year, month, brand), null);
        return stored != null ? gson.fromJson(stored, BillingAddress.class) : new BillingAddress();
    }

    /**
     * The company a business customer's receipts are made out to, kept for the next payment.
     */
    public void saveCompanyVatInvoiceDetails(CompanyReceiptInfo info) {
        preferences().edit().putString(COMPANY_RECEIPT, gson.toJson(info)).apply();
    }

    /**
     * The company receipt details saved last; null when none were.
     */
    public CompanyReceiptInfo getCompanyVatInvoiceDetails() {
        String stored = preferences().getString(COMPANY_RECEIPT, null);
        return stored != null ? gson.fromJson(stored, CompanyReceiptInfo.class) : null;
    }

    /** Keeps the id of the payment method paid with last. */
    public void storePaymentId(String paymentId) {
        preferences().edit().putString(PAYMENT_ID, paymentId).apply();
    }

    /** The id of the payment method paid with last; null when none was. */
    public String getStoredPaymentId() {
        return preferences().getString(PAYMENT_ID, null);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String key(String profileId, String lastTwoDigits, String year, String month, String brand) {
        return Sha256Hasher.sha256Hex(profileId + "|" + lastTwoDigits + "|" + year + "|" + month + "|" + brand);
    }
}

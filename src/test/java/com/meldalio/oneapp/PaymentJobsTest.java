package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;

import app.stub.backend.AccountEndpoints;
import app.stub.backend.BackendServer;
import app.ui.AssetCategory;
import app.ui.AuthSessionManagerImpl;
import app.ui.BottomSheetNavigator;
import app.ui.ComponentEvent;
import app.ui.BaseApiService;
import app.ui.ComponentProvider;
import app.ui.ConsentConfigProvider;
import app.ui.CoreComponent;
import app.ui.Environment;
import app.ui.LoginEndpoint;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.UserRole;
import okhttp3.CacheManager;
import org.junit.After;
import org.junit.Before;
import static com.meldalio.oneapp.AppTestSupport.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment jobs of a signed-in customer against the stand-in backend: paying the unpaid bills
 * of a billing account and topping up a prepaid number with the stored card (declined by the
 * stand-in unless the test lets payments through); buying an add-on of a service from its add-ons.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void signIn() {
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
        startCustomerSession();
    }

    @After
    public void stop() {
        AccountEndpoints.acceptPayments(false);
        server.stop();
    }

    @Test
    public void payingTheBillsOfAnAccountIsDeclinedByTheStandInAndTheRefusalShows() throws Exception {
        Activity pay = openPayBill();
        TextView message = await("no answer shown", () -> shown(pay.findViewById(R.id.message)));
        assertEquals("The payment was declined", message.getText().toString());
        assertEquals("UNPAID", bill("bill-2026-11").get("status").getAsString());
    }

    @Test
    public void paidTheBillsOfTheAccountTurnPaidAndTheSuccessShows() throws Exception {
        AccountEndpoints.acceptPayments(true);
        Activity pay = openPayBill();
        await("no success shown", () -> shown(pay.findViewById(R.id.message)));
        assertEquals(View.GONE, pay.findViewById(R.id.continue_button).getVisibility());
        assertEquals("PAID", bill("bill-2026-11").get("status").getAsString());
    }

    @Test
    public void toppingUpByCardIsDeclinedByTheStandInAndTheRefusalShows() throws Exception {
        double before = credit();
        Activity topUp = openTopUp();
        TextView message = await("no answer shown", () -> shown(topUp.findViewById(R.id.message)));
        assertEquals("The payment was declined", message.getText().toString());
        assertEquals(before, credit(), 0.001);
    }

    @Test
    public void aPaidTopUpRaisesTheCreditAndTheNumberJoinsTheFrequentRecipients() throws Exception {
        AccountEndpoints.acceptPayments(true);
        double before = credit();
        Activity topUp = openTopUp();
        await("no success shown", () -> shown(topUp.findViewById(R.id.message)));
        assertEquals(before + 10, credit(), 0.001); // the first amount offered, chosen
        boolean recipient = false;
        for (JsonElement element : customer().getAsJsonArray("frequentRecipients")) {
            recipient |= "48601000002".equals(element.getAsJsonObject().get("phoneNumber").getAsString());
        }
        assertTrue(recipient);
    }

    /** The bottom sheet's views. */
    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    /** The payment of the account's unpaid bills (the intent the billing builder gives), paid once the stored card is ready. */
    private Activity openPayBill() throws InterruptedException {
        Activity pay = Robolectric.buildActivity(PayBillActivity.class, PayBillActivity.createIntent(context, null, "ba-1")).setup().get();
        View button = pay.findViewById(R.id.continue_button);
        await("the bills and the card did not load", () -> button.isEnabled()
                && ((ViewGroup) pay.findViewById(R.id.item_container)).getChildCount() > 0 ? Boolean.TRUE : null);
        button.performClick();
        return pay;
    }

    /** The top-up of the prepaid service's number (the payment navigator's top-up intent), with the first amount. */
    private Activity openTopUp() throws InterruptedException {
        Activity topUp = Robolectric.buildActivity(TopUpDetailActivity.class,
                TopUpDetailActivity.createIntent(context, "svc-prepaid", "48601000002")).setup().get();
        View button = topUp.findViewById(R.id.continue_button);
        RadioGroup offers = topUp.findViewById(R.id.offer_container);
        await("the amounts and the card did not load", () -> button.isEnabled() && offers.getChildCount() > 0 ? Boolean.TRUE : null);
        button.performClick();
        return topUp;
    }

    private JsonObject customer() {
        return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private JsonObject bill(String id) {
        return byId(customer().getAsJsonArray("bills"), id);
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement element : items) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private double credit() {
        for (JsonElement product : customer().getAsJsonArray("products")) {
            if ("svc-prepaid".equals(product.getAsJsonObject().get("id").getAsString())) {
                for (JsonElement balance : product.getAsJsonObject().getAsJsonArray("balances")) {
                    if ("CREDIT".equals(balance.getAsJsonObject().get("type").getAsString())) {
                        return balance.getAsJsonObject().get("remaining").getAsDouble();
                    }
                }
            }
        }
        throw new AssertionError("no credit");
    }

    private static TextView shown(TextView view) {
        return view.getVisibility() == View.VISIBLE && view.getText().length() > 0 ? view : null;
    }
}

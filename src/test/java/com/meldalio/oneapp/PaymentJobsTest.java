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
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;
import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.payment.components.recurringcard.RecurringCardView;
import com.meldalio.oneapp.payment.components.selectamount.element.TopUpAmountListItem;
import com.meldalio.oneapp.payment.components.topupsummarycard.TopupSummaryCard;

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
 * of a billing account, and topping up a prepaid number from the top-up tab with the stored card
 * (declined by the stand-in unless the test lets payments through), its past and recurring
 * top-ups; buying an add-on of a service from its add-ons.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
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
    public void toppingUpByCardFromTheTopUpTabIsDeclinedByTheStandInAndTheRefusalShows() throws Exception {
        double before = credit();
        Activity topUp = topUpFromTheTab("+48 601 000 002");
        payFirstAmount(topUp);
        TextView message = await("no answer shown", () -> shown(topUp.findViewById(R.id.message)));
        assertEquals("The payment was declined", message.getText().toString());
        assertEquals(before, credit(), 0.001);
        assertEquals(0, ((ViewGroup) topUp.findViewById(R.id.topup_summary_container)).getChildCount());
    }

    @Test
    public void aPaidTopUpRaisesTheCreditShowsItsSummaryAndJoinsTheHistory() throws Exception {
        AccountEndpoints.acceptPayments(true);
        double before = credit();
        Activity topUp = topUpFromTheTab("+48 601 000 002");
        payFirstAmount(topUp);
        await("no summary shown", () -> find(topUp.findViewById(R.id.topup_summary_container), TopupSummaryCard.class));
        assertEquals(before + 10, credit(), 0.001); // the first amount offered, chosen
        assertEquals(2, customer().getAsJsonArray("topupHistory").size());
        boolean recipient = false;
        for (JsonElement element : customer().getAsJsonArray("frequentRecipients")) {
            recipient |= "48601000002".equals(element.getAsJsonObject().get("phoneNumber").getAsString());
        }
        assertTrue(recipient);
    }

    @Test
    public void aNumberThatIsNoPhoneNumberOpensNoTopUp() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        EditText number = await("no number field", () -> (EditText) find(root(home), EditText.class));
        number.setText("12");
        tap(root(home), text(R.string.top_up_title));
        assertNotNull(findText(root(home), text(R.string.top_up_number_invalid)));
        assertEquals(View.VISIBLE, findText(root(home), text(R.string.top_up_number_invalid)).getVisibility());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPastTopUpShowsItsDetailsAndRepeatingItChoosesItsAmount() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        View row = await("no past top-up", () -> findContaining(root(home), "+48 601 000 002"));
        row.performClick();
        Activity details = follow(home);
        await("no details", () -> findContaining(root(details), "2026-02-01"));
        tap(root(details), text(R.string.top_up_repeat));
        Activity topUp = follow(details);
        View pay = topUp.findViewById(R.id.continue_button);
        await("the repeated amount was not chosen", () -> pay.isEnabled() ? Boolean.TRUE : null);
        AccountEndpoints.acceptPayments(true);
        double before = credit();
        pay.performClick();
        await("no summary shown", () -> find(topUp.findViewById(R.id.topup_summary_container), TopupSummaryCard.class));
        assertEquals(before + 25, credit(), 0.001);
    }

    @Test
    public void aRecurringTopUpShowsItsDetailsAndItsSwitchStopsIt() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        RecurringCardView card = await("no recurring top-up", () -> (RecurringCardView) find(root(home), RecurringCardView.class));
        tap(card, text(R.string.top_up_recurring_details));
        await("no details", () -> findContaining(card, "2026-01-05"));
        ((CompoundButton) card.findViewById(R.id.recurring_switch)).setChecked(false);
        await("the recurring top-up was not stopped", () -> customer().getAsJsonArray("recurringTopups").size() == 0 ? Boolean.TRUE : null);
    }

    /** The bottom sheet's views. */
    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    /**
     * Launcher, sign-in, the bills tab, the unpaid bill's details and their pay button: its payment,
     * paid once the bill, its calculated amount and the stored card are there.
     */
    private Activity openPayBill() throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__bills));
        View page = await("no billing page", () -> find(root(home), ResidentialBillingPage.class));
        tap(page, BillingJobsTest.money(bill("bill-2026-11").getAsJsonObject("totalAmount")));
        Activity details = follow(home);
        tap(root(details), context.getString(R.string.pay_button));
        Activity pay = follow(details);
        View button = pay.findViewById(R.id.continue_button);
        await("the bills and the card did not load", () -> button.isEnabled()
                && ((ViewGroup) pay.findViewById(R.id.item_container)).getChildCount() > 0 ? Boolean.TRUE : null);
        button.performClick();
        return pay;
    }

    /** Launcher, sign-in, the top-up tab, the number typed in: its top-up. */
    private Activity topUpFromTheTab(String number) throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        EditText field = await("no number field", () -> (EditText) find(root(home), EditText.class));
        field.setText(number);
        tap(root(home), text(R.string.top_up_title));
        return follow(home);
    }

    /** The first amount chosen once the amounts and the card are there, and paid. */
    private static void payFirstAmount(Activity topUp) throws InterruptedException {
        View amount = await("no amount listed", () -> find(topUp.findViewById(R.id.amount_container), TopUpAmountListItem.class));
        amount.performClick();
        View pay = topUp.findViewById(R.id.continue_button);
        await("the amount and the card are not ready", () -> pay.isEnabled() ? Boolean.TRUE : null);
        pay.performClick();
    }

    /** The first text view under view whose text holds the part. */
    private static TextView findContaining(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findContaining(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(int id) {
        return ((CoreComponent) ComponentProvider.get()).getTranslator().getTranslationString(id);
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

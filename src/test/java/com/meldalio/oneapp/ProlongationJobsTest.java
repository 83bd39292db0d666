/*
 * Robolectric tests that drive the contract prolongation flow of the buy-contract screen against a
 * local backend server, then read the server's JSON data to check what was stored. Each test signs
 * in and opens the flow through openProlongation. It steps through the cards with pick, next and
 * identify, each of which waits for the shared confirm button, touches it and runs the main
 * looper. Tests that need special data change the server's JSON under its data lock before the
 * flow opens. JUnit makes a new instance for each test method, so every test gets its own freshly
 * started server, and the After method stops it.
 */
package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.await;
import static com.meldalio.oneapp.AppTestSupport.find;
import static com.meldalio.oneapp.AppTestSupport.findText;
import static com.meldalio.oneapp.AppTestSupport.follow;
import static com.meldalio.oneapp.AppTestSupport.signInFromLauncher;
import static com.meldalio.oneapp.AppTestSupport.tap;
import static com.meldalio.oneapp.AppTestSupport.touch;
import static com.meldalio.oneapp.AppTestSupport.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.cmd.contractprolongation.components.buycontract.BuyContractActivity;
import com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.CartSummaryCardView;
import com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.elements.CartSummaryDetailFragment;
import com.meldalio.oneapp.cmd.contractprolongation.components.consents.ConsentsCardView;
import com.meldalio.oneapp.cmd.contractprolongation.components.deliveryaddresslist.DeliveryAddressListView;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.DeviceBundleView;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.elements.PlanItemView;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.DeviceDetailView;
import com.meldalio.oneapp.cmd.contractprolongation.components.identityconfirmation.IdentityConfirmationView;
import com.meldalio.oneapp.cmd.contractprolongation.components.paymentperiod.PaymentPeriodSelectorView;
import com.meldalio.oneapp.cmd.contractprolongation.components.personaldetail.PersonalDetailView;
import com.meldalio.oneapp.cmd.contractprolongation.components.tariffplan.PlanTariffView;
import com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod.UpfrontPaymentMethodView;
import com.meldalio.oneapp.cmd.contractprolongation.components.success.PlanSuccessActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.payment.components.paymentsuccess.PaymentSuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.stub.backend.AccountEndpoints;
import app.stub.backend.BackendServer;
import app.ui.AmountFormatter2;
import app.ui.R;

/**
 * The contract prolongation, from the launcher: the mobile service qualifies for it (its tariff
 * change names CONTRACT_PROLONGATION), its plan information offers it, and the prolongation's
 * steps (offers, plan, payment period, identity, contact, delivery address, device, consents) order
 * the chosen offer; an offer with an upfront price is placed by its upfront payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ProlongationJobsTest {

    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    /**
     * Turns the class-wide payment acceptance back off, because one test switches it on and later
     * tests expect declined payments. Then it stops this instance's server.
     */
    @After
    public void stopBackend() {
        AccountEndpoints.acceptPayments(false);
        server.stop();
    }

    /**
     * Full path of the device bundle offer: every card in order, the cart sheet opened and closed,
     * a delivery address searched and picked, and the stored order checked field by field.
     */
    @Test
    public void theStepsOfTheProlongationOrderTheChosenOfferWithItsDeliveryAddress() throws Exception {
        // The await suppliers in this class return null while their condition isn't met, and the
        // test continues with the non-null value they finally give.
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        // the contract's offers with their plans and monthly prices, the device bundle among them
        assertTrue(texts(screen), texts(screen).contains("Max 24 months with phone\nMax, " + price(59.0) + " a month"));
        assertTrue(texts(screen), texts(screen).contains("Start 12 months, SIM only\nStart, " + price(29.0) + " a month"));
        // One Button, found by its localized label, serves every card; only its enabled state
        // changes from card to card.
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        // With no offer picked yet, the screen can't continue.
        assertFalse(confirm.isEnabled());
        pick(screen, "Max 24 months with phone");
        assertTrue(confirm.isEnabled());
        // the tariff plan (the device offer comes with none chosen), then the payment period with its price
        next(confirm);
        await("no tariff plan card", () -> find(screen, PlanTariffView.class));
        next(confirm);
        PaymentPeriodSelectorView period = await("no payment period card", () -> (PaymentPeriodSelectorView) find(screen, PaymentPeriodSelectorView.class));
        await("no price breakdown", () -> findText(period, price(59.0) + " a month for 24 months"));
        // the price footer shows the cart; its tap opens the cart summary
        CartSummaryCardView cart = (CartSummaryCardView) find(screen, CartSummaryCardView.class);
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertNotNull(findText(cart, price(59.0) + " a month for 24 months"));
        assertNotNull(findText(cart, "Device and plan"));
        // Touching the footer opens a bottom sheet fragment. sheetShowing searches the fragment
        // tree, including child fragments, until that fragment's view shows the price.
        touch(cart);
        await("no cart summary", () -> sheetShowing((FragmentActivity) buy, price(59.0) + " a month for 24 months"));
        // idle lets the sheet's dismissal finish before the confirm button is used again.
        ShadowDialog.getLatestDialog().onBackPressed(); // closed again with back
        idle();
        // the identity of the number, then the contact with the profile's salutation and name
        next(confirm);
        IdentityConfirmationView identity = await("no identity card", () -> (IdentityConfirmationView) find(screen, IdentityConfirmationView.class));
        assertTrue(texts(identity), texts(identity).contains("48601000001"));
        identify(identity, confirm);
        PersonalDetailView contact = await("no contact card", () -> (PersonalDetailView) find(screen, PersonalDetailView.class));
        await("no personal details", () -> findText(contact, "Mr Jan Kowalski"));
        // the delivery address, searched and picked from the suggestions
        next(confirm);
        DeliveryAddressListView delivery = await("no delivery address card", () -> (DeliveryAddressListView) find(screen, DeliveryAddressListView.class));
        assertFalse(confirm.isEnabled());
        ((EditText) find(delivery, EditText.class)).setText("marszalkowska");
        await("no suggestions", () -> findText(delivery, "Marszalkowska 104, 00-017 Warszawa"));
        // The entry tapped is not the first suggestion awaited above, so the order check below
        // proves that the tapped entry is the one kept.
        tap(delivery, "Marszalkowska 10, 00-590 Warszawa");
        assertTrue(confirm.isEnabled());
        // the device of the offer, then the consents
        next(confirm);
        DeviceDetailView device = await("no device card", () -> (DeviceDetailView) find(screen, DeviceDetailView.class));
        // the device by its name, with the offer's price
        assertTrue(texts(device), texts(device).contains("Phone 128 GB\n" + price(59.0) + " a month"));
        // The device is shown by its name; its variant id must not leak into the card.
        assertFalse(texts(device), texts(device).contains("var-black-128"));
        next(confirm);
        ConsentsCardView consents = await("no consents card", () -> (ConsentsCardView) find(screen, ConsentsCardView.class));
        assertTrue(texts(consents), texts(consents).contains("Max 24 months with phone"));
        assertFalse(confirm.isEnabled());
        // The consent checkbox is what enables the final confirm.
        touch(find(consents, CheckBox.class));
        assertTrue(confirm.isEnabled());
        touch(confirm);
        // follow gives the activity that buy started; it must be the success screen.
        Activity success = follow(buy);
        assertEquals(PlanSuccessActivity.class, success.getClass());
        // the number the offer was ordered for, the offer and its tracking number
        String ordered = texts(success.getWindow().getDecorView());
        assertTrue(ordered, ordered.contains("48601000001\nMax 24 months with phone\nTRK100001"));
        JsonObject customer = customer();
        // The first stored order must be this one, since each test starts with a fresh server.
        JsonObject order = customer.getAsJsonArray("prolongationOrders").get(0).getAsJsonObject();
        assertEquals("svc-mobile", order.get("contractId").getAsString());
        assertEquals("po-max-phone", order.get("productId").getAsString());
        // The stored address joins the picked suggestion's parts with spaces and drops the comma
        // the suggestion showed.
        assertEquals("Marszalkowska 10 00-590 Warszawa", order.get("deliveryAddress").getAsString());
        assertEquals("cart-1", order.get("cartId").getAsString());
        // Confirming the address also saved it to the customer's own address list.
        assertEquals("Warszawa", customer.getAsJsonArray("deliveryAddresses").get(0).getAsJsonObject().get("city").getAsString());
        assertTrue(customer.getAsJsonArray("prolongationConsents").get(0).getAsJsonObject().get("accepted").getAsBoolean());
    }

    /**
     * Refused address: the address catalogue gets an entry with a street but no town or postal
     * code, and the test checks that the delivery step keeps it from going further.
     */
    @Test
    public void anAddressTheBackendRefusesKeepsTheDeliveryStepAndAnEditedSearchDropsThePick() throws Exception {
        // This is the same lock that customer() and sentPin take, so the server doesn't read the
        // catalogue while it is being changed.
        synchronized (server.getData()) {
            JsonObject incomplete = new JsonObject();
            incomplete.addProperty("id", "addr-9");
            incomplete.addProperty("description", "Polna 7 (no town)");
            incomplete.addProperty("streetName", "Polna");
            incomplete.addProperty("streetNr", "7");
            server.getData().getAsJsonArray("addressCatalogue").add(incomplete);
        }
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        pick(screen, "Max 24 months with phone");
        // Walks to the contact card. The identity card is left through identify, which itself
        // continues, and every other card through next. Each pass waits for the card named in the
        // array before going on.
        for (Class<?> card : new Class<?>[] {PlanTariffView.class, PaymentPeriodSelectorView.class, IdentityConfirmationView.class, PersonalDetailView.class}) {
            if (card == PersonalDetailView.class) {
                identify((IdentityConfirmationView) find(screen, IdentityConfirmationView.class), confirm);
            } else {
                next(confirm);
            }
            await("no " + card.getSimpleName(), () -> find(screen, card));
        }
        await("no personal details", () -> findText(screen, "Mr Jan Kowalski"));
        next(confirm);
        DeliveryAddressListView delivery = await("no delivery address card", () -> (DeliveryAddressListView) find(screen, DeliveryAddressListView.class));
        EditText search = (EditText) find(delivery, EditText.class);
        search.setText("polna");
        tap(delivery, "Polna 7 (no town)");
        // Picking a suggestion is enough to enable confirm; the backend check only happens on
        // confirm.
        assertTrue(confirm.isEnabled());
        // a search edited after the pick drops it
        search.setText("Polna 7 (no town) ");
        assertFalse(confirm.isEnabled());
        search.setText("polna");
        tap(delivery, "Polna 7 (no town)");
        // Confirm is touched with the town-less address picked; idle gives the backend's refusal
        // time to arrive.
        touch(confirm);
        idle();
        // the backend refuses an address without a town: the step stays, nothing is kept
        assertNull(find(screen, DeviceDetailView.class));
        // The customer has no deliveryAddresses array at all (null, not an empty array), so the
        // refused address was never saved.
        assertTrue(customer().getAsJsonArray("deliveryAddresses") == null);
        // Confirm stays enabled, so the user can try again from the same step.
        assertTrue(confirm.isEnabled());
    }

    /**
     * A SIM-only offer already has its plan, so no tariff plan card shows. It has no device, so
     * delivery and device cards are skipped as well, and the order stores no address.
     */
    @Test
    public void aSimOnlyOfferWithItsPlanGoesFromTheContactToTheConsentsWithoutDelivery() throws Exception {
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        pick(screen, "Start 12 months, SIM only");
        next(confirm);
        // the offer's plan is set: no tariff plan card
        PaymentPeriodSelectorView period = await("no payment period card", () -> (PaymentPeriodSelectorView) find(screen, PaymentPeriodSelectorView.class));
        assertNull(find(screen, PlanTariffView.class));
        await("no price breakdown", () -> findText(period, price(29.0) + " a month for 12 months"));
        next(confirm);
        identify(await("no identity card", () -> (IdentityConfirmationView) find(screen, IdentityConfirmationView.class)), confirm);
        await("no contact card", () -> findText(screen, "Mr Jan Kowalski"));
        next(confirm);
        ConsentsCardView consents = await("no consents card", () -> (ConsentsCardView) find(screen, ConsentsCardView.class));
        assertNull(find(screen, DeliveryAddressListView.class));
        assertNull(find(screen, DeviceDetailView.class));
        touch(find(consents, CheckBox.class));
        touch(confirm);
        assertEquals(PlanSuccessActivity.class, follow(buy).getClass());
        JsonObject order = customer().getAsJsonArray("prolongationOrders").get(0).getAsJsonObject();
        assertEquals("po-start-sim", order.get("productId").getAsString());
        // isJsonNull would throw if the key were absent, because get returns null then. The
        // assertion therefore also proves the key is present and holds JSON null.
        assertTrue(order.get("deliveryAddress").isJsonNull());
    }

    /**
     * A code that differs from the one sent must put the backend's refusal text on the code field.
     */
    @Test
    public void aWrongIdentityCodeShowsWhyTheBackendRefusedIt() throws Exception {
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        pick(screen, "Start 12 months, SIM only");
        next(confirm);
        await("no payment period card", () -> find(screen, PaymentPeriodSelectorView.class));
        next(confirm);
        IdentityConfirmationView identity = await("no identity card", () -> (IdentityConfirmationView) find(screen, IdentityConfirmationView.class));
        fields(identity).get(0).setText("85010112345");
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_send_code));
        // sentPin returns null until the server has recorded a code for the number, so this waits
        // for the send to be handled.
        String sent = await("no code sent", () -> sentPin("48601000001"));
        await("no code field", () -> fields(identity).get(1).getVisibility() == View.VISIBLE ? identity : null);
        AppEditText code = fields(identity).get(1);
        // Picks a code that is certainly wrong: "111111" if the sent code happens to be "000000",
        // otherwise "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_submit_code));
        // The method reference returns null until an error is set, so await waits for the
        // backend's answer.
        await("the wrong code is not refused", code::getError);
        assertEquals("The code is not right", code.getError().toString());
    }

    /**
     * Going back to the offers from the payment period card must remove the later cards. The offer
     * picked afterwards must be the one ordered.
     */
    @Test
    public void changingTheBundleTakesTheLaterStepsOffAndTheNewChoiceIsOrdered() throws Exception {
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        pick(screen, "Max 24 months with phone");
        next(confirm);
        await("no tariff plan card", () -> find(screen, PlanTariffView.class));
        next(confirm);
        await("no payment period card", () -> findText(screen, price(59.0) + " a month for 24 months"));
        // the bundle card's change action reopens the offers
        View bundle = find(screen, DeviceBundleView.class);
        // Two seconds of looper time pass before the tap, as in pick, so the tap is not ignored as
        // coming too soon after the last one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(bundle, RuntimeEnvironment.getApplication().getString(R.string.cp_change_action));
        // Both cards that came after the bundle card are gone once the offers reopen.
        assertNull(find(screen, PlanTariffView.class));
        assertNull(find(screen, PaymentPeriodSelectorView.class));
        pick(screen, "Max 24 months, SIM only");
        next(confirm);
        // The price breakdown now shows the new offer's monthly price, not the 59.0 of the first
        // choice.
        await("no price breakdown", () -> findText(screen, price(45.0) + " a month for 24 months"));
        next(confirm);
        identify(await("no identity card", () -> (IdentityConfirmationView) find(screen, IdentityConfirmationView.class)), confirm);
        await("no contact card", () -> findText(screen, "Mr Jan Kowalski"));
        next(confirm);
        ConsentsCardView consents = await("no consents card", () -> (ConsentsCardView) find(screen, ConsentsCardView.class));
        touch(find(consents, CheckBox.class));
        touch(confirm);
        follow(buy);
        JsonObject order = customer().getAsJsonArray("prolongationOrders").get(0).getAsJsonObject();
        // Only the second choice was ordered: the first order in the list carries the SIM-only
        // product id.
        assertEquals("po-max-sim", order.get("productId").getAsString());
    }

    /**
     * With payments accepted, confirming the upfront payment places the order from its lead and
     * opens the payment success screen.
     */
    @Test
    public void anOfferPaidUpfrontIsPlacedByItsPaymentOnceTheGatewayAccepts() throws Exception {
        // Switched on before the flow starts; the After method switches it off again.
        AccountEndpoints.acceptPayments(true);
        Activity buy = payingUpfront();
        View screen = buy.getWindow().getDecorView();
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        touch(confirm);
        // paid, the payment's processing opens with the order; the stand-in placed it from the lead
        Intent paid = awaitStarted(buy, PaymentSuccessActivity.class);
        assertTrue(buy.isFinishing());
        // the success screen names the payment, the number and the amount paid
        String shown = texts(AppTestSupport.start(paid).getWindow().getDecorView());
        assertTrue(shown, shown.contains("Order payment for 48601000001: " + price(99.0) + " paid"));
        JsonObject customer = customer();
        JsonObject lead = customer.getAsJsonArray("prolongationLeads").get(0).getAsJsonObject();
        assertTrue(lead.get("paid").getAsBoolean());
        assertEquals("cart-1", lead.get("cartId").getAsString());
        JsonObject order = customer.getAsJsonArray("prolongationOrders").get(0).getAsJsonObject();
        assertEquals("po-start-sim", order.get("productId").getAsString());
        // The order points back to the paid lead through its id, which ties the payment to the
        // order.
        assertEquals(lead.get("id").getAsString(), order.get("leadId").getAsString());
    }

    /**
     * Without acceptPayments(true) the gateway declines. The step then shows the decline message,
     * buy is not finishing, and nothing is ordered.
     */
    @Test
    public void anUpfrontPaymentDeclinedStaysOnTheStepWithTheErrorAndPlacesNoOrder() throws Exception {
        Activity buy = payingUpfront();
        View screen = buy.getWindow().getDecorView();
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        touch(confirm);
        UpfrontPaymentMethodView upfront = (UpfrontPaymentMethodView) find(screen, UpfrontPaymentMethodView.class);
        // the stand-in's gateway declines unless a test accepts: the step says so and stays
        await("no error on the step", () -> findText(upfront, RuntimeEnvironment.getApplication().getString(R.string.payment_error_declined)));
        assertFalse(buy.isFinishing());
        assertEquals(0, customer().getAsJsonArray("prolongationOrders").size());
        // The lead was still created, but it is marked unpaid.
        assertFalse(customer().getAsJsonArray("prolongationLeads").get(0).getAsJsonObject().get("paid").getAsBoolean());
        // the payment can be made again from the step
        await("the payment can't be tried again", () -> confirm.isEnabled() ? confirm : null);
    }

    /**
     * The personal id must match the number's owner before a code is sent. Only the exact code
     * sent lets the step continue.
     */
    @Test
    public void theIdentityWantsTheOwnersPersonalIdAndTheCodeSentToTheNumber() throws Exception {
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        pick(screen, "Start 12 months, SIM only");
        next(confirm);
        await("no price breakdown", () -> findText(screen, price(29.0) + " a month for 12 months"));
        next(confirm);
        IdentityConfirmationView identity = await("no identity card", () -> (IdentityConfirmationView) find(screen, IdentityConfirmationView.class));
        AppEditText personalId = fields(identity).get(0);
        AppEditText code = fields(identity).get(1);
        // The code field stays hidden until a code has been sent.
        assertEquals(View.GONE, code.getVisibility());
        // someone else's personal id: the backend sends no code, the field keeps it and says why
        personalId.setText("90020254321");
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_send_code));
        await("no error on the personal id", () -> findText(personalId, "The personal ID does not match the owner of the number"));
        assertEquals("90020254321", personalId.getInputText());
        assertNull(sentPin("48601000001"));
        assertEquals(View.GONE, code.getVisibility());
        assertFalse(confirm.isEnabled());
        // the owner's: the code comes to the number; a wrong code is refused and the step can't go on
        personalId.setText("85010112345");
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_send_code));
        String sent = await("no code sent", () -> sentPin("48601000001"));
        await("no code field", () -> code.getVisibility() == View.VISIBLE ? code : null);
        // Same wrong-code choice as in the earlier test, so the code can never equal the one sent.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_submit_code));
        await("no error on the code", () -> code.getError() != null ? code.getError() : null);
        assertFalse(confirm.isEnabled());
        // The right code now passes, and next continues to the contact card.
        code.setText(sent);
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_submit_code));
        next(confirm);
        await("no contact card", () -> findText(screen, "Mr Jan Kowalski"));
    }

    /**
     * A device still being paid off is added to the first product under devicesWithEmiContainer.
     * After that, only SIM-only offers may be listed.
     */
    @Test
    public void aServiceWhoseDeviceIsStillPaidOffIsOfferedNoDevice() throws Exception {
        synchronized (server.getData()) {
            JsonArray devices = new JsonArray();
            JsonObject device = new JsonObject();
            device.addProperty("id", "emi-1");
            device.addProperty("name", "Tablet 64 GB");
            devices.add(device);
            server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject()
                    .add("devicesWithEmiContainer", devices);
        }
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        assertFalse(texts(screen), texts(screen).contains("with phone"));
        assertTrue(texts(screen), texts(screen).contains("Max 24 months, SIM only"));
    }

    // ---- the way there

    /**
     * An offer with an upfront price, taken through its steps to the consents; continuing them opens
     * the upfront payment, whose continue waits for the order's lead and the stored card.
     */
    private Activity payingUpfront() throws InterruptedException {
        // Adds an upfront price of 99.0 PLN to the third offer of the mobile contract, the
        // SIM-only offer picked below, as the breakdown text at the next step shows.
        synchronized (server.getData()) {
            JsonObject upfront = new JsonObject();
            upfront.addProperty("amount", 99.0);
            upfront.addProperty("currency", "PLN");
            server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonObject("prolongationOffers")
                    .getAsJsonArray("svc-mobile").get(2).getAsJsonObject().getAsJsonObject("prices").add("upfront", upfront);
        }
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        await("no offers", () -> find(screen, PlanItemView.class));
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        pick(screen, "Start 12 months, SIM only");
        next(confirm);
        // The breakdown joins the monthly part and the upfront part with a comma.
        await("no price breakdown", () -> findText(screen, price(29.0) + " a month for 12 months, " + price(99.0) + " upfront"));
        next(confirm);
        identify(await("no identity card", () -> (IdentityConfirmationView) find(screen, IdentityConfirmationView.class)), confirm);
        await("no contact card", () -> findText(screen, "Mr Jan Kowalski"));
        next(confirm);
        ConsentsCardView consents = await("no consents card", () -> (ConsentsCardView) find(screen, ConsentsCardView.class));
        touch(find(consents, CheckBox.class));
        // With an upfront price, continuing from the consents opens the upfront payment card
        // instead of placing the order.
        next(confirm);
        View upfront = await("no upfront payment card", () -> find(screen, UpfrontPaymentMethodView.class));
        // the offer paid for, by its name
        assertTrue(texts(upfront), texts(upfront).contains("Start 12 months, SIM only"));
        // no order before the payment
        assertEquals(0, customer().getAsJsonArray("prolongationOrders").size());
        // Confirm waits on the order's lead and the stored card, so the test waits until it is
        // enabled.
        await("the order can't be paid", () -> confirm.isEnabled() ? confirm : null);
        // the stored card it is paid with, by its name and last digits, with its change's word
        assertTrue(texts(upfront), texts(upfront).contains("Visa\n\u2022\u2022 42\n"));
        TextView change = upfront.findViewById(R.id.change_action);
        // isShown only checks visibility up the view tree, so the height check also rules out a
        // change action laid out with no size.
        assertTrue("no change shown", change.isShown() && change.getHeight() > 0);
        assertEquals("Change", change.getText().toString());
        return buy;
    }

    /** The owner's identity: their personal id, then the code the stand-in sent to the number; then on. */
    private void identify(IdentityConfirmationView identity, Button confirm) throws InterruptedException {
        // The first form field is the personal id and the second the code; fields returns them in
        // layout order.
        fields(identity).get(0).setText("85010112345");
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_send_code));
        String sent = await("no code sent", () -> sentPin("48601000001"));
        await("no code field", () -> fields(identity).get(1).getVisibility() == View.VISIBLE ? identity : null);
        fields(identity).get(1).setText(sent);
        tap(identity, RuntimeEnvironment.getApplication().getString(R.string.cp_submit_code));
        next(confirm);
    }

    /** The form fields of the card, in order. */
    private static java.util.List<AppEditText> fields(View view) {
        // Depth-first, in layout order. An AppEditText is added whole and its own children are not
        // searched, so each field appears once.
        java.util.List<AppEditText> fields = new java.util.ArrayList<>();
        if (view instanceof AppEditText) {
            fields.add((AppEditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
            }
        }
        return fields;
    }

    /** The code the stand-in sent to the number (its SMS). */
    @SuppressWarnings("unchecked")
    private String sentPin(String number) {
        try {
            // Reads the server's private sentPins map by reflection, keyed by number. The lookup
            // gives null until a code has been sent to that number.
            java.lang.reflect.Field pins = BackendServer.class.getDeclaredField("sentPins");
            pins.setAccessible(true);
            // The map is read under the data lock the other readers in this class take.
            synchronized (server.getData()) {
                return ((java.util.Map<String, String>) pins.get(server)).get(number);
            }
        } catch (ReflectiveOperationException e) {
            // Turns a missing or unreadable field into a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** The first started screen of that type, of those the activity started. */
    private static Intent awaitStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // Each poll drains the queue of started intents and returns the first of the wanted type.
        // Intents of other types are consumed and can't be read again.
        return await("no " + type.getSimpleName() + " opened", () -> {
            for (Intent next = Shadows.shadowOf(from).getNextStartedActivity(); next != null; next = Shadows.shadowOf(from).getNextStartedActivity()) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** Taps the offer's row on the bundle card (the rows ignore a tap within a moment of the last one: the moment passes first). */
    private static void pick(View screen, String offer) throws InterruptedException {
        // The rows ignore a tap too soon after the last one, so two seconds of looper time pass
        // first; idle afterwards lets the next card load.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(screen, offer);
        idle();
    }

    /** Continues the current card, once it can. */
    private static void next(Button confirm) throws InterruptedException {
        // Waits until the current card allows continuing, touches confirm, then lets a second pass
        // for the backend and the next card.
        touch(await("the card can't continue", () -> confirm.isEnabled() ? confirm : null));
        idle();
    }

    /** The launcher, the sign-in, More, My services, the mobile service, its plan and the plan's prolongation. */
    private Activity openProlongation() throws InterruptedException {
        // The app must be pointed at this server before sign-in, or the flow would talk to another
        // backend.
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        FragmentActivity service = (FragmentActivity) HomeGatewayJobsTest.openService(home, "My phone");
        tap(service.getWindow().getDecorView(), "Your plan");
        // The entry may sit in a sheet rather than the screen itself, so shown also searches the
        // fragments' views.
        View prolong = await("no prolongation offered", () -> shown(service, "Prolong your contract"));
        // Lets the sheet settle before the entry is touched.
        idle();
        touch(prolong);
        Activity buy = follow(service);
        assertEquals(BuyContractActivity.class, buy.getClass());
        return buy;
    }

    /** The cart summary sheet, once it shows the text. */
    private static Fragment sheetShowing(FragmentActivity activity, String text) {
        // Starts the search at the activity's top-level fragments.
        return sheetShowing(activity.getSupportFragmentManager().getFragments(), text);
    }

    /**
     * Recurses into child fragment managers, and only for added fragments, because
     * getChildFragmentManager throws on a fragment that isn't attached.
     */
    private static Fragment sheetShowing(java.util.List<Fragment> fragments, String text) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof CartSummaryDetailFragment && fragment.getView() != null && findText(fragment.getView(), text) != null) {
                return fragment;
            }
            Fragment child = fragment.isAdded() ? sheetShowing(fragment.getChildFragmentManager().getFragments(), text) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The view that shows the text on the screen or in one of its sheets. */
    private static View shown(FragmentActivity activity, String text) {
        // The decor view is tried first. A fragment shown in its own dialog window has its view
        // outside the decor, so each top-level fragment's view is tried next.
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view != null) {
            return view;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && (view = findText(fragment.getView(), text)) != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * A deep copy taken under the data lock, so the assertions read a snapshot the server's
     * threads can't change.
     */
    private JsonObject customer() {
        synchronized (server.getData()) {
            return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().deepCopy();
        }
    }

    /** An amount in złoty, as the app shows it. */
    private static String price(double amount) {
        // Uses the app's own formatter, so the expected strings match the shown amounts character
        // for character.
        return AmountFormatter2.format(amount, "PLN").toString();
    }

    /** The text of the view's text views, in order. */
    private static String texts(View view) {
        // A TextView, including a Button or EditText, gives its text and a newline without looking
        // inside. A ViewGroup joins its children's texts in order, and any other view gives an
        // empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** A second goes by (the backend answers, the sheets' animations run). */
    private static void idle() throws InterruptedException {
        // Ten rounds of 100 ms real sleep plus 100 ms of looper time, a second in all. The sleep
        // lets the backend's threads answer, and the looper time runs the posted callbacks and
        // animations.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}

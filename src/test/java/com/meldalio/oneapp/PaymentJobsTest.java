/*
 * Drives the app's payment and top-up screens under Robolectric against a local backend server,
 * and checks both what the screens show and what that server's JSON data holds afterwards. Each
 * test starts a fresh server in startBackend, points the app at it, walks the UI through the
 * shared helpers (sign-in, a tab, a screen that the previous one started), and then reads the
 * server's data through customer, bill, otherBill and credit to see whether money, points or
 * status changed. Static switches on AccountEndpoints and WalletClient decide whether payments go
 * through and whether the wallet can pay. stop resets them after each test, so every test starts
 * with payments refused and the wallet not ready.
 */
package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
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
import com.google.zxing.client.android.Intents;
import com.meldalio.oneapp.billing.components.EnterIdentification.EnterMobilePhoneNumberActivity;
import com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity;
import com.meldalio.oneapp.billing.components.billdetails.BillDetailsActivity;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.payment.components.loyaltypayment.LoyaltyPointsPaymentActivity;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;
import com.meldalio.oneapp.payment.components.paymentsuccess.PaymentSuccessActivity;
import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;
import com.meldalio.oneapp.payment.components.recurringcard.RecurringCardView;
import com.meldalio.oneapp.payment.components.selectamount.element.TopUpAmountListItem;
import com.meldalio.oneapp.payment.components.selectamount.element.VoucherListItem;
import com.meldalio.oneapp.payment.components.topupsummarycard.TopupSummaryCard;

import app.stub.backend.AccountEndpoints;
import app.stub.backend.BackendServer;
import app.ui.AmountFormatter2;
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
import app.ui.PointsFormatter;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.UserRole;
import app.ui.WalletClient;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The payment jobs of a signed-in customer against the stand-in backend: paying the unpaid bills
 * of a billing account, and topping up a prepaid number from the top-up tab with the stored card
 * (declined by the stand-in unless the test lets payments through), its past and recurring
 * top-ups; buying an add-on of a service from its add-ons.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Application context from Robolectric, used for plain resource strings such as the pay button
     * label. Screen texts that the app translates go through text() instead.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Server for the current test. Its getData() object is the live state that the backend answers
     * from, so the assertions read it after UI actions to see their effect.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        // Port 0 lets the system pick a free port, and the resulting base URL is handed to the app
        // so that its API calls reach this server.
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
    }

    @After
    public void stop() {
        // These switches are static and outlive a test, so they are put back to refusing payments
        // and wallet not ready before the next test runs.
        AccountEndpoints.acceptPayments(false);
        WalletClient.setReadyToPay(false);
        server.stop();
    }

    @Test
    public void payingTheBillIsDeclinedByTheStandInAndThePaymentErrorScreenTellsOfIt() throws Exception {
        // No test here turns acceptPayments on, so the payment made by openPayBill is refused,
        // which stop() guarantees for every test.
        Activity pay = openPayBill();
        // a private customer's payment asks for no company receipt
        assertNull(pay.findViewById(R.id.company_receipt_name));
        // awaitStarted takes the error screen's intent out of the payment's started activities,
        // and start then launches it so its views can be checked.
        Activity error = start(awaitStarted(pay, PaymentFeedbackErrorActivity.class));
        assertNotNull(findText(root(error), text(R.string.payment_error_declined)));
        assertNotNull(findContaining(root(error), "bill-2026-11"));
        // A refused payment must leave the backend's bill unchanged.
        assertEquals("UNPAID", bill("bill-2026-11").get("status").getAsString());
        // try again: back to the payment
        tap(root(error), text(R.string.payment_error_retry));
        // Retrying closes the error screen with RESULT_OK, which leaves the payment screen
        // underneath to take over.
        assertTrue(error.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(error).getResultCode());
    }

    @Test
    public void aPaidBillTurnsPaidAndThePaymentSuccessScreenShowsWhatWasPaid() throws Exception {
        AccountEndpoints.acceptPayments(true);
        Activity pay = openPayBill();
        Activity success = start(awaitStarted(pay, PaymentSuccessActivity.class));
        // The payment screen finishes itself once success is shown, so back does not return to a
        // paid form.
        assertTrue(pay.isFinishing());
        assertEquals("PAID", bill("bill-2026-11").get("status").getAsString());
        JsonObject total = bill("bill-2026-11").getAsJsonObject("totalAmount");
        // The expected summary is built the way the app builds it: the bill's total value and unit
        // from the backend, formatted by AmountFormatter2, then placed into the
        // payment_summary_simple translation.
        String paid = AmountFormatter2.format(total.get("value").getAsFloat(), total.get("unit").getAsString()).toString();
        assertNotNull(findText(root(success), ((CoreComponent) ComponentProvider.get()).getTranslator().getFormattedTranslation(R.string.payment_summary_simple, paid).toString()));
        // The method line shows the stored (tokenized) card, which is the method openPayBill pays
        // with.
        assertNotNull(findText(root(success), text(R.string.payment_method_tokenized_card)));
        tap(root(success), text(R.string.payment_success_done));
        assertTrue(success.isFinishing());
    }

    @Test
    public void theBillIsPaidByBankTransferWithThePaymentOrderOfTheBackend() throws Exception {
        Activity pay = openPayBillScreen();
        pickMethod(pay, text(R.string.payment_method_bank_account_transfer));
        View transfer = pay.findViewById(R.id.bank_transfer_container);
        JsonObject total = bill("bill-2026-11").getAsJsonObject("totalAmount");
        // The payment order the app shows carries the bill's id in upper case, taken from the
        // backend's answer, so waiting for it proves that the order was loaded.
        await("no payment order shown", () -> findContaining(transfer, "BILL-2026-11"));
        assertNotNull(findContaining(transfer, BillingJobsTest.money(total)));
        // A transfer is made outside the app, so the continue button is hidden rather than only
        // disabled.
        assertEquals(View.GONE, pay.findViewById(R.id.continue_button).getVisibility());
        tap(transfer, text(R.string.bank_transfer_details));
        // The account number to transfer to comes from the server's bankTransferAccount entry, and
        // the details section must show it once expanded.
        assertNotNull(findContaining(transfer, server.getData().getAsJsonObject("bankTransferAccount").get("accountNumber").getAsString()));
        tap(transfer, text(R.string.bank_transfer_details_action));
        assertNotNull(findText(transfer, text(R.string.bank_transfer_done)));
        // the bill is paid when the transfer arrives, not now
        assertEquals("UNPAID", bill("bill-2026-11").get("status").getAsString());
    }

    @Test
    public void aPaymentLinkGoesToTheAddressTypedAndThePaymentWaitsForIt() throws Exception {
        Activity pay = openPayBillScreen();
        pickMethod(pay, text(R.string.payment_method_pay_by_link));
        View card = await("no pay-by-link card", () -> find(pay.findViewById(R.id.pay_by_link_container), PayByLinkEmailCardView.class));
        assertNotNull(findText(card, text(R.string.pay_by_link_description_default)));
        // an address that is none sends nothing
        ((AppEditText) card.findViewById(R.id.email_field)).setText("jan.kowalski@");
        touch(pay.findViewById(R.id.continue_button));
        // Idling the main looper runs anything that the touch posted, so the absence of
        // paymentLinks below is not merely a race.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(customer().get("paymentLinks"));
        ((AppEditText) card.findViewById(R.id.email_field)).setText("jan.kowalski@example.com");
        touch(pay.findViewById(R.id.continue_button));
        // The pending state of a link payment is shown on the same feedback activity that shows
        // errors, with a pending status text.
        Activity status = start(awaitStarted(pay, PaymentFeedbackErrorActivity.class));
        assertNotNull(findText(root(status), text(R.string.payment_status_pending)));
        // The backend records a payment link with the typed address and the ids of the bills it
        // covers, here the one unpaid bill.
        JsonObject link = customer().getAsJsonArray("paymentLinks").get(0).getAsJsonObject();
        assertEquals("jan.kowalski@example.com", link.get("email").getAsString());
        assertEquals("bill-2026-11", link.getAsJsonArray("billIds").get(0).getAsString());
        assertEquals("UNPAID", bill("bill-2026-11").get("status").getAsString());
    }

    @Test
    public void aLoyaltyOfferIsPaidWithPointsForTheCustomersNumberAndTheSuccessScreenShowsIt() throws Exception {
        Activity payment = redeemFirstReward();
        View pay = payment.findViewById(R.id.continue_button);
        // The continue button stays disabled until the customer's points have been read. await is
        // handed a supplier that yields null while a condition fails and a value once it holds.
        await("the points were not read", () -> pay.isEnabled() ? Boolean.TRUE : null);
        // The customer's starting balance is 1250 points in the backend data, formatted the way
        // the app formats points.
        assertNotNull(findContaining(root(payment), PointsFormatter.format(1250)));
        touch(pay);
        Activity success = start(awaitStarted(payment, PaymentSuccessActivity.class));
        JsonObject loyalty = customer().getAsJsonObject("loyalty");
        // 1250 minus the first reward's cost of 500 leaves 750, and the history's newest entry
        // records the 500 as a negative change.
        assertEquals(750, loyalty.get("points").getAsInt());
        assertEquals(-500, loyalty.getAsJsonArray("history").get(0).getAsJsonObject().get("points").getAsInt());
        // The success screen names the number that the reward went to, in digits only.
        assertNotNull(findContaining(root(success), "48601000001"));
        assertNotNull(findText(root(success), text(R.string.payment_success_title)));
    }

    @Test
    public void pointsThatDoNotCoverTheOfferCanNotPayIt() throws Exception {
        // The change to the shared data object is made under its lock, the same object the backend
        // answers from.
        synchronized (server.getData()) {
            // 300 points are fewer than the 500 the first reward costs, so the payment screen must
            // refuse it.
            customer().getAsJsonObject("loyalty").addProperty("points", 300);
        }
        Activity payment = redeemFirstReward();
        await("no refusal shown", () -> findText(root(payment), text(R.string.loyalty_payment_not_enough)));
        assertTrue(!payment.findViewById(R.id.continue_button).isEnabled());
        // The refusal leaves the points untouched on the backend.
        assertEquals(300, customer().getAsJsonObject("loyalty").get("points").getAsInt());
    }

    @Test
    public void someoneElsesBillFoundByThePhoneNumberBilledIsPaidForThem() throws Exception {
        AccountEndpoints.acceptPayments(true);
        Activity entry = identifyBy(text(R.string.mobile_phone_number_method));
        assertEquals(EnterMobilePhoneNumberActivity.class, entry.getClass());
        View search = entry.findViewById(R.id.billing_list_button);
        EditText number = entry.findViewById(R.id.phone_number);
        // what is no phone number can't be searched
        number.setText("60x");
        // A letter in the number keeps the search disabled, so nothing is sent.
        assertFalse(search.isEnabled());
        // a number with no unpaid bill: the user is told so, the number as it was searched
        number.setText("601 000 005");
        touch(search);
        follow(entry);
        await("no message shown", () -> ShadowToast.getTextOfLatestToast());
        // The message repeats the searched number normalised: spaces removed and the country
        // prefix added, so "601 000 005" becomes "+48601000005".
        assertEquals("No unpaid bill was found for +48601000005", ShadowToast.getTextOfLatestToast());
        number.setText("602 000 001");
        assertTrue(search.isEnabled());
        touch(search);
        // follow returns the screen that the entry screen opened for the found bill.
        Activity details = follow(entry);
        assertEquals(BillDetailsActivity.class, details.getClass());
        JsonObject bill = otherBill("bill-b2b-2026-10");
        String due = BillingJobsTest.money(bill.getAsJsonObject("totalAmount"));
        // The bill is identified on screen by its formatted total, the same form
        // BillingJobsTest.money produces.
        await("the bill found is not shown", () -> findContaining(root(details), due));
        tap(root(details), context.getString(R.string.pay_button));
        Activity pay = follow(details);
        assertEquals(PayBillActivity.class, pay.getClass());
        View button = pay.findViewById(R.id.continue_button);
        // Pay becomes enabled only once the bill and the stored card have both loaded.
        await("the bill and the card did not load", () -> button.isEnabled() ? Boolean.TRUE : null);
        assertNotNull(findContaining(root(pay), due));
        touch(button);
        // Payments are accepted here, so the payment reaches the success screen.
        start(awaitStarted(pay, com.meldalio.oneapp.payment.components.paymentsuccess.PaymentSuccessActivity.class));
        // the oldest unpaid bill of the number is paid, the next one and the customer's own stay
        assertEquals("PAID", otherBill("bill-b2b-2026-10").get("status").getAsString());
        assertEquals("UNPAID", otherBill("bill-b2b-2026-11").get("status").getAsString());
        assertEquals("UNPAID", bill("bill-2026-11").get("status").getAsString());
    }

    @Test
    public void aScannedBarcodeOpensTheBillItIsPrintedOn() throws Exception {
        Activity scanner = identifyBy(text(R.string.barcode_scan_method));
        assertEquals(BarcodeBillScannerActivity.class, scanner.getClass());
        // The camera permission is granted before starting the scan, so the scanner can open the
        // capture screen instead of asking for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(root(scanner), context.getString(R.string.barcode_scanner_start));
        // The scan is started for a result, so the test reads that intent and answers it itself
        // instead of running a camera.
        ShadowActivity.IntentForResult scan = Shadows.shadowOf(scanner).getNextStartedActivityForResult();
        // The scan must go to the journeyapps capture activity, whose result format the answer
        // below imitates.
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.intent.getComponent().getClassName());
        // the scanner hands its code back as zxing's capture screen does
        Shadows.shadowOf(scanner).receiveResult(scan.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, otherBill("bill-b2b-2026-10").get("barcode").getAsString())
                .putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"));
        // The scanned code belongs to the other customer's older bill, and its details open with
        // that bill's total.
        Activity details = follow(scanner);
        String due = BillingJobsTest.money(otherBill("bill-b2b-2026-10").getAsJsonObject("totalAmount"));
        await("the bill of the code is not shown", () -> findContaining(root(details), due));
    }

    @Test
    public void someoneElsesBillIsFoundByTheNumberOfItsBillingAccount() throws Exception {
        // The billing account method reuses the entry screen's phone_number field for the account
        // number.
        Activity entry = identifyBy(text(R.string.billing_account_number_method));
        // the number the app shows for the account (ba-b2b-1)
        ((EditText) entry.findViewById(R.id.phone_number)).setText("5250001111");
        touch(entry.findViewById(R.id.billing_list_button));
        // The account's details screen shows the account's oldest unpaid bill, identified by its
        // formatted total.
        Activity details = follow(entry);
        String due = BillingJobsTest.money(otherBill("bill-b2b-2026-10").getAsJsonObject("totalAmount"));
        await("the account's oldest unpaid bill is not shown", () -> findContaining(root(details), due));
    }

    @Test
    public void aBillingAccountNumberWithoutAnUnpaidBillFindsNothing() throws Exception {
        Activity entry = identifyBy(text(R.string.billing_account_number_method));
        View search = entry.findViewById(R.id.billing_list_button);
        // An empty field keeps the search disabled.
        assertFalse(search.isEnabled());
        ((EditText) entry.findViewById(R.id.phone_number)).setText("6760002222");
        touch(search);
        Activity details = follow(entry);
        // the backend finds no bill: the user is told so on the bill's screen, which offers no payment
        await("no message shown", () -> ShadowToast.getTextOfLatestToast());
        // Here the message carries the account number exactly as typed, with no country prefix,
        // unlike the phone number search.
        assertEquals("No unpaid bill was found for 6760002222", ShadowToast.getTextOfLatestToast());
        // The screen starts nothing further, since there is no bill to pay.
        assertNull(Shadows.shadowOf(details).getNextStartedActivity());
        // The search button on this screen is hidden, so no further search or payment is offered
        // there.
        assertEquals(View.GONE, details.findViewById(R.id.billing_list_button).getVisibility());
    }

    @Test
    public void googlePayIsOfferedOnlyOnceTheWalletSaysItCanPay() throws Exception {
        Activity details = openBillDetails();
        tap(root(details), context.getString(R.string.pay_button));
        Activity pay = follow(details);
        pickMethod(pay, text(R.string.payment_method_tokenized_card));
        // While the wallet has not said it can pay, Google Pay is absent from the method list.
        assertNull(findText(root(pay), text(R.string.payment_method_google_pay)));
        // The wallet's answer is only read when a payment screen opens, so a second payment screen
        // is opened from the same details screen.
        WalletClient.setReadyToPay(true);
        tap(root(details), context.getString(R.string.pay_button));
        Activity again = follow(details);
        pickMethod(again, text(R.string.payment_method_google_pay));
        // Google Pay is no card: the pay button pays with the wallet
        assertEquals(View.GONE, again.findViewById(R.id.bill_card_container).getVisibility());
        AccountEndpoints.acceptPayments(true);
        touch(again.findViewById(R.id.continue_button));
        Activity success = start(awaitStarted(again, PaymentSuccessActivity.class));
        assertNotNull(findText(root(success), text(R.string.payment_method_google_pay)));
        // Payment through the wallet marks the signed-in customer's bill as paid on the backend.
        assertEquals("PAID", bill("bill-2026-11").get("status").getAsString());
    }

    @Test
    public void aBusinessCustomersPaymentTakesTheCompanyReceiptAndKeepsItForTheNextPayment() throws Exception {
        // This sign-in is the business customer, whose payment asks for company receipt details.
        HomeActivity home = signInFromLauncher("anna.nowak", "Haslo123!");
        tap(root(home), text(R.string.menu__bills));
        View page = await("no billing page", () -> find(root(home), ResidentialBillingPage.class));
        // The business customer's bill is opened from the bills page by its formatted total.
        tap(page, BillingJobsTest.money(otherBill("bill-b2b-2026-10").getAsJsonObject("totalAmount")));
        Activity details = follow(home);
        tap(root(details), context.getString(R.string.pay_button));
        Activity pay = follow(details);
        View button = pay.findViewById(R.id.continue_button);
        await("the bill and the card did not load", () -> button.isEnabled() ? Boolean.TRUE : null);
        // Each pair is a view id name and the value typed into it. The ids are resolved by name
        // through getIdentifier, so a renamed id yields 0 and no view.
        String[][] receipt = {{"company_receipt_name", "Nowak Logistyka Sp. z o.o."}, {"company_receipt_vat_id", "PL5250001111"},
                {"company_receipt_street", "Prosta 1"}, {"company_receipt_city", "Warszawa"}, {"company_receipt_zip", "00-001"},
                {"company_receipt_country", "Polska"}, {"company_receipt_email", "faktury@nowak.example"}, {"company_receipt_phone", "48602000001"}};
        // the receipt is empty: nothing is paid and each field says it is required
        AccountEndpoints.acceptPayments(true);
        // The receipt is still empty and payments are accepted, so only validation can stop this
        // payment.
        touch(button);
        // Idling runs the validation posted by the touch before the error messages are looked for.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The window's bounds are the decor view's size. Each required-field message must lie
        // inside them to count as seen.
        Rect window = new Rect(0, 0, root(pay).getWidth(), root(pay).getHeight());
        for (String[] field : receipt) {
            View required = findText(pay.findViewById(context.getResources().getIdentifier(field[0], "id", context.getPackageName())), text(R.string.required_field_message));
            Rect shown = new Rect();
            // A message counts as shown only if it is present, shown, taller than zero and inside
            // the window, so a message that is merely hidden or scrolled out of view fails.
            assertTrue(field[0] + " says nothing", required != null && required.isShown() && required.getHeight() > 0
                    && required.getGlobalVisibleRect(shown) && window.contains(shown));
        }
        // no payment under way (its progress disables Pay) and the bill unpaid
        assertTrue(button.isEnabled());
        // No screen was started and the bill stays unpaid, so the refused attempt sent nothing.
        assertNull(Shadows.shadowOf(pay).getNextStartedActivity());
        assertEquals("UNPAID", otherBill("bill-b2b-2026-10").get("status").getAsString());
        for (String[] field : receipt) {
            ((AppEditText) pay.findViewById(context.getResources().getIdentifier(field[0], "id", context.getPackageName()))).setText(field[1]);
        }
        // Idling lets the typed values settle and any posted validation run before Pay is touched
        // again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(button);
        start(awaitStarted(pay, PaymentSuccessActivity.class));
        // With the receipt filled in, the payment goes through and the bill turns paid.
        assertEquals("PAID", otherBill("bill-b2b-2026-10").get("status").getAsString());
        // the next payment shows the company's details again
        tap(root(details), context.getString(R.string.pay_button));
        Activity next = follow(details);
        assertEquals("Nowak Logistyka Sp. z o.o.", ((AppEditText) next.findViewById(R.id.company_receipt_name)).getValue());
        assertEquals("Warszawa", ((AppEditText) next.findViewById(R.id.company_receipt_city)).getValue());
    }

    @Test
    public void toppingUpByCardFromTheTopUpTabIsDeclinedByTheStandInAndTheRefusalShows() throws Exception {
        // The prepaid line's credit is read from the backend before anything happens.
        double before = credit();
        Activity topUp = topUpFromTheTab("+48 601 000 002");
        payFirstAmount(topUp);
        // shown() yields the message view only once it is visible and has text, so await keeps
        // waiting through an empty or hidden message.
        TextView message = await("no answer shown", () -> shown(topUp.findViewById(R.id.message)));
        assertEquals("The payment was declined", message.getText().toString());
        // A refused top-up leaves the credit unchanged within 0.001.
        assertEquals(before, credit(), 0.001);
        // No summary card is added to the container after a refusal.
        assertEquals(0, ((ViewGroup) topUp.findViewById(R.id.topup_summary_container)).getChildCount());
    }

    @Test
    public void aPaidTopUpRaisesTheCreditShowsItsSummaryAndJoinsTheHistory() throws Exception {
        AccountEndpoints.acceptPayments(true);
        double before = credit();
        Activity topUp = topUpFromTheTab("+48 601 000 002");
        // each amount with what the number gets for it
        await("the amounts are not listed", () -> findText(root(topUp), ((CoreComponent) ComponentProvider.get()).getTranslator()
                .getFormattedTranslation(R.string.received_only, "10").toString()));
        payFirstAmount(topUp);
        await("no summary shown", () -> find(topUp.findViewById(R.id.topup_summary_container), TopupSummaryCard.class));
        // The first amount gives 10 of credit, so the balance rises from its earlier value by
        // exactly 10.
        assertEquals(before + 10, credit(), 0.001); // the first amount offered, chosen
        // After this top-up the history holds two entries.
        assertEquals(2, customer().getAsJsonArray("topupHistory").size());
        boolean recipient = false;
        // The typed number "+48 601 000 002" is stored as a frequent recipient in digits only,
        // "48601000002", and any entry may match.
        for (JsonElement element : customer().getAsJsonArray("frequentRecipients")) {
            recipient |= "48601000002".equals(element.getAsJsonObject().get("phoneNumber").getAsString());
        }
        assertTrue(recipient);
    }

    @Test
    public void aVoucherTopsTheNumberUpByItsValueOnce() throws Exception {
        double before = credit();
        Activity topUp = topUpFromTheTab("+48 601 000 002");
        // The voucher entry is one of the items in the amount container.
        View voucher = await("no voucher entry", () -> find(topUp.findViewById(R.id.amount_container), VoucherListItem.class));
        redeem(voucher, "1111222233334444");
        // its value, in the currency of the number's credit
        String value = AmountFormatter2.format(25.0, "PLN").toString();
        await("the voucher was not redeemed", () -> findContaining(voucher,
                ((CoreComponent) ComponentProvider.get()).getTranslator().getFormattedTranslation(R.string.voucher_redeemed, value, "").toString().trim()));
        assertEquals(before + 25, credit(), 0.001);
        // The backend marks the first voucher as used.
        assertTrue(server.getData().getAsJsonArray("vouchers").get(0).getAsJsonObject().get("used").getAsBoolean());
        // a voucher is used once
        redeem(voucher, "1111222233334444");
        // Redeeming the same code again is refused as invalid, and the credit stays at plus 25.
        await("the used voucher was not refused", () -> findText(voucher, text(R.string.voucher_code_invalid)));
        assertEquals(before + 25, credit(), 0.001);
    }

    @Test
    public void anEmptyVoucherCodeIsRefusedBeforeAnythingIsSent() throws Exception {
        double before = credit();
        Activity topUp = topUpFromTheTab("+48 601 000 002");
        View voucher = await("no voucher entry", () -> find(topUp.findViewById(R.id.amount_container), VoucherListItem.class));
        // A code of spaces counts as missing, so the app refuses it and sends nothing, leaving the
        // credit as it was.
        redeem(voucher, "  ");
        assertNotNull(findText(voucher, text(R.string.voucher_code_missing)));
        assertEquals(before, credit(), 0.001);
    }

    @Test
    public void aNumberThatIsNoPhoneNumberOpensNoTopUp() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        EditText number = await("no number field", () -> (EditText) find(root(home), EditText.class));
        // "12" is too short to be a phone number, so tapping top-up shows an error instead of
        // opening anything.
        number.setText("12");
        tap(root(home), text(R.string.top_up_title));
        assertNotNull(findText(root(home), text(R.string.top_up_number_invalid)));
        assertEquals(View.VISIBLE, findText(root(home), text(R.string.top_up_number_invalid)).getVisibility());
        // No top-up screen was started by the refused number.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPastTopUpShowsItsDetailsAndRepeatingItChoosesItsAmount() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        // The past top-up row is found by the number it went to, written with spaces.
        TextView row = await("no past top-up", () -> findContaining(home.findViewById(R.id.history_container), "+48 601 000 002"));
        // its date reads as the app's dates do
        assertTrue(row.getText().toString(), row.getText().toString().endsWith("  01.02.2026"));
        touch(row);
        Activity details = follow(home);
        // its date and how it was paid, as the top-up history shows them
        await("no details", () -> findContaining(root(details), "01.02.2026"));
        // The details name the payment card as the way the top-up was paid.
        assertNotNull(findContaining(root(details), text(R.string.topup_history_payment_card)));
        tap(root(details), text(R.string.top_up_repeat));
        Activity topUp = follow(details);
        View pay = topUp.findViewById(R.id.continue_button);
        // Repeating a past top-up preselects its amount, so Pay becomes enabled without choosing
        // anything.
        await("the repeated amount was not chosen", () -> pay.isEnabled() ? Boolean.TRUE : null);
        AccountEndpoints.acceptPayments(true);
        double before = credit();
        touch(pay);
        await("no summary shown", () -> find(topUp.findViewById(R.id.topup_summary_container), TopupSummaryCard.class));
        // The repeated top-up's amount is 25, so the credit rises by 25.
        assertEquals(before + 25, credit(), 0.001);
    }

    @Test
    public void aRecurringTopUpShowsItsDetailsAndItsSwitchStopsIt() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        RecurringCardView card = await("no recurring top-up", () -> (RecurringCardView) find(root(home), RecurringCardView.class));
        // how often in words; from when as the top-up details give a date, and the card it is paid with by its name
        assertNotNull(findContaining(card, "  Monthly"));
        tap(card, text(R.string.top_up_recurring_details));
        // The expanded details give the start date and the card name.
        await("no details", () -> findText(card, "Since 05.01.2026, paid with Visa"));
        touch(card.findViewById(R.id.recurring_switch));
        // Switching the card off removes the recurring top-up from the backend, so the list ends
        // empty.
        await("the recurring top-up was not stopped", () -> customer().getAsJsonArray("recurringTopups").size() == 0 ? Boolean.TRUE : null);
    }

    @Test
    public void aLoanTopsTheServiceUpFromItsFrequentRecipientRowAndStaysOwed() throws Exception {
        // The credit is read before sign-in, since nothing before the loan changes it.
        double before = credit();
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        Activity topUp = topUpOfTheRecipient(home);
        ViewGroup loans = awaitLoans(topUp);
        View pay = topUp.findViewById(R.id.continue_button);
        // Pay stays disabled until a loan row is chosen.
        assertFalse(pay.isEnabled());
        touch(loans.getChildAt(0));
        await("the loan was not chosen", () -> pay.isEnabled() ? Boolean.TRUE : null);
        // The chosen loan's line shows an amount of 5.00 and a fee of 0.50 in PLN through the
        // app's fee format.
        assertNotNull(findContaining(root(topUp), ((CoreComponent) ComponentProvider.get()).getTranslator().getFormattedTranslation(
                R.string.juvo_loan_service_fee_format, AmountFormatter2.format(5.0, "PLN"), AmountFormatter2.format(0.5, "PLN")).toString()));
        touch(pay);
        await("no summary shown", () -> find(topUp.findViewById(R.id.topup_summary_container), TopupSummaryCard.class));
        assertNotNull(findContaining(topUp.findViewById(R.id.topup_summary_container), "Loan of 5.00 PLN received"));
        // The credit rises by the loan's 5, not reduced by the fee.
        assertEquals(before + 5, credit(), 0.001);
        // The loan is recorded on the prepaid product: its current loan id and a newest history
        // entry saying it was taken.
        JsonObject prepaid = byId(customer().getAsJsonArray("products"), "svc-prepaid");
        assertEquals("loan-5", prepaid.getAsJsonObject("juvoLoan").get("id").getAsString());
        assertEquals("Loan taken", prepaid.getAsJsonArray("juvoHistory").get(0).getAsJsonObject().get("subject").getAsString());
        // The loan also counts as a top-up, leaving two history entries.
        assertEquals(2, customer().getAsJsonArray("topupHistory").size());
    }

    @Test
    public void aLoanIsOfferedOnlyAsTheCreditCheckAllowsIt() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        Activity topUp = topUpOfTheRecipient(home);
        ViewGroup loans = awaitLoans(topUp);
        // the larger loan needs a better credit score than the service has: it says so and can't be chosen
        View tooLarge = loans.getChildAt(1);
        // The first row states the service's credit score; the second states the score its larger
        // loan needs.
        assertNotNull(findContaining(loans.getChildAt(0), "10.0 points"));
        assertNotNull(findContaining(tooLarge, "A credit score of 500 is needed"));
        touch(tooLarge);
        // Idling after touching the refused row proves that Pay stays disabled, not just that it
        // has not changed yet.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(topUp.findViewById(R.id.continue_button).isEnabled());
        // the first loan taken and not paid back: the card tells why and no loan can be taken
        touch(loans.getChildAt(0));
        View pay = topUp.findViewById(R.id.continue_button);
        await("the loan was not chosen", () -> pay.isEnabled() ? Boolean.TRUE : null);
        touch(pay);
        await("no summary shown", () -> find(topUp.findViewById(R.id.topup_summary_container), TopupSummaryCard.class));
        // The first top-up screen is closed and a new one opened, so the loans are loaded again
        // after the loan was taken.
        topUp.finish();
        Activity again = topUpOfTheRecipient(home);
        ViewGroup none = awaitLoans(again);
        assertNotNull(findContaining(root(again), "Pay back the loan taken before borrowing again."));
        // With a loan still owed, every loan row's radio button is disabled.
        for (int i = 0; i < none.getChildCount(); i++) {
            assertFalse(none.getChildAt(i).findViewById(R.id.radio_button).isEnabled());
        }
    }

    /** The top-up tab's frequent recipient (the customer's prepaid line) tapped: its top-up. */
    private static Activity topUpOfTheRecipient(HomeActivity home) throws InterruptedException {
        tap(root(home), text(R.string.menu__topup));
        // The recipient row shows the number in digits only.
        View recipient = await("no frequent recipient", () -> findText(root(home), "48601000002"));
        touch(recipient);
        // follow returns the top-up screen that tapping the recipient opened.
        return follow(home);
    }

    /** The rows of the top-up's loan card, once its loans are there. */
    private static ViewGroup awaitLoans(Activity topUp) throws InterruptedException {
        View card = await("no loan card", () -> find(topUp.findViewById(R.id.amount_container), JuvoPaymentMethodView.class));
        ViewGroup rows = card.findViewById(R.id.juvoLoanItemContainer);
        // The loan card counts as ready only when it holds exactly two rows, and the tests index
        // both.
        return await("no loans listed", () -> rows.getChildCount() == 2 ? rows : null);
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
        Activity pay = openPayBillScreen();
        View button = pay.findViewById(R.id.continue_button);
        // Pay may be enabled before the bill items arrive, so the wait also needs at least one row
        // in item_container.
        await("the bills and the card did not load", () -> button.isEnabled()
                && ((ViewGroup) pay.findViewById(R.id.item_container)).getChildCount() > 0 ? Boolean.TRUE : null);
        // The returned screen is the one whose started activities awaitStarted then inspects.
        touch(button);
        return pay;
    }

    /** The payment method of that label picked on the payment's method choice, once the methods are there. */
    private static void pickMethod(Activity pay, String label) throws InterruptedException {
        View selector = await("no payment methods", () -> find(root(pay), PaymentMethodSelectorView.class));
        // The methods count as loaded once the selector has a second child that holds rows.
        await("the payment methods did not load", () -> ((ViewGroup) selector).getChildCount() > 1
                && ((ViewGroup) ((ViewGroup) selector).getChildAt(1)).getChildCount() > 0 ? Boolean.TRUE : null);
        // The selector's first child is touched before the label is tapped, and the label must be
        // reachable after that touch.
        touch(((ViewGroup) selector).getChildAt(0));
        tap(selector, label);
    }

    /** Launcher, sign-in, the bills tab, the unpaid bill's details and their pay button: its payment screen. */
    private Activity openPayBillScreen() throws InterruptedException {
        Activity details = openBillDetails();
        tap(root(details), context.getString(R.string.pay_button));
        // follow returns the payment screen that the pay button opened.
        return follow(details);
    }

    /** Launcher, sign-in, the bills tab: the unpaid bill's details. */
    private Activity openBillDetails() throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__bills));
        View page = await("no billing page", () -> find(root(home), ResidentialBillingPage.class));
        // The unpaid bill is tapped by its formatted total, so that text must be the one the bills
        // page shows for it.
        tap(page, BillingJobsTest.money(bill("bill-2026-11").getAsJsonObject("totalAmount")));
        return follow(home);
    }

    /**
     * Launcher, sign-in, More, Loyalty, the first offer and its redemption: the payment of its
     * points for the customer's first number.
     */
    private Activity redeemFirstReward() throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__more));
        tap(root(home), text(R.string.menu__loyalty));
        Activity loyalty = follow(home);
        // The first reward's name is read from the backend, so the test follows the data rather
        // than a fixed name.
        String reward = customer().getAsJsonObject("loyalty").getAsJsonArray("rewards").get(0).getAsJsonObject().get("name").getAsString();
        tap(root(loyalty), reward);
        Activity offer = follow(loyalty);
        await("the offer is not shown", () -> findText(root(offer), reward));
        // Tapping the reward's name on the offer screen redeems it and opens the points payment.
        tap(root(offer), reward);
        Activity payment = follow(offer);
        assertEquals(LoyaltyPointsPaymentActivity.class, payment.getClass());
        return payment;
    }

    /**
     * Launcher, sign-in, the bills tab, paying someone else's bill, the way of identifying it chosen
     * and continued: that way's screen.
     */
    private Activity identifyBy(String method) throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__bills));
        View page = await("no billing page", () -> find(root(home), ResidentialBillingPage.class));
        tap(page, text(R.string.pay_for_other_bills_title));
        Activity methods = follow(home);
        // The chosen method is tapped first and Continue second; the method's screen is what
        // Continue opens.
        tap(root(methods), method);
        tap(root(methods), text(R.string.pay_for_other_continue));
        return follow(methods);
    }

    /** A bill of the other customer (the business customer). */
    private JsonObject otherBill(String id) {
        // The business customer is the second entry in the server's customers array.
        return byId(server.getData().getAsJsonArray("customers").get(1).getAsJsonObject().getAsJsonArray("bills"), id);
    }

    /** Launcher, sign-in, the top-up tab, the number typed in: its top-up. */
    private Activity topUpFromTheTab(String number) throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(root(home), text(R.string.menu__topup));
        // The number field is the first EditText found under the home screen's views.
        EditText field = await("no number field", () -> (EditText) find(root(home), EditText.class));
        field.setText(number);
        tap(root(home), text(R.string.top_up_title));
        return follow(home);
    }

    /** The code typed into the voucher entry and redeemed. */
    private static void redeem(View voucher, String code) {
        ((EditText) voucher.findViewById(R.id.voucher_code)).setText(code);
        // Idling lets the redeem request and its answer be handled before the caller checks the
        // result.
        touch(voucher.findViewById(R.id.redeem_button));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first amount chosen once the amounts and the card are there, and paid. */
    private static void payFirstAmount(Activity topUp) throws InterruptedException {
        // The first amount item in the container is chosen.
        View amount = await("no amount listed", () -> find(topUp.findViewById(R.id.amount_container), TopUpAmountListItem.class));
        touch(amount);
        View pay = topUp.findViewById(R.id.continue_button);
        // Pay becomes enabled only when the amount is chosen and the card has loaded.
        await("the amount and the card are not ready", () -> pay.isEnabled() ? Boolean.TRUE : null);
        touch(pay);
    }

    /** The screen of the type the activity opened (among those it opened), once it did. */
    private static Intent awaitStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        return await("no " + type.getSimpleName() + " opened", () -> {
            // Each call drains the queue of started intents, so intents of other types are
            // consumed and not seen by later calls.
            for (Intent next = Shadows.shadowOf(from).getNextStartedActivity(); next != null; next = Shadows.shadowOf(from).getNextStartedActivity()) {
                // Intents are matched by the target's class name against the wanted type's full
                // name.
                if (type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** The first text view under view whose text holds the part. */
    private static TextView findContaining(View view, String part) {
        // The search is depth first and checks the view itself before its children, so the
        // outermost and earliest matching text view wins.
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
        // The decor view holds every view of the window, so searches from it cover the whole
        // screen.
        return activity.getWindow().getDecorView();
    }

    private static String text(int id) {
        // Texts come from the app's translator rather than from resources, so they match what the
        // app shows.
        return ((CoreComponent) ComponentProvider.get()).getTranslator().getTranslationString(id);
    }

    private JsonObject customer() {
        // The signed-in customer of most tests is the first entry in the customers array.
        return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private JsonObject bill(String id) {
        return byId(customer().getAsJsonArray("bills"), id);
    }

    /**
     * Returns null when no item has the id, so a caller that chains a call on the result fails
     * with a NullPointerException.
     */
    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement element : items) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Credit is the remaining value of the CREDIT balance of the product with id svc-prepaid.
     */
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
        // A missing prepaid product or credit balance fails the test rather than reading as zero.
        throw new AssertionError("no credit");
    }

    private static TextView shown(TextView view) {
        // Returns null while the view is hidden or empty, so await keeps waiting until a message
        // is really shown.
        return view.getVisibility() == View.VISIBLE && view.getText().length() > 0 ? view : null;
    }
}

/*
 * Drives the app's billing, payment, e-bill, device-instalment and loyalty screens under
 * Robolectric against a local backend server that each test starts before it runs and stops after.
 * A test usually edits the server's JSON data first, holding that data object's lock, then signs
 * in and walks the screens by tapping visible labels and following the activities each screen
 * starts. At the end it reads the same JSON tree back to check what the app sent to the server.
 * The private lookups (customer, bill, billById, option, device) walk that tree and throw
 * AssertionError when nothing matches. The helpers containing, money, amount and monthLabel build
 * or find the exact text a screen is expected to show. The gateway's acceptance flag lives in
 * AccountEndpoints across tests, so it is switched back off after every test.
 */
package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.await;
import static com.meldalio.oneapp.AppTestSupport.findText;
import static com.meldalio.oneapp.AppTestSupport.follow;
import static com.meldalio.oneapp.AppTestSupport.nextScreen;
import static com.meldalio.oneapp.AppTestSupport.signInFromLauncher;
import static com.meldalio.oneapp.AppTestSupport.tap;
import static com.meldalio.oneapp.AppTestSupport.touch;
import static com.meldalio.oneapp.AppTestSupport.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.billing.components.activateebill.ActivateEbillActivity;
import com.meldalio.oneapp.billing.components.allbillingaccountlisting.BillingAccountListingPage;
import com.meldalio.oneapp.billing.components.billdetails.BillDetailsActivity;
import com.meldalio.oneapp.billing.components.billshistory.BillsHistoryView;
import com.meldalio.oneapp.billing.components.billdocuments.BillDocumentsActivity;
import com.meldalio.oneapp.billing.components.billingdevicelist.BillingDevicesListActivity;
import com.meldalio.oneapp.billing.components.devicedetails.DeviceDetailsActivity;
import com.meldalio.oneapp.billing.components.itemizedbill.ItemizedBillActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.billing.components.subscriptionbillswidget.SubscriptionBillsListActivity;
import com.meldalio.oneapp.billing.components.billingAccountDetail.BillingAccountActivity;
import com.meldalio.oneapp.billing.components.billslist.BillsListActivity;
import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;
import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.loyalty.components.home.LoyaltyActivity;
import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity;
import com.meldalio.oneapp.loyalty.components.loyaltyhistory.LoyaltyHistoryActivity;
import com.meldalio.oneapp.payment.components.loyaltypayment.LoyaltyPointsPaymentActivity;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;
import com.meldalio.oneapp.payment.components.paymentsuccess.PaymentSuccessActivity;
import com.meldalio.oneapp.payment.components.productinstallments.ProductInstallmentsActivity;

import app.stub.backend.AccountEndpoints;
import app.stub.backend.BackendServer;
import app.ui.AmountFormatter2;
import app.ui.CmsDataManagerImpl;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.PointsFormatter;
import app.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The billing jobs from the launcher: the bills tab's billing page and what it leads to, against
 * the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {

    /**
     * The application context resolves the app's string resources, so expected texts are built
     * from the same templates and arguments the screens use rather than copied by hand.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set anew before every test and stopped after it; tests read and change its JSON data
     * directly to arrange and check the backend's state.
     */
    private BackendServer server;

    /**
     * Port 0 lets the server take any free port; useBackend then points the app at that base URL,
     * so every test talks to its own server started from the data file.
     */
    @Before
    public void startBackend() {
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void stopBackend() {
        // The accept flag is static and outlives the server, so it goes back to false here. Tests
        // that expect a decline, such as the declined instalments payment, rely on starting with
        // payments refused.
        AccountEndpoints.acceptPayments(false);
        server.stop();
    }

    /**
     * Both the home shell and the bills tab must be reached through sign-in, so every test of the
     * billing page begins from the launcher.
     */
    @Test
    public void theBillsTabShowsTheUnpaidBillsAndTheMonthsBilled() throws Exception {
        // The server answers requests on its own thread from the same JSON object, so edits are
        // made holding its lock.
        synchronized (server.getData()) {
            // A due date of yesterday means the overdue counter must read exactly 1, which the
            // assertion below checks.
            bill("UNPAID").addProperty("paymentDueDate", new DateTime().minusDays(1).toString("yyyy-MM-dd"));
        }
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        // Looked up again after sign-in so the expected texts come from the same object the server
        // serves.
        JsonObject unpaid = bill("UNPAID");
        // the unpaid bill's row: its account, what is due and, due yesterday, that it is a day overdue
        String due = money(unpaid.getAsJsonObject("totalAmount"));
        await("the unpaid bill is not listed", () -> findText(page, due));
        assertNotNull(findText(page, unpaid.getAsJsonObject("billingAccount").get("name").getAsString()));
        TextView overdue = findText(page, "Days overdue: 1");
        // The view must be laid out and visible, not only present in the hierarchy.
        assertTrue(overdue != null && overdue.isShown() && overdue.getHeight() > 0);
        // the devices card: the one device paid in instalments
        TextView devices = await("the devices are not counted", () -> findText(page, "Devices paid in instalments: 1"));
        assertTrue(devices.isShown() && devices.getHeight() > 0);
        // the paid bills card: the months billed
        await("the months billed are not listed", () -> findText(page, monthLabel(2026, 10)));
        assertNotNull(findText(page, monthLabel(2026, 9)));
    }

    /**
     * Covers the flow from an unpaid bill's row to its details screen, then through the pay button
     * to a payment the gateway accepts.
     */
    @Test
    public void anUnpaidBillOpensItsDetailsAndFromThemItsPayment() throws Exception {
        // Accepted before anything loads, so the only payment made in this test succeeds.
        AccountEndpoints.acceptPayments(true);
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        JsonObject unpaid = bill("UNPAID");
        String due = money(unpaid.getAsJsonObject("totalAmount"));
        // The row is found by its formatted due amount, which must match money() character for
        // character.
        tap(page, due);
        Activity details = follow(home);
        assertEquals(BillDetailsActivity.class, details.getClass());
        View screen = details.getWindow().getDecorView();
        await("the bill's due amount is not shown", () -> containing(screen, due));
        assertNotNull(findText(screen, unpaid.get("title").getAsString()));
        // its dates, issued (2026-11-05) and due (2026-11-20), written as the app writes dates
        TextView dates = containing(screen, context.getString(R.string.bill_details_dates, "05.11.2026", "20.11.2026"));
        assertTrue(dates != null && dates.isShown() && dates.getHeight() > 0);
        tap(screen, context.getString(R.string.pay_button));
        Activity pay = follow(details);
        assertEquals(PayBillActivity.class, pay.getClass());
        // payOn waits until the continue button is enabled, meaning the bill and a card have
        // loaded, before touching it.
        payOn(pay);
        awaitStarted(pay, PaymentSuccessActivity.class);
        // The server's copy of the bill must have changed, which proves the payment request
        // reached the backend and was applied.
        assertEquals("PAID", billById(unpaid.get("id").getAsString()).get("status").getAsString());
    }

    /**
     * More than ten unpaid bills switch the billing page from one row per bill to a single pay-all
     * panel showing the sum.
     */
    @Test
    public void withMoreThanTenBillsDueTheWidgetPaysThemAllForTheirTotal() throws Exception {
        double total;
        synchronized (server.getData()) {
            JsonObject unpaid = bill("UNPAID");
            // Ten copies plus the original make 11 unpaid bills. Only the copies' ids and titles
            // change, so they keep the original's amount.
            for (int i = 1; i <= 10; i++) {
                JsonObject more = unpaid.deepCopy();
                more.addProperty("id", "bill-more-" + i);
                more.addProperty("title", "Extra bill " + i);
                // four of them on the TV account
                if (i > 6) {
                    more.add("billingAccount", bill("PROCESSING").get("billingAccount").deepCopy());
                }
                customer().getAsJsonArray("bills").add(more);
            }
            // Every one of the 11 bills has the original's value. With a value of 50.00, for
            // example, the expected total would be 550.00.
            total = 11 * unpaid.getAsJsonObject("totalAmount").get("value").getAsDouble();
        }
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        // no rows: the pay-all panel with the total of all eleven
        await("the total of all bills is not shown", () -> findText(page, money(amount(total))));
        // No copy's title may appear, because the panel replaces the individual rows.
        assertNull(containing(page, "Extra bill"));
        assertNotNull(findText(page, context.getString(R.string.more_than_ten_bills_info, "20.11.2026")));
        // see all: the bills are on two accounts, which are offered to pick from
        touch(page.findViewById(R.id.see_all_button));
        Activity accounts = follow(home);
        assertEquals(SelectBillingAccountActivity.class, accounts.getClass());
        await("the TV account is not offered", () -> findText(accounts.getWindow().getDecorView(), "Jan Kowalski TV"));
        // The page reference still belongs to the home activity, so pay-all is touched there and
        // the started payment is followed from home.
        touch(page.findViewById(R.id.pay_all_button));
        Activity pay = follow(home);
        assertEquals(PayBillActivity.class, pay.getClass());
        // the payment is for the total the panel showed
        await("the panel's total is not paid", () -> containing(pay.getWindow().getDecorView(), money(amount(total))));
        // Accepted only after checking that the panel's total reached the payment screen.
        AccountEndpoints.acceptPayments(true);
        payOn(pay);
        awaitStarted(pay, PaymentSuccessActivity.class);
        // every bill of both accounts is paid
        for (JsonElement bill : customer().getAsJsonArray("bills")) {
            assertFalse("UNPAID".equals(bill.getAsJsonObject().get("status").getAsString()));
        }
    }

    /**
     * Same eleven bills as above, but all on one account, so see-all can skip the picker.
     */
    @Test
    public void withMoreThanTenBillsDueOnOneAccountSeeAllOpensThatAccountUnderItsName() throws Exception {
        synchronized (server.getData()) {
            // Each copy keeps the original's account and title and differs only in its id.
            for (int i = 1; i <= 10; i++) {
                JsonObject more = bill("UNPAID").deepCopy();
                more.addProperty("id", "bill-more-" + i);
                customer().getAsJsonArray("bills").add(more);
            }
        }
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        await("no pay-all panel", () -> findText(page, context.getString(R.string.more_than_ten_bills_info, "20.11.2026")));
        touch(page.findViewById(R.id.see_all_button));
        Activity account = follow(home);
        // One account means see-all opens that account's screen directly.
        assertEquals(BillingAccountActivity.class, account.getClass());
        TextView title = account.findViewById(R.id.billing_list_title);
        // The screen's title must be the account's name rather than a generic heading.
        assertEquals("Jan Kowalski", title.getText().toString());
        assertTrue(title.isShown() && title.getHeight() > 0);
    }

    /**
     * Opens one month of the paid bills card and checks that its list matches the data exactly,
     * then opens one row.
     */
    @Test
    public void aMonthBilledListsItsPaidBillsAndABillOpensItsDetails() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        tap(page, monthLabel(2026, 10));
        Activity month = follow(home);
        assertEquals(BillsListActivity.class, month.getClass());
        View screen = month.getWindow().getDecorView();
        // the paid bills of October 2026, of every account, and none of another month or state
        for (JsonElement element : customer().getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            boolean listed = "PAID".equals(bill.get("status").getAsString()) && bill.get("billDate").getAsString().startsWith("2026-10");
            if (listed) {
                await(bill.get("title").getAsString() + " is not listed", () -> containing(screen, bill.get("title").getAsString()));
            } else {
                assertNull(containing(screen, bill.get("title").getAsString() + " "));
            }
        }
        // a row's date reads as the app's dates do (2026-10-07)
        TextView row = containing(screen, "TV bill 10/2026");
        // A row holds the title and the date in one text view, separated by a newline. The text is
        // passed as the message, so a failure shows what the row actually said.
        assertTrue(row.getText().toString(), row.getText().toString().endsWith("\n07.10.2026") && row.isShown() && row.getHeight() > 0);
        tap(screen, row.getText().toString());
        // nextScreen only reads the intent that would start the details screen, so its class and
        // extra can be checked before it is started by hand.
        Intent details = nextScreen(month);
        assertEquals(BillDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the bill's id under this extra key.
        assertEquals("bill-tv-2026-10", details.getStringExtra("BillDetailsActivity.BillId"));
        // the bill is paid: nothing is due on it, and it offers no payment
        Activity bill = AppTestSupport.start(details);
        View billScreen = bill.getWindow().getDecorView();
        await("the bill is not shown", () -> findText(billScreen, "TV bill 10/2026"));
        // A paid bill shows a due amount formatted from zero.
        assertNotNull(findText(billScreen, context.getString(R.string.bill_details_due, money(amount(0)))));
        // The pay button is gone for a bill with nothing due.
        assertEquals(View.GONE, bill.findViewById(R.id.billing_list_button).getVisibility());
    }

    /**
     * A bill in the processing state still has a row on the billing page and opens like any other.
     */
    @Test
    public void aBillBeingProcessedIsListedAndOpensItsDetails() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        JsonObject processing = bill("PROCESSING");
        // Returns the row found, so its full text can be tapped afterwards.
        TextView row = await("the bill being processed is not listed", () -> containing(page, processing.get("title").getAsString()));
        tap(page, row.getText().toString());
        Activity details = follow(home);
        View screen = details.getWindow().getDecorView();
        await("the bill is not shown", () -> findText(screen, processing.get("title").getAsString()));
        // its details show what it comes to while its payment is being processed
        assertNotNull(containing(screen, money(processing.getAsJsonObject("totalAmount"))));
    }

    /**
     * The billing-accounts link opens the picker. Choosing an account and continuing opens that
     * account with its balance and its bills.
     */
    @Test
    public void theBillingAccountsLeadToTheChosenAccountWithItsBalanceAndBills() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        tap(page, context.getString(R.string.billing_accounts_title));
        Activity accounts = follow(home);
        assertEquals(SelectBillingAccountActivity.class, accounts.getClass());
        View screen = accounts.getWindow().getDecorView();
        // Choosing an account is not enough; the continue button must be pressed before the next
        // screen starts.
        tap(screen, "Jan Kowalski TV");
        tap(screen, context.getString(R.string.select_billing_account_continue));
        Activity account = follow(accounts);
        assertEquals(BillingAccountActivity.class, account.getClass());
        View accountScreen = account.getWindow().getDecorView();
        // ba-2: nothing unpaid, its bills of the past months
        await("the account's bills are not listed", () -> containing(accountScreen, "TV bill 11/2026"));
        assertNotNull(containing(accountScreen, "TV bill 10/2026"));
        assertNull(containing(accountScreen, "Bill 11/2026 "));
        // With nothing unpaid on this account, its pay button is hidden.
        assertEquals(View.GONE, account.findViewById(R.id.billing_list_button).getVisibility());
    }

    /**
     * Reaches the listing from settings rather than from the bills tab, then checks row by row
     * that each account is followed by its four notification options.
     */
    @Test
    public void theBillingAccountsListingShowsEachAccountWithItsEbillOptionsAndAnAccountOpens() throws Exception {
        Activity listing = accountsListing();
        // Waits for the listing page view itself, because its rows container only exists once that
        // view is attached.
        BillingAccountListingPage page = await("no accounts listing", () -> (BillingAccountListingPage) AppTestSupport.find(listing.getWindow().getDecorView(), BillingAccountListingPage.class));
        ViewGroup rows = page.findViewById(R.id.billing_account_listing_rows);
        await("the accounts are not listed", () -> findText(rows, "Jan Kowalski TV (1000765432)"));
        // each account, then its options in the order SMS, e-mail, push, do not notify (whatever
        // order the stand-in keeps them in), ticked where chosen
        int row = 0;
        // The two arrays are parallel: types[i] names the option in the data, and labels[i] is the
        // label the app shows for it.
        String[] types = {"SMS", "EMAIL", "PUSH_NOTIFICATION", "DO_NOT_NOTIFY"};
        int[] labels = {R.string.ebill_option_sms, R.string.ebill_option_email, R.string.ebill_option_push, R.string.ebill_option_none};
        // The accounts are read in the data's order, and the rows must follow that order. Each
        // account takes one header row plus one row per option type.
        for (JsonElement element : customer().getAsJsonArray("billingAccounts")) {
            JsonObject account = element.getAsJsonObject();
            assertNotNull(findText(rows.getChildAt(row++), account.get("name").getAsString() + " (" + account.get("businessId").getAsString() + ")"));
            for (int i = 0; i < types.length; i++) {
                CompoundButton option = (CompoundButton) findText(rows.getChildAt(row++), context.getString(labels[i]));
                assertNotNull(types[i] + " is not in its place", option);
                // Each checkbox must be ticked exactly when the option of that type is selected in
                // the server's data.
                assertEquals(option(account.get("id").getAsString(), types[i]).get("selected").getAsBoolean(), option.isChecked());
            }
        }
        // With two accounts of five rows each, row ends at 10. The child count must equal it, so
        // no extra or duplicated rows are allowed.
        assertEquals(row, rows.getChildCount());
        // an account opens with its bills
        tap(rows, "Jan Kowalski TV (1000765432)");
        Activity account = follow(listing);
        assertEquals(BillingAccountActivity.class, account.getClass());
        await("the account's bills are not listed", () -> containing(account.getWindow().getDecorView(), "TV bill 10/2026"));
    }

    /**
     * The accounts array is removed so that the listing's load fails, then put back before
     * retrying.
     */
    @Test
    public void theBillingAccountsThatDidNotLoadLoadAgainFromTheRetry() throws Exception {
        JsonElement accounts;
        synchronized (server.getData()) {
            // The removed element is kept, so exactly the same accounts can be restored.
            accounts = customer().remove("billingAccounts");
        }
        Activity listing = accountsListing();
        View screen = listing.getWindow().getDecorView();
        await("no retry offered", () -> findText(screen, context.getString(R.string.retry)));
        assertNotNull(findText(screen, context.getString(R.string.error_message)));
        // A failed load must not leave any account rows behind.
        assertNull(containing(screen, "Jan Kowalski ("));
        synchronized (server.getData()) {
            // Restored holding the lock before the retry, so the retry reads the whole array
            // again.
            customer().add("billingAccounts", accounts);
        }
        tap(screen, context.getString(R.string.retry));
        await("the accounts are not listed again", () -> findText(screen, "Jan Kowalski (1000234567)"));
        // The retry button disappears once the list loads.
        assertNull(findText(screen, context.getString(R.string.retry)));
    }

    @Test
    public void anAccountWithoutEbillOptionsIsListedAsHavingNone() throws Exception {
        // Empty options on the second account must give one placeholder row rather than four
        // option rows or no row at all.
        synchronized (server.getData()) {
            // Index 1 is the second account in the data, which the row checks below show to be the
            // TV account.
            JsonObject tv = customer().getAsJsonArray("billingAccounts").get(1).getAsJsonObject();
            tv.add("ebillNotificationOptions", new JsonArray());
        }
        Activity listing = accountsListing();
        // This supplier returns null until the listing page exists and holds the TV account's
        // header, and only then returns the rows container.
        ViewGroup rows = await("the accounts are not listed", () -> {
            View page = AppTestSupport.find(listing.getWindow().getDecorView(), BillingAccountListingPage.class);
            return page != null && findText(page, "Jan Kowalski TV (1000765432)") != null ? (ViewGroup) page.findViewById(R.id.billing_account_listing_rows) : null;
        });
        // the first account's four options, then the second account and the one row saying it has none
        assertEquals(7, rows.getChildCount());
        assertNotNull(findText(rows.getChildAt(5), "Jan Kowalski TV (1000765432)"));
        assertNotNull(findText(rows.getChildAt(6), context.getString(R.string.billing_account_no_notifications)));
    }

    /** Launcher, sign-in, More, Settings, Services and billing accounts. */
    private Activity accountsListing() throws InterruptedException {
        Activity settings = SettingsJobsTest.openSettings();
        tap(settings.getWindow().getDecorView(), "Services and billing accounts");
        return follow(settings);
    }

    /**
     * The same account is paid twice from its screen. The first attempt is declined and changes
     * nothing; the second is accepted and pays the account's unpaid bill.
     */
    @Test
    public void anAccountWithSomethingDueIsPaidForWhatIsDueOnIt() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        tap(page, context.getString(R.string.billing_accounts_title));
        Activity accounts = follow(home);
        View screen = accounts.getWindow().getDecorView();
        // Chooses the account whose name the tap helper matches; continuing then opens it.
        tap(screen, "Jan Kowalski");
        tap(screen, context.getString(R.string.select_billing_account_continue));
        Activity account = follow(accounts);
        View accountScreen = account.getWindow().getDecorView();
        JsonObject unpaid = bill("UNPAID");
        String due = money(unpaid.getAsJsonObject("totalAmount"));
        // The account's balance is the single unpaid bill's total.
        await("the balance is not shown", () -> containing(accountScreen, due));
        tap(accountScreen, context.getString(R.string.pay_button));
        Activity pay = follow(account);
        assertEquals(PayBillActivity.class, pay.getClass());
        assertNotNull(containing(pay.getWindow().getDecorView(), due));
        // the stand-in's gateway declines unless a test accepts: the error names the account as the user knows it
        payOn(pay);
        View error = AppTestSupport.start(awaitStarted(pay, PaymentFeedbackErrorActivity.class)).getWindow().getDecorView();
        assertNotNull(findText(error, context.getString(R.string.payment_error_reference, "Jan Kowalski")));
        // The account's internal id must not reach the user.
        assertNull(containing(error, "ba-1"));
        // A declined payment leaves the bill unpaid on the server.
        assertEquals("UNPAID", billById(unpaid.get("id").getAsString()).get("status").getAsString());
        // paid again from the account, accepted
        tap(accountScreen, context.getString(R.string.pay_button));
        Activity again = follow(account);
        AccountEndpoints.acceptPayments(true);
        payOn(again);
        awaitStarted(again, PaymentSuccessActivity.class);
        assertEquals("PAID", billById(unpaid.get("id").getAsString()).get("status").getAsString());
    }

    /**
     * Opens the documents of the unpaid bill and downloads the first one, then reads the
     * downloaded file from disk.
     */
    @Test
    public void aBillsDocumentIsDownloadedThroughTheCustomersSession() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        JsonObject unpaid = bill("UNPAID");
        tap(page, money(unpaid.getAsJsonObject("totalAmount")));
        Activity details = follow(home);
        tap(details.getWindow().getDecorView(), context.getString(R.string.bill_details_documents));
        Activity documents = follow(details);
        assertEquals(BillDocumentsActivity.class, documents.getClass());
        // The write permission is granted before the download is requested, so the permission
        // prompt does not block it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View screen = documents.getWindow().getDecorView();
        JsonObject document = unpaid.getAsJsonArray("billDocument").get(0).getAsJsonObject();
        await("the document is not listed", () -> findText(screen, document.get("name").getAsString()));
        // The button's label names the document type, so it is built from the data's type field.
        tap(screen, context.getString(R.string.bill_document_download, document.get("type").getAsString()));
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        ShadowDownloadManager.CompletedDownload download = await("the document was not downloaded", () -> {
            // The id Robolectric gives a completed download isn't known in advance, so ids from 0
            // up to the completed count plus one are tried. With one download done, that checks
            // ids 0, 1 and 2.
            for (long id = 0; id <= downloads.getCompletedDownloadsCount() + 1; id++) {
                if (downloads.getCompletedDownload(id) != null) {
                    return downloads.getCompletedDownload(id);
                }
            }
            return null;
        });
        String path = download.getPath();
        // The file is read as UTF-8 text so its header and contents can be searched as strings.
        String file = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        // the stand-in's document of that bill: its name and total
        assertTrue(file.startsWith("%PDF"));
        assertTrue(file.contains(document.get("name").getAsString()));
        // The document names the bill's total in the form Java prints the double value, matched
        // exactly here.
        assertTrue(file.contains("total " + unpaid.getAsJsonObject("totalAmount").get("value").getAsDouble()));
    }

    /**
     * Changes the first account's e-bill options, checks that the server saved them, then reopens
     * the screen to see them read back.
     */
    @Test
    public void theEbillOptionsChosenAreSavedAndShownAgain() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        tap(page, context.getString(R.string.ebill_card_title));
        Activity ebill = follow(home);
        assertEquals(ActivateEbillActivity.class, ebill.getClass());
        View screen = ebill.getWindow().getDecorView();
        // the first account, with its options as the stand-in has them: SMS chosen
        CompoundButton sms = await("the options are not shown", () -> (CompoundButton) findText(screen, context.getString(R.string.ebill_option_sms)));
        CompoundButton email = (CompoundButton) findText(screen, context.getString(R.string.ebill_option_email));
        // The starting state comes from the data: SMS selected and e-mail not.
        assertTrue(sms.isChecked());
        assertFalse(email.isChecked());
        // e-mail chosen too, SMS no longer
        touch(email);
        touch(sms);
        tap(screen, context.getString(R.string.ebill_confirm));
        // The supplier returns null until the server's e-mail option reads selected.
        await("the options were not saved", () -> option("ba-1", "EMAIL").get("selected").getAsBoolean() ? Boolean.TRUE : null);
        assertFalse(option("ba-1", "SMS").get("selected").getAsBoolean());
        // Saving also marks the customer's e-bill as available.
        assertEquals("AVAILABLE", customer().getAsJsonObject("ebill").get("ebillStatus").getAsString());
        // opened again from the bills tab, the screen shows what was saved
        ebill.finish();
        tap(page, context.getString(R.string.ebill_card_title));
        Activity again = follow(home);
        View againScreen = again.getWindow().getDecorView();
        // Polls the new screen until its e-mail box is ticked, since the options load after the
        // screen opens.
        await("the saved choice is not shown", () -> {
            CompoundButton emailAgain = (CompoundButton) findText(againScreen, context.getString(R.string.ebill_option_email));
            return emailAgain != null && emailAgain.isChecked() ? emailAgain : null;
        });
        assertFalse(((CompoundButton) findText(againScreen, context.getString(R.string.ebill_option_sms))).isChecked());
    }

    /**
     * A subscription row on the billing page lists only the bills of that service.
     */
    @Test
    public void aSubscriptionListsTheBillsOfItsService() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        tap(page, "Streaming Plus");
        Activity bills = follow(home);
        assertEquals(SubscriptionBillsListActivity.class, bills.getClass());
        View screen = bills.getWindow().getDecorView();
        TextView paid = await("the subscription's bill is not listed", () -> containing(screen, "Streaming 10/2026"));
        // Bills of other services must not appear in the subscription's list.
        assertNull(containing(screen, "TV bill"));
        // the paid bill opens its details: nothing is due on it
        tap(screen, paid.getText().toString());
        Activity details = follow(bills);
        assertEquals(BillDetailsActivity.class, details.getClass());
        View billScreen = details.getWindow().getDecorView();
        await("the paid bill is not shown", () -> findText(billScreen, "Streaming 10/2026"));
        // A paid bill's details show a zero amount due, formatted the app's way.
        assertNotNull(findText(billScreen, context.getString(R.string.bill_details_due, money(amount(0)))));
    }

    /**
     * A copy of the paid streaming bill is made unpaid for the following month, then paid from its
     * details.
     */
    @Test
    public void aSubscriptionsBillStillDueIsPaidFromItsDetailsOnThePaymentScreens() throws Exception {
        AccountEndpoints.acceptPayments(true);
        synchronized (server.getData()) {
            // deepCopy keeps the source bill untouched; only the copy's id, title, dates and
            // status are changed.
            JsonObject due = billById("bill-str-2026-10").deepCopy();
            due.addProperty("id", "bill-str-2026-11");
            due.addProperty("title", "Streaming 11/2026");
            due.addProperty("billDate", "2026-11-03");
            due.addProperty("paymentDueDate", "2026-11-17");
            due.addProperty("status", "UNPAID");
            customer().getAsJsonArray("bills").add(due);
        }
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(billsTab(home), "Streaming Plus");
        Activity bills = follow(home);
        View screen = bills.getWindow().getDecorView();
        TextView row = await("the bill due is not listed", () -> containing(screen, "Streaming 11/2026"));
        tap(screen, row.getText().toString());
        Activity details = follow(bills);
        assertEquals(BillDetailsActivity.class, details.getClass());
        // Read from the server's data, so it is the amount of the newly added bill.
        String amount = money(billById("bill-str-2026-11").getAsJsonObject("totalAmount"));
        await("the bill's due amount is not shown", () -> containing(details.getWindow().getDecorView(), amount));
        tap(details.getWindow().getDecorView(), context.getString(R.string.pay_button));
        Activity pay = follow(details);
        assertEquals(PayBillActivity.class, pay.getClass());
        View button = pay.findViewById(R.id.continue_button);
        // The continue button becomes enabled only once the bill and a card are both present.
        await("the bill and the card did not load", () -> button.isEnabled() ? Boolean.TRUE : null);
        assertNotNull(containing(pay.getWindow().getDecorView(), amount));
        touch(button);
        awaitStarted(pay, PaymentSuccessActivity.class);
        // that bill is paid, the customer's other bill due stays so
        assertEquals("PAID", billById("bill-str-2026-11").get("status").getAsString());
        // Paying one bill must leave the customer's other unpaid bill unpaid.
        assertEquals("UNPAID", billById("bill-2026-11").get("status").getAsString());
    }

    /**
     * Pays a device's remaining instalments while the gateway accepts, then checks the server's
     * record of the device and the success screen.
     */
    @Test
    public void aDevicesRemainingInstalmentsArePaidFromItsDetailsAndTheStandInKeepsThemPaid() throws Exception {
        AccountEndpoints.acceptPayments(true);
        Activity pay = instalmentsPayment();
        // 16 instalments of 45.00 remain: the backend's amount
        String remaining = money(amount(720.00));
        await("the remaining amount is not shown", () -> containing(pay.getWindow().getDecorView(), remaining));
        View button = pay.findViewById(R.id.continue_button);
        await("the stored card was not picked", () -> button.isEnabled() ? Boolean.TRUE : null);
        touch(button);
        // The success screen is started by hand from the intent the payment screen sent, so its
        // contents can be read.
        Activity success = AppTestSupport.start(awaitStarted(pay, PaymentSuccessActivity.class));
        // The payment screen finishes itself once the result screen is started.
        assertTrue(pay.isFinishing());
        assertEquals(0, device().get("remainingInstalments").getAsInt());
        // The server rewrites the status text together with the count.
        assertEquals("0 of 24 instalments left", device().get("statusDescription").getAsString());
        View shown = success.getWindow().getDecorView();
        assertNotNull(containing(shown, context.getString(R.string.payment_subject_installments)));
        assertNotNull(containing(shown, remaining));
        // the device by its name
        assertNotNull(containing(shown, device().get("label").getAsString()));
        // The device's internal id must not be shown; its label is shown instead.
        assertNull(containing(shown, "dev-phone-1"));
    }

    /**
     * The gateway stays declining, so the instalments payment fails.
     */
    @Test
    public void theInstalmentsPaymentDeclinedOpensThePaymentErrorAndLeavesTheInstalments() throws Exception {
        Activity pay = instalmentsPayment();
        View button = pay.findViewById(R.id.continue_button);
        await("the stored card was not picked", () -> button.isEnabled() ? Boolean.TRUE : null);
        touch(button);
        // the stand-in's gateway declines unless a test accepts; the error names the device
        Activity error = AppTestSupport.start(awaitStarted(pay, PaymentFeedbackErrorActivity.class));
        assertNotNull(findText(error.getWindow().getDecorView(), context.getString(R.string.payment_error_reference, device().get("label").getAsString())));
        // The payment screen closes on failure too.
        assertTrue(pay.isFinishing());
        // A declined payment leaves all 16 instalments outstanding.
        assertEquals(16, device().get("remainingInstalments").getAsInt());
    }

    /**
     * A device with zero instalments left shows nothing due, and its payment is refused even
     * though the gateway accepts.
     */
    @Test
    public void aDevicePaidOffHasNothingLeftAndItsPaymentIsRefused() throws Exception {
        synchronized (server.getData()) {
            // Only the count is set to zero; the status text still names 16 left, which the final
            // assertion relies on.
            device().addProperty("remainingInstalments", 0);
        }
        AccountEndpoints.acceptPayments(true);
        Activity pay = instalmentsPayment();
        // With nothing left, the amount shown is zero.
        await("no amount shown", () -> containing(pay.getWindow().getDecorView(), money(amount(0))));
        View button = pay.findViewById(R.id.continue_button);
        await("the stored card was not picked", () -> button.isEnabled() ? Boolean.TRUE : null);
        touch(button);
        AppTestSupport.start(awaitStarted(pay, PaymentFeedbackErrorActivity.class));
        assertEquals(0, device().get("remainingInstalments").getAsInt());
        // The refused payment did not touch the device's status text.
        assertEquals("16 of 24 instalments left", device().get("statusDescription").getAsString());
    }

    /**
     * A second device turns the devices card into a list, and tapping a row opens that device's
     * details.
     */
    @Test
    public void withTwoDevicesInInstalmentsTheCardListsThemAndARowOpensThatDevice() throws Exception {
        synchronized (server.getData()) {
            // The watch is a copy of the phone with its own id, label, category and status text,
            // so only those fields tell the two apart.
            JsonObject watch = device().deepCopy();
            watch.addProperty("id", "dev-watch-1");
            watch.addProperty("label", "Watch 5");
            watch.addProperty("category", "smartwatch");
            watch.addProperty("statusDescription", "3 of 12 instalments left");
            customer().getAsJsonArray("products").add(watch);
        }
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(billsTab(home), context.getString(R.string.billing_devices_title));
        Activity list = follow(home);
        assertEquals(BillingDevicesListActivity.class, list.getClass());
        View rows = list.findViewById(R.id.billing_list_container);
        await("the devices are not listed", () -> containing(rows, "Watch 5"));
        assertNotNull(containing(rows, "Phone X"));
        touch(containing(rows, "Watch 5"));
        Activity watch = follow(list);
        assertEquals(DeviceDetailsActivity.class, watch.getClass());
        // The status text is unique to the watch, which shows the right device opened.
        await("the watch is not shown", () -> findText(watch.getWindow().getDecorView(), "3 of 12 instalments left"));
    }

    /**
     * With the last-payment-method setting off, the stored card is not chosen in advance, so
     * continue stays disabled until the customer taps the card.
     */
    @Test
    public void withoutTheLastPaymentMethodSettingTheStoredCardIsPaidWithOnlyOnceTapped() throws Exception {
        synchronized (server.getData()) {
            // Edits the configuration block the server serves for devices paid in instalments.
            server.getData().getAsJsonObject("cms").getAsJsonObject("paymentSettings")
                    .getAsJsonObject("deviceWithEMIPaymentMethods").addProperty("enableLastPaymentMethod", false);
        }
        Activity pay = instalmentsPayment();
        await("the remaining amount is not shown", () -> containing(pay.getWindow().getDecorView(), money(amount(720.00))));
        // The card's view carries the payment method's id as its tag.
        View card = await("the stored card is not shown", () -> pay.getWindow().getDecorView().findViewWithTag("pm-card-1"));
        View button = pay.findViewById(R.id.continue_button);
        assertFalse(button.isEnabled());
        touch(button);
        // Touching the disabled button starts nothing.
        assertNull(Shadows.shadowOf(pay).getNextStartedActivity());
        // the customer picks it
        touch(card);
        // Tapping the card is what enables the button.
        assertTrue(button.isEnabled());
    }

    /**
     * The bill statistics show the paid bills of the chosen account over the months covered;
     * choosing another account redraws them.
     */
    @Test
    public void theBillStatisticsShowTheLastMonthsPaidBillsOfTheChosenAccount() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        View statistics = await("no bill statistics", () -> AppTestSupport.find(page, BillsHistoryView.class));
        // the first account's paid bills of the months covered
        await("the first account's bills are not shown", () -> containing(statistics, "Bill 9/2026"));
        assertNotNull(containing(statistics, "Streaming 10/2026"));
        // Only the first account's bills are shown at first.
        assertNull(containing(statistics, "TV bill"));
        // the bill's bar and its row dated as the app writes dates (2026-09-05)
        TextView bar = await("no bar dated 05.09.2026", () -> containing(statistics, "05.09.2026  #"));
        assertTrue(bar.isShown() && bar.getHeight() > 0);
        TextView date = await("no row dated 05.09.2026", () -> findText(statistics, "05.09.2026"));
        assertTrue(date.isShown() && date.getHeight() > 0);
        // the other account
        tap(statistics, "Jan Kowalski TV");
        await("the other account's bills are not shown", () -> containing(statistics, "TV bill 10/2026"));
    }

    /**
     * The loyalty screen shows the member's points. An offer opens, and redeeming it leads to the
     * points payment for the customer's first owned service.
     */
    @Test
    public void theLoyaltyEntryShowsThePointsAndOffersAndAnOfferIsRedeemedForTheOwnedService() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        Activity loyalty = loyaltyScreen(home);
        View screen = loyalty.getWindow().getDecorView();
        JsonObject member = customer().getAsJsonObject("loyalty");
        // Uses the app's own points formatter, so grouping and separators match.
        await("the points are not shown", () -> findText(screen, PointsFormatter.format(member.get("points").getAsInt())));
        // each offer's price in points
        assertNotNull(findText(screen, context.getString(R.string.points_label)));
        // The first reward in the data is the one tapped.
        JsonObject reward = member.getAsJsonArray("rewards").get(0).getAsJsonObject();
        tap(screen, reward.get("name").getAsString());
        Activity offer = follow(loyalty);
        assertEquals(LoyaltyActivity.class, offer.getClass());
        View offerScreen = offer.getWindow().getDecorView();
        await("the offer is not shown", () -> findText(offerScreen, reward.get("name").getAsString()));
        tap(offerScreen, reward.get("name").getAsString());
        // the offer's points are paid for the first service the customer owns, on the payment side
        Activity payment = follow(offer);
        assertEquals(LoyaltyPointsPaymentActivity.class, payment.getClass());
        View paymentScreen = payment.getWindow().getDecorView();
        // The summary names the offer's points and the service's number, filled into the app's
        // template.
        assertNotNull(findText(paymentScreen, context.getString(R.string.loyalty_payment_summary,
                PointsFormatter.format(reward.get("points").getAsInt()), "48601000001")));
        await("the points are not shown", () -> findText(paymentScreen, context.getString(R.string.loyalty_payment_available,
                PointsFormatter.format(member.get("points").getAsInt()))));
    }

    /**
     * The history is paged: the first page has ten entries, and the footer loads the next page.
     */
    @Test
    public void theLoyaltyHistoryIsPagedAndTheNextPageLoadsFromItsFooter() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        Activity loyalty = loyaltyScreen(home);
        View screen = loyalty.getWindow().getDecorView();
        // The history icon appears only after the loyalty screen has loaded.
        View history = await("no history entry", () -> screen.findViewById(R.id.history_icon));
        touch(history);
        Activity list = follow(loyalty);
        assertEquals(LoyaltyHistoryActivity.class, list.getClass());
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        JsonArray entries = customer().getAsJsonObject("loyalty").getAsJsonArray("history");
        // the first page: the header, ten entries and the footer that loads more
        await("the first page is not listed", () -> recycler.getAdapter().getItemCount() == 12 ? recycler : null);
        // each entry's date as a date: 2026-11-05T09:00:00Z reads 05.11.2026
        await("the first entry's date is not shown", () -> findText(recycler, "05.11.2026"));
        // The raw timestamp text must not appear anywhere.
        assertNull(containing(recycler, "T09:00:00Z"));
        // scrolled down to the footer
        recycler.scrollToPosition(11);
        // findViewByPosition returns null until the layout has placed the footer.
        View footer = await("no footer", () -> recycler.getLayoutManager().findViewByPosition(11));
        touch(footer);
        // One item more than there are entries: the header plus every entry, so the footer is gone
        // once the last page has loaded.
        await("the next page is not listed", () -> recycler.getAdapter().getItemCount() == entries.size() + 1 ? recycler : null);
        // the page loaded: no error is shown over it, and its last entry reads its date
        recycler.scrollToPosition(entries.size());
        await("the last entry's date is not shown", () -> findText(recycler, "05.01.2026"));
        assertNull(findText(list.getWindow().getDecorView(), context.getString(R.string.error_message)));
    }

    @Test
    public void theLoyaltyEntryOfACustomerWhoIsNoMemberOpensTheErrorScreenWhoseBackClosesIt() throws Exception {
        // This customer has no loyalty membership on the server.
        HomeActivity home = signInFromLauncher("tomasz.lewandowski", "Haslo123!");
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__more));
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__loyalty));
        // The loyalty screen is built by hand through a controller, so the test can pause and
        // resume it the way it would be when another screen covers it.
        ActivityController<LoyaltyActivity> loyalty = Robolectric.buildActivity(LoyaltyActivity.class, nextScreen(home)).setup();
        // the backend knows no membership: the load ends in the error screen, not in a progress without end
        Intent shown = nextScreen(loyalty.get());
        // Loading fails into the generic error screen, and the loyalty screen keeps no progress
        // indicator running.
        assertEquals(UnknownErrorActivity.class.getName(), shown.getComponent().getClassName());
        // Paused as it would be when the error screen covers it.
        loyalty.pause();
        Activity error = AppTestSupport.start(shown);
        TextView says = await("the error screen says nothing", () -> findText(error.getWindow().getDecorView(), "An unexpected error occurred. Please try again."));
        assertTrue(says.isShown() && says.getHeight() > 0);
        // back leaves it and the loyalty screen behind it
        error.onBackPressed();
        loyalty.resume();
        assertTrue(loyalty.get().isFinishing());
    }

    /** The loyalty screen, from the More tab's loyalty entry. */
    private Activity loyaltyScreen(HomeActivity home) throws InterruptedException {
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__more));
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__loyalty));
        Activity loyalty = follow(home);
        assertEquals(LoyaltyActivity.class, loyalty.getClass());
        return loyalty;
    }

    /**
     * The itemised bill lists the unpaid bill's items. Downloading it as a PDF needs a
     * confirmation and then the code the server sent to the customer's number.
     */
    @Test
    public void theItemisedBillListsTheItemsAndItsDownloadNeedsTheCodeSentToTheCustomer() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        JsonObject unpaid = bill("UNPAID");
        tap(page, money(unpaid.getAsJsonObject("totalAmount")));
        Activity details = follow(home);
        tap(details.getWindow().getDecorView(), context.getString(R.string.bill_details_itemized));
        Activity itemized = follow(details);
        assertEquals(ItemizedBillActivity.class, itemized.getClass());
        View screen = itemized.getWindow().getDecorView();
        // Every item in the data must be listed, and the loop waits for each name in turn.
        for (JsonElement item : unpaid.getAsJsonArray("items")) {
            String name = item.getAsJsonObject().get("name").getAsString();
            await(name + " is not listed", () -> findText(screen, name));
        }
        // the list as a PDF: the customer is asked to confirm, then for the code sent to the number
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, context.getString(R.string.itemized_bill_download));
        // The format choice is shown in a popup window rather than in the activity's view tree.
        View formats = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(formats, context.getString(R.string.pdf_label));
        // getLatestDialog returns null until a dialog is shown, so the wait ends when the
        // confirmation appears.
        Dialog confirm = await("no confirmation asked", ShadowDialog::getLatestDialog);
        tap(confirm.getWindow().getDecorView(), context.getString(R.string.confirm_dialog_confirm));
        // The server records each code it sends by number, and sentPin reads that record.
        String code = await("no code sent", () -> sentPin("48601000001"));
        // Waits for a newer dialog than the confirmation, which is the code prompt.
        Dialog otp = await("no code asked", () -> ShadowDialog.getLatestDialog() != confirm ? ShadowDialog.getLatestDialog() : null);
        // The prompt shows the number masked except for its last four digits.
        assertNotNull(findText(otp.getWindow().getDecorView(), context.getString(R.string.verify_dialog_message, "*******0001")));
        AppEditText input = otp.findViewById(R.id.otp_input);
        // no code typed: the dialog says so and nothing is downloaded
        tap(otp.getWindow().getDecorView(), context.getString(R.string.verify_dialog_submit));
        assertEquals(context.getString(R.string.empty_otp_error), String.valueOf(input.getError()));
        // The app saves the PDF under its downloads folder, named by the bill's id; the file's
        // absence shows that nothing was downloaded.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), unpaid.get("id").getAsString() + ".pdf");
        assertFalse(file.exists());
        // a wrong code: the stand-in refuses it, the dialog says why and nothing is downloaded
        input.setText(code.equals("0000") ? "1111" : "0000");
        tap(otp.getWindow().getDecorView(), context.getString(R.string.verify_dialog_submit));
        // Waits for an error other than the empty-code message, meaning the server answered.
        await("the wrong code is not refused", () -> input.getError() != null && !input.getError().toString().equals(context.getString(R.string.empty_otp_error)) ? input.getError() : null);
        assertEquals("The code is not right", input.getError().toString());
        assertFalse(file.exists());
        // the code sent: the list is downloaded
        input.setText(code);
        tap(otp.getWindow().getDecorView(), context.getString(R.string.verify_dialog_submit));
        await("the list was not downloaded", () -> file.exists() ? file : null);
        // The PDF holds an item's name as plain text, which is searched for here.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Roaming data"));
    }

    /**
     * The configuration sets how many months the paid bills card lists. A new start of the app
     * reloads it, and the card then lists that many recent months.
     */
    @Test
    public void afterTheConfigurationNamesFewerMonthsTheNextStartsBillsTabListsThatManyMonthsBilled() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        await("the months billed are not listed", () -> findText(page, monthLabel(2026, 9)));
        // the configuration now names two months of bills history: the next start of the app reads it
        synchronized (server.getData()) {
            // Set to two months; changing it does not affect the already running app until the
            // configuration is loaded again.
            server.getData().getAsJsonObject("cms").getAsJsonObject("billingSettings").addProperty("historicalBillMonthItemsCount", 2);
        }
        // Starts the launcher again and follows it to a new home shell.
        HomeActivity again = (HomeActivity) follow(Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get());
        // The configuration manager is reached through the core component, so the test can see
        // when the new count has loaded.
        CmsDataManagerImpl cms = (CmsDataManagerImpl) ((CoreComponent) ComponentProvider.get()).getLazyCmsDataManager().get();
        // Waits until the reloaded count reads 2 before opening the bills tab.
        await("the configuration was not loaded again", () -> cms.getBillingSettings().getHistoricalBillMonthItemsCount() == 2 ? Boolean.TRUE : null);
        View shown = billsTab(again);
        await("the last two months billed are not listed", () -> findText(shown, monthLabel(2026, 10)));
        assertNotNull(findText(shown, monthLabel(2026, 11)));
        // The oldest month previously shown drops out, leaving only the two most recent months.
        assertNull(findText(shown, monthLabel(2026, 9)));
    }

    /** The code the stand-in sent to the address (its SMS). */
    @SuppressWarnings("unchecked")
    private String sentPin(String address) {
        try {
            Field pins = BackendServer.class.getDeclaredField("sentPins");
            pins.setAccessible(true);
            synchronized (server.getData()) {
                return ((Map<String, String>) pins.get(server)).get(address);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes a test failure rather than a checked exception the
            // callers would have to declare.
            throw new AssertionError(e);
        }
    }

    /** Opens the bills tab from the home shell's menu; its billing page, once filled. */
    private View billsTab(HomeActivity home) throws InterruptedException {
        // After tapping the menu entry, the billing page view is awaited, and then its statistics
        // title is awaited.
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__bills));
        View page = await("no billing page", () -> AppTestSupport.find(home.getWindow().getDecorView(), ResidentialBillingPage.class));
        // The statistics title appears only once the page has loaded its data, so callers get a
        // filled page.
        AppTestSupport.await("the billing page is not filled", () -> findText(page, context.getString(R.string.bill_statistics_title)));
        return page;
    }

    /** The month as the paid bills card labels it (in the app's language). */
    private static String monthLabel(int year, int month) {
        // Uses the app's translator locale and its own month pattern resource, so the label is
        // spelled exactly as the card prints it. Day 1 is only there to build a date inside that
        // month.
        Locale locale = ((CoreComponent) ComponentProvider.get()).getTranslator().getLocale();
        return DateTimeFormat.forPattern(RuntimeEnvironment.getApplication().getString(R.string.abbreviated_month_pattern))
                .withLocale(locale).print(new DateTime(year, month, 1, 0, 0));
    }

    /** The first text view under root whose text holds text. */
    static TextView containing(View root, String text) {
        // A depth-first search in child order, matching on substring. The root is tested before
        // its children, so the first match in that order wins, and null is returned when nothing
        // under root matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An amount of the stand-in's data as the app shows it. */
    static String money(JsonObject amount) {
        // Uses the app's own formatter on the value and unit of a JSON amount; the result is
        // converted to a String so it can be compared and searched for.
        return AmountFormatter2.format(amount.get("value").getAsDouble(), amount.get("unit").getAsString()).toString();
    }

    /** The e-bill notification option of the type on the billing account, in the stand-in's state. */
    private JsonObject option(String accountId, String type) {
        // Finds the account by id, then the option by type. If either is missing the loop runs out
        // and throws, so a test cannot silently read a missing option.
        for (JsonElement account : customer().getAsJsonArray("billingAccounts")) {
            if (accountId.equals(account.getAsJsonObject().get("id").getAsString())) {
                for (JsonElement option : account.getAsJsonObject().getAsJsonArray("ebillNotificationOptions")) {
                    if (type.equals(option.getAsJsonObject().get("type").getAsString())) {
                        return option.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError("no " + type + " option on " + accountId);
    }

    /** The customer's bill of that id, in the stand-in's state. */
    private JsonObject billById(String id) {
        // Ids are unique in the data the tests build, so the first match is the bill meant.
        for (JsonElement bill : customer().getAsJsonArray("bills")) {
            if (id.equals(bill.getAsJsonObject().get("id").getAsString())) {
                return bill.getAsJsonObject();
            }
        }
        throw new AssertionError("no bill " + id);
    }

    /** The first of the customer's bills in the state given. */
    private JsonObject bill(String status) {
        // Returns the first bill in the array's order with that status. Copies added later come
        // after it, so the same original is found before and after those additions.
        for (JsonElement bill : customer().getAsJsonArray("bills")) {
            if (status.equals(bill.getAsJsonObject().get("status").getAsString())) {
                return bill.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + status + " bill");
    }

    /** Launcher, sign-in, the bills tab, the devices in instalments, the device and its pay button: the instalments' payment. */
    private Activity instalmentsPayment() throws InterruptedException {
        // Signs in, then goes from the devices card to the device and its pay-instalments button.
        // It checks each screen's class along the way, so callers start on the instalments payment
        // screen.
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View page = billsTab(home);
        tap(page, context.getString(R.string.billing_devices_title));
        Activity device = follow(home);
        assertEquals(DeviceDetailsActivity.class, device.getClass());
        View screen = device.getWindow().getDecorView();
        // The device screen is ready once the device's status text from the data is shown.
        await("the instalments are not shown", () -> findText(screen, device().get("statusDescription").getAsString()));
        tap(screen, context.getString(R.string.device_pay_instalments));
        Activity pay = follow(device);
        assertEquals(ProductInstallmentsActivity.class, pay.getClass());
        return pay;
    }

    /** The payment's pay button tapped, once what it pays and the stored card are there. */
    private static void payOn(Activity pay) throws InterruptedException {
        // The button is enabled only once the payment details and a card have loaded; touching it
        // earlier would do nothing.
        View button = pay.findViewById(R.id.continue_button);
        await("the payment and the card did not load", () -> button.isEnabled() ? Boolean.TRUE : null);
        touch(button);
    }

    /** The first started screen of that type, of those the activity started. */
    private static Intent awaitStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // Takes the intents the activity started in order and returns the first one of the wanted
        // class. Intents of other classes are consumed while looking, so they cannot be read from
        // it afterwards.
        return await("no " + type.getSimpleName() + " opened", () -> {
            for (Intent next = Shadows.shadowOf(from).getNextStartedActivity(); next != null; next = Shadows.shadowOf(from).getNextStartedActivity()) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /**
     * Builds an amount shaped like the server's amounts, always in PLN, so money() formats it
     * exactly as the app would format an amount from the backend.
     */
    private static JsonObject amount(double value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("value", value);
        amount.addProperty("unit", "PLN");
        return amount;
    }

    /** The customer's device in instalments, in the stand-in's state. */
    private JsonObject device() {
        // The device in instalments is found by its fixed id, so copies such as the watch added in
        // one test are never returned here.
        for (JsonElement product : customer().getAsJsonArray("products")) {
            if ("dev-phone-1".equals(product.getAsJsonObject().get("id").getAsString())) {
                return product.getAsJsonObject();
            }
        }
        throw new AssertionError("no device");
    }

    /** The signed-in customer's record in the stand-in's state. */
    private JsonObject customer() {
        // The signed-in customer is found by username. Reads through this helper do not take the
        // data lock; only edits do.
        for (JsonElement customer : server.getData().getAsJsonArray("customers")) {
            if ("jan.kowalski".equals(customer.getAsJsonObject().get("username").getAsString())) {
                return customer.getAsJsonObject();
            }
        }
        throw new AssertionError("no such customer");
    }
}

package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthFilterItemView;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

import android.content.Intent;

import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import com.meldalio.oneapp.service.components.addon.deactivationsuccess.DeactivationSuccessActivity;

import androidx.appcompat.app.AlertDialog;

import com.meldalio.oneapp.service.components.manageservice.tariffCancelOrder.success.TariffCancelOrderSuccessActivity;
import com.meldalio.oneapp.service.components.tariffchangeDetail.TariffChangeDetailActivity;
import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryActivity;
import com.meldalio.oneapp.service.components.tariffconfirmpending.TariffConfirmPendingActivity;
import com.meldalio.oneapp.service.components.tariffconfirmsuccess.TariffConfirmPendingSuccessActivity;
import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;
import com.meldalio.oneapp.service.components.tariffupgradesuccess.TariffUpgradeSuccessActivity;

import com.meldalio.oneapp.service.components.actualspending.ActualSpendingActivity;
import com.meldalio.oneapp.service.components.balancedetails.BalanceDetailsActivity;
import com.meldalio.oneapp.service.components.juvostatusandhistory.JuvoStatusAndHistoryActivity;

import app.stub.backend.BackendServer;
import app.ui.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The service screen's pages, reached as a customer reaches them: signed in at the launcher, More,
 * My services, a service's row; then its consumption page, notifications, plan, add-ons and
 * self-care page, and the jobs they lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePagesJobsTest {

    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void myServicesListsTheCustomersServicesAndOpensTheOneTapped() throws Exception {
        HomeActivity home = signIn();
        tap(home.getWindow().getDecorView(), "More");
        tap(home.getWindow().getDecorView(), "My services");
        RecyclerView list = servicesList(home);
        // a divider, the four services of the profile and the connect-more footer
        assertEquals(6, list.getAdapter().getItemCount());
        Activity service = openService(home, "Daughter's phone");
        assertEquals(ManageServiceActivity.class, service.getClass());
        // the prepaid line's credit, from its details
        await("no credit shown", () -> texts(service.getWindow().getDecorView()).contains("12,50") ? Boolean.TRUE : null);
    }

    @Test
    public void theServiceScreenShowsItsCountersAndOpensItsPlanAndItsSelfCarePage() throws Exception {
        Activity service = openService(signIn(), "My phone");
        View screen = service.getWindow().getDecorView();
        // the consumption page: what is left of the data allowance, from the line's balances
        await("no counters shown", () -> texts(screen).contains("24.5 GB") ? Boolean.TRUE : null);
        assertTrue(texts(screen), texts(screen).contains("30 GB"));
        // the plan's card button: the plan information, with its contract and documents
        tap(screen, "Your plan");
        await("no plan shown", () -> texts(sheet()).contains("Documents") ? Boolean.TRUE : null);
        assertTrue(texts(sheet()), texts(sheet()).contains("Mobile L\nContract expires: 30.06.2027"));
        ((BaseActivity<?>) service).dismissBottomSheet();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the settings' card button: the self-care page with the line's value-added services
        tap(screen, "Manage");
        await("no self-care page", () -> findText(sheet(), "Voicemail"));
    }

    @Test
    public void aServiceWithSeveralNotificationsShowsTheFirstAndTheOthersOnRequest() throws Exception {
        Activity service = openService(signIn(), "Living room TV");
        View screen = service.getWindow().getDecorView();
        // the TV service's upsell comes first, its campaign notification behind "more"
        await("no upsell shown", () -> findText(screen, "Sport pack"));
        assertNull(findText(screen, "New TV guide"));
        tap(screen, "1 more");
        assertNotNull(findText(screen, "New TV guide"));
        assertEquals(View.GONE, findText(screen, "1 more").getVisibility());
    }

    @Test
    public void theAddOnsButtonListsTheServicesAddOnsAndAnOfferBoughtThereBecomesActive() throws Exception {
        Activity addOns = openAddOns(openService(signIn(), "My phone"));
        // the service's active add-ons, its special ones and its offers
        View page = sheetShowing("no add-ons listed", "Roaming 5 GB");
        assertNotNull(findText(page, "Music streaming"));
        assertNotNull(findText(page, "Voicemail plus"));
        tapInSheet("no add-ons listed", "Roaming 5 GB");
        View activate = await("no activation sheet", () -> {
            View button = sheet().findViewById(R.id.submit_button);
            return button != null && button.isEnabled() ? button : null;
        });
        activate.performClick();
        Intent success = nextScreen(addOns);
        assertEquals(ActivationSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertNotNull(byId(customer().getAsJsonObject("addons").getAsJsonArray("active"), "addon-roam-5"));
        assertNull(byId(customer().getAsJsonObject("addons").getAsJsonArray("available"), "addon-roam-5"));
    }

    @Test
    public void anAddOnTheBackendNoLongerOffersTheServiceOpensAnErrorAndStaysInactive() throws Exception {
        Activity addOns = openAddOns(openService(signIn(), "My phone"));
        tapInSheet("no add-ons listed", "Roaming 5 GB");
        View activate = await("no activation sheet", () -> {
            View button = sheet().findViewById(R.id.submit_button);
            return button != null && button.isEnabled() ? button : null;
        });
        // meanwhile the backend offers the add-on to another service only: it refuses the order
        synchronized (server.getData()) {
            JsonObject addon = byId(server.getData().getAsJsonArray("customers").get(0).getAsJsonObject()
                    .getAsJsonObject("addons").getAsJsonArray("available"), "addon-roam-5");
            addon.addProperty("productId", "svc-prepaid");
        }
        activate.performClick();
        Intent error = nextScreen(addOns);
        assertTrue(error.getComponent().getClassName(), error.getComponent().getClassName().endsWith("ErrorActivity"));
        assertNull(byId(customer().getAsJsonObject("addons").getAsJsonArray("active"), "addon-roam-5"));
        assertNotNull(byId(customer().getAsJsonObject("addons").getAsJsonArray("available"), "addon-roam-5"));
    }

    @Test
    public void aSpecialAddOnConfirmedIsOrderedAndAnActiveAddOnConfirmedForRemovalIsRemoved() throws Exception {
        Activity addOns = openAddOns(openService(signIn(), "My phone"));
        // a special add-on (not an offer): its confirmation orders it
        tapInSheet("no add-ons listed", "Voicemail plus");
        confirmSheet();
        Intent activated = nextScreen(addOns);
        assertEquals(ActivationSuccessActivity.class.getName(), activated.getComponent().getClassName());
        assertEquals("Voicemail plus", activated.getStringExtra("ActivationSuccessActivity.title"));
        assertNotNull(byId(customer().getAsJsonObject("addons").getAsJsonArray("active"), "addon-voicemail"));
        // an active add-on: its confirmation orders its removal, and the success screen names it
        tapInSheet("the list was not renewed", "Music streaming");
        confirmSheet();
        Intent removed = nextScreen(addOns);
        assertEquals(DeactivationSuccessActivity.class.getName(), removed.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(DeactivationSuccessActivity.class, removed).setup().get();
        assertTrue(texts(result.getWindow().getDecorView()), texts(result.getWindow().getDecorView()).contains("Music streaming"));
        assertNull(byId(customer().getAsJsonObject("addons").getAsJsonArray("active"), "addon-music"));
        assertNotNull(byId(customer().getAsJsonObject("addons").getAsJsonArray("available"), "addon-music"));
    }

    @Test
    public void anActiveAddOnsOtherPlanChosenAndConfirmedBecomesItsPlan() throws Exception {
        openAddOns(openService(signIn(), "My phone"));
        // an active add-on that comes in plans: its sheet lists them, with the price of the dearer one
        tapInSheet("no add-ons listed", "EU roaming pass");
        View plans = sheetShowing("no plans listed", "EU 5 GB");
        assertTrue(texts(plans), texts(plans).contains("EU 1 GB"));
        View change = plans.findViewById(R.id.button_change_plan);
        // nothing is changed before a plan is chosen
        assertFalse(change.isEnabled());
        tapInSheet("no plans listed", "EU 5 GB");
        assertTrue(change.isEnabled());
        change.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the confirmation names the add-on, its plan now, the plan chosen and its price
        View confirmation = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String asked = texts(confirmation).replace('\u00a0', ' ');
        assertTrue(asked, asked.contains("Change EU roaming pass from EU 1 GB to EU 5 GB for 9,99 zł?"));
        tap(confirmation, "Confirm");
        JsonObject pass = await("the plan was not changed", () -> {
            JsonObject addon = byId(customer().getAsJsonObject("addons").getAsJsonArray("active"), "addon-eu-pass");
            return "plan-eu-5".equals(addon.getAsJsonObject("currentPlan").get("id").getAsString()) ? addon : null;
        });
        assertEquals("EU_5GB", pass.getAsJsonObject("currentPlan").get("characteristicsValue").getAsString());
        // the plans' sheet closes
        await("the plans stayed open", () -> {
            View row = findText(plans, "EU 5 GB");
            return row == null || !row.isShown() ? Boolean.TRUE : null;
        });
    }

    @Test
    public void aTariffChosenOnTheServiceIsOrderedAndItsPendingChangeConfirmedWithItsOrderBecomesThePlan() throws Exception {
        HomeActivity home = signIn();
        Activity service = openService(home, "My phone");
        tap(service.getWindow().getDecorView(), service.getString(R.string.available_tariff_btn_postpaid));
        Activity plans = follow(service);
        assertEquals(TariffChangeDetailActivity.class, plans.getClass());
        // the plans widget lists the service's offers: Mobile XL is chosen
        RecyclerView list = await("no plans list", () -> {
            RecyclerView found = (RecyclerView) find(plans.getWindow().getDecorView(), RecyclerView.class);
            return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 1 ? found : null;
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        TariffPlanUpgradeListItemView xl = (TariffPlanUpgradeListItemView) findText(list, "Mobile XL").getParent().getParent();
        while (!(xl instanceof TariffPlanUpgradeListItemView)) {
            xl = (TariffPlanUpgradeListItemView) xl.getParent();
        }
        xl.mChoosePlan.performClick();
        Activity summary = follow(plans);
        assertEquals(TariffChangeSummaryActivity.class, summary.getClass());
        summary.findViewById(app.R.id.terms_check_box).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        summary.findViewById(app.R.id.submit_button).performClick();
        assertEquals(TariffUpgradeSuccessActivity.class.getName(), nextScreen(summary).getComponent().getClassName());
        JsonObject mobile = byId(customer().getAsJsonArray("products"), "svc-mobile");
        assertEquals("PENDING_TARIFF_CHANGE", mobile.get("tariffChangeStatus").getAsString());
        String order = mobile.getAsJsonArray("tariffChangeOrders").get(0).getAsJsonObject().get("id").getAsString();
        // the service, opened again, asks to confirm the change; the pending screen shows it
        Activity again = openService(home, "My phone");
        tap(again.getWindow().getDecorView(), again.getString(R.string.confirm_tariff_detail_postpaid));
        Activity pending = follow(again);
        assertEquals(TariffConfirmPendingActivity.class, pending.getClass());
        View confirm = pending.findViewById(app.R.id.confirm_button);
        await("the pending change was not shown", () -> confirm.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        assertTrue(texts(pending.getWindow().getDecorView()), texts(pending.getWindow().getDecorView()).contains("Mobile XL"));
        confirm.performClick();
        assertEquals(TariffConfirmPendingSuccessActivity.class.getName(), nextScreen(pending).getComponent().getClassName());
        // the order the request named is confirmed: the service has its new plan
        mobile = byId(customer().getAsJsonArray("products"), "svc-mobile");
        assertEquals("plan-mobile-xl", mobile.get("planId").getAsString());
        assertFalse(mobile.has("tariffChangeStatus"));
        assertNotNull(order);
    }

    @Test
    public void aPendingTariffChangeCanBeCancelledFromItsNotification() throws Exception {
        // a change the backend holds pending until its day
        synchronized (server.getData()) {
            JsonObject mobile = byId(server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("products"), "svc-mobile");
            JsonObject order = new JsonObject();
            order.addProperty("id", "tco-svc-mobile-plan-mobile-m");
            order.addProperty("expectedCompletionDate", "2027-01-01");
            order.addProperty("offerPlanId", "plan-mobile-m");
            JsonArray orders = new JsonArray();
            orders.add(order);
            mobile.add("tariffChangeOrders", orders);
            mobile.addProperty("tariffChangeStatus", "PENDING_TARIFF_CHANGE");
            mobile.addProperty("tariffChangeOrderStatus", "pending");
        }
        Activity service = openService(signIn(), "My phone");
        tap(service.getWindow().getDecorView(), service.getString(R.string.available_tariff_button));
        AlertDialog dialog = await("no pending change shown", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertTrue(message, message.contains("2027-01-01"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent cancelled = nextScreen(service);
        assertEquals(TariffCancelOrderSuccessActivity.class.getName(), cancelled.getComponent().getClassName());
        JsonObject mobile = byId(customer().getAsJsonArray("products"), "svc-mobile");
        assertFalse(mobile.has("tariffChangeStatus"));
        assertEquals("plan-mobile-l", mobile.get("planId").getAsString());
    }

    @Test
    public void aPrepaidLinesCreditOpensItsBalancesAndTheirTopUpHistory() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        View credit = service.findViewById(R.id.credit_balance_view);
        await("no credit shown", () -> credit.isShown() ? Boolean.TRUE : null);
        credit.performClick();
        Activity balances = follow(service);
        assertEquals(BalanceDetailsActivity.class, balances.getClass());
        View screen = balances.getWindow().getDecorView();
        await("no balances shown", () -> texts(screen).contains("Main balance") ? Boolean.TRUE : null);
        assertTrue(texts(screen), texts(screen).contains("12,50"));
        // the top-up history the CMS offers for the service: the voucher top-up of December
        View history = balances.findViewById(R.id.top_up_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        history.performClick();
        await("no top-up history", () -> ShadowDialog.getLatestDialog());
        showsEventually(sheet(), "20,00");
    }

    @Test
    public void theLoanLevelOfAPrepaidLineOpensItsStatusAndHistory() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        View juvo = service.findViewById(R.id.juvo_status_container);
        await("no loan level shown", () -> juvo.isShown() ? Boolean.TRUE : null);
        juvo.performClick();
        Activity status = follow(service);
        assertEquals(JuvoStatusAndHistoryActivity.class, status.getClass());
        View screen = status.getWindow().getDecorView();
        // the history the backend keeps for the line
        showsEventually(screen, "Loan paid back");
        assertTrue(texts(screen), texts(screen).contains("Loan taken"));
    }

    @Test
    public void theActualSpendingOfAPostpaidLineOpensItsDetailsWhereTheCmsOffersThem() throws Exception {
        Activity service = openService(signIn(), "My phone");
        View spending = service.findViewById(R.id.actual_spending_view);
        await("no spending shown", () -> spending.isShown() ? Boolean.TRUE : null);
        assertTrue(texts(spending), texts(spending).contains("42,50"));
        spending.performClick();
        Activity details = follow(service);
        assertEquals(ActualSpendingActivity.class, details.getClass());
        showsEventually(details.getWindow().getDecorView(), "Calls abroad");
        assertTrue(texts(details.getWindow().getDecorView()), texts(details.getWindow().getDecorView()).contains("42,50"));
    }

    @Test
    public void creditSentFromThePrepaidLinesSelfCarePageMovesToTheOtherLine() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        tap(service.getWindow().getDecorView(), "Manage");
        tap(await("no balance transfer offered", () -> findText(sheet(), "Transfer balance") != null ? sheet() : null), "Transfer balance");
        View form = await("no transfer form", () -> {
            View number = sheet().findViewById(R.id.phoneNumber);
            return number != null && number.isShown() ? sheet() : null;
        });
        ((AppEditText) form.findViewById(R.id.phoneNumber)).setText("48601000001");
        // more than the CMS lets a line send: the form says so and can't be sent
        ((AppEditText) form.findViewById(R.id.amount)).setText("60");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.findViewById(R.id.submit).isEnabled());
        assertTrue(texts(form), texts(form).contains("Error max credits: 50.0 PLN"));
        ((AppEditText) form.findViewById(R.id.amount)).setText("5");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        form.findViewById(R.id.submit).performClick();
        await("the credit was not sent", () -> balance("svc-prepaid", "CREDIT") == 7.5 ? Boolean.TRUE : null);
    }

    @Test
    public void thePlansDocumentsAreListedAndOneIsDownloaded() throws Exception {
        Activity service = openService(signIn(), "My phone");
        tap(service.getWindow().getDecorView(), "Your plan");
        tap(await("no documents", () -> findText(sheet(), "Documents") != null ? sheet() : null), "Documents");
        // the service's documents with their sizes; the one tapped is downloaded
        tap(await("no document listed", () -> findText(sheet(), "Contract - 1.2 MB") != null ? sheet() : null), "Contract - 1.2 MB");
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0));
        assertEquals("https://example.com/documents/contract.pdf", request.getUri().toString());
    }

    @Test
    public void theCallListAsksForACodeSentToTheLineAndOpensWithIt() throws Exception {
        Activity service = openService(signIn(), "My phone");
        EditText field = requestCallListCode(service);
        String code = sentPin("48601000001");
        // a code other than the one sent is refused on the field
        field.setText(code.equals("1111") ? "2222" : "1111");
        AppEditText input = (AppEditText) findAncestor(field);
        await("the wrong code was not refused", () -> input.getError());
        assertEquals("Invalid code", String.valueOf(input.getError()));
        assertTrue(texts(input), texts(input).contains("Invalid code"));
        assertNull(find(sheet(), MonthFilterItemView.class));
        field.setText(code);
        // the code opens the call list on the billing cycles of the line's account
        await("no call list", () -> find(sheet(), MonthFilterItemView.class));
        // the first cycle's calls, newest first, each under its day, with its cost
        showsEventually(sheet(), "48601000002");
        String calls = listTexts(sheet());
        assertTrue(calls, calls.indexOf("48601000002") >= 0 && calls.indexOf("48601000002") < calls.indexOf("48602123456"));
        assertTrue(calls, calls.contains("0,00"));
        assertFalse(calls, calls.contains("442071234567"));
    }

    @Test
    public void aBillingCycleChosenInTheCallListsFilterShowsThatCyclesCalls() throws Exception {
        Activity service = openService(signIn(), "My phone");
        requestCallListCode(service).setText(sentPin("48601000001"));
        showsEventually(sheet(), "48601000002");
        // the cycles the stand-in gives: this month's first, the one before next
        java.time.YearMonth previous = java.time.YearMonth.now().minusMonths(1);
        String before = previous.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + " " + previous.getYear();
        View callList = sheet();
        find(callList, MonthFilterItemView.class).findViewById(R.id.action).performClick();
        tap(await("no cycles offered", () -> findText(sheet(), before) != null ? sheet() : null), before);
        showsEventually(callList, "442071234567");
        String calls = listTexts(callList);
        assertTrue(calls, calls.contains("4,75"));
        assertFalse(calls, calls.contains("48602123456"));
    }

    @Test
    public void scrollingToTheCallListsEndLoadsItsNextPageBelowTheFirst() throws Exception {
        // twelve calls in the line's newest cycle: a page of ten (the CMS page size) and two more
        synchronized (server.getData()) {
            JsonArray usages = byId(server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("products"), "svc-mobile").getAsJsonArray("usages");
            for (int i = 1; i <= 9; i++) {
                JsonObject usage = usages.get(1).getAsJsonObject().deepCopy();
                usage.addProperty("id", "u-page-" + i);
                usage.addProperty("date", "2026-12-02T" + (20 - i) + ":00:00Z");
                usage.addProperty("label", "4860900000" + i);
                usages.add(usage);
            }
        }
        Activity service = openService(signIn(), "My phone");
        requestCallListCode(service).setText(sentPin("48601000001"));
        showsEventually(sheet(), "48601000002");
        View callList = sheet();
        // the list scrolled to its end asks for the next page, which comes below the first
        String calls = "";
        for (int i = 0; i < 100 && !calls.contains("48609000009"); i++) {
            calls = listTexts(callList);
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(calls, calls.contains("48609000009") && calls.contains("48609000008"));
        assertTrue(calls, calls.indexOf("48601000002") >= 0 && calls.indexOf("48601000002") < calls.indexOf("48609000007"));
    }

    // ---- helpers

    /** What the list in the view shows, each of its rows laid out in turn. */
    private static String listTexts(View view) {
        RecyclerView list = (RecyclerView) find(view, RecyclerView.class);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            all.append(texts(list));
        }
        return all.toString();
    }

    /** The call list of the service's self-care page, its code asked for: the field to enter it in. */
    private static EditText requestCallListCode(Activity service) throws InterruptedException {
        tap(service.getWindow().getDecorView(), "Manage");
        tap(await("no call list offered", () -> findText(sheet(), "Call list") != null ? sheet() : null), "Call list");
        await("no code request", () -> {
            View request = sheet().findViewById(R.id.otp_request_button);
            return request != null && request.isShown() ? request : null;
        }).performClick();
        return await("no code field", () -> {
            EditText field = (EditText) find(sheet(), EditText.class);
            return field != null && field.isShown() ? field : null;
        });
    }
    private static View findAncestor(View v) { while (!(v instanceof AppEditText)) v = (View) v.getParent(); return v; }

    private HomeActivity signIn() throws InterruptedException {
        useBackend(server.getBaseUrl());
        return signInFromLauncher("jan.kowalski", "Haslo123!");
    }

    /** The services list the home shell shows, once the profile is in. */
    private static RecyclerView servicesList(HomeActivity home) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        return await("no services list", () -> {
            RecyclerView found = (RecyclerView) find(root, AppRecycler.class);
            return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 1 ? found : null;
        });
    }

    /** The service's screen, opened from its row of the services list (More, My services). */
    static Activity openService(HomeActivity home, String label) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        if (find(root, AppRecycler.class) == null) {
            tap(root, "More");
            tap(root, "My services");
        }
        RecyclerView list = servicesList(home);
        for (int i = 0; i < list.getAdapter().getItemCount() && findText(list, label) == null; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        tap(list, label);
        return follow(home);
    }

    /** The service's offers: its "Top up" card button opens its screen on its add-ons page. */
    private static Activity openAddOns(Activity service) throws InterruptedException {
        tap(service.getWindow().getDecorView(), "Top up");
        return follow(service);
    }

    /** The sheet shown last, laid out whole (so each row of its lists exists), once it shows the text. */
    private static View sheetShowing(String missing, String text) throws InterruptedException {
        return await(missing, () -> findText(laidOut(sheet()), text) != null ? sheet() : null);
    }

    /** Taps the text of the sheet shown last (laid out whole), once it shows it. */
    private static void tapInSheet(String missing, String text) throws InterruptedException {
        View view = await(missing, () -> findText(laidOut(sheet()), text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The submit button of the sheet shown last, once it can be pressed. */
    private static void confirmSheet() throws InterruptedException {
        View submit = await("no confirmation sheet", () -> {
            View button = sheet().findViewById(R.id.submit_button);
            return button != null && button.isEnabled() && button.isShown() ? button : null;
        });
        submit.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the view shows the text (failing with what it shows). */
    static void showsEventually(View view, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !texts(view).contains(text); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(texts(view), texts(view).contains(text));
    }

    /** The views of the sheet shown last. */
    static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    /** The signed-in customer's record in the backend's state. */
    private JsonObject customer() {
        synchronized (server.getData()) {
            return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().deepCopy();
        }
    }

    /** The one-time code the backend "sent" to the number (kept in BackendServer.sentPins). */
    @SuppressWarnings("unchecked")
    private String sentPin(String number) {
        try {
            java.lang.reflect.Field pins = BackendServer.class.getDeclaredField("sentPins");
            pins.setAccessible(true);
            synchronized (server.getData()) {
                return ((java.util.Map<String, String>) pins.get(server)).get(number);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What is left of the service's balance of the kind, in the backend's state. */
    private double balance(String serviceId, String kind) {
        for (JsonElement balance : byId(customer().getAsJsonArray("products"), serviceId).getAsJsonArray("balances")) {
            if (kind.equals(balance.getAsJsonObject().get("type").getAsString())) {
                return balance.getAsJsonObject().get("remaining").getAsDouble();
            }
        }
        throw new AssertionError("no " + kind + " balance");
    }

    /** The item of the list with the id, or null. */
    static JsonObject byId(JsonArray items, String id) {
        for (JsonElement element : items) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the view shows, a line a text (for failure messages). */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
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
}

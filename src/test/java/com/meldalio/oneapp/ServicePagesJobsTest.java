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
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.CallListItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthFilterItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview.CallListFilterItem;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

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
import app.ui.LifecycleStep;
import app.ui.UserRole;
import io.reactivex.Observable;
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
        // its card buttons say what they open
        String shown = texts(service.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Your plan\nPlan and contract\nTop up credit\nAdd credit to your line\nManage\nSettings and services"));
        assertEveryButtonHasItsWord(service.getWindow().getDecorView());
        // its plan sheet: no button without its word (no other plan is offered to see), none to prolong a contract it can't
        tap(service.getWindow().getDecorView(), "Your plan");
        await("no plan shown", () -> texts(sheet()).contains("Plan type") ? Boolean.TRUE : null);
        assertFalse(texts(sheet()), texts(sheet()).contains("Prolong your contract"));
        assertEveryButtonHasItsWord(sheet());
        // a service without a contract (the TV): its plan sheet says it has none
        closeSheets();
        service.onBackPressed();
        tap(openService(home, "Living room TV").getWindow().getDecorView(), "Your plan");
        TextView contract = await("no contract line", () -> findText(sheet(), "No contract present"));
        assertTrue(contract.isShown() && contract.getHeight() > 0);
    }

    @Test
    public void theServiceScreenShowsItsCountersAndOpensItsPlanAndItsSelfCarePage() throws Exception {
        Activity service = openService(signIn(), "My phone");
        View screen = service.getWindow().getDecorView();
        // the consumption page: what is left of the data allowance, from the line's balances
        await("no counters shown", () -> texts(screen).contains("24.5 GB") ? Boolean.TRUE : null);
        assertTrue(texts(screen), texts(screen).contains("30 GB"));
        // the counter reads on screen, with a height: what is left and of what total
        for (String counter : new String[] {"24.5 GB", "30 GB"}) {
            TextView shown = findText(screen, counter);
            shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(counter + " is not on screen", shown.getHeight() > 0 && shown.getGlobalVisibleRect(new Rect()));
        }
        // each group of the page is named, with its add-ons' button
        assertTrue(texts(screen), texts(screen).contains("Data add-ons") && texts(screen).contains("Call add-ons\nCalls"));
        assertFalse(texts(screen), texts(screen).contains("Consumption group action"));
        // no button without its word (no footer of a gateway's onboarding, nothing to pay back)
        assertEveryButtonHasItsWord(screen);
        // the plan's card button: the plan information, with its contract and documents
        tap(screen, "Your plan");
        await("no plan shown", () -> texts(sheet()).contains("Documents") ? Boolean.TRUE : null);
        assertTrue(texts(sheet()), texts(sheet()).contains("Mobile L\nContract expires: 30.06.2027"));
        assertTrue(texts(sheet()), texts(sheet()).contains("Postpaid") && !texts(sheet()).contains("Category postpaid"));
        closeSheets();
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
        assertEveryButtonHasItsWord(screen);
        // its description as text, not markup
        assertTrue(texts(screen), texts(screen).contains("All the sport channels, free for three months."));
        assertFalse(texts(screen), texts(screen).contains("<p>"));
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
        // the sheet is titled in words and its button has its word
        assertTrue(texts(sheet()), texts(sheet()).contains("Add-ons\n"));
        assertEveryButtonHasItsWord(sheet());
        touch(activate);
        Intent success = nextScreen(addOns);
        assertEquals(ActivationSuccessActivity.class.getName(), success.getComponent().getClassName());
        showsEventually(start(success).getWindow().getDecorView(), "Roaming 5 GB is activated.");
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
        touch(activate);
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
        showsEventually(start(activated).getWindow().getDecorView(), "Voicemail plus is activated.");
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
        assertEveryButtonHasItsWord(sheet());
        tapInSheet("no plans listed", "EU 5 GB");
        assertTrue(change.isEnabled());
        touch(change);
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
    public void aTariffChosenOnTheServiceAndConfirmedIsInProgressUntilItsDayAndThenThePlan() throws Exception {
        HomeActivity home = signIn();
        Activity service = openService(home, "My phone");
        // the service offers the dearest other plan
        View screen = service.getWindow().getDecorView();
        await("no tariff offered", () -> findText(screen, "Change to Mobile XL"));
        Activity summary = orderPlan(service, "Mobile XL", "79,99 zł");
        touch(scrolledTo(() -> summary.getWindow().getDecorView(), "Change the tariff of My phone to Mobile XL"));
        Activity ordered = follow(summary);
        assertEquals(TariffUpgradeSuccessActivity.class, ordered.getClass());
        JsonObject mobile = byId(customer().getAsJsonArray("products"), "svc-mobile");
        assertEquals("PENDING_TARIFF_CHANGE", mobile.get("tariffChangeStatus").getAsString());
        // the ordered screen names the day the change is due (tomorrow), not the day it was ordered
        String due = java.time.LocalDate.parse(mobile.getAsJsonArray("tariffChangeOrders").get(0).getAsJsonObject()
                .get("expectedCompletionDate").getAsString()).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertEquals(java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), due);
        showsEventually(ordered.getWindow().getDecorView(), "Your new tariff starts on " + due + ".");
        // the service, opened again, asks to confirm the change to the plan ordered; the pending screen shows it
        Activity again = openService(home, "My phone");
        View card = await("no confirmation asked", () -> findText(again.getWindow().getDecorView(), "Confirm the change to Mobile XL"));
        assertNotNull(card);
        tap(again.getWindow().getDecorView(), "Confirm change");
        Activity pending = follow(again);
        assertEquals(TariffConfirmPendingActivity.class, pending.getClass());
        View confirm = scrolledTo(() -> pending.getWindow().getDecorView(), "Confirm");
        assertTrue(texts(pending.getWindow().getDecorView()), texts(pending.getWindow().getDecorView()).contains("Mobile XL"));
        // when the change takes effect, under the screen's toolbar
        scrolledTo(() -> pending.getWindow().getDecorView(), "Your new tariff is expected from " + due + ".");
        int[] bar = new int[2];
        int[] list = new int[2];
        pending.findViewById(R.id.toolbar).getLocationInWindow(bar);
        pending.findViewById(R.id.recycler_view).getLocationInWindow(list);
        assertTrue("the toolbar lies under the screen's content", bar[1] < list[1]);
        assertEveryButtonHasItsWord(pending.getWindow().getDecorView());
        touch(confirm);
        Activity confirmed = follow(pending);
        assertEquals(TariffConfirmPendingSuccessActivity.class, confirmed.getClass());
        // the confirmation says in words what was confirmed and from when
        showsEventually(confirmed.getWindow().getDecorView(), "Plan changes confirmed: 1");
        String said = texts(confirmed.getWindow().getDecorView());
        assertTrue(said, said.contains("Confirmed\n") && said.contains("Your new plan starts on " + due + "."));
        tap(confirmed.getWindow().getDecorView(), "Done");
        assertTrue(confirmed.isFinishing());
        // the order the request named is in progress until its day: the plan is still the old one
        mobile = byId(customer().getAsJsonArray("products"), "svc-mobile");
        assertEquals("inProgress", mobile.get("tariffChangeOrderStatus").getAsString());
        assertEquals("plan-mobile-l", mobile.get("planId").getAsString());
        // its day comes: the service has the new plan, and offers the dearest other one
        synchronized (server.getData()) {
            byId(server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("products"), "svc-mobile")
                    .getAsJsonArray("tariffChangeOrders").get(0).getAsJsonObject().addProperty("expectedCompletionDate", java.time.LocalDate.now().toString());
        }
        Activity changed = openService(home, "My phone");
        showsEventually(changed.getWindow().getDecorView(), "Change to Mobile L");
        tap(changed.getWindow().getDecorView(), "Your plan");
        await("no plan shown", () -> texts(sheet()).contains("Mobile XL\nContract expires") ? Boolean.TRUE : null);
        mobile = byId(customer().getAsJsonArray("products"), "svc-mobile");
        assertEquals("plan-mobile-xl", mobile.get("planId").getAsString());
        assertFalse(mobile.has("tariffChangeStatus"));
    }

    @Test
    public void aPrepaidLineWithNoOtherPlanOfferedSaysSoWhenItsPlanIsToChange() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        tap(service.getWindow().getDecorView(), "Change plan");
        Activity plans = follow(service);
        assertEquals(TariffChangeDetailActivity.class, plans.getClass());
        scrolledTo(() -> plans.getWindow().getDecorView(), "There is no other plan to change to.");
    }

    @Test
    public void aTariffChangeOrderedAndConfirmedCanBeCancelledFromItsNotification() throws Exception {
        HomeActivity home = signIn();
        touch(orderPlan(openService(home, "My phone"), "Mobile M", "39,99 zł").findViewById(app.R.id.submit_button));
        // the confirmation names the plan ordered
        Activity service = openService(home, "My phone");
        await("no confirmation asked", () -> findText(service.getWindow().getDecorView(), "Confirm the change to Mobile M"));
        tap(service.getWindow().getDecorView(), "Confirm change");
        Activity pending = follow(service);
        touch(scrolledTo(() -> pending.getWindow().getDecorView(), "Confirm"));
        nextScreen(pending);
        // the change in progress until its day: its notification offers to cancel it
        String day = byId(customer().getAsJsonArray("products"), "svc-mobile").getAsJsonArray("tariffChangeOrders").get(0).getAsJsonObject()
                .get("expectedCompletionDate").getAsString();
        Activity again = openService(home, "My phone");
        showsEventually(again.getWindow().getDecorView(), "Your new plan starts on "
                + java.time.LocalDate.parse(day).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        tap(again.getWindow().getDecorView(), "Details");
        AlertDialog dialog = await("no pending change shown", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertEquals("Your new tariff is expected from " + java.time.LocalDate.parse(day).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) + ".", message);
        touch(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent cancelled = nextScreen(again);
        assertEquals(TariffCancelOrderSuccessActivity.class.getName(), cancelled.getComponent().getClassName());
        JsonObject mobile = byId(customer().getAsJsonArray("products"), "svc-mobile");
        assertFalse(mobile.has("tariffChangeStatus"));
        assertFalse(mobile.has("tariffChangeOrderStatus"));
        assertEquals("plan-mobile-l", mobile.get("planId").getAsString());
        // the service, opened again, tells of no change: it offers the dearest other plan again
        Activity after = openService(home, "My phone");
        showsEventually(after.getWindow().getDecorView(), "Change to Mobile XL");
        assertFalse(texts(after.getWindow().getDecorView()), texts(after.getWindow().getDecorView()).contains("Your new plan starts on"));
    }

    @Test
    public void aPrepaidLinesCreditOpensItsBalancesAndTheirTopUpHistory() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        View credit = service.findViewById(R.id.credit_balance_view);
        await("no credit shown", () -> credit.isShown() ? Boolean.TRUE : null);
        assertAmountNamed(credit, "Credit");
        touch(credit);
        Activity balances = follow(service);
        assertEquals(BalanceDetailsActivity.class, balances.getClass());
        View screen = balances.getWindow().getDecorView();
        await("no balances shown", () -> texts(screen).contains("Main balance") ? Boolean.TRUE : null);
        assertTrue(texts(screen), texts(screen).contains("12,50"));
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse("2027-03-31"));
        assertTrue(texts(screen), texts(screen).contains("Expires in " + days + " days"));
        // the top-up history the CMS offers for the service: the voucher top-up of December
        View history = balances.findViewById(R.id.top_up_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        touch(history);
        await("no top-up history", () -> ShadowDialog.getLatestDialog());
        showsEventually(sheet(), "20,00");
    }

    /** A credit group that comes without counters (as a server may send it) says so on its card. */
    @Test
    public void aCreditGroupWithoutCountersSaysItHoldsNoCredit() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        ConsumptionGroup credit = new Gson().fromJson("{\"type\":\"PREPAID\",\"consumptions\":[]}", ConsumptionGroup.class);
        ManageServiceConsumptionGroupView card = new ManageServiceConsumptionGroupView(service, new DetailedProduct(), credit, UserRole.USER, true);
        card.bindToLifecycle(Observable.just(LifecycleStep.CREATE));
        assertTrue(texts(card), texts(card).contains("No credit"));
    }

    @Test
    public void theLoanLevelOfAPrepaidLineOpensItsStatusAndHistory() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        View juvo = service.findViewById(R.id.juvo_status_container);
        await("no loan level shown", () -> juvo.isShown() ? Boolean.TRUE : null);
        touch(juvo);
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
        assertAmountNamed(spending, "Actual spending");
        assertAmountNamed(service.findViewById(R.id.monthly_fee_view), "Monthly fee");
        touch(spending);
        Activity details = follow(service);
        assertEquals(ActualSpendingActivity.class, details.getClass());
        showsEventually(details.getWindow().getDecorView(), "Calls abroad");
        assertTrue(texts(details.getWindow().getDecorView()), texts(details.getWindow().getDecorView()).contains("42,50"));
    }

    @Test
    public void creditSentFromThePrepaidLinesSelfCarePageMovesToTheOtherLine() throws Exception {
        Activity service = openService(signIn(), "Daughter's phone");
        tap(service.getWindow().getDecorView(), "Manage");
        touch(scrolledTo(ServicePagesJobsTest::sheet, "Transfer balance"));
        View form = await("no transfer form", () -> {
            View number = sheet().findViewById(R.id.phoneNumber);
            return number != null && number.isShown() ? sheet() : null;
        });
        // its title clear of its close icon, its amount field labelled
        Rect title = new Rect();
        Rect close = new Rect();
        form.findViewById(R.id.toolbarTitle).getGlobalVisibleRect(title);
        ((View) form.findViewById(R.id.toolbarTitle).getParent()).findViewById(R.id.navigation_icon).getGlobalVisibleRect(close);
        assertFalse("the close icon lies over the title", Rect.intersects(title, close));
        assertTrue(texts(form.findViewById(R.id.amount)), texts(form.findViewById(R.id.amount)).startsWith("Amount\n"));
        ((AppEditText) form.findViewById(R.id.phoneNumber)).setText("48601000001");
        // more than the CMS lets a line send: the form says so and can't be sent
        ((AppEditText) form.findViewById(R.id.amount)).setText("60");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.findViewById(R.id.submit).isEnabled());
        assertTrue(texts(form), texts(form).contains("You can send at most 50.0 PLN"));
        ((AppEditText) form.findViewById(R.id.amount)).setText("5");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        // the form, a moment later, tells what it sends
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(texts(form), texts(form).contains("Send part of your credit to another number"));
        assertEquals("Send credit", String.valueOf(((TextView) form.findViewById(R.id.header)).getText()));
        touch(form.findViewById(R.id.submit));
        showsEventually(form, "5 PLN sent to +48 601 000 001");
        assertEquals("Send", String.valueOf(((TextView) form.findViewById(R.id.submit)).getText()));
        // the credit leaves the prepaid line and reaches the other line, whose total holds it
        await("the credit was not sent", () -> balance("svc-prepaid", "CREDIT") == 7.5 ? Boolean.TRUE : null);
        assertEquals(5.0, balance("svc-mobile", "CREDIT"), 0);
        for (JsonElement balance : byId(customer().getAsJsonArray("products"), "svc-mobile").getAsJsonArray("balances")) {
            assertTrue(balance.toString(), balance.getAsJsonObject().get("remaining").getAsDouble() <= balance.getAsJsonObject().get("total").getAsDouble());
        }
        // the line's screen, its sheet closed, shows what is left
        closeSheets();
        showsEventually(service.getWindow().getDecorView(), "7,50");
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
        assertTrue(texts(sheet()), texts(sheet()).contains("Enter the code we sent to 48601000001."));
        // a code other than the one sent is refused on the field
        field.setText(code.equals("1111") ? "2222" : "1111");
        AppEditText input = (AppEditText) holder(field, AppEditText.class);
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
        // a call's row names its number once
        String call = texts(holder(scrolledTo(ServicePagesJobsTest::sheet, "48601000002"), CallListItemView.class));
        assertEquals(call, call.indexOf("601000002"), call.lastIndexOf("601000002"));
        // the data session's row names no call's number
        assertNoNumber(dataRow(sheet()));
    }

    @Test
    public void aCodeSentAgainIsTakenFromItsMessageAndOpensTheCallList() throws Exception {
        Activity service = openService(signIn(), "My phone");
        requestCallListCode(service);
        String first = sentPin("48601000001");
        View resend = sheet().findViewById(R.id.resend_button);
        touch(resend);
        // a new code is sent (a new string even where its digits repeat) and the step is ready again
        String code = await("no code sent again", () -> sentPin("48601000001") != first && resend.isEnabled() ? sentPin("48601000001") : null);
        // the message with the new code, as the SMS retriever hands it over, fills the field and opens the call list
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(com.meldalio.oneapp.core.utils.sms.SmsReceiver.SMS_RETRIEVED_ACTION)
                .putExtra(com.meldalio.oneapp.core.utils.sms.SmsReceiver.EXTRA_SMS_MESSAGE, code));
        await("the code's message was not taken", () -> find(sheet(), MonthFilterItemView.class));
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
        touch(find(callList, MonthFilterItemView.class).findViewById(R.id.action));
        touch(scrolledTo(ServicePagesJobsTest::sheet, before));
        showsEventually(callList, "442071234567");
        String calls = listTexts(callList);
        assertTrue(calls, calls.contains("4,75"));
        assertFalse(calls, calls.contains("48602123456"));
    }

    @Test
    public void theCallListsFilterKeepsTheKindsOfCallsLeftTicked() throws Exception {
        Activity service = openService(signIn(), "My phone");
        requestCallListCode(service).setText(sentPin("48601000001"));
        showsEventually(sheet(), "48602123456");
        View callList = sheet();
        // the filter icon opens the filter: the SMS unticked, the rest kept
        touch(find(callList, MonthFilterItemView.class).findViewById(R.id.month_filter_button));
        View filter = holder(scrolledTo(ServicePagesJobsTest::sheet, "SMS"), CallListFilterItem.class);
        touch(filter.findViewById(R.id.checkbox));
        tap(sheet(), "Apply");
        showsEventually(callList, "Showing");
        String calls = listTexts(callList);
        assertTrue(calls, calls.contains("48601000002"));
        assertFalse(calls, calls.contains("12.12.2026"));
    }

    @Test
    public void callsTheFilterLeavesOnTheListsLastDayAreShownUnderThatDay() throws Exception {
        Activity service = openService(signIn(), "My phone");
        requestCallListCode(service).setText(sentPin("48601000001"));
        showsEventually(sheet(), "48602123456");
        View callList = sheet();
        // only the data session of the list's last day (03.12) is left ticked
        touch(find(callList, MonthFilterItemView.class).findViewById(R.id.month_filter_button));
        touch(holder(scrolledTo(ServicePagesJobsTest::sheet, "Calls"), CallListFilterItem.class).findViewById(R.id.checkbox));
        touch(holder(scrolledTo(ServicePagesJobsTest::sheet, "SMS"), CallListFilterItem.class).findViewById(R.id.checkbox));
        tap(sheet(), "Apply");
        String calls = await("the filtered list did not come", () -> {
            String shown = listTexts(callList);
            return shown.contains(" GB") && !shown.contains("48601000002") ? shown : null;
        });
        assertTrue(calls, calls.contains("03.12.2026"));
    }

    /** The call list's filter choice is the app process's, which ends with each test. */
    @After
    public void forgetTheCallListFilter() {
        app.ui.CallListFilters.selectDefaults();
    }

    @Test
    public void scrollingToTheCallListsEndLoadsItsNextPageBelowTheFirst() throws Exception {
        // twelve calls in the line's newest cycle: a page of ten (the CMS page size) and two more;
        // the nine newest come last in the data
        synchronized (server.getData()) {
            JsonArray usages = byId(server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("products"), "svc-mobile").getAsJsonArray("usages");
            for (int i = 1; i <= 9; i++) {
                JsonObject usage = usages.get(1).getAsJsonObject().deepCopy();
                usage.addProperty("id", "u-page-" + i);
                usage.addProperty("date", "2026-12-" + (20 + i) + "T10:00:00Z");
                usage.addProperty("label", "4860900000" + i);
                usages.add(usage);
            }
        }
        Activity service = openService(signIn(), "My phone");
        requestCallListCode(service).setText(sentPin("48601000001"));
        showsEventually(sheet(), "48609000009");
        View callList = sheet();
        // newest first: the list scrolled to its end asks for the next page, which comes below the first
        String calls = "";
        for (int i = 0; i < 100 && !calls.contains("48602123456"); i++) {
            calls = listTexts(callList);
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(calls, calls.indexOf("48609000009") >= 0 && calls.indexOf("48609000009") < calls.indexOf("48609000001"));
        assertTrue(calls, calls.indexOf("48609000001") < calls.indexOf("48601000002"));
        assertTrue(calls, calls.indexOf("48601000002") < calls.indexOf("48602123456"));
        // the data session's row, come after rows of calls, names no call's number
        assertNoNumber(dataRow(callList));
    }

    // ---- helpers

    /** What the call list's row of a data session shows (the list scrolled to it as a user scrolls). */
    private static String dataRow(View view) {
        RecyclerView list = (RecyclerView) find(view, RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (int row = 0; row < list.getChildCount(); row++) {
                if (list.getChildAt(row) instanceof CallListItemView && texts(list.getChildAt(row)).contains(" GB")) {
                    return texts(list.getChildAt(row));
                }
            }
        }
        throw new AssertionError("no data row in:\n" + listTexts(view));
    }

    private static void assertNoNumber(String row) {
        assertFalse(row, java.util.regex.Pattern.compile("\\d{9,}").matcher(row).find());
    }

    /** What the list in the view shows, scrolled as a user scrolls from its first row to its last. */
    private static String listTexts(View view) {
        RecyclerView list = (RecyclerView) find(view, RecyclerView.class);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            all.append(texts(list));
        }
        return all.toString();
    }

    /**
     * The service's tariff notification tapped, the plan chosen among its offers and the terms
     * agreed to: the summary that sends the order.
     */
    private static Activity orderPlan(Activity service, String plan, String price) throws InterruptedException {
        tap(service.getWindow().getDecorView(), "Change plan");
        Activity plans = follow(service);
        assertEquals(TariffChangeDetailActivity.class, plans.getClass());
        TextView name = scrolledTo(() -> plans.getWindow().getDecorView(), plan);
        View row = holder(name, TariffPlanUpgradeListItemView.class);
        // the row names the plan with its price, and its button follows them
        assertTrue(texts(row), texts(row).replace('\u00a0', ' ').contains(plan + "\n" + price + "\n"));
        int[] named = new int[2];
        int[] button = new int[2];
        name.getLocationInWindow(named);
        findText(row, "Choose this plan").getLocationInWindow(button);
        assertTrue("the plan's button lies above its name", button[1] > named[1]);
        tap(row, "Choose this plan");
        Activity summary = follow(plans);
        assertEquals(TariffChangeSummaryActivity.class, summary.getClass());
        // the summary names the plan chosen and its price
        String said = texts(summary.getWindow().getDecorView()).replace('\u00a0', ' ');
        assertTrue(said, said.contains("You are changing the tariff of My phone to " + plan + ", " + price + " a month."));
        touch(summary.findViewById(app.R.id.terms_check_box));
        return summary;
    }

    /** The call list of the service's self-care page, its code asked for: the field to enter it in. */
    private static EditText requestCallListCode(Activity service) throws InterruptedException {
        tap(service.getWindow().getDecorView(), "Manage");
        touch(scrolledTo(ServicePagesJobsTest::sheet, "Call list"));
        // the code goes to the line's number
        showsEventually(sheet(), "We will send a code to +48 601 000 001.");
        assertTrue(texts(sheet()), texts(sheet()).contains("Call list of My phone"));
        touch(scrolledTo(ServicePagesJobsTest::sheet, "Send code"));
        return await("no code field", () -> {
            EditText field = (EditText) find(sheet(), EditText.class);
            return field != null && field.isShown() ? field : null;
        });
    }

    /** The amount row says what its amount is, and its amount ends inside the window, clear of its edge. */
    private static void assertAmountNamed(View row, String label) {
        String shown = texts(row);
        assertTrue(shown, shown.startsWith(label + "\n"));
        TextView amount = findText(row, shown.split("\n")[1]);
        int[] at = new int[2];
        amount.getLocationInWindow(at);
        assertTrue("the amount runs to the window's edge", at[0] + amount.getWidth() < amount.getRootView().getWidth());
    }

    /** The view of the type that holds the view (the view itself, or one of the views it lies in). */
    private static View holder(View view, Class<?> type) {
        for (android.view.ViewParent parent = view.getParent(); !type.isInstance(view) && parent instanceof View; parent = parent.getParent()) {
            view = (View) parent;
        }
        assertTrue("no " + type.getSimpleName() + " holds it", type.isInstance(view));
        return view;
    }

    private HomeActivity signIn() throws InterruptedException {
        useBackend(server.getBaseUrl());
        return signInFromLauncher("jan.kowalski", "Haslo123!");
    }

    /** The services list the home shell shows, once the profile is in. */
    private static RecyclerView servicesList(HomeActivity home) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        return await("no services list", () -> shownServicesList(root));
    }

    private static RecyclerView shownServicesList(View root) {
        for (View found : lists(root)) {
            if (found instanceof AppRecycler && found.isShown() && ((RecyclerView) found).getAdapter() != null
                    && ((RecyclerView) found).getAdapter().getItemCount() > 1) {
                return (RecyclerView) found;
            }
        }
        return null;
    }

    /** The service's screen, opened from its row of the services list (More, My services). */
    static Activity openService(HomeActivity home, String label) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        if (shownServicesList(root) == null) {
            tap(root, "More");
            tap(root, "My services");
        }
        servicesList(home);
        touch(scrolledTo(() -> root, label));
        return follow(home);
    }

    /** The service's offers: its "Top up" card button opens its screen on its add-ons page. */
    private static Activity openAddOns(Activity service) throws InterruptedException {
        tap(service.getWindow().getDecorView(), "Top up");
        return follow(service);
    }

    /** The sheet shown last, once it shows the text (its lists scrolled as a user scrolls). */
    private static View sheetShowing(String missing, String text) throws InterruptedException {
        scrolledTo(ServicePagesJobsTest::sheet, text);
        return sheet();
    }

    /** Taps the text of the sheet shown last, once it shows it. */
    private static void tapInSheet(String missing, String text) throws InterruptedException {
        touch(scrolledTo(ServicePagesJobsTest::sheet, text));
    }

    /** The submit button of the sheet shown last, once it can be pressed. */
    private static void confirmSheet() throws InterruptedException {
        View confirm = await("no confirmation sheet", () -> {
            View button = sheet().findViewById(R.id.submit_button);
            return button != null && button.isEnabled() && button.isShown() ? button : null;
        });
        assertEveryButtonHasItsWord(sheet());
        touch(confirm);
    }

    /**
     * What shows the text under the root, once it shows: the lists under it scrolled a row further
     * each time, as a user scrolls, until the text comes on screen.
     */
    static TextView scrolledTo(java.util.function.Supplier<View> root, String text) throws InterruptedException {
        int[] row = {0};
        try {
            return scrolled(root, text, row);
        } catch (AssertionError e) {
            throw new AssertionError("nothing shows \"" + text + "\" on a screen that shows:\n" + texts(root.get()), e);
        }
    }

    private static TextView scrolled(java.util.function.Supplier<View> root, String text, int[] row) throws InterruptedException {
        return await("nothing shows \"" + text + "\"", () -> {
            // as time goes by for the user: a sheet opening grows to its content's height
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            TextView found = shownText(root.get(), text);
            if (found != null) {
                return found;
            }
            for (View list : lists(root.get())) {
                RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    ((RecyclerView) list).scrollToPosition(row[0] % adapter.getItemCount());
                }
            }
            row[0]++;
            return null;
        });
    }

    /** The text view under view that shows the text on screen, the one drawn last (on top) of several. */
    private static TextView shownText(View view, String text) {
        TextView found = null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            found = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView inChild = shownText(((ViewGroup) view).getChildAt(i), text);
                found = inChild != null ? inChild : found;
            }
        }
        return found;
    }

    private static java.util.List<View> lists(View view) {
        java.util.List<View> lists = new java.util.ArrayList<>();
        if (view instanceof RecyclerView) {
            lists.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return lists;
    }

    /** The sheets shown closed with the back key, as a user closes them. */
    static void closeSheets() {
        for (int i = 0; i < 5 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ShadowDialog.getLatestDialog().onBackPressed();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the view shows the text (failing with what it shows). */
    static void showsEventually(View view, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !texts(view).contains(text); i++) {
            Thread.sleep(100);
            // as time goes by for the user: the window lays out what came
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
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

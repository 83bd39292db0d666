package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.banner.components.campingposterror.CampingPostErrorActivity;
import com.meldalio.oneapp.banner.components.magentaoffersbanner.MagentaOffersBannerActivity;
import com.meldalio.oneapp.banner.components.magentaoffersummary.MagentaOfferSummaryActivity;
import com.meldalio.oneapp.banner.components.magentaplansupgrade.MagentaPlansUpgradeActivity;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.ServicesListActivity;
import com.meldalio.oneapp.banner.components.magentaupgradesuccess.MagentaUpgradeSuccessActivity;
import com.meldalio.oneapp.appwidget.component.servicewidget.AppServiceWidgetProvider;
import com.meldalio.oneapp.core.components.genericerror.major.MajorErrorActivity;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.serviceplansupgrade.ServicePlansUpgradeListItemView;

import app.stub.backend.BackendServer;
import app.ui.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The dashboard's offers from the launcher: the campaign cards' actions, the Magenta (converged)
 * upgrade from its offer on the overview, and the home-screen service widget.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardOffersJobsTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void theMagentaOfferOnTheOverviewIsOrderedForTheChosenServiceAndPlan() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        Activity details = openMagentaOffer(home);
        // the details' presenter titles the screen with the offer and labels its action
        await("no offer title", () -> details.getTitle() != null && "Magenta Home and Mobile".contentEquals(details.getTitle()) ? details : null);
        tap(details.getWindow().getDecorView(), "Get the offer");
        Activity services = follow(details);
        assertEquals(ServicesListActivity.class, services.getClass());
        View servicesRoot = services.getWindow().getDecorView();
        // the services that can join it (a TV can't)
        await("no qualified service", () -> enabled(findText(servicesRoot, "Home internet")));
        assertFalse(findText(servicesRoot, "Living room TV").isEnabled());
        tap(servicesRoot, "My phone");
        tap(servicesRoot, "Continue");
        Activity plans = follow(services);
        assertEquals(MagentaPlansUpgradeActivity.class, plans.getClass());
        // the service's plans upgrade card, titled with the service: the plan it has is current,
        // the others can be chosen; going on waits for a choice
        View plansRoot = plans.getWindow().getDecorView();
        View next = findText(plansRoot, "Continue");
        ServicePagesJobsTest.scrolledTo(() -> plansRoot, "My phone");
        ServicePagesJobsTest.scrolledTo(() -> plansRoot, "Choose a new plan for this service.");
        ServicePagesJobsTest.scrolledTo(() -> plansRoot, "Your plan");
        ServicePagesJobsTest.scrolledTo(() -> plansRoot, "Available");
        assertEquals(View.INVISIBLE, planRow(plansRoot, "Mobile L").findViewById(R.id.radio_button).getVisibility());
        assertFalse(next.isEnabled());
        touch(planRow(plansRoot, "Mobile XL").findViewById(R.id.radio_button));
        assertTrue(next.isEnabled());
        touch(next);
        Activity summary = follow(plans);
        assertEquals(MagentaOfferSummaryActivity.class, summary.getClass());
        tap(summary.getWindow().getDecorView(), "Order");
        Activity success = follow(summary);
        assertEquals(MagentaUpgradeSuccessActivity.class, success.getClass());
        assertTrue(findText(success.getWindow().getDecorView(), "Your Magenta offer is ordered.") != null);
        // the same order again is refused on the summary: the offer is taken
        tap(summary.getWindow().getDecorView(), "Order");
        await("the refusal is not shown", () -> findText(summary.getWindow().getDecorView(), "The order could not be sent. Please try again."));
        assertNull(Shadows.shadowOf(summary).getNextStartedActivity());
        assertEquals(1, customer("jan.kowalski").getAsJsonArray("magentaOrders").size());
        JsonObject order = customer("jan.kowalski").getAsJsonArray("magentaOrders").get(0).getAsJsonObject();
        assertEquals("magenta-home-mobile", order.get("productOfferId").getAsString());
        assertEquals("svc-mobile", order.get("serviceId").getAsString());
        assertEquals("plan-mobile-xl", order.get("planId").getAsString());
    }

    @Test
    public void aServiceWithNoPlansOnOfferShowsTheErrorScreenOverThePlansCardAndNoChoice() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        Activity details = openMagentaOffer(home);
        tap(details.getWindow().getDecorView(), "Get the offer");
        Activity services = follow(details);
        View servicesRoot = services.getWindow().getDecorView();
        await("no qualified service", () -> enabled(findText(servicesRoot, "Home internet")));
        tap(servicesRoot, "Home internet");
        tap(servicesRoot, "Continue");
        Activity plans = follow(services);
        // the backend has no plans for the home internet: the card's request fails
        Activity error = follow(plans);
        assertEquals(MajorErrorActivity.class, error.getClass());
        assertTrue(findText(error.getWindow().getDecorView(), "Our service could not complete your request. Please try again.") != null);
        assertFalse(findText(plans.getWindow().getDecorView(), "Continue").isEnabled());
    }

    @Test
    public void aCustomerWhoCantOrderTheMagentaOfferAsksForACallOnceAServiceIsChosen() throws Exception {
        // only mobile lines: the offer also joins a home internet the customer doesn't have
        HomeActivity home = signInFromLauncher("tomasz.lewandowski", "Haslo123!");
        Activity details = openMagentaOffer(home);
        tap(details.getWindow().getDecorView(), "Get the offer");
        Activity services = follow(details);
        View servicesRoot = services.getWindow().getDecorView();
        await("no not-eligible note", () -> findText(servicesRoot, "Your services can't join this offer online. Request a call and we will help you."));
        // going on with no service chosen is refused on the screen
        tap(servicesRoot, "Continue");
        assertTrue(findText(servicesRoot, "Choose the service that joins the offer.").isShown());
        assertNull(Shadows.shadowOf(services).getNextStartedActivity());
        tap(servicesRoot, "Work phone");
        tap(servicesRoot, "Continue");
        // no plans to choose: straight to the summary, which asks for a call
        Activity summary = follow(services);
        assertEquals(MagentaOfferSummaryActivity.class, summary.getClass());
        tap(summary.getWindow().getDecorView(), "Request a call");
        Activity success = follow(summary);
        assertEquals(MagentaUpgradeSuccessActivity.class, success.getClass());
        assertTrue(findText(success.getWindow().getDecorView(), "We will call you about Magenta Home and Mobile.") != null);
        JsonObject customer = customer("tomasz.lewandowski");
        assertEquals("svc-t-phone", customer.getAsJsonArray("magentaLeads").get(0).getAsJsonObject().get("serviceId").getAsString());
        assertFalse(customer.has("magentaOrders"));
    }

    @Test
    public void aCampaignActionTheBackendNoLongerTakesOpensTheCampaignErrorScreen() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        RecyclerView overview = overview(home);
        TextView title = ServicePagesJobsTest.scrolledTo(() -> overview, "Data boost");
        // the campaign ends while the overview shows it
        server.getData().getAsJsonObject("campaigns").getAsJsonArray("dashboardBanners").remove(0);
        Thread.sleep(600); // past the click debouncer's moment
        tap((View) title.getParent(), "Get it");
        Activity error = follow(home);
        assertEquals(CampingPostErrorActivity.class, error.getClass());
        assertTrue(findText(error.getWindow().getDecorView(), "An unexpected error occurred. Please try again.") != null);
        assertFalse(customer("jan.kowalski").has("campaignActions"));
    }

    @Test
    public void aServiceWidgetPlacedOnTheHomeScreenShowsThePrimaryServicesUsageAndOpensTheService() throws Exception {
        signInFromLauncher("jan.kowalski", "Haslo123!");
        Context context = RuntimeEnvironment.getApplication();
        // the launcher finds the widget among the app's declared widget providers
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
        ResolveInfo declared = context.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA).get(0);
        assertEquals(AppServiceWidgetProvider.class.getName(), declared.activityInfo.name);
        assertEquals(R.xml.service_widget_info, declared.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(AppServiceWidgetProvider.class, R.layout.widget_service);
        // the primary service, with its data left of its allowance
        await("the widget shows no usage", () -> "24.5 GB".contentEquals(widgetText(widgets, widgetId, R.id.widget_widget_consumption_remaining)) ? widgetId : null);
        assertEquals("48601000001", widgetText(widgets, widgetId, R.id.widget_service_msisdn).toString());
        assertEquals("30 GB", widgetText(widgets, widgetId, R.id.widget_widget_consumption_max).toString());
        // the row reads the amount left and the allowance apart, not run together
        assertEquals("24.5 GB / 30 GB", shownTexts(widgets.getViewFor(widgetId).findViewById(R.id.widget_layout_data)).trim());
        // loaded: the data's label, and no longer the loading texts
        assertEquals("Data", widgetText(widgets, widgetId, R.id.widget_download_label).toString());
        assertEquals(View.GONE, widgets.getViewFor(widgetId).findViewById(R.id.widget_widget_loading_container).getVisibility());
        // the app asks the widgets to load again: the usage the backend now has shows
        JsonObject data = byId(customer("jan.kowalski").getAsJsonArray("products"), "svc-mobile").getAsJsonArray("balances").get(0).getAsJsonObject();
        data.addProperty("remaining", 12.0);
        context.sendBroadcast(new Intent("DT_WIDGET_ACTION_retryProfile").setClass(context, AppServiceWidgetProvider.class));
        await("the widget did not load again", () -> "12 GB".contentEquals(widgetText(widgets, widgetId, R.id.widget_widget_consumption_remaining)) ? widgetId : null);
        // a tap on the widget, as the home screen shows it (its views as the widget manager applied
        // them, in a window of their own), opens the app from its start, which goes on to the service
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widgets.getViewFor(widgetId));
        touch(widgets.getViewFor(widgetId).findViewById(R.id.widget_widget_root));
        Intent launcher = await("the tap opened nothing", () -> Shadows.shadowOf((android.app.Application) context).getNextStartedActivity());
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        Activity start = start(launcher);
        Intent service = await("the service did not open", () -> {
            Intent next = Shadows.shadowOf(start).getNextStartedActivity();
            while (next != null && !ManageServiceActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = Shadows.shadowOf(start).getNextStartedActivity();
            }
            return next;
        });
        assertTrue(service.getExtras().toString().contains("svc-mobile"));
    }

    @Test
    public void aServiceWidgetPlacedWhileNobodyIsSignedInSaysTheServicesCouldNotBeLoaded() throws Exception {
        landingFromLauncher();
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(AppServiceWidgetProvider.class, R.layout.widget_service);
        await("the widget shows no error", () -> "Your services could not be loaded.".contentEquals(widgetText(widgets, widgetId, R.id.widget_service_loading)) ? widgetId : null);
    }

    /** The texts of the views shown under view, in their order, each after a space. */
    private static String shownTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder(view instanceof TextView ? " " + ((TextView) view).getText() : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private static CharSequence widgetText(ShadowAppWidgetManager widgets, int widgetId, int viewId) {
        View view = widgets.getViewFor(widgetId);
        return view == null ? null : ((TextView) view.findViewById(viewId)).getText();
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (id.equals(item.getAsJsonObject().get("id").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + id);
    }

    @Test
    public void eachKindOfBannerCardOnTheOverviewOpensTheAddressOfItsBanner() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        RecyclerView overview = overview(home);
        Map<String, String> cards = new LinkedHashMap<>();
        cards.put("New phones", "https://www.example.com/phones"); // a tile
        cards.put("Books", "https://www.example.com/books"); // a tile carousel's second tile
        cards.put("Cinema", "https://www.example.com/cinema"); // a banner carousel's second banner
        cards.put("Magenta 1", "https://www.example.com/magenta"); // an offer carousel
        for (Map.Entry<String, String> card : cards.entrySet()) {
            TextView shown = ServicePagesJobsTest.scrolledTo(() -> overview, card.getKey());
            Thread.sleep(600); // past the click debouncer's moment
            tap((View) shown.getParent(), card.getKey());
            Intent opened = nextScreen(home);
            assertEquals(card.getKey(), Intent.ACTION_VIEW, opened.getAction());
            assertEquals(card.getKey(), card.getValue(), opened.getDataString());
        }
    }

    /** The Magenta offer's details, opened from its item on the overview (started). */
    private static Activity openMagentaOffer(HomeActivity home) throws InterruptedException {
        RecyclerView overview = overview(home);
        TextView offer = ServicePagesJobsTest.scrolledTo(() -> overview, "Magenta Home and Mobile");
        tap((View) offer.getParent(), "Magenta Home and Mobile");
        // the details open over the home screen
        Intent details = await("the offer's details did not open", () -> {
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            while (next != null && !MagentaOffersBannerActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = Shadows.shadowOf(home).getNextStartedActivity();
            }
            return next;
        });
        while (Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // the home screen under the details: already there
        }
        return start(details);
    }

    /** The row of the plans card that shows the plan's name, once it shows. */
    private static View planRow(View root, String name) throws InterruptedException {
        View view = ServicePagesJobsTest.scrolledTo(() -> root, name);
        while (!(view instanceof ServicePlansUpgradeListItemView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View enabled(View view) {
        return view != null && view.isEnabled() ? view : null;
    }

    /** The overview's list, once the home shell shows it. */
    private static RecyclerView overview(HomeActivity home) throws InterruptedException {
        return await("no overview", () -> (RecyclerView) find(home.findViewById(R.id.fragment_container), RecyclerView.class));
    }

    /** The customer's record in the stand-in's state. */
    private JsonObject customer(String username) {
        for (JsonElement customer : server.getData().getAsJsonArray("customers")) {
            if (username.equals(customer.getAsJsonObject().get("username").getAsString())) {
                return customer.getAsJsonObject();
            }
        }
        throw new AssertionError("no such customer");
    }
}

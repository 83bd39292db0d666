package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.meldalio.oneapp.home.components.home.HomeActivity;

import app.stub.backend.BackendServer;
import app.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
        tap(details.getWindow().getDecorView(), details.getString(R.string.action_text));
        Activity services = follow(details);
        assertEquals(ServicesListActivity.class, services.getClass());
        View servicesRoot = services.getWindow().getDecorView();
        // the services that can join it (a TV can't)
        await("no qualified service", () -> enabled(findText(servicesRoot, "Home internet")));
        assertFalse(findText(servicesRoot, "Living room TV").isEnabled());
        tap(servicesRoot, "My phone");
        tap(servicesRoot, services.getString(R.string.magenta_upgrade_continue));
        Activity plans = follow(services);
        assertEquals(MagentaPlansUpgradeActivity.class, plans.getClass());
        tap(plans.getWindow().getDecorView(), "Mobile XL");
        tap(plans.getWindow().getDecorView(), plans.getString(R.string.magenta_upgrade_continue));
        Activity summary = follow(plans);
        assertEquals(MagentaOfferSummaryActivity.class, summary.getClass());
        tap(summary.getWindow().getDecorView(), summary.getString(R.string.magenta_order));
        Activity success = follow(summary);
        assertEquals(MagentaUpgradeSuccessActivity.class, success.getClass());
        assertTrue(findText(success.getWindow().getDecorView(), success.getString(R.string.magenta_order_success)) != null);
        JsonObject order = customer("jan.kowalski").getAsJsonArray("magentaOrders").get(0).getAsJsonObject();
        assertEquals("magenta-home-mobile", order.get("productOfferId").getAsString());
        assertEquals("svc-mobile", order.get("serviceId").getAsString());
        assertEquals("plan-mobile-xl", order.get("planId").getAsString());
    }

    @Test
    public void aCustomerWhoCantOrderTheMagentaOfferAsksForACallOnceAServiceIsChosen() throws Exception {
        // only mobile lines: the offer also joins a home internet the customer doesn't have
        HomeActivity home = signInFromLauncher("tomasz.lewandowski", "Haslo123!");
        Activity details = openMagentaOffer(home);
        tap(details.getWindow().getDecorView(), details.getString(R.string.action_text));
        Activity services = follow(details);
        View servicesRoot = services.getWindow().getDecorView();
        await("no not-eligible note", () -> findText(servicesRoot, services.getString(R.string.magenta_not_eligible)));
        // going on with no service chosen is refused on the screen
        tap(servicesRoot, services.getString(R.string.magenta_upgrade_continue));
        assertTrue(findText(servicesRoot, services.getString(R.string.magenta_choose_service)).isShown());
        assertNull(Shadows.shadowOf(services).getNextStartedActivity());
        tap(servicesRoot, "Work phone");
        tap(servicesRoot, services.getString(R.string.magenta_upgrade_continue));
        // no plans to choose: straight to the summary, which asks for a call
        Activity summary = follow(services);
        assertEquals(MagentaOfferSummaryActivity.class, summary.getClass());
        tap(summary.getWindow().getDecorView(), summary.getString(R.string.magenta_request_call));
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
        TextView title = await("no offer card", () -> findText(laidOut(overview), "Data boost"));
        // the campaign ends while the overview shows it
        server.getData().getAsJsonObject("campaigns").getAsJsonArray("dashboardBanners").remove(0);
        Thread.sleep(600); // past the click debouncer's moment
        tap((View) title.getParent(), "Get it");
        Intent error = nextScreen(home);
        assertEquals(CampingPostErrorActivity.class.getName(), error.getComponent().getClassName());
        assertFalse(customer("jan.kowalski").has("campaignActions"));
    }

    /** The Magenta offer's details, opened from its item on the overview (started). */
    private static Activity openMagentaOffer(HomeActivity home) throws InterruptedException {
        RecyclerView overview = overview(home);
        TextView offer = await("no Magenta offer on the overview", () -> findText(laidOut(overview), "Magenta Home and Mobile"));
        // its row, which a later update of the overview may lay out of sight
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

    private static View enabled(View view) {
        return view != null && view.isEnabled() ? view : null;
    }

    /** The overview's list, once the home shell shows it. */
    private static RecyclerView overview(HomeActivity home) throws InterruptedException {
        return await("no overview", () -> (RecyclerView) find(home.findViewById(R.id.fragment_container), RecyclerView.class));
    }

    /** The list with all its rows laid out (as tall as they need), so each row's views exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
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

package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.await;
import static com.meldalio.oneapp.AppTestSupport.find;
import static com.meldalio.oneapp.AppTestSupport.findText;
import static com.meldalio.oneapp.AppTestSupport.follow;
import static com.meldalio.oneapp.AppTestSupport.signInFromLauncher;
import static com.meldalio.oneapp.AppTestSupport.tap;
import static com.meldalio.oneapp.AppTestSupport.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.edithost.EditHostFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.fixedinternethgwheader.FixedInternetHgwHeaderView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

import app.stub.backend.BackendServer;
import app.ui.R;

/**
 * The home gateway of the fixed internet service, from the launcher: the onboarding that asks for
 * the gateway's activation, and the gateway's page (self-care dashboard) with what it leads to.
 * The stand-in backend serves the gateway from the customer's homeGateway record.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGatewayJobsTest {

    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void theOnboardingWalksItsStepsAndActivatesTheGatewayWhichTheServiceThenShows() throws Exception {
        Activity service = openHomeInternet();
        // the activation consent is not given: the onboarding shows, its intro first
        View screen = service.getWindow().getDecorView();
        await("no onboarding", () -> findText(screen, "Manage your home network in the app"));
        String[] pages = {"Your home network", "Your Wi-Fi", "Mesh points", "Time rules", "Activate the home gateway"};
        for (int i = 0; i < pages.length; i++) {
            String page = pages[i];
            await("no page " + page, () -> findText(screen, page));
            TextView next = service.findViewById(R.id.hgw_onboarding_footer_next_btn);
            assertEquals(i == pages.length - 1 ? "Activate" : "Next", next.getText().toString());
            next.performClick();
            idle();
        }
        // activated: the backend keeps the consent, and the service shows its gateway instead of the onboarding
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
        await("no gateway", () -> find(screen, FixedInternetHgwHeaderView.class));
        assertFalse(service.findViewById(R.id.hgw_onboarding_container).isShown());
    }

    @Test
    public void backOnTheFirstOnboardingStepLeavesTheServiceWithTheGatewayNotActivated() throws Exception {
        Activity service = openHomeInternet();
        View screen = service.getWindow().getDecorView();
        await("no onboarding", () -> findText(screen, "Your home network"));
        service.findViewById(R.id.hgw_onboarding_footer_cancel_btn).performClick();
        idle();
        assertTrue(service.isFinishing());
        assertFalse(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
    }

    @Test
    public void theGatewaysPageShowsItsNameConnectedDevicesAndTiles() throws Exception {
        FragmentActivity service = openGateway();
        View page = await("no gateway page", () -> shown(service, "Network"));
        assertNotNull(page);
        assertNotNull(shown(service, "Fibre 300")); // the home takes the service's name
        assertNotNull(shown(service, "2")); // devices online that are no mesh point
        assertNotNull(shown(service, "Wi-Fi"));
        assertNotNull(shown(service, "Mesh"));
        assertNotNull(shown(service, "Time rules")); // the gateway has time rules
    }

    @Test
    public void aDeviceOfTheHomeIsPausedBlockedRenamedAndRemoved() throws Exception {
        FragmentActivity host = openDevice("Laptop");
        View screen = host.getWindow().getDecorView();
        tap(screen, "Pause internet");
        await("not paused", () -> device("dev-1").get("isItPaused").getAsBoolean() ? Boolean.TRUE : null);
        await("the device did not load again", () -> findText(screen, "Resume internet"));
        tap(screen, "Resume internet");
        await("not resumed", () -> device("dev-1").get("isItPaused").getAsBoolean() ? null : Boolean.TRUE);
        tap(screen, "Block");
        await("not blocked", () -> device("dev-1").get("isItBlocked").getAsBoolean() ? Boolean.TRUE : null);
        await("the device did not load again", () -> findText(screen, "Unblock"));
        // renamed in its sheet: an unchanged or empty name can't be saved
        tap(screen, "Edit");
        EditText name = (EditText) await("no rename sheet", () -> find(sheet(host, EditHostFragment.class), EditText.class));
        View save = findText(sheet(host, EditHostFragment.class), "Save");
        assertFalse(save.isEnabled());
        name.setText("  ");
        assertFalse(save.isEnabled());
        name.setText("Work laptop");
        save.performClick();
        await("not renamed", () -> "Work laptop".equals(device("dev-1").get("name").getAsString()) ? Boolean.TRUE : null);
        // removed after the confirmation: the screen closes
        tap(screen, "Remove from home");
        AlertDialog confirm = (AlertDialog) await("no confirmation", ShadowDialog::getLatestDialog);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        await("not removed", () -> findDevice("dev-1") == null ? Boolean.TRUE : null);
        assertTrue(host.isFinishing());
    }

    // ---- the way there

    /** The launcher, the sign-in, More, My services and the fixed internet service's screen. */
    private Activity openHomeInternet() throws InterruptedException {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(home.getWindow().getDecorView(), "More");
        tap(home.getWindow().getDecorView(), "My services");
        tap(home.getWindow().getDecorView(), "Home internet");
        return follow(home);
    }

    /** The service of a gateway already activated, and its gateway's page (a tap on the gateway). */
    private FragmentActivity openGateway() throws InterruptedException {
        synchronized (server.getData()) {
            for (JsonElement consent : homeGateway().getAsJsonArray("consents")) {
                consent.getAsJsonObject().addProperty("granted", true);
                consent.getAsJsonObject().addProperty("consentUpdated", false);
            }
        }
        FragmentActivity service = (FragmentActivity) openHomeInternet();
        View gateway = await("no gateway", () -> find(service.getWindow().getDecorView(), FixedInternetHgwHeaderView.class));
        gateway.performClick();
        idle();
        return service;
    }

    /** The gateway's page, its devices (the Devices tile) and one device's details. */
    private FragmentActivity openDevice(String name) throws InterruptedException {
        FragmentActivity service = openGateway();
        View devices = await("no devices tile", () -> shown(service, "Devices"));
        clickable(devices).performClick();
        Activity hosts = follow(service);
        tap(hosts.getWindow().getDecorView(), name);
        return (FragmentActivity) follow(hosts);
    }

    // ---- the screens and the backend's state

    private static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view of the sheet (fragment) of that type the activity shows. */
    static View sheet(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View found = sheet(fragment, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View sheet(Fragment fragment, Class<? extends Fragment> type) {
        if (type.isInstance(fragment)) {
            return fragment.getView();
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            View found = sheet(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonObject findDevice(String id) {
        synchronized (server.getData()) {
            for (JsonElement device : homeGateway().getAsJsonArray("devices")) {
                if (id.equals(device.getAsJsonObject().get("id").getAsString())) {
                    return device.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    private JsonObject device(String id) {
        JsonObject device = findDevice(id);
        assertNotNull("no device " + id, device);
        return device;
    }

    /** The view that shows the text on the screen or in one of its sheets. */
    static View shown(FragmentActivity activity, String text) {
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

    private JsonObject homeGateway() {
        return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonObject("homeGateway");
    }

    private JsonObject consent(String code) {
        synchronized (server.getData()) {
            for (JsonElement consent : homeGateway().getAsJsonArray("consents")) {
                if (code.equals(consent.getAsJsonObject().get("code").getAsString())) {
                    return consent.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no consent " + code);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.cmd.contractprolongation.components.buycontract.BuyContractActivity;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.elements.PlanItemView;
import com.meldalio.oneapp.cmd.contractprolongation.components.success.PlanSuccessActivity;
import com.meldalio.oneapp.home.components.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.stub.backend.BackendServer;
import app.ui.R;

/**
 * The contract prolongation, from the launcher: the mobile service qualifies for it (its tariff
 * change names CONTRACT_PROLONGATION), its plan information offers it, and the prolongation lists
 * the contract's offers, one of which is ordered.
 */
@RunWith(RobolectricTestRunner.class)
public class ProlongationJobsTest {

    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void thePlansProlongationListsTheContractsOffersAndTheChosenOneIsOrdered() throws Exception {
        Activity buy = openProlongation();
        View screen = buy.getWindow().getDecorView();
        PlanItemView first = await("no offers", () -> (PlanItemView) find(screen, PlanItemView.class));
        // the contract's offers, the device bundle among them
        assertTrue(texts(screen), texts(screen).contains("Max 24 months with phone"));
        assertTrue(texts(screen), texts(screen).contains("Start 12 months, SIM only"));
        Button confirm = (Button) findText(screen, RuntimeEnvironment.getApplication().getString(R.string.confirm_label));
        assertFalse(confirm.isEnabled());
        // the rows ignore a tap within a moment of the last one (ClickDebouncer): let the user's moment pass
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        first.performClick();
        idle();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        Activity success = follow(buy);
        assertEquals(PlanSuccessActivity.class, success.getClass());
        JsonObject order = customer().getAsJsonArray("prolongationOrders").get(0).getAsJsonObject();
        assertEquals("svc-mobile", order.get("contractId").getAsString());
        assertEquals("po-max-phone", order.get("productId").getAsString());
    }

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

    /** The launcher, the sign-in, More, My services, the mobile service, its plan and the plan's prolongation. */
    private Activity openProlongation() throws InterruptedException {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        FragmentActivity service = (FragmentActivity) ServicePagesJobsTest.openService(home, "My phone");
        tap(service.getWindow().getDecorView(), "Your plan");
        View prolong = await("no prolongation offered", () -> shown(service, "Prolong your contract"));
        prolong.performClick();
        Activity buy = follow(service);
        assertEquals(BuyContractActivity.class, buy.getClass());
        return buy;
    }

    /** The view that shows the text on the screen or in one of its sheets. */
    private static View shown(FragmentActivity activity, String text) {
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

    private JsonObject customer() {
        synchronized (server.getData()) {
            return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().deepCopy();
        }
    }

    /** The text of the view's text views, in order. */
    private static String texts(View view) {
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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

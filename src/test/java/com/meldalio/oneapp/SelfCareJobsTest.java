package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.pendingchange.RoamingLimitChangePendingActivity;
import com.meldalio.oneapp.service.elements.VasOptionItemView;

import app.stub.backend.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The self-care features of a service, reached as a customer reaches them: signed in at the
 * launcher, More, My services, the service's row, its settings' button (the self-care page), and
 * the rows, switches and groups of that page.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfCareJobsTest {

    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void aValueAddedServiceSwitchedOnTheSelfCarePageIsSwitchedOnTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        vasSwitch(sheet(), "Show my number").performClick();
        await("the switch was not sent", () -> "ACTIVE".equals(vas("svc-mobile", "vas-caller-id").get("state").getAsString()) ? Boolean.TRUE : null);
        assertTrue(vasSwitch(sheet(), "Show my number").isChecked());
    }

    @Test
    public void aGroupOfValueAddedServicesListsItsSwitchesWhoseChangeTheServerKeeps() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Calls");
        // the group's switches and the rows of its advanced services
        View list = await("no group list", () -> findText(sheet(), "Hide my number abroad") != null ? sheet() : null);
        assertNotNull(findText(list, "Call forwarding"));
        assertNotNull(findText(list, "Business calls"));
        vasSwitch(list, "Hide my number abroad").performClick();
        await("the switch was not sent", () -> "ACTIVE".equals(vas("svc-mobile", "vas-hide-number").get("state").getAsString()) ? Boolean.TRUE : null);
        // the service is read again as the server has it: the switch can be used again
        await("the switch was not given back", () -> vasSwitch(sheet(), "Hide my number abroad").isEnabled() ? Boolean.TRUE : null);
        assertTrue(vasSwitch(sheet(), "Hide my number abroad").isChecked());
    }

    @Test
    public void aRoamingLimitChosenIsSetOnTheServerAndThePendingChangeIsShown() throws Exception {
        Activity service = selfCarePage(signIn(), "My phone");
        tap(sheet(), "Roaming");
        tap(await("no roaming group", () -> findText(sheet(), "Roaming limit") != null ? sheet() : null), "Roaming limit");
        // the amounts on offer, the one now set checked
        View limit = await("no roaming limit", () -> findText(sheet(), "200 PLN") != null ? sheet() : null);
        pause();
        tap(limit, "200 PLN");
        View submit = sheet().findViewById(app.ui.R.id.submit_button);
        await("the limit can't be sent", () -> submit.isEnabled() ? Boolean.TRUE : null);
        submit.performClick();
        Intent pending = nextScreen(service);
        assertEquals(RoamingLimitChangePendingActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals("200 PLN", vas("svc-mobile", "vas-roaming-limit").getAsJsonObject("roamingLimit").get("currentAmount").getAsString());
    }

    // ---- helpers

    private HomeActivity signIn() throws InterruptedException {
        useBackend(server.getBaseUrl());
        return signInFromLauncher("jan.kowalski", "Haslo123!");
    }

    /** The service's screen (More, My services, its row) with its self-care page open (its settings' button). */
    private static Activity selfCarePage(HomeActivity home, String label) throws InterruptedException {
        Activity service = openService(home, label);
        tap(service.getWindow().getDecorView(), "Manage");
        await("no self-care page", () -> findText(sheet(), "Voicemail") != null || texts(sheet()).contains("PIN") ? Boolean.TRUE : null);
        return service;
    }

    /** The service's screen, opened from its row of the services list (More, My services). */
    private static Activity openService(HomeActivity home, String label) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        if (find(root, AppRecycler.class) == null) {
            tap(root, "More");
            tap(root, "My services");
        }
        RecyclerView list = await("no services list", () -> {
            RecyclerView found = (RecyclerView) find(root, AppRecycler.class);
            return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 1 ? found : null;
        });
        for (int i = 0; i < list.getAdapter().getItemCount() && findText(list, label) == null; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        tap(list, label);
        return follow(home);
    }

    /** The switch of the value-added service's row that shows the name. */
    private static com.meldalio.oneapp.core.widgets.AppSwitch vasSwitch(View root, String name) {
        View row = findText(root, name);
        assertNotNull("no switch of " + name, row);
        while (!(row instanceof VasOptionItemView)) {
            row = (View) row.getParent();
        }
        return ((VasOptionItemView) row).mActiveSwitch;
    }

    /** The value-added service of the customer's product, as the server has it. */
    private JsonObject vas(String productId, String vasId) {
        synchronized (server.getData()) {
            JsonObject product = byId(customer().getAsJsonArray("products"), productId);
            JsonArray all = new JsonArray();
            all.addAll(product.getAsJsonArray("valueAddedServices"));
            for (JsonElement category : product.getAsJsonArray("vasCategories")) {
                all.addAll(category.getAsJsonObject().getAsJsonArray("services"));
            }
            return byId(all, vasId);
        }
    }

    /** The signed-in customer's record in the backend's state (a copy). */
    private JsonObject customer() {
        synchronized (server.getData()) {
            return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().deepCopy();
        }
    }

    /** The item of the list with the id. */
    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement element : items) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + id + " in " + items);
    }

    /** The rows ignore a tap within a moment of the last one (ClickDebouncer): the user's moment passes. */
    private static void pause() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The views of the sheet shown last. */
    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    /** What the view shows, a line a text (for failure messages). */
    private static String texts(View view) {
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

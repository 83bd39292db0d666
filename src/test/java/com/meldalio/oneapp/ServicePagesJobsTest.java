package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

import app.stub.backend.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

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
        // a divider and the four services of the profile
        assertEquals(5, list.getAdapter().getItemCount());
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
        await("no self-care page", () -> findText(sheet(), "Forward when busy"));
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

    // ---- helpers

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

/*
 * Drives the app under Robolectric against a stub backend that each test instance starts for
 * itself, then checks both the screens and the backend's stored state. The test signs in from the
 * launcher and opens the TV service's screen. It checks the upsell banner's title, text and
 * button, then presses the button and follows the started intent to the success screen. Finally it
 * reads a copy of the backend's customer record to confirm the campaign action was stored and the
 * offer removed. The recursive view-tree helpers find text, and the server is stopped after each
 * test.
 */
package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.auth.components.otp.OtpLoginFragment;
import com.meldalio.oneapp.banner.components.campaignpostsuccess.CampaignPostSuccessActivity;
import com.meldalio.oneapp.banner.components.manageservicebanner.ManageServiceBannerView;
import com.meldalio.oneapp.cmd.contractprolongation.components.buycontract.BuyContractActivity;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.elements.PlanItemView;
import com.meldalio.oneapp.cmd.contractprolongation.components.success.PlanSuccessActivity;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

import app.stub.backend.BackendServer;
import app.ui.AssetCategory;
import app.ui.CmsDataManagerImpl;
import app.ui.AuthBuilder;
import app.ui.AuthSessionManagerImpl;
import app.ui.BaseApiService;
import app.ui.ComponentProvider;
import app.ui.ConsentConfigProvider;
import app.ui.CoreComponent;
import app.ui.Environment;
import app.ui.LoginEndpoint;
import app.ui.R;
import app.ui.ResourceIds;
import app.ui.ServiceBuilder;
import app.ui.UserRole;
import okhttp3.CacheManager;
import org.junit.After;
import static com.meldalio.oneapp.AppTestSupport.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The service screen's offers: a service's upsell banner taken from its details (the contract
 * prolongation is ProlongationJobsTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceOffersJobsTest {

    /**
     * The Robolectric application context, used by startTheApp to build the launcher's intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets a fresh server from
     * the field initializer; stopping it here keeps it from outliving its test.
     */
    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void takingTheTvServicesUpsellKeepsTheActionOpensTheSuccessScreenAndTheServiceNoLongerOffersIt() throws Exception {
        // Points the app at this test's server before signing in, so the state the assertions read
        // at the end is the state this run's screens changed.
        useBackend(server.getBaseUrl());
        // the TV service's screen, as the customer opens it: More, My services, its row
        Activity screen = ServicePagesJobsTest.openService(signInFromLauncher("jan.kowalski", "Haslo123!"), "Living room TV");
        // Polled because the banner may not be in the window's view tree when the screen first
        // shows; the supplier returns null until a ManageServiceBannerView is found.
        ManageServiceBannerView banner = await("no upsell banner", () -> (ManageServiceBannerView) find(screen.getWindow().getDecorView(), ManageServiceBannerView.class));
        // The banner's children are read by position: child 0 holds the title and child 1 the body
        // text, which is trimmed before comparison.
        assertEquals("Sport pack", ((TextView) banner.getChildAt(0)).getText().toString());
        Button cta = (Button) find(banner, Button.class);
        assertEquals("I want it", cta.getText().toString());
        assertEquals("All the sport channels, free for three months.", ((TextView) banner.getChildAt(1)).getText().toString().trim());
        touch(cta);
        // getNextStartedActivity removes each recorded intent as it is read, so intents for any
        // other activity are consumed and skipped until one targets CampaignPostSuccessActivity.
        Intent next = await("no success screen", () -> {
            Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
            return started != null && CampaignPostSuccessActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        Activity success = start(next);
        await("the success screen says nothing", () -> findText(success.getWindow().getDecorView(), "Your request was sent. We will get back to you soon."));
        assertNotNull(findText(success.getWindow().getDecorView(), "Thank you"));
        // A snapshot of the backend's state taken after the success screen has shown.
        JsonObject customer = customer();
        assertEquals("campaign/tv-sport-pack", customer.getAsJsonArray("campaignActions").get(0).getAsJsonObject().get("targetUrl").getAsString());
        // the upsell was taken: the service no longer offers it
        JsonObject tv = customer.getAsJsonArray("products").get(3).getAsJsonObject();
        // Products are reached by index 3; checking the id first makes a change in product order
        // fail here rather than at the upsell check.
        assertEquals("svc-tv", tv.get("id").getAsString());
        // Taking the upsell shows up in the backend as the upSellMessage field being absent from
        // the product.
        assertFalse(tv.has("upSellMessage"));
    }

    /**
     * Holds the data object's lock while copying the first customer, and deepCopy returns a
     * snapshot the server cannot change while the test reads it.
     */
    @SuppressWarnings("unchecked")
    /** The signed-in customer's record in the backend's state. */
    private JsonObject customer() {
        synchronized (server.getData()) {
            return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().deepCopy();
        }
    }

    /** The text of the view's text views, in order. */
    private static String texts(View view) {
        // A TextView, a Button included, counts as a leaf; a group holding TextViews "A" and "B"
        // gives "A\nB\n", and other leaves add nothing.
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

    /**
     * Depth-first and pre-order: returns the first TextView whose whole text equals the given
     * string, or null, which lets it serve directly as an await condition.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The app's start, as the launcher makes it: it loads the configuration the screens read. */
    private void startTheApp() throws InterruptedException {
        // setup() takes the launcher through create, start and resume before its next screen is
        // handled.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        nextScreen(launcher);
        // The configuration manager comes from the app's core component; the wait below ends only
        // once it reports the data loaded.
        CmsDataManagerImpl cms = (CmsDataManagerImpl) ((CoreComponent) ComponentProvider.get()).getLazyCmsDataManager().get();
        await("the configuration did not load", () -> cms.isLoaded() ? Boolean.TRUE : null);
    }

    /** A session this test's backend issued, signed in through the app's login endpoint and kept as the sign-in keeps it. */
    private void startSession() {
        // Same order as in the test: set the backend first, then start the customer session
        // against it.
        useBackend(server.getBaseUrl());
        startCustomerSession();
    }

    /**
     * Each round sleeps 100 ms so background work can post its results, then runs the main
     * looper's pending tasks; idle(5) therefore waits at least 500 ms.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

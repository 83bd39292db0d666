package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.ui.CmsDataManagerImpl;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryservice.PrimaryServiceListItemView;
import com.meldalio.oneapp.deeplink.DeepLinkActivity;
import com.meldalio.oneapp.service.components.benefits.component.benefitslanding.BenefitsLandingActivity;
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem;
import com.meldalio.oneapp.launcher.components.LanguageSupportView;
import com.meldalio.oneapp.launcher.components.appblock.forceupdate.ForceUpdateFragmentDialog;
import com.meldalio.oneapp.launcher.components.appblock.globalmaintenance.GlobalMaintenanceFragmentDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.Supplier;

import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;

import app.stub.backend.BackendServer;
import app.ui.AuthSessionManagerImpl;
import app.ui.R;
import app.ui.BaseApiService;
import app.ui.ConsentConfigProvider;
import app.ui.CoreComponent;
import app.ui.LoginEndpoint;
import com.google.gson.Gson;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.data.entity.Device;
import okhttp3.CacheManager;
import app.ui.AppComponent;
import app.ui.ComponentProvider;
import app.ui.Environment;
import static com.meldalio.oneapp.AppTestSupport.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's start: the application builds its component, the launcher loads the configuration from
 * the (stand-in) backend and opens the sign-in landing, or, with a session the backend issued, the
 * home shell; signing in on the landing opens the home shell, wrong credentials show the refusal.
 * The start's other jobs: the language picker, the force-update and maintenance blocks, the
 * rooted-device block, a link the launcher is opened with, and the app shortcuts of the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signedOutTheLauncherLoadsTheConfigurationAndOpensTheSignInLanding() throws Exception {
        assertTrue(ComponentProvider.get() instanceof AppComponent);
        useBackend(BackendServer.start());
        Activity launcher = startLauncher();
        // signed out, with the configuration loaded: the sign-in landing, and the launcher closes
        assertEquals(LandingActivity.class.getName(), nextScreen(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void signedInTheLauncherOpensTheHomeShell() throws Exception {
        startSession();
        Intent next = nextScreen(startLauncher());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the home shell closed", home.isFinishing());
    }

    @Test
    public void signingInOnTheLandingOpensTheHomeShell() throws Exception {
        useBackend(BackendServer.start());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        assertFalse(home.isFinishing());
        // the test ends once his Overview shows his primary line, not with its load still under way
        await("no line on the overview", () -> {
            View line = find(home.getWindow().getDecorView(), PrimaryServiceListItemView.class);
            return line != null && line.isShown() ? line : null;
        });
    }

    @Test
    public void wrongCredentialsKeepTheLandingAndShowTheRefusal() throws Exception {
        Activity landing = signIn("jan.kowalski", "wrong");
        TextView shown = await("no message shown",
                () -> landing.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals("Wrong username or password", shown.getText().toString());
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void aNewUsersFirstStartAsksForTheLanguageAndTheNextStartDoesNot() throws Exception {
        BackendServer server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
        try {
            // a first start: no configuration kept, no language chosen
            Activity launcher = startLauncher();
            Dialog picker = await("no language picker", ShadowDialog::getLatestDialog);
            LanguageSupportView languages = (LanguageSupportView) find(picker.getWindow().getDecorView(), LanguageSupportView.class);
            // each language's radio sits on the line of its name, before it
            TextView english = findText(languages, "English");
            View radio = ((View) english.getParent()).findViewById(R.id.radio);
            int[] radioAt = new int[2];
            int[] nameAt = new int[2];
            radio.getLocationOnScreen(radioAt);
            english.getLocationOnScreen(nameAt);
            assertTrue("the radio is not beside its language", radioAt[0] + radio.getWidth() <= nameAt[0]
                    && radioAt[1] < nameAt[1] + english.getHeight() && nameAt[1] < radioAt[1] + radio.getHeight());
            tap(languages, "English");
            assertEquals(LandingActivity.class.getName(), nextScreen(launcher).getComponent().getClassName());
            assertEquals(new Locale("en", "GB"), ((CoreComponent) ComponentProvider.get()).getTranslator().getLocale());
            // the next start goes straight on in the language chosen
            ShadowDialog.reset();
            Activity again = startLauncher();
            assertEquals(LandingActivity.class.getName(), nextScreen(again).getComponent().getClassName());
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(new Locale("en", "GB"), ((CoreComponent) ComponentProvider.get()).getTranslator().getLocale());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anActiveForceUpdateBlocksTheStartWithItsDialog() throws Exception {
        BackendServer server = backendWith("appConfig.forceUpdate.active", true);
        try {
            languageChosenAlready(server);
            LauncherActivity launcher = (LauncherActivity) startLauncher();
            await("no force-update dialog", () -> launcher.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ForceUpdateFragmentDialog).findFirst().orElse(null));
            assertNull(Shadows.shadowOf(launcher).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anActiveMaintenanceModeBlocksTheStartWithItsDialog() throws Exception {
        BackendServer server = backendWith("appConfig.maintenanceMode.active", true);
        try {
            languageChosenAlready(server);
            LauncherActivity launcher = (LauncherActivity) startLauncher();
            await("no maintenance dialog", () -> launcher.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof GlobalMaintenanceFragmentDialog).findFirst().orElse(null));
            assertNull(Shadows.shadowOf(launcher).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRootedDeviceIsBlockedAndTheStartGoesNowhere() throws Exception {
        ShadowBuild.setTags("release-keys,test-keys");
        useBackend(BackendServer.start());
        Activity launcher = startLauncher();
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.rooted_layout_wrapper).getVisibility());
        // the configuration and the dashboard load answer, and still no screen opens
        CmsDataManagerImpl cms = (CmsDataManagerImpl) ((CoreComponent) ComponentProvider.get()).getLazyCmsDataManager().get();
        await("the configuration did not load", () -> cms.isLoaded() ? Boolean.TRUE : null);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(Shadows.shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void aLinkTheLauncherIsOpenedWithOpensItsScreenForASignedInUser() throws Exception {
        startSession();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://benefits")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo entry = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(LauncherActivity.class.getName(), entry.activityInfo.name);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, link.setClassName(context, entry.activityInfo.name)).setup().get();
        Intent next = nextScreen(launcher);
        assertEquals(DeepLinkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("exampleapp://benefits", next.getDataString());
        assertTrue(launcher.isFinishing());
        // the link's screen: the home shell, on the menu entry the link names (the shell opens that entry's screen)
        Intent home = nextScreen(Robolectric.buildActivity(DeepLinkActivity.class, next).setup().get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity shell = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent benefits = nextScreen(shell);
        assertEquals(BenefitsLandingActivity.class.getName(), benefits.getComponent().getClassName());
        // the entry's screen opens over the overview, which the shell's bottom bar goes on marking (not More)
        View bar = shell.findViewById(R.id.menu_container);
        await("the bar does not mark the overview", () -> findText(bar, context.getString(R.string.menu__overview)).isSelected() ? bar : null);
        assertFalse(findText(bar, context.getString(R.string.menu__more)).isSelected());
        // the landing lists the backend's benefit page (its title) and its benefit banner, which opens the banner's details
        Activity landing = Robolectric.buildActivity(BenefitsLandingActivity.class, benefits).setup().get();
        RecyclerView list = landing.findViewById(R.id.list_recycler_view);
        assertNotNull(await("no benefit page listed", () -> findText(list, "Benefits")));
        touch(await("no benefit banner", () -> landing.findViewById(R.id.img_benefit)));
        IBenefitItem banner = (IBenefitItem) nextScreen(landing).getSerializableExtra("BenefitsLandingActivity.Extras.benefitDetails");
        assertEquals("Cinema tickets", banner.title());
    }

    @Test
    public void aLinkOpenedSignedOutGoesToTheSignInLandingAndWaitsForTheSignIn() throws Exception {
        BackendServer server = BackendServer.start(0, BackendServer.dataFile());
        languageChosenAlready(server);
        useBackend(server.getBaseUrl());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://benefits")).setClass(context, LauncherActivity.class);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        Intent landing = nextScreen(launcher);
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // kept for the home shell, which opens it once the user has signed in
        assertEquals("exampleapp://benefits", ((CoreComponent) ComponentProvider.get()).getPreferences().payload);
        Intent home = nextScreen(signIn(landing, "jan.kowalski", "Haslo123!"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // the home shell hands the kept link to the link screen, which opens the home on its entry
        Intent link2 = nextScreen(Robolectric.buildActivity(HomeActivity.class, home).create().get());
        assertEquals(DeepLinkActivity.class.getName(), link2.getComponent().getClassName());
        assertEquals("exampleapp://benefits", link2.getDataString());
        Intent home2 = nextScreen(Robolectric.buildActivity(DeepLinkActivity.class, link2).setup().get());
        assertEquals(BenefitsLandingActivity.class.getName(), nextScreen(Robolectric.buildActivity(HomeActivity.class, home2).create().get())
                .getComponent().getClassName());
        server.stop();
    }

    @Test
    public void theStartPublishesTheShortcutsOfTheConfiguredMenu() throws Exception {
        useBackend(BackendServer.start());
        startOnceAndKeepTheConfiguration();
        nextScreen(startLauncher());
        Set<String> published = new HashSet<>();
        for (ShortcutInfo shortcut : context.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            published.add(shortcut.getId() + ": " + shortcut.getShortLabel() + ", " + shortcut.getLongLabel());
        }
        // the menu's enabled shortcut options (top-up is off), with their labels
        assertEquals(new HashSet<>(Arrays.asList("shortcut_inbox: Inbox, Open the inbox", "shortcut_services: Services, See your services",
                "shortcut_bills: Bills, See your bills", "shortcut_help: Help, Get help")), published);
    }

    /** The sign-in landing the launcher opens, with the username sign-in picked and the credentials typed in and submitted. */
    private Activity signIn(String username, String password) throws InterruptedException {
        useBackend(BackendServer.start());
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, username, password);
        return landing;
    }

    /** The sign-in landing the intent opens, with the username sign-in picked and the credentials typed in and submitted. */
    private Activity signIn(Intent intent, String username, String password) throws InterruptedException {
        awaitConfiguration();
        Activity landing = usernameSignIn(start(intent));
        submitCredentials(landing, username, password);
        return landing;
    }

    /** A session the backend issued, signed in through the app's login endpoint and kept as the sign-in keeps it. */
    private void startSession() {
        useBackend(BackendServer.start());
        startCustomerSession();
    }

    /** A backend of its own whose state has value at the dotted path, used from now on. */
    private BackendServer backendWith(String path, Object value) {
        BackendServer server = BackendServer.start(0, BackendServer.dataFile());
        String[] names = path.split("\\.");
        JsonObject node = server.getData();
        for (int i = 0; i < names.length - 1; i++) {
            node = node.getAsJsonObject(names[i]);
        }
        node.add(names[names.length - 1], new Gson().toJsonTree(value));
        useBackend(server.getBaseUrl());
        return server;
    }

    /** A first start: it loads the configuration and keeps it for the next start (the settings the launcher reads). */
    private void startOnceAndKeepTheConfiguration() throws InterruptedException {
        nextScreen(startLauncher());
        CmsDataManagerImpl cms = (CmsDataManagerImpl) ((CoreComponent) ComponentProvider.get()).getLazyCmsDataManager().get();
        await("the configuration was not kept", () -> cms.isLoaded() ? Boolean.TRUE : null);
    }

    /** The first start's language question is off: the start goes on to what the test is about. */
    private void languageChosenAlready(BackendServer server) {
        server.getData().getAsJsonObject("cms").getAsJsonObject("launcherSettings").addProperty("enableOnboardingChangeLanguage", false);
    }

    private Activity startLauncher() {
        return Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
    }
}

package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
        // a session the backend issued, signed in through the app's login endpoint and kept as the sign-in keeps it
        useBackend(BackendServer.start());
        Environment environment = new Environment(context);
        ConsentConfigProvider.ConsentConfig config = new ConsentConfigProvider.ConsentConfig(new CacheManager(), new Gson(), () -> null);
        LoginEndpoint endpoint = new BaseApiService<LoginEndpoint>(environment, config, environment.getConfig(), LoginEndpoint.class) { }.apiInterface;
        TokenResponse tokens = endpoint.requestLogin(environment.getBaseUrl(), new LoginRequest(LoginRequest.Type.TELEKOM,
                new Device("device-1", "Robolectric"), new TelekomLogin("jan.kowalski", "Haslo123!"), true)).blockingGet().body();
        ((AuthSessionManagerImpl) ((CoreComponent) ComponentProvider.get()).getLocalizer()).startSession("jan.kowalski", tokens);

        Intent next = nextScreen(startLauncher());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the home shell closed", home.isFinishing());
    }

    @Test
    public void signingInOnTheLandingOpensTheHomeShell() throws Exception {
        Intent next = nextScreen(signIn("jan.kowalski", "Haslo123!"));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCredentialsKeepTheLandingAndShowTheRefusal() throws Exception {
        Activity landing = signIn("jan.kowalski", "wrong");
        TextView shown = await("no message shown",
                () -> landing.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals("Wrong username or password", shown.getText().toString());
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
    }

    /** The sign-in landing, with the credentials typed in and submitted. */
    private Activity signIn(String username, String password) {
        useBackend(BackendServer.start());
        Activity landing = Robolectric.buildActivity(LandingActivity.class, new Intent(context, LandingActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((AppEditText) landing.findViewById(R.id.loginUsername)).setText(username);
        ((AppEditText) landing.findViewById(R.id.loginPassword)).setText(password);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        landing.findViewById(R.id.loginSubmit).performClick();
        return landing;
    }

    private void useBackend(String backend) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(Environment.PREF_API_BASE_URL, backend).commit();
    }

    private Activity startLauncher() {
        return Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
    }

    /** The screen the activity opens, once the launcher's calls to the backend have answered. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        return await("no screen opened", () -> Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** What found gives once the main looper has run what the backend's answers posted (up to ten seconds). */
    private static <T> T await(String missing, Supplier<T> found) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 100 && value == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            value = found.get();
        }
        assertNotNull(missing, value);
        return value;
    }
}

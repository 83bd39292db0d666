package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;

import app.stub.backend.BackendServer;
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
 * the (stand-in) backend and moves on to the sign-in landing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLoadsTheConfigurationAndOpensTheNextScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ComponentProvider.get() instanceof AppComponent);
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(Environment.PREF_API_BASE_URL, BackendServer.start()).commit();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(launcher).getNextStartedActivity();
        }
        // signed out, with the configuration loaded: the sign-in landing, and the launcher closes
        assertNotNull("the launcher opened no screen", next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}

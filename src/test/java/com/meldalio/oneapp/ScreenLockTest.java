package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import java.time.Duration;

import com.google.gson.Gson;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import com.meldalio.oneapp.screenlock.components.screenlockverification.ScreenLockVerificationActivity;
import com.meldalio.oneapp.screenlock.data.entity.PinUtil;

import app.stub.backend.BackendServer;
import app.ui.AuthSessionManagerImpl;
import app.ui.BaseApiService;
import app.ui.ComponentProvider;
import app.ui.ConsentConfigProvider;
import app.ui.CoreComponent;
import app.ui.Environment;
import app.ui.LoginEndpoint;
import app.ui.Preferences;
import app.ui.R;
import app.ui.ScreenLockBuilder;
import app.ui.ScreenLockBuilderProvider;
import app.ui.ScreenLockManager;
import app.ui.ScreenLockModule2;
import okhttp3.CacheManager;
import static com.meldalio.oneapp.AppTestSupport.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screen lock: signed in with the app's PIN set, a screen that resumes after a cold start or
 * after more than the timeout away opens the verification screen; a wrong PIN shows the refusal,
 * the right one closes it and the user goes on. The PIN is set up on the screen that manages the
 * lock.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withAPinSetAScreenResumedAfterTheTimeoutAsksForItAndTheRightPinLetsTheUserOn() throws Exception {
        signInWithPin("1357");
        Intent home = nextScreen(Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup();

        // the cold start asks; once passed, the screen resumes without asking within the timeout
        assertTrue(enterPin(lockOpenedBy(controller.get()), "1357").isFinishing());
        controller.pause().resume();
        assertNull("asked again within the timeout", lockOpenedBy(controller.get()));

        // away longer than the timeout: asked again
        controller.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        controller.start().resume();
        Intent lock = lockOpenedBy(controller.get());
        assertNotNull("not asked after the timeout", lock);

        Activity verification = enterPin(lock, "2468");
        assertFalse(verification.isFinishing());
        assertEquals(context.getString(R.string.PIN_INVALID), String.valueOf(((AppEditText) verification.findViewById(R.id.pinValue)).getError()));
    }

    @Test
    public void settingUpAPinOnTheManageScreenSetsTheLock() {
        useBackend(BackendServer.start());
        ScreenLockBuilder builder = ((ScreenLockBuilderProvider) ComponentProvider.get()).getScreenLockBuilder();
        ActivityController<ManageScreenLockActivity> controller =
                Robolectric.buildActivity(ManageScreenLockActivity.class, builder.createManageIntent(context)).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // the PIN card's switch opens the sheet: a new PIN, then its confirmation
        firstSwitch(controller.get().getWindow().getDecorView()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int step = 0; step < 2; step++) {
            ((AppEditText) sheet.findViewById(R.id.pinValue)).setText("1357");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sheet.findViewById(R.id.btnManagePin).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("no PIN set", ((ScreenLockModule2) builder).isDevicePinEnabled());
        assertTrue("the card shows no lock", firstSwitch(controller.get().getWindow().getDecorView()).isChecked());
        // who just set the PIN goes on without being asked for it
        controller.pause().resume();
        assertNull(lockOpenedBy(controller.get()));
    }

    private static SwitchCompat firstSwitch(View view) {
        if (view instanceof SwitchCompat) {
            return (SwitchCompat) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwitchCompat found = firstSwitch(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A session the backend issued, and the app's PIN kept as the screen lock's confirmation keeps it. */
    private void signInWithPin(String pin) {
        useBackend(BackendServer.start());
        startCustomerSession();

        ScreenLockManager storage = new ScreenLockManager(context, new Preferences(
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)));
        assertTrue(new PinUtil().savePin(pin));
        storage.setPinSalt(PinUtil.pinSalt);
        storage.setPinHash(PinUtil.pinHash);
    }

    /** The verification screen the activity opened, if it opened one. */
    private static Intent lockOpenedBy(Activity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); next != null; next = Shadows.shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && ScreenLockVerificationActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The verification screen, with the PIN typed and submitted. */
    private static Activity enterPin(Intent lock, String pin) {
        Activity verification = Robolectric.buildActivity(ScreenLockVerificationActivity.class, lock).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((AppEditText) verification.findViewById(R.id.pinValue)).setText(pin);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        verification.findViewById(R.id.btnManagePin).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return verification;
    }
}

package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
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

import java.lang.reflect.Field;
import java.time.Duration;

import com.meldalio.oneapp.core.CoreApplication;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import com.meldalio.oneapp.screenlock.components.screenlockverification.ScreenLockVerificationActivity;

import app.stub.backend.BackendServer;
import app.ui.ComponentProvider;
import app.ui.BaseRouter;
import app.ui.R;
import app.ui.ScreenLockApi;
import app.ui.ScreenLockBuilderProvider;
import app.ui.ScreenLockModule2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screen lock: the app's PIN is set on the screen the settings' Security row opens; once set,
 * the app started anew, or a screen that resumes after more than the timeout away, opens the
 * verification screen; a wrong PIN shows the refusal, the right one closes it and the user goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {

    private final Context context = RuntimeEnvironment.getApplication();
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
    public void aPinSetUnderSecurityLocksTheAppAfterTheTimeoutAndOnlyThatPinOpensIt() throws Exception {
        Activity manage = SettingsJobsTest.openSettingsRow("Security");
        assertEquals(ManageScreenLockActivity.class, manage.getClass());

        // the PIN card's switch opens the sheet: a new PIN, then its confirmation, where a mistyped one is refused
        ScreenLockModule2 pins = (ScreenLockModule2) ((ScreenLockBuilderProvider) ComponentProvider.get()).getScreenLockBuilder();
        touch(firstSwitch(manage.getWindow().getDecorView()));
        enterInSheet("1357");
        enterInSheet("1375");
        assertTrue("the mismatch is not shown", shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The PINs do not match"));
        assertFalse("a mistyped PIN set", pins.isDevicePinEnabled());
        enterInSheet("1357");
        assertTrue("no PIN set", pins.isDevicePinEnabled());
        assertTrue("the card shows no lock", firstSwitch(manage.getWindow().getDecorView()).isChecked());

        // the app started anew: asked for the PIN; then within the timeout it goes on without asking
        ActivityController<HomeActivity> controller = coldStart();
        Intent lock = lockOpenedBy(controller.get());
        assertNotNull("not asked after a cold start", lock);
        assertTrue(enterPin(lock, "1357").isFinishing());
        controller.pause().resume();
        assertNull("asked again within the timeout", lockOpenedBy(controller.get()));

        // away longer than the timeout: asked again; a wrong PIN is refused, the right one lets on
        controller.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        controller.start().resume();
        lock = lockOpenedBy(controller.get());
        assertNotNull("not asked after the timeout", lock);
        // three digits typed: one is left, and the field asks for all four
        Activity typing = enterPin(lock, "246");
        assertNotNull(findText(typing.getWindow().getDecorView(), "Digits left: 1"));
        assertEquals("Enter your correct 4-digit PIN", String.valueOf(((AppEditText) typing.findViewById(R.id.pinValue)).getError()));
        Activity verification = enterPin(lock, "2468");
        assertFalse(verification.isFinishing());
        assertEquals("Enter your correct 4-digit PIN", String.valueOf(((AppEditText) verification.findViewById(R.id.pinValue)).getError()));
        assertTrue(enterPin(lock, "1357").isFinishing());
    }

    @Test
    public void thePinIsChangedAndThenRemovedOnTheManageScreen() throws Exception {
        Activity manage = SettingsJobsTest.openSettingsRow("Security");
        setPin(manage, "1357");
        ScreenLockModule2 lock = (ScreenLockModule2) ((ScreenLockBuilderProvider) ComponentProvider.get()).getScreenLockBuilder();
        assertTrue(lock.isDevicePinEnabled());

        // change: the PIN in use, then the new one twice
        tap(manage.getWindow().getDecorView(), "PIN options");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change PIN");
        enterInSheet("1357");
        enterInSheet("2468");
        enterInSheet("2468");
        assertTrue(lock.isDevicePinEnabled());

        // remove: the PIN in use
        tap(manage.getWindow().getDecorView(), "PIN options");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove PIN");
        enterInSheet("2468");
        assertFalse("the PIN is still set", lock.isDevicePinEnabled());
    }

    /**
     * The fingerprint path: a device with a sensor and no finger enrolled (the sensor's stand-in
     * answers "not enrolled") gets no fingerprint card and is asked for the PIN; with a finger
     * enrolled the card shows, and the lock asks by fingerprint only while its switch is on,
     * where the sensor's answer lets on.
     */
    @Test
    public void theLockAsksByFingerprintOnlyWhereAFingerIsEnrolled() throws Exception {
        android.hardware.fingerprint.FingerprintManager sensor = context.getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        org.robolectric.shadows.ShadowFingerprintManager shadowSensor = org.robolectric.shadow.api.Shadow.extract(sensor);
        shadowSensor.setIsHardwareDetected(true);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        Activity manage = SettingsJobsTest.openSettingsRow("Security");
        assertNull("a fingerprint card without a finger", findText(manage.getWindow().getDecorView(), "Unlock with fingerprint"));
        setPin(manage, "1357");
        assertTrue(enterPin(lockAfterAColdStart(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN), "1357").isFinishing());

        // a finger enrolled: the card offers it, switched off; the lock still asks for the PIN
        shadowSensor.setDefaultFingerprints(1);
        manage = reopened(manage);
        assertFalse(fingerprintSwitch(manage).isChecked());
        assertTrue(enterPin(lockAfterAColdStart(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN), "1357").isFinishing());

        // switched on: the sheet asks for the finger and offers the PIN instead; left without a finger, it stays off
        touch(fingerprintSwitch(manage));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the sheet says not what to do", shows(sheet, "Touch the fingerprint sensor"));
        assertTrue("the sheet offers no PIN", shows(sheet, "Enter your PIN instead"));
        ShadowDialog.getLatestDialog().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet slides away
        assertFalse("shown on without a finger", fingerprintSwitch(manage).isChecked());
        assertFalse("kept without a finger", fingerprintSwitch(reopened(manage)).isChecked());

        // switched on again: a good finger closes the sheet, the switch and the reopened screen show it on, the lock asks by fingerprint
        touch(fingerprintSwitch(manage));
        shadowSensor.authenticationSucceeds();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("the sheet stays open", ShadowDialog.getLatestDialog().isShowing());
        assertTrue("the switch shows it off", fingerprintSwitch(manage).isChecked());
        manage = reopened(manage);
        assertTrue("the choice is not kept", fingerprintSwitch(manage).isChecked());
        Activity verification = Robolectric.buildActivity(ScreenLockVerificationActivity.class,
                lockAfterAColdStart(ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the lock says not what to do", shows(verification.getWindow().getDecorView(), "Touch the fingerprint sensor"));
        assertTrue("the lock offers no PIN", shows(verification.getWindow().getDecorView(), "Enter your PIN instead"));
        shadowSensor.authenticationSucceeds();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the fingerprint did not let on", verification.isFinishing());

        // switched off again: the PIN
        touch(fingerprintSwitch(manage));
        assertFalse(fingerprintSwitch(reopened(manage)).isChecked());
        assertTrue(enterPin(lockAfterAColdStart(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN), "1357").isFinishing());
    }

    /** The lock the home shell opens after a cold start, which asks as said. */
    private Intent lockAfterAColdStart(ScreenLockApi.ScreenLockAction asked) throws Exception {
        Intent lock = lockOpenedBy(coldStart().get());
        assertNotNull("not asked after a cold start", lock);
        assertEquals(asked, lock.getSerializableExtra(BaseRouter.SCREEN_LOCK_ACTION_KEY));
        return lock;
    }

    /**
     * The app's process ended (what the application held in memory is gone, what it stored stays)
     * and the user starts it again from the launcher: the home shell it opens, started.
     */
    private ActivityController<HomeActivity> coldStart() throws Exception {
        for (String held : new String[] {"screenUnlocked", "lastActiveAt"}) {
            Field field = CoreApplication.class.getDeclaredField(held);
            field.setAccessible(true);
            field.set(context, field.getType() == boolean.class ? (Object) false : (Object) 0L);
        }
        Intent home = nextScreen(Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get());
        return Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    /** The manage screen opened again. */
    private static Activity reopened(Activity manage) {
        Activity again = Robolectric.buildActivity(ManageScreenLockActivity.class, manage.getIntent()).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return again;
    }

    /** Whether a view under root shows the text. */
    private static boolean shows(View root, String text) {
        View shown = findText(root, text);
        return shown != null && shown.isShown();
    }

    /** The switch of the fingerprint card. */
    private static SwitchCompat fingerprintSwitch(Activity manage) {
        View title = findText(manage.getWindow().getDecorView(), "Unlock with fingerprint");
        assertNotNull("no fingerprint card", title);
        return firstSwitch((View) title.getParent());
    }

    /** The PIN card's switch opens the sheet: the new PIN, then its confirmation. */
    private static void setPin(Activity manage, String pin) {
        touch(firstSwitch(manage.getWindow().getDecorView()));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Create a PIN"));
        enterInSheet(pin);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm your PIN"));
        enterInSheet(pin);
    }

    /** The PIN typed into the screen lock's sheet, and sent where the sheet has a button for it. */
    private static void enterInSheet(String pin) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((AppEditText) sheet.findViewById(R.id.pinValue)).setText(pin);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View send = sheet.findViewById(R.id.btnManagePin);
        if (send != null && send.getVisibility() == View.VISIBLE) {
            touch(send);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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
        View send = verification.findViewById(R.id.btnManagePin);
        if (send.getVisibility() == View.VISIBLE) {
            touch(send);
        }
        return verification;
    }
}

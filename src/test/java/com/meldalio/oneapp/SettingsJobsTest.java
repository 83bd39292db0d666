/*
 * Drives the settings of a signed-in customer in Robolectric against a stub backend that each test
 * starts fresh and stops afterwards. Each test signs in from the launcher through the statically
 * imported AppTestSupport helpers, taps visible text, follows or inspects the next started intent
 * and polls with await, whose suppliers return null to keep waiting. It checks the result in the
 * screens and in the server's JSON data, which consent and customer read and which some tests edit
 * before signing in. The private helpers at the end shake the phone to reach the internal tool,
 * search nested fragment managers, tick consent rows and pump frames so that a page that slides in
 * settles. The night mode is global to the process, so it is reset after every test.
 */
package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.ui.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;

import app.stub.backend.BackendServer;
import app.ui.ActivityStackTracker;
import app.ui.AppComponent;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;
import org.robolectric.Robolectric;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.ui.Environment;
import com.meldalio.oneapp.core.components.debugview.DebuggerFragment;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import android.hardware.Sensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.RuntimeEnvironment;
import androidx.fragment.app.FragmentActivity;
import app.ui.NotificationConsentDialogFragment;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import org.robolectric.android.controller.ActivityController;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;
import com.meldalio.oneapp.setting.components.language.LanguageChangeActivity;
import com.meldalio.oneapp.setting.components.legaldocumentslist.LegalDocumentsListActivity;
import com.meldalio.oneapp.setting.components.serviceandbillingaccountlisting.ServiceAndBillingAccountListingActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.SettingsAndProfileActivity;
import com.meldalio.oneapp.setting.components.theme.ThemeActivity;
import com.meldalio.oneapp.apprating.components.appratingscreen.AppRatingActivity;
import com.meldalio.oneapp.apprating.components.userfeedback.UserFeedbackActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The settings of a signed-in customer, reached from the launcher: More, then Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The running test's stub backend; customer and consent read its data, so assertions see what
     * the app sent to it.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        // Started with port 0 and the data file, so the real address is read back from getBaseUrl;
        // useBackend must point the app there before any sign-in.
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
    }

    @After
    public void stopBackend() {
        // Stopped first, so a failing night-mode reset still frees the server.
        server.stop();
        // the night mode is the process's: the next test starts in the system's
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void theSettingsShowTheProfileAndEachRowOpensItsScreen() throws Exception {
        // openSettings signs in, opens More, then Settings, and checks that the settings screen is
        // the one started.
        Activity settings = openSettings();
        // The profile card fills in only after the backend answers, so it is awaited rather than
        // asserted at once.
        await("no profile on the card", () -> findText(settings.getWindow().getDecorView(), "Jan Kowalski"));
        // These rows are only checked to show; the loop's message names the missing text.
        for (String shown : new String[] {"Edit your profile", "Services", "Legal"}) {
            assertNotNull(shown, findText(settings.getWindow().getDecorView(), shown));
        }
        // assertOpens checks only the started intent's class and never starts it, so the settings
        // screen stays current and every row can be tapped in turn.
        assertOpens(settings, "Services and billing accounts", ServiceAndBillingAccountListingActivity.class);
        assertOpens(settings, "Notifications and consents", ConsentSettingsActivity.class);
        assertOpens(settings, "Security", ManageScreenLockActivity.class);
        assertOpens(settings, "Language", LanguageChangeActivity.class);
        assertOpens(settings, "Color theme", ThemeActivity.class);
        assertOpens(settings, "Legal documents", LegalDocumentsListActivity.class);

        // the stored card, the form for written feedback, the store's rating of the app
        Activity methods = opened(settings, "Payment methods");
        // opened starts the payment screen itself, so its stored card, loaded from the backend,
        // can be awaited.
        await("no stored card", () -> findText(methods.getWindow().getDecorView(), "VISA •• 42"));
        assertNotNull(findText(methods.getWindow().getDecorView(), "Add card"));
        Activity feedback = opened(settings, "Send feedback");
        assertEquals(UserFeedbackActivity.class, feedback.getClass());
        // The text is compared against the app's own string resource, resolved by the feedback
        // screen.
        assertNotNull(findText(feedback.getWindow().getDecorView(), feedback.getString(R.string.app_rating_string_7f121770)));
        // The feedback form is found as the first EditText in the window and must be showing.
        assertTrue(find(feedback.getWindow().getDecorView(), EditText.class).isShown());
        Activity rating = opened(settings, "Rate the app");
        assertEquals(AppRatingActivity.class, rating.getClass());
        assertNotNull(findText(rating.getWindow().getDecorView(), rating.getString(R.string.app_rating_string_7f12002b)));
        // Touching the done button sends the customer to the store's details page for this package
        // and finishes the rating screen.
        touch(rating.findViewById(R.id.success_done_button));
        // The store URI is built from the rating screen's package name, so it holds for any
        // application id.
        assertEquals("market://details?id=" + rating.getPackageName(), nextScreen(rating).getDataString());
        assertTrue(rating.isFinishing());
    }

    @Test
    public void aLanguageChosenUnderLanguageBecomesTheAppsLanguage() throws Exception {
        Activity language = openSettingsRow("Language");
        tap(language.getWindow().getDecorView(), "English");
        // Choosing a language closes the language screen on its own.
        assertTrue(language.isFinishing());
        // The chosen language is read from the translator of the application's component, not from
        // the screen.
        assertEquals("en", ((CoreComponent) ComponentProvider.get()).getTranslator().getLanguageIso());
    }

    @Test
    public void aThemeChosenUnderColorThemeIsKeptAndShownOnItsRow() throws Exception {
        // Must run before the theme is chosen: the night mode change would otherwise try to
        // recreate activities left by earlier tests.
        forgetScreensOfEarlierTests();
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(home.getWindow().getDecorView(), "More");
        tap(home.getWindow().getDecorView(), "Settings");
        // the night mode recreates the screens that show: the controller holds the one showing
        ActivityController<SettingsAndProfileActivity> settings = Robolectric.buildActivity(SettingsAndProfileActivity.class, nextScreen(home)).setup();
        // Before any choice the row reads System default, matching the follow-system mode restored
        // after each test.
        assertNotNull("the row shows no theme", findText(settings.get().getWindow().getDecorView(), "System default"));
        tap(settings.get().getWindow().getDecorView(), "Color theme");
        // The intent is kept: receiveResult needs the same request to hand the theme screen's
        // answer back.
        Intent themeIntent = nextScreen(settings.get());
        Activity theme = Robolectric.buildActivity(ThemeActivity.class, themeIntent).setup().get();
        assertNotNull(findText(theme.getWindow().getDecorView(), "Light"));
        tap(theme.getWindow().getDecorView(), "Dark");
        // Choosing Dark switches the process's default night mode at once, before the settings
        // hear of it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The result carries the description the settings row then shows.
        assertEquals("Dark", Shadows.shadowOf(theme).getResultIntent().getStringExtra(ThemeActivity.EXTRA_COLOR_THEME_DESCRIPTION));
        // The two activities were built separately, so the theme screen's result code and intent
        // are delivered to the settings by hand.
        Shadows.shadowOf(settings.get()).receiveResult(themeIntent, Shadows.shadowOf(theme).getResultCode(), Shadows.shadowOf(theme).getResultIntent());
        await("the row shows no new theme", () -> findText(settings.get().getWindow().getDecorView(), "Dark"));
        // the screen shows the dark theme: a dark window and background, its rows in light text
        View screen = settings.get().getWindow().getDecorView();
        // A luminance under 0.2 counts as dark; the window's background must be a plain
        // ColorDrawable for this cast.
        assertTrue("the window is not dark", Color.luminance(((ColorDrawable) screen.getBackground()).getColor()) < 0.2f);
        // The container's GradientDrawable is checked through the default color of its color state
        // list.
        assertTrue("the background is not dark", Color.luminance(((GradientDrawable) settings.get().findViewById(R.id.background_container).getBackground()).getColor().getDefaultColor()) < 0.2f);
        // Light text means a luminance over 0.5, read from the row's current text color.
        assertTrue("the rows are not light", Color.luminance(((TextView) findText(screen, "Color theme")).getCurrentTextColor()) > 0.5f);
        // the help tab's filled button: its words light on its indigo
        HomeActivity darkHome = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get();
        tap(darkHome.getWindow().getDecorView(), "Help");
        TextView tickets = await("no My tickets", () -> findText(darkHome.getWindow().getDecorView(), "My tickets"));
        // The button's text color against its background tint for its current drawable state, with
        // 0 if the tint has no such state, must reach a contrast ratio over 4.5.
        assertTrue("the button's words are not readable", ColorUtils.calculateContrast(tickets.getCurrentTextColor(), tickets.getBackgroundTintList().getColorForState(tickets.getDrawableState(), 0)) > 4.5);
    }

    /**
     * A night mode change recreates every activity appcompat still knows of, in this JVM: also the
     * ones earlier tests left undestroyed, whose windows belong to a main looper reset since (their
     * destruction then fails on a traversal barrier that queue no longer holds). Appcompat forgets
     * them, as it would had they been destroyed.
     */
    private static void forgetScreensOfEarlierTests() throws Exception {
        // Both fields are private statics of AppCompatDelegate, read by reflection; their names
        // must match the appcompat library in use.
        Field lock = AppCompatDelegate.class.getDeclaredField("sActivityDelegatesLock");
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        lock.setAccessible(true);
        delegates.setAccessible(true);
        // The clear runs under the same lock object appcompat uses for that collection, so it does
        // not race a delegate being added.
        synchronized (lock.get(null)) {
            ((java.util.Collection<?>) delegates.get(null)).clear();
        }
    }

    @Test
    public void theLegalDocumentsListThePrivacyConsentsDocumentsAndOpenOne() throws Exception {
        Activity legal = openSettingsRow("Legal documents");
        // Tapping a document in the list starts the document screen, which is inspected as an
        // intent without being started.
        tap(legal.getWindow().getDecorView(), "Terms of service");
        Intent document = nextScreen(legal);
        assertEquals(ReadMoreDetailActivity.class.getName(), document.getComponent().getClassName());
        // The document's address is looked for in the string form of the extras, so the test does
        // not fix which key carries it.
        assertTrue(String.valueOf(document.getExtras()).contains("https://example.com/terms"));
    }

    @Test
    public void anAnswerChangedOnAConsentPageIsSavedOnTheServer() throws Exception {
        Activity consents = openSettingsRow("Notifications and consents");
        View root = consents.getWindow().getDecorView();
        // The save button is fetched once and checked across both pages, so it is one view shared
        // by the consent pages.
        View save = consents.findViewById(R.id.consent_save);
        // the privacy page: its title heads its rows; marketing's document read, then marketing given
        View marketing = await("no consent Marketing", () -> findText(root, "Marketing"));
        // Climbs from the Marketing label through its parents to the first view that holds a
        // description child: the privacy page with its title.
        View page = marketing;
        while (page.findViewById(R.id.description) == null) {
            page = (View) page.getParent();
        }
        TextView title = page.findViewById(R.id.description);
        assertEquals(consents.getString(R.string.privacy_consents_title), String.valueOf(title.getText()));
        // Screen coordinates, x then y: the title's bottom edge must lie at or above the row's
        // top.
        int[] titleAt = new int[2];
        int[] rowAt = new int[2];
        title.getLocationOnScreen(titleAt);
        marketing.getLocationOnScreen(rowAt);
        assertTrue("the title is not above the rows", title.isShown() && title.getHeight() > 0 && titleAt[1] + title.getHeight() <= rowAt[1]);
        // The Read more button is looked for in the label's parent, so it belongs to the same row.
        View readMore = ((View) marketing.getParent()).findViewById(R.id.details_button);
        assertEquals("Read more", String.valueOf(((android.widget.TextView) readMore).getText()));
        touch(readMore);
        Intent document = nextScreen(consents);
        assertEquals(ReadMoreDetailActivity.class.getName(), document.getComponent().getClassName());
        assertTrue(String.valueOf(document.getExtras()).contains("https://example.com/privacy"));
        // Ticking Marketing differs from the server's answer, which must offer saving.
        tickOf(root, "Marketing");
        assertTrue("saving is not offered", save.isEnabled());
        touch(save);
        // Saving is done once the server's marketing value reads true.
        await("marketing not saved", () -> consent("con-marketing").get("value").getAsBoolean() ? Boolean.TRUE : null);
        // After the save the button turns off again, since the page matches the server.
        await("saving still offered", () -> save.isEnabled() ? null : Boolean.TRUE);
        // marketing refused again but not saved; the notification page: bill notifications refused
        tickOf(root, "Marketing");
        tap(root, "Notifications");
        // The notifications page slides in; without the frames its rows may not be laid out where
        // tickOf checks them.
        framesDrawn(root);
        tickOf(root, "Bills");
        touch(save);
        // Bills refused: the server's value must turn false, while the untouched terms consent
        // stays true.
        await("bills notification not saved", () -> consent("con-push-bills").get("value").getAsBoolean() ? null : Boolean.TRUE);
        assertTrue(consent("con-terms").get("value").getAsBoolean());
        // saved, the page stays: bill notifications given again
        framesDrawn(root);
        tickOf(root, "Bills");
        touch(save);
        await("bills notification not saved again", () -> consent("con-push-bills").get("value").getAsBoolean() ? Boolean.TRUE : null);
        // back on the privacy page: marketing shows the answer the server holds, with nothing to save
        tap(root, "Privacy");
        framesDrawn(root);
        await("marketing does not show the server's answer", () -> {
            TextView shown = findText(root, "Marketing");
            // The label must be on screen, not just present, before its row's checkbox is read.
            return shown != null && shown.getGlobalVisibleRect(new android.graphics.Rect()) && ((android.widget.CheckBox) ((View) shown.getParent()).findViewById(R.id.checkbox)).isChecked() ? Boolean.TRUE : null;
        });
        // With the page matching the server, nothing is left to save.
        assertFalse("saving is offered", save.isEnabled());
        assertTrue(consent("con-marketing").get("value").getAsBoolean());
    }

    @Test
    public void refusingTheTermsAsksToSignOutInsteadOfSaving() throws Exception {
        Activity consents = openSettingsRow("Notifications and consents");
        View root = consents.getWindow().getDecorView();
        // The terms row starts ticked on the server, so this tick is a refusal.
        tickOf(root, "Terms of service");
        touch(consents.findViewById(R.id.consent_save));
        // The main looper is drained so the question dialog is shown before it is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog question = ShadowDialog.getLatestDialog();
        assertNotNull("no question", question);
        // Half a second gives any request time to reach the server; the terms still reading true
        // proves the refusal was never saved.
        Thread.sleep(500);
        assertTrue("the refusal was sent", consent("con-terms").get("value").getAsBoolean());
        assertNotNull(findText(question.getWindow().getDecorView(), "The app can't be used without this consent. Do you want to log out?"));
        // Log out finishes the consents, clears the sign-in state and starts the sign-in screen.
        tap(question.getWindow().getDecorView(), "Log out");
        Intent signIn = nextScreen(consents);
        assertTrue(consents.isFinishing());
        assertFalse(((CoreComponent) ComponentProvider.get()).getLocalizer().isLoggedIn());
        assertNotNull(signIn.getComponent());
        // another customer signs in on the sign-in that opened: the shell opens on the overview, not on his "More"
        Activity landing = usernameSignIn(start(signIn));
        submitCredentials(landing, "tomasz.lewandowski", "Haslo123!");
        HomeActivity next = (HomeActivity) follow(landing);
        // The overview is recognised by one of its tiles inside the fragment container being shown
        // with a height.
        await("the shell does not open on the overview", () -> {
            TextView first = findText(next.findViewById(R.id.fragment_container), "Family and streaming");
            return first != null && first.isShown() && first.getHeight() > 0 ? first : null;
        });
        // The bottom bar marks its tabs with the selected state.
        View bar = next.findViewById(R.id.menu_container);
        assertTrue("Overview is not marked", findText(bar, "Overview").isSelected());
        assertFalse("More is still marked", findText(bar, "More").isSelected());
    }

    @Test
    public void servicesAndBillingAccountsListTheServicesAndTheBillingAccounts() throws Exception {
        Activity listing = openSettingsRow("Services and billing accounts");
        View root = listing.getWindow().getDecorView();
        // Both lists load from the backend, so each is awaited separately.
        await("the billing account is not listed", () -> findText(root, "Jan Kowalski (1000234567)"));
        await("the service is not listed", () -> findText(root, "My phone"));
    }

    @Test
    public void notificationConsentsNotAnsweredYetAreAskedAtTheSignInAndTheAnswersSent() throws Exception {
        // Without a value the bill notification consent counts as unanswered when the customer
        // signs in.
        consent("con-push-bills").remove("value");
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, "jan.kowalski", "Haslo123!");
        // The dialog may sit under another fragment, so fragmentOf searches the managers' children
        // as well.
        NotificationConsentDialogFragment dialog = await("the consents are not asked", () -> (NotificationConsentDialogFragment)
                fragmentOf(((FragmentActivity) landing).getSupportFragmentManager(), NotificationConsentDialogFragment.class));
        View root = dialog.requireView();
        tickOf(root, "Bills");
        // The dialog's continue button is reached through its field.
        touch(dialog.mContinue);
        // has is checked first, since the value was removed and must be sent back before it can be
        // read.
        await("the answer is not sent", () -> consent("con-push-bills").has("value") && consent("con-push-bills").get("value").getAsBoolean() ? Boolean.TRUE : null);
        // Once the answer is sent, the sign-in goes on to the home screen.
        assertEquals(HomeActivity.class.getName(), nextScreen(landing).getComponent().getClassName());
    }

    @Test
    public void aShakeOffersTheInternalToolThatListsTheLogFilesAndSwitchesTheBackend() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        forgetEarlierSnackbars();
        View sheet = toolOfAShake();
        // The logs directory under the app's files must not exist until file logging is switched
        // on.
        File logs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs");
        assertFalse("a log before the file logging", logs.exists());

        // the file logging switched on: the app's log goes to a file, which the tool lists when it opens again
        touch(await("no file logging", () -> findText(sheet, "Log to files")));
        // Back closes the tool's dialog; the one-second idle lets its sheet finish leaving.
        ShadowDialog.getLatestDialog().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet slides away
        // A tab is opened and the logs directory polled until the app has written at least one
        // file.
        tap(home.getWindow().getDecorView(), "Help");
        // listFiles gives null while the directory is missing, and an empty array before the first
        // file.
        File[] written = await("the app wrote no log", () -> logs.listFiles() == null || logs.listFiles().length == 0 ? null : logs.listFiles());
        View again = toolOfAShake();
        // The first file written must appear by name when the tool opens again.
        View logFile = await("the app's log file is not listed", () -> findText(again, written[0].getName()));
        assertNotNull("the address field is not named", findText(again, "Back end address"));

        // the log file ticked by touch and shared: its archive holds it
        while (!(logFile instanceof app.ui.LogFileItemView)) {
            logFile = (View) logFile.getParent();
        }
        android.widget.CheckBox tick = (android.widget.CheckBox) find(logFile, android.widget.CheckBox.class);
        touch(tick);
        assertTrue("the log file is not ticked", tick.isChecked());
        tap(again, "Share the log files");
        // Sharing starts an ACTION_SEND intent and packs the ticked files into a zip under the
        // app's files.
        Intent share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        try (java.util.zip.ZipFile archive = new java.util.zip.ZipFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "zip/logFiles.zip"))) {
            assertNotNull("the archive lacks the log file", archive.getEntry(written[0].getName()));
        }

        // the backend switched to another address: the app's setting points there
        BackendServer other = BackendServer.start(0, BackendServer.dataFile());
        try {
            // A trailing slash is dropped from the address typed, and the saved setting is
            // expected to carry exactly one.
            String address = other.getBaseUrl().replaceAll("/$", "");
            AppEditText field = (AppEditText) find(again, AppEditText.class);
            // no address: the field asks for one
            field.setText("");
            // The main looper is drained so the field's text is taken in before the switch is
            // tapped.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            tap(again, "Switch the back end");
            // The empty field is refused with its error, and nothing is switched.
            assertEquals("Field required", String.valueOf(field.getError()));
            field.setText(address);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            tap(again, "Switch the back end");
            // The setting is read from the default shared preferences file, named after the
            // package.
            SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences(
                    RuntimeEnvironment.getApplication().getPackageName() + "_preferences", Context.MODE_PRIVATE);
            // Switching is done once the stored base URL equals the second server's address.
            await("the backend is not switched", () -> (address + "/").equals(settings.getString(Environment.PREF_API_BASE_URL, null)) ? Boolean.TRUE : null);
        } finally {
            other.stop();
        }
    }

    @Test
    public void aNotificationConsentWithADocumentOpensItFromItsReadMore() throws Exception {
        // A document address is added to the bill notification consent before the screen loads, so
        // its row offers Read more.
        consent("con-push-bills").addProperty("url", "https://example.com/bills");
        Activity consents = openSettingsRow("Notifications and consents");
        View root = consents.getWindow().getDecorView();
        // The frames let the notifications page slide in before its row is looked for.
        tap(root, "Notifications");
        framesDrawn(root);
        View bills = await("no consent Bills", () -> findText(root, "Bills"));
        View readMore = ((View) bills.getParent()).findViewById(R.id.details_button);
        assertEquals("Read more", String.valueOf(((TextView) readMore).getText()));
        touch(readMore);
        Intent document = nextScreen(consents);
        assertEquals(ReadMoreDetailActivity.class.getName(), document.getComponent().getClassName());
        assertTrue(String.valueOf(document.getExtras()).contains("https://example.com/bills"));
    }

    /** The phone shaken (the accelerometer's reading jumps from rest, again while nothing is offered) and the offer's "Show" tapped: the tool's sheet. */
    private static View toolOfAShake() throws InterruptedException {
        // A reading at rest has about gravity's 9.8 along z; the shake jumps that axis to 30.
        SensorEvent rest = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0f, 0f, 9.8f}).build();
        SensorEvent shake = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0f, 0f, 30f}).build();
        // The tracker's current activity is the screen the offer would show on.
        ActivityStackTracker screens = ((AppComponent) ComponentProvider.get()).getSessionManager2();
        // Each poll that finds no Show sends another rest-then-shake pair and advances the clock
        // 300 milliseconds, so the shake repeats until an offer shows.
        View show = await("nothing shows \"Show\"", () -> {
            View offered = screens.currentActivity == null ? null : findText(screens.currentActivity.getWindow().getDecorView(), "Show");
            if (offered == null) {
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).sendSensorEventToListeners(rest);
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).sendSensorEventToListeners(shake);
                // the snackbar waits its turn behind one still leaving (its animation and timeout run on the clock)
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            return offered;
        });
        // The screen is taken before Show is touched, since the tool's fragment is added to its
        // manager.
        FragmentActivity shown = (FragmentActivity) screens.currentActivity;
        touch(show);
        return await("no diagnostics", () -> fragmentOf(shown.getSupportFragmentManager(), DebuggerFragment.class)).requireView();
    }

    /** The fragment of the type the manager holds, or one of its fragments' children (a bottom sheet's page). */
    private static Fragment fragmentOf(FragmentManager manager, Class<?> type) {
        // Depth first, each fragment before its children; the first match is returned, null if
        // none.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = fragmentOf(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Taps the checkbox of the consent row that shows the name; the name shows with it. */
    private static void tickOf(View root, String name) throws InterruptedException {
        // The label's parent holds the row's checkbox, so the label and box sit side by side.
        View shown = await("no consent " + name, () -> findText(root, name));
        touch(((View) shown.getParent()).findViewById(R.id.checkbox));
        // The label must still show with a height after the touch, so the row ticked is the one on
        // screen.
        assertTrue("the consent's name does not show: " + name, shown.getHeight() > 0 && shown.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    private JsonObject consent(String id) {
        // Searches every consent group of the first customer by id and fails the test when none
        // has it.
        for (JsonElement group : customer().getAsJsonArray("consentGroups")) {
            for (JsonElement consent : group.getAsJsonObject().getAsJsonArray("consents")) {
                if (id.equals(consent.getAsJsonObject().get("id").getAsString())) {
                    return consent.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no consent " + id);
    }

    private JsonObject customer() {
        // The first customer in the server's data is the one the consent helper reads.
        return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    /** The screen a row of the settings opens, started. */
    static Activity openSettingsRow(String row) throws InterruptedException {
        // Signs in, opens the settings and taps the row; follow starts the screen it opens.
        Activity settings = openSettings();
        tap(settings.getWindow().getDecorView(), row);
        return follow(settings);
    }

    static Activity openSettings() throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(home.getWindow().getDecorView(), "More");
        tap(home.getWindow().getDecorView(), "Settings");
        Activity settings = follow(home);
        assertEquals(SettingsAndProfileActivity.class, settings.getClass());
        // The looper is drained so the settings' first work runs before the caller looks at the
        // screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** The window draws its frames for a second, as a screen does: the page tapped slides in. */
    private static void framesDrawn(View root) {
        // The canvas is the size of the window; 60 frames of 16 milliseconds advance the clock
        // about 0.96 seconds.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** The screen the row opens, started. */
    private static Activity opened(Activity settings, String row) throws InterruptedException {
        // Unlike assertOpens, follow starts the opened screen, so its own content can be checked.
        tap(settings.getWindow().getDecorView(), row);
        return follow(settings);
    }

    private static void assertOpens(Activity from, String row, Class<? extends Activity> screen) throws InterruptedException {
        tap(from.getWindow().getDecorView(), row);
        Intent next = nextScreen(from);
        // The row's name is the assertion's message, naming the row that opened the wrong screen.
        assertEquals(row, screen.getName(), next.getComponent().getClassName());
    }
}

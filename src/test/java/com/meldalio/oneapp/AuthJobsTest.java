package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;
import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyPitActivity;
import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.core.components.genericerror.major.MajorErrorActivity;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.auth.components.otp.OtpLoginFragment;
import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;
import com.meldalio.oneapp.dashboard.dashboard.DashboardFragment;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.LanguageSupportView;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.stub.backend.BackendServer;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.R;

/**
 * The sign-in and account jobs, each from the launcher: the login methods the landing offers
 * (auto-login by the line the device is on, a PIN sent by SMS, username and password, Facebook), the
 * additional credentials of an account with restricted access, the single sign-on token of a
 * partner page, the recovery of a forgotten password, the logout from the home shell, the silent renewal of an
 * expired access token, the consents still to answer after the sign-in, the greenfield
 * onboarding, and connecting services to the profile (a PIN sent to the service's number, the
 * service's own PIN set anew, a company administrator's sign-in).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void theLandingOffersTheLoginMethodsAndAutoLoginSignsTheLineInThenAsksForItsPendingConsents() throws Exception {
        synchronized (server.getData()) {
            // the device is on the line of the customer who has not answered the privacy consents yet
            server.getData().getAsJsonObject("network").addProperty("msisdn", "48601000003");
        }
        useBackend(server.getBaseUrl());
        Activity landing = landingFromLauncher();
        View page = landing.getWindow().getDecorView();
        for (int label : new int[]{R.string.auto_login_label, R.string.phone_label, R.string.email_label, R.string.username_label}) {
            await("no " + context.getString(label) + " method", () -> findText(page, context.getString(label)));
        }
        tap(page, context.getString(R.string.auto_login_label));
        // the network's number (header enrichment) signed its customer in; the start asks for the consents before the home shell
        Activity start = follow(landing);
        assertEquals(LauncherActivity.class, start.getClass());
        Activity consents = follow(start);
        await("no consent summary", () -> findText(consents.getWindow().getDecorView(), context.getString(R.string.consent_introduction_description)));
        assertEquals(List.of("cust-4"), sessionCustomers());
    }

    @Test
    public void signingInWithAPinSentBySmsRefusesAWrongPinAndAsksForTheProfilePinBeforeTheHomeShell() throws Exception {
        useBackend(server.getBaseUrl());
        FragmentActivity landing = (FragmentActivity) landingFromLauncher();
        tap(landing.getWindow().getDecorView(), context.getString(R.string.phone_label));
        OtpLoginFragment otp = await("no PIN sign-in", () -> (OtpLoginFragment) landing.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OtpLoginFragment && f.getView() != null).findFirst().orElse(null));
        View page = otp.requireView();
        // the number of the customer whose profile asks for its profile PIN
        ((TextView) page.findViewById(R.id.otpLoginAddress)).setText("48601000007");
        touch(page.findViewById(R.id.otpLoginSend));
        String pin = await("no PIN sent", () -> sentPin("48601000007"));
        TextView message = page.findViewById(R.id.otpLoginMessage);
        TextView code = page.findViewById(R.id.otpLoginCode);
        await("the request was not answered", () -> code.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        code.setText(pin.equals("000000") ? "111111" : "000000");
        touch(page.findViewById(R.id.otpLoginSubmit));
        String wrong = context.getString(R.string.otp_login_wrong_code);
        await("no wrong-code message", () -> wrong.equals(message.getText().toString()) ? Boolean.TRUE : null);
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
        assertTrue(sessionCustomers().isEmpty());
        code.setText(pin);
        touch(page.findViewById(R.id.otpLoginSubmit));
        // the profile opens only with its profile PIN, then the start goes on to the home shell
        AlertDialog prompt = await("no profile PIN prompt", () -> profilePinPrompt(null));
        assertEquals(context.getString(R.string.profile_pin_prompt_message), messageOf(prompt));
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
        ((EditText) prompt.findViewById(R.id.profilePinPromptValue)).setText("2468");
        touch(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(HomeActivity.class.getName(), nextScreen(follow(landing)).getComponent().getClassName());
        assertEquals(List.of("cust-5"), sessionCustomers());
    }

    @Test
    public void theFacebookLoginSignsTheLinkedCustomerInAndAnAccountNoCustomerHasIsTurnedAway() throws Exception {
        useBackend(server.getBaseUrl());
        Activity landing = landingFromLauncher();
        // a Facebook account no customer is linked to: nobody is signed in, the error asks how to go on
        LoginManager.getInstance().setAccount("20002");
        try {
            tapLoginMethod(landing, R.string.facebook_label);
            AlertDialog error = await("no social login error", () -> (AlertDialog) ShadowDialog.getLatestDialog());
            assertEquals(context.getString(R.string.social_login_error_message),
                    ((TextView) error.findViewById(android.R.id.message)).getText().toString());
            assertTrue(sessionCustomers().isEmpty());
            assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
            // logging in another way: the landing opens anew
            touch(error.getButton(DialogInterface.BUTTON_POSITIVE));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LandingActivity.class.getName(), nextScreen(landing).getComponent().getClassName());
        } finally {
            LoginManager.getInstance().setAccount("10001");
        }
        // the account linked to the customer signs the customer in
        tapLoginMethod(landing, R.string.facebook_label);
        assertEquals(HomeActivity.class.getName(), nextScreen(follow(landing)).getComponent().getClassName());
        assertEquals(List.of("cust-1"), sessionCustomers());
    }

    @Test
    public void anAccountWithRestrictedAccessSignsInWithAPinSentToItsPhoneAsAdditionalCredentials() throws Exception {
        useBackend(server.getBaseUrl());
        Activity landing = usernameSignInFromLauncher();
        // the password alone does not sign this account in
        submitCredentials(landing, "marek.wisniewski", "Haslo789!");
        Activity additional = follow(landing);
        assertEquals(AdditionalCredentialsActivity.class, additional.getClass());
        assertTrue(sessionCustomers().isEmpty());
        View page = await("no PIN step", () -> additional.findViewById(R.id.otpLoginAddress) != null ? additional.getWindow().getDecorView() : null);
        // another customer's number gets no code: the code confirms only this account
        ((TextView) page.findViewById(R.id.otpLoginAddress)).setText("48601000003");
        touch(page.findViewById(R.id.otpLoginSend));
        TextView message = page.findViewById(R.id.otpLoginMessage);
        await("no refusal", () -> message.getText().length() > 0 ? Boolean.TRUE : null);
        assertEquals("This is not the number of the account signing in", message.getText().toString());
        assertNull(sentPin("48601000003"));
        ((TextView) page.findViewById(R.id.otpLoginAddress)).setText("48601000004");
        touch(page.findViewById(R.id.otpLoginSend));
        String pin = await("no PIN sent", () -> sentPin("48601000004"));
        TextView code = page.findViewById(R.id.otpLoginCode);
        await("the request was not answered", () -> code.getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        code.setText(pin);
        touch(page.findViewById(R.id.otpLoginSubmit));
        assertEquals(HomeActivity.class.getName(), nextScreen(follow(additional)).getComponent().getClassName());
        assertEquals(List.of("cust-3"), sessionCustomers());
    }

    @Test
    public void aProfileThatAsksForItsProfilePinOpensOnlyWithThatPin() throws Exception {
        useBackend(server.getBaseUrl());
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, "tomasz.lis", "Haslo321!");
        AlertDialog prompt = await("no profile PIN prompt", () -> profilePinPrompt(null));
        assertEquals(context.getString(R.string.profile_pin_prompt_message), messageOf(prompt));
        // a wrong PIN is asked for again, told as wrong; the profile does not open
        ((EditText) prompt.findViewById(R.id.profilePinPromptValue)).setText("1111");
        touch(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog again = await("not asked again", () -> profilePinPrompt(prompt));
        assertEquals(context.getString(R.string.profile_pin_prompt_wrong), messageOf(again));
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
        ((EditText) again.findViewById(R.id.profilePinPromptValue)).setText("2468");
        touch(again.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(HomeActivity.class.getName(), nextScreen(landing).getComponent().getClassName());
        assertEquals(List.of("cust-5"), sessionCustomers());
    }

    @Test
    public void leavingTheProfilePinPromptEndsTheSessionTheSignInStarted() throws Exception {
        useBackend(server.getBaseUrl());
        Activity first = usernameSignInFromLauncher();
        submitCredentials(first, "tomasz.lis", "Haslo321!");
        await("no profile PIN prompt", () -> profilePinPrompt(null));
        // the app closed with the prompt unanswered: the next start ends that session and opens the sign-in, not the profile
        Activity start = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        assertEquals(LandingActivity.class.getName(), nextScreen(start).getComponent().getClassName());
        await("the session is still open", () -> {
            try {
                return sessionCustomers().isEmpty() ? Boolean.TRUE : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // signed in again, the prompt left by its button
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, "tomasz.lis", "Haslo321!");
        AlertDialog prompt = await("no profile PIN prompt", () -> profilePinPrompt(null));
        touch(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        await("the session is still open", () -> {
            try {
                return sessionCustomers().isEmpty() ? Boolean.TRUE : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
        // a restart opens the sign-in, not the profile
        Activity restarted = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        assertEquals(LandingActivity.class.getName(), nextScreen(restarted).getComponent().getClassName());
    }

    @Test
    public void theProfilePinChangedUnderSecurityIsTheOneTheNextSignInAsksFor() throws Exception {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInWithProfilePin("2468");
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__more));
        tap(home.getWindow().getDecorView(), "Settings");
        Activity settings = follow(home);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tap(settings.getWindow().getDecorView(), "Security");
        Activity manage = follow(settings);
        // change: the profile PIN in use (a wrong one changes nothing), then the new one twice
        await("no PIN card", () -> findText(manage.getWindow().getDecorView(), "PIN options"));
        tap(manage.getWindow().getDecorView(), "PIN options");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change PIN");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.pin_enter_description)));
        enterInSheet("2468", true);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(sheet, context.getString(R.string.pin_profile_create_description)));
        assertNotNull(findText(sheet, context.getString(R.string.pin_create_button)));
        enterInSheet("1357", true);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.pin_confirm_button)));
        // the screen's note that the PIN was saved shows for two seconds: noted as the screen lays it out
        List<TextView> saved = new ArrayList<>();
        View screen = manage.getWindow().getDecorView();
        screen.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            TextView note = findText(screen, "Your profile PIN has been saved.");
            if (note != null && note.isShown() && note.getHeight() > 0) {
                saved.add(note);
            }
        });
        enterInSheet("1357", false);
        await("the profile PIN was not changed", () -> "1357".equals(customer("cust-5").get("profilePin").getAsString()) ? Boolean.TRUE : null);
        assertFalse("the screen did not say the PIN was saved", saved.isEmpty());
        // logged out (More shows the logout), the next sign-in asks for the new one
        View logout = home.findViewById(R.id.logout_layout);
        touch(await("no logout entry", () -> logout.getVisibility() == View.VISIBLE ? logout : null));
        touch(await("no logout question", () -> {
            Dialog question = ShadowDialog.getLatestDialog();
            return question != null && question.findViewById(R.id.logout_confirm_button) != null ? question : null;
        }).findViewById(R.id.logout_confirm_button));
        assertEquals(LandingActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, "tomasz.lis", "Haslo321!");
        AlertDialog prompt = await("no profile PIN prompt", () -> profilePinPrompt(null));
        ((EditText) prompt.findViewById(R.id.profilePinPromptValue)).setText("2468");
        touch(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        AlertDialog again = await("the old PIN was taken", () -> profilePinPrompt(prompt));
        ((EditText) again.findViewById(R.id.profilePinPromptValue)).setText("1357");
        touch(again.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(HomeActivity.class.getName(), nextScreen(landing).getComponent().getClassName());
    }

    /** The sign-in of the customer whose profile asks for its profile PIN, with the PIN given. */
    private HomeActivity signInWithProfilePin(String pin) throws InterruptedException {
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, "tomasz.lis", "Haslo321!");
        AlertDialog prompt = await("no profile PIN prompt", () -> profilePinPrompt(null));
        ((EditText) prompt.findViewById(R.id.profilePinPromptValue)).setText(pin);
        touch(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        return (HomeActivity) follow(landing);
    }

    /**
     * The PIN typed into the screen lock's sheet, and sent where the sheet has a button for it; with
     * nextStep, once the sheet shows the next step's card (after the backend's answer, if it asks).
     */
    private static void enterInSheet(String pin, boolean nextStep) throws InterruptedException {
        // the sheet grows to its card as it animates
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View field = sheet.findViewById(R.id.pinValue);
        ((AppEditText) field).setText(pin);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View send = sheet.findViewById(R.id.btnManagePin);
        if (send != null && send.getVisibility() == View.VISIBLE) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // a button that shows has its word
            assertNotEquals("", ((TextView) send).getText().toString().trim());
            touch(send);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (nextStep) {
            await("the sheet did not go on", () -> {
                View now = sheet.findViewById(R.id.pinValue);
                return now != null && now != field ? now : null;
            });
        }
    }

    /** The profile PIN prompt shown now, if it is not the one given. */
    private static AlertDialog profilePinPrompt(Dialog previous) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest != previous && latest.isShowing()
                && latest.findViewById(R.id.profilePinPromptValue) != null ? (AlertDialog) latest : null;
    }

    private static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aPageOfASingleSignOnDomainOpensWithATokenTheBackendGaveTheSignedInCustomer() throws Exception {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(home.getWindow().getDecorView(), "Help");
        tap(home.getWindow().getDecorView(), "My tickets");
        Activity tickets = follow(home);
        tap(tickets.getWindow().getDecorView(), "Slow internet in the evening");
        Activity detail = follow(tickets);
        // the link in the ticket's history opens the in-app web view
        touchLink(await("no history entry", () -> containing(detail.getWindow().getDecorView(), "A technician is checking the line")));
        Activity page = follow(detail);
        WebView web = (WebView) find(page.getWindow().getDecorView(), WebView.class);
        ShadowWebView shadowWeb = Shadows.shadowOf(web);
        await("the page did not load", () -> shadowWeb.getLastLoadedUrl());
        assertEquals("https://sso.example.com/line-check", shadowWeb.getLastLoadedUrl());
        // the token sent with the page is the one the backend gave the signed-in customer
        JsonObject issued = await("no single sign-on token", () -> customer().has("ssoTokens") ? customer().getAsJsonArray("ssoTokens").get(0).getAsJsonObject() : null);
        assertEquals(1, customer().getAsJsonArray("ssoTokens").size());
        assertEquals("Bearer " + issued.get("token").getAsString(), shadowWeb.getLastAdditionalHttpHeaders().get("Authorization"));
    }

    /** The text view under view whose text holds the text. */
    private static TextView containing(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            TextView found = containing(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aForgottenPasswordIsSentAnewAndOnlyTheNewOneSignsIn() throws Exception {
        useBackend(server.getBaseUrl());
        Activity landing = usernameSignInFromLauncher();
        View page = landing.getWindow().getDecorView();
        tap(page, context.getString(R.string.login_forgot_password));
        EditText number = await("no password recovery", () -> landing.findViewById(R.id.passwordRecoveryNumber));
        TextView message = landing.findViewById(R.id.passwordRecoveryMessage);
        // a number the backend knows no customer by is told, and no password changes
        number.setText("48609999999");
        touch(landing.findViewById(R.id.passwordRecoverySend));
        await("no message", () -> message.getText().length() > 0 ? message.getText().toString() : null);
        assertEquals("No customer has this phone number", message.getText().toString());
        assertEquals("Haslo123!", customer().get("password").getAsString());
        // typed with its country code and spaces, as the PIN sign-in takes it
        number.setText("+48 601 000 001");
        touch(landing.findViewById(R.id.passwordRecoverySend));
        await("the sign-in did not show again", () -> landing.findViewById(R.id.passwordRecoveryNumber) == null ? landing.findViewById(R.id.loginUsername) : null);
        // the sign-in tells that the password was sent; its message goes after a while, as the user reads it
        await("the password sent is not told", () -> containing(landing.getWindow().getDecorView(), "We sent a new password to"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String sent = customer().get("password").getAsString();
        assertNotEquals("Haslo123!", sent);
        // the old password no longer signs in, the one sent does
        submitCredentials(landing, "jan.kowalski", "Haslo123!");
        TextView refusal = await("no refusal shown", () -> landing.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
        await("no refusal shown", () -> "Wrong username or password".equals(refusal.getText().toString()) ? Boolean.TRUE : null);
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
        submitCredentials(landing, "jan.kowalski", sent);
        assertEquals(HomeActivity.class.getName(), nextScreen(landing).getComponent().getClassName());
        assertEquals(List.of("cust-1"), sessionCustomers());
    }

    @Test
    public void loggingOutOfTheHomeShellEndsTheSessionAndARestartOpensTheSignIn() throws Exception {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        assertEquals(List.of("cust-1"), sessionCustomers());
        // the overview's unpaid bills card shows his unpaid bill
        List<String> his = unpaidBills("cust-1");
        unpaidBillsOnTheOverview(home, his, List.of());
        View logout = home.findViewById(R.id.logout_layout);
        // the overview offers no logout; the "more" tab puts it into the header
        assertEquals(View.GONE, logout.getVisibility());
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__more));
        touch(await("no logout entry", () -> logout.getVisibility() == View.VISIBLE ? logout : null));
        // its word keeps its distance from the window's edge
        TextView word = findText(logout, context.getString(R.string.home__logout));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        assertTrue("Log out touches the window's edge",
                at[0] + word.getWidth() <= home.getWindow().getDecorView().getWidth() - 16 * context.getResources().getDisplayMetrics().density);
        Dialog question = await("no logout question", ShadowDialog::getLatestDialog);
        touch(question.findViewById(R.id.logout_confirm_button));
        Intent signIn = await("the sign-in did not open", () -> {
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            return next != null && LandingActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertTrue(home.isFinishing());
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the backend closed the session and the device forgot its tokens: a restart signs in anew
        assertTrue(sessionCustomers().isEmpty());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        assertEquals(LandingActivity.class.getName(), nextScreen(launcher).getComponent().getClassName());
        // another customer, with no bills, signs in on the sign-in that opened: none of the first one's bills show
        Activity landing = usernameSignIn(start(signIn));
        submitCredentials(landing, "tomasz.lewandowski", "Haslo123!");
        HomeActivity next = (HomeActivity) follow(landing);
        unpaidBillsOnTheOverview(next, List.of(context.getString(R.string.no_unpaid_bills)), his);
        tap(next.getWindow().getDecorView(), context.getString(R.string.menu__bills));
        View bills = await("no billing page", () -> find(next.getWindow().getDecorView(), ResidentialBillingPage.class));
        TextView none = await("the bills tab shows neither unpaid bills nor that there are none", () -> {
            TextView shown = findText(bills, context.getString(R.string.no_unpaid_bills));
            return BillingJobsTest.containing(bills, "Days overdue") != null || shown != null && shown.isShown() ? shown : null;
        });
        assertNull("the first customer's bill on the bills tab", BillingJobsTest.containing(bills, "1000234567"));
        assertTrue(none.isShown());
    }

    @Test
    public void anAccessTokenTheBackendNoLongerTakesIsRenewedOnceWithoutTheUserNoticing() throws Exception {
        useBackend(server.getBaseUrl());
        signInFromLauncher("jan.kowalski", "Haslo123!");
        String refreshToken = onlySession("refreshToken");
        String accessToken = onlySession("accessToken");
        synchronized (server.getData()) {
            // the access token expired: the backend no longer takes it, and the app knows it has
            ((Map<?, ?>) backendField(server, "sessionsByAccessToken")).clear();
        }
        ((CoreComponent) ComponentProvider.get()).getLocalizer().invalidateToken();
        // the next start loads the customer's consents: the token is renewed first, then sent
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        assertEquals(HomeActivity.class.getName(), nextScreen(launcher).getComponent().getClassName());
        // the same session, with one new access token, which the app now sends
        assertEquals(List.of("cust-1"), sessionCustomers());
        assertEquals(refreshToken, onlySession("refreshToken"));
        String renewed = onlySession("accessToken");
        assertNotEquals(accessToken, renewed);
        assertEquals(renewed, ((CoreComponent) ComponentProvider.get()).getLocalizer().getAccessToken());
        assertEquals(1, ((Map<?, ?>) backendField(server, "sessionsByAccessToken")).size());
    }

    @Test
    public void aSessionEndedOnTheBackendLeadsToTheSignInAsALogoutDoes() throws Exception {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        // the overview's unpaid bills card shows his unpaid bill
        List<String> his = unpaidBills("cust-1");
        unpaidBillsOnTheOverview(home, his, List.of());
        synchronized (server.getData()) {
            // the backend ends the session: neither its access token nor its refresh token is taken any more
            ((Map<?, ?>) backendField(server, "sessionsByAccessToken")).clear();
            ((Map<?, ?>) backendField(server, "sessionsByRefreshToken")).clear();
        }
        // the next page the user opens asks the backend: the sign-in opens in place of the shell
        tap(home.findViewById(R.id.menu_container), context.getString(R.string.menu__topup));
        Intent signIn = await("the sign-in did not open", () -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && LandingActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the device forgot the session; the landing offers the sign-in
        assertFalse(((CoreComponent) ComponentProvider.get()).getLocalizer().isLoggedIn());
        Activity landing = start(signIn);
        TextView username = await("the landing offers no sign-in", () -> findText(landing.getWindow().getDecorView(), landing.getString(R.string.username_label)));
        assertTrue(username.isShown() && username.getHeight() > 0);
        // the page the session ended on does not tell the backend's refusal
        assertFalse(ShadowToast.showedToast("Invalid or expired access token"));
        // signed in again, by another customer, the shell opens on the overview, as after a logout
        usernameSignIn(landing);
        submitCredentials(landing, "anna.nowak", "Haslo123!");
        HomeActivity again = (HomeActivity) follow(landing);
        await("the overview does not show", () -> {
            androidx.fragment.app.Fragment page = again.getSupportFragmentManager().getPrimaryNavigationFragment();
            return page instanceof DashboardFragment && page.getView().isShown() && page.getView().getHeight() > 0 ? Boolean.TRUE : null;
        });
        View bar = again.findViewById(R.id.menu_container);
        assertTrue(findText(bar, context.getString(R.string.menu__overview)).isSelected());
        assertFalse(findText(bar, context.getString(R.string.menu__topup)).isSelected());
        // its unpaid bills card shows her two unpaid bills, and not his
        unpaidBillsOnTheOverview(again, unpaidBills("cust-2"), his);
    }

    /** What is due on each of the customer's unpaid bills in the backend's state, as the app writes it. */
    private List<String> unpaidBills(String customerId) {
        List<String> due = new ArrayList<>();
        for (com.google.gson.JsonElement bill : customer(customerId).getAsJsonArray("bills")) {
            if ("UNPAID".equals(bill.getAsJsonObject().get("status").getAsString())) {
                due.add(BillingJobsTest.money(bill.getAsJsonObject().getAsJsonObject("totalAmount")));
            }
        }
        return due;
    }

    /**
     * The overview, scrolled down as a user looks for its unpaid bills card, until the card shows
     * each of the bills due, or that there are none (on screen, with a height); it never shows one
     * of the others.
     */
    private static void unpaidBillsOnTheOverview(HomeActivity home, List<String> due, List<String> others) throws InterruptedException {
        RecyclerView overview = await("no overview", () -> (RecyclerView) find(home.findViewById(R.id.fragment_container), RecyclerView.class));
        await("the overview's unpaid bills card does not show " + due, () -> {
            View card = find(overview, com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget.class);
            if (card != null) {
                for (String other : others) {
                    assertNull("the overview's unpaid bills card shows the other customer's bill of " + other, findText(card, other));
                }
                if (due.stream().allMatch(bill -> findText(card, bill) != null && findText(card, bill).isShown() && findText(card, bill).getHeight() > 0)) {
                    return Boolean.TRUE;
                }
            }
            if (overview.canScrollVertically(1)) {
                overview.scrollBy(0, overview.getHeight() / 2);
            } else {
                overview.scrollToPosition(0);
            }
            return null;
        });
    }

    @Test
    public void pendingConsentsAreIntroducedAfterTheSignInAndTheAnswersAreKeptBeforeTheStartGoesOn() throws Exception {
        useBackend(server.getBaseUrl());
        Activity landing = usernameSignInFromLauncher();
        // a customer who has not answered the privacy consents yet
        submitCredentials(landing, "ewa.zielinska", "Haslo456!");
        // the summary says what is asked and goes on by its button
        await("no consent summary", () -> findText(landing.getWindow().getDecorView(), context.getString(R.string.consent_introduction_description)));
        assertNull(Shadows.shadowOf(landing).getNextStartedActivity());
        tap(landing.getWindow().getDecorView(), context.getString(R.string.consent_continue));
        Dialog consents = await("no consents asked", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && findText(shown.getWindow().getDecorView(), "Terms of service") != null ? shown : null;
        });
        View page = consents.getWindow().getDecorView();
        assertNotNull(findText(page, context.getString(R.string.privacy_consents_title)));
        assertNotNull(findText(page, "Offers tailored to my services."));
        // the terms given, the marketing left unticked; the answers saved, the start goes on
        touch(((View) findText(page, "Terms of service").getParent()).findViewById(R.id.checkbox));
        tap(page, context.getString(R.string.consent_continue));
        Intent next = await("the start did not go on", () -> {
            assertNull("told instead: " + ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
            return Shadows.shadowOf(landing).getNextStartedActivity();
        });
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        synchronized (server.getData()) {
            JsonObject privacy = customer("cust-4").getAsJsonArray("consentGroups").get(0).getAsJsonObject();
            assertEquals(true, privacy.getAsJsonArray("consents").get(0).getAsJsonObject().get("value").getAsBoolean());
            assertEquals(false, privacy.getAsJsonArray("consents").get(1).getAsJsonObject().get("value").getAsBoolean());
        }
    }

    @Test
    public void withTheGreenfieldOnboardingOnTheStartOpensItAndItGoesOnToTheRegistration() throws Exception {
        Activity launcher = greenfieldOnboardingOnAFirstStart();
        View page = launcher.getWindow().getDecorView();
        assertOnboardingSaysWhatItIs(page);
        assertNull(Shadows.shadowOf(launcher).getNextStartedActivity());
        // the next start (the language chosen) opens it saying the same
        Activity again = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        View next = again.getWindow().getDecorView();
        await("no onboarding", () -> findText(next, context.getString(R.string.onboarding_get_started)));
        assertOnboardingSaysWhatItIs(next);
        tap(page, context.getString(R.string.onboarding_get_started));
        await("no registration", () -> findText(page, context.getString(R.string.registration_method_title)));
    }

    @Test
    public void backOnTheRegistrationFromTheGreenfieldOnboardingReturnsToTheOnboardingAndThenLeaves() throws Exception {
        Activity launcher = greenfieldOnboardingOnAFirstStart();
        View page = launcher.getWindow().getDecorView();
        tap(page, context.getString(R.string.onboarding_get_started));
        await("no registration", () -> findText(page, context.getString(R.string.registration_method_title)));
        // back returns to the onboarding, and back there leaves the app
        launcher.onBackPressed();
        await("back did not return to the onboarding", () -> findText(page, context.getString(R.string.onboarding_get_started)));
        assertFalse("the launcher closed", launcher.isFinishing());
        launcher.onBackPressed();
        assertTrue("back on the onboarding did not leave", launcher.isFinishing());
    }

    /**
     * The greenfield onboarding switched on, the launcher's first start, where the user takes the
     * first language offered and the onboarding opens (the launcher).
     */
    private Activity greenfieldOnboardingOnAFirstStart() throws InterruptedException {
        synchronized (server.getData()) {
            server.getData().getAsJsonObject("cms").getAsJsonObject("authSettings").getAsJsonObject("greenfieldSetting")
                    .addProperty("enableGreenfield", true);
        }
        useBackend(server.getBaseUrl());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get();
        View languages = await("no language asked", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), LanguageSupportView.class) : null;
        });
        touch(((ViewGroup) languages).getChildAt(1));
        await("no onboarding", () -> findText(launcher.getWindow().getDecorView(), context.getString(R.string.onboarding_get_started)));
        return launcher;
    }

    /** The onboarding's title and its page's text show. */
    private void assertOnboardingSaysWhatItIs(View page) {
        for (int text : new int[]{R.string.onboarding_header, R.string.bodyDashboard}) {
            TextView shown = findText(page, context.getString(text));
            assertTrue(context.getString(text), shown != null && shown.isShown());
        }
    }

    @Test
    public void aServiceIsConnectedWithThePinSentToItsNumberAndThenShowsInTheServicesList() throws Exception {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        Activity selectType = connectMoreFromTheServicesList(home);
        tap(selectType.getWindow().getDecorView(), context.getString(R.string.connect_service_mobile));
        Activity serviceId = follow(selectType);
        // nothing typed yet, no error shows; a number mistyped is told in plain words
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int error : new int[]{R.string.mobile_error, R.string.phone_error}) {
            assertNull(findText(serviceId.getWindow().getDecorView(), context.getString(error)));
        }
        ((AppEditText) serviceId.findViewById(R.id.connectServiceId)).setText("12");
        await("no error on the mistyped number", () -> findText(serviceId.getWindow().getDecorView(), "This is not a phone number"));
        // a number no service of the operator has is told on the field, and no PIN goes out
        ((AppEditText) serviceId.findViewById(R.id.connectServiceId)).setText("48609999999");
        touch(serviceId.findViewById(R.id.connectServiceIdContinue));
        await("no error on the number", () -> findText(serviceId.getWindow().getDecorView(), "No service has this number or id"));
        assertNull(Shadows.shadowOf(serviceId).getNextStartedActivity());
        ((AppEditText) serviceId.findViewById(R.id.connectServiceId)).setText("48601000009");
        touch(serviceId.findViewById(R.id.connectServiceIdContinue));
        Activity enterPin = follow(serviceId);
        String pin = await("no PIN sent", () -> sentPin("48601000009"));
        await("no header", () -> findText(enterPin.getWindow().getDecorView(), "We sent a PIN to 48601000009."));
        // a wrong PIN is refused as wrong (the session's token is not renewed for it) and adds nothing
        String accessToken = onlySession("accessToken");
        ((AppEditText) enterPin.findViewById(R.id.connectPin)).setText(pin.equals("000000") ? "111111" : "000000");
        touch(enterPin.findViewById(R.id.connectPinSubmit));
        TextView message = enterPin.findViewById(R.id.connectPinMessage);
        await("no refusal", () -> context.getString(R.string.mobile_rejected).equals(message.getText().toString()) ? Boolean.TRUE : null);
        assertNull(Shadows.shadowOf(enterPin).getNextStartedActivity());
        assertEquals(accessToken, onlySession("accessToken"));
        ((AppEditText) enterPin.findViewById(R.id.connectPin)).setText(pin);
        touch(enterPin.findViewById(R.id.connectPinSubmit));
        Activity outcome = follow(enterPin);
        assertNotNull(findText(outcome.getWindow().getDecorView(), "Work phone (48601000009)"));
        assertTrue(serviceIds().contains("svc-work-mobile"));
        // on to the overview; the services list now holds the service
        touch(outcome.findViewById(R.id.discoveredServicesContinue));
        HomeActivity overview = (HomeActivity) follow(outcome);
        tap(overview.getWindow().getDecorView(), context.getString(R.string.menu__more));
        tap(overview.getWindow().getDecorView(), "My services");
        RecyclerView list = await("no services list", () -> {
            RecyclerView found = (RecyclerView) find(overview.getWindow().getDecorView(), AppRecycler.class);
            return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 1 ? found : null;
        });
        // a divider, the five services of the profile and the connect-more footer
        assertEquals(7, list.getAdapter().getItemCount());
        // scrolled down the list as a user scrolls, until the service shows
        await("the service is not listed", () -> {
            list.scrollBy(0, list.getHeight() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return findText(list, "Work phone");
        });
    }

    @Test
    public void aServiceWhosePinIsSetAnewWithTheCodeSentToItsContactIsConnectedByTheNewPinOnly() throws Exception {
        useBackend(server.getBaseUrl());
        Activity selectType = connectMoreFromTheServicesList(signInFromLauncher("jan.kowalski", "Haslo123!"));
        tap(selectType.getWindow().getDecorView(), context.getString(R.string.connect_service_fixed_internet));
        Activity serviceId = follow(selectType);
        ((AppEditText) serviceId.findViewById(R.id.connectServiceId)).setText("INT-778899");
        touch(serviceId.findViewById(R.id.connectServiceIdContinue));
        // back from the PIN step with the back key, the id's Continue takes the next touch
        follow(serviceId).onBackPressed();
        touch(serviceId.findViewById(R.id.connectServiceIdContinue));
        Activity enterPin = follow(serviceId);
        // a new PIN: a code goes to the service's contact; a wrong code is refused
        tap(enterPin.getWindow().getDecorView(), context.getString(R.string.connect_service_new_pin));
        Activity verify = follow(enterPin);
        String code = await("no code sent", () -> sentPin("48601000001"));
        ((AppEditText) verify.findViewById(R.id.connectPin)).setText(code.equals("000000") ? "111111" : "000000");
        touch(verify.findViewById(R.id.connectPinSubmit));
        TextView refusal = verify.findViewById(R.id.connectPinMessage);
        await("no refusal", () -> context.getString(R.string.fixed_internet_rejected).equals(refusal.getText().toString()) ? Boolean.TRUE : null);
        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
        ((AppEditText) verify.findViewById(R.id.connectPin)).setText(code);
        touch(verify.findViewById(R.id.connectPinSubmit));
        Activity newPin = follow(verify);
        // an empty new PIN is not sent
        touch(newPin.findViewById(R.id.connectPinSubmit));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4321", connectable("svc-summer-internet").get("servicePin").getAsString());
        ((AppEditText) newPin.findViewById(R.id.connectPin)).setText("8642");
        touch(newPin.findViewById(R.id.connectPinSubmit));
        Activity pinAgain = follow(newPin);
        assertEquals("8642", connectable("svc-summer-internet").get("servicePin").getAsString());
        // the PIN asked for next is the new one: the old one is refused, the new one connects
        ((AppEditText) pinAgain.findViewById(R.id.connectPin)).setText("4321");
        touch(pinAgain.findViewById(R.id.connectPinSubmit));
        TextView message = pinAgain.findViewById(R.id.connectPinMessage);
        await("the old PIN was taken", () -> context.getString(R.string.fixed_internet_rejected).equals(message.getText().toString()) ? Boolean.TRUE : null);
        assertFalse(serviceIds().contains("svc-summer-internet"));
        ((AppEditText) pinAgain.findViewById(R.id.connectPin)).setText("8642");
        touch(pinAgain.findViewById(R.id.connectPinSubmit));
        Activity outcome = follow(pinAgain);
        assertNotNull(findText(outcome.getWindow().getDecorView(), "Summer house internet (Fibre 150)"));
        assertTrue(serviceIds().contains("svc-summer-internet"));
    }

    /** The operator's service in the backend's state that a profile can connect. */
    private JsonObject connectable(String id) {
        synchronized (server.getData()) {
            for (com.google.gson.JsonElement service : server.getData().getAsJsonArray("connectableServices")) {
                if (id.equals(service.getAsJsonObject().get("id").getAsString())) {
                    return service.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no service " + id);
    }

    @Test
    public void aCompanyAdministratorSignsInWithTheCompanysTaxIdAndAWrongPasswordChangesNothing() throws Exception {
        useBackend(server.getBaseUrl());
        Activity selectType = connectMoreFromTheServicesList(signInFromLauncher("jan.kowalski", "Haslo123!"));
        tap(selectType.getWindow().getDecorView(), context.getString(R.string.connect_service_company));
        ActivityController<?> form = Robolectric.buildActivity(CompanyPitActivity.class, nextScreen(selectType)).setup();
        Activity company = form.get();
        assertNotNull(findText(company.getWindow().getDecorView(), context.getString(R.string.company_pit_title)));
        // empty fields are not sent: each says what is missing
        touch(company.findViewById(R.id.companyLoginSubmit));
        await("no field says what is missing", () -> findText(company.findViewById(R.id.companyLoginUsername), context.getString(R.string.validation_error)));
        assertNotNull(findText(company.findViewById(R.id.companyLoginPassword), context.getString(R.string.validation_error)));
        assertNull(Shadows.shadowOf(company).getNextStartedActivity());
        ((AppEditText) company.findViewById(R.id.companyLoginUsername)).setText("5250001009");
        ((AppEditText) company.findViewById(R.id.companyLoginPassword)).setText("wrong");
        String accessToken = onlySession("accessToken");
        touch(company.findViewById(R.id.companyLoginSubmit));
        // the refusal opens the error screen (with its retry) over the form; the profile acts for no company
        Intent refusal = nextScreen(company);
        assertEquals(MajorErrorActivity.class.getName(), refusal.getComponent().getClassName());
        form.pause().stop();
        // one request: the session's token was not renewed to send it again
        assertEquals(accessToken, onlySession("accessToken"));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(customer().getAsJsonObject("profile").has("adminOf"));
        // back from the error screen, the same form takes the right password
        start(refusal).onBackPressed();
        form.restart().start().resume();
        ((AppEditText) company.findViewById(R.id.companyLoginPassword)).setText("Firma123!");
        touch(company.findViewById(R.id.companyLoginSubmit));
        // the first commit's answer to a company sign-in
        assertEquals("success, but, not implemented", await("no answer", () -> ShadowToast.getTextOfLatestToast()));
        assertEquals("comp-1", customer().getAsJsonObject("profile").get("adminOf").getAsString());
    }

    /** The home shell's services list (More, My services) and its connect-more button: the first step of connecting a service. */
    private Activity connectMoreFromTheServicesList(HomeActivity home) throws InterruptedException {
        tap(home.getWindow().getDecorView(), context.getString(R.string.menu__more));
        tap(home.getWindow().getDecorView(), "My services");
        // the button closes the list: scrolled to its end as a user scrolls
        RecyclerView list = await("no services list", () -> {
            RecyclerView found = (RecyclerView) find(home.getWindow().getDecorView(), AppRecycler.class);
            return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 1 ? found : null;
        });
        touch(await("no connect-more button", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return findText(list, context.getString(R.string.connect_service_more));
        }));
        return await("no connect-service screen", () -> {
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            return next != null && SelectTypeActivity.class.getName().equals(next.getComponent().getClassName()) ? start(next) : null;
        });
    }

    /** The ids of the services in the customer's profile, in the backend's state. */
    private List<String> serviceIds() {
        List<String> ids = new ArrayList<>();
        for (com.google.gson.JsonElement asset : customer().getAsJsonObject("profile").getAsJsonArray("manageableAssets")) {
            ids.add(asset.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /** Taps the login method the landing lists, scrolled to. */
    private void tapLoginMethod(Activity landing, int label) throws InterruptedException {
        RecyclerView methods = await("no login methods", () -> {
            RecyclerView list = landing.findViewById(R.id.loginMethodList);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        methods.scrollToPosition(methods.getAdapter().getItemCount() - 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tap(landing.getWindow().getDecorView(), context.getString(label));
    }

    /** The texts the view shows, for a failure's message. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The PIN the backend sent to the address (the SMS of the stand-in). */
    @SuppressWarnings("unchecked")
    private String sentPin(String address) {
        synchronized (server.getData()) {
            return ((Map<String, String>) backendField(server, "sentPins")).get(address);
        }
    }

    /** The customers with a session open in the backend. */
    @SuppressWarnings("unchecked")
    private List<String> sessionCustomers() throws ReflectiveOperationException {
        List<String> customers = new ArrayList<>();
        synchronized (server.getData()) {
            for (Object session : ((Map<String, Object>) backendField(server, "sessionsByRefreshToken")).values()) {
                Field customer = session.getClass().getDeclaredField("customerId");
                customer.setAccessible(true);
                customers.add((String) customer.get(session));
            }
        }
        return customers;
    }

    /** The field of the one session open in the backend. */
    private String onlySession(String name) throws ReflectiveOperationException {
        synchronized (server.getData()) {
            Map<?, ?> sessions = (Map<?, ?>) backendField(server, "sessionsByRefreshToken");
            assertEquals(1, sessions.size());
            Object session = sessions.values().iterator().next();
            Field field = session.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (String) field.get(session);
        }
    }

    /** The customer's record in the backend's state. */
    private JsonObject customer() {
        return customer("cust-1");
    }

    /** The record of the customer with the id, in the backend's state. */
    private JsonObject customer(String id) {
        synchronized (server.getData()) {
            for (com.google.gson.JsonElement customer : server.getData().getAsJsonArray("customers")) {
                if (id.equals(customer.getAsJsonObject().get("id").getAsString())) {
                    return customer.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no customer " + id);
    }
}

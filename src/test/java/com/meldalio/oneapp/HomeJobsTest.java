package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.webkit.WebView;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.Rect;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.meldalio.oneapp.billing.components.landing.BillingLandingFragment;
import com.meldalio.oneapp.apprating.components.appratingscreen.AppRatingActivity;
import com.meldalio.oneapp.apprating.components.dashboard.AppRatingCardAdapter;
import com.meldalio.oneapp.apprating.components.userfeedback.UserFeedbackActivity;
import com.meldalio.oneapp.apprating.components.userfeedbacksuccess.UserFeedbackSuccessActivity;
import com.meldalio.oneapp.banner.components.campaignpostsuccess.CampaignPostSuccessActivity;
import com.meldalio.oneapp.banner.components.offercarouselcard.OfferCarouselCardView;
import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity;
import com.meldalio.oneapp.core.components.nointerneterror.NoInternetErrorActivity;
import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity;
import com.meldalio.oneapp.core.components.webview.AppWebViewActivity;
import com.meldalio.oneapp.dashboard.dashboard.DashboardFragment;
import com.meldalio.oneapp.dashboard.dashboard.appupdate.AppUpdateInfoDialogFragment;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportLandingFragment;
import com.meldalio.oneapp.topup.components.topuplanding.TopUpLandingFragment;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.inflight.components.landing.InFlightLandingActivity;
import com.meldalio.oneapp.loyalty.components.home.LoyaltyActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.notification.components.notificationslanding.NotificationsLandingActivity;
import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;
import com.meldalio.oneapp.service.components.benefits.component.benefitslanding.BenefitsLandingActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.RedeemCouponActivity;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.CompanyOverviewAdapter;
import com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryserviceerror.PrimaryServiceErrorListItemView;
import com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.shimmer.PrimaryShimmerView;
import com.meldalio.oneapp.service.components.digitalbanking.DigitalBankingActivity;
import com.meldalio.oneapp.service.components.engagementcard.EngagementCardActivity;
import com.meldalio.oneapp.service.components.landing.ServiceLandingFragment;
import com.meldalio.oneapp.service.components.planusagewidget.PlanUsageWidget;
import com.meldalio.oneapp.setting.components.settingsandprofile.SettingsAndProfileActivity;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import app.stub.backend.BackendServer;
import app.ui.AppRatingResourceIds;
import app.ui.AppUpdateHolder;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.ListAdapter;
import app.ui.PackageHeaderItemView;
import app.ui.ServiceComponentVisitor;
import app.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The home shell's jobs from the launcher: the header's inbox bell, the dashboard and its cards,
 * the menu, and the app-level screens the shell opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
    }

    /** The screens a test opened to leave them (finished, or behind others); closed after it, so that none outlives it. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stopBackend() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void theOverviewsBellCountsTheUnreadMessagesAndOpensTheInbox() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        ViewGroup bellHolder = home.findViewById(R.id.help_container);
        View bell = await("no bell on the overview", () -> bellHolder.getChildCount() > 0 ? bellHolder.getChildAt(0) : null);
        int unread = 0;
        for (JsonElement message : customer().getAsJsonArray("notifications")) {
            unread += "complete".equals(message.getAsJsonObject().get("status").getAsString()) ? 1 : 0;
        }
        String count = String.valueOf(unread);
        await("the unread count is not shown", () -> count.contentEquals(((TextView) bell.findViewById(R.id.notification_number)).getText())
                && bell.findViewById(R.id.notification_number_container).getVisibility() == View.VISIBLE ? bell : null);
        touch(bell);
        Activity inbox = follow(home);
        assertEquals(NotificationsLandingActivity.class, inbox.getClass());
        View messages = inbox.getWindow().getDecorView();
        await("no message listed", () -> findText(messages, "Your bill is ready"));
        // nothing is selected yet: the header offers the selection, not what is done with one
        assertTrue("no selection offered", shows(messages, "Select"));
        assertFalse("Mark as read shows before a selection", shows(messages, "Mark as read"));
        assertFalse("Delete shows before a selection", shows(messages, "Delete"));
        assertEveryButtonHasItsWord(messages);
    }

    @Test
    public void theOverviewShowsTheServicesTheBannersOfEachSlotAndTheUnpaidBills() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        RecyclerView overview = overview(home);
        // it opens at its top: its first card, the primary service's package, on screen as the other sections load
        Rect visible = new Rect();
        TextView first = await("the overview does not open at its first card", () -> {
            TextView header = findText(overview, "Home and mobile");
            return header != null && header.getHeight() > 0 && header.getGlobalVisibleRect(visible) ? header : null;
        });
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the overview scrolled down as it loaded", overview.canScrollVertically(-1));
        assertTrue("its first card left the screen", first.isShown() && first.getGlobalVisibleRect(visible));
        // the greeting shows under the title, not over it
        TextView title = home.findViewById(R.id.header_toolbar_title);
        TextView greeting = await("no greeting", () -> {
            TextView shown = home.findViewById(R.id.header_toolbar_salutation);
            return shown.isShown() && shown.getText().length() > 0 ? shown : null;
        });
        int[] titleAt = new int[2];
        int[] greetingAt = new int[2];
        title.getLocationInWindow(titleAt);
        greeting.getLocationInWindow(greetingAt);
        assertTrue("the greeting is drawn over the title", greetingAt[1] >= titleAt[1] + title.getHeight());
        // the primary service heads it, with its package, then the other services of the profile
        for (String shown : new String[]{"My phone", "Home and mobile", "Home internet", "Living room TV", "Daughter's phone",
                // the banners the campaigns put in the slots: an offer card, a tile, a carousel
                "Data boost", "New phones", "Music", "Cinema",
                // the unpaid bills card
                "Unpaid bills"}) {
            scrolledTo(overview, shown);
        }
        // the primary service's plan usage, from its consumption: 24.5 of the line's 30 GB are left
        View usage = onList(overview, "no plan usage", () -> find(overview, PlanUsageWidget.class));
        for (String shown : new String[]{"Data", "5.5 GB", " / 30 GB"}) {
            await(shown + " not in the plan usage", () -> findText(usage, shown));
        }
        onList(overview, "no offer carousel", () -> find(overview, OfferCarouselCardView.class));
        onList(overview, "no tile carousel", () -> find(overview, TileCarouselCardView.class));
        // the rating card waits for the third start of the app
        assertFalse(anywhereOn(overview, "Rate the app"));
        // a business customer's company overview is no part of a private customer's dashboard
        assertEquals(0, sectionRows(overview, CompanyOverviewAdapter.class));
        // nothing failed: no row shows a button without a word (a retry)
        toTop(overview);
        assertEveryButtonHasItsWord(overview);
        while (overview.canScrollVertically(1)) {
            overview.scrollBy(0, overview.getHeight() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEveryButtonHasItsWord(overview);
        }
    }

    @Test
    public void anOverviewWithNoPrimaryServiceShowsEachPackageOverItsServicesAndNoPlaceholder() throws Exception {
        // jan.kowalski, whose services card shows his package, logs out from More
        HomeActivity his = signInFromLauncher("jan.kowalski", "Haslo123!");
        scrolledTo(overview(his), "Home and mobile");
        enterTab(his, his.getString(R.string.menu__more));
        View logout = his.findViewById(R.id.logout_layout);
        touch(await("no logout entry", () -> logout.getVisibility() == View.VISIBLE ? logout : null));
        touch(await("no logout question", ShadowDialog::getLatestDialog).findViewById(R.id.logout_confirm_button));
        // helena.wojcik signs in on the landing that opens; her profile answers once her overview has laid out the card's two placeholders
        CountDownLatch profile = new CountDownLatch(1);
        answeredOnceOpen("profiles", profile);
        Activity landing = usernameSignIn(follow(his));
        submitCredentials(landing, "helena.wojcik", "Haslo123!");
        HomeActivity home = (HomeActivity) follow(landing);
        RecyclerView overview = overview(home);
        await("no placeholders on her overview", () -> find(overview, PackageHeaderItemView.class) != null && find(overview, PrimaryShimmerView.class) != null ? overview : null);
        profile.countDown();
        // each package's header, then its own services, in this order down the list
        int above = -1;
        for (String shown : new String[]{"Home comfort", "Flat internet", "Flat TV", "Holiday home", "Cottage internet"}) {
            int at = overview.getChildAdapterPosition(overview.findContainingItemView(scrolledTo(overview, shown)));
            assertTrue(shown + " is not under the rows before it", at > above);
            above = at;
        }
        // the services card, with no primary service to show, leaves no placeholder behind
        await("a loading placeholder stays in place of the services card", () -> {
            toTop(overview);
            while (find(overview, PrimaryShimmerView.class) == null && overview.canScrollVertically(1)) {
                overview.scrollBy(0, overview.getHeight() / 2);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            return find(overview, PrimaryShimmerView.class) == null ? overview : null;
        });
    }

    @Test
    public void theOverviewsServicesCardThatCouldNotLoadOffersARetryThatLoadsItOnceTheNetworkIsBack() throws Exception {
        Activity landing = usernameSignInFromLauncher();
        submitCredentials(landing, "jan.kowalski", "Haslo123!");
        Intent shell = nextScreen(landing);
        // the network is lost as the home shell opens: the services card can't load the services
        int port = Uri.parse(server.getBaseUrl()).getPort();
        server.stop();
        HomeActivity home = (HomeActivity) start(shell);
        RecyclerView overview = overview(home);
        View failed = await("the services card shows no failure", () -> find(overview, PrimaryServiceErrorListItemView.class));
        assertEveryButtonHasItsWord(failed);
        // the network back, the retry loads the card
        backendBackWithItsSessions(port);
        tap(failed, home.getString(R.string.retry));
        for (String shown : new String[]{"Home and mobile", "My phone", "Home internet", "Living room TV"}) {
            scrolledTo(overview, shown);
        }
    }

    @Test
    public void aBusinessCustomersOverviewShowsTheCompanyCardsPartsOneUnderAnother() throws Exception {
        HomeActivity home = signInFromLauncher("anna.nowak", "Haslo123!");
        RecyclerView overview = overview(home);
        // the customer's primary service, then her other service, in no package
        scrolledTo(overview, "Office phone");
        scrolledTo(overview, "Consulting phone");
        // the second company counts its one service
        scrolledTo(overview, "Services: 1");
        View parts = scrolledTo(overview, "\u2022 Data usage alert");
        while (parts.getId() != R.id.main_container) {
            parts = (View) parts.getParent();
        }
        // the company, its requests, its bills, its alerts and its licences, each as wide as the card
        ViewGroup card = (ViewGroup) parts;
        for (int i = 0; i < card.getChildCount(); i++) {
            assertEquals(card.getWidth(), card.getChildAt(i).getWidth());
            assertTrue(i == 0 || card.getChildAt(i).getTop() >= card.getChildAt(i - 1).getBottom());
        }
    }

    @Test
    public void anOfferCardsCampaignActionIsKeptAndItsSuccessScreenOpens() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        RecyclerView overview = overview(home);
        TextView title = scrolledTo(overview, "Data boost");
        View card = (View) title.getParent();
        Thread.sleep(600); // past the click debouncer's moment
        tap(card, "Get it");
        Intent success = nextScreen(home);
        assertEquals(CampaignPostSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonArray actions = customer().getAsJsonArray("campaignActions");
        assertEquals("campaign/data-boost", actions.get(0).getAsJsonObject().get("targetUrl").getAsString());
    }

    @Test
    public void theOverviewNotesANewerVersionInTheStoreButNotTheSameOne() throws Exception {
        // the store has the app's own version
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        overview(home);
        assertNull(home.getSupportFragmentManager().findFragmentByTag(AppUpdateInfoDialogFragment.class.getSimpleName()));
        // a newer one
        synchronized (server.getData()) {
            server.getData().getAsJsonObject("appUpdate").addProperty("versionCode", 2);
            server.getData().getAsJsonObject("appUpdate").addProperty("versionName", "2.0");
        }
        Activity launcher = startLauncher();
        AppUpdateHolder launchState = ((CoreComponent) ComponentProvider.get()).getPreferences();
        await("the update info was not loaded", () -> launchState.updateInfo != null && launchState.updateInfo.getVersionCode() == 2 ? launchState : null);
        HomeActivity again = (HomeActivity) follow(launcher);
        DialogFragment note = await("no update note", () -> (DialogFragment) again.getSupportFragmentManager()
                .findFragmentByTag(AppUpdateInfoDialogFragment.class.getSimpleName()));
        View page = note.getDialog().getWindow().getDecorView();
        assertNotNull(await("the note names no version", () -> findText(page, home.getString(R.string.app_update_info_description, "2.0"))));
        // put off, it stays away for the session
        touch(page.findViewById(R.id.app_update_later));
        assertTrue(launchState.dismissed);
    }

    @Test
    public void eachTabOfTheShellShowsItsPage() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        assertTrue(await("no overview", () -> home.getSupportFragmentManager().getPrimaryNavigationFragment()) instanceof DashboardFragment);
        Map<String, Class<?>> tabs = new LinkedHashMap<>();
        tabs.put("Bills", BillingLandingFragment.class);
        tabs.put("Top-up", TopUpLandingFragment.class);
        tabs.put("Help", HelpAndSupportLandingFragment.class);
        tabs.put("More", MoreMenuFragment.class);
        tabs.put("Overview", DashboardFragment.class);
        for (Map.Entry<String, Class<?>> tab : tabs.entrySet()) {
            enterTab(home, tab.getKey());
            await(tab.getKey() + " did not show its page", () -> tab.getValue().isInstance(home.getSupportFragmentManager().getPrimaryNavigationFragment()) ? Boolean.TRUE : null);
            // the bar marks the tab shown, and only it
            for (String label : tabs.keySet()) {
                assertEquals(tab.getKey() + " shown, " + label + " marked", label.equals(tab.getKey()), findText(home.findViewById(R.id.menu_container), label).isSelected());
            }
        }
    }

    @Test
    public void eachEntryTheConfigurationPutsInTheMoreMenuOpensItsScreen() throws Exception {
        // the configuration switches the web shop's entry off
        synchronized (server.getData()) {
            server.getData().getAsJsonObject("cms").getAsJsonObject("menuSettings").getAsJsonObject("menuOptions").addProperty("WEBSHOP", false);
        }
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View shell = home.getWindow().getDecorView();
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Benefits", BenefitsLandingActivity.class);
        screens.put("Redeem coupon", RedeemCouponActivity.class);
        screens.put("Digital banking", DigitalBankingActivity.class);
        screens.put("Engagement card", EngagementCardActivity.class);
        screens.put("Loyalty", LoyaltyActivity.class);
        screens.put("In flight", InFlightLandingActivity.class);
        screens.put("Settings", SettingsAndProfileActivity.class);
        // the menu stays shown under the screens its entries open
        enterTab(home, "More");
        for (Map.Entry<String, Class<?>> entry : screens.entrySet()) {
            tap(shell, entry.getKey());
            assertEquals(entry.getKey(), entry.getValue().getName(), nextScreen(home).getComponent().getClassName());
        }
        // an entry that is a tab of the shell shows it: each service once, with its number or
        // plan under it, and no button without a word
        tap(shell, "My services");
        assertTrue(await("the services tab did not show", () -> home.getSupportFragmentManager().getPrimaryNavigationFragment()) instanceof ServiceLandingFragment);
        View services = home.findViewById(R.id.fragment_container);
        await("the services are not listed", () -> findText(services, "+48 601 000 001"));
        for (String service : new String[]{"My phone", "Home internet", "Living room TV"}) {
            assertEquals(service, 1, timesShown(services, service));
        }
        assertEveryButtonHasItsWord(services);
        // the entry the configuration switches off is not offered
        enterTab(home, "More");
        MoreMenuFragment menu = await("no more menu", () -> (MoreMenuFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment());
        assertNull(findText(menu.getView(), "Shop"));
    }

    @Test
    public void aPublishedShortcutOpensTheHomeShellOnItsTarget() throws Exception {
        signInFromLauncher("jan.kowalski", "Haslo123!");
        // the next start publishes the shortcuts of the configured menu
        HomeActivity home = (HomeActivity) follow(startLauncher());
        await("the bills shortcut is not published", () -> {
            for (ShortcutInfo shortcut : home.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
                if ("shortcut_bills".equals(shortcut.getId())) {
                    return shortcut;
                }
            }
            return null;
        });
        // the intent the launcher published with it (the test's shortcut service drops it when the
        // launcher updates the labels to the chosen language, where the device's keeps it)
        Intent bills = ((ServiceComponentVisitor) ComponentProvider.get()).getIntentFactory()
                .getShortcutIntent(new ShortcutMenuItem(ShortcutMenuItem.MenuItem.findById("shortcut_bills")));
        HomeActivity shell = (HomeActivity) start(bills);
        assertTrue(await("the bills tab did not show", () -> shell.getSupportFragmentManager().getPrimaryNavigationFragment()) instanceof BillingLandingFragment);
    }

    @Test
    public void theAppIsRatedFromTheSettingsWithAFeedbackThatTheBackendKeeps() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        View shell = home.getWindow().getDecorView();
        enterTab(home, "More");
        tap(shell, "Settings");
        Activity settings = start(nextScreen(home));
        tap(settings.getWindow().getDecorView(), home.getString(R.string.settings_rating));
        Activity rating = start(nextScreen(settings));
        assertEquals(AppRatingActivity.class, rating.getClass());
        assertNotNull(findText(rating.getWindow().getDecorView(), "How do you like the app?"));
        // written feedback is on: the footer leads to it
        tap(rating.getWindow().getDecorView(), "Write to us instead");
        Activity feedback = start(nextScreen(rating));
        assertEquals(UserFeedbackActivity.class, feedback.getClass());
        TextView text = await("no feedback form", () -> findText(feedback.getWindow().getDecorView(), "Tell us what you think"))
                .getRootView().findViewById(AppRatingResourceIds.ViewIds.id_7f0a0a1a);
        assertEquals("Your feedback", text.getHint().toString());
        text.setText("Works well");
        tap(feedback.getWindow().getDecorView(), "Send");
        JsonArray kept = await("the feedback is not kept", () -> customer().getAsJsonArray("feedback"));
        assertEquals("Works well", kept.get(0).getAsJsonObject().get("feedback").getAsString());
        Activity thanks = start(nextScreen(feedback));
        assertEquals(UserFeedbackSuccessActivity.class, thanks.getClass());
        assertNotNull(findText(thanks.getWindow().getDecorView(), "Thank you for your feedback"));
        tap(thanks.getWindow().getDecorView(), "Close");
        assertTrue(thanks.isFinishing());
    }

    @Test
    @Config(application = ThirdStart.class)
    public void atTheThirdStartTheOverviewsRatingCardOpensTheStoreAndThenStaysAway() throws Exception {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        RecyclerView overview = overview(home);
        View card = (View) scrolledTo(overview, "Do you like the app?").getParent();
        assertNotNull(findText(card, "Rate it in the store and help us make it better."));
        View row = card;
        while (row.getParent() != overview) {
            row = (View) row.getParent();
        }
        assertEquals("the card is not as wide as the overview", overview.getWidth(), row.getWidth());
        tap(card, "Rate the app");
        Intent opened = nextScreen(home);
        assertEquals(AppRatingActivity.class.getName(), opened.getComponent().getClassName());
        Activity rating = open(AppRatingActivity.class, opened).get();
        assertNotNull(findText(rating.getWindow().getDecorView(), "Your rating in the store helps us make the app better."));
        // rated in the store: its page for this app opens
        tap(rating.getWindow().getDecorView(), "Rate the app");
        Intent store = nextScreen(rating);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        // the next start's overview no longer has the card
        Activity launcher = open(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).get();
        HomeActivity again = open(HomeActivity.class, nextScreen(launcher)).get();
        RecyclerView next = overview(again);
        RecyclerView.Adapter<?> section = await("no rating section", () -> (RecyclerView.Adapter<?>) section(next, AppRatingCardAdapter.class));
        assertEquals(0, section.getItemCount());
        assertFalse(anywhereOn(next, "Rate the app"));
    }

    /**
     * The app at its third start: the two before kept the configuration (the stand-in's, rating on)
     * and counted themselves, as they leave it in the app's preferences.
     */
    public static class ThirdStart extends TelekomApplication {
        @Override
        public void onCreate() {
            try (Reader reader = Files.newBufferedReader(BackendServer.dataFile(), StandardCharsets.UTF_8)) {
                JsonObject cms = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("cms");
                getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                        .putString("CmsDataManager.CMS", cms.toString()).commit();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            getSharedPreferences(getPackageName() + ".apprating", MODE_PRIVATE).edit().putString("appStartCount", "2").commit();
            super.onCreate();
        }
    }

    @Test
    public void aStartThatCantReachTheBackendOpensTheNoConnectionScreenWhoseRetryGoesOnOnceItAnswers() throws Exception {
        // the backend is out of reach
        int port = Uri.parse(server.getBaseUrl()).getPort();
        server.stop();
        Activity launcher = open(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).get();
        Intent shown = nextScreen(launcher);
        assertEquals(NoInternetErrorActivity.class.getName(), shown.getComponent().getClassName());
        Activity error = open(NoInternetErrorActivity.class, shown).get();
        View screen = error.getWindow().getDecorView();
        assertNotNull(findText(screen, error.getString(R.string.core_error_no_internet_message)));
        // back on the same address: the retry loads the start's configuration, the screen is told
        // to close, and the sign-in follows
        server = BackendServer.start(port, BackendServer.dataFile());
        tap(screen, error.getString(R.string.core_error_retry));
        Map<String, Intent> opened = new LinkedHashMap<>();
        await("the sign-in did not follow", () -> {
            for (Intent next = Shadows.shadowOf(launcher).getNextStartedActivity(); next != null; next = Shadows.shadowOf(launcher).getNextStartedActivity()) {
                opened.put(next.getComponent().getClassName(), next);
            }
            return opened.get(LandingActivity.class.getName()) != null && opened.get(NoInternetErrorActivity.class.getName()) != null ? opened : null;
        });
        assertEquals(2, opened.get(NoInternetErrorActivity.class.getName()).getIntExtra(BaseErrorActivity.EXTRA_COMMAND, 1));
    }

    @Test
    public void leavingTheNoConnectionScreenWithBackClosesTheStartBehindIt() throws Exception {
        server.stop();
        ActivityController<LauncherActivity> start = open(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        Intent shown = nextScreen(start.get());
        assertEquals(NoInternetErrorActivity.class.getName(), shown.getComponent().getClassName());
        start.pause();
        open(NoInternetErrorActivity.class, shown).get().onBackPressed();
        // the start comes to the front again and closes
        start.resume();
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void aStartWhoseConfigurationTheAppCantReadOpensTheUnknownErrorScreenAndGoesNoFurther() throws Exception {
        // the maintenance section comes as a word where the app reads an object
        synchronized (server.getData()) {
            server.getData().getAsJsonObject("appConfig").addProperty("maintenanceMode", "off");
        }
        Activity launcher = open(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).get();
        Intent shown = nextScreen(launcher);
        assertEquals(UnknownErrorActivity.class.getName(), shown.getComponent().getClassName());
        Activity error = open(UnknownErrorActivity.class, shown).get();
        assertNotNull(findText(error.getWindow().getDecorView(), error.getString(R.string.core_error_unknown_message)));
        Thread.sleep(500);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void aLinkInATicketsHistoryOpensInTheAppsWebViewWithTheSessionOnlyForAnAllowedSite() throws Exception {
        // a page of the stand-in backend, whose site the configuration allows, and one of another site
        String page = server.getBaseUrl() + "helpAndSupport/categories";
        String elsewhere = "https://shop.example.org/offers";
        synchronized (server.getData()) {
            server.getData().getAsJsonObject("cms").getAsJsonObject("globalSettings").getAsJsonArray("whitelistedDomains")
                    .add(Uri.parse(page).getHost());
            JsonArray history = customer().getAsJsonArray("tickets").get(0).getAsJsonObject().getAsJsonArray("history");
            history.get(0).getAsJsonObject().addProperty("text", "See <a href=\"" + page + "\">the line check</a>");
            history.get(1).getAsJsonObject().addProperty("text", "Or see <a href=\"" + elsewhere + "\">the shop</a>");
        }
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        enterTab(home, "Help");
        tap(home.getWindow().getDecorView(), "My tickets");
        Activity tickets = follow(home);
        tap(tickets.getWindow().getDecorView(), "Slow internet in the evening");
        Activity detail = follow(tickets);
        TextView check = await("the history has no link", () -> findText(detail.getWindow().getDecorView(), "See the line check"));
        // the allowed site gets the user's session
        touchLink(check);
        Activity web = follow(detail);
        assertEquals(AppWebViewActivity.class, web.getClass());
        ShadowWebView loaded = Shadows.shadowOf((WebView) web.findViewById(R.id.web_view));
        await("the page was not loaded", () -> page.equals(loaded.getLastLoadedUrl()) ? page : null);
        String token = ((CoreComponent) ComponentProvider.get()).getLocalizer().getAccessToken();
        assertEquals("Bearer " + token, loaded.getLastAdditionalHttpHeaders().get("Authorization"));
        // another site opens without it
        touchLink(findText(detail.getWindow().getDecorView(), "Or see the shop"));
        ShadowWebView other = Shadows.shadowOf((WebView) follow(detail).findViewById(R.id.web_view));
        await("the other page was not loaded", () -> elsewhere.equals(other.getLastLoadedUrl()) ? elsewhere : null);
        assertNull(other.getLastAdditionalHttpHeaders());
    }

    /** Enters the shell's tab by touching its label in the bottom bar. */
    private static void enterTab(HomeActivity home, String label) throws InterruptedException {
        tap(home.findViewById(R.id.menu_container), label);
    }

    /** Whether a view under root shows the text: on screen, with a size. */
    private static boolean shows(View root, String text) {
        return timesShown(root, text) > 0;
    }

    /** How many views under root show the text on screen, with a size. */
    private static int timesShown(View root, String text) {
        int times = root instanceof TextView && text.contentEquals(((TextView) root).getText()) && onScreen(root) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                times += timesShown(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return times;
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The screen, started and kept to be closed after the test. */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** The launcher, started as the user starts the app again. */
    private static Activity startLauncher() {
        return Robolectric.buildActivity(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).setup().get();
    }

    /** The overview's list, once the home shell shows it. */
    private static RecyclerView overview(HomeActivity home) throws InterruptedException {
        return await("no overview", () -> (RecyclerView) find(home.findViewById(R.id.fragment_container), RecyclerView.class));
    }

    /** The view showing the text on the list, as a user finds it there. */
    private static TextView scrolledTo(RecyclerView list, String text) throws InterruptedException {
        return onList(list, text + " not on the list", () -> findText(list, text));
    }

    /** What found gives once the list shows it, as a user looks for it: scrolling down the list, and from its top again. */
    private static <T> T onList(RecyclerView list, String missing, Supplier<T> found) throws InterruptedException {
        return await(missing, () -> {
            T shown = found.get();
            if (shown == null && list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
            } else if (shown == null) {
                toTop(list);
            }
            return shown;
        });
    }

    /** Whether the text shows anywhere on the list, scrolled through from its top to its end. */
    private static boolean anywhereOn(RecyclerView list, String text) {
        toTop(list);
        while (findText(list, text) == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return findText(list, text) != null;
    }

    /** The list scrolled back to its top. */
    private static void toTop(RecyclerView list) {
        while (list.canScrollVertically(-1)) {
            list.scrollBy(0, -list.getHeight());
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's section of that type, once the list has it. */
    private static Object section(RecyclerView list, Class<?> type) {
        if (!(list.getAdapter() instanceof ListAdapter)) {
            return null;
        }
        try {
            Field sections = ListAdapter.class.getDeclaredField("sections");
            sections.setAccessible(true);
            for (Object adapter : (List<?>) sections.get(list.getAdapter())) {
                if (type.isInstance(adapter)) {
                    return adapter;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** How many rows the list's section of that type has. */
    private static int sectionRows(RecyclerView list, Class<?> section) throws ReflectiveOperationException {
        Field sections = ListAdapter.class.getDeclaredField("sections");
        sections.setAccessible(true);
        int rows = 0;
        for (Object adapter : (List<?>) sections.get(list.getAdapter())) {
            if (section.isInstance(adapter)) {
                rows += ((RecyclerView.Adapter<?>) adapter).getItemCount();
            }
        }
        return rows;
    }

    /** The stand-in back on its address with its state and the sessions it had opened, as after a network lost and back. */
    @SuppressWarnings("unchecked")
    private void backendBackWithItsSessions(int port) throws IOException {
        BackendServer lost = server;
        java.nio.file.Path state = Files.createTempFile("backend-data", ".json");
        Files.write(state, lost.getData().toString().getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(port, state);
        for (String sessions : new String[]{"sessionsByAccessToken", "sessionsByRefreshToken"}) {
            ((Map<Object, Object>) backendField(server, sessions)).putAll((Map<Object, Object>) backendField(lost, sessions));
        }
    }

    /** The stand-in's answers on the path held until the latch opens, as a slow network gives them. */
    private void answeredOnceOpen(String path, CountDownLatch open) throws ReflectiveOperationException {
        java.lang.reflect.Method serve = BackendServer.class.getDeclaredMethod("serve", HttpExchange.class);
        serve.setAccessible(true);
        ((HttpServer) backendField(server, "server")).createContext("/" + path, exchange -> {
            try {
                open.await();
                serve.invoke(server, exchange);
            } catch (ReflectiveOperationException | InterruptedException e) {
                throw new IOException(e);
            }
        });
    }

    /** The signed-in customer's record in the stand-in's state. */
    private JsonObject customer() {
        for (JsonElement customer : server.getData().getAsJsonArray("customers")) {
            if ("jan.kowalski".equals(customer.getAsJsonObject().get("username").getAsString())) {
                return customer.getAsJsonObject();
            }
        }
        throw new AssertionError("no such customer");
    }
}

/*
 * Signs in from the launcher against an in-process backend, walks the app under Robolectric by
 * tapping what the screens show, and checks both the screens and the backend's JSON data
 * afterwards. Each test starts its own backend before it runs and stops it after. The tests count
 * on each start reading the data file anew, since one test checks that the coupon count is still
 * two. The private helpers find views by their text, tap them, follow the activity a tap starts,
 * and poll the main looper until pictures, dialogs or backend changes appear. Backend data is read
 * while holding the data object's monitor, because requests from the app can change that object
 * while a test reads it.
 */
package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.stub.backend.BackendServer;
import app.ui.BaseApiService;
import app.ui.BenefitListView;
import app.ui.ConsentConfigProvider;
import app.ui.Environment;
import app.ui.LoginEndpoint;
import com.google.gson.Gson;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.core.components.nointerneterror.NoInternetErrorActivity;
import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.SettingsAndProfileActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.profilestatus.ProfileStatusView;
import okhttp3.CacheManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import app.ui.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponlanding.SendCouponActivity;
import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponsuccess.SendCouponSuccessActivity;
import org.robolectric.Robolectric;
import com.meldalio.oneapp.service.components.companyoverview.CompanyDetailsActivity;
import app.ui.AssetView;
import com.meldalio.oneapp.service.components.companyservicessearch.CompanyServicesSearchActivity;
import com.meldalio.oneapp.service.components.usagealertsforadmin.UsageAlertsActivity;
import com.meldalio.oneapp.service.components.usagealertsforadmin.element.UsageAlertListItemView;
import com.meldalio.oneapp.service.components.engagementcard.EngagementCardActivity;
import com.meldalio.oneapp.service.components.digitalbanking.DigitalBankingActivity;
import com.meldalio.oneapp.service.components.benefits.component.benefitslanding.BenefitsLandingActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.RedeemCouponActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.redeemcouponsuccess.RedeemCouponSuccessActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.SelectServiceForCouponRedemptionActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The company, profile, coupon, engagement card, digital banking and benefits jobs, each from the
 * launcher: signed in through the stand-in backend, reached by tapping what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyAndProfileJobsTest {

    /**
     * The running test's backend. It is set before each test and stopped after it, and the offline
     * password test also stops it early.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        // Port 0 lets the server take any free port. getBaseUrl then carries the port it got, so
        // the app is pointed at that URL rather than at a fixed address.
        server = BackendServer.start(0, BackendServer.dataFile());
        // This must run before any sign-in, so that every request the app sends goes to this
        // server.
        useBackend(server.getBaseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * The decor view is the window's root, so a search from it covers the toolbar and any content
     * as well as the layout set on the activity.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** What shows the text on the activity's screen once it shows (its lists scrolled as a user scrolls). */
    private static TextView shown(Activity activity, String text) throws InterruptedException {
        // The root is handed over as a supplier, so scrolledTo reads it again on each try while it
        // scrolls lists and waits for the text.
        return ServicePagesJobsTest.scrolledTo(() -> screen(activity), text);
    }

    /** The texts the visible text views under view show. */
    private static List<String> texts(View view) {
        // The result is collected depth-first, in child order. A parent's own text comes before
        // its children's texts, which keeps the list roughly in screen order.
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so nothing under a GONE or INVISIBLE
        // view is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, so a blank field adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A list adds a marker such as "[list of 3 rows, 2 shown]". A failure message then
            // shows how many rows the adapter has against how many are laid out.
            texts.add("[list of " + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " rows") + ", "
                    + list.getChildCount() + " shown]");

        }
        // TextView is not a ViewGroup, so only containers recurse here, and a list's laid-out rows
        // are walked after its marker.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps what shows the text on the activity's screen, once it shows. */
    private static void tapShown(Activity activity, String text) throws InterruptedException {
        touch(shown(activity, text));
    }

    /** The More tab's entry with the title, tapped: the screen it opens, started. */
    private static Activity openFromMoreMenu(HomeActivity home, String entry) throws InterruptedException {
        // The More tab has to be open before its entry can be found on the same home screen.
        tapShown(home, "More");
        tapShown(home, entry);
        // follow hands back the activity that tapping the entry started on the home screen.
        return follow(home);
    }

    @Test
    public void theBenefitsEntryOfTheMoreMenuOpensTheBenefitsLandingWithTheBackendsBenefits() throws Exception {
        Activity landing = openFromMoreMenu(signInFromLauncher("jan.kowalski", "Haslo123!"), "Benefits");
        assertTrue(landing instanceof BenefitsLandingActivity);
        // Waiting for the description makes sure the landing has loaded the backend's benefits
        // before any picture is checked.
        shown(landing, "Offers and rewards for our customers.");
        // the benefit's banner and its two tiles show the pictures the backend serves
        ImageView banner = pictured(landing.findViewById(R.id.img_benefit));
        ViewGroup tiles = find(screen(landing), BenefitListView.class).findViewById(R.id.benefitsContainer);
        // The backend's data yields exactly two tiles. Each tile's picture is found under the same
        // id as the banner's.
        assertEquals(2, tiles.getChildCount());
        for (int i = 0; i < 2; i++) {
            pictured(tiles.getChildAt(i).findViewById(R.id.img_benefit));
        }
        // The banner, not a tile, is what is tapped. The screen it opens must show that benefit's
        // title.
        touch(banner);
        Activity benefit = follow(landing);
        shown(benefit, "Two for one");
    }

    /** The image view once it shows a picture on screen (the loader's time passing, up to ten seconds). */
    private static ImageView pictured(View image) throws InterruptedException {
        // There are 100 rounds, each advancing the looper clock by 100 ms, which gives ten seconds
        // of app time. Each round also adds 50 ms of real sleep, at least five seconds in all.
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Drawable picture = ((ImageView) image).getDrawable();
            // A picture counts only if it has a positive intrinsic width, so a plain colour
            // drawable, whose width is -1, does not pass. It also counts only once the view is
            // shown and has a laid-out size.
            if (picture != null && picture.getIntrinsicWidth() > 0 && image.isShown() && image.getHeight() > 0 && image.getWidth() > 0) {
                return (ImageView) image;
            }
            // The real sleep gives the loader's background threads time to deliver. Idling the
            // looper alone runs only what is already posted to the main thread.
            Thread.sleep(50);
        }
        throw new AssertionError("no picture shows in " + image);
    }

    // --- coupons ---------------------------------------------------------------------------------

    private Activity enterCoupon(HomeActivity home, String code) throws InterruptedException {
        Activity redeem = openFromMoreMenu(home, "Redeem coupon");
        assertTrue(redeem instanceof RedeemCouponActivity);
        // Waiting for the field's label means the screen has loaded before the code is typed.
        shown(redeem, "Coupon code");
        sendCode(redeem, code);
        return redeem;
    }

    /** The code typed into the coupon screen's field and sent with its button. */
    private static void sendCode(Activity redeem, String code) throws InterruptedException {
        ((AppEditText) redeem.findViewById(R.id.input_coupon_code)).setText(code);
        // Idling lets the screen react to the new text, for example by enabling its button, before
        // the button is tapped.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The button is found by its label anywhere under the screen's root.
        tap(screen(redeem), "Redeem");
    }

    private JsonObject customer() {
        // Customer 0 is the private customer that most tests sign in as. Index 1 holds the
        // business customer with companies.
        return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private JsonObject coupon(String code) {
        // Coupons are matched by code in a linear scan. A missing code throws an AssertionError
        // naming it rather than returning null.
        for (JsonElement coupon : server.getData().getAsJsonArray("coupons")) {
            if (coupon.getAsJsonObject().get("code").getAsString().equals(code)) {
                return coupon.getAsJsonObject();
            }
        }
        throw new AssertionError("no coupon " + code);
    }

    @Test
    public void aCouponRedeemedForTheChosenServiceGivesThatServiceTheCouponsOffer() throws Exception {
        Activity redeem = enterCoupon(signInFromLauncher("jan.kowalski", "Haslo123!"), "WELCOME10");
        // A valid code leads on to choosing a service, which is a new activity that the redeem
        // screen starts.
        Activity choice = follow(redeem);
        assertTrue(choice instanceof SelectServiceForCouponRedemptionActivity);
        tapShown(choice, "Daughter's phone");
        tapShown(choice, "Redeem");
        Activity success = follow(choice);
        assertTrue(success instanceof RedeemCouponSuccessActivity);
        // The success text names the offer that the backend attached to the coupon.
        shown(success, "The coupon was redeemed for Extra 10 GB.");
        // Both the coupon's flag and the customer's add-ons are read under the data lock, so the
        // two reads see one state.
        synchronized (server.getData()) {
            assertTrue(coupon("WELCOME10").get("redeemed").getAsBoolean());
            JsonObject given = null;
            // Every active add-on is scanned. If several carry the coupon's offer id, the last one
            // wins.
            for (JsonElement addon : customer().getAsJsonObject("addons").getAsJsonArray("active")) {
                if (addon.getAsJsonObject().get("id").getAsString().equals("coupon-data-10")) {
                    given = addon.getAsJsonObject();
                }
            }
            assertNotNull("the service did not get the coupon's offer", given);
            // The product id ties the added offer to the row chosen on the previous screen.
            assertEquals("svc-prepaid", given.get("productId").getAsString());
        }
    }

    @Test
    public void aUsedCouponIsRefusedWithTheBackendsMessageAndAnotherCodeIsSentFromTheSameScreen() throws Exception {
        Activity redeem = enterCoupon(signInFromLauncher("jan.kowalski", "Haslo123!"), "USED2024");
        AppEditText code = redeem.findViewById(R.id.input_coupon_code);
        // The backend's refusal is read back as the code field's value, and await polls until it
        // matches.
        await("the refusal is not shown", () -> "This coupon has already been used".equals(code.getValue()) ? code : null);
        // a code the backend doesn't know, then none, then a valid one, from the same screen
        sendCode(redeem, "NOSUCH1");
        // A second unknown code on the same screen must replace the first message with the
        // backend's other message.
        await("the refusal is not shown", () -> "There is no coupon with this code".equals(code.getValue()) ? code : null);
        sendCode(redeem, "");
        // Nothing should happen here, so a fixed wait of about one second, idling the looper each
        // time, is used instead of await.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // A null next started activity means the empty code opened no screen.
        assertNull("an empty code went on", Shadows.shadowOf(redeem).getNextStartedActivity());
        sendCode(redeem, "WELCOME10");
        // After two refusals and one empty try, the same screen still sends a valid code on.
        assertTrue(follow(redeem) instanceof SelectServiceForCouponRedemptionActivity);
    }

    /**
     * The home's gift icon, tapped: the screen its link opens (the system hands the app's own link
     * to the launcher, which passes a signed-in user's link on), started.
     */
    private static Activity openGift(HomeActivity home) throws InterruptedException {
        // The icon is looked up again on each poll until it is visible. It is returned only then,
        // so the touch hits a shown view.
        View gift = await("no gift icon", () -> home.findViewById(R.id.img_gift).getVisibility() == View.VISIBLE ? home.findViewById(R.id.img_gift) : null);
        touch(gift);
        // The icon starts an intent carrying the app's own link rather than a screen of its own.
        Intent link = nextScreen(home);
        assertEquals("exampleapp://send_coupon?offerId=gift-data-5", link.getDataString());
        // The package manager picks the activity that handles the link, as the system would. The
        // launcher is built on that class with a copy of the link, so the original intent is left
        // unchanged.
        ResolveInfo entry = home.getPackageManager().resolveActivity(link, 0);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, new Intent(link).setClassName(home, entry.activityInfo.name)).setup().get();
        // For a signed-in user, the launcher passes the link on to the activity that handles it.
        Activity deepLink = follow(launcher);
        // over the home shell (the last screen started is the first one the test is handed)
        Intent send = nextScreen(deepLink);
        assertEquals(HomeActivity.class.getName(), nextScreen(deepLink).getComponent().getClassName());
        // Only the send-coupon screen is started and handed back. The home shell is just checked
        // by class name.
        return start(send);
    }

    /** The gift's recipient and message typed on the send-coupon screen and sent. */
    private static void sendGift(Activity send, String number, String message) throws InterruptedException {
        ((AppEditText) send.findViewById(R.id.input_phone_number)).setText(number);
        ((AppEditText) send.findViewById(R.id.input_message)).setText(message);
        // Idling lets both fields' listeners run before the send button is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tapShown(send, "Send gift");
        // A second idle runs the tap's handlers, so a caller can follow the started screen or
        // check that none started.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCouponSentAsAGiftFromTheHomesGiftIconBecomesACouponForTheRecipient() throws Exception {
        Activity send = openGift(signInFromLauncher("jan.kowalski", "Haslo123!"));
        assertTrue(send instanceof SendCouponActivity);
        // The character counter, the message label and the recipient label show that the form is
        // complete before anything is typed.
        shown(send, "100 characters left");
        shown(send, "Message");
        shown(send, "Phone number of the recipient");
        sendGift(send, "+48600111222", "Happy birthday!");
        Activity sent = follow(send);
        assertTrue(sent instanceof SendCouponSuccessActivity);
        shown(sent, "Your coupon was sent to +48600111222.");
        synchronized (server.getData()) {
            JsonArray coupons = server.getData().getAsJsonArray("coupons");
            // The new gift is checked as the last coupon in the backend's list, where the sent one
            // is appended.
            JsonObject gift = coupons.get(coupons.size() - 1).getAsJsonObject();
            assertEquals("+48600111222", gift.get("sentTo").getAsString());
            assertEquals("Happy birthday!", gift.get("message").getAsString());
            assertEquals("gift-data-5", gift.getAsJsonArray("couponDetails").get(0).getAsJsonObject().get("id").getAsString());
            // A gift starts unredeemed, so the recipient can still redeem it.
            assertFalse(gift.get("redeemed").getAsBoolean());
        }
    }

    @Test
    public void aGiftToSomethingThatIsNoPhoneNumberIsNotSent() throws Exception {
        Activity send = openGift(signInFromLauncher("jan.kowalski", "Haslo123!"));
        // A two-digit recipient is not a phone number, so the screen must refuse it without
        // sending.
        sendGift(send, "12", "Happy birthday!");
        // As with the empty coupon code, a fixed wait of about a second shows that nothing
        // follows.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull("the gift went on", Shadows.shadowOf(send).getNextStartedActivity());
        synchronized (server.getData()) {
            // The data file holds two coupons, and a refused gift must not add a third.
            assertEquals(2, server.getData().getAsJsonArray("coupons").size());
        }
    }

    // --- engagement card ---------------------------------------------------------------------------

    @Test
    public void theEngagementCardEntryShowsTheMembersCardWithTheirNameAndNumber() throws Exception {
        Activity card = openFromMoreMenu(signInFromLauncher("jan.kowalski", "Haslo123!"), "Engagement card");
        assertTrue(card instanceof EngagementCardActivity);
        // The card shows the member's id and name from the backend's membership.
        shown(card, "mem-1");
        shown(card, "Jan Kowalski");
        // With a card shown, the empty view that names the support line stays gone.
        assertEquals(View.GONE, card.findViewById(R.id.emptyEngagementView).getVisibility());
    }

    @Test
    public void aCustomerWithoutMembershipGetsNoCardButTheSupportNumber() throws Exception {
        // The other customer has no membership, so the same entry shows the support text instead.
        Activity card = openFromMoreMenu(signInFromLauncher("anna.nowak", "Haslo123!"), "Engagement card");
        shown(card, "You have no card yet. Customer support: +48 800 100 100");
        // The card itself stays gone when there is no membership.
        assertEquals(View.GONE, card.findViewById(R.id.engagementCard).getVisibility());
    }

    // --- digital banking ---------------------------------------------------------------------------

    @Test
    public void theDigitalBankingEntryShowsItOffAndItsButtonOpensTheActivation() throws Exception {
        Activity banking = openFromMoreMenu(signInFromLauncher("jan.kowalski", "Haslo123!"), "Digital banking");
        assertTrue(banking instanceof DigitalBankingActivity);
        shown(banking, "Digital banking is not active yet: activate it with your bank.");
        tapShown(banking, "Activate digital banking");
        // Tapping the button hands a view intent to the system instead of opening an app screen.
        Intent activation = nextScreen(banking);
        assertEquals(Intent.ACTION_VIEW, activation.getAction());
        assertEquals("https://www.example.com/banking/activate", activation.getDataString());
    }

    @Test
    public void aCustomerWhoseDigitalBankingIsOnSeesItWithoutTheActivation() throws Exception {
        Activity banking = openFromMoreMenu(signInFromLauncher("anna.nowak", "Haslo123!"), "Digital banking");
        shown(banking, "Your digital banking is active.");
        // When banking is already on, the activation button is gone rather than disabled.
        assertEquals(View.GONE, banking.findViewById(R.id.appButton).getVisibility());
    }

    // --- company ---------------------------------------------------------------------------------

    @Test
    public void aBusinessCustomersDashboardShowsTheCompanyOverviewWhichOpensTheCompanyDetails() throws Exception {
        HomeActivity home = signInFromLauncher("anna.nowak", "Haslo123!");
        // Every overview line is looked for on the home screen. Each shown call also scrolls the
        // dashboard's lists until its text appears.
        shown(home, "Nowak Logistyka Sp. z o.o.");
        shown(home, "00-950 Warszawa, Prosta 20");
        shown(home, "Services: 5");
        shown(home, "Unpaid bills: 2");
        shown(home, "Requests to approve: 1");
        shown(home, "\u2022 5 licences");
        tapCompanyCard(home);
        Activity details = follow(home);
        assertTrue(details instanceof CompanyDetailsActivity);
        // The details screen splits the address into comma-separated parts, unlike the overview's
        // line.
        shown(details, "00-950, Warszawa, Prosta, 20");
        shown(details, "Piotr Zielinski");
        shown(details, "Office phone");
        shown(details, "Services by type");
        shown(details, "Open the business portal");
        // The details screen's buttons must each carry a word.
        assertEveryButtonHasItsWord(screen(details));
    }

    /** Taps the company's name on the overview's company card (the unpaid bills card names the company too). */
    private static void tapCompanyCard(HomeActivity home) throws InterruptedException {
        // Only the company card shows the services count, so the climb starts there. It moves up
        // one parent at a time until the subtree also holds the company name.
        View card = shown(home, "Services: 5");
        while (findText(card, "Nowak Logistyka Sp. z o.o.") == null) {
            card = (View) card.getParent();
        }
        // The name is tapped inside that subtree, which rules out the unpaid bills card, which
        // names the company too.
        tap(card, "Nowak Logistyka Sp. z o.o.");
    }

    /** The business customer's dashboard, with her first company's card loaded. */
    private static HomeActivity businessDashboard() throws InterruptedException {
        HomeActivity home = signInFromLauncher("anna.nowak", "Haslo123!");
        // Waiting for the company name means the overview has loaded before a test taps anything
        // on it.
        shown(home, "Nowak Logistyka Sp. z o.o.");
        return home;
    }

    private JsonObject company(String id) {
        // Companies belong to customer 1. They are matched by id, and a missing id throws, as with
        // coupons.
        for (JsonElement company : server.getData().getAsJsonArray("customers").get(1).getAsJsonObject().getAsJsonArray("companies")) {
            if (company.getAsJsonObject().get("id").getAsString().equals(id)) {
                return company.getAsJsonObject();
            }
        }
        throw new AssertionError("no company " + id);
    }

    private boolean pinned(String companyId, String serviceId) {
        // The lock covers both the company lookup and the read of the flag. The AssertionError for
        // an unknown service is thrown after the lock is released.
        synchronized (server.getData()) {
            for (JsonElement service : company(companyId).getAsJsonArray("services")) {
                if (service.getAsJsonObject().get("id").getAsString().equals(serviceId)) {
                    return service.getAsJsonObject().get("pinned").getAsBoolean();
                }
            }
        }
        throw new AssertionError("no service " + serviceId);
    }

    /** The company details' services of a type, as its count row opens them. */
    private Activity companyServices(Activity details, String countRow) throws InterruptedException {
        // Each count row on the details screen opens the services search filtered to that type.
        tapShown(details, countRow);
        Activity search = follow(details);
        assertTrue(search instanceof CompanyServicesSearchActivity);
        return search;
    }

    /** Taps the pin of the service row that shows the label. */
    private static void tapPin(Activity search, String label) throws InterruptedException {
        View row = shown(search, label);
        // The label's text view sits inside the row, so the climb stops at the first AssetView
        // ancestor, which owns the pin icon.
        while (!(row instanceof AssetView)) {
            row = (View) row.getParent();
        }
        touch(((AssetView) row).findCachedView(R.id.pin_icon));
        // Idling runs the pin's click handler, which sends the pin request. The caller then awaits
        // the backend's change.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aServicePinnedInTheCompanysServicesShowsOnTheDetailsPinnedCard() throws Exception {
        HomeActivity home = businessDashboard();
        tapCompanyCard(home);
        Activity details = follow(home);
        Activity search = companyServices(details, "Mobile services");
        // A visible row means the search has loaded its services before anything is asserted on
        // the list.
        shown(search, "Sales phone");
        // a full list says no "none found" over it
        assertFalse(texts(screen(search)).toString(), texts(screen(search)).toString().contains("services found"));
        tapPin(search, "Warehouse phone");
        // await polls until the supplier returns something other than null, so the check returns
        // TRUE only once the backend marks the service pinned.
        await("the service was not pinned", () -> pinned("comp-1", "b2b-mobile-2") ? Boolean.TRUE : null);
        // The search is closed with back and the details are finished. The next tap on the card
        // then opens new details that load the pins again from the backend.
        search.onBackPressed();
        details.finish();
        // the company's details, opened again, pin the service on their pinned card
        tapCompanyCard(home);
        // The pinned card of the new details screen names the service just pinned.
        shown(follow(home), "Warehouse phone");
    }

    @Test
    public void noServiceIsPinnedPastTheConfiguredLimit() throws Exception {
        HomeActivity home = businessDashboard();
        tapCompanyCard(home);
        Activity search = companyServices(follow(home), "Mobile services");
        // This first pin reaches the configured limit, so the next pin on this screen is refused.
        tapPin(search, "Warehouse phone");
        await("the service was not pinned", () -> pinned("comp-1", "b2b-mobile-2") ? Boolean.TRUE : null);
        tapPin(search, "Sales phone");
        // The refusal shows as a title and a message on the search screen. The backend is checked
        // to show that nothing was sent.
        shown(search, "Pin limit reached");
        shown(search, "You have pinned as many services as you can. Unpin one to pin another.");
        assertFalse(pinned("comp-1", "b2b-mobile-3"));
        // another unpinned, the pin refused takes the next touch
        tapPin(search, "Warehouse phone");
        await("the service was not unpinned", () -> pinned("comp-1", "b2b-mobile-2") ? null : Boolean.TRUE);
        tapPin(search, "Sales phone");
        await("the service refused before was not pinned", () -> pinned("comp-1", "b2b-mobile-3") ? Boolean.TRUE : null);
    }

    @Test
    public void theIctServicesOfTheOverviewOpenTheCompanysCloudServices() throws Exception {
        HomeActivity home = businessDashboard();
        // The bullet line for ICT services on the overview opens the same services search as the
        // details' count rows.
        tapShown(home, "\u2022 1 ICT and cloud services");
        Activity search = follow(home);
        assertTrue(search instanceof CompanyServicesSearchActivity);
        shown(search, "Cloud backup");
    }

    @Test
    public void theUsageAlertsOfTheOverviewListTheUsersOverTheirLimits() throws Exception {
        HomeActivity home = businessDashboard();
        tapShown(home, "\u2022 Voice usage alert");
        Activity alerts = follow(home);
        assertTrue(alerts instanceof UsageAlertsActivity);
        shown(alerts, "Office phone");
        shown(alerts, "Warehouse phone");
        shown(alerts, "Sales phone");
        shown(alerts, "130% of 100 PLN");
        // A service within its limit has no row at all.
        assertNull(findText(screen(alerts), "Consulting phone"));
        // a row names its service once
        View row = shown(alerts, "Office phone");
        // The row is found by climbing from the label to its list item view, so the count below
        // covers the whole row.
        while (!(row instanceof UsageAlertListItemView)) {
            row = (View) row.getParent();
        }
        // frequency counts exact matches among the row's visible texts, so the service's label may
        // show only once.
        assertEquals(texts(row).toString(), 1, java.util.Collections.frequency(texts(row), "Office phone"));
        assertEveryButtonHasItsWord(screen(alerts));
    }

    @Test
    public void aPendingRequestOfTheOverviewIsAnsweredInTheRequestsItOpens() throws Exception {
        HomeActivity home = businessDashboard();
        tapShown(home, "Requests to approve: 1");
        Activity requests = follow(home);
        // The request row's text combines the requester and the add-on asked for.
        tapShown(requests, "Marek Wisniewski asks for Business roaming 5 GB");
        Activity request = follow(requests);
        tapShown(request, "Approve");
        // The business customer's object is fetched once. The object is read again under the lock
        // on each poll, because the backend changes its fields.
        JsonObject anna = server.getData().getAsJsonArray("customers").get(1).getAsJsonObject();
        await("the request was not approved", () -> {
            synchronized (server.getData()) {
                // The first add-on request is the one shown, and approving it must set its status.
                return "approved".equals(anna.getAsJsonArray("addOnRequests").get(0).getAsJsonObject().get("status").getAsString()) ? Boolean.TRUE : null;
            }
        });
        synchronized (server.getData()) {
            // Approval must also add the requested add-on as the customer's first active one.
            assertEquals("addon-b2b-roam", anna.getAsJsonObject("addons").getAsJsonArray("active").get(0).getAsJsonObject().get("id").getAsString());
        }
    }

    @Test
    public void theUnpaidBillsOfTheOverviewOpenTheBillsTab() throws Exception {
        HomeActivity home = businessDashboard();
        // The bills row switches the home screen's own tab instead of starting an activity, so the
        // checks stay on home.
        tapShown(home, "Unpaid bills: 2");
        // the bills tab, with the company's unpaid bills
        shown(home, "Unpaid bills");
        shown(home, "412,50\u00a0zł");
        shown(home, "398,00\u00a0zł");
    }

    @Test
    public void theAccountManagerCardDialsAndMailsTheManagerAndACompanyWithoutOneShowsTheCallCentre() throws Exception {
        HomeActivity home = businessDashboard();
        tapCompanyCard(home);
        Activity details = follow(home);
        // Tapping the number starts a dial intent carrying the number as a tel: URI.
        tapShown(details, "48601555444");
        Intent dial = nextScreen(details);
        assertEquals("tel:48601555444", dial.getDataString());
        tapShown(details, "piotr.zielinski@example.com");
        Intent mail = nextScreen(details);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address travels as the first entry of the EXTRA_EMAIL array, not as the intent's
        // data.
        assertEquals("piotr.zielinski@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Finishing the details returns to the home screen, where the second company is opened.
        details.finish();

        // The second company has no account manager, so its card shows a general address and a
        // call centre instead.
        tapShown(home, "Nowak Consulting");
        Activity consulting = follow(home);
        tapShown(consulting, "business@example.com");
        assertEquals("business@example.com", nextScreen(consulting).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // the call centre's button says that it calls, and calls
        assertEveryButtonHasItsWord(screen(consulting));
        tapShown(consulting, "Call");
        Intent call = nextScreen(consulting);
        // getSchemeSpecificPart strips the scheme, leaving the call centre's number as the intent
        // carries it.
        assertEquals("+48 800 200 200", call.getData().getSchemeSpecificPart());
    }

    // --- profile and password ------------------------------------------------------------------

    /** The settings' profile card, tapped once it shows the profile: what it opens. */
    private Activity tapProfileCard(HomeActivity home) throws InterruptedException {
        Activity settings = openFromMoreMenu(home, "Settings");
        assertTrue(settings instanceof SettingsAndProfileActivity);
        // The card's view may not exist yet, so it is awaited first. It is then awaited again
        // until it is visible and shows some text.
        View card = await("no profile card", () -> find(screen(settings), ProfileStatusView.class));
        await("the profile card did not load", () -> card.getVisibility() == View.VISIBLE && !texts(card).isEmpty() ? card : null);
        touch(card);
        // Settings is returned rather than what opened. Callers either follow a started activity
        // or read a bottom sheet dialog shown over settings.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** The bottom sheet's views. */
    private static View sheet() {
        // ShadowDialog records the last dialog created. When there is none, an empty View stands
        // in, so findViewById returns null and the callers' polling goes on without a null check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    private JsonObject profile(int customer) {
        // The profile object is the live one in the backend's data, so changes made through it
        // alter what the backend serves.
        return server.getData().getAsJsonArray("customers").get(customer).getAsJsonObject().getAsJsonObject("profile");
    }

    @Test
    public void theSettingsProfileCardOpensTheProfileWhoseSavedChangeTheBackendKeeps() throws Exception {
        Activity profile = follow(tapProfileCard(signInFromLauncher("jan.kowalski", "Haslo123!")));
        assertTrue(profile instanceof ManageProfileActivity);
        // The field is found by its tag. await keeps looking until the form has been built.
        AppEditText givenName = await("no first name field", () -> screen(profile).findViewWithTag("givenName"));
        assertEquals("Jan", givenName.getValue());
        // an emptied first name is refused on its field, and nothing is sent
        givenName.setText("");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tapShown(profile, "Save");
        // The error is looked for under the field itself, so another field's error cannot satisfy
        // the check.
        ServicePagesJobsTest.scrolledTo(() -> givenName, "Field required");
        // The backend still holds the old first name, so nothing was sent.
        assertEquals("Jan", profile(0).get("givenName").getAsString());
        givenName.setText("Janusz");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tapShown(profile, "Save");
        await("the change was not saved", () -> {
            synchronized (server.getData()) {
                return "Janusz".equals(profile(0).get("givenName").getAsString()) ? Boolean.TRUE : null;
            }
        });
        // Saving one field keeps the other profile fields the backend holds.
        assertEquals("Kowalski", profile(0).get("familyName").getAsString());
    }

    @Test
    public void aProfileWithoutABirthDateSavesAnotherChangeWithoutSendingOne() throws Exception {
        synchronized (server.getData()) {
            // The birth date is removed before sign-in, so the app loads a profile without one.
            profile(0).remove("birthDate");
        }
        Activity profile = follow(tapProfileCard(signInFromLauncher("jan.kowalski", "Haslo123!")));
        AppEditText givenName = await("no first name field", () -> screen(profile).findViewWithTag("givenName"));
        givenName.setText("Janusz");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tapShown(profile, "Save");
        await("the change was not saved", () -> {
            synchronized (server.getData()) {
                return "Janusz".equals(profile(0).get("givenName").getAsString()) ? Boolean.TRUE : null;
            }
        });
        // the birth date left empty is no change: none is sent
        JsonElement birthDate = profile(0).get("birthDate");
        // A missing key and an explicit JSON null both count as no birth date sent.
        assertTrue("a birth date was sent: " + birthDate, birthDate == null || birthDate.isJsonNull());
    }

    /** The password change sheet of the profile screen, with the password typed twice and sent. */
    private View changePassword(Activity profile, String password, String repeated) throws InterruptedException {
        tapShown(profile, "Change password");
        // A dialog counts only once it holds the password field, which tells the sheet apart from
        // any other dialog shown before.
        View sheet = await("no password sheet", () -> sheet().findViewById(R.id.password_field) != null ? sheet() : null);
        sendPassword(sheet, password, repeated);
        return sheet;
    }

    /** The password typed twice into the open sheet and sent. */
    private static void sendPassword(View sheet, String password, String repeated) throws InterruptedException {
        ((AppEditText) sheet.findViewById(R.id.password_field)).setText(password);
        ((AppEditText) sheet.findViewById(R.id.repeat_password_field)).setText(repeated);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The save button may sit below the fold of the sheet, so it is scrolled to before it is
        // touched.
        touch(ServicePagesJobsTest.scrolledTo(() -> sheet, "Save password"));
        // Idling runs the save handler, which either validates the fields or sends the request.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private String password(int customer) {
        synchronized (server.getData()) {
            // The password is read under the lock, because a password change writes it from the
            // backend's request handling.
            return server.getData().getAsJsonArray("customers").get(customer).getAsJsonObject().get("password").getAsString();
        }
    }

    /** Whether the app's login endpoint signs the user in with the password. */
    private static boolean signsIn(String username, String password) {
        // A new Environment and consent config build the app's own login endpoint apart from the
        // UI, so the check goes straight to the backend.
        Environment environment = new Environment(RuntimeEnvironment.getApplication());
        ConsentConfigProvider.ConsentConfig config = new ConsentConfigProvider.ConsentConfig(new CacheManager(), new Gson(), () -> null);
        LoginEndpoint endpoint = new BaseApiService<LoginEndpoint>(environment, config, environment.getConfig(), LoginEndpoint.class) { }.apiInterface;
        // blockingGet waits for the login response. A sign-in counts only when the response
        // reports success.
        return endpoint.requestLogin(environment.getBaseUrl(), new LoginRequest(LoginRequest.Type.TELEKOM,
                new Device("device-2", "Robolectric"), new TelekomLogin(username, password), true)).blockingGet().isSuccessful();
    }

    @Test
    public void aPasswordChangedOnTheProfileScreenSignsInAfterwards() throws Exception {
        Activity profile = follow(tapProfileCard(signInFromLauncher("jan.kowalski", "Haslo123!")));
        changePassword(profile, "NoweHaslo7!", "NoweHaslo7!");
        // await polls until the backend stores the new password, and only then is signing in
        // tried.
        await("the password was not changed", () -> "NoweHaslo7!".equals(password(0)) ? Boolean.TRUE : null);
        assertTrue(signsIn("jan.kowalski", "NoweHaslo7!"));
        // Signing in with the old password must fail, so the change replaced the password rather
        // than adding one.
        assertFalse(signsIn("jan.kowalski", "Haslo123!"));
    }

    @Test
    public void aPasswordChangeTheBackendCantBeReachedForOpensTheErrorScreen() throws Exception {
        Activity profile = follow(tapProfileCard(signInFromLauncher("jan.kowalski", "Haslo123!")));
        // The server is stopped before the sheet sends, so the request cannot connect.
        server.stop();
        changePassword(profile, "NoweHaslo7!", "NoweHaslo7!");
        // Instead of a message on the sheet, the app starts its offline error screen.
        Activity error = follow(profile);
        assertTrue(error instanceof NoInternetErrorActivity);
        shown(error, "You seem to be offline. Check your connection and try again.");
        // The data object is still readable after stop, and it shows the old password unchanged.
        assertEquals("Haslo123!", password(0));
    }

    @Test
    public void aTooShortOrMistypedNewPasswordIsNotSent() throws Exception {
        Activity profile = follow(tapProfileCard(signInFromLauncher("jan.kowalski", "Haslo123!")));
        // "Krotkie" has seven characters, one short of the eight the message asks for.
        View sheet = changePassword(profile, "Krotkie", "Krotkie");
        // the fields say what they take and show no password in clear; a too short one is refused with a message
        assertTrue(texts(sheet).toString(), texts(sheet).contains("New password") && texts(sheet).contains("New password again"));
        // The text view inside the custom field is found, because only it carries the
        // transformation method.
        android.widget.EditText typed = (android.widget.EditText) find(sheet.findViewById(R.id.password_field), android.widget.EditText.class);
        // PasswordTransformationMethod masks the typed characters.
        assertTrue(typed.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertTrue(texts(sheet).toString(), texts(sheet).contains("The password needs at least 8 characters"));
        assertEquals("Haslo123!", password(0));
        // A long enough password typed differently twice passes the length check and reaches the
        // match check.
        sendPassword(sheet, "NoweHaslo7!", "NoweHaslo8!");
        // sent from the keyboard (its done key on the repeated password), the sheet hands its message to the profile screen
        AppEditText repeated = sheet.findViewById(R.id.repeat_password_field);
        ((TextView) find(repeated, android.widget.EditText.class)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The message dialog counts only when its root differs from the sheet's and it is showing.
        // The sheet itself is also a dialog and could otherwise be the latest one.
        Dialog message = await("no message shown", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getWindow().getDecorView() != sheet.getRootView() && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        List<String> says = texts(message.getWindow().getDecorView());
        // The message dialog carries a title, the mismatch text and a close button, all read as
        // visible texts.
        assertTrue(says.toString(), says.contains("Error") && says.contains("The passwords don't match") && says.contains("Close"));
        assertEquals("Haslo123!", password(0));
        // The sheet stays open behind the message, so the user can retype.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.password_field).getVisibility());
    }

    @Test
    public void anIncompleteProfileIsSetUpWithAnAddressToConfirmAndAPassword() throws Exception {
        synchronized (server.getData()) {
            // The INITIALIZED status makes the profile card open the set-up sheet instead of the
            // profile screen.
            profile(0).addProperty("status", "INITIALIZED");
        }
        tapProfileCard(signInFromLauncher("jan.kowalski", "Haslo123!"));
        // The set-up sheet is recognised by its password field, which the validation sheet lacks.
        View sheet = await("no set-up sheet", () -> sheet().findViewById(R.id.edit_password) != null ? sheet() : null);
        ((AppEditText) sheet.findViewById(R.id.edit_email)).setText("jan.k@example.com");
        ((AppEditText) sheet.findViewById(R.id.edit_password)).setText("Haslo456!");
        ((AppEditText) sheet.findViewById(R.id.edit_repeat_password)).setText("Haslo456!");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(sheet.findViewById(R.id.button_submit));
        await("the sheet does not ask to confirm the address",
                () -> findText(sheet(), "We sent you an e-mail: confirm your address with the link in it."));
        synchronized (server.getData()) {
            // The typed address waits as the pending one until it is confirmed. The confirmed
            // address stays as before.
            assertEquals("jan.k@example.com", profile(0).get("pendingEmail").getAsString());
            // Set-up moves the status on to CREATED, the state the validation sheet serves.
            assertEquals("CREATED", profile(0).get("status").getAsString());
            assertEquals("jan.kowalski@example.com", profile(0).get("email").getAsString());
        }
        // The password is set during set-up as well.
        assertEquals("Haslo456!", password(0));
    }

    @Test
    public void aProfileAwaitingValidationSendsTheAddressAndOpensTheValidationLink() throws Exception {
        synchronized (server.getData()) {
            // The CREATED status makes the profile card open the validation sheet.
            profile(0).addProperty("status", "CREATED");
        }
        Activity settings = tapProfileCard(signInFromLauncher("jan.kowalski", "Haslo123!"));
        View sheet = await("no validation sheet", () -> sheet().findViewById(R.id.edit_email) != null ? sheet() : null);
        ((AppEditText) sheet.findViewById(R.id.edit_email)).setText("jan.k@example.com");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(sheet.findViewById(R.id.button_submit));
        // Submitting the address starts a view intent from settings, with no activity of the app.
        Intent link = nextScreen(settings);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        String token;
        synchronized (server.getData()) {
            assertEquals("jan.k@example.com", profile(0).get("pendingEmail").getAsString());
            // The token is read from the backend's data, which created it when the address was
            // sent.
            token = profile(0).get("emailToken").getAsString();
        }
        // The link joins the backend's base URL, the profile's confirmation path and that token,
        // so it must match the backend's record exactly.
        assertEquals(server.getBaseUrl() + "profiles/prof-1/email/confirm?token=" + token, link.getDataString());
    }
}

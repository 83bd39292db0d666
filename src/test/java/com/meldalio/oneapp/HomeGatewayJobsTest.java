/*
 * Robolectric tests that drive the app from sign-in to the fixed internet service and its home
 * gateway, tapping and typing on real screens and then checking two things: what the screens show,
 * and what the test's BackendServer now holds in its JSON data. Each test gets a backend of its
 * own and often edits the first customer's homeGateway record before the app loads it, to set up
 * consents, capabilities, devices or router values. The helpers fall into three groups: routes
 * that reach a screen, lookups over the window's views and the fragment trees, and readers that
 * return copies of backend records. The readers and the edits all lock the data object. Waiting
 * happens by polling with await, or through idle, which lets real time and the main looper's clock
 * move together so the backend's answers and the screens' animations arrive.
 */
package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.await;
import static com.meldalio.oneapp.AppTestSupport.find;
import static com.meldalio.oneapp.AppTestSupport.findText;
import static com.meldalio.oneapp.AppTestSupport.follow;
import static com.meldalio.oneapp.AppTestSupport.signInFromLauncher;
import static com.meldalio.oneapp.AppTestSupport.tap;
import static com.meldalio.oneapp.AppTestSupport.touch;
import static com.meldalio.oneapp.AppTestSupport.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meldalio.oneapp.core.widgets.AppSwitch;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcare.HgwSelfcareFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfservicesecurity.SelfServiceSecurityFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.sharewifi.ShareWifiDialogFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.whitelistdevices.WhitelistDeviceFragment;
import com.meldalio.oneapp.homegateway.components.timerules.createtimerule.TimePeriodFragment;
import com.meldalio.oneapp.homegateway.components.timerules.editname.EditTimeRuleNameFragment;
import com.meldalio.oneapp.homegateway.components.timerules.selectdevices.SelectDevicesFragment;
import com.meldalio.oneapp.setting.components.hgwconsent.HgwItemFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.ConsentFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.edithost.EditHostFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.fixedinternethgwheader.FixedInternetHgwHeaderView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.stub.backend.BackendServer;
import app.ui.R;
import app.ui.RouterDetailsFragment;
import app.ui.TimeInputField;
import com.meldalio.oneapp.homegateway.components.timerules.applytimerule.ApplyTimeRuleFragment;

/**
 * The home gateway of the fixed internet service, from the launcher: the onboarding that asks for
 * the gateway's activation, and the gateway's page (self-care dashboard) with what it leads to.
 * The stand-in backend serves the gateway from the customer's homeGateway record.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGatewayJobsTest {

    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    /**
     * JUnit creates a new instance of the class for every test, so the backend started in the
     * field initializer belongs to one test only. Stopping it here keeps one test's server and its
     * edited data from outliving that test.
     */
    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void theOnboardingWalksItsStepsAndActivatesTheGatewayWhichTheServiceThenShows() throws Exception {
        // The backend's data as loaded has the activation consent not granted, which is why the
        // onboarding shows first.
        Activity service = openHomeInternet();
        // the activation consent is not given: the onboarding shows, its intro first
        View screen = service.getWindow().getDecorView();
        await("no onboarding", () -> framed(screen, "Manage your home network in the app"));
        // the screen is titled with the service's name, as the other services' screens are
        TextView title = findText(service.findViewById(R.id.toolbar), "Fibre 300");
        assertTrue("the service's name is not its title", title != null && onScreen(title));
        // These are the five pages in pager order. The last one, index 4, is where the footer
        // button must read Activate instead of Next.
        String[] pages = {"Your home network", "Your Wi-Fi", "Mesh points", "Time rules", "Activate the home gateway"};
        // back lets one step backwards happen. The first time Mesh points (index 2) shows, the
        // cancel button goes back and i drops to 0. The loop's i++ then makes it 1, so Your Wi-Fi
        // is awaited again. Next then leads back to Mesh points, and since back is now false the
        // walk carries on forward.
        boolean back = true;
        for (int i = 0; i < pages.length; i++) {
            String page = pages[i];
            // the onboarding's pager lays its pages out on the next frames
            await("no page " + page, () -> framed(screen, page));
            if (page.equals("Mesh points") && back) {
                // back on a later page: the page before shows again, then next this one
                back = false;
                touch(service.findViewById(R.id.hgw_onboarding_footer_cancel_btn));
                // Gives the pager a second to move before the loop awaits the page before this
                // one.
                idle();
                i -= 2;
                continue;
            }
            // The button is looked up again on every page, because its text changes from Next to
            // Activate on the last one.
            TextView next = service.findViewById(R.id.hgw_onboarding_footer_next_btn);
            assertEquals(i == pages.length - 1 ? "Activate" : "Next", next.getText().toString());
            touch(next);
            idle();
        }
        // activated: the backend keeps the consent, and the service shows its gateway instead of the onboarding
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
        await("no gateway", () -> find(screen, FixedInternetHgwHeaderView.class));
        assertFalse(service.findViewById(R.id.hgw_onboarding_container).isShown());
        // the statistics consent changed since is offered as the consents stand now, the activation
        // given; the statistics declined alone, the gateway stays active
        View sheet = await("no consents offered", () -> sheet((FragmentActivity) service, ConsentFragment.class));
        // The consent is found by its label and cast to CheckBox, so the label has to be the check
        // box's own text, not a separate view's.
        CheckBox activation = (CheckBox) await("no activation consent", () -> findText(sheet, "Manage your home network in the app"));
        idle();
        assertTrue("the activation shows not given", activation.isChecked());
        // Touching the statistics box toggles it, so Accept selected sends the statistics declined
        // while the activation stays ticked.
        touch(findText(sheet, "Network statistics"));
        tap(sheet, "Accept selected");
        // The condition is inverted on purpose: it yields null, and await keeps polling, while the
        // copy still reads granted. It stops once the backend records the decline.
        await("the statistics not declined", () -> consent("HGW_PRIVACY").get("granted").getAsBoolean() ? null : Boolean.TRUE);
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
        await("the consents did not close", () -> sheet((FragmentActivity) service, ConsentFragment.class) == null ? Boolean.TRUE : null);
        idle();
        // onScreen demands a real size and a visible area, not just isShown, so a header left
        // collapsed behind the closed sheet would fail here.
        assertTrue("no gateway on screen", onScreen(find(screen, FixedInternetHgwHeaderView.class)));
        assertFalse(service.findViewById(R.id.hgw_onboarding_container).isShown());
    }

    @Test
    public void theShortOnboardingIsOnePageBeforeTheActivation() throws Exception {
        // the CMS's short onboarding: one page, then the activation
        synchronized (server.getData()) {
            server.getData().getAsJsonObject("cms").getAsJsonObject("serviceSettings")
                    .getAsJsonObject("manageServiceHomeGatewaySettings").addProperty("shortOnboardingEnabled", true);
        }
        Activity service = openHomeInternet();
        View screen = service.getWindow().getDecorView();
        // The short onboarding's only page has its own title, which differs from the full
        // onboarding's first page.
        await("no short onboarding", () -> framed(screen, "Your home network in the app"));
        // the user reads the page while the screen's second load comes (once the onboarding has
        // reached its activation, a load shows the gateway with its button to the onboarding)
        idle();
        idle();
        // The same footer button is used first for Next and then for Activate, so it is looked up
        // again after the page changes.
        touch(service.findViewById(R.id.hgw_onboarding_footer_next_btn));
        idle();
        await("no activation page", () -> framed(screen, "Activate the home gateway"));
        assertEquals("Activate", ((TextView) service.findViewById(R.id.hgw_onboarding_footer_next_btn)).getText().toString());
        touch(service.findViewById(R.id.hgw_onboarding_footer_next_btn));
        idle();
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
    }

    @Test
    public void aGatewayWithoutMeshOrTimeRulesLeavesTheirPagesOutOfTheOnboarding() throws Exception {
        // The gateway's capabilities are replaced with only wifi and devices, leaving out the mesh
        // and time rules entries.
        synchronized (server.getData()) {
            JsonArray capabilities = new JsonArray();
            capabilities.add("wifi");
            capabilities.add("devices");
            homeGateway().add("capabilities", capabilities);
        }
        Activity service = openHomeInternet();
        View screen = service.getWindow().getDecorView();
        await("no onboarding", () -> framed(screen, "Manage your home network in the app"));
        String[] pages = {"Your home network", "Your Wi-Fi", "Activate the home gateway"};
        for (int i = 0; i < pages.length; i++) {
            String page = pages[i];
            // the onboarding's pager lays its pages out on the next frames
            await("no page " + page, () -> framed(screen, page));
            // This is checked on every page: the mesh page never appears, so three pages lead
            // straight to Activate at index 2.
            assertNull(findText(screen, "Mesh points"));
            TextView next = service.findViewById(R.id.hgw_onboarding_footer_next_btn);
            assertEquals(i == pages.length - 1 ? "Activate" : "Next", next.getText().toString());
            touch(next);
            idle();
        }
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
    }

    @Test
    public void backOnTheFirstOnboardingStepLeavesTheServiceWithTheGatewayNotActivated() throws Exception {
        Activity service = openHomeInternet();
        View screen = service.getWindow().getDecorView();
        // On the first step the cancel button leaves the onboarding instead of paging back.
        await("no onboarding", () -> framed(screen, "Your home network"));
        View back = service.findViewById(R.id.hgw_onboarding_footer_cancel_btn);
        // the footer shows once the step is set up
        touch(await("no Back", () -> back.isShown() ? back : null));
        idle();
        // Going back from the first step finishes the service activity itself, and the backend's
        // activation consent keeps its not-granted value.
        assertTrue(service.isFinishing());
        assertFalse(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
    }

    @Test
    public void theGatewaysPageShowsItsNameConnectedDevicesAndTiles() throws Exception {
        FragmentActivity service = openGateway();
        // sheet returns the view of the self-care fragment, or null until that fragment exists and
        // has a view, so await polls until the page is built.
        View page = await("no gateway page", () -> sheet(service, HgwSelfcareFragment.class));
        await("no network tile", () -> findText(page, "Network"));
        // the service has loaded twice: its gateway header, once, reads the service's name
        ViewGroup headers = service.findViewById(R.id.hgw_device_container);
        assertEquals(1, headers.getChildCount());
        // The name is the first child of the header's first child, so this check depends on that
        // nesting in the header's layout.
        assertEquals("Fibre 300", ((TextView) ((ViewGroup) headers.getChildAt(0)).getChildAt(0)).getText().toString());
        // with the gateway active and no onboarding, the screen is titled with the service's name too
        assertNotNull(findText(service.findViewById(R.id.toolbar), "Fibre 300"));
        // the home takes the service's name; under it the devices online that are no mesh point
        TextView name = findText(page, "Fibre 300");
        ViewGroup header = (ViewGroup) name.getParent();
        // The count is read from the sibling right after the name in the same parent, so the
        // layout has to keep the count directly beside the name.
        assertEquals("2", ((TextView) header.getChildAt(header.indexOfChild(name) + 1)).getText().toString());
        assertNotNull(shown(service, "Wi-Fi"));
        assertNotNull(shown(service, "Mesh"));
        // In the mesh point's row, the second child is its connection status.
        assertEquals("Wi-Fi on", ((TextView) ((ViewGroup) findText(page, "Mesh point").getParent()).getChildAt(1)).getText().toString());
        assertNotNull(shown(service, "Time rules")); // the gateway has time rules
        assertNotNull(findText(service.getWindow().getDecorView(), "Settings and home gateway"));
    }

    @Test
    public void theRoutersSetupWalksPlacingPairingAndPluggingAndEndsDone() throws Exception {
        FragmentActivity service = openGateway();
        touch(await("no setup entry", () -> shown(service, "Set up your home gateway")));
        // The intent is peeked, not taken, so the same intent can be handed to receiveResult later
        // as the one the result answers.
        Intent opened = Shadows.shadowOf(service).peekNextStartedActivityForResult().intent;
        Activity setup = follow(service);
        assertEquals(OnboardingActivity.class, setup.getClass());
        View screen = setup.getWindow().getDecorView();
        // These thirteen steps must show in this order, each left with Continue. Three of them
        // also carry a check on their explanatory text.
        String[] steps = {"Set up your home gateway", "Choose a place", "Keep it in the open", "Keep it off the floor",
                "Keep it away from other devices", "Pair it with the app", "Switch on Bluetooth", "Looking for your home gateway", "Paired",
                "Plug it in", "Connect the power", "Switch it on", "Wait for the light"};
        for (String step : steps) {
            await("no step " + step, () -> findText(screen, step));
            // Checked on every step: no shown button may have empty text.
            assertNull("a button without a word", wordlessButton(screen));
            if (step.equals("Choose a place")) {
                assertNotNull(findText(screen, "Put the home gateway in the middle of your home, so that its Wi-Fi reaches every room."));
            } else if (step.equals("Switch on Bluetooth")) {
                assertNotNull(findText(screen, "The app finds your home gateway over Bluetooth."));
            } else if (step.equals("Switch it on")) {
                assertNotNull(findText(screen, "The light blinks while the home gateway starts."));
            }
            tap(screen, "Continue");
        }
        await("not done", () -> findText(screen, "Setup done"));
        assertNotNull(findText(screen, "Your home gateway is ready."));
        tap(screen, "Finish");
        assertTrue(setup.isFinishing());
        // Finish has to set RESULT_OK. Robolectric does not return results by itself, so the
        // result is delivered by hand below.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(setup).getResultCode());
        // back on the service, its gateway shows again
        Shadows.shadowOf(service).receiveResult(opened, Activity.RESULT_OK, Shadows.shadowOf(setup).getResultIntent());
        idle();
        await("no gateway", () -> find(service.getWindow().getDecorView(), FixedInternetHgwHeaderView.class));
    }

    @Test
    public void aDeviceOfTheHomeIsPausedBlockedRenamedAndRemoved() throws Exception {
        synchronized (server.getData()) {
            // The first device gets the type SMART_TV. The screen shows it as Smart tv: the
            // underscore becomes a space and only the first letter stays upper case.
            homeGateway().getAsJsonArray("devices").get(0).getAsJsonObject().addProperty("type", "SMART_TV");
        }
        FragmentActivity service = openGateway();
        FragmentActivity host = openDevice(service, "Laptop");
        View screen = host.getWindow().getDecorView();
        // its type in words
        assertNotNull(await("no type", () -> findText(screen, "Smart tv")));
        tap(screen, "Pause internet");
        // Polls the backend's copy of dev-1 until isItPaused turns true. The next await then waits
        // for the screen to load the device again and offer Resume.
        await("not paused", () -> device("dev-1").get("isItPaused").getAsBoolean() ? Boolean.TRUE : null);
        await("the device did not load again", () -> findText(screen, "Resume internet"));
        assertNotNull(findText(screen, "Paused"));
        tap(screen, "Resume internet");
        // This is the inverted form again: it yields TRUE only once the backend's isItPaused is
        // back to false.
        await("not resumed", () -> device("dev-1").get("isItPaused").getAsBoolean() ? null : Boolean.TRUE);
        tap(screen, "Block");
        await("not blocked", () -> device("dev-1").get("isItBlocked").getAsBoolean() ? Boolean.TRUE : null);
        await("the device did not load again", () -> findText(screen, "Unblock"));
        assertNotNull(findText(screen, "Blocked"));
        // A blocked device no longer shows its Wi-Fi on status on its details.
        assertNull(findText(screen, "Wi-Fi on"));
        // the devices list shows it blocked too
        touch(shown(service, "Devices"));
        View list = follow(service).getWindow().getDecorView();
        // The Blocked label is searched only inside the Laptop row's parent, so a Blocked text in
        // another row does not count.
        TextView status = await("the list does not show it blocked", () -> {
            View row = findText(list, "Laptop");
            return row == null ? null : findText((View) row.getParent(), "Blocked");
        });
        assertTrue(onScreen(status));
        // renamed in its sheet (once the device's reloads after the block have come): an unchanged or empty name can't be saved
        idle();
        idle();
        tap(screen, "Edit");
        EditText name = (EditText) await("no rename sheet", () -> find(sheet(host, EditHostFragment.class), EditText.class));
        View save = findText(sheet(host, EditHostFragment.class), "Save");
        // Save starts disabled because the name has not changed. A name of only spaces keeps it
        // disabled too, and only a real change enables it.
        assertFalse(save.isEnabled());
        name.setText("  ");
        assertFalse(save.isEnabled());
        name.setText("Work laptop");
        touch(save);
        await("not renamed", () -> "Work laptop".equals(device("dev-1").get("name").getAsString()) ? Boolean.TRUE : null);
        await("the details still show the old name", () -> findText(screen, "Work laptop"));
        assertNull(findText(screen, "Laptop"));
        // removed after the confirmation: the screen closes
        tap(screen, "Remove from home");
        // The method reference serves as the supplier, so await polls until a dialog exists.
        AlertDialog confirm = (AlertDialog) await("no confirmation", ShadowDialog::getLatestDialog);
        touch(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        // findDevice is used rather than device, because device fails with an assertion when the
        // record is gone, and here gone is the expected outcome.
        await("not removed", () -> findDevice("dev-1") == null ? Boolean.TRUE : null);
        assertTrue(host.isFinishing());
    }

    @Test
    public void aDeviceIsAllowedAtHomeAndDroppedAgainFromTheWhitelist() throws Exception {
        FragmentActivity service = openGateway();
        touch(await("no mesh tile", () -> shown(service, "Mesh")));
        View whitelist = await("no whitelist", () -> sheet(service, WhitelistDeviceFragment.class));
        // switchOf returns null until the row's switch sits level with its name, so this await
        // also waits for the sheet's layout to settle.
        AppSwitch laptop = await("no laptop row", () -> switchOf(whitelist, "Laptop"));
        assertFalse(laptop.isChecked());
        touch(laptop);
        // A JSON null whitelistRuleId means the device has no whitelist rule. The poll ends once
        // the backend has assigned one.
        await("not whitelisted", () -> device("dev-1").get("whitelistRuleId").isJsonNull() ? null : Boolean.TRUE);
        // the rows load again with the device's rule
        AppSwitch reloaded = await("not reloaded", () -> {
            AppSwitch row = switchOf(sheet(service, WhitelistDeviceFragment.class), "Laptop");
            // row != laptop requires a new switch instance. This shows the rows were rebuilt from
            // the backend's answer, not just the old switch flipped.
            return row != null && row != laptop && row.isChecked() ? row : null;
        });
        touch(reloaded);
        await("still whitelisted", () -> device("dev-1").get("whitelistRuleId").isJsonNull() ? Boolean.TRUE : null);
    }

    @Test
    public void theWifiIsSharedAsAQrCodeOfItsNameAndPassword() throws Exception {
        FragmentActivity service = openGateway();
        touch(await("no Wi-Fi tile", () -> shown(service, "Wi-Fi")));
        View security = await("no Wi-Fi sheet", () -> sheet(service, SelfServiceSecurityFragment.class));
        // The decoded text uses the common Wi-Fi QR layout: the security type, then S: for the
        // network name and P: for the password, which match the backend's 2.4GHz network.
        assertEquals("WIFI:T:WPA;S:Home;P:home-wifi-24;;", sharedWifi(service, security));
    }

    @Test
    public void theWifisNameAndPasswordChangeOnTheGatewayAndAnEmptyPasswordIsNotSent() throws Exception {
        FragmentActivity service = openGateway();
        touch(await("no Wi-Fi tile", () -> shown(service, "Wi-Fi")));
        View security = await("no Wi-Fi sheet", () -> sheet(service, SelfServiceSecurityFragment.class));
        // The first EditText in the sheet is the network's name, and the password field comes
        // right after it.
        EditText name = (EditText) find(security, EditText.class);
        name.setText("Kowalski");
        tap(security, "Save");
        idle();
        // The first save changes only the name and leaves the password field empty. The stored
        // password is still home-wifi-24, so an empty password was not sent.
        assertEquals("home-wifi-24", wifi("2.4GHz").get("password").getAsString());
        // The password field is the sibling right after the name field in the same parent. It is
        // found by position because it is not looked up by id.
        EditText password = (EditText) ((ViewGroup) name.getParent()).getChildAt(((ViewGroup) name.getParent()).indexOfChild(name) + 1);
        password.setText("new-secret-1");
        tap(security, "Save");
        await("not changed", () -> "new-secret-1".equals(wifi("2.4GHz").get("password").getAsString()) ? Boolean.TRUE : null);
        assertEquals("Kowalski", wifi("2.4GHz").get("ssid").getAsString());
        // the sheet opened again shares the new name and password
        touch(await("no Wi-Fi tile", () -> shown(service, "Wi-Fi")));
        View again = await("no Wi-Fi sheet", () -> {
            View sheet = sheet(service, SelfServiceSecurityFragment.class);
            // Demanding a different view from the first sheet makes the check run against a sheet
            // built after the save, not the stale one.
            return sheet != security ? sheet : null;
        });
        // The network's label on the sheet joins the name with its band, so the new name shows as
        // Kowalski (2.4 GHz).
        assertNotNull(await("no new name shown", () -> findText(again, "Kowalski (2.4 GHz)")));
        assertEquals("WIFI:T:WPA;S:Kowalski;P:new-secret-1;;", sharedWifi(service, again));
    }

    @Test
    public void theRoutersDetailsShowItsModelFirmwareAddressAndTimeOnline() throws Exception {
        synchronized (server.getData()) {
            homeGateway().getAsJsonObject("router").addProperty("onlineTime", "93600");
        }
        FragmentActivity service = openGateway();
        touch(await("no network tile", () -> shown(service, "Network")));
        View router = await("no router details", () -> sheet(service, RouterDetailsFragment.class));
        assertEquals("HGW 3000", ((TextView) router.findViewById(R.id.tv_router_model_name)).getText().toString());
        assertEquals("2.4.1", ((TextView) router.findViewById(R.id.tv_router_firmware_version)).getText().toString());
        assertEquals("192.168.1.1", ((TextView) router.findViewById(R.id.tv_router_ip_address)).getText().toString());
        // onlineTime is in seconds here: 93600 is 86400 plus 7200, one day and two hours, and the
        // minutes are left off when there are none.
        assertEquals("1 day 2 hours", ((TextView) router.findViewById(R.id.tv_router_online_time)).getText().toString());
        for (String label : new String[] {"Model", "Firmware", "IP address", "Online for"}) {
            assertNotNull("no label " + label, findText(router, label));
        }
    }

    @Test
    public void theGatewaysConsentsAreAnsweredAndRevokingTheActivationAsksFirst() throws Exception {
        FragmentActivity service = openGateway();
        touch(await("no consents entry", () -> shown(service, "Consents")));
        FragmentActivity consents = (FragmentActivity) follow(service);
        View page = await("no consents", () -> sheet(consents, HgwItemFragment.class));
        CheckBox statistics = (CheckBox) await("no statistics consent", () -> findText(page, "Network statistics"));
        touch(statistics);
        // Save stays disabled while the consents load. The await returns the button only once it
        // is enabled, and only then is it touched.
        touch(await("the consents are still loading", () -> findText(page, "Save").isEnabled() ? findText(page, "Save") : null));
        await("not revoked", () -> consent("HGW_PRIVACY").get("granted").getAsBoolean() ? null : Boolean.TRUE);
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
        // saved: the consents close; revoking the activation asks first, and not confirmed, nothing is sent
        await("the consents did not close", () -> consents.isFinishing() ? Boolean.TRUE : null);
        touch(shown(service, "Consents"));
        FragmentActivity again = (FragmentActivity) follow(service);
        View second = await("no consents", () -> sheet(again, HgwItemFragment.class));
        CheckBox activation = (CheckBox) await("no activation consent", () -> findText(second, "Manage your home network in the app"));
        touch(activation);
        touch(await("the consents are still loading", () -> findText(second, "Save").isEnabled() ? findText(second, "Save") : null));
        AlertDialog confirm = (AlertDialog) await("no confirmation", ShadowDialog::getLatestDialog);
        // The negative button cancels the revocation, and the backend must still read the
        // activation as granted.
        touch(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        idle();
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
        // confirmed, the activation is revoked: the service offers the onboarding again, its gateway no more
        touch(findText(second, "Save"));
        // This waits for a dialog other than the first one. Otherwise the dismissed confirmation
        // would be returned again at once.
        AlertDialog revoke = (AlertDialog) await("no confirmation", () -> ShadowDialog.getLatestDialog() != confirm ? ShadowDialog.getLatestDialog() : null);
        touch(revoke.getButton(AlertDialog.BUTTON_POSITIVE));
        await("not revoked", () -> consent("HGW_ACTIVATION").get("granted").getAsBoolean() ? null : Boolean.TRUE);
        View screen = service.getWindow().getDecorView();
        await("no onboarding", () -> framed(screen, "Activate the home gateway"));
        assertEquals("Activate", ((TextView) service.findViewById(R.id.hgw_onboarding_footer_next_btn)).getText().toString());
        assertFalse(service.findViewById(R.id.hgw_device_container).isShown());
        // the title still names the service
        View title = findText(service.findViewById(R.id.toolbar), "Fibre 300");
        assertTrue("no title", title != null && onScreen(title));
    }

    @Test
    public void aTimeRuleIsMadeForADeviceItsPeriodsReplacedAndItIsDeleted() throws Exception {
        // newTimeRule returns the time rules activity that it left open after saving the rule.
        FragmentActivity rules = newTimeRule(openGateway(), "Bedtime", "Laptop");
        await("no rules listed", () -> findText(rules.getWindow().getDecorView(), "Your time rules"));
        JsonObject rule = findTimeRule();
        assertEquals("Bedtime", rule.get("name").getAsString());
        assertEquals("dev-1", rule.getAsJsonArray("devices").get(0).getAsJsonObject().get("id").getAsString());
        // Seven entries, one per day, because newTimeRule set the same period on every day.
        assertEquals(7, rule.getAsJsonArray("days").size());
        // The 06:00 end comes from the 22:00 to 06:00 period that newTimeRule picked.
        assertEquals("06:00", rule.getAsJsonArray("days").get(0).getAsJsonObject().get("endTime").getAsString());
        // its details: the periods replaced (PUT), then the rule deleted
        tap(rules.getWindow().getDecorView(), "Bedtime");
        FragmentActivity details = (FragmentActivity) follow(rules);
        // the rule's device, online
        TextView laptop = await("no device", () -> findText(details.getWindow().getDecorView(), "Laptop"));
        assertEquals("Wi-Fi on", ((TextView) ((ViewGroup) laptop.getParent()).getChildAt(1)).getText().toString());
        tap(details.getWindow().getDecorView(), "Periods");
        View edit = await("no periods sheet", () -> sheet(details, TimePeriodFragment.class));
        // the same period every day: the simple week, its times taken from the rule
        assertEquals("22:00", timeFields(edit).get(0).getValue());
        pickTime(timeFields(edit).get(1), 7, 30);
        tap(edit, "Save");
        // Polls the copied rule until its first day ends at 07:30, which shows that the PUT
        // replaced the periods.
        await("not replaced", () -> {
            JsonObject replaced = findTimeRule();
            return replaced != null && "07:30".equals(replaced.getAsJsonArray("days").get(0).getAsJsonObject().get("endTime").getAsString()) ? replaced : null;
        });
        tap(details.getWindow().getDecorView(), "Delete time rule");
        await("not deleted", () -> findTimeRule() == null ? Boolean.TRUE : null);
    }

    @Test
    public void aTimeRuleIsRenamedFromItsDetails() throws Exception {
        FragmentActivity rules = newTimeRule(openGateway(), "Bedtime", "Laptop");
        tap(rules.getWindow().getDecorView(), "Bedtime");
        FragmentActivity details = (FragmentActivity) follow(rules);
        tap(details.getWindow().getDecorView(), "Time rule name");
        View naming = await("no name sheet", () -> sheet(details, EditTimeRuleNameFragment.class));
        ((EditText) find(naming, EditText.class)).setText("Sleep");
        tap(naming, "Save");
        // the details show the new name, and the gateway holds the one rule under it
        await("not renamed on screen", () -> findText(details.getWindow().getDecorView(), "Sleep"));
        // The lock is held while the live array is read, since these reads take no copy.
        synchronized (server.getData()) {
            JsonArray saved = homeGateway().getAsJsonArray("timeRules");
            assertEquals(1, saved.size());
            assertEquals("Sleep", saved.get(0).getAsJsonObject().get("name").getAsString());
        }
    }

    @Test
    public void aTimeRuleStartedInTheDaysLastHourEndsAnHourLaterAfterMidnight() throws Exception {
        FragmentActivity service = openGateway();
        touch(await("no time rules tile", () -> shown(service, "Time rules")));
        FragmentActivity rules = (FragmentActivity) follow(service);
        tap(rules.getWindow().getDecorView(), "New time rule");
        View devices = await("no devices step", () -> sheet(rules, SelectDevicesFragment.class));
        touch(await("no device Laptop", () -> findText(devices, "Laptop")));
        // Joda's clock is fixed at 23:15 today. The new rule starts at now and ends an hour later,
        // so the end wraps past midnight: 23:15 plus one hour gives 00:15.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().withTime(23, 15, 0, 0).getMillis());
        try {
            // The clock is fixed before the devices step closes, so the periods step reads 23:15
            // when it opens.
            touch(devices.findViewById(R.id.select_devices_done));
            idle();
            View periods = await("no periods step", () -> sheet(rules, TimePeriodFragment.class));
            // the new rule runs from now to an hour later
            assertEquals("23:15", timeFields(periods).get(0).getValue());
            assertEquals("00:15", timeFields(periods).get(1).getValue());
        } finally {
            // Restoring the system clock inside finally keeps the fixed time from leaking into
            // later tests, even when an assertion above fails.
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void aTimeRulesWeekIsSetPerDayAndAPeriodEndingWhenItStartsIsNotSaved() throws Exception {
        FragmentActivity rules = newTimeRule(openGateway(), "School nights", "Laptop");
        tap(rules.getWindow().getDecorView(), "School nights");
        FragmentActivity details = (FragmentActivity) follow(rules);
        // the week per day: the days ticked, each with its own period (Monday and Friday)
        tap(details.getWindow().getDecorView(), "Periods");
        View edit = await("no periods sheet", () -> sheet(details, TimePeriodFragment.class));
        tap(edit, "Set times per day");
        // Switching to per-day times leaves the days unticked. Saturday is checked as one of them.
        assertFalse(((CheckBox) findText(edit, "Saturday")).isChecked());
        tap(edit, "Monday");
        // In timeFields order, Monday's start and end are fields 2 and 3, after the simple pair at
        // 0 and 1. Each later day adds two, so Friday is at 10 and 11.
        pickTime(timeFields(edit).get(2), 21, 0);
        pickTime(timeFields(edit).get(3), 7, 0);
        tap(edit, "Friday");
        pickTime(timeFields(edit).get(10), 22, 0);
        pickTime(timeFields(edit).get(11), 6, 0);
        tap(edit, "Save");
        // Waits until the saved week holds exactly the two ticked days, Monday and Friday, in that
        // order.
        JsonArray days = await("not replaced", () -> {
            JsonArray saved = findTimeRule().getAsJsonArray("days");
            return saved.size() == 2 ? saved : null;
        });
        JsonObject monday = days.get(0).getAsJsonObject();
        assertEquals("Monday", monday.get("day").getAsString());
        assertEquals("21:00", monday.get("startTime").getAsString());
        assertEquals("07:00", monday.get("endTime").getAsString());
        assertEquals("Friday", days.get(1).getAsJsonObject().get("day").getAsString());
        assertEquals("06:00", days.get(1).getAsJsonObject().get("endTime").getAsString());
        // the same times every day: a period that ends when it starts is not saved, and save is off
        tap(details.getWindow().getDecorView(), "Periods");
        View again = await("no periods sheet", () -> {
            View sheet = sheet(details, TimePeriodFragment.class);
            return sheet != edit ? sheet : null;
        });
        tap(again, "Same times every day");
        pickTime(timeFields(again).get(0), 21, 0);
        pickTime(timeFields(again).get(1), 21, 0);
        tap(again, "Save");
        idle();
        // Start and end both at 21:00 are refused. The stored rule keeps its two days from the
        // last save, and Save stays disabled.
        assertEquals(2, findTimeRule().getAsJsonArray("days").size());
        assertFalse(findText(again, "Save").isEnabled());
        // The error sits on the start field's second child, which is cast to TextView to read it.
        assertEquals("A period can't end when it starts", String.valueOf(((TextView) timeFields(again).get(0).getChildAt(1)).getError()));
    }

    @Test
    public void aTimeRuleIsAppliedToADeviceFromItsDetails() throws Exception {
        FragmentActivity service = openGateway();
        newTimeRule(service, "School nights", "Phone");
        FragmentActivity host = openDevice(service, "Laptop");
        View screen = host.getWindow().getDecorView();
        // The device details offer the existing rule by name in the action's text.
        touch(await("no rule to apply", () -> findText(screen, "Apply time rule: School nights")));
        View apply = await("no apply sheet", () -> {
            View sheet = sheet(host, ApplyTimeRuleFragment.class);
            // The sheet counts only once it lists the rule, since it may open before the rules
            // have loaded.
            return sheet != null && findText(sheet, "School nights") != null ? sheet : null;
        });
        // the rule's periods, one a day from Sunday
        assertNotNull(findText(apply, "Sunday 22:00-06:00, Monday 22:00-06:00, Tuesday 22:00-06:00, Wednesday 22:00-06:00, "
                + "Thursday 22:00-06:00, Friday 22:00-06:00, Saturday 22:00-06:00"));
        tap(apply, "Apply time rule");
        JsonArray devices = await("not applied", () -> {
            JsonArray ruleDevices = findTimeRule().getAsJsonArray("devices");
            // The rule began with one device, Phone, so a size of two means the apply call added
            // the second.
            return ruleDevices.size() == 2 ? ruleDevices : null;
        });
        assertEquals("dev-2", devices.get(0).getAsJsonObject().get("id").getAsString());
        // The order is the rule's first device, dev-2 (Phone), then the applied dev-1 (Laptop)
        // appended after it.
        assertEquals("dev-1", devices.get(1).getAsJsonObject().get("id").getAsString());
    }

    /** The activation granted and the other consents changed since: the home internet's screen offers them in its sheet. */
    private FragmentActivity serviceOfferingConsentsChangedSince() throws Exception {
        // Only the activation consent ends up granted and unchanged. Every other consent is not
        // granted and marked consentUpdated, which is what makes the service offer its consents
        // sheet.
        synchronized (server.getData()) {
            for (JsonElement consent : homeGateway().getAsJsonArray("consents")) {
                boolean activation = consent.getAsJsonObject().get("activationConsent").getAsBoolean();
                consent.getAsJsonObject().addProperty("granted", activation);
                consent.getAsJsonObject().addProperty("consentUpdated", !activation);
            }
        }
        FragmentActivity service = (FragmentActivity) openHomeInternet();
        View sheet = await("no consents offered", () -> sheet(service, ConsentFragment.class));
        await("no statistics consent", () -> findText(sheet, "Network statistics"));
        // After the statistics row shows, one idle lets the sheet finish opening before a test
        // acts on it.
        idle();
        return service;
    }

    @Test
    public void aConsentChangedSinceIsOfferedOnTheServiceAndAcceptedThere() throws Exception {
        FragmentActivity service = serviceOfferingConsentsChangedSince();
        View sheet = sheet(service, ConsentFragment.class);
        tap(sheet, "Accept all");
        await("not accepted", () -> consent("HGW_PRIVACY").get("granted").getAsBoolean() ? Boolean.TRUE : null);
        await("the consents did not close", () -> sheet(service, ConsentFragment.class) == null ? Boolean.TRUE : null);
    }

    @Test
    public void revokingTheActivationInTheSheetOfConsentsChangedSinceAsksFirstThenTheServiceOffersTheOnboarding() throws Exception {
        FragmentActivity service = serviceOfferingConsentsChangedSince();
        View sheet = sheet(service, ConsentFragment.class);
        // Touching the activation box unticks it, so Accept selected would revoke the activation.
        touch(findText(sheet, "Manage your home network in the app"));
        tap(sheet, "Accept selected");
        // asked first: the question has its title, its text and both its answers' words; not confirmed, nothing is sent
        AlertDialog confirm = await("no confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        View question = confirm.getWindow().getDecorView();
        View note = findText(question, "Note");
        assertTrue("no title", note != null && onScreen(note));
        assertNotNull(findText(question, "Without this consent the app can no longer manage your home gateway."));
        assertEquals("Accept selected", confirm.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        touch(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        idle();
        assertTrue(consent("HGW_ACTIVATION").get("granted").getAsBoolean());
        // confirmed, the activation is revoked: the sheet closes and the service, loaded again, offers the onboarding
        tap(sheet, "Accept selected");
        AlertDialog revoke = await("no confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        touch(revoke.getButton(AlertDialog.BUTTON_POSITIVE));
        await("not revoked", () -> consent("HGW_ACTIVATION").get("granted").getAsBoolean() ? null : Boolean.TRUE);
        await("the consents did not close", () -> sheet(service, ConsentFragment.class) == null ? Boolean.TRUE : null);
        View screen = service.getWindow().getDecorView();
        await("no onboarding", () -> framed(screen, "Activate the home gateway"));
        assertFalse(service.findViewById(R.id.hgw_device_container).isShown());
    }

    @Test
    public void theSheetOfAConsentChangedSinceIsClosedByItsCloseIcon() throws Exception {
        FragmentActivity service = serviceOfferingConsentsChangedSince();
        View sheet = sheet(service, ConsentFragment.class);
        touch(sheet.findViewById(R.id.navigation_icon));
        await("the consents did not close", () -> sheet(service, ConsentFragment.class) == null ? Boolean.TRUE : null);
        // Closing by the icon sends nothing: the statistics consent is still marked consentUpdated
        // in the backend.
        assertTrue(consent("HGW_PRIVACY").get("consentUpdated").getAsBoolean());
    }

    // ---- the way there

    /** The launcher, the sign-in, More, My services and the fixed internet service's screen. */
    private Activity openHomeInternet() throws InterruptedException {
        // The app is pointed at this test's backend here rather than before each test. Tests that
        // edit the data first still have the edits in place before any screen loads, and every
        // route to a screen passes through this line.
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        return openService(home, "Home internet");
    }

    /** More, My services and the service of the label, once its row shows. */
    static Activity openService(HomeActivity home, String label) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        // shownText skips labels that exist but are hidden, so each tap lands on the copy the user
        // can see.
        touch(await("no More", () -> shownText(root, "More")));
        touch(await("no My services", () -> shownText(root, "My services")));
        touch(await("no service " + label, () -> shownText(root, label)));
        return follow(home);
    }

    /** A text view under view that shows the text on screen. */
    private static View shownText(View view, String text) {
        // Besides matching the text, the view must be shown, so a hidden view with the same label
        // is not returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The loop condition also checks for ViewGroup, so a leaf view ends the search. The first
        // match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The service of a gateway already activated, and its gateway's page (a tap on the gateway). */
    private FragmentActivity openGateway() throws InterruptedException {
        // Every consent is granted and none marked updated. The service therefore shows its
        // gateway straight away, with neither the onboarding nor the consents sheet.
        synchronized (server.getData()) {
            for (JsonElement consent : homeGateway().getAsJsonArray("consents")) {
                consent.getAsJsonObject().addProperty("granted", true);
                consent.getAsJsonObject().addProperty("consentUpdated", false);
            }
        }
        FragmentActivity service = (FragmentActivity) openHomeInternet();
        View gateway = await("no gateway", () -> find(service.getWindow().getDecorView(), FixedInternetHgwHeaderView.class));
        // Tapping the gateway's header opens the gateway's page, and idle lets it open.
        touch(gateway);
        idle();
        return service;
    }

    /** The gateway's devices (the Devices tile of its page on the service) and one device's details. */
    private FragmentActivity openDevice(FragmentActivity service, String name) throws InterruptedException {
        touch(await("no devices tile", () -> shown(service, "Devices")));
        Activity hosts = follow(service);
        tap(hosts.getWindow().getDecorView(), name);
        // Each follow takes the activity that the previous tap started.
        return (FragmentActivity) follow(hosts);
    }

    /**
     * A time rule made in the app from the gateway's page: its time rules, a new rule for the
     * device, one period every day (22:00 to 06:00) and its name (a blank one is not saved).
     */
    private FragmentActivity newTimeRule(FragmentActivity service, String name, String device) throws InterruptedException {
        touch(await("no time rules tile", () -> shown(service, "Time rules")));
        FragmentActivity rules = (FragmentActivity) follow(service);
        // The suggested sleep time shows once the rules screen has loaded, so the new rule is not
        // started on a half-loaded screen.
        await("no suggested sleep time", () -> findText(rules.getWindow().getDecorView(), "21:00 - 07:00"));
        tap(rules.getWindow().getDecorView(), "New time rule");
        View devices = await("no devices step", () -> sheet(rules, SelectDevicesFragment.class));
        touch(await("no device " + device, () -> findText(devices, device)));
        touch(devices.findViewById(R.id.select_devices_done));
        idle();
        View periods = await("no periods step", () -> sheet(rules, TimePeriodFragment.class));
        // Fields 0 and 1 are the simple week's start and end, which is how one period applies
        // every day.
        pickTime(timeFields(periods).get(0), 22, 0);
        pickTime(timeFields(periods).get(1), 6, 0);
        tap(periods, "Save");
        View naming = await("no name step", () -> sheet(rules, EditTimeRuleNameFragment.class));
        tap(naming, "Save");
        // A save with a blank name must create no rule and must leave the name field with its
        // error.
        assertNull("a blank name was saved", findTimeRule());
        assertEquals("Give the time rule a name", String.valueOf(((EditText) find(naming, EditText.class)).getError()));
        ((EditText) find(naming, EditText.class)).setText(name);
        tap(naming, "Save");
        // The method reference works as a supplier that yields the rule's copy once the backend
        // holds one.
        await("no rule", this::findTimeRule);
        return rules;
    }

    // ---- the screens and the backend's state

    /** What the Wi-Fi sheet shares: the QR code of its first network (Share Wi-Fi), read. */
    private static String sharedWifi(FragmentActivity service, View security) throws Exception {
        // The QR code is read only after the dialog's image holds a bitmap, since it may be set
        // after the dialog shows.
        tap(security, "Share Wi-Fi");
        ShareWifiDialogFragment share = await("no share dialog", () -> (ShareWifiDialogFragment) fragmentOf(service, ShareWifiDialogFragment.class));
        ImageView qr = (ImageView) find(share.requireView(), ImageView.class);
        Bitmap code = await("no QR code", () -> qr.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) qr.getDrawable()).getBitmap() : null);
        // getPixels fills one ARGB int per pixel, row by row, into an array sized width times
        // height. RGBLuminanceSource turns this into brightness, HybridBinarizer into black and
        // white, and QRCodeReader decodes it. If no code is found, decode throws and the test
        // fails.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    /** A button shown under view with no word on it, if there is one. */
    private static View wordlessButton(View view) {
        // Only a shown android.widget.Button with empty text counts. A hidden wordless button is
        // not reported.
        if (view instanceof android.widget.Button && view.isShown() && ((TextView) view).getText().length() == 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = wordlessButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The switch of the whitelist row that names the device, shown beside the name (level with it). */
    private static AppSwitch switchOf(View whitelist, String device) {
        // Returns null while the sheet or the row is missing, which lets callers poll it with
        // await.
        View name = whitelist == null ? null : findText(whitelist, device);
        if (name == null) {
            return null;
        }
        // The switch is looked for in the name's own parent, so it has to share that parent with
        // the name.
        AppSwitch toggle = (AppSwitch) find((View) name.getParent(), AppSwitch.class);
        int[] at = new int[2];
        int[] its = new int[2];
        name.getLocationOnScreen(at);
        toggle.getLocationOnScreen(its);
        // The middle of the name on the vertical axis must fall inside the switch's span. For
        // example, a name at y=100 with height 40 has its middle at 120, which lies inside a
        // switch from 110 to 140.
        float middle = at[1] + name.getHeight() / 2f;
        return middle >= its[1] && middle < its[1] + toggle.getHeight() ? toggle : null;
    }

    /**
     * Searches every top-level fragment and, through fragmentOf(Fragment), each one's child
     * fragments depth-first. It returns the first fragment of the type, or null.
     */
    private static Fragment fragmentOf(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Fragment found = fragmentOf(fragment, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Fragment fragmentOf(Fragment fragment, Class<? extends Fragment> type) {
        if (type.isInstance(fragment)) {
            return fragment;
        }
        // A fragment of the type is returned before its children are searched, so a nested
        // fragment of the same type is never reached.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            Fragment found = fragmentOf(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The time fields of the periods sheet: the simple start and end, then each day's (Monday first). */
    private static List<TimeInputField> timeFields(View root) {
        // The order is depth-first view order, which the callers' indices depend on: the simple
        // pair first, then two per day.
        List<TimeInputField> fields = new ArrayList<>();
        collectTimeFields(root, fields);
        return fields;
    }

    private static void collectTimeFields(View view, List<TimeInputField> fields) {
        if (view instanceof TimeInputField) {
            // A matched field's own children are not searched, so each field is counted once.
            fields.add((TimeInputField) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTimeFields(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /** A tap on the time field and the time set in its dialog. */
    private static void pickTime(TimeInputField field, int hour, int minute) throws InterruptedException {
        // idle after setting the time lets the dialog close and the field update before the next
        // field is picked.
        AppTestSupport.pickTime(field, hour, minute);
        idle();
    }

    /** The home's one time rule, if it has one. */
    private JsonObject findTimeRule() {
        synchronized (server.getData()) {
            JsonArray rules = homeGateway().getAsJsonArray("timeRules");
            // Only the first rule is read, and a deep copy is taken under the lock. Later
            // assertions see a snapshot instead of the live record the backend may still change.
            return rules.size() == 0 ? null : rules.get(0).getAsJsonObject().deepCopy();
        }
    }

    private JsonObject wifi(String band) {
        synchronized (server.getData()) {
            for (JsonElement wifi : homeGateway().getAsJsonArray("wifi")) {
                // The networks are matched on their band, and the AssertionError below fails the
                // test when no network has it.
                if (band.equals(wifi.getAsJsonObject().get("band").getAsString())) {
                    return wifi.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no Wi-Fi " + band);
    }

    /** The view of the sheet (fragment) of that type the activity shows. */
    static View sheet(FragmentActivity activity, Class<? extends Fragment> type) {
        // Same walk as fragmentOf, but it returns the fragment's view. A matching fragment with no
        // view yet gives null, and the search carries on.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View found = sheet(fragment, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View sheet(Fragment fragment, Class<? extends Fragment> type) {
        if (type.isInstance(fragment)) {
            // getView is null before the fragment has made its view and after it has been
            // destroyed, so a closed sheet reads as null here.
            return fragment.getView();
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            View found = sheet(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonObject findDevice(String id) {
        // Returns a copy or null, so callers can test either for a device's absence or for its
        // fields.
        synchronized (server.getData()) {
            for (JsonElement device : homeGateway().getAsJsonArray("devices")) {
                if (id.equals(device.getAsJsonObject().get("id").getAsString())) {
                    return device.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    private JsonObject device(String id) {
        JsonObject device = findDevice(id);
        // A missing device fails with its id in the message, instead of a NullPointerException
        // later.
        assertNotNull("no device " + id, device);
        return device;
    }

    /** The view that shows the text on the screen or in one of its sheets. */
    static View shown(FragmentActivity activity, String text) {
        // The decor view is searched first. Then each fragment's own view is searched, which
        // reaches views outside that window, such as those of a dialog fragment.
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view != null) {
            return view;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only top-level fragments are searched here; child fragments are left to the decor
            // view search when they live in the same window.
            if (fragment.getView() != null && (view = findText(fragment.getView(), text)) != null) {
                return view;
            }
        }
        return null;
    }

    private JsonObject homeGateway() {
        // Always the first customer's record. It takes no lock itself, so callers wrap reads and
        // edits in the data's lock.
        return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonObject("homeGateway");
    }

    private JsonObject consent(String code) {
        synchronized (server.getData()) {
            for (JsonElement consent : homeGateway().getAsJsonArray("consents")) {
                // Consents are matched by their code, and the copy is taken under the lock like
                // the other readers.
                if (code.equals(consent.getAsJsonObject().get("code").getAsString())) {
                    return consent.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no consent " + code);
    }

    /** A second goes by (the backend answers, the sheets' animations run). */
    private static void idle() throws InterruptedException {
        // Ten rounds of 100 ms. Each sleep lets the backend's threads answer in real time, and
        // each idleFor advances the main looper's clock by the same 100 ms, so posted callbacks
        // and animations due by then run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The view shows on screen: shown, with a size, inside its window. */
    private static boolean onScreen(View view) {
        // getGlobalVisibleRect returns false when the view is clipped entirely out of its window,
        // which catches views that are laid out but not visible.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The text shown on the screen once its next frames have run (the onboarding's pager makes its pages in a layout pass). */
    private static TextView framed(View screen, String text) {
        // Each call advances the main looper by 20 ms. Under await's polling, every attempt runs a
        // few more frames until the pager has made the page.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        TextView found = findText(screen, text);
        return found != null && found.isShown() ? found : null;
    }
}

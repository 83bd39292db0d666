package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.pendingchange.RoamingLimitChangePendingActivity;
import com.meldalio.oneapp.service.elements.VasOptionItemView;

import app.stub.backend.BackendServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The self-care features of a service, reached as a customer reaches them: signed in at the
 * launcher, More, My services, the service's row, its settings' button (the self-care page), and
 * the rows, switches and groups of that page.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfCareJobsTest {

    /** A backend of this test's own, whose state the test reads. */
    private final BackendServer server = BackendServer.start(0, BackendServer.dataFile());

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void aValueAddedServiceSwitchedOnTheSelfCarePageIsSwitchedOnTheServer() throws Exception {
        Activity service = selfCarePage(signIn(), "My phone");
        touch(vasSwitch(sheet(), "Show my number"));
        await("the switch was not sent", () -> "ACTIVE".equals(vas("svc-mobile", "vas-caller-id").get("state").getAsString()) ? Boolean.TRUE : null);
        assertTrue(vasSwitch(sheet(), "Show my number").isChecked());
        // the page closed and opened again shows the switch as the server has it now
        pause();
        ShadowDialog.getLatestDialog().onBackPressed();
        await("the page did not close", () -> ShadowDialog.getLatestDialog().isShowing() ? null : Boolean.TRUE);
        tap(service.getWindow().getDecorView(), "Manage");
        await("no self-care page again", () -> ShadowDialog.getLatestDialog().isShowing() && findText(sheet(), "Show my number") != null ? Boolean.TRUE : null);
        pause();
        assertTrue("the page shows the switch's old state", vasSwitch(sheet(), "Show my number").isChecked());
    }

    @Test
    public void aGroupOfValueAddedServicesListsItsSwitchesWhoseChangeTheServerKeeps() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Calls");
        // the group's switches and the rows of its advanced services
        View list = await("no group list", () -> findText(sheet(), "Hide my number abroad") != null ? sheet() : null);
        // its toolbar's title reads whole, beside the close icon
        TextView title = (TextView) toolbarTitle(list, "Calls");
        onScreen(title);
        assertTrue("the title is cut to " + title.getHeight() + " px", title.getHeight() >= title.getLineHeight());
        assertNotNull(findText(list, "Call forwarding"));
        assertNotNull(findText(list, "Business calls"));
        touch(vasSwitch(list, "Hide my number abroad"));
        await("the switch was not sent", () -> "ACTIVE".equals(vas("svc-mobile", "vas-hide-number").get("state").getAsString()) ? Boolean.TRUE : null);
        // the service is read again as the server has it: the switch can be used again
        await("the switch was not given back", () -> vasSwitch(sheet(), "Hide my number abroad").isEnabled() ? Boolean.TRUE : null);
        assertTrue(vasSwitch(sheet(), "Hide my number abroad").isChecked());
        // back on the page and the group again: the switch shows on as the server has it, and its touch switches it off
        pause();
        ShadowDialog.getLatestDialog().onBackPressed();
        await("the group did not close", () -> findText(sheet(), "Hide my number abroad") == null ? Boolean.TRUE : null);
        tap(sheet(), "Calls");
        await("no group list again", () -> findText(sheet(), "Hide my number abroad"));
        pause();
        assertTrue("the group shows the switch as the page loaded it", vasSwitch(sheet(), "Hide my number abroad").isChecked());
        touch(vasSwitch(sheet(), "Hide my number abroad"));
        await("the switch was not switched off", () -> "INACTIVE".equals(vas("svc-mobile", "vas-hide-number").get("state").getAsString()) ? Boolean.TRUE : null);
    }

    @Test
    public void aRoamingLimitChosenIsSetOnTheServerAndThePendingChangeIsShown() throws Exception {
        Activity service = selfCarePage(signIn(), "My phone");
        tap(sheet(), "Roaming");
        tap(await("no roaming group", () -> findText(sheet(), "Roaming limit") != null ? sheet() : null), "Roaming limit");
        // the amounts on offer, the one now set checked
        View limit = await("no roaming limit", () -> findText(sheet(), "200 PLN") != null ? sheet() : null);
        assertNotNull(findText(limit, "No limit"));
        pause();
        tap(limit, "200 PLN");
        View submit = sheet().findViewById(app.ui.R.id.submit_button);
        await("the limit can't be sent", () -> submit.isEnabled() ? Boolean.TRUE : null);
        touch(submit);
        Intent pending = nextScreen(service);
        assertEquals(RoamingLimitChangePendingActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals("200 PLN", vas("svc-mobile", "vas-roaming-limit").getAsJsonObject("roamingLimit").get("currentAmount").getAsString());
    }


    @Test
    public void aCallBarringTickedOnItsScreenIsSavedOnTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        View separator = findText(sheet(), "Bill separator");
        tap(sheet(), "Call barring");
        View barrings = await("no barrings", () -> findText(sheet(), "Outgoing international calls") != null ? sheet() : null);
        pause();
        // the page's Bill separator row lies under the barrings' screen: it doesn't show, and a finger there stays on the barrings
        assertCoveredAndTouchedInVain(separator, "Mobile data", "the page shows through the barrings' screen", "the touch went through to the page's Bill separator");
        touch(checkboxOf(barrings, "Outgoing international calls"));
        View save = sheet().findViewById(app.ui.R.id.submit_btn);
        await("the change can't be saved", () -> save.isEnabled() ? Boolean.TRUE : null);
        touch(save);
        await("the barring was not saved", () -> "ACTIVE".equals(byId(product("svc-mobile").getAsJsonArray("callBarrings"), "cb-intl").get("state").getAsString()) ? Boolean.TRUE : null);
    }

    @Test
    public void aCallSequenceTickedOnItsScreenIsSwitchedOnTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Call sequence");
        View sequences = await("no call sequences", () -> findText(sheet(), "Office first") != null ? sheet() : null);
        touch(checkboxOf(sequences, "Office first"));
        View submit = sheet().findViewById(app.ui.R.id.submit_button);
        await("the change can't be sent", () -> submit.isEnabled() ? Boolean.TRUE : null);
        touch(submit);
        await("the sequence was not switched", () -> "ACTIVE".equals(byId(product("svc-mobile").getAsJsonObject("callSequence").getAsJsonArray("sequences"), "cs-office").get("state").getAsString()) ? Boolean.TRUE : null);
    }

    @Test
    public void multiRingIsSwitchedOnFromItsGroup() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Calls");
        View business = findText(await("no group list", () -> findText(sheet(), "Multi-ring") != null ? sheet() : null), "Business calls");
        tap(sheet(), "Multi-ring");
        View ring = await("no multi-ring screen", () -> findText(sheet(), "Ring my other phone too") != null ? sheet() : null);
        pause();
        // the group's Business calls row lies under the multi-ring screen: it doesn't show, and a finger there stays on multi-ring
        assertCoveredAndTouchedInVain(business, "Office hours forwarding", "the group shows through the multi-ring screen", "the touch went through to the group's Business calls");
        touch(vasSwitch(ring, "Ring my other phone too"));
        await("multi-ring was not switched on", () -> "ACTIVE".equals(vas("svc-mobile", "vas-multi-ring").get("state").getAsString()) ? Boolean.TRUE : null);
        await("the switch was not given back", () -> vasSwitch(sheet(), "Ring my other phone too").isEnabled() ? Boolean.TRUE : null);
        // back within the open group and Multi-ring again: under its own heading, it shows on as the server has it, and its touch switches it off
        pause();
        ShadowDialog.getLatestDialog().onBackPressed();
        await("multi-ring did not close", () -> findText(sheet(), "Ring my other phone too") == null ? Boolean.TRUE : null);
        tap(sheet(), "Multi-ring");
        await("no multi-ring screen again", () -> findText(sheet(), "Ring my other phone too"));
        pause();
        View rows = vasSwitch(sheet(), "Ring my other phone too");
        while (rows.getId() != app.ui.R.id.vas_options_container) {
            rows = (View) rows.getParent();
        }
        TextView heading = ((View) rows.getParent()).findViewById(app.ui.R.id.title_text);
        onScreen(heading);
        assertEquals("Multi-ring", heading.getText().toString());
        assertTrue("multi-ring shows its switch as the group loaded it", vasSwitch(sheet(), "Ring my other phone too").isChecked());
        // renamed on the server meanwhile, it is read again as the server has it once its touch has switched it off
        synchronized (server.getData()) {
            JsonObject calls = byId(byId(byId(server.getData().getAsJsonArray("customers"), "cust-1").getAsJsonArray("products"), "svc-mobile").getAsJsonArray("vasCategories"), "Calls", "name");
            byId(calls.getAsJsonArray("services"), "vas-multi-ring").addProperty("name", "Ring my second phone too");
        }
        com.meldalio.oneapp.core.widgets.AppSwitch ringSwitch = vasSwitch(sheet(), "Ring my other phone too");
        touch(ringSwitch);
        await("multi-ring was not switched off", () -> "INACTIVE".equals(vas("svc-mobile", "vas-multi-ring").get("state").getAsString()) ? Boolean.TRUE : null);
        await("the switch was not given back again", () -> ringSwitch.isEnabled() ? Boolean.TRUE : null);
        await("multi-ring was not read again", () -> findText(sheet(), "Ring my second phone too"));
        // the network lost, its touch fails: the switch is given back, off as the server has it since that change
        server.stop();
        touch(ringSwitch);
        await("the switch was not given back when its change failed after one done", () -> ringSwitch.isEnabled() ? Boolean.TRUE : null);
        assertFalse("multi-ring shows its state from before the change done on the same screen", ringSwitch.isChecked());
        // Multi-ring opened again within the group: its load fails, and it shows its switch as the group loaded it
        pause();
        ShadowDialog.getLatestDialog().onBackPressed();
        await("multi-ring did not close again", () -> findText(sheet(), "Ring my second phone too") == null ? Boolean.TRUE : null);
        tap(sheet(), "Multi-ring");
        await("multi-ring shows no switch when its load fails", () -> findText(sheet(), "Ring my other phone too"));
        pause();
        onScreen(vasSwitch(sheet(), "Ring my other phone too"));
        assertFalse("multi-ring shows its switch on", vasSwitch(sheet(), "Ring my other phone too").isChecked());
        // its touch fails with the network lost: the switch is given back, off as the server has it; so is the group's own switch
        touch(vasSwitch(sheet(), "Ring my other phone too"));
        await("the switch was not given back when its change failed", () -> vasSwitch(sheet(), "Ring my other phone too").isEnabled() ? Boolean.TRUE : null);
        assertFalse("multi-ring shows the change that failed", vasSwitch(sheet(), "Ring my other phone too").isChecked());
        pause();
        ShadowDialog.getLatestDialog().onBackPressed();
        await("multi-ring did not close once more", () -> findText(sheet(), "Ring my other phone too") == null ? Boolean.TRUE : null);
        touch(vasSwitch(sheet(), "Hide my number abroad"));
        await("the group's switch was not given back when its change failed", () -> vasSwitch(sheet(), "Hide my number abroad").isEnabled() ? Boolean.TRUE : null);
        assertFalse("the group shows the change that failed", vasSwitch(sheet(), "Hide my number abroad").isChecked());
    }

    @Test
    public void theSecondNumberMadeActiveAndAContactExceptionAddedAreKeptOnTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Second phone number");
        View numbers = await("no numbers", () -> findText(sheet(), "+48 601 000 091") != null ? sheet() : null);
        // the options sit at the top of the screen, under its toolbar
        View options = findText(numbers, "+48 601 000 091");
        while (options.getId() != app.ui.R.id.item_container) {
            options = (View) options.getParent();
        }
        View toolbar = ((View) options.getParent()).findViewById(app.ui.R.id.toolbar);
        int[] top = new int[2];
        int[] bar = new int[2];
        options.getLocationOnScreen(top);
        toolbar.getLocationOnScreen(bar);
        assertTrue("the options start " + (top[1] - bar[1] - toolbar.getHeight()) + " px under the toolbar", top[1] - bar[1] - toolbar.getHeight() < toolbar.getHeight());
        tap(numbers, "Business");
        await("the business number was not made active", () -> "business".equals(secondNumber().get("activeNumber").getAsString()) ? Boolean.TRUE : null);
        pause();
        tap(numbers, "Private");
        await("the private number was not made active again", () -> "private".equals(secondNumber().get("activeNumber").getAsString()) ? Boolean.TRUE : null);
        // the exceptions: a number that always rings on the business line
        tap(sheet(), "Add an exception");
        View exception = (View) await("no exception sheet", () -> sheet().<View>findViewById(app.ui.R.id.buttonSubmit)).getParent();
        tap(exception, "Business");
        ((com.meldalio.oneapp.core.widgets.AppEditText) exception.findViewById(app.ui.R.id.phone_number)).setText("48501234567");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        touch(exception.findViewById(app.ui.R.id.buttonSubmit));
        await("the exception was not saved", () -> secondNumber().getAsJsonArray("alwaysBusiness").toString().contains("48501234567") ? Boolean.TRUE : null);
        assertFalse(secondNumber().getAsJsonArray("alwaysPrivate").toString().contains("48501234567"));
        // the form closed, the list shows the number; the exception kept before moved to the private line
        await("the form stayed open", () -> shownView(sheet(), app.ui.R.id.buttonSubmit) == null ? Boolean.TRUE : null);
        await("the list does not show the new exception", () -> findText(sheet(), "+48 501 234 567"));
        pause();
        tap(sheet(), "+48 22 123 45 67");
        View kept = (View) await("no exception form", () -> shownView(sheet(), app.ui.R.id.buttonSubmit)).getParent();
        tap(kept, "Private");
        touch(kept.findViewById(app.ui.R.id.buttonSubmit));
        await("the exception was not moved", () -> secondNumber().getAsJsonArray("alwaysPrivate").toString().contains("48221234567") ? Boolean.TRUE : null);
        assertFalse(secondNumber().toString(), secondNumber().getAsJsonArray("alwaysBusiness").toString().contains("48221234567"));
        await("the form stayed open", () -> shownView(sheet(), app.ui.R.id.buttonSubmit) == null ? Boolean.TRUE : null);
        // the new one deleted
        pause();
        tap(sheet(), "+48 501 234 567");
        touch(await("no delete button", () -> shownView(sheet(), app.ui.R.id.button_delete)));
        await("the exception was not deleted", () -> secondNumber().toString().contains("48501234567") ? null : Boolean.TRUE);
        assertTrue(secondNumber().toString(), secondNumber().getAsJsonArray("alwaysPrivate").toString().contains("48221234567"));
        await("the form stayed open", () -> shownView(sheet(), app.ui.R.id.buttonSubmit) == null ? Boolean.TRUE : null);
    }

    @Test
    public void aBusinessCallRuleGivenAnotherDayIsSavedOnTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Calls");
        tap(await("no group list", () -> findText(sheet(), "Business calls") != null ? sheet() : null), "Business calls");
        View rule = await("no business call rules", () -> find(sheet(), com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.element.forwardingrules.ForwardingRuleItem.class));
        assertNotNull(texts(rule), findText(rule, "09:00-17:00, Monday, Tuesday, Wednesday, Thursday and Friday"));
        // the service's voicemail box has its word beside it
        TextView voicemail = labelled(sheet(), "Forward to voicemail");
        scrolledOnScreen(voicemail);
        assertNotNull("no box beside " + texts(voicemail), find((View) voicemail.getParent(), com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox.class));
        touch(rule);
        View days = await("no days", () -> findText(sheet(), "Saturday") != null ? sheet() : null);
        // the editor's boxes have their words, its times their labels, the start over the end
        for (String word : new String[]{"Every day", "All day"}) {
            TextView box = labelled(days, word);
            scrolledOnScreen(box);
            assertNotNull("no box beside " + word, find((View) box.getParent(), com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox.class));
        }
        TextView from = labelled(days, "From");
        TextView to = labelled(days, "To");
        scrolledOnScreen(from);
        scrolledOnScreen(to);
        assertNotNull(texts((View) from.getParent()), findText((View) from.getParent(), "09:00"));
        assertNotNull(texts((View) to.getParent()), findText((View) to.getParent(), "17:00"));
        int[] fromAt = new int[2];
        int[] toAt = new int[2];
        from.getLocationInWindow(fromAt);
        to.getLocationInWindow(toAt);
        assertTrue("the end shows over the start", fromAt[1] < toAt[1]);
        // the rule's days all unticked: it can't be saved without a day, and the screen says so
        for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday"}) {
            tap(days, day);
        }
        View save = sheet().findViewById(app.ui.R.id.btn_save);
        await("the rule can't be saved", () -> save.isEnabled() ? Boolean.TRUE : null);
        touch(save);
        onScreen(await("the missing day is not told", () -> findText(sheet(), "Please check what you entered.")));
        // Saturday ticked by its box, which sits beside its name (in its row, not over it): the rule is saved with it
        TextView saturday = labelled(days, "Saturday");
        scrolledOnScreen(saturday);
        View saturdayBox = find((View) saturday.getParent(), com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox.class);
        int[] boxAt = new int[2];
        int[] nameAt = new int[2];
        saturdayBox.getLocationInWindow(boxAt);
        saturday.getLocationInWindow(nameAt);
        int boxMiddle = boxAt[1] + saturdayBox.getHeight() / 2;
        assertTrue("Saturday's box is not beside its name", boxMiddle >= nameAt[1] && boxMiddle <= nameAt[1] + saturday.getHeight()
                && (boxAt[0] + saturdayBox.getWidth() <= nameAt[0] || boxAt[0] >= nameAt[0] + saturday.getWidth()));
        touch(saturdayBox);
        await("the rule can't be saved again", () -> save.isEnabled() ? Boolean.TRUE : null);
        touch(save);
        await("the rule was not saved", () -> businessRule().getAsJsonArray("days").toString().contains("SATURDAY") ? Boolean.TRUE : null);
        assertEquals("[\"SATURDAY\"]", businessRule().getAsJsonArray("days").toString());
        assertEquals("09:00", businessRule().getAsJsonObject("dayPeriod").get("startTime").getAsString());
        // a second rule added under the first: Sunday, 18:00 to 20:00
        View screen = sheet();
        await("the saved rule does not show", () -> findText(screen, "09:00-17:00, Saturday"));
        pause();
        tap(screen, "Add a rule");
        View added = await("no new rule", () -> findText(screen, "Every day") != null && shownView(screen, app.ui.R.id.btn_delete_rule) == null ? screen : null);
        touch(find((View) labelled(added, "Every day").getParent(), com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox.class));
        tap(added, "Sunday");
        touch(find((View) labelled(added, "All day").getParent(), com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox.class));
        pickTime(shownView(added, app.ui.R.id.timepicker_start_time), 18, 0);
        pickTime(shownView(added, app.ui.R.id.timepicker_end_time), 20, 0);
        View saveAdded = shownView(added, app.ui.R.id.btn_save);
        await("the new rule can't be saved", () -> saveAdded.isEnabled() ? Boolean.TRUE : null);
        touch(saveAdded);
        await("the new rule was not saved", () -> businessRules().size() == 2 ? Boolean.TRUE : null);
        assertEquals("[\"SATURDAY\"]", businessRules().get(0).getAsJsonObject().getAsJsonArray("days").toString());
        JsonObject second = businessRules().get(1).getAsJsonObject();
        assertEquals("[\"SUNDAY\"]", second.getAsJsonArray("days").toString());
        assertEquals("18:00", second.getAsJsonObject("dayPeriod").get("startTime").getAsString());
        assertEquals("20:00", second.getAsJsonObject("dayPeriod").get("endTime").getAsString());
        // both rules show, the new one under the first
        TextView first = await("the first rule does not show", () -> findText(screen, "09:00-17:00, Saturday"));
        TextView next = await("the new rule does not show", () -> findText(screen, "18:00-20:00, Sunday"));
        scrolledOnScreen(first);
        scrolledOnScreen(next);
        int[] firstAt = new int[2];
        int[] nextAt = new int[2];
        first.getLocationInWindow(firstAt);
        next.getLocationInWindow(nextAt);
        assertTrue("the new rule is not under the first", nextAt[1] >= firstAt[1] + first.getHeight() && nextAt[0] == firstAt[0]);
    }

    @Test
    public void aCallForwardingSwitchedOnTakesTheNumberPickedFromTheContacts() throws Exception {
        Activity service = selfCarePage(signIn(), "My phone");
        tap(sheet(), "Calls");
        tap(await("no group list", () -> findText(sheet(), "Call forwarding") != null ? sheet() : null), "Call forwarding");
        View busy = await("no forwardings", () -> findText(sheet(), "Forward when busy")).getParent() instanceof View
                ? forwarding("Forward when busy") : null;
        touch(busy.findViewById(app.ui.R.id.radio));
        // the voicemail box has its word; the seconds of the forwarding when not answered their label
        scrolledOnScreen(labelled(busy, "Forward to voicemail"));
        scrolledOnScreen(labelled(forwarding("Forward when not answered"), "Seconds before forwarding"));
        // the number field's contact button opens the contact picker; the contact picked fills it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.ContactsContract.AUTHORITY, new Contacts());
        com.meldalio.oneapp.core.widgets.AppEditText number = busy.findViewById(app.ui.R.id.phone_number);
        touch(actionButton(number));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = await("no contact picker",
                () -> Shadows.shadowOf(service).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        Shadows.shadowOf(service).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/1")));
        await("the contact's number was not taken", () -> number.getInputText().replace(" ", "").contains("501234567") ? Boolean.TRUE : null);
        View save = sheet().findViewById(app.ui.R.id.submit_btn);
        await("the forwarding can't be saved", () -> save.isEnabled() ? Boolean.TRUE : null);
        // the forwarding when not answered switched off
        touch(forwarding("Forward when not answered").findViewById(app.ui.R.id.radio));
        touch(save);
        await("the forwarding was not saved", () -> "active".equals(forwardingRecord("vas-fw-busy").get("state").getAsString()) ? Boolean.TRUE : null);
        assertTrue(forwardingRecord("vas-fw-busy").toString(), forwardingRecord("vas-fw-busy").toString().contains("48501234567"));
        assertEquals("inactive", forwardingRecord("vas-fw-noreply").get("state").getAsString());
    }

    @Test
    public void aBillSettingMovedToTheBusinessBillIsSeparatedOnTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Bill separator");
        View data = await("no mobile data setting", () -> findText(sheet(), "Mobile data"));
        while (!(data instanceof com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView)) {
            data = (View) data.getParent();
        }
        assertNotNull(findText(data, "On the private bill"));
        // a private setting's other switch moves it to the business bill
        touch(data.findViewById(app.ui.R.id.first_switch));
        // the move is confirmed first, naming the bill it goes to
        View confirmation = await("no confirmation", () -> findText(sheet(), "OK") != null ? sheet() : null);
        assertNotNull(texts(confirmation), findText(confirmation, "Move to the business bill?"));
        assertNotNull(texts(confirmation), findText(confirmation, "Mobile data will be charged to your business bill."));
        tap(confirmation, "OK");
        await("the setting was not moved", () -> "BUSINESS".equals(byId(vas("svc-mobile", "vas-bill-separator").getAsJsonArray("billSeparatorSettings").deepCopy(), "data", "name").get("type").getAsString()) ? Boolean.TRUE : null);
        await("the row does not show the move", () -> inDialogs(root -> findText(root, "On the business bill")));
    }

    @Test
    public void thePukCodeOfTheLinesSimIsShownFromTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "PUK code");
        await("no PUK code", () -> texts(sheet()).contains("31415926") ? Boolean.TRUE : null);
        // the code shows under its label; the line's number once
        View code = shownView(sheet(), app.ui.R.id.puk_code);
        View screen = (View) code.getParent();
        TextView label = labelled(screen, "PUK code");
        scrolledOnScreen(label);
        scrolledOnScreen(code);
        assertEquals(texts(screen), 1, texts(screen).split("48601000001", -1).length - 1);
    }

    @Test
    public void thePuk2RowAsksForThePuk2CodeNotThePukCode() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "PUK2 code");
        await("no PUK2 code", () -> texts(sheet()).contains("27182818") ? Boolean.TRUE : null);
        assertFalse(texts(sheet()).contains("31415926"));
    }

    @Test
    public void aSuspendedLineReconnectedByTheCustomerIsActiveAgainOnTheServer() throws Exception {
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Work phone");
        View screen = service.getWindow().getDecorView();
        tap(screen, "Reconnect");
        tap(await("no confirmation", () -> findText(sheet(), "Reconnect") != null ? sheet() : null), "Reconnect");
        Intent success = nextScreen(service);
        assertEquals(com.meldalio.oneapp.service.components.manageservice.reconnectservice.success.SelfReconnectSuccessActivity.class.getName(),
                success.getComponent().getClassName());
        assertEquals("ACTIVE", byId(customer("cust-6").getAsJsonArray("products"), "svc-t-phone").get("status").getAsString());
        // its button leads back to the service
        Activity done = start(success);
        tap(done.getWindow().getDecorView(), "Back to the service");
        assertTrue(done.isFinishing());
    }

    @Test
    public void anAdditionalSimCardRenamedIsRenamedOnTheServer() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Additional SIM cards");
        tap(await("no SIM cards", () -> findText(sheet(), "Car") != null ? sheet() : null), "Car");
        tap(await("no card", () -> findText(sheet(), "Rename SIM card") != null ? sheet() : null), "Rename SIM card");
        View edit = await("no name field", () -> find(sheet(), com.meldalio.oneapp.core.widgets.AppEditText.class));
        ((com.meldalio.oneapp.core.widgets.AppEditText) edit).setText("Family car");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tap(sheet(), "Save");
        await("the card was not renamed", () -> "Family car".equals(byId(product("svc-mobile").getAsJsonObject("slaveSim").getAsJsonArray("instances"), "sim-card-car").get("name").getAsString()) ? Boolean.TRUE : null);
        // back on the list of cards, which names the card anew and says it is saved
        View saved = await("the saving is not told", () -> findText(sheet(), "The SIM card is saved."));
        onScreen(saved);
        assertFalse("the card's screen stayed over the list", hidden(saved));
        assertEquals(null, shownView(sheet(), app.ui.R.id.edit_button));
        onScreen(findText(sheet(), "Family car"));
    }

    @Test
    public void theWifiOfTheHomeInternetSwitchedOffIsOffOnTheServer() throws Exception {
        Activity service = openService(signIn(), "Home internet");
        tap(service.getWindow().getDecorView(), "Manage");
        View wifi = await("no Wi-Fi switch", () -> sheet().findViewById(app.ui.R.id.wifi_status_switch));
        await("the Wi-Fi state was not loaded", () -> ((android.widget.CompoundButton) wifi).isChecked() ? Boolean.TRUE : null);
        // the sheet only opened: nothing was switched
        pause();
        assertEquals(null, Shadows.shadowOf(service).peekNextStartedActivity());
        touch(wifi);
        Activity success = follow(service);
        assertEquals(com.meldalio.oneapp.service.components.manageservice.components.fixedinternetwifisuccess.FixedInternetWifiSuccessActivity.class, success.getClass());
        assertEquals(false, product("svc-internet").getAsJsonObject("wifiConfig").get("enabled").getAsBoolean());
        // its button closes it
        tap(success.getWindow().getDecorView(), "Done");
        assertTrue(success.isFinishing());
    }

    @Test
    public void theWifiThatCantBeSwitchedOffersARetryOnItsErrorScreen() throws Exception {
        Activity service = openService(signIn(), "Home internet");
        tap(service.getWindow().getDecorView(), "Manage");
        View wifi = await("no Wi-Fi switch", () -> sheet().findViewById(app.ui.R.id.wifi_status_switch));
        await("the Wi-Fi state was not loaded", () -> ((android.widget.CompoundButton) wifi).isChecked() ? Boolean.TRUE : null);
        // the Wi-Fi service was replaced meanwhile: the backend refuses the switch
        synchronized (server.getData()) {
            byId(server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("products"), "svc-internet")
                    .getAsJsonObject("wifiConfig").addProperty("wifiServiceId", "vas-wifi-new");
        }
        touch(wifi);
        Activity error = follow(service);
        assertEquals(com.meldalio.oneapp.service.components.manageservice.components.fixedinterneterrorfeedback.FixedInternetErrorFeedbackActivity.class, error.getClass());
        TextView retry = error.findViewById(app.ui.R.id.retry_button);
        onScreen(retry);
        assertEquals("Retry", retry.getText().toString());
    }

    @Test
    public void aSubscriptionFrozenOnItsScreenIsScheduledForFreezeOnTheServer() throws Exception {
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Streaming Plus");
        tap(service.getWindow().getDecorView(), "Manage");
        tap(await("no freeze row", () -> findText(sheet(), "Freeze subscription") != null ? sheet() : null), "Freeze subscription");
        View freeze = await("no freeze screen", () -> sheet().findViewById(app.ui.R.id.primaryButton));
        touch(freeze);
        tap(await("no terms", () -> findText(sheet(), "Continue") != null ? sheet() : null), "Continue");
        await("the freeze was not ordered", () -> byId(customer("cust-6").getAsJsonArray("products"), "svc-t-stream").has("subscriptionStatus") ? Boolean.TRUE : null);
        assertEquals("Pending_suspended", byId(customer("cust-6").getAsJsonArray("products"), "svc-t-stream").get("subscriptionStatus").getAsString());
        // the success screen tells from when it is frozen; back on the service's screen, which loads the service again, the page no longer offers the freeze
        Activity done = follow(service);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(service);
        assertEquals(com.meldalio.oneapp.service.components.manageservice.subscriptionstatuschangesuccess.SubscriptionStatusChangeSuccessActivity.class, done.getClass());
        assertNotNull(findText(done.getWindow().getDecorView(), "Streaming Plus 28.02.2027"));
        tap(done.getWindow().getDecorView(), "Done");
        assertTrue(done.isFinishing());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(service);
        pause();
        tap(service.getWindow().getDecorView(), "Manage");
        await("no self-care page", () -> inDialogs(root -> shownView(root, app.ui.R.id.settings_view_container)));
        pause();
        assertEquals(null, inDialogs(root -> findText(root, "Freeze subscription")));
    }

    @Test
    public void aSubscriptionFrozenMeanwhileIsNotFrozenAgainAndTheErrorScreenSaysSo() throws Exception {
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Streaming Plus");
        tap(service.getWindow().getDecorView(), "Manage");
        tap(await("no freeze row", () -> findText(sheet(), "Freeze subscription") != null ? sheet() : null), "Freeze subscription");
        touch(await("no freeze screen", () -> sheet().findViewById(app.ui.R.id.primaryButton)));
        // the freeze was scheduled meanwhile (on another device): the backend refuses this one
        synchronized (server.getData()) {
            byId(byId(server.getData().getAsJsonArray("customers"), "cust-6").getAsJsonArray("products"), "svc-t-stream").addProperty("subscriptionStatus", "Pending_suspended");
        }
        tap(await("no terms", () -> findText(sheet(), "Continue") != null ? sheet() : null), "Continue");
        Activity error = follow(service);
        assertEquals(com.meldalio.oneapp.core.components.genericerror.major.MajorErrorActivity.class, error.getClass());
        await("the error is not told", () -> findText(error.getWindow().getDecorView(), "Something went wrong"));
    }

    @Test
    public void theTvPinChangedOnItsScreenIsKeptOnTheServer() throws Exception {
        selfCarePage(signIn(), "Living room TV");
        tap(sheet(), "Change TV PIN");
        View form = await("no PIN form", () -> sheet().findViewById(app.ui.R.id.change_pin) != null ? sheet() : null);
        type(form.findViewById(app.ui.R.id.change_pin), "5678");
        type(form.findViewById(app.ui.R.id.repeat_pin), "5678");
        View submit = form.findViewById(app.ui.R.id.submit_btn);
        await("the PIN can't be sent", () -> submit.isEnabled() ? Boolean.TRUE : null);
        touch(submit);
        await("the PIN was not changed", () -> "5678".equals(product("svc-tv").get("tvPin").getAsString()) ? Boolean.TRUE : null);
    }

    @Test
    public void aLineThatIsNotSuspendedIsNotReconnected() throws Exception {
        // the stand-in refuses (403) what the app asks for a service that works: its error screen
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Work phone");
        View screen = service.getWindow().getDecorView();
        synchronized (server.getData()) {
            byId(byId(server.getData().getAsJsonArray("customers"), "cust-6").getAsJsonArray("products"), "svc-t-phone").addProperty("status", "ACTIVE");
        }
        tap(screen, "Reconnect");
        tap(await("no confirmation", () -> findText(sheet(), "Reconnect") != null ? sheet() : null), "Reconnect");
        Intent error = nextScreen(service);
        assertEquals(com.meldalio.oneapp.service.components.manageservice.reconnectservice.failure.SelfReconnectErrorActivity.class.getName(),
                error.getComponent().getClassName());
    }

    @Test
    public void aTvPinRepeatedWronglyCantBeSent() throws Exception {
        selfCarePage(signIn(), "Living room TV");
        tap(sheet(), "Change TV PIN");
        View form = await("no PIN form", () -> sheet().findViewById(app.ui.R.id.change_pin) != null ? sheet() : null);
        type(form.findViewById(app.ui.R.id.change_pin), "5678");
        type(form.findViewById(app.ui.R.id.repeat_pin), "5679");
        pause();
        touch(form.findViewById(app.ui.R.id.submit_btn));
        pause();
        onScreen(await("the mismatch is not told", () -> findText(form, "The passwords don't match")));
        assertEquals("1234", product("svc-tv").get("tvPin").getAsString());
        // its close icon takes the form away
        touch(((View) form.findViewById(app.ui.R.id.change_pin).getParent()).findViewById(app.ui.R.id.navigation_icon));
        await("the PIN form did not close", () -> shownView(sheet(), app.ui.R.id.change_pin) == null ? Boolean.TRUE : null);
    }

    @Test
    public void theTvPinResetFromTheSettingsSecurityRowSendsANewPin() throws Exception {
        // the CMS flag that gives the settings' security row to the TV PIN reset (off for the app's own PIN)
        synchronized (server.getData()) {
            server.getData().getAsJsonObject("cms").getAsJsonObject("globalSettings").addProperty("tvPinResetEnabled", true);
        }
        useBackend(server.getBaseUrl());
        Activity reset = SettingsJobsTest.openSettingsRow("Security");
        assertEquals(com.meldalio.oneapp.setting.components.tvpinreset.TvPinResetActivity.class, reset.getClass());
        tap(reset.getWindow().getDecorView(), "Reset the TV PIN");
        String pin = await("no PIN sent", () -> sentPin("svc-tv"));
        assertEquals(pin, product("svc-tv").get("tvPin").getAsString());
        await("the screen did not close", () -> reset.isFinishing() ? Boolean.TRUE : null);
    }

    @Test
    public void anEsimAskedForIsActivatedOnceTheCodeSentToTheNumberIsEnteredAndItsRequestCanBeCancelled() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "eSIM");
        // the line's SIM as the server has it: a physical card, which can become an eSIM
        tap(await("no eSIM request", () -> shownView(sheet(), app.ui.R.id.btn_request_esim) != null ? sheet() : null), "Activate eSIM");
        // the methods: a code sent to the number
        tap(await("no eSIM methods", () -> findText(sheet(), "With a code sent to your number") != null ? sheet() : null), "With a code sent to your number");
        touch(shownView(sheet(), app.ui.R.id.btn_continue));
        String code = await("no code sent", () -> sentPin("48601000001"));
        View field = await("no code field", () -> shownView(sheet(), app.ui.R.id.et_otp));
        View get = shownView(sheet(), app.ui.R.id.btn_get_esim);
        // a wrong code is refused, and the screen says so
        type(field, code.equals("0000") ? "0001" : "0000");
        await("the code can't be sent", () -> get.isEnabled() ? Boolean.TRUE : null);
        touch(get);
        onScreen(await("the wrong code was not told", () -> findText(sheet(), "The code is not right")));
        assertEquals("NOT_INITIALED", esim().get("status").getAsString());
        type(field, code);
        await("the code can't be sent", () -> get.isEnabled() ? Boolean.TRUE : null);
        touch(get);
        await("the eSIM's activation was not started", () -> "PROVISIONED_IN_PROCESS".equals(esim().get("status").getAsString()) ? Boolean.TRUE : null);
        // the processing step's button closes the code's screens; the eSIM's information shows the request under way, which is cancelled
        tapInDialogs(app.ui.R.string.processing_submit_button_label);
        View cancel = await("no request under way", () -> inDialogs(root -> shownView(root, app.ui.R.id.btn_cancel_esim_request)));
        // one Refresh shows for the request
        String shown = texts(cancel.getRootView());
        assertEquals(shown, 1, java.util.Arrays.stream(shown.split("\n")).filter("Refresh"::equals).count());
        for (int id : new int[]{app.ui.R.id.tv_processing_text, app.ui.R.id.tv_processing_subtext}) {
            scrolledOnScreen(inDialogs(root -> shownView(root, id)));
        }
        touch(cancel);
        // the confirmation asks, and its action says what it does
        onScreen(await("no confirmation", () -> inDialogs(root -> findText(root, "Cancel the eSIM request?"))));
        touch(inDialogs(root -> clickableText(root, "Yes, cancel")));
        await("the eSIM's request was not cancelled", () -> "NOT_INITIALED".equals(esim().get("status").getAsString()) ? Boolean.TRUE : null);
    }

    @Test
    public void aWrongCodeGivesNoTransferCode() throws Exception {
        String code = transferCodeAskedFor();
        checkTransferCode(code.equals("0000") ? "0001" : "0000");
        // the server refuses it: the code's field says so and the review step doesn't open
        onScreen(await("the wrong code was not told", () -> findText(sheet(), "Invalid code")));
        assertEquals(null, shownView(sheet(), app.ui.R.id.tv_mnp_code));
        // an emptied field asks to be filled in
        type(shownView(sheet(), app.ui.R.id.et_code), "");
        onScreen(await("the empty field was not told", () -> findText(sheet(), "Fill in this field.")));
        // the right code is checked then; Start again on the review sends a new code, and the code sent opens the review again
        checkTransferCode(code);
        touch(await("no review", () -> shownView(sheet(), app.ui.R.id.btn_retry)));
        await("no code step", () -> shownView(sheet(), app.ui.R.id.et_code));
        checkTransferCode(sentPin("48601000001"));
        // the review step shows the number's transfer code as the server has it
        TextView transfer = await("no transfer code", () -> {
            TextView shown = (TextView) shownView(sheet(), app.ui.R.id.tv_mnp_code);
            return shown != null && shown.getText().length() > 0 ? shown : null;
        });
        assertEquals(product("svc-mobile").get("mnpCode").getAsString(), transfer.getText().toString());
        // the code seen, Done closes the transfer: the self-care page shows again, not its code or terms step
        View done = shownView(sheet(), app.ui.R.id.btn_next_step);
        assertEquals("Done", ((TextView) done).getText().toString());
        touch(done);
        await("the review step did not close", () -> shownView(sheet(), app.ui.R.id.tv_mnp_code) == null ? Boolean.TRUE : null);
        pause();
        assertEquals("the code step shows again", null, shownView(sheet(), app.ui.R.id.et_code));
        assertEquals("the terms show again", null, shownView(sheet(), app.ui.R.id.cb_consent));
        assertFalse("the self-care page lies under the transfer", hidden(findText(sheet(), "Number transfer code")));
    }

    /** The number transfer code's first step from the self-care page: the terms agreed to, a code is sent to the number. */
    private String transferCodeAskedFor() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "Number transfer code");
        View consent = await("no terms", () -> shownView(sheet(), app.ui.R.id.cb_consent));
        touch(find(consent, android.widget.CompoundButton.class));
        View send = shownView(sheet(), app.ui.R.id.btn_send_code);
        await("the code can't be asked for", () -> send.isEnabled() ? Boolean.TRUE : null);
        touch(send);
        return await("no code sent", () -> sentPin("48601000001"));
    }

    /** The code typed into the next step and checked. */
    private static void checkTransferCode(String code) throws InterruptedException {
        View field = await("no code field", () -> shownView(sheet(), app.ui.R.id.et_code));
        type(field, code);
        View check = shownView(sheet(), app.ui.R.id.btn_preview_code);
        await("the code can't be checked", () -> check.isEnabled() ? Boolean.TRUE : null);
        touch(check);
    }

    @Test
    public void anOfferPickedOnTheOutageScreenIsOrderedAndTheSuccessScreenFollows() throws Exception {
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Family phone");
        tap(service.getWindow().getDecorView(), "See offers");
        Activity outage = follow(service);
        View screen = outage.getWindow().getDecorView();
        // the works' times read as the app's dates, the start above the end
        TextView start = await("no start of the works", () -> findText(screen, "20.01.2027 01:00"));
        TextView end = labelled(screen, "20.01.2027 05:00");
        onScreen(start);
        onScreen(end);
        int[] startAt = new int[2], endAt = new int[2];
        start.getLocationOnScreen(startAt);
        end.getLocationOnScreen(endAt);
        assertTrue("the start shows below the end:\n" + texts(screen), startAt[1] < endAt[1]);
        tap(screen, "100 minutes");
        View submit = outage.findViewById(app.ui.R.id.confirm);
        await("the offer can't be ordered", () -> submit.isEnabled() ? Boolean.TRUE : null);
        touch(submit);
        Intent success = nextScreen(outage);
        assertEquals(com.meldalio.oneapp.service.components.serviceoutage.success.ServiceOutageSuccessActivity.class.getName(),
                success.getComponent().getClassName());
        // the offer ordered is no longer offered; the other one is
        String left = byId(customer("cust-6").getAsJsonArray("products"), "svc-t-family").getAsJsonObject("serviceOutage").getAsJsonArray("offers").toString();
        assertTrue(left, !left.contains("offer-outage-family-minutes") && left.contains("offer-outage-family-data"));
    }

    @Test
    public void anEsimOrderedWithTheIccidOfItsCardShowsTheCodeAndQrThatInstallIt() throws Exception {
        selfCarePage(signIn(), "My phone");
        tap(sheet(), "eSIM");
        tap(await("no eSIM request", () -> shownView(sheet(), app.ui.R.id.btn_request_esim) != null ? sheet() : null), "Activate eSIM");
        // the methods: the ICCID of the card (the row checked first)
        View next = await("no eSIM methods", () -> shownView(sheet(), app.ui.R.id.btn_continue));
        touch(next);
        View iccid = await("no ICCID field", () -> shownView(sheet(), app.ui.R.id.iccid_input_field));
        // an ICCID that is not a card's (not starting with 89) is not sent
        View get = shownView(sheet(), app.ui.R.id.btn_get_esim);
        type(iccid, "1234567890123456789");
        touch(get);
        pause();
        assertEquals("NOT_INITIALED", esim().get("status").getAsString());
        type(iccid, "8948010000012345678");
        await("the ICCID can't be sent", () -> get.isEnabled() ? Boolean.TRUE : null);
        touch(get);
        await("the eSIM was not ordered", () -> "PROVISIONED_NOT_ACTIVE".equals(esim().get("status").getAsString()) ? Boolean.TRUE : null);
        // back on the eSIM's information: the code that installs its profile and its QR code
        TextView code = await("no eSIM code", () -> {
            TextView shown = (TextView) shownView(sheet(), app.ui.R.id.tv_esim_code);
            return shown != null && shown.getText().length() > 0 ? shown : null;
        });
        assertEquals(esim().get("eSimCode").getAsString(), code.getText().toString());
        android.widget.ImageView qr = (android.widget.ImageView) shownView(sheet(), app.ui.R.id.iv_esim_code);
        await("no QR code", () -> qr.getDrawable() != null ? Boolean.TRUE : null);
        // both show, with a size, where the user scrolls to them
        qr.requestRectangleOnScreen(new android.graphics.Rect(0, 0, qr.getWidth(), qr.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        onScreen(qr);
        code.requestRectangleOnScreen(new android.graphics.Rect(0, 0, code.getWidth(), code.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        onScreen(code);
    }

    @Test
    public void aServiceRenamedFromItsMenuHasTheNewNameOnTheServerAndInTheServicesList() throws Exception {
        useBackend(server.getBaseUrl());
        HomeActivity home = signInFromLauncher("tomasz.lewandowski", "Haslo123!");
        Activity service = openService(home, "Work phone");
        tapMenu(service, "Rename service");
        View field = await("no name field", () -> shownView(sheet(), app.ui.R.id.edit_view));
        type(field, "Office phone");
        View submit = shownView(sheet(), app.ui.R.id.submit_button);
        await("the name can't be sent", () -> submit.isEnabled() ? Boolean.TRUE : null);
        touch(submit);
        await("the service was not renamed", () -> "Office phone".equals(asset("svc-t-phone").get("label").getAsString()) ? Boolean.TRUE : null);
        await("no success", () -> texts(sheet()).contains("Your service was renamed") ? Boolean.TRUE : null);
        // the success sheet names the service by its new name
        TextView named = (TextView) shownView(sheet(), app.ui.R.id.label);
        onScreen(named);
        assertEquals("Office phone", named.getText().toString());
        // the services list shows the new name (More, My services)
        View root = home.getWindow().getDecorView();
        tap(root, "More");
        tap(root, "My services");
        await("the services list still shows the old name", () -> {
            View list = servicesList(root);
            return list != null && findText(list, "Office phone") != null && findText(list, "Work phone") == null ? Boolean.TRUE : null;
        });
    }

    @Test
    public void anEmptyNameCantBeGivenToAService() throws Exception {
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Work phone");
        tapMenu(service, "Rename service");
        View field = await("no name field", () -> shownView(sheet(), app.ui.R.id.edit_view));
        type(field, "");
        View submit = shownView(sheet(), app.ui.R.id.submit_button);
        await("an empty name can be sent", () -> submit.isEnabled() ? null : Boolean.TRUE);
        touch(submit);
        pause();
        assertEquals("Work phone", asset("svc-t-phone").get("label").getAsString());
    }

    @Test
    public void aServiceRemovedFromItsMenuLeavesTheAccountAndTheSuccessScreenNamesIt() throws Exception {
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Streaming Plus");
        tapMenu(service, "Remove service");
        tapInDialogs(app.ui.R.string.service_remove_confirm);
        Intent success = nextScreen(service);
        assertEquals(com.meldalio.oneapp.service.components.disconnectservicesuccess.DisconnectServiceSuccessActivity.class.getName(),
                success.getComponent().getClassName());
        assertEquals(null, findAsset("svc-t-stream"));
        Activity done = start(success);
        await("the removed service is not named", () -> findText(done.getWindow().getDecorView(), "These services were disconnected: Streaming Plus"));
        // its button leads home, whose services list shows the others only
        tap(done.getWindow().getDecorView(), "Done");
        Activity again = start(nextScreen(done));
        tap(again.getWindow().getDecorView(), "More");
        tap(again.getWindow().getDecorView(), "My services");
        View list = await("no services list", () -> servicesList(again.getWindow().getDecorView()));
        await("the services list still shows the removed service", () -> findText(list, "Work phone") != null && findText(list, "Streaming Plus") == null ? Boolean.TRUE : null);
    }

    @Test
    public void aPersonRemovedFromASharedServiceNoLongerSeesItOnTheServer() throws Exception {
        Activity service = sharedAccess();
        tapInDialogs(app.ui.R.string.str_confirm_buttonlabel);
        Intent success = nextScreen(service);
        assertEquals(com.meldalio.oneapp.service.components.removesharedservicesuccess.RemovedSharedServiceSuccessActivity.class.getName(),
                success.getComponent().getClassName());
        assertEquals(0, asset("svc-t-family").getAsJsonArray("relatedParties").size());
        // the success screen names the service and its number, which others may still share
        Activity done = start(success);
        assertNotNull(texts(done.getWindow().getDecorView()), findText(done.getWindow().getDecorView(), "The person no longer has access to Family phone (48601000006)."));
    }

    @Test
    public void aPersonWhoLostTheAccessMeanwhileOpensTheSharedServiceErrorScreen() throws Exception {
        Activity service = sharedAccess();
        synchronized (server.getData()) {
            byId(byId(server.getData().getAsJsonArray("customers"), "cust-6").getAsJsonObject("profile").getAsJsonArray("manageableAssets"), "svc-t-family")
                    .getAsJsonArray("relatedParties").remove(0);
        }
        tapInDialogs(app.ui.R.string.str_confirm_buttonlabel);
        Intent error = nextScreen(service);
        assertEquals(com.meldalio.oneapp.service.components.removesharedserviceerrorfeedback.SharedServiceErrorFeedbackActivity.class.getName(),
                error.getComponent().getClassName());
        // the screen names the service whose access stays, and its back button leaves it
        Activity screen = start(error);
        onScreen(findText(screen.getWindow().getDecorView(), "The access to Family phone could not be removed. Please try again."));
        tap(screen.getWindow().getDecorView(), "Back");
        assertTrue(screen.isFinishing());
    }

    /** The shared access of the customer's shared line (its menu), its person's remove button tapped. */
    private Activity sharedAccess() throws InterruptedException {
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Family phone");
        tapMenu(service, "Shared access");
        View person = await("no person who sees the line", () -> findText(sheet(), "Marta Lewandowska"));
        while (!(person instanceof com.meldalio.oneapp.service.components.sharedservice.widget.SharedServiceRelatedPartyItemView)) {
            person = (View) person.getParent();
        }
        touch(((com.meldalio.oneapp.service.components.sharedservice.widget.SharedServiceRelatedPartyItemView) person).mDeleteButton);
        return service;
    }

    /** Taps the entry of the service's menu (its toolbar's overflow button, then the entry in the menu it opens) that shows the title. */
    private static void tapMenu(Activity screen, String title) throws InterruptedException {
        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        await("no menu button", () -> {
            screen.getWindow().getDecorView().findViewsWithText(more, screen.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description),
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return more.isEmpty() ? null : Boolean.TRUE;
        });
        touch(more.get(0));
        touch(await("no menu entry " + title, () -> {
            for (String name : android.view.WindowManagerGlobal.getInstance().getViewRootNames()) {
                View entry = findText(android.view.WindowManagerGlobal.getInstance().getRootView(name), title);
                if (entry != null && entry.isShown()) {
                    return entry;
                }
            }
            return null;
        }));
        // the menu's list takes the tap once the finger's press is over
        pause();
    }

    /** The service of the shared-line customer's profile, as the server has it (a copy). */
    private JsonObject asset(String id) {
        JsonObject asset = findAsset(id);
        assertNotNull("no service " + id, asset);
        return asset;
    }

    private JsonObject findAsset(String id) {
        for (JsonElement asset : customer("cust-6").getAsJsonObject("profile").getAsJsonArray("manageableAssets")) {
            if (id.equals(asset.getAsJsonObject().get("id").getAsString())) {
                return asset.getAsJsonObject();
            }
        }
        return null;
    }

    /** The eSIM of the customer's line, as the server has it. */
    private JsonObject esim() {
        return product("svc-mobile").getAsJsonObject("simInfo").getAsJsonObject("eSimInformation");
    }

    // ---- helpers

    /** The action button at the end of a text field (the contact picker of a number field). */
    private static View actionButton(com.meldalio.oneapp.core.widgets.AppEditText field) throws ReflectiveOperationException {
        java.lang.reflect.Field button = com.meldalio.oneapp.core.widgets.AppEditText.class.getDeclaredField("mActionButton");
        button.setAccessible(true);
        return (View) button.get(field);
    }

    /** The row of the call forwarding screen with the title. */
    private static View forwarding(String title) {
        View row = findText(sheet(), title);
        while (!(row instanceof com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding.element.ForwardingItemView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The contacts a picker picks from: one contact's phone number. */
    public static final class Contacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"+48 501 234 567"});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private HomeActivity signIn() throws InterruptedException {
        useBackend(server.getBaseUrl());
        return signInFromLauncher("jan.kowalski", "Haslo123!");
    }

    /** The service's screen (More, My services, its row) with its self-care page open (its settings' button). */
    private static Activity selfCarePage(HomeActivity home, String label) throws InterruptedException {
        Activity service = openService(home, label);
        tap(service.getWindow().getDecorView(), "Manage");
        await("no self-care page", () -> findText(sheet(), "Voicemail") != null || texts(sheet()).contains("PIN") ? Boolean.TRUE : null);
        pause();
        return service;
    }

    /** The service's screen, opened from its row of the services list (More, My services). */
    private static Activity openService(HomeActivity home, String label) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        if (servicesList(root) == null) {
            tap(root, "More");
            tap(root, "My services");
        }
        RecyclerView list = await("no services list", () -> servicesList(root));
        // the list scrolled down as a finger does until the row shows
        for (int i = 0; i < list.getAdapter().getItemCount() && findText(list, label) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        tap(list, label);
        return follow(home);
    }

    /** The services list that shows under root, once it lists the services. */
    private static RecyclerView servicesList(View root) {
        if (root instanceof AppRecycler && root.isShown() && ((RecyclerView) root).getAdapter() != null && ((RecyclerView) root).getAdapter().getItemCount() > 1) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = servicesList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The switch of the value-added service's row that shows the name. */
    private static com.meldalio.oneapp.core.widgets.AppSwitch vasSwitch(View root, String name) {
        View row = findText(root, name);
        assertNotNull("no switch of " + name, row);
        while (!(row instanceof VasOptionItemView)) {
            row = (View) row.getParent();
        }
        return ((VasOptionItemView) row).mActiveSwitch;
    }

    /** The check box of the row that shows the title (a barring, a sequence). */
    private static View checkboxOf(View root, String title) {
        View row = findText(root, title);
        assertNotNull("no row " + title, row);
        while (row.getParent() instanceof View && find(row, com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox.class) == null) {
            row = (View) row.getParent();
        }
        return find(row, com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox.class);
    }

    /** The business call rules of the customer's line, as the server has them. */
    private JsonArray businessRules() {
        return product("svc-mobile").getAsJsonObject("manageBusiness").getAsJsonArray("manageBusinessCallDetails").get(0).getAsJsonObject()
                .getAsJsonArray("serviceStateRules");
    }

    /** The business call rule of the customer's line, as the server has it. */
    private JsonObject businessRule() {
        return product("svc-mobile").getAsJsonObject("manageBusiness").getAsJsonArray("manageBusinessCallDetails").get(0).getAsJsonObject()
                .getAsJsonArray("serviceStateRules").get(0).getAsJsonObject();
    }

    /** A call forwarding of the customer's line, as the server has it. */
    private JsonObject forwardingRecord(String id) {
        return byId(vas("svc-mobile", "vas-call-forwarding").getAsJsonArray("children"), id);
    }

    /** The second number of the customer's line, as the server has it. */
    private JsonObject secondNumber() {
        return product("svc-mobile").getAsJsonObject("secondPhoneNumber");
    }

    /** The customer's product, as the server has it (a copy). */
    private JsonObject product(String productId) {
        return byId(customer().getAsJsonArray("products"), productId);
    }

    /** The value-added service of the customer's product, as the server has it. */
    private JsonObject vas(String productId, String vasId) {
        synchronized (server.getData()) {
            JsonObject product = byId(customer().getAsJsonArray("products"), productId);
            JsonArray all = new JsonArray();
            all.addAll(product.getAsJsonArray("valueAddedServices"));
            for (JsonElement category : product.getAsJsonArray("vasCategories")) {
                all.addAll(category.getAsJsonObject().getAsJsonArray("services"));
            }
            return byId(all, vasId);
        }
    }

    /** The signed-in customer's record in the backend's state (a copy). */
    /** The one-time code the backend "sent" to the number (kept in BackendServer.sentPins). */
    @SuppressWarnings("unchecked")
    private String sentPin(String number) {
        try {
            java.lang.reflect.Field pins = BackendServer.class.getDeclaredField("sentPins");
            pins.setAccessible(true);
            synchronized (server.getData()) {
                return ((java.util.Map<String, String>) pins.get(server)).get(number);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the user can't see the view: it doesn't show, or a view with an opaque background is drawn over its centre. */
    private static boolean hidden(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return !view.isShown() || drawnOver(view.getRootView(), view, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, new boolean[1]);
    }

    /** Whether a view under root drawn after the view (passed tells it was drawn) covers the point with an opaque background. */
    private static boolean drawnOver(View root, View view, int x, int y, boolean[] passed) {
        if (root == view) {
            passed[0] = true;
            return false;
        }
        int[] at = new int[2];
        root.getLocationInWindow(at);
        if (root.getVisibility() != View.VISIBLE || x < at[0] || x >= at[0] + root.getWidth() || y < at[1] || y >= at[1] + root.getHeight()) {
            return false;
        }
        if (passed[0] && root.getBackground() != null && root.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (drawnOver(((ViewGroup) root).getChildAt(i), view, x, y, passed)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The row lies under a screen pushed over it: it doesn't show (else fails with showsThrough), and
     * a finger on it stays on that screen: the text opened, which the row's own screen shows, never
     * shows (else fails with wentThrough).
     */
    private static void assertCoveredAndTouchedInVain(View row, String opened, String showsThrough, String wentThrough) throws InterruptedException {
        assertTrue(showsThrough, hidden(row));
        touchAt(row);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(wentThrough, null, findText(sheet(), opened));
        }
    }

    /** A finger down and up on the window at the view's centre, on whatever shows there (the view may lie under another). */
    private static void touchAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view under root that shows the word (a box's or a field's label), which must be there. */
    private static TextView labelled(View root, String word) {
        TextView label = findText(root, word);
        assertNotNull("no \"" + word + "\" in:\n" + texts(root), label);
        return label;
    }

    /** Fails unless the view, brought on screen as a user scrolls, shows within its window, with a size. */
    private static void scrolledOnScreen(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        onScreen(view);
    }

    /** Fails unless the view shows within its window, with a size (a message the user can read). */
    private static void onScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("not on screen: " + (view instanceof TextView ? ((TextView) view).getText() : view),
                view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
    }

    /** The title of a toolbar under root that shows the text. */
    private static View toolbarTitle(View root, String text) {
        if (root.getId() == app.ui.R.id.toolbar_title && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = toolbarTitle(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with the id under root that shows now (a sheet keeps the steps it pushed). */
    private static View shownView(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The clickable view under root that shows the text (an alert's action rather than its message). */
    private static View clickableText(View root, String text) {
        if (root instanceof TextView && root.isClickable() && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What found finds under the dialogs that show now (a sheet, a dialog of its own over it), the last shown first. */
    private static View inDialogs(java.util.function.Function<View, View> found) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? found.apply(dialogs.get(i).getWindow().getDecorView()) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps what shows the string, in any dialog shown (a dialog of its own over the sheet). */
    private static void tapInDialogs(int string) throws InterruptedException {
        String text = RuntimeEnvironment.getApplication().getString(string);
        touch(await("nothing shows \"" + text + "\"", () -> inDialogs(root -> findText(root, text))));
    }

    /** A text field focused and typed into, as a user types. */
    private static void type(View field, String text) {
        View input = find(field, android.widget.EditText.class);
        input.requestFocus();
        ((android.widget.EditText) input).setText(text);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The customer with the id, as the server has it (a copy). */
    private JsonObject customer(String id) {
        synchronized (server.getData()) {
            return byId(server.getData().getAsJsonArray("customers"), id).deepCopy();
        }
    }

    private JsonObject customer() {
        synchronized (server.getData()) {
            return server.getData().getAsJsonArray("customers").get(0).getAsJsonObject().deepCopy();
        }
    }

    /** The item of the list with the id. */
    private static JsonObject byId(JsonArray items, String id) {
        return byId(items, id, "id");
    }

    /** The item of the list whose field has the value. */
    private static JsonObject byId(JsonArray items, String id, String field) {
        for (JsonElement element : items) {
            if (id.equals(element.getAsJsonObject().get(field).getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + id + " in " + items);
    }

    /** The rows ignore a tap within a moment of the last one (ClickDebouncer): the user's moment passes. */
    private static void pause() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The views of the sheet shown last. */
    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    /** What the view shows, a line a text (for failure messages). */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void aServiceWithoutACategoryRenamedFromItsMenuSaysItWasRenamed() throws Exception {
        synchronized (server.getData()) {
            JsonObject customer = byId(server.getData().getAsJsonArray("customers"), "cust-6");
            byId(customer.getAsJsonObject("profile").getAsJsonArray("manageableAssets"), "svc-t-stream").remove("category");
            byId(customer.getAsJsonArray("products"), "svc-t-stream").remove("category");
        }
        useBackend(server.getBaseUrl());
        Activity service = openService(signInFromLauncher("tomasz.lewandowski", "Haslo123!"), "Streaming Plus");
        tapMenu(service, "Rename service");
        View field = await("no name field", () -> shownView(sheet(), app.ui.R.id.edit_view));
        type(field, "Movies");
        View submit = shownView(sheet(), app.ui.R.id.submit_button);
        await("the name can't be sent", () -> submit.isEnabled() ? Boolean.TRUE : null);
        touch(submit);
        await("the service was not renamed", () -> "Movies".equals(asset("svc-t-stream").get("label").getAsString()) ? Boolean.TRUE : null);
        await("no success", () -> texts(sheet()).contains("Your service was renamed") ? Boolean.TRUE : null);
    }
}

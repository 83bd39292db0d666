/*
 * Robolectric tests drive the inbox, help-and-support, ticket, live chat, in-flight and contextual
 * help screens by taps and typing, as a signed-in user would. They run against a local backend
 * server that is started before each test and stopped after it. Each test follows the screens its
 * taps start and checks two things: what the views show, and what the server's data now holds,
 * read through customer() and the lookups built on it (message, ticket, channelOption). The app's
 * requests and layout finish on later main-looper turns, so checks go through await with suppliers
 * that return null until the condition holds. The private helpers walk view trees depth-first,
 * open spinner lists through the newest window root, and touch text positions with synthetic
 * motion events.
 */
package com.meldalio.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import app.ui.AppResources;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.meldalio.oneapp.core.components.contextualhelp.ContextualHelpFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.stub.backend.BackendServer;
import app.ui.AppComponent;
import app.ui.AuthSessionManagerImpl;
import app.ui.BaseApiService;
import app.ui.ComponentProvider;
import app.ui.ConsentConfigProvider;
import app.ui.CoreComponent;
import app.ui.Environment;
import app.ui.AssetCategory;
import app.ui.HelpAndSupportComponent;
import app.ui.HomeBuilder;
import app.ui.LoginEndpoint;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.UserRole;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppRecycler;
import com.meldalio.oneapp.core.widgets.AppSpinner;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportFormCategoryResponse;
import com.meldalio.oneapp.notification.components.addonactivatesuccess.AddOnActivateSuccessActivity;
import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;
import com.meldalio.oneapp.notification.components.notificationdetails.NotificationDetailsActivity;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.models.PromotionalMessage;
import com.meldalio.oneapp.notification.components.notificationslanding.NotificationsLandingActivity;
import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.service.components.tariffchangeDetail.TariffChangeDetailActivity;
import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryActivity;
import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;
import com.meldalio.oneapp.service.components.tariffupgradesuccess.TariffUpgradeSuccessActivity;
import okhttp3.CacheManager;
import org.junit.After;
import org.junit.Before;
import static com.meldalio.oneapp.AppTestSupport.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.livechat.components.imageviewer.ImageViewerActivity;
import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.LivePersonChatActivity;
import com.meldalio.oneapp.core.widgets.AppSwitch;
import com.meldalio.oneapp.inflight.components.manageinflight.ManageInFlightActivity;
import com.meldalio.oneapp.inflight.components.service.InFlightConnectivityService;

/**
 * The inbox, help-and-support and tariff-change jobs of a signed-in customer, from the screen the
 * app's own builders make the intent for, against a stand-in backend of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxAndSupportJobsTest {

    /**
     * The Robolectric application, used to build intents, resolve string resources and reach the
     * push library's singleton helper.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced before every test. customer() reads its data on each call, so assertions see what
     * the app's requests changed on it.
     */
    private BackendServer server;

    @Before
    public void startBackend() {
        // The server's base URL is handed to useBackend so that the app's service calls reach this
        // server instead of any other backend.
        server = BackendServer.start(0, BackendServer.dataFile());
        useBackend(server.getBaseUrl());
    }

    @After
    public void stopBackend() {
        // JUnit runs this after every test, failing ones included, so no server outlives the test
        // that started it.
        server.stop();
    }

    @Test
    public void theBellsInboxOpensAMessageMarkingItReadAndMarksAndDeletesASelection() throws Exception {
        FragmentActivity inbox = inboxFromTheBell();
        View root = inbox.getWindow().getDecorView();
        // Checked before any tap, so the later counts of 2 and 0 can only come from the app's own
        // requests marking messages read.
        assertEquals(3, unread());
        tap(root, "Your bill is ready");
        Activity details = follow(inbox);
        assertTrue(details instanceof NotificationDetailsActivity);
        // The supplier returns TRUE once the server stores msg-1 as "read" and null while it does
        // not, which makes await keep polling.
        await("msg-1 not marked read", () -> "read".equals(message("msg-1").get("status").getAsString()) ? Boolean.TRUE : null);
        assertEquals(2, unread());

        // the selection: the ticket's message marked read, the roaming message deleted
        Shadows.shadowOf(inbox).getNextStartedActivity();
        tap(root, "Select");
        // the order's message can't be selected: it offers no box
        View order = await("no order message", () -> findText(root, "Your order is on its way"));
        // Climbs from the subject's text view to its list item. The text must sit inside such an
        // item, or the climb reaches the window's root and the cast fails.
        while (!(order instanceof NotificationListItemView)) {
            order = (View) order.getParent();
        }
        // isShown is false when the box or any of its ancestors is not visible, so a box that is
        // present but hidden also passes.
        assertFalse("the order's message offers a box", find(order, AppCheckbox.class).isShown());
        tickOf(root, "Your ticket is in progress");
        tap(root, "Mark as read");
        // The mark request is checked on the server before the screen, because the list reload
        // comes only after it.
        await("msg-3 not marked read", () -> "read".equals(message("msg-3").get("status").getAsString()) ? Boolean.TRUE : null);
        // the list loads again and leaves the selection
        await("the selection stays", () -> inbox.findViewById(AppResources.ViewIds.ID_NORMAL_STATUS_CONTAINER).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        // Selection mode is entered again because the reload left it, as the wait above confirmed.
        tap(root, "Select");
        tickOf(root, "Roaming");
        tap(root, "Delete");
        // Inverted wait: TRUE once hasMessage no longer finds msg-2 in the server's notifications.
        await("msg-2 not deleted", () -> hasMessage("msg-2") ? null : Boolean.TRUE);
        await("msg-2 still listed", () -> findText(root, "Roaming") == null ? Boolean.TRUE : null);

        // a back press first leaves a selection
        tap(root, "Select");
        // With a selection open, the back press must only leave the selection: the activity keeps
        // running and the normal status container shows again.
        inbox.onBackPressed();
        assertFalse("the inbox closed", inbox.isFinishing());
        assertEquals(View.VISIBLE, inbox.findViewById(AppResources.ViewIds.ID_NORMAL_STATUS_CONTAINER).getVisibility());

        // the filter: the requests only
        pick((AppSpinner<?>) find(root, AppSpinner.class), "Requests");
        assertNotNull(findText(root, "Ola Nowak asks for Roaming 5 GB"));
        assertNull(findText(root, "Your bill is ready"));
    }

    @Test
    public void theSelectionsImageSelectsEveryMessageThatCanBeSelected() throws Exception {
        FragmentActivity inbox = inboxFromTheBell();
        View root = inbox.getWindow().getDecorView();
        assertEquals(3, unread());
        tap(root, "Select");
        // the image before the header's buttons ticks every message that offers a box
        touch(inbox.findViewById(AppResources.ViewIds.ID_SELECTED_IMAGE));
        tap(root, "Mark as read");
        await("the messages are not all marked read", () -> unread() == 0 ? Boolean.TRUE : null);
    }

    @Test
    public void theInboxsTabOffersTheInboxsContextualHelp() throws Exception {
        // The first sign-in leaves the session in place. The launcher built next starts again from
        // it instead of the login.
        signInFromLauncher("jan.kowalski", "Haslo123!");
        // opened again: the start loads the contextual help the configuration switches on
        HomeActivity home = (HomeActivity) follow(Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get());
        FragmentActivity inbox = inboxFromTheBell(home);
        assertNotNull(findText(inbox.getWindow().getDecorView(), context.getString(R.string.notifications_landing_title)));
        tap(inbox.getWindow().getDecorView(), "Help");
        // fragmentOf also searches child managers, since the help may be hosted inside another
        // fragment such as a bottom sheet.
        Fragment help = await("no help shown", () -> fragmentOf(inbox.getSupportFragmentManager(), ContextualHelpFragment.class));
        await("not the inbox's help", () -> containing(help.requireView(), "Messages, tickets, orders and requests in one place."));
    }

    @Test
    public void approvingAnAddOnRequestFromTheInboxActivatesTheAddOn() throws Exception {
        FragmentActivity inbox = inboxFromTheBell();
        tap(inbox.getWindow().getDecorView(), "Ola Nowak asks for Roaming 5 GB");
        Activity details = follow(inbox);
        tap(details.getWindow().getDecorView(), "Approve");
        // nextScreen gives the intent the details screen started. Only its component class is
        // compared, and that activity is not built.
        assertEquals(AddOnActivateSuccessActivity.class.getName(), nextScreen(details).getComponent().getClassName());
        // ids joins the active add-ons' ids into a comma-terminated string, and the check is a
        // substring search on it.
        assertTrue(ids(customer().getAsJsonObject("addons").getAsJsonArray("active")).contains("addon-roam-5"));
        // The first add-on request on the server must now carry the approved status.
        assertEquals("approved", customer().getAsJsonArray("addOnRequests").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void rejectingAnAddOnRequestKeepsTheReasonAndLeavesTheAddOnOff() throws Exception {
        FragmentActivity inbox = inboxFromTheBell();
        tap(inbox.getWindow().getDecorView(), "Ola Nowak asks for Roaming 5 GB");
        Activity details = follow(inbox);
        tap(details.getWindow().getDecorView(), "Reject");
        Activity reject = follow(details);
        ((EditText) reject.findViewById(R.id.reject_add_on_request_reason)).setText("Not this month");
        tap(reject.getWindow().getDecorView(), "Reject");
        await("the request is not rejected", () -> "rejected".equals(customer().getAsJsonArray("addOnRequests").get(0).getAsJsonObject().get("status").getAsString()) ? Boolean.TRUE : null);
        // The reason is searched for in the request's whole JSON text, so it passes whichever
        // field the server stores it under.
        assertTrue(customer().getAsJsonArray("addOnRequests").get(0).toString().contains("Not this month"));
        assertFalse(ids(customer().getAsJsonObject("addons").getAsJsonArray("active")).contains("addon-roam-5"));
    }

    @Test
    public void anOrderMessageOpensTheShipmentsTracking() throws Exception {
        FragmentActivity inbox = inboxFromTheBell();
        tap(inbox.getWindow().getDecorView(), "Your order is on its way");
        Activity order = follow(inbox);
        View root = order.getWindow().getDecorView();
        // The order screen loads its tracking asynchronously, so the tracking number is awaited
        // before the step text is checked.
        await("no tracking", () -> containing(root, "TRK-5501"));
        assertNotNull(containing(root, "Order confirmed"));
    }

    @Test
    public void aTicketMessageOpensItsTicketWithItsStatusInWords() throws Exception {
        FragmentActivity inbox = inboxFromTheBell();
        tap(inbox.getWindow().getDecorView(), "Your ticket is in progress");
        Activity ticket = follow(inbox);
        View root = ticket.getWindow().getDecorView();
        await("no ticket", () -> findText(root, "Slow internet in the evening"));
        assertNotNull("the status is not in words", findText(root, "In progress"));
        // The raw status value from the data must not appear, only its wording on screen.
        assertNull(findText(root, "inProgress"));
    }

    @Test
    public void aPushMessageTheMoEngageInboxHoldsOpensItsDetailsWithItsButtonsAndIsReadWhenClosed() throws Exception {
        // The message body holds an HTML link, which touchText later hits, and the action added
        // next becomes a call-to-action button.
        PromotionalMessage push = new PromotionalMessage("moe-1", "Summer roaming offer",
                "Roam for less this summer. <a href=\"https://example.org/terms\">Terms</a>", "2026-06-01T10:00:00Z");
        push.actions.add(new PromotionalMessage.Action("See the offer", "https://example.org/roaming"));
        // The message is delivered into the helper singleton's inbox before the inbox screen
        // opens, so the screen lists it on its first load.
        MoEHelper.getInstance(context).receive(push);
        try {
            FragmentActivity inbox = inboxFromTheBell();
            tap(inbox.getWindow().getDecorView(), "Summer roaming offer");
            Intent opened = nextScreen(inbox);
            // The intent is kept, not consumed by follow, because the inbox's result has to be
            // delivered against this same intent below.
            Activity details = start(opened);
            assertTrue(details instanceof MoeNotificationDetailsActivity);
            View root = details.getWindow().getDecorView();
            assertNotNull(findText(root, "Summer roaming offer"));

            // the text's link and the call to action open their addresses
            touchText(containing(root, "Roam for less this summer."), "Terms");
            // The link's touch must start a view intent whose data is the link's address.
            assertEquals("https://example.org/terms", Shadows.shadowOf(details).getNextStartedActivity().getDataString());
            tap(root, "See the offer");
            assertEquals("https://example.org/roaming", Shadows.shadowOf(details).getNextStartedActivity().getDataString());

            // closed: the inbox reads the result, the MoEngage inbox has it clicked
            tap(root, "OK");
            assertTrue(details.isFinishing());
            // Robolectric does not hand a finished activity's result back by itself, so the
            // details screen's result code and intent are passed to the inbox here.
            Shadows.shadowOf(inbox).receiveResult(opened, Shadows.shadowOf(details).getResultCode(), Shadows.shadowOf(details).getResultIntent());
            assertTrue("not marked clicked", MoEHelper.getInstance(context).getInboxMessages().get(0).isClicked);
        } finally {
            // Reflection clears the helper's static instance field, so the next test gets a new
            // helper without this message. It runs in finally, so it happens even when an
            // assertion failed.
            java.lang.reflect.Field instance = MoEHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The inbox as the home shell's bell opens it. */
    private FragmentActivity inboxFromTheBell() throws InterruptedException {
        // Signs in as the test customer through the launcher, then opens the inbox from the home
        // screen that results.
        return inboxFromTheBell(signInFromLauncher("jan.kowalski", "Haslo123!"));
    }

    private FragmentActivity inboxFromTheBell(HomeActivity home) throws InterruptedException {
        // The bell is the first child the home screen adds to this container. It is awaited
        // because the container is filled after the screen starts.
        ViewGroup bellHolder = home.findViewById(R.id.help_container);
        View bell = await("no bell", () -> bellHolder.getChildCount() > 0 ? bellHolder.getChildAt(0) : null);
        touch(bell);
        FragmentActivity inbox = (FragmentActivity) follow(home);
        assertTrue(inbox instanceof NotificationsLandingActivity);
        // Returns only once a known message is listed, so callers start from a loaded list and
        // their taps find the rows.
        await("the inbox lists nothing", () -> findText(inbox.getWindow().getDecorView(), "Your bill is ready"));
        return inbox;
    }

    /** Ticks the selection box of the message that shows the subject. */
    private static void tickOf(View root, String subject) throws InterruptedException {
        // Awaits the subject and climbs to its NotificationListItemView, with the same
        // precondition as the climb in the first test. It then touches that item's own checkbox,
        // so a box of another row is never hit.
        View item = await("no message " + subject, () -> findText(root, subject));
        while (!(item instanceof NotificationListItemView)) {
            item = (View) item.getParent();
        }
        touch(find(item, AppCheckbox.class));
    }

    /**
     * Scans the server's current notifications for the id. It is used inverted in an await to
     * detect a deletion.
     */
    private boolean hasMessage(String id) {
        for (JsonElement message : customer().getAsJsonArray("notifications")) {
            if (id.equals(message.getAsJsonObject().get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theHelpTabListsTheCategoriesFindsBySearchAndShowsAResolution() throws Exception {
        HomeActivity home = helpTab();
        View root = home.getWindow().getDecorView();
        tap(root, "Internet");
        Activity category = follow(home);
        tap(category.getWindow().getDecorView(), "My internet is slow");
        Activity resolution = follow(category);
        // The resolution's content may arrive after its screen starts, so it is matched by
        // containment and awaited.
        await("no resolution content", () -> containing(resolution.getWindow().getDecorView(), "Restart the router and check the cables."));
        // the search finds the nodes whose title holds the words
        EditText search = home.findViewById(R.id.help_landing_search);
        search.setText("read my bill");
        await("the search found nothing", () -> findText(root, "How to read my bill"));
        // While results show, the category list is replaced, so the "Internet" category's row is
        // no longer found.
        assertNull(findText(root, "Internet"));
        // its count reads right for the one node found
        TextView count = findText(root, "Results: 1");
        // The count must be laid out as well as present: shown and with a height above zero.
        assertTrue(count != null && count.isShown() && count.getHeight() > 0);
    }

    @Test
    public void aTicketSentFromMyTicketsShowsInTheListAndOnTheServer() throws Exception {
        HomeActivity home = helpTab();
        tap(home.getWindow().getDecorView(), "My tickets");
        FragmentActivity tickets = (FragmentActivity) follow(home);
        // clickable returns the row a tap would reach, and null while the ticket is not yet
        // listed.
        await("the tickets are not listed", () -> clickable(tickets.getWindow().getDecorView(), "Slow internet in the evening"));
        assertNotNull("the ticket's status is not shown", findText(tickets.getWindow().getDecorView(), "In progress"));
        tap(tickets.getWindow().getDecorView(), "New ticket");
        View form = await("no support form", () -> fragmentOf(tickets.getSupportFragmentManager(), SupportFormFragment.class)).requireView();
        // a billing complaint first: the account's bills are offered by the day they were issued
        List<View> spinners = all(form, AppSpinner.class);
        pick((AppSpinner<?>) spinners.get(0), "Billing complaint");
        pick((AppSpinner<?>) spinners.get(2), "Jan Kowalski");
        pick((AppSpinner<?>) spinners.get(3), "05.10.2026");
        // sendTicket picks the category again as a technical problem and then a service, so the
        // stored ticket must show the second category and that service.
        sendTicket(form, "Technical problem", "48601000002", "No signal at home", "Since Monday the phone has no signal at home.");
        await("the new ticket is not listed", () -> clickable(tickets.getWindow().getDecorView(), "No signal at home"));
        JsonObject filed = ticket("No signal at home");
        assertEquals("technical", filed.get("category").getAsString());
        assertEquals("svc-prepaid", filed.get("serviceId").getAsString());
        // The server's stored description must be the message text typed into the form, unchanged.
        assertEquals("Since Monday the phone has no signal at home.", filed.get("description").getAsString());
    }

    @Test
    public void aFaultReportedFromAHelpTopicIsSentAndListedInMyTickets() throws Exception {
        HomeActivity home = helpTab();
        tap(home.getWindow().getDecorView(), "Internet");
        Activity category = follow(home);
        tap(category.getWindow().getDecorView(), "Report a fault");
        FragmentActivity report = (FragmentActivity) follow(category);
        View form = await("no support form", () -> fragmentOf(report.getSupportFragmentManager(), SupportFormFragment.class)).requireView();
        // The service is picked from the form's list by its name, and the server records the
        // matching service id checked below.
        sendTicket(form, "Technical problem", "Fibre 300", "Router restarts", "The router restarts every evening.");
        // sent: the customer's tickets open, the new one listed
        Activity tickets = follow(report);
        assertTrue(report.isFinishing());
        await("the new ticket is not listed", () -> clickable(tickets.getWindow().getDecorView(), "Router restarts"));
        assertEquals("svc-internet", ticket("Router restarts").get("serviceId").getAsString());
    }

    /**
     * The support form filled as a user does (the category and the service picked from the lists
     * their pickers show, subject and message typed) and sent.
     */
    private static void sendTicket(View form, String category, String service, String subject, String message) throws InterruptedException {
        // Indexes assume the form's order from all(): the category spinner first, the service
        // second, the subject field before the message field.
        List<View> spinners = all(form, AppSpinner.class);
        pick((AppSpinner<?>) spinners.get(0), category);
        pick((AppSpinner<?>) spinners.get(1), service);
        List<View> texts = all(form, AppEditText.class);
        ((AppEditText) texts.get(0)).setText(subject);
        ((AppEditText) texts.get(1)).setText(message);
        // Sent by tapping the button with this text, as a user would, after every field is set.
        tap(form, "Send");
    }

    @Test
    public void aTicketsContactAndNotificationChannelAreChangedAndTheTicketClosed() throws Exception {
        HomeActivity home = helpTab();
        tap(home.getWindow().getDecorView(), "My tickets");
        Activity tickets = follow(home);
        tap(tickets.getWindow().getDecorView(), "Slow internet in the evening");
        FragmentActivity detail = (FragmentActivity) follow(tickets);
        View root = detail.getWindow().getDecorView();
        // The contact object is taken once from the server's data and read again in each await
        // below.
        JsonObject contact = ticket("Slow internet in the evening").getAsJsonObject("contact");

        // the contact: a new e-mail
        View editContact = await("no contact to edit", () -> detail.findViewById(R.id.ticket_detail_edit_contact).getVisibility() == View.VISIBLE
                ? detail.findViewById(R.id.ticket_detail_edit_contact) : null);
        touch(editContact);
        ((EditText) await("no e-mail field", () -> findText(root, "jan.kowalski@example.com"))).setText("jan@example.org");
        tap(root, "Save");
        await("the e-mail is not saved", () -> "jan@example.org".equals(contact.get("contactEmail").getAsString()) ? Boolean.TRUE : null);

        // the notification channel: no option chosen is refused, e-mail instead of SMS is sent
        tap(root, "Notification channel");
        // SMS is the selected channel, so tapping it clears it and leaves no channel chosen.
        tap(root, "SMS: 48601000001");
        tap(root, "Save");
        // A fixed pause lets the refusal's toast be posted before the latest toast's text is read.
        Thread.sleep(300);
        assertEquals(context.getString(R.string.help_and_support_channel_required), ShadowToast.getTextOfLatestToast());
        // The server still has SMS selected, so the refused save sent nothing.
        assertTrue(channelOption(contact, "SMS").get("selected").getAsBoolean());
        tap(root, "Email: jan.kowalski@example.com");
        tap(root, "Save");
        await("the channel is not saved", () -> channelOption(contact, "Email").get("selected").getAsBoolean() ? Boolean.TRUE : null);
        // Choosing e-mail replaced SMS instead of adding to it: the server now holds SMS as not
        // selected.
        assertFalse(channelOption(contact, "SMS").get("selected").getAsBoolean());

        // closed
        tap(root, context.getString(R.string.help_and_support_close_ticket));
        // The comparison ignores case, so the status passes however the server capitalises it.
        await("the ticket is not closed", () -> "closed".equalsIgnoreCase(ticket("Slow internet in the evening").get("status").getAsString()) ? Boolean.TRUE : null);
    }

    @Test
    public void theLiveChatFromTheHelpTabKeepsWhatIsSentAndTheAgentsPictureOpensInTheViewer() throws Exception {
        HomeActivity home = helpTab();
        tap(home.getWindow().getDecorView(), "Chat with us");
        FragmentActivity chat = (FragmentActivity) follow(home);
        assertTrue(chat instanceof LivePersonChatActivity);
        View root = chat.getWindow().getDecorView();
        assertNotNull("no agent named yet", findText(root, "Customer service"));
        // The message field appears only once the conversation has started, so it is awaited as
        // the first EditText on screen.
        EditText message = (EditText) await("no conversation", () -> find(root, EditText.class));
        message.setText("My internet is slow");
        tap(root, "Send");
        await("the message does not show", () -> findText(root, "My internet is slow"));
        // The agent's reply arrives after the user's message, so it is awaited separately.
        await("no agent joined", () -> findText(root, "Anna: Hello, how can I help?"));
        assertNotNull("the agent's name is not shown", findText(root, "Anna"));

        // the agent's picture in the toolbar opens in the image viewer
        ImageView agent = chat.findViewById(R.id.image_agent);
        await("no agent picture", () -> {
            // Each poll moves the paused main-looper clock on by 250 ms, so delayed image loading
            // and listener setup can run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return agent.getDrawable() != null && agent.hasOnClickListeners() ? Boolean.TRUE : null;
        });
        touch(agent);
        Intent viewer = nextScreen(chat);
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra(ImageViewerActivity.EXTRA_URL).endsWith("liveperson-agent.png"));
        // The viewer is built from the intent by hand because Robolectric records a started
        // activity without creating it.
        ActivityController<ImageViewerActivity> image = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup();
        Fragment page = fragmentOf(image.get().getSupportFragmentManager(), PagerViewFragment.class);
        assertNotNull(page);
        // Picasso's dispatcher hands a batch on after 200 ms of the (paused) clock
        await("the chat image is not shown", () -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return ((ImageView) page.requireView().findViewById(R.id.photo_view)).getDrawable();
        });
        // The viewer is taken through pause, stop and destroy, so it does not outlive this check.
        image.pause().stop().destroy();

        // left and opened again from the Help tab, the conversation is still there
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        tap(home.getWindow().getDecorView(), "Chat with us");
        Activity again = follow(home);
        assertTrue(again instanceof LivePersonChatActivity);
        await("the conversation is not kept", () -> findText(again.getWindow().getDecorView(), "My internet is slow"));
    }

    @Test
    public void theInFlightEntryOpensItsScreenWhereSwitchingOnAsksForTheCredentialAndConnects() throws Exception {
        // The eligibility flag is set on the server's data before sign-in, so the first switch-on
        // is refused.
        customer().addProperty("inFlightEligible", false);
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(home.getWindow().getDecorView(), "More");
        Activity manage = inFlightScreen(home);
        View root = manage.getWindow().getDecorView();
        AppSwitch inFlight = (AppSwitch) find(root, AppSwitch.class);
        assertFalse("in-flight shows on before the user switched it on", inFlight.isChecked());
        assertNotNull(findText(root, "In flight off"));

        // not eligible: the credential is refused, the screen shows it off again and nothing connects; opened again, it is off
        touch(inFlight);
        // The supplier waits until the switch is unchecked and only then looks for the off label.
        await("still shown on", () -> inFlight.isChecked() ? null : findText(root, "In flight off"));
        assertFalse(customer().has("inFlightCredentials"));
        // No service has been started since the test began: nothing tried to connect.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        Activity again = inFlightScreen(home);
        assertFalse("opened again on after the refusal", ((AppSwitch) find(again.getWindow().getDecorView(), AppSwitch.class)).isChecked());
        assertNotNull(findText(again.getWindow().getDecorView(), "In flight off"));

        // eligible: the credential is issued and the connection starts; opened again, it is on
        customer().addProperty("inFlightEligible", true);
        AppSwitch switched = (AppSwitch) find(again.getWindow().getDecorView(), AppSwitch.class);
        touch(switched);
        // The label changes at once on the touch, before the credential request completes.
        assertNotNull(findText(again.getWindow().getDecorView(), "In flight on"));
        await("no credential issued", () -> customer().has("inFlightCredentials") ? Boolean.TRUE : null);
        // The service start is awaited because it follows the issued credential.
        Intent connection = await("the connection does not start", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(InFlightConnectivityService.class.getName(), connection.getComponent().getClassName());
        // The app's start must reach InFlightConnectivityService with the START_SERVICE action.
        assertEquals("START_SERVICE", connection.getAction());
        Activity on = inFlightScreen(home);
        assertTrue("opened again off after switching it on", ((AppSwitch) find(on.getWindow().getDecorView(), AppSwitch.class)).isChecked());
        assertNotNull(findText(on.getWindow().getDecorView(), "In flight on"));

        // switched off: opened again, it is off
        touch(find(on.getWindow().getDecorView(), AppSwitch.class));
        assertNotNull(findText(on.getWindow().getDecorView(), "In flight off"));
        Activity off = inFlightScreen(home);
        assertFalse("opened again on after switching it off", ((AppSwitch) find(off.getWindow().getDecorView(), AppSwitch.class)).isChecked());
    }

    /** The in-flight screen as the More tab's entry opens it (through its landing). */
    private static Activity inFlightScreen(HomeActivity home) throws InterruptedException {
        // The entry opens a landing screen, which then starts the management screen, so follow is
        // applied twice.
        tap(home.getWindow().getDecorView(), "In flight");
        Activity manage = follow(follow(home));
        assertTrue(manage instanceof ManageInFlightActivity);
        return manage;
    }

    @Test
    public void theMobileServicesDataUsageOffersItsContextualHelp() throws Exception {
        signInFromLauncher("jan.kowalski", "Haslo123!");
        // opened again: the start loads the contextual help the configuration switches on
        HomeActivity home = (HomeActivity) follow(Robolectric.buildActivity(LauncherActivity.class, new Intent(context, LauncherActivity.class)).setup().get());
        // the services list (More, My services) shown, with the service
        tap(home.getWindow().getDecorView(), "More");
        tap(home.getWindow().getDecorView(), "My services");
        // The services list is the first AppRecycler on the home window. The row is awaited until
        // it is both present and shown.
        View services = await("no services list", () -> find(home.getWindow().getDecorView(), AppRecycler.class));
        await("the service is not shown", () -> {
            TextView row = findText(services, "My phone");
            return row != null && row.isShown() ? row : null;
        });
        // Opening the service is left to the shared helper of the service pages tests.
        FragmentActivity service = (FragmentActivity) ServicePagesJobsTest.openService(home, "My phone");
        // the data usage's title offers the help
        TextView data = await("no data usage offering its help", () -> firstText(service.getWindow().getDecorView(), shown -> "Data".contentEquals(shown.getText()) && shown.hasOnClickListeners()));
        touch(data);
        Fragment help = await("no help shown", () -> fragmentOf(service.getSupportFragmentManager(), ContextualHelpFragment.class));
        await("not the data usage's help", () -> containing(help.requireView(), "The data left this month"));
    }

    /** The fragment of the type the manager holds, or one of its fragments' children (a bottom sheet's page). */
    private static Fragment fragmentOf(FragmentManager manager, Class<?> type) {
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

    /**
     * Picks the item that shows the text as a finger does: the spinner opened by a touch, the item
     * touched in the list it shows.
     */
    private static void pick(AppSpinner<?> spinner, String text) throws InterruptedException {
        // The spinner's items may still be loading, so the wait holds until the list is not empty.
        await("nothing to pick", () -> spinner.getItems().isEmpty() ? null : Boolean.TRUE);
        // The touch goes to the inner Spinner that the AppSpinner wraps, since that view opens the
        // list.
        touch(find(spinner, Spinner.class));
        // The list shows in a window of its own, so the item is looked for under the newest window
        // root, not under the spinner.
        touch(await("the list shows no \"" + text + "\"", () -> findText(newestWindow(), text)));
        // the spinner shows the item picked once the next frame laid it out
        await("the picker does not show \"" + text + "\"", () -> {
            // Each poll advances the clock by 50 ms, so the frame that lays out the picked item
            // runs before the spinner is searched.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return findText(spinner, text);
        });
    }

    /** The root view of the window shown last (a dialog's, a sheet's, a spinner's list). */
    @SuppressWarnings("unchecked")
    private static View newestWindow() {
        // WindowManagerGlobal keeps the root view of every window added, in the order added, in
        // its private mViews list, read here by reflection.
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
            // The last root is the window shown most recently. An empty list makes get(-1) throw.
            return roots.get(roots.size() - 1);
        } catch (ReflectiveOperationException e) {
            // A reflection failure is rethrown as an AssertionError, so it fails the test like any
            // other assertion.
            throw new AssertionError(e);
        }
    }

    /** Touches the text view where it shows the given part of its text (a link in it), as a finger does. */
    private static void touchText(TextView view, String part) {
        // Running pending main-looper work first makes sure the view has been laid out, since
        // getLayout is null before layout.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Aims at the middle character of the part. For example, "Terms" is 5 long, so 5 / 2 = 2
        // and the offset is the part's start plus 2, its third letter. The part must occur in the
        // text.
        int offset = view.getText().toString().indexOf(part) + part.length() / 2;
        android.text.Layout layout = view.getLayout();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        // The y is one pixel above the baseline of the offset's line, so it falls inside that
        // line's glyphs and not on the next line's edge.
        float y = at[1] + view.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(offset)) - 1;
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time, action, x, y, 0);
            // Dispatching to the root view makes the event go through normal hit testing down to
            // the text view and its link spans, as a finger's touch would.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Running the main looper afterwards lets the click handlers and the activity start they
        // trigger take effect before the caller checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text view under view whose text holds the given text. */
    private static TextView containing(View view, String text) {
        // Containment, not equality, so a text that holds more than the part still matches.
        return firstText(view, shown -> shown.getText().toString().contains(text));
    }

    /** The first text view under view that is wanted. */
    private static TextView firstText(View view, Predicate<TextView> wanted) {
        // Pre-order: the view itself is tested before its children, and children are visited in
        // index order, so the first match in layout order is returned.
        if (view instanceof TextView && wanted.test((TextView) view)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private HomeActivity helpTab() throws InterruptedException {
        HomeActivity home = signInFromLauncher("jan.kowalski", "Haslo123!");
        tap(home.getWindow().getDecorView(), "Help");
        return home;
    }

    /**
     * The ticket is matched by its exact subject on the server's current data. An AssertionError
     * is thrown when no ticket has it.
     */
    private JsonObject ticket(String subject) {
        for (JsonElement ticket : customer().getAsJsonArray("tickets")) {
            if (subject.equals(ticket.getAsJsonObject().get("subject").getAsString())) {
                return ticket.getAsJsonObject();
            }
        }
        throw new AssertionError("no ticket " + subject);
    }

    /**
     * Returns the option of the contact's notification channel for the named channel. Each call
     * re-reads the contact object it is given.
     */
    private static JsonObject channelOption(JsonObject contact, String channel) {
        for (JsonElement option : contact.getAsJsonObject("notificationChannel").getAsJsonArray("actionNotificationOptions")) {
            if (channel.equals(option.getAsJsonObject().get("channel").getAsString())) {
                return option.getAsJsonObject();
            }
        }
        throw new AssertionError("no option " + channel);
    }

    private JsonObject product(String id) {
        for (JsonElement product : customer().getAsJsonArray("products")) {
            if (id.equals(product.getAsJsonObject().get("id").getAsString())) {
                return product.getAsJsonObject();
            }
        }
        throw new AssertionError("no product " + id);
    }

    private HomeBuilder homeBuilder() {
        return (HomeBuilder) ((AppComponent) ComponentProvider.get()).getIntentFactory();
    }

    /**
     * Finds the test customer in the server's current data on every call. Callers that add
     * properties to the returned object change what the server serves.
     */
    private JsonObject customer() {
        for (JsonElement customer : server.getData().getAsJsonArray("customers")) {
            if ("jan.kowalski".equals(customer.getAsJsonObject().get("username").getAsString())) {
                return customer.getAsJsonObject();
            }
        }
        throw new AssertionError("no customer");
    }

    private JsonObject message(String id) {
        for (JsonElement message : customer().getAsJsonArray("notifications")) {
            if (id.equals(message.getAsJsonObject().get("id").getAsString())) {
                return message.getAsJsonObject();
            }
        }
        throw new AssertionError("no message " + id);
    }

    /**
     * Counts the messages whose status is "complete". The tests treat that status as unread, and
     * marking a message read moves it to "read".
     */
    private int unread() {
        int unread = 0;
        for (JsonElement message : customer().getAsJsonArray("notifications")) {
            unread += "complete".equals(message.getAsJsonObject().get("status").getAsString()) ? 1 : 0;
        }
        return unread;
    }

    /**
     * Two items with ids a and b give "a,b,", with a trailing comma after every id. No items give
     * an empty string.
     */
    private static String ids(Iterable<JsonElement> items) {
        StringBuilder ids = new StringBuilder();
        for (JsonElement item : items) {
            ids.append(item.getAsJsonObject().get("id").getAsString()).append(',');
        }
        return ids.toString();
    }

    /**
     * Builds the activity class named in the intent's component, runs it through setup to resumed,
     * then runs pending main-looper work before returning it.
     */
    private Activity start(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The view a tap on the text reaches: the text's nearest ancestor (or itself) that takes clicks. */
    private static View clickable(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    // A deeper match with listeners wins. Without them, the current view is
                    // returned if it takes clicks, and otherwise the match is passed up unchanged.
                    return found.hasOnClickListeners() || !(root.hasOnClickListeners()) ? found : root;
                }
            }
        }
        // If no ancestor takes clicks, the text view itself is returned. If the text is missing,
        // the result is null.
        return null;
    }

    /**
     * Collects matches in layout order, which is the order the form helpers' indexes rely on. A
     * matching view's own children are not searched, so a match nested inside another match is not
     * returned.
     */
    private static List<View> all(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}

package com.meldalio.oneapp;

import static com.meldalio.oneapp.AppTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.notification.components.notificationslanding.NotificationsLandingActivity;

import app.stub.backend.BackendServer;
import app.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @After
    public void stopBackend() {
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
        bell.performClick();
        assertEquals(NotificationsLandingActivity.class.getName(), nextScreen(home).getComponent().getClassName());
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

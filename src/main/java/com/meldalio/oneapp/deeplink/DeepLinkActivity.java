package com.meldalio.oneapp.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.menuinterface.entity.MenuItemType;

import app.ui.AppComponent;
import app.ui.ComponentProvider;
import app.ui.DeepLinkHelper;
import app.ui.HomeBuilder;
import app.ui.IntentFactory;
import app.ui.ServiceBuilder;

/**
 * Opens the screen an app link names (the launcher hands it a signed-in user's link, the home
 * shell the link kept over the sign-in). It shows nothing. The link's host names an entry of the
 * app's menu by its key (services, bills, help, benefits, settings, ...; the dashboard is the
 * overview): the entry is chosen, as the app's screens choose one, and the home shell shows it (an
 * entry with a screen of its own opens that screen over the shell). The gift link (the home's gift
 * icon, {@code send_coupon?offerId=...}) opens the sending of that gift offer over the shell. Any
 * other link opens the home shell as it is.
 */
public class DeepLinkActivity extends AppCompatActivity {

    /** The host of the overview's link, the one a resolved dynamic link is replaced with. */
    static final String DASHBOARD = "dashboard";

    /** The host of the gift link. */
    static final String SEND_COUPON = "send_coupon";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFactory intentFactory = ((AppComponent) ComponentProvider.get()).getIntentFactory();
        AppMenuItem.MenuItem entry = findMenuItem(getIntent().getData());
        // as the menu chooses them: an alternative entry (a screen of its own) leaves the tab marked as it is
        if (entry != null && entry.getType() == MenuItemType.ALTERNATIVE) {
            ((HomeBuilder) intentFactory).getMenuEventEmitter().emitAlternativeMenuItem(new AppMenuItem(entry));
        } else if (entry != null) {
            ((HomeBuilder) intentFactory).getMenuEventEmitter().changeMenuItem(new AppMenuItem(entry));
        }
        // the home shell already open shows the entry; a link asking for it starts the app's task anew
        Intent home = intentFactory.provideHomeActivityIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (getIntent().getBooleanExtra(DeepLinkHelper.PARAM_CLEAR_BACK_STACK, false)) {
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(home);
        Uri link = getIntent().getData();
        if (link != null && SEND_COUPON.equalsIgnoreCase(link.getHost())) {
            startActivity(ServiceBuilder.createSendCouponIntent(this, link.getQueryParameter("offerId")));
        }
        finish();
    }

    /** The menu entry the link names, null for none. */
    protected AppMenuItem.MenuItem findMenuItem(Uri link) {
        String host = link == null ? null : link.getHost();
        if (host == null) {
            return null;
        }
        if (DASHBOARD.equalsIgnoreCase(host)) {
            return AppMenuItem.MenuItem.OVERVIEW;
        }
        for (AppMenuItem.MenuItem item : AppMenuItem.MenuItem.values()) {
            if (item.getAnalyticsKey().equalsIgnoreCase(host)) {
                return item;
            }
        }
        return null;
    }
}

package com.meldalio.oneapp.eshop.webshop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gardavik.webshoplibrary.Fragments.Catalogue.CategoriesFragment;
import com.gardavik.webshoplibrary.Fragments.Orders.OrdersFragment;
import com.gardavik.webshoplibrary.Fragments.ShoppingCartFragment;
import com.gardavik.webshoplibrary.Fragments.Users.LoginFragment;
import com.gardavik.webshoplibrary.Fragments.Users.ProfileFragment;
import com.gardavik.webshoplibrary.Fragments.Users.ResetPasswordFragment;
import com.gardavik.webshoplibrary.Services.Client.ApiClient;
import com.gardavik.webshoplibrary.Services.Interface.OkHttpBuilderBuilder;
import com.gardavik.webshoplibrary.Utilities.Util;

import app.ui.ComponentProvider;
import app.ui.EShopHost;
import app.ui.Environment;
import app.ui.R;

/**
 * The web shop: the shop library's screens in three tabs (the catalogue, the cart and the
 * customer's profile, or the login without one), on the shop's server whose address the starting
 * intent holds under EXTRA_URL (else the app's web shop setting). The library's screens change
 * tabs by broadcast: "NotifyBeginBuying" opens the catalogue, "NotifyOrders" the profile with the
 * orders over it. The link of a forgotten-password e-mail opens the new password's screen.
 */
public class EShopActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "EXTRA_URL";

    private static final String RESET_PASSWORD_PATH = "ResetPassword";

    /** Bound by the host: what the shop's client is built from, and the app's settings. */
    public OkHttpBuilderBuilder mOkHttpBuilder;
    public Environment mEnvironment;

    private View tabShop, tabCart, tabProfile;

    private final BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("NotifyBeginBuying".equals(intent.getAction())) {
                showTab(tabShop);
            } else if ("NotifyOrders".equals(intent.getAction())) {
                showTab(tabProfile);
                open(new OrdersFragment(), "OrdersFragment");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EShopHost) ComponentProvider.getComponent()).bind(this);
        String url = getIntent().getStringExtra(EXTRA_URL);
        ApiClient.init(url != null ? url : mEnvironment.getWebShopUrl(), mOkHttpBuilder);

        setContentView(R.layout.activity_eshop);
        tabShop = findViewById(R.id.tabShop);
        tabCart = findViewById(R.id.tabCart);
        tabProfile = findViewById(R.id.tabProfile);
        for (View tab : new View[]{tabShop, tabCart, tabProfile}) {
            tab.setOnClickListener(this::showTab);
        }
        IntentFilter events = new IntentFilter("NotifyBeginBuying");
        events.addAction("NotifyOrders");
        ContextCompat.registerReceiver(this, tabReceiver, events, ContextCompat.RECEIVER_NOT_EXPORTED);

        if (savedInstanceState == null) {
            Uri link = getIntent().getData();
            if (link != null && RESET_PASSWORD_PATH.equals(link.getLastPathSegment())) {
                showTab(tabProfile);
                open(ResetPasswordFragment.newInstance(link.getQueryParameter("email"), link.getQueryParameter("token")), "ResetPasswordFragment");
            } else {
                showTab(tabShop);
            }
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(tabReceiver);
        super.onDestroy();
    }

    /** The tab's first screen, in place of whatever the shown tab had open. */
    private void showTab(View tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment screen;
        if (tab == tabShop) {
            screen = new CategoriesFragment();
        } else if (tab == tabCart) {
            screen = new ShoppingCartFragment();
        } else {
            screen = Util.checkUserToken() ? ProfileFragment.newInstance() : new LoginFragment();
        }
        fragmentManager.beginTransaction().replace(R.id.tabcontent, screen, screen.getClass().getSimpleName()).commitNow();
        for (View each : new View[]{tabShop, tabCart, tabProfile}) {
            each.setSelected(each == tab);
        }
    }

    private void open(Fragment screen, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tabcontent, screen, tag)
                .addToBackStack(null)
                .commit();
    }
}

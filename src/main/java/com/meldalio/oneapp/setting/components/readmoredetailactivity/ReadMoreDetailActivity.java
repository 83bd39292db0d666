/*
 * Shows a web page inside the shared settings list layout. createIntent puts the URL in the intent
 * as an extra, and onCreate adds a WebView to the container and loads that URL. initPresenter
 * injects and sets a navigation presenter with a close router.
 */
package com.meldalio.oneapp.setting.components.readmoredetailactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.NavigationPresenterImpl;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsCloseRouter;

/**
 * A document of the settings (a consent's or a legal text) read in the app.
 */
public class ReadMoreDetailActivity extends BaseActivity<NavigationContracts.NavigationPresenter> implements NavigationContracts.NavigationView {

    public static final String EXTRA_URL = "ReadMoreDetailActivity.Extras.Url";

    /**
     * Building the intent here stores the URL under EXTRA_URL, the key onCreate reads.
     */
    public static Intent createIntent(Context context, String url) {
        return new Intent(context, ReadMoreDetailActivity.class).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_setting_list);
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        setPresenter(new NavigationPresenterImpl(this, new SettingsCloseRouter(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        ((LinearLayout) findViewById(R.id.container)).addView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra the WebView stays blank, and nothing else is shown.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

package com.meldalio.oneapp.eshop.webshop;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ComponentProvider;
import app.ui.EShopHost;

/**
 * The web shop: opens the shop page whose address the starting intent holds under EXTRA_URL and
 * keeps the shop's own links inside this screen.
 */
public class EShopActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "EXTRA_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EShopHost) ComponentProvider.getComponent()).bind(this);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

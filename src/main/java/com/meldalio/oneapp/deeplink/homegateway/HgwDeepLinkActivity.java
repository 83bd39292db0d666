package com.meldalio.oneapp.deeplink.homegateway;

import com.meldalio.oneapp.deeplink.DeepLinkActivity;

/**
 * The entry of the home gateway's links (the router's set-up and management pages). Like every
 * other link, it goes through the launcher, which routes it to the home gateway screens.
 */
public class HgwDeepLinkActivity extends DeepLinkActivity {
}

package com.meldalio.oneapp.deeplink.homegateway;

import com.meldalio.oneapp.deeplink.DeepLinkActivity;

/**
 * The entry of the home gateway's links (the router's set-up and management pages). Its links
 * name their screen as every other app link does, and open it the same way.
 */
public class HgwDeepLinkActivity extends DeepLinkActivity {
}

package com.meldalio.oneapp.deeplink;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LauncherRouter;

/**
 * The entry of the app's links (app links and links from other apps). It shows nothing: it hands
 * the link to the launcher, which starts the app as usual and then opens the linked screen, and
 * closes.
 */
public class DeepLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(createLauncherIntent(getIntent()));
        finish();
    }

    /** The launcher, with the link (and its extras) of the intent this entry was opened with. */
    protected Intent createLauncherIntent(Intent link) {
        Intent launcher = new LauncherRouter().createLauncherIntent(this);
        if (link != null) {
            launcher.setAction(link.getAction());
            launcher.setData(link.getData());
            if (link.getExtras() != null) {
                launcher.putExtras(link.getExtras());
            }
        }
        return launcher;
    }
}

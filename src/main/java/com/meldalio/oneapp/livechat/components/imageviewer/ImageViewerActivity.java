package com.meldalio.oneapp.livechat.components.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment;

/**
 * The chat's image viewer: the image of the intent's address (a web address, a file or content
 * URI, or a local path) on the whole screen (PagerViewFragment).
 */
public class ImageViewerActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "PagerViewContract.ExtraUrl";

    public static Intent createIntent(Context context, String url) {
        return new Intent(context, ImageViewerActivity.class).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        if (savedInstanceState == null) {
            PagerViewFragment viewer = new PagerViewFragment();
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_URL, getIntent().getStringExtra(EXTRA_URL));
            viewer.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(container.getId(), viewer).commitNow();
        }
    }
}

package com.meldalio.oneapp.banner.components.magentaserviceseligibility;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.DefaultBannerBuilder;
import app.ui.MagentaUpgradeRequest;
import app.ui.R;

/**
 * The services that can join a Magenta upgrade (IBannerBuilder.provideServicesEligibiltyScreen), with
 * the way to connect one more; its button goes on to the plans of the upgrade.
 */
public class ServicesListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MagentaUpgradeRequest request = (MagentaUpgradeRequest) getIntent().getSerializableExtra("magentaUpgradeRequest");
        String description = getIntent().getStringExtra("magentaOfferDescription");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView descriptionView = new TextView(this);
        descriptionView.setText(description);
        content.addView(descriptionView);
        content.addView(DefaultBannerBuilder.createServicesListWidget(this, request));
        content.addView(DefaultBannerBuilder.createConnectServiceWidget(this));
        Button next = new Button(this);
        next.setText(R.string.magenta_upgrade_continue);
        next.setOnClickListener(view -> startActivity(DefaultBannerBuilder.createPlansUpgradeIntent(this, request,
                description, new ArrayList<>(), null)));
        content.addView(next);
        setContentView(content);
    }
}

package com.meldalio.oneapp.banner.components.magentaplansupgrade;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IMagentaUpgrade;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import java.util.List;

import app.ui.DefaultBannerBuilder;
import app.ui.MagentaUpgradeRequest;
import app.ui.R;

/**
 * The plans of a Magenta upgrade for the services chosen; its button goes on to the summary.
 */
public class MagentaPlansUpgradeActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        MagentaUpgradeRequest request = (MagentaUpgradeRequest) intent.getSerializableExtra("magentaUpgradeRequest");
        String description = intent.getStringExtra("magentaOfferDescription");
        List<ServiceEligibility> services =
                (List<ServiceEligibility>) intent.getSerializableExtra("magentaOfferServicesEligibilityList");
        IMagentaUpgrade.MagentaOfferEligibility eligibility =
                (IMagentaUpgrade.MagentaOfferEligibility) intent.getSerializableExtra("magentaOfferEligibilityStatus");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(R.string.plans_upgrade_active_header);
        content.addView(header);
        TextView descriptionView = new TextView(this);
        descriptionView.setText(description);
        content.addView(descriptionView);
        content.addView(DefaultBannerBuilder.createServicesListWidgetWithServices(this, request, services));
        Button next = new Button(this);
        next.setText(R.string.magenta_upgrade_continue);
        next.setOnClickListener(view -> startActivity(DefaultBannerBuilder.createOfferSummaryIntent(this, request,
                description, services, eligibility)));
        content.addView(next);
        setContentView(content);
    }
}

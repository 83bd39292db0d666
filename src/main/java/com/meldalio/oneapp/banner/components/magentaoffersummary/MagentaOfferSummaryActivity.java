package com.meldalio.oneapp.banner.components.magentaoffersummary;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.MagentaUpgradeRequest;

/**
 * The summary of a Magenta upgrade: the offer and its description.
 */
public class MagentaOfferSummaryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MagentaUpgradeRequest request = (MagentaUpgradeRequest) getIntent().getSerializableExtra("magentaUpgradeRequest");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView offer = new TextView(this);
        offer.setText(request == null ? null : request.getProductOfferId());
        content.addView(offer);
        TextView description = new TextView(this);
        description.setText(getIntent().getStringExtra("magentaOfferDescription"));
        content.addView(description);
        setContentView(content);
    }
}

package com.meldalio.oneapp.banner.components.magentaoffersbanner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalio.oneapp.banner.components.magentaserviceseligibility.ServicesListActivity;

import app.ui.MagentaUpgradeRequest;
import app.ui.R;

/**
 * The details of a Magenta offer (opened by IBannerBuilder.provideMagentaOfferDetailsScreenDeeplink);
 * its button starts the upgrade: the services that can join it.
 */
public class MagentaOffersBannerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String productOfferId = intent.getStringExtra("productOfferId");
        String partyId = intent.getStringExtra("userPartyId");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView offer = new TextView(this);
        offer.setText(productOfferId);
        content.addView(offer);
        Button upgrade = new Button(this);
        upgrade.setText(R.string.magenta_offer_upgrade);
        upgrade.setOnClickListener(view -> startActivity(new Intent(this, ServicesListActivity.class)
                .putExtra("magentaUpgradeRequest", new MagentaUpgradeRequest(productOfferId, partyId))));
        content.addView(upgrade);
        setContentView(content);
    }
}

package com.meldalio.oneapp.homegateway.components.onboarding.consents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;

import java.util.HashMap;

import javax.inject.Inject;

import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.LanguageService;

/**
 * Shown on a service whose home gateway is not set up yet: the label, the activation consent's
 * title and description, and a button that starts the gateway's setup.
 */
@SuppressLint("ViewConstructor")
public class ConsentOnboardingView extends LinearLayout {

    @Inject
    public BuilderComponent mBuilder;

    @Inject
    public LanguageService mLanguageService;

    public ConsentOnboardingView(Context context, String homeId, String label, HashMap<String, String> analyticsData,
                                 String productId, ConsentResponse activationConsent,
                                 HashMap<String, String> trackingParams) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ConsentResponse.ConsentDetail detail = activationConsent != null ? activationConsent.getConsentDetail() : null;
        TextView title = new TextView(context);
        title.setText(detail != null && detail.getConsentTitle() != null ? detail.getConsentTitle() : label);
        addView(title);
        if (detail != null && detail.getDescription() != null) {
            TextView description = new TextView(context);
            description.setText(detail.getDescription());
            addView(description);
        }
        Button setup = new Button(context);
        setup.setText(label);
        setup.setOnClickListener(v -> context.startActivity(
                mBuilder.provideSetupGatewayActivity(context, homeId, trackingParams != null ? trackingParams : analyticsData, productId)));
        addView(setup);
    }
}

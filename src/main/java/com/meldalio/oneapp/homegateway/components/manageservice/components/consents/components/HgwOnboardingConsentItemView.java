/*
 * Shows one home gateway consent as a checkbox with a title and a description, plus a links view
 * set from outside. The constructor fills everything from the consent, and a presenter set later
 * hears each toggle.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.consents.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;

import app.R;
import app.ui.ConsentPresenter;

/**
 * One consent of the home gateway: a toggle with its title (checked when granted), its description
 * and its links. Toggling tells the presenter.
 */
@SuppressLint("ViewConstructor")
public class HgwOnboardingConsentItemView extends LinearLayout {

    private final ConsentResponse mConsent;

    public HgwOnboardingConsentItemView(Context context, ConsentResponse consent) {
        super(context);
        setOrientation(VERTICAL);
        mConsent = consent;
        LayoutInflater.from(context).inflate(R.layout.hgw_onboarding_consent_item, this, true);
        ConsentResponse.ConsentDetail detail = consent.getConsentDetail();
        AppCheckbox toggle = findViewById(R.id.hgw_consent_item_toggle);
        // Without a consent detail, the code stands as the title and the description is cleared.
        toggle.setText(detail != null ? detail.getConsentTitle() : consent.getCode());
        // Set before any listener is added, so the initial state never reaches a presenter.
        toggle.setChecked(consent.isGranted());
        ((TextView) findViewById(R.id.hgw_consent_item_description)).setText(detail != null ? detail.getDescription() : null);
    }

    public ConsentResponse getConsent() {
        return mConsent;
    }

    /**
     * The listener passes neither this consent nor the new checked state on to the presenter.
     */
    public void setPresenter(ConsentPresenter presenter) {
        ((AppCheckbox) findViewById(R.id.hgw_consent_item_toggle)).addOnCheckedChangeListener(
                (button, checked) -> presenter.onItemChecked());
    }

    /**
     * Shows the consent's links (the given view) under its description.
     */
    public void setMultipleUrlView(ViewGroup links) {
        FrameLayout container = findViewById(R.id.hgw_consent_item_links);
        // Clearing first makes a second call replace the links instead of stacking them.
        container.removeAllViews();
        container.addView(links);
    }
}

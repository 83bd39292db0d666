package com.meldalio.oneapp.setting.components.hgwconsent.detail.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;

import app.ui.R;

/**
 * One consent of a home gateway in the settings: its checkbox with the title (checked when
 * granted; revoking a required one is confirmed on save), its description and its links, and a
 * divider under it unless it is the last.
 */
@SuppressLint("ViewConstructor")
public class HgwConsentItemView extends LinearLayout {

    private final ConsentResponse mConsent;
    private final AppCheckbox mToggle;

    public HgwConsentItemView(Context context, ConsentResponse consent, boolean showDivider) {
        super(context);
        setOrientation(VERTICAL);
        mConsent = consent;
        LayoutInflater.from(context).inflate(R.layout.hgw_onboarding_consent_item, this, true);
        ConsentResponse.ConsentDetail detail = consent.getConsentDetail();
        mToggle = findViewById(R.id.hgw_consent_item_toggle);
        mToggle.setText(detail != null ? detail.getConsentTitle() : consent.getCode());
        mToggle.setChecked(consent.isGranted());
        ((TextView) findViewById(R.id.hgw_consent_item_description)).setText(detail != null ? detail.getDescription() : null);
        if (showDivider) {
            View divider = new View(context);
            divider.setBackgroundColor(0x1F000000);
            addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public ConsentResponse getConsent() {
        return mConsent;
    }

    public boolean isChecked() {
        return mToggle.isChecked();
    }

    public void setChecked(boolean checked) {
        if (mToggle.isEnabled()) {
            mToggle.setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mToggle.setOnCheckedChangeListener(listener);
    }

    /** Shows the consent's links (the given view) under its description. */
    public void setMultipleUrlView(ViewGroup links) {
        FrameLayout container = findViewById(R.id.hgw_consent_item_links);
        container.removeAllViews();
        if (links != null) {
            container.addView(links);
        }
    }
}

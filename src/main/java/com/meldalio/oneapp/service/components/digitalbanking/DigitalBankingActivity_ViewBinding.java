/*
 * Fills the five view fields of DigitalBankingActivity from its layout and clears them again. The
 * constructor looks up each id under the given root with Butter Knife's Utils, which throws when a
 * view is missing or has the wrong type. unbind() nulls those fields and the target, so a second
 * call throws.
 */
package com.meldalio.oneapp.service.components.digitalbanking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class DigitalBankingActivity_ViewBinding implements Unbinder {
    private DigitalBankingActivity target;

    /**
     * The order of lookups does not matter; each one assigns one field and is independent of the
     * others.
     */
    public DigitalBankingActivity_ViewBinding(DigitalBankingActivity digitalBankingActivity, View view) {
        this.target = digitalBankingActivity;
        digitalBankingActivity.mDigitalBankContainer = Utils.findRequiredViewAsType(view, ResourceIds10.id.digitalBankContainer, "field 'mDigitalBankContainer'", LinearLayout.class);
        digitalBankingActivity.mProgressBar = Utils.findRequiredViewAsType(view, ResourceIds10.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        digitalBankingActivity.mAppButton = Utils.findRequiredViewAsType(view, ResourceIds10.id.appButton, "field 'mAppButton'", AppButton.class);
        digitalBankingActivity.mDigitalBankingName = Utils.findRequiredViewAsType(view, ResourceIds10.id.digitalBankingName, "field 'mDigitalBankingName'", TextView.class);
        digitalBankingActivity.mDigitalBankingDescription = Utils.findRequiredViewAsType(view, ResourceIds10.id.digitalBankingDescription, "field 'mDigitalBankingDescription'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DigitalBankingActivity digitalBankingActivity = this.target;
        if (digitalBankingActivity != null) {
            // Clearing the target first means a repeated unbind() finds null and throws below.
            this.target = null;
            digitalBankingActivity.mDigitalBankContainer = null;
            digitalBankingActivity.mProgressBar = null;
            digitalBankingActivity.mAppButton = null;
            digitalBankingActivity.mDigitalBankingName = null;
            digitalBankingActivity.mDigitalBankingDescription = null;
            return;
        }
        // Reached only when unbind() runs again after a successful call, since the constructor
        // always sets the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Fills the six view fields of OnboardingActivity from its content view and nulls them on unbind.
 * Every lookup is required, so the onboarding layout must hold each id with a matching widget
 * type, or binding fails at once rather than leaving a null field for onCreate to hit.
 */
package com.meldalio.oneapp.homegateway.components.onboarding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppSeekBar;

import app.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
    private OnboardingActivity target;

    public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
        this.target = target;

        // The quoted field name appears only in the error thrown when the lookup fails.
        target.mStepButton = Utils.findRequiredViewAsType(source, R.id.mStepButton, "field 'mStepButton'", AppButton.class);
        target.mSeekBarContainer = Utils.findRequiredViewAsType(source, R.id.mSeekBarContainer, "field 'mSeekBarContainer'", LinearLayout.class);
        target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.mSeekbar, "field 'mSeekbar'", AppSeekBar.class);
        target.mPlaceBarHeading = Utils.findRequiredViewAsType(source, R.id.mPlaceBarHeading, "field 'mPlaceBarHeading'", TextView.class);
        target.mPairBarHeading = Utils.findRequiredViewAsType(source, R.id.mPairBarHeading, "field 'mPairBarHeading'", TextView.class);
        target.mPlugBarHeading = Utils.findRequiredViewAsType(source, R.id.mPlugBarHeading, "field 'mPlugBarHeading'", TextView.class);
    }

    @Override
    public void unbind() {
        OnboardingActivity target = this.target;
        // Taking the target and clearing the field before the check makes unbind repeatable: a
        // second call sees null and returns.
        this.target = null;
        if (target == null) {
            return;
        }
        // After this, any use of these views from the activity throws NullPointerException, so
        // unbind should run only once the views are no longer needed.
        target.mStepButton = null;
        target.mSeekBarContainer = null;
        target.mSeekbar = null;
        target.mPlaceBarHeading = null;
        target.mPairBarHeading = null;
        target.mPlugBarHeading = null;
    }
}

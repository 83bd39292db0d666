/*
 * Binds RoamingLimitFragment's nine view fields to views found by id in a source view, and clears
 * them again on unbind. Each lookup in the constructor throws at once if its id is missing, and
 * the typed lookups also throw when the found view is not of the expected class, so a layout
 * mismatch fails before the fragment uses any field. unbind nulls the same nine fields and forgets
 * the fragment, so the views can be released while the fragment lives on; it may run only once per
 * binding.
 */
package com.meldalio.oneapp.service.components.manageservice.components.roaminglimit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.utils.alert.AlertContainerView;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.ResourceIds10.ViewIds;
import butterknife.internal.Utils;

public class RoamingLimitFragment_ViewBinding implements Unbinder {
    private RoamingLimitFragment target;

    public RoamingLimitFragment_ViewBinding(RoamingLimitFragment target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, ViewIds.PROGRESS_BAR, "field 'mProgressBar'",
                AppProgressBar.class);
        // The untyped lookup is used because mContainerView is declared as a plain View and only
        // ever has its visibility toggled.
        target.mContainerView = Utils.findRequiredView(source, ViewIds.CONTAINER_VIEW, "field 'mContainerView'");
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, ViewIds.PHONE_NUMBER, "field 'mPhoneNumber'",
                AppEditText.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, ViewIds.SUBMIT_BUTTON, "field 'mSubmitBtn'",
                SubmitButton.class);
        target.mHeading = Utils.findRequiredViewAsType(source, ViewIds.HEADING, "field 'mHeading'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, ViewIds.DESCRIPTION, "field 'mDescription'",
                TextView.class);
        target.mAmountContainer = Utils.findRequiredViewAsType(source, ViewIds.AMOUNT_CONTAINER,
                "field 'mAmountContainer'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds.TOOLBAR, "field 'mToolbar'",
                AppFullBottomSheetToolbar.class);
        target.mAlertContainerView = Utils.findRequiredViewAsType(source, ViewIds.ALERT_CONTAINER,
                "field 'mAlertContainerView'",
                AlertContainerView.class);
    }

    @Override
    public void unbind() {
        RoamingLimitFragment target = this.target;
        // Calling unbind twice throws instead of nulling fields on a fragment this binding has
        // already let go.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mContainerView = null;
        target.mPhoneNumber = null;
        target.mSubmitBtn = null;
        target.mHeading = null;
        target.mDescription = null;
        target.mAmountContainer = null;
        target.mToolbar = null;
        target.mAlertContainerView = null;
    }
}

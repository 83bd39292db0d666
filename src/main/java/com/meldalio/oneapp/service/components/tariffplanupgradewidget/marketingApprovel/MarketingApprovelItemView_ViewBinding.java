/*
 * Connects MarketingApprovelItemView's five view fields to views found by id under source, and
 * releases them again. Each lookup uses Utils.findRequiredViewAsType, which fails when the id is
 * absent or the view has another type; the quoted field name is the label used in that error.
 * unbind may run once: it drops the target and nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.meldalio.oneapp.service.components.tariffplanupgradewidget.marketingApprovel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds.ViewIds;
import butterknife.internal.Utils;

public class MarketingApprovelItemView_ViewBinding implements Unbinder {
    private MarketingApprovelItemView target;

    public MarketingApprovelItemView_ViewBinding(MarketingApprovelItemView target, View source) {
        this.target = target;

        target.mOneTimeApprovalContainer = Utils.findRequiredViewAsType(source, ViewIds.oneTimeApprovalContainer, "field 'mOneTimeApprovalContainer'", LinearLayout.class);
        target.mPermanentApprovalContainer = Utils.findRequiredViewAsType(source, ViewIds.permanentApprovalContainer, "field 'mPermanentApprovalContainer'", LinearLayout.class);
        target.mPermanentApprovalHeading = Utils.findRequiredViewAsType(source, ViewIds.permanentApprovalHeading, "field 'mPermanentApprovalHeading'", TextView.class);
        target.mOneTimeApprovalButton = Utils.findRequiredViewAsType(source, ViewIds.oneTimeApprovalButton, "field 'mOneTimeApprovalButton'", AppButton.class);
        target.mPermanentApprovalButton = Utils.findRequiredViewAsType(source, ViewIds.permanentApprovalButton, "field 'mPermanentApprovalButton'", AppButton.class);
    }

    @Override
    public void unbind() {
        MarketingApprovelItemView target = this.target;
        // target doubles as the already-unbound marker: it is cleared before the fields, so the
        // next call takes the throwing branch.
        if (target != null) {
            this.target = null;
            target.mOneTimeApprovalContainer = null;
            target.mPermanentApprovalContainer = null;
            target.mPermanentApprovalHeading = null;
            target.mOneTimeApprovalButton = null;
            target.mPermanentApprovalButton = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

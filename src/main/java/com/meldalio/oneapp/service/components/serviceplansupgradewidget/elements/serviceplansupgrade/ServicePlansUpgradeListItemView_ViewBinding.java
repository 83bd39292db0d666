/*
 * Binds ServicePlansUpgradeListItemView's container, radio button, four text views and
 * current-plan image by id, and clears them all on unbind. Each lookup is required, so a layout
 * that lacks one of these ids or holds a view of another type fails at bind time instead of
 * leaving a null field.
 */
package com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.serviceplansupgrade;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;

import butterknife.internal.Utils;
import app.ui.ViewIds;

public class ServicePlansUpgradeListItemView_ViewBinding implements Unbinder {
    private ServicePlansUpgradeListItemView boundView;

    /**
     * Assigns directly into the target's package-visible fields, so those fields must not be made
     * private.
     */
    public ServicePlansUpgradeListItemView_ViewBinding(ServicePlansUpgradeListItemView target, View source) {
        this.boundView = target;
        target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER, "field 'mContainer'", ViewGroup.class);
        target.mRadioButton = Utils.findRequiredViewAsType(source, ViewIds.RADIO_BUTTON, "field 'mRadioButton'",
                AppRadioButton.class);
        target.mNameText = Utils.findRequiredViewAsType(source, ViewIds.NAME_TEXT, "field 'mNameText'", TextView.class);
        target.mPriceText = Utils.findRequiredViewAsType(source, ViewIds.PRICE_TEXT, "field 'mPriceText'", TextView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(source, ViewIds.DESCRIPTION_TEXT,
                "field 'mDescriptionText'", TextView.class);
        target.mPeriodText = Utils.findRequiredViewAsType(source, ViewIds.PERIOD_TEXT, "field 'mPeriodText'",
                TextView.class);
        target.mIvCurrentPlanRadio = Utils.findRequiredViewAsType(source, ViewIds.CURRENT_PLAN_RADIO,
                "field 'mIvCurrentPlanRadio'", ImageView.class);
    }

    /**
     * Nulls every bound field and then the target; calling it twice throws IllegalStateException
     * because the target is already gone.
     */
    public void unbind() {
        if (this.boundView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        ServicePlansUpgradeListItemView target = this.boundView;
        target.mContainer = null;
        target.mRadioButton = null;
        target.mNameText = null;
        target.mPriceText = null;
        target.mDescriptionText = null;
        target.mPeriodText = null;
        target.mIvCurrentPlanRadio = null;
        this.boundView = null;
    }
}

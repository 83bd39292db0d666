/*
 * Connects the fifty view fields of TariffPlanUpgradeListItemView to views found by id under
 * source, and releases them on unbind. Forty-seven lookups use Utils.findRequiredViewAsType, which
 * also checks the view's class. The three divider lookups use Utils.findRequiredView and keep a
 * plain View. Each lookup is its own statement, so when an id is missing, the exception leaves
 * earlier fields assigned and later ones untouched. unbind runs once: it clears the target, nulls
 * the same fifty fields and throws IllegalStateException on any later call. A new bound field has
 * to be added to both the constructor and unbind.
 */
package com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactView;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;

import app.ui.ResourceIds.ViewIds;
import butterknife.internal.Utils;

public class TariffPlanUpgradeListItemView_ViewBinding implements Unbinder {
    /**
     * The bound view, also the marker for whether unbind has run; it becomes null only inside
     * unbind.
     */
    private TariffPlanUpgradeListItemView target;

    public TariffPlanUpgradeListItemView_ViewBinding(TariffPlanUpgradeListItemView target, View source) {
        this.target = target;

        // The fields are written directly from this class, so the target must declare every one of
        // them with at least package access; a private field there would stop this class from
        // compiling.
        target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.container, "field 'mContainer'", ViewGroup.class);
        target.mTempContainer = Utils.findRequiredViewAsType(source, ViewIds.tempContainer, "field 'mTempContainer'", FrameLayout.class);
        target.mCard = Utils.findRequiredViewAsType(source, ViewIds.card, "field 'mCard'", ViewGroup.class);
        target.mNameText = Utils.findRequiredViewAsType(source, ViewIds.nameText, "field 'mNameText'", TextView.class);
        target.mPriceText = Utils.findRequiredViewAsType(source, ViewIds.priceText, "field 'mPriceText'", TextView.class);
        target.mPeriodText = Utils.findRequiredViewAsType(source, ViewIds.periodText, "field 'mPeriodText'", TextView.class);
        target.mLoyaltyText = Utils.findRequiredViewAsType(source, ViewIds.loyaltyText, "field 'mLoyaltyText'", TextView.class);
        // Divider ids are fetched with findRequiredView, so only their presence is checked and the
        // fields hold a plain View whatever element the layout uses.
        target.mDividerTop = Utils.findRequiredView(source, ViewIds.dividerTop, "field 'mDividerTop'");
        target.mDividerTopZeroRatedApp = Utils.findRequiredView(source, ViewIds.dividerTopZeroRatedApp, "field 'mDividerTopZeroRatedApp'");
        // The usage name, value and row containers must be LinearLayout in the layout; a
        // FrameLayout or other group under these ids fails the type check instead of binding.
        target.mStructDataViewContainer = Utils.findRequiredViewAsType(source, ViewIds.structDataViewContainer, "field 'mStructDataViewContainer'", LinearLayout.class);
        target.mUsageNameContainer = Utils.findRequiredViewAsType(source, ViewIds.usageNameContainer, "field 'mUsageNameContainer'", LinearLayout.class);
        target.mUsageValueContainer = Utils.findRequiredViewAsType(source, ViewIds.usageValueContainer, "field 'mUsageValueContainer'", LinearLayout.class);
        target.mRowDataContainer = Utils.findRequiredViewAsType(source, ViewIds.rowDataContainer, "field 'mRowDataContainer'", LinearLayout.class);
        target.mUsageName = Utils.findRequiredViewAsType(source, ViewIds.usageName, "field 'mUsageName'", TextView.class);
        target.mUsageValue = Utils.findRequiredViewAsType(source, ViewIds.usageValue, "field 'mUsageValue'", TextView.class);
        // mPlanDetailsView and mZeroRatedAppInfoContainer are LinearLayout while mUpArrowView and
        // mImageViewArrow are ImageView; changing an element type in the layout means changing the
        // class argument here as well.
        target.mPlanDetailsView = Utils.findRequiredViewAsType(source, ViewIds.planDetailsView, "field 'mPlanDetailsView'", LinearLayout.class);
        target.mPlanDetailText = Utils.findRequiredViewAsType(source, ViewIds.planDetailText, "field 'mPlanDetailText'", TextView.class);
        target.mUpArrowView = Utils.findRequiredViewAsType(source, ViewIds.upArrowView, "field 'mUpArrowView'", ImageView.class);
        target.mDividerZeroRatedInfo = Utils.findRequiredView(source, ViewIds.dividerZeroRatedInfo, "field 'mDividerZeroRatedInfo'");
        target.mZeroRatedAppInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.zeroRatedAppInfoContainer, "field 'mZeroRatedAppInfoContainer'", LinearLayout.class);
        target.mImageViewArrow = Utils.findRequiredViewAsType(source, ViewIds.imageViewArrow, "field 'mImageViewArrow'", ImageView.class);
        // mChoosePlan must be an AppButton and mContactView a ContactView; a plain Button or other
        // view under those ids fails the type check rather than binding.
        target.mChoosePlan = Utils.findRequiredViewAsType(source, ViewIds.choosePlan, "field 'mChoosePlan'", AppButton.class);
        target.mDiscountText = Utils.findRequiredViewAsType(source, ViewIds.discountText, "field 'mDiscountText'", TextView.class);
        target.mContactView = Utils.findRequiredViewAsType(source, ViewIds.contactView, "field 'mContactView'", ContactView.class);
        target.mProductInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.productInfoContainer, "field 'mProductInfoContainer'", LinearLayout.class);
        target.mDiscountDescription = Utils.findRequiredViewAsType(source, ViewIds.discountDescription, "field 'mDiscountDescription'", TextView.class);
        target.mPercentageContainer = Utils.findRequiredViewAsType(source, ViewIds.percentageContainer, "field 'mPercentageContainer'", FrameLayout.class);
        target.mBasePriceText = Utils.findRequiredViewAsType(source, ViewIds.basePriceText, "field 'mBasePriceText'", TextView.class);
        target.mDescriptionContainer = Utils.findRequiredViewAsType(source, ViewIds.descriptionContainer, "field 'mDescriptionContainer'", LinearLayout.class);
        target.mUsageInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.usageInfoContainer, "field 'mUsageInfoContainer'", FrameLayout.class);
        target.mUsageInfoText = Utils.findRequiredViewAsType(source, ViewIds.usageInfoText, "field 'mUsageInfoText'", TextView.class);
        target.mUsageInfoIcon = Utils.findRequiredViewAsType(source, ViewIds.usageInfoIcon, "field 'mUsageInfoIcon'", ImageView.class);
        target.mRecommendedBadge = Utils.findRequiredViewAsType(source, ViewIds.recommendedBadge, "field 'mRecommendedBadge'", ImageView.class);
        // mZeroRatedContainer1 keeps its numeric suffix in both the field and the id, so the two
        // must be renamed together.
        target.mZeroRatedContainer1 = Utils.findRequiredViewAsType(source, ViewIds.zeroRatedContainer1, "field 'mZeroRatedContainer1'", LinearLayout.class);
        target.mHeadingZeroRatedApps = Utils.findRequiredViewAsType(source, ViewIds.headingZeroRatedApps, "field 'mHeadingZeroRatedApps'", TextView.class);
        target.mZeroRatedAppInfoIcon = Utils.findRequiredViewAsType(source, ViewIds.zeroRatedAppInfoIcon, "field 'mZeroRatedAppInfoIcon'", ImageView.class);
        target.mHeadingZeroRatedAppContainer = Utils.findRequiredViewAsType(source, ViewIds.headingZeroRatedAppContainer, "field 'mHeadingZeroRatedAppContainer'", LinearLayout.class);
        // Some field names differ in case from their ids: mZeroRatedINfoTextView is bound from
        // zeroRatedInfoTextView. The quoted error labels and the unbind lines use the field
        // spelling, so a rename must change the field, its label and its unbind line together.
        target.mZeroRatedInfoTextcontainer = Utils.findRequiredViewAsType(source, ViewIds.zeroRatedInfoTextcontainer, "field 'mZeroRatedInfoTextcontainer'", FrameLayout.class);
        target.mZeroRatedINfoTextView = Utils.findRequiredViewAsType(source, ViewIds.zeroRatedInfoTextView, "field 'mZeroRatedINfoTextView'", TextView.class);
        target.mZeroRatedUpArrowView = Utils.findRequiredViewAsType(source, ViewIds.zeroRatedUpArrowView, "field 'mZeroRatedUpArrowView'", ImageView.class);
        // Subsidy views are all LinearLayout except the TextView description, and mHeadContainer
        // below is a FrameLayout; a mismatch with the layout element fails at this lookup.
        target.mSubsidyContainer = Utils.findRequiredViewAsType(source, ViewIds.subsidyContainer, "field 'mSubsidyContainer'", LinearLayout.class);
        target.mSubsidyDescription = Utils.findRequiredViewAsType(source, ViewIds.subsidyDescription, "field 'mSubsidyDescription'", TextView.class);
        target.mSubsidyNameContainer = Utils.findRequiredViewAsType(source, ViewIds.subsidyNameContainer, "field 'mSubsidyNameContainer'", LinearLayout.class);
        target.mSubsidyValueContainer = Utils.findRequiredViewAsType(source, ViewIds.subsidyValueContainer, "field 'mSubsidyValueContainer'", LinearLayout.class);
        target.mCustomizedContainer = Utils.findRequiredViewAsType(source, ViewIds.customizedContainer, "field 'mCustomizedContainer'", LinearLayout.class);
        target.mHeadContainer = Utils.findRequiredViewAsType(source, ViewIds.headContainer, "field 'mHeadContainer'", FrameLayout.class);
        // mHeadProgressBar must be an AppProgressBar and mRadioButton an AppRadioButton; these
        // lookups come last, so a layout lacking them fails only after every earlier field is
        // assigned.
        target.mHeadProgressBar = Utils.findRequiredViewAsType(source, ViewIds.headProgressBar, "field 'mHeadProgressBar'", AppProgressBar.class);
        target.mZeroRatedInfoBackgroundContainer = Utils.findRequiredViewAsType(source, ViewIds.zeroRatedInfoBackgroundContainer, "field 'mZeroRatedInfoBackgroundContainer'", LinearLayout.class);
        target.mCustomizedLabel = Utils.findRequiredViewAsType(source, ViewIds.customizedLabel, "field 'mCustomizedLabel'", TextView.class);
        target.mRadioButton = Utils.findRequiredViewAsType(source, ViewIds.radioButton, "field 'mRadioButton'", AppRadioButton.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local gives the null check and the clearing one shared
        // reference.
        TariffPlanUpgradeListItemView target = this.target;
        if (target != null) {
            // Clearing target before the fields sends any second call to the throw. The views stay
            // in the hierarchy; only these references are dropped.
            this.target = null;
            target.mContainer = null;
            target.mTempContainer = null;
            target.mCard = null;
            target.mNameText = null;
            target.mPriceText = null;
            target.mPeriodText = null;
            target.mLoyaltyText = null;
            target.mDividerTop = null;
            target.mDividerTopZeroRatedApp = null;
            target.mStructDataViewContainer = null;
            target.mUsageNameContainer = null;
            target.mUsageValueContainer = null;
            target.mRowDataContainer = null;
            target.mUsageName = null;
            target.mUsageValue = null;
            target.mPlanDetailsView = null;
            target.mPlanDetailText = null;
            target.mUpArrowView = null;
            target.mDividerZeroRatedInfo = null;
            target.mZeroRatedAppInfoContainer = null;
            target.mImageViewArrow = null;
            target.mChoosePlan = null;
            target.mDiscountText = null;
            target.mContactView = null;
            target.mProductInfoContainer = null;
            target.mDiscountDescription = null;
            target.mPercentageContainer = null;
            target.mBasePriceText = null;
            target.mDescriptionContainer = null;
            target.mUsageInfoContainer = null;
            target.mUsageInfoText = null;
            target.mUsageInfoIcon = null;
            target.mRecommendedBadge = null;
            target.mZeroRatedContainer1 = null;
            target.mHeadingZeroRatedApps = null;
            target.mZeroRatedAppInfoIcon = null;
            target.mHeadingZeroRatedAppContainer = null;
            target.mZeroRatedInfoTextcontainer = null;
            target.mZeroRatedINfoTextView = null;
            target.mZeroRatedUpArrowView = null;
            target.mSubsidyContainer = null;
            target.mSubsidyDescription = null;
            target.mSubsidyNameContainer = null;
            target.mSubsidyValueContainer = null;
            target.mCustomizedContainer = null;
            target.mHeadContainer = null;
            target.mHeadProgressBar = null;
            target.mZeroRatedInfoBackgroundContainer = null;
            target.mCustomizedLabel = null;
            target.mRadioButton = null;
        } else {
            // Reached on a second unbind, since the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

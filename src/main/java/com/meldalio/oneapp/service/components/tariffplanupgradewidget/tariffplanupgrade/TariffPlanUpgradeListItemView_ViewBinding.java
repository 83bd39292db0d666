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
import app.ui.ViewFinder;

public class TariffPlanUpgradeListItemView_ViewBinding implements Unbinder {
    private TariffPlanUpgradeListItemView target;

    public TariffPlanUpgradeListItemView_ViewBinding(TariffPlanUpgradeListItemView target, View source) {
        this.target = target;

        // Ids are looked up only inside source. The same container id used by other list items
        // therefore finds this item's own view.
        target.mContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.container, "field 'mContainer'", ViewGroup.class);
        target.mTempContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.tempContainer, "field 'mTempContainer'", FrameLayout.class);
        target.mCard = ViewFinder.findRequiredViewAsType(source, ViewIds.card, "field 'mCard'", ViewGroup.class);
        target.mNameText = ViewFinder.findRequiredViewAsType(source, ViewIds.nameText, "field 'mNameText'", TextView.class);
        target.mPriceText = ViewFinder.findRequiredViewAsType(source, ViewIds.priceText, "field 'mPriceText'", TextView.class);
        target.mPeriodText = ViewFinder.findRequiredViewAsType(source, ViewIds.periodText, "field 'mPeriodText'", TextView.class);
        target.mLoyaltyText = ViewFinder.findRequiredViewAsType(source, ViewIds.loyaltyText, "field 'mLoyaltyText'", TextView.class);
        // The divider fields are looked up without a class, so any kind of View in the layout fits
        // them.
        target.mDividerTop = ViewFinder.findRequiredView(source, ViewIds.dividerTop, "field 'mDividerTop'");
        target.mDividerTopZeroRatedApp = ViewFinder.findRequiredView(source, ViewIds.dividerTopZeroRatedApp, "field 'mDividerTopZeroRatedApp'");
        target.mStructDataViewContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.structDataViewContainer, "field 'mStructDataViewContainer'", LinearLayout.class);
        target.mUsageNameContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.usageNameContainer, "field 'mUsageNameContainer'", LinearLayout.class);
        target.mUsageValueContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.usageValueContainer, "field 'mUsageValueContainer'", LinearLayout.class);
        target.mRowDataContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.rowDataContainer, "field 'mRowDataContainer'", LinearLayout.class);
        target.mUsageName = ViewFinder.findRequiredViewAsType(source, ViewIds.usageName, "field 'mUsageName'", TextView.class);
        target.mUsageValue = ViewFinder.findRequiredViewAsType(source, ViewIds.usageValue, "field 'mUsageValue'", TextView.class);
        target.mPlanDetailsView = ViewFinder.findRequiredViewAsType(source, ViewIds.planDetailsView, "field 'mPlanDetailsView'", LinearLayout.class);
        target.mPlanDetailText = ViewFinder.findRequiredViewAsType(source, ViewIds.planDetailText, "field 'mPlanDetailText'", TextView.class);
        target.mUpArrowView = ViewFinder.findRequiredViewAsType(source, ViewIds.upArrowView, "field 'mUpArrowView'", ImageView.class);
        target.mDividerZeroRatedInfo = ViewFinder.findRequiredView(source, ViewIds.dividerZeroRatedInfo, "field 'mDividerZeroRatedInfo'");
        target.mZeroRatedAppInfoContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.zeroRatedAppInfoContainer, "field 'mZeroRatedAppInfoContainer'", LinearLayout.class);
        target.mImageViewArrow = ViewFinder.findRequiredViewAsType(source, ViewIds.imageViewArrow, "field 'mImageViewArrow'", ImageView.class);
        target.mChoosePlan = ViewFinder.findRequiredViewAsType(source, ViewIds.choosePlan, "field 'mChoosePlan'", AppButton.class);
        target.mDiscountText = ViewFinder.findRequiredViewAsType(source, ViewIds.discountText, "field 'mDiscountText'", TextView.class);
        target.mContactView = ViewFinder.findRequiredViewAsType(source, ViewIds.contactView, "field 'mContactView'", ContactView.class);
        target.mProductInfoContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.productInfoContainer, "field 'mProductInfoContainer'", LinearLayout.class);
        target.mDiscountDescription = ViewFinder.findRequiredViewAsType(source, ViewIds.discountDescription, "field 'mDiscountDescription'", TextView.class);
        target.mPercentageContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.percentageContainer, "field 'mPercentageContainer'", FrameLayout.class);
        target.mBasePriceText = ViewFinder.findRequiredViewAsType(source, ViewIds.basePriceText, "field 'mBasePriceText'", TextView.class);
        target.mDescriptionContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.descriptionContainer, "field 'mDescriptionContainer'", LinearLayout.class);
        target.mUsageInfoContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.usageInfoContainer, "field 'mUsageInfoContainer'", FrameLayout.class);
        target.mUsageInfoText = ViewFinder.findRequiredViewAsType(source, ViewIds.usageInfoText, "field 'mUsageInfoText'", TextView.class);
        target.mUsageInfoIcon = ViewFinder.findRequiredViewAsType(source, ViewIds.usageInfoIcon, "field 'mUsageInfoIcon'", ImageView.class);
        target.mRecommendedBadge = ViewFinder.findRequiredViewAsType(source, ViewIds.recommendedBadge, "field 'mRecommendedBadge'", ImageView.class);
        target.mZeroRatedContainer1 = ViewFinder.findRequiredViewAsType(source, ViewIds.zeroRatedContainer1, "field 'mZeroRatedContainer1'", LinearLayout.class);
        target.mHeadingZeroRatedApps = ViewFinder.findRequiredViewAsType(source, ViewIds.headingZeroRatedApps, "field 'mHeadingZeroRatedApps'", TextView.class);
        target.mZeroRatedAppInfoIcon = ViewFinder.findRequiredViewAsType(source, ViewIds.zeroRatedAppInfoIcon, "field 'mZeroRatedAppInfoIcon'", ImageView.class);
        target.mHeadingZeroRatedAppContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.headingZeroRatedAppContainer, "field 'mHeadingZeroRatedAppContainer'", LinearLayout.class);
        target.mZeroRatedInfoTextcontainer = ViewFinder.findRequiredViewAsType(source, ViewIds.zeroRatedInfoTextcontainer, "field 'mZeroRatedInfoTextcontainer'", FrameLayout.class);
        // The field spells INfo and the id spells Info. Renaming either must keep this pairing,
        // because nothing else links them.
        target.mZeroRatedINfoTextView = ViewFinder.findRequiredViewAsType(source, ViewIds.zeroRatedInfoTextView, "field 'mZeroRatedINfoTextView'", TextView.class);
        target.mZeroRatedUpArrowView = ViewFinder.findRequiredViewAsType(source, ViewIds.zeroRatedUpArrowView, "field 'mZeroRatedUpArrowView'", ImageView.class);
        target.mSubsidyContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.subsidyContainer, "field 'mSubsidyContainer'", LinearLayout.class);
        target.mSubsidyDescription = ViewFinder.findRequiredViewAsType(source, ViewIds.subsidyDescription, "field 'mSubsidyDescription'", TextView.class);
        target.mSubsidyNameContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.subsidyNameContainer, "field 'mSubsidyNameContainer'", LinearLayout.class);
        target.mSubsidyValueContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.subsidyValueContainer, "field 'mSubsidyValueContainer'", LinearLayout.class);
        target.mCustomizedContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.customizedContainer, "field 'mCustomizedContainer'", LinearLayout.class);
        target.mHeadContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.headContainer, "field 'mHeadContainer'", FrameLayout.class);
        target.mHeadProgressBar = ViewFinder.findRequiredViewAsType(source, ViewIds.headProgressBar, "field 'mHeadProgressBar'", AppProgressBar.class);
        target.mZeroRatedInfoBackgroundContainer = ViewFinder.findRequiredViewAsType(source, ViewIds.zeroRatedInfoBackgroundContainer, "field 'mZeroRatedInfoBackgroundContainer'", LinearLayout.class);
        target.mCustomizedLabel = ViewFinder.findRequiredViewAsType(source, ViewIds.customizedLabel, "field 'mCustomizedLabel'", TextView.class);
        // The assignments follow the order of the field list, and unbind mirrors that order.
        // Keeping both lists in step makes a missed field easy to spot.
        target.mRadioButton = ViewFinder.findRequiredViewAsType(source, ViewIds.radioButton, "field 'mRadioButton'", AppRadioButton.class);
    }

    @Override
    public void unbind() {
        TariffPlanUpgradeListItemView target = this.target;
        if (target != null) {
            // target is nulled before the fields, so a second unbind throws instead of clearing
            // twice.
            this.target = null;
            // After this block every bound field of the item is null. Any later use of the item's
            // views fails until it is bound again.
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
            // Reached only when unbind is called again on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

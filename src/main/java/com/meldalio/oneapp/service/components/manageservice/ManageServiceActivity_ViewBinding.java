package com.meldalio.oneapp.service.components.manageservice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.core.utils.alert.AlertContainerView;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppSeekBar;
import com.meldalio.oneapp.core.widgets.amountinfoview.AmountInfoView;
import com.meldalio.oneapp.core.widgets.detailinfoview.DetailInfoView;
import com.meldalio.oneapp.service.components.dashboard.serviceonboarding.HgwReviewConsentView;
import com.meldalio.oneapp.service.elements.ButtonRowView;

import app.ui.ResourceIds;
import app.ui.ViewFinder;

/**
 * Copies the activity's views out of source straight into the target's fields when it is
 * constructed. This only compiles because ManageServiceActivity is in the same package and those
 * fields are neither private nor final.
 */
public class ManageServiceActivity_ViewBinding implements Unbinder {
    private ManageServiceActivity target;

    /**
     * Every field is set once, in this order, before the constructor returns. The quoted third
     * argument spells out the target field, so rename it together with the field.
     */
    public ManageServiceActivity_ViewBinding(ManageServiceActivity target, View source) {
        this.target = target;
        target.mProductStatusChip = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.product_status_chip, "field 'mProductStatusChip'", TextView.class);
        target.mServiceDetailNotificationContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.service_detail_notification_container, "field 'mServiceDetailNotificationContainer'", LinearLayout.class);
        target.mMoreNotificationBtn = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.more_notification_btn, "field 'mMoreNotificationBtn'", AppButton.class);
        // This lookup and the three after the onboarding container (footer, next button, seek bar,
        // cancel button) use the optional finder, unlike their required neighbours. Code reading
        // these fields should allow for a layout that lacks them.
        target.mHgwIconContainer = ViewFinder.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_icon_container, "field 'mHgwIconContainer'", LinearLayout.class);
        target.mHgwIconImage = ViewFinder.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_icon_image, "field 'mHgwIconImage'", ImageView.class);
        target.mHgwOnboardingContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_container, "field 'mHgwOnboardingContainer'", LinearLayout.class);
        target.mHgwOnboardingFooter = ViewFinder.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_footer, "field 'mHgwOnboardingFooter'", FrameLayout.class);
        target.mHgwOnboardingFooterNextBtn = ViewFinder.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_footer_next_btn, "field 'mHgwOnboardingFooterNextBtn'", AppButton.class);
        target.mHgwOnboardingSeekBar = ViewFinder.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_seek_bar, "field 'mHgwOnboardingSeekBar'", AppSeekBar.class);
        target.mHgwOnboardingFooterCancelBtn = ViewFinder.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_footer_cancel_btn, "field 'mHgwOnboardingFooterCancelBtn'", AppButton.class);
        target.mBannerContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.banner_container, "field 'mBannerContainer'", FrameLayout.class);
        target.mContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.container, "field 'mContainer'", LinearLayout.class);
        target.mHeaderContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.header_container, "field 'mHeaderContainer'", LinearLayout.class);
        // Typed lookups tie the layout to these classes. The view at this id must be a
        // ShimmerFrameLayout, or a subclass of it, for the field to take it.
        target.mShimmerFrameLayout = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.shimmer_frame_layout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
        target.mProductPricesContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.product_prices_container, "field 'mProductPricesContainer'", LinearLayout.class);
        target.mAddonsText = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.addons_text, "field 'mAddonsText'", TextView.class);
        target.mMonthlyFeeContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.monthly_fee_container, "field 'mMonthlyFeeContainer'", LinearLayout.class);
        target.mMonthlyFeeView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.monthly_fee_view, "field 'mMonthlyFeeView'", AmountInfoView.class);
        // The divider fields are looked up untyped, so they stay plain View and any view class may
        // sit at these ids.
        target.mMonthlyFeeDivider = ViewFinder.findRequiredView(source, ResourceIds.ViewIds.monthly_fee_divider, "field 'mMonthlyFeeDivider'");
        target.mActualSpendingContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.actual_spending_container, "field 'mActualSpendingContainer'", LinearLayout.class);
        target.mActualSpendingView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.actual_spending_view, "field 'mActualSpendingView'", AmountInfoView.class);
        target.mActualSpendingDivider = ViewFinder.findRequiredView(source, ResourceIds.ViewIds.actual_spending_divider, "field 'mActualSpendingDivider'");
        target.mPrepaidContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.prepaid_container, "field 'mPrepaidContainer'", ButtonRowView.class);
        target.mPayBackButton = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.pay_back_button, "field 'mPayBackButton'", AppButton.class);
        target.mCreditBalanceContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.credit_balance_container, "field 'mCreditBalanceContainer'", LinearLayout.class);
        target.mCreditBalanceView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.credit_balance_view, "field 'mCreditBalanceView'", AmountInfoView.class);
        target.mCreditBalanceDivider = ViewFinder.findRequiredView(source, ResourceIds.ViewIds.credit_balance_divider, "field 'mCreditBalanceDivider'");
        // The field spelling and the id spelling differ here. The quoted name follows the field,
        // so search for it by that spelling.
        target.mJuvoBalanceContianer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_balance_container, "field 'mJuvoBalanceContianer'", LinearLayout.class);
        target.mJuvoBalanceView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_balance_view, "field 'mJuvoBalanceView'", AmountInfoView.class);
        target.mJuvoBalanceDueDate = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_balance_due_date, "field 'mJuvoBalanceDueDate'", TextView.class);
        target.mJuvoStatusContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_status_container, "field 'mJuvoStatusContainer'", LinearLayout.class);
        target.mJuvoStatusView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_status_view, "field 'mJuvoStatusView'", DetailInfoView.class);
        target.mJuvoPoints = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_points, "field 'mJuvoPoints'", TextView.class);
        target.mSubscriptionServiceHeaderView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.subscription_service_header_view, "field 'mSubscriptionServiceHeaderView'", LinearLayout.class);
        target.mSubscriptionServiceDescription = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.subscription_service_description, "field 'mSubscriptionServiceDescription'", TextView.class);
        target.mSubscriptionServiceRenewDate = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.subscription_service_renew_date, "field 'mSubscriptionServiceRenewDate'", TextView.class);
        target.mDeviceInstallmentContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.device_installment_container, "field 'mDeviceInstallmentContainer'", LinearLayout.class);
        target.mDeviceInstallmentView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.device_installment_view, "field 'mDeviceInstallmentView'", DetailInfoView.class);
        target.mDeviceInstallmentDivider = ViewFinder.findRequiredView(source, ResourceIds.ViewIds.device_installment_divider, "field 'mDeviceInstallmentDivider'");
        target.mHgwDeviceContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.hgw_device_container, "field 'mHgwDeviceContainer'", LinearLayout.class);
        target.mAlertContainerView = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.alert_container_view, "field 'mAlertContainerView'", AlertContainerView.class);
        target.mCardButtonContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.card_button_container, "field 'mCardButtonContainer'", LinearLayout.class);
        target.mCardButtonContainerExtra = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.card_button_container_extra, "field 'mCardButtonContainerExtra'", LinearLayout.class);
        target.mConsumptionParentContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.consumption_parent_container, "field 'mConsumptionParentContainer'", FrameLayout.class);
        // This is the other optional lookup after the onboarding group. The activity must cope
        // with mTextServiceDescription being absent.
        target.mTextServiceDescription = ViewFinder.findOptionalViewAsType(source, ResourceIds.ViewIds.text_service_description, "field 'mTextServiceDescription'", TextView.class);
        // The layout must declare this id as an HgwReviewConsentView or a subclass, because the
        // field has that type.
        target.mHgwReviewConsentContainer = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.hgw_review_consent_container, "field 'mHgwReviewConsentContainer'", HgwReviewConsentView.class);
        target.mMagentaBadge = ViewFinder.findRequiredViewAsType(source, ResourceIds.ViewIds.magenta_badge, "field 'mMagentaBadge'", LinearLayout.class);
    }

    /**
     * Nothing is released here. The target keeps every view reference set above after unbind().
     */
    @Override
    public void unbind() {
    }
}

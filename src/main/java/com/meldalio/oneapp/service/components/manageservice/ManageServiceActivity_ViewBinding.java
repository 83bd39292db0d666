/*
 * Fills the view fields of a ManageServiceActivity from an inflated view hierarchy, looking each
 * one up by its resource id. All lookups run in the constructor, one per field. The required ones
 * go through findRequiredViewAsType or findRequiredView, which throw IllegalStateException naming
 * the field when the id is absent or the view has the wrong class. The seven
 * findOptionalViewAsType lookups set their field to null instead when the id is absent.
 */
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
import butterknife.internal.Utils;

/**
 * ButterKnife finds this class by the target's class name plus _ViewBinding and calls the
 * two-argument constructor when the activity is bound, so the class name and constructor signature
 * have to stay as they are.
 */
public class ManageServiceActivity_ViewBinding implements Unbinder {
    /**
     * Set first in the constructor; the lookups below write into the same activity through the
     * parameter, not through this field.
     */
    private ManageServiceActivity target;

    /**
     * source is the root searched for every id, such as the activity's window decor view when
     * bound through ButterKnife.bind(activity). The lookups run top to bottom, so the first
     * required one that fails throws and leaves every field after it unassigned.
     */
    public ManageServiceActivity_ViewBinding(ManageServiceActivity target, View source) {
        this.target = target;
        // The quoted string only feeds the exception message, so a label that differs from the
        // field misreports the field but changes no behaviour.
        target.mProductStatusChip = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.product_status_chip, "field 'mProductStatusChip'", TextView.class);
        target.mServiceDetailNotificationContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.service_detail_notification_container, "field 'mServiceDetailNotificationContainer'", LinearLayout.class);
        target.mMoreNotificationBtn = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.more_notification_btn, "field 'mMoreNotificationBtn'", AppButton.class);
        // Optional lookup: if the layout in use has no hgw_icon_container, the field becomes null
        // rather than throwing, so the activity has to null-check it, like the other optional
        // fields: the Hgw icon image, footer, footer buttons, seek bar and service description
        // text.
        target.mHgwIconContainer = Utils.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_icon_container, "field 'mHgwIconContainer'", LinearLayout.class);
        target.mHgwIconImage = Utils.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_icon_image, "field 'mHgwIconImage'", ImageView.class);
        // Unlike the optional footer views around it, the onboarding container is required, so
        // every layout this activity binds against must contain it.
        target.mHgwOnboardingContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_container, "field 'mHgwOnboardingContainer'", LinearLayout.class);
        target.mHgwOnboardingFooter = Utils.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_footer, "field 'mHgwOnboardingFooter'", FrameLayout.class);
        target.mHgwOnboardingFooterNextBtn = Utils.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_footer_next_btn, "field 'mHgwOnboardingFooterNextBtn'", AppButton.class);
        target.mHgwOnboardingSeekBar = Utils.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_seek_bar, "field 'mHgwOnboardingSeekBar'", AppSeekBar.class);
        target.mHgwOnboardingFooterCancelBtn = Utils.findOptionalViewAsType(source, ResourceIds.ViewIds.hgw_onboarding_footer_cancel_btn, "field 'mHgwOnboardingFooterCancelBtn'", AppButton.class);
        // From here the containers are typed as framework layout classes; a view with the right id
        // but another class, for example a FrameLayout where LinearLayout is expected, fails the
        // cast and throws IllegalStateException.
        target.mBannerContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.banner_container, "field 'mBannerContainer'", FrameLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.container, "field 'mContainer'", LinearLayout.class);
        target.mHeaderContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.header_container, "field 'mHeaderContainer'", LinearLayout.class);
        target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.shimmer_frame_layout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
        target.mProductPricesContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.product_prices_container, "field 'mProductPricesContainer'", LinearLayout.class);
        target.mAddonsText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.addons_text, "field 'mAddonsText'", TextView.class);
        // Monthly fee, actual spending and credit balance each bind the same triple: a
        // LinearLayout container, an AmountInfoView holding the value, and a divider.
        target.mMonthlyFeeContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.monthly_fee_container, "field 'mMonthlyFeeContainer'", LinearLayout.class);
        target.mMonthlyFeeView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.monthly_fee_view, "field 'mMonthlyFeeView'", AmountInfoView.class);
        // Dividers use findRequiredView with no type, so a view of any class with this id passes;
        // only its absence throws.
        target.mMonthlyFeeDivider = Utils.findRequiredView(source, ResourceIds.ViewIds.monthly_fee_divider, "field 'mMonthlyFeeDivider'");
        target.mActualSpendingContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.actual_spending_container, "field 'mActualSpendingContainer'", LinearLayout.class);
        target.mActualSpendingView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.actual_spending_view, "field 'mActualSpendingView'", AmountInfoView.class);
        target.mActualSpendingDivider = Utils.findRequiredView(source, ResourceIds.ViewIds.actual_spending_divider, "field 'mActualSpendingDivider'");
        target.mPrepaidContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.prepaid_container, "field 'mPrepaidContainer'", ButtonRowView.class);
        target.mPayBackButton = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.pay_back_button, "field 'mPayBackButton'", AppButton.class);
        target.mCreditBalanceContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.credit_balance_container, "field 'mCreditBalanceContainer'", LinearLayout.class);
        target.mCreditBalanceView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.credit_balance_view, "field 'mCreditBalanceView'", AmountInfoView.class);
        target.mCreditBalanceDivider = Utils.findRequiredView(source, ResourceIds.ViewIds.credit_balance_divider, "field 'mCreditBalanceDivider'");
        // The Juvo balance group replaces the divider with a due-date TextView, and the Juvo
        // status group below pairs its container with a DetailInfoView and a points TextView.
        target.mJuvoBalanceContianer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_balance_container, "field 'mJuvoBalanceContianer'", LinearLayout.class);
        target.mJuvoBalanceView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_balance_view, "field 'mJuvoBalanceView'", AmountInfoView.class);
        target.mJuvoBalanceDueDate = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_balance_due_date, "field 'mJuvoBalanceDueDate'", TextView.class);
        target.mJuvoStatusContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_status_container, "field 'mJuvoStatusContainer'", LinearLayout.class);
        target.mJuvoStatusView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_status_view, "field 'mJuvoStatusView'", DetailInfoView.class);
        target.mJuvoPoints = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.juvo_points, "field 'mJuvoPoints'", TextView.class);
        target.mSubscriptionServiceHeaderView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.subscription_service_header_view, "field 'mSubscriptionServiceHeaderView'", LinearLayout.class);
        target.mSubscriptionServiceDescription = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.subscription_service_description, "field 'mSubscriptionServiceDescription'", TextView.class);
        target.mSubscriptionServiceRenewDate = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.subscription_service_renew_date, "field 'mSubscriptionServiceRenewDate'", TextView.class);
        // The device installment triple follows the divider pattern above but holds its value in a
        // DetailInfoView instead of an AmountInfoView.
        target.mDeviceInstallmentContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.device_installment_container, "field 'mDeviceInstallmentContainer'", LinearLayout.class);
        target.mDeviceInstallmentView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.device_installment_view, "field 'mDeviceInstallmentView'", DetailInfoView.class);
        target.mDeviceInstallmentDivider = Utils.findRequiredView(source, ResourceIds.ViewIds.device_installment_divider, "field 'mDeviceInstallmentDivider'");
        target.mHgwDeviceContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.hgw_device_container, "field 'mHgwDeviceContainer'", LinearLayout.class);
        target.mAlertContainerView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.alert_container_view, "field 'mAlertContainerView'", AlertContainerView.class);
        target.mCardButtonContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.card_button_container, "field 'mCardButtonContainer'", LinearLayout.class);
        target.mCardButtonContainerExtra = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.card_button_container_extra, "field 'mCardButtonContainerExtra'", LinearLayout.class);
        target.mConsumptionParentContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.consumption_parent_container, "field 'mConsumptionParentContainer'", FrameLayout.class);
        // Optional like the Hgw footer views: null when the layout has no
        // text_service_description.
        target.mTextServiceDescription = Utils.findOptionalViewAsType(source, ResourceIds.ViewIds.text_service_description, "field 'mTextServiceDescription'", TextView.class);
        // Must be an HgwReviewConsentView or a subclass of it; a plain layout carrying this id
        // fails the cast.
        target.mHgwReviewConsentContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.hgw_review_consent_container, "field 'mHgwReviewConsentContainer'", HgwReviewConsentView.class);
        target.mMagentaBadge = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.magenta_badge, "field 'mMagentaBadge'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Fills each @BindView field of ManageServiceConsumptionGroupItemView by finding its view by id in
 * a source hierarchy, as ButterKnife.bind(this) does in initViews. Every lookup is required, so a
 * missing id makes binding fail with a message naming the field. Typed lookups also check that the
 * found view has the declared class. Binding assigns the fields directly, so it must stay in the
 * same package and the fields must not become private.
 */
package com.meldalio.oneapp.service.components.manageservice.components.consumptionitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppSeekBar;
import com.meldalio.oneapp.core.widgets.AppSuperscriptTextView;
import com.meldalio.oneapp.core.widgets.InfoView;
import com.meldalio.oneapp.service.components.manageservice.elements.DailyCostView;
import com.meldalio.oneapp.service.components.manageservice.elements.FreeAddonView;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class ManageServiceConsumptionGroupItemView_ViewBinding implements Unbinder {
    /**
     * The row these views are written into, kept for the lifetime of the binding.
     */
    private ManageServiceConsumptionGroupItemView target;

    /**
     * source is the view whose children carry the ids; with bind(this) it is the row itself.
     */
    public ManageServiceConsumptionGroupItemView_ViewBinding(ManageServiceConsumptionGroupItemView target, View source) {
        this.target = target;
        // Each lookup uses the id constant named in the matching @BindView, so a changed id must
        // change in both places.
        target.mIndeterminateText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.INDETERMINATE_TEXT, "field 'mIndeterminateText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.TITLE_TEXT, "field 'mTitleText'", TextView.class);
        target.mCurrentValueText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.CURRENT_VALUE_TEXT, "field 'mCurrentValueText'", AppSuperscriptTextView.class);
        target.mMaxValueText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.MAX_VALUE_TEXT, "field 'mMaxValueText'", TextView.class);
        target.mTimestampExpiryRefillsText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.TIMESTAMP_EXPIRY_REFILLS_TEXT, "field 'mTimestampExpiryRefillsText'", TextView.class);
        target.mActionButton = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.ACTION_BUTTON, "field 'mActionButton'", AppButton.class);
        target.mCurrentlyUsedText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.CURRENTLY_USED_TEXT, "field 'mCurrentlyUsedText'", TextView.class);
        target.mTransferData = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.TRANSFER_DATA, "field 'mTransferData'", AppButton.class);
        target.mRoamingContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.ROAMING_CONTAINER, "field 'mRoamingContainer'", LinearLayout.class);
        target.mIvRoamingDetails = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.IV_ROAMING_DETAILS, "field 'mIvRoamingDetails'", ImageView.class);
        // The dot and the divider are declared as plain View, so the untyped lookup is used and no
        // class check is made.
        target.mConsumptionDot = Utils.findRequiredView(source, ResourceIds.ViewIds.CONSUMPTION_DOT, "field 'mConsumptionDot'");
        target.mInfoImageView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.INFO_IMAGE_VIEW, "field 'mInfoImageView'", ImageView.class);
        target.mRoamingImageView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.ROAMING_IMAGE_VIEW, "field 'mRoamingImageView'", ImageView.class);
        target.mMagentaBonusImageView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.MAGENTA_BONUS_IMAGE_VIEW, "field 'mMagentaBonusImageView'", ImageView.class);
        target.mInfoView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.INFO_VIEW, "field 'mInfoView'", InfoView.class);
        target.mAppSeekBar = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.APP_SEEK_BAR, "field 'mAppSeekBar'", AppSeekBar.class);
        // A failing lookup here leaves the fields bound earlier already assigned.
        target.mDivider = Utils.findRequiredView(source, ResourceIds.ViewIds.DIVIDER, "field 'mDivider'");
        target.mRoamingDetailsContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.ROAMING_DETAILS_CONTAINER, "field 'mRoamingDetailsContainer'", LinearLayout.class);
        target.mDailyCostView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.DAILY_COST_VIEW, "field 'mDailyCostView'", DailyCostView.class);
        target.mFreeAddonView = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.FREE_ADDON_VIEW, "field 'mFreeAddonView'", FreeAddonView.class);
    }

    @Override
    public void unbind() {
    }
}

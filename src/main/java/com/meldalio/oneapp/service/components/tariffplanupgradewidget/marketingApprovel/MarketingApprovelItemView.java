/*
 * Shows the marketing approval choices of the tariff plan upgrade widget as one list item. The
 * constructor inflates the approval layout into this LinearLayout and binds five views through
 * ButterKnife. setData then switches container visibility from a ConfigOptions, and two setters
 * forward click listeners to the one-time and permanent approval buttons. Binding has to finish
 * before setData or either setter runs, since all three use bound fields.
 */
package com.meldalio.oneapp.service.components.tariffplanupgradewidget.marketingApprovel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.CardItem;
import app.ui.ListItemView2;
import app.ui.ResourceIds.DrawableIds;
import app.ui.ResourceIds.LayoutIds;
import app.ui.TariffPlansUpgradeWidgetConfig.ConfigOptions;
import app.ui.ResourceIds.ViewIds;

public class MarketingApprovelItemView extends LinearLayout implements ListItemView2 {

    /**
     * All five fields are assigned by MarketingApprovelItemView_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind, so they need at least package access.
     */
    @BindView(ViewIds.oneTimeApprovalContainer)
    LinearLayout mOneTimeApprovalContainer;
    @BindView(ViewIds.permanentApprovalContainer)
    LinearLayout mPermanentApprovalContainer;
    @BindView(ViewIds.permanentApprovalHeading)
    TextView mPermanentApprovalHeading;
    @BindView(ViewIds.oneTimeApprovalButton)
    AppButton mOneTimeApprovalButton;
    @BindView(ViewIds.permanentApprovalButton)
    AppButton mPermanentApprovalButton;

    public MarketingApprovelItemView(Context pContext) {
        super(pContext);
        // inflate with this as root attaches the layout and returns this view, so ButterKnife
        // binds this view as both target and source; a layout lacking any of the five ids makes
        // construction fail.
        ButterKnife.bind(inflate(pContext, LayoutIds.marketingApprovelItem, this));
    }

    public void setOnOneTimeApprovalButtonClickListener(OnClickListener pOnClickListener) {
        mOneTimeApprovalButton.setOnClickListener(pOnClickListener);
    }

    public void setOnPermanentApprovalButtonClickListener(OnClickListener pOnClickListener) {
        mPermanentApprovalButton.setOnClickListener(pOnClickListener);
    }

    @Override
    public final int getViewType() {
        // Every instance reports view type 0, whatever data it holds.
        return 0;
    }

    @Override
    public final void setPosition(CardItem.CardPosition pPosition) {
    }

    @Override
    public final void setData(Object dataObject) {
        // dataObject must be a non-null ConfigOptions: another type fails the cast, and null fails
        // on the first getter call.
        ConfigOptions data = (ConfigOptions) dataObject;
        // With header and footer both visible, only the permanent container is shown and the
        // one-time container keeps whatever state it had. With the footer alone, the one-time
        // option is hidden and the permanent one is shown with its heading and own background.
        // With the footer hidden, nothing changes. No branch resets visibility, so a reused view
        // keeps settings from an earlier call.
        if (data.getHeaderVisible() && data.getFooterVisible()) {
            mPermanentApprovalContainer.setVisibility(View.VISIBLE);
        } else if (data.getFooterVisible()) {
            mOneTimeApprovalContainer.setVisibility(View.GONE);
            mPermanentApprovalHeading.setVisibility(View.VISIBLE);
            mPermanentApprovalContainer.setVisibility(View.VISIBLE);
            mPermanentApprovalContainer.setBackgroundResource(DrawableIds.permanentApprovalBackground);
        }
    }

    @Override
    public void setContentPadding(int pI, int pI1, int pI2, int pI3) {

    }
}

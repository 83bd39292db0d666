/*
 * Shows one row of zero-rated app info: an icon, a description and an optional divider below. Each
 * constructor inflates the row layout into this view and binds the three fields. bindContent fills
 * them, and applyTheme sets the icon tint, text colour and divider colour from resources. Both
 * methods need the bound views, so they only work after construction.
 */
package com.meldalio.oneapp.service.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.ComponentProvider;
import app.ui.ColorUtils;
import androidx.core.widget.ImageViewCompat;
import app.ui.ResourceIds10;
import app.ui.ResourceIds10.LayoutIds;
import app.ui.ResourceIds10.ViewIds;

public class ZeroRatedAppInfoItemView extends LinearLayout {

    @BindView(ViewIds.ZERO_RATED_INFO_ICON)
    ImageView mIcon;
    @BindView(ViewIds.ZERO_RATED_INFO_DESCRIPTION)
    TextView mDescription;
    @BindView(ViewIds.DIVIDER)
    View mDivider;

    /**
     * Kept so applyTheme can resolve colours after construction.
     */
    protected Context mContext;

    public ZeroRatedAppInfoItemView(Context context) {
        super(context);
        mContext = context;
        ComponentProvider.getComponent();
        // View.inflate with this as root attaches the layout and returns this view, so ButterKnife
        // binds this view's own fields.
        ButterKnife.bind(View.inflate(context, LayoutIds.ZERO_RATED_APP_INFO_ITEM, this));
    }

    public ZeroRatedAppInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        ComponentProvider.getComponent();
        ButterKnife.bind(View.inflate(context, LayoutIds.ZERO_RATED_APP_INFO_ITEM, this));
    }

    public ZeroRatedAppInfoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        ComponentProvider.getComponent();
        ButterKnife.bind(View.inflate(context, LayoutIds.ZERO_RATED_APP_INFO_ITEM, this));
    }

    public final void bindContent(int iconResource, String description, boolean isDividerHidden) {
        mIcon.setImageResource(iconResource);
        mDescription.setText(description);
        // The divider is removed from layout (GONE) rather than hidden, so a hidden divider takes
        // no space. The last row of a list can hide it.
        mDivider.setVisibility(isDividerHidden ? GONE : VISIBLE);
    }

    public final void applyTheme() {
        // The tint is applied through ImageViewCompat, so it follows the icon whatever image
        // bindContent sets, before or after.
        ImageViewCompat.setImageTintList(mIcon, ColorStateList.valueOf(ColorUtils.getColor(mContext, ResourceIds10.Color2.ICON_TINT)));
        mDescription.setTextColor(mContext.getResources()
                .getColor(ResourceIds10.Color2.TEXT_SECONDARY));
        // The colour resource becomes the divider's background drawable, filling the divider view.
        mDivider.setBackgroundResource(ResourceIds10.Color2.DIVIDER_BACKGROUND);
    }
}

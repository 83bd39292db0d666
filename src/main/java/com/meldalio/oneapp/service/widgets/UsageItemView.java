/*
 * Shows up to three usage entries (name, value, optional info icon) and one info bubble they all
 * share. setItem1 to setItem3 each fill one slot and attach a click listener built from this view
 * and the slot's info text. The static showInfoForItem helpers read the tapped icon's screen x
 * position and pass it to toggleInfoBubble. toggleInfoBubble opens or closes the bubble and places
 * its arrow. mSelectedItem records which slot's bubble is open, with 0 meaning none.
 */
package com.meldalio.oneapp.service.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.ComponentProvider;
import app.ui.ResourceIds10;
import app.ui.ResourceIds10.ViewIds;
import app.ui.UsageItemFirstClickListener;
import app.ui.UsageItemSecondClickListener;
import app.ui.UsageItemThirdClickListener;
import app.ui.ViewUtils;

public class UsageItemView extends LinearLayout {

    @BindView(ViewIds.CONTAINER_1)
    LinearLayout mContainer1;
    @BindView(ViewIds.CONTAINER_2)
    LinearLayout mContainer2;
    @BindView(ViewIds.CONTAINER_3)
    LinearLayout mContainer3;

    @BindView(ViewIds.NAME_1)
    TextView mName1;
    @BindView(ViewIds.NAME_2)
    TextView mName2;
    @BindView(ViewIds.NAME_3)
    TextView mName3;

    @BindView(ViewIds.VALUE_1)
    TextView mValue1;
    @BindView(ViewIds.VALUE_2)
    TextView mValue2;
    @BindView(ViewIds.VALUE_3)
    TextView mValue3;

    @BindView(ViewIds.INFO_ICON_1)
    ImageView mInfoIcon1;
    @BindView(ViewIds.INFO_ICON_2)
    ImageView mInfoIcon2;
    @BindView(ViewIds.INFO_ICON_3)
    ImageView mInfoIcon3;

    @BindView(ViewIds.USAGE_INFO_CONTAINER)
    FrameLayout mUsageInfoContainer;
    @BindView(ViewIds.UP_ARROW)
    ImageView mUpArrowView;
    @BindView(ViewIds.USAGE_INFO_TEXT)
    TextView mUsageInfoText;
    @BindView(ViewIds.PARENT_CONTAINER)
    LinearLayout mParentContainer;

    /**
     * Slot number whose info bubble is open: 1 to 3, or 0 when closed.
     */
    protected int mSelectedItem = 0;
    /**
     * Set only by the (Context, ViewGroup) constructor. In the two attribute-set constructors it
     * stays null when passed to the visibility animation.
     */
    protected ViewGroup mTransitionRoot;

    public UsageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentProvider.getComponent();
        ButterKnife.bind(View.inflate(context, ResourceIds10.LayoutIds.USAGE_ITEM, this));
    }

    public UsageItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ComponentProvider.getComponent();
        ButterKnife.bind(View.inflate(context, ResourceIds10.LayoutIds.USAGE_ITEM, this));
    }

    /**
     * Used in code that builds the view directly and can supply the root for the bubble's
     * show/hide animation.
     */
    public UsageItemView(Context context, ViewGroup root) {
        super(context);
        mTransitionRoot = root;
        ComponentProvider.getComponent();
        ButterKnife.bind(View.inflate(context, ResourceIds10.LayoutIds.USAGE_ITEM, this));
    }

    public void setItem1(String name, String value, String info) {
        // Slots 2 and 3 also make their own container visible. Slot 1 leaves its container as the
        // layout defines it.
        mParentContainer.setVisibility(VISIBLE);
        mName1.setText(name);
        // value must not be null. "-1" shows the unlimited icon at the start of the value view and
        // leaves its text unchanged. Any other string is shown as text.
        if (value.equals("-1")) {
            mValue1.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds10.Drawable2.UNLIMITED_ICON, 0, 0, 0);
        } else {
            mValue1.setText(value);
        }
        // The icon is hidden for null or empty info, but the click listener is still attached.
        mInfoIcon1.setVisibility(info == null || info.isEmpty() ? GONE : VISIBLE);
        mInfoIcon1.setOnClickListener(new UsageItemSecondClickListener(this, info));
    }

    public void setItem2(String name, String value, String info) {
        mParentContainer.setVisibility(VISIBLE);
        mContainer2.setVisibility(VISIBLE);
        mName2.setText(name);
        if (value.equals("-1")) {
            mValue2.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds10.Drawable2.UNLIMITED_ICON, 0, 0, 0);
        } else {
            mValue2.setText(value);
        }
        mInfoIcon2.setVisibility(info == null || info.isEmpty() ? GONE : VISIBLE);
        mInfoIcon2.setOnClickListener(new UsageItemFirstClickListener(this, info));
    }

    public void setItem3(String name, String value, String info) {
        mParentContainer.setVisibility(VISIBLE);
        mContainer3.setVisibility(VISIBLE);
        mName3.setText(name);
        if (value.equals("-1")) {
            mValue3.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds10.Drawable2.UNLIMITED_ICON, 0, 0, 0);
        } else {
            mValue3.setText(value);
        }
        mInfoIcon3.setVisibility(info == null || info.isEmpty() ? GONE : VISIBLE);
        mInfoIcon3.setOnClickListener(new UsageItemThirdClickListener(this, info));
    }

    private void toggleInfoBubble(String text, int selectedItem, int xLocationInWindow) {
        // Tapping the open slot again closes the bubble and resets to 0. Tapping another slot
        // moves the arrow and swaps the text without closing first. Example: slot 1 open and slot
        // 2 tapped shows slot 2's text, and mSelectedItem becomes 2.
        if (mSelectedItem == selectedItem) {
            ViewUtils.setVisibilityAnimated(mUsageInfoContainer, mTransitionRoot, false);
            mSelectedItem = 0;
        } else {
            // 14 dp turned into pixels with the system density. Example: density 3 gives 42 px, so
            // the arrow's left margin is the icon's x minus 42.
            int arrowLeftMarginInPixels = (int) (1 * 14 * Resources.getSystem().getDisplayMetrics().density);
            // A fresh FrameLayout params object replaces the arrow's params, so only this left
            // margin and wrap_content sizes remain.
            ViewGroup.MarginLayoutParams testLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            testLayoutParams.setMargins(xLocationInWindow - arrowLeftMarginInPixels, 0, 0, 0);
            mUpArrowView.setLayoutParams(testLayoutParams);
            mUpArrowView.requestLayout();
            ViewUtils.setVisibilityAnimated(mUsageInfoContainer, mTransitionRoot, true);
            mUsageInfoText.setText(text);
            mSelectedItem = selectedItem;
        }
    }

    public static void showInfoForItem1(UsageItemView view, String text) {
        int[] location = new int[2];
        // The x value is the icon's left edge in screen coordinates, and it is used directly as
        // the arrow margin inside the bubble.
        view.mInfoIcon1.getLocationOnScreen(location);
        view.toggleInfoBubble(text, 1, location[0]);
    }

    public static void showInfoForItem2(UsageItemView view, String text) {
        int[] location = new int[2];
        view.mInfoIcon2.getLocationOnScreen(location);
        view.toggleInfoBubble(text, 2, location[0]);
    }

    public static void showInfoForItem3(UsageItemView view, String text) {
        int[] location = new int[2];
        view.mInfoIcon3.getLocationOnScreen(location);
        view.toggleInfoBubble(text, 3, location[0]);
    }
}

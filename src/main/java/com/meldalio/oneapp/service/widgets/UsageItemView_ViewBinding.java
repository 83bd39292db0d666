/*
 * Binds the sixteen view fields of UsageItemView by id and clears them on unbind. The three slots
 * each contribute a container, name, value and info icon; the bubble adds its container, arrow and
 * text; the row's parent container is the last field. findRequiredViewAsType fails for any missing
 * id or wrong view type, so the usage layout must contain all sixteen.
 */
package com.meldalio.oneapp.service.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10.ViewIds;
import butterknife.internal.Utils;

public class UsageItemView_ViewBinding implements Unbinder {
    private UsageItemView mTarget;

    public UsageItemView_ViewBinding(UsageItemView target, View source) {
        mTarget = target;

        // One row of containers, names, values and icons per slot. setItem2 and setItem3 show
        // containers 2 and 3 when filled.
        target.mContainer1 = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER_1, "field 'mContainer1'", LinearLayout.class);
        target.mContainer2 = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER_2, "field 'mContainer2'", LinearLayout.class);
        target.mContainer3 = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER_3, "field 'mContainer3'", LinearLayout.class);
        target.mName1 = Utils.findRequiredViewAsType(source, ViewIds.NAME_1, "field 'mName1'", TextView.class);
        target.mName2 = Utils.findRequiredViewAsType(source, ViewIds.NAME_2, "field 'mName2'", TextView.class);
        target.mName3 = Utils.findRequiredViewAsType(source, ViewIds.NAME_3, "field 'mName3'", TextView.class);
        target.mValue1 = Utils.findRequiredViewAsType(source, ViewIds.VALUE_1, "field 'mValue1'", TextView.class);
        target.mValue2 = Utils.findRequiredViewAsType(source, ViewIds.VALUE_2, "field 'mValue2'", TextView.class);
        target.mValue3 = Utils.findRequiredViewAsType(source, ViewIds.VALUE_3, "field 'mValue3'", TextView.class);
        // The info icons are positioned in showInfoForItem on screen to place the bubble arrow, so
        // they must be the views the user taps.
        target.mInfoIcon1 = Utils.findRequiredViewAsType(source, ViewIds.INFO_ICON_1, "field 'mInfoIcon1'", ImageView.class);
        target.mInfoIcon2 = Utils.findRequiredViewAsType(source, ViewIds.INFO_ICON_2, "field 'mInfoIcon2'", ImageView.class);
        target.mInfoIcon3 = Utils.findRequiredViewAsType(source, ViewIds.INFO_ICON_3, "field 'mInfoIcon3'", ImageView.class);
        // The bubble views are shared by all three slots. toggleInfoBubble animates the container,
        // moves the arrow and sets the text.
        target.mUsageInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.USAGE_INFO_CONTAINER, "field 'mUsageInfoContainer'", FrameLayout.class);
        target.mUpArrowView = Utils.findRequiredViewAsType(source, ViewIds.UP_ARROW, "field 'mUpArrowView'", ImageView.class);
        target.mUsageInfoText = Utils.findRequiredViewAsType(source, ViewIds.USAGE_INFO_TEXT, "field 'mUsageInfoText'", TextView.class);
        // The parent container is made visible by each setItem call.
        target.mParentContainer = Utils.findRequiredViewAsType(source, ViewIds.PARENT_CONTAINER, "field 'mParentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // mTarget is nulled before any field is cleared, so a second unbind throws instead of
        // running twice.
        UsageItemView target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        // After this, all sixteen fields are null. The view's setters and toggleInfoBubble must
        // not run once unbinding is done.
        target.mContainer1 = null;
        target.mContainer2 = null;
        target.mContainer3 = null;
        target.mName1 = null;
        target.mName2 = null;
        target.mName3 = null;
        target.mValue1 = null;
        target.mValue2 = null;
        target.mValue3 = null;
        target.mInfoIcon1 = null;
        target.mInfoIcon2 = null;
        target.mInfoIcon3 = null;
        target.mUsageInfoContainer = null;
        target.mUpArrowView = null;
        target.mUsageInfoText = null;
        target.mParentContainer = null;
    }
}

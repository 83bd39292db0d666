/*
 * Binds the five view fields of EngagementCard by id and clears them on unbind.
 * findRequiredViewAsType fails if any view is missing or of the wrong type, so the layout must
 * hold all five ids. Binding happens once per instance, in the constructor.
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

public class EngagementCard_ViewBinding implements Unbinder {
    private EngagementCard mTarget;

    /**
     * Fields are assigned in the constructor, so the card's views are usable as soon as the binder
     * exists.
     */
    public EngagementCard_ViewBinding(EngagementCard target, View source) {
        mTarget = target;

        target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER, "field 'mContainer'", FrameLayout.class);
        target.mCard = Utils.findRequiredViewAsType(source, ViewIds.CARD, "field 'mCard'", ImageView.class);
        target.mCardInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.CARD_INFO_CONTAINER, "field 'mCardInfoContainer'", LinearLayout.class);
        target.mCardNumber = Utils.findRequiredViewAsType(source, ViewIds.CARD_NUMBER, "field 'mCardNumber'", TextView.class);
        target.mCardName = Utils.findRequiredViewAsType(source, ViewIds.CARD_NAME, "field 'mCardName'", TextView.class);
    }

    @Override
    public void unbind() {
        // mTarget is copied and then nulled before the fields are cleared. A repeated unbind finds
        // null and throws instead of clearing again.
        EngagementCard target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        // Every bound field goes back to null, so the card must not touch its views after unbind.
        target.mContainer = null;
        target.mCard = null;
        target.mCardInfoContainer = null;
        target.mCardNumber = null;
        target.mCardName = null;
    }
}

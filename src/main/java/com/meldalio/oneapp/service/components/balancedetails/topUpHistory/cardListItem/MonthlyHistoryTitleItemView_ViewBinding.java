/*
 * Fills and clears the title field of MonthlyHistoryTitleItemView for the view binding library:
 * the constructor looks the view up by id, and unbind releases it once.
 */
package com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class MonthlyHistoryTitleItemView_ViewBinding implements Unbinder {

    private MonthlyHistoryTitleItemView target;

    public MonthlyHistoryTitleItemView_ViewBinding(MonthlyHistoryTitleItemView target, View view) {
        this.target = target;
        target.mText = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.TITLE_TEXT, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthlyHistoryTitleItemView target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mText = null;
    }
}

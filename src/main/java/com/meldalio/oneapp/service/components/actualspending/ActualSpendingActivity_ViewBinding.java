/*
 * Assigns the spending screen's view fields by resource ID under the given root view. Typed
 * lookups check each view's class, while the content container only has to exist because its field
 * is a plain View. The injected navigator field is not bound here.
 */
package com.meldalio.oneapp.service.components.actualspending;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ActualSpendingActivity_ViewBinding implements Unbinder {
    private ActualSpendingActivity target;

    @Override
    public void unbind() {
    }

    /**
     * Each quoted field name appears in the failure message if its view is missing, so all five
     * IDs must be present in the activity's layout.
     */
    public ActualSpendingActivity_ViewBinding(ActualSpendingActivity actualSpendingActivity, View view) {
        this.target = actualSpendingActivity;
        actualSpendingActivity.mItemContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.item_container, "field 'mItemContainer'", LinearLayout.class);
        actualSpendingActivity.mTotalAmountContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.total_amount_container, "field 'mTotalAmountContainer'", ViewGroup.class);
        actualSpendingActivity.mTotalAmount = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.total_amount, "field 'mTotalAmount'", TextView.class);
        actualSpendingActivity.mProgressBar = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
        actualSpendingActivity.mContentContainer = Utils.findRequiredView(view, ResourceIds10.ViewIds.content_container, "field 'mContentContainer'");
    }
}

/*
 * Looks up the card's item row, container, progress bar and change action inside the given root
 * view and stores them on the LastPaymentMethodView, then clears those four fields when unbind is
 * called. One instance serves one bind and one unbind.
 */
package com.meldalio.oneapp.payment.components.lastpaymentmethodcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;

import app.ui.ResourceIds8;
import butterknife.internal.Utils;

public class LastPaymentMethodView_ViewBinding implements Unbinder {
    private LastPaymentMethodView target;

    public LastPaymentMethodView_ViewBinding(LastPaymentMethodView lastPaymentMethodView, View view) {
        this.target = lastPaymentMethodView;
        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name goes into that error message.
        lastPaymentMethodView.mLastPaymentItem = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.last_payment_item, "field 'mLastPaymentItem'", LinearLayout.class);
        lastPaymentMethodView.mLastPaymentContainer = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.last_payment_container, "field 'mLastPaymentContainer'", LinearLayout.class);
        lastPaymentMethodView.mProgressBar = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
        lastPaymentMethodView.mChangeAction = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.change_action, "field 'mChangeAction'", TextView.class);
    }

    @Override
    public void unbind() {
        LastPaymentMethodView lastPaymentMethodView = this.target;
        if (lastPaymentMethodView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind hit the check above.
        this.target = null;
        lastPaymentMethodView.mLastPaymentItem = null;
        lastPaymentMethodView.mLastPaymentContainer = null;
        lastPaymentMethodView.mProgressBar = null;
        lastPaymentMethodView.mChangeAction = null;
    }
}

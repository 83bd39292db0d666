/*
 * Assigns the pay-by-link card's email container, email field, selected-email text, change action
 * and description fields from the root view, and nulls them on unbind. ButterKnife.bind in the
 * card's init creates it with the card itself as root, before init uses mDescription and
 * mChangeAction.
 */
package com.meldalio.oneapp.payment.components.paybylinkemailcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppEditText;

import app.ui.ResourceIds8;
import butterknife.internal.Utils;

public class PayByLinkEmailCardView_ViewBinding implements Unbinder {
    private PayByLinkEmailCardView target;

    public PayByLinkEmailCardView_ViewBinding(PayByLinkEmailCardView payByLinkEmailCardView, View view) {
        this.target = payByLinkEmailCardView;
        // The container is typed as a plain View, so the untyped lookup is enough, and a missing
        // id still stops binding.
        payByLinkEmailCardView.mEmailFieldCnt = Utils.findRequiredView(view, ResourceIds8.ViewIds.email_field_container, "field 'mEmailFieldCnt'");
        payByLinkEmailCardView.mEmailField = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.email_field, "field 'mEmailField'", AppEditText.class);
        payByLinkEmailCardView.mSelectedEmailField = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.selected_email_field, "field 'mSelectedEmailField'", TextView.class);
        payByLinkEmailCardView.mChangeAction = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.change_action, "field 'mChangeAction'", TextView.class);
        payByLinkEmailCardView.mDescription = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.description, "field 'mDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        PayByLinkEmailCardView payByLinkEmailCardView = this.target;
        if (payByLinkEmailCardView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw above rather than clear the fields
        // again.
        this.target = null;
        payByLinkEmailCardView.mEmailFieldCnt = null;
        payByLinkEmailCardView.mEmailField = null;
        payByLinkEmailCardView.mSelectedEmailField = null;
        payByLinkEmailCardView.mChangeAction = null;
        payByLinkEmailCardView.mDescription = null;
    }
}

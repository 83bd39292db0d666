/*
 * Assigns each view field of the info card widget by looking up its resource ID under the given
 * root view, as ButterKnife.bind does for this widget. Each lookup also checks the view's class,
 * and the quoted field name is used in the failure message when a view is missing or has the wrong
 * type.
 */
package com.meldalio.oneapp.service.components.AccountManagerInfoCard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class AccountManagerInfoCardWidget_ViewBinding implements Unbinder {
    private AccountManagerInfoCardWidget target;

    /**
     * Nothing is released here, so the target's fields keep their views.
     */
    @Override
    public void unbind() {
    }

    /**
     * The root passed in is the widget itself after inflation, so all six IDs must exist in its
     * layout.
     */
    public AccountManagerInfoCardWidget_ViewBinding(AccountManagerInfoCardWidget accountManagerInfoCardWidget, View view) {
        this.target = accountManagerInfoCardWidget;
        accountManagerInfoCardWidget.mContactImageDisplayContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.contact_image_display_container, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        accountManagerInfoCardWidget.mContactNameDisplayContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.contact_name_display_container, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
        accountManagerInfoCardWidget.mName = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.name, "field 'mName'", TextView.class);
        accountManagerInfoCardWidget.mPhoneNumberTextView = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.phone_number, "field 'mPhoneNumberTextView'", TextView.class);
        accountManagerInfoCardWidget.mEmailAddressTextView = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.email_address, "field 'mEmailAddressTextView'", TextView.class);
        accountManagerInfoCardWidget.mSubmitButton = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.submit_button, "field 'mSubmitButton'", SubmitButton.class);
    }
}

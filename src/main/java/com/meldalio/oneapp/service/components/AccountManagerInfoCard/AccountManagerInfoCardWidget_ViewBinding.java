package com.meldalio.oneapp.service.components.AccountManagerInfoCard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import app.ui.ResourceIds10;
import app.ui.ViewFinder;

public class AccountManagerInfoCardWidget_ViewBinding implements Unbinder {
    private AccountManagerInfoCardWidget target;

    @Override
    public void unbind() {
    }

    public AccountManagerInfoCardWidget_ViewBinding(AccountManagerInfoCardWidget accountManagerInfoCardWidget, View view) {
        this.target = accountManagerInfoCardWidget;
        // Each lookup pairs a layout id with a field and that field's description string. Renaming
        // a field means updating both the description and the @BindView.
        accountManagerInfoCardWidget.mContactImageDisplayContainer = ViewFinder.findRequiredViewAsType(view, ResourceIds10.ViewIds.contact_image_display_container, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        accountManagerInfoCardWidget.mContactNameDisplayContainer = ViewFinder.findRequiredViewAsType(view, ResourceIds10.ViewIds.contact_name_display_container, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
        accountManagerInfoCardWidget.mName = ViewFinder.findRequiredViewAsType(view, ResourceIds10.ViewIds.name, "field 'mName'", TextView.class);
        accountManagerInfoCardWidget.mPhoneNumberTextView = ViewFinder.findRequiredViewAsType(view, ResourceIds10.ViewIds.phone_number, "field 'mPhoneNumberTextView'", TextView.class);
        accountManagerInfoCardWidget.mEmailAddressTextView = ViewFinder.findRequiredViewAsType(view, ResourceIds10.ViewIds.email_address, "field 'mEmailAddressTextView'", TextView.class);
        accountManagerInfoCardWidget.mSubmitButton = ViewFinder.findRequiredViewAsType(view, ResourceIds10.ViewIds.submit_button, "field 'mSubmitButton'", SubmitButton.class);
    }
}

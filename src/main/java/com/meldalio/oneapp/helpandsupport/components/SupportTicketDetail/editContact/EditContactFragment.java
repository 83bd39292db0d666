package com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.R;

/**
 * The contact details a ticket is answered to: name, phone number and e-mail address, each shown
 * when the ticket has it.
 */
public class EditContactFragment extends BaseFragment<Object> {

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_support_form, container, false);
        ((TextView) view.findViewById(R.id.help_form_title)).setText(mLanguageService.getTranslation(R.string.help_and_support_contact));
        LinearLayout fields = view.findViewById(R.id.help_form_fields);
        SupportTicketDetail detail = getArguments() != null
                ? (SupportTicketDetail) getArguments().getSerializable(HelpAndSupportBuilder.EXTRA_EDIT_CONTACT) : null;
        if (detail != null) {
            addField(fields, detail.getContactName());
            addField(fields, detail.getContactPhone());
            addField(fields, detail.getContactEmail());
        }
        return view;
    }

    private void addField(LinearLayout fields, String value) {
        if (!TextUtils.isEmpty(value)) {
            TextView field = new TextView(getContext());
            field.setText(value);
            fields.addView(field);
        }
    }
}

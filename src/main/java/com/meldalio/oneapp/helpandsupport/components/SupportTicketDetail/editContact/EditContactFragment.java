/*
 * Edits the contact on a ticket and must sit in SupportTicketDetailActivity, since saving casts
 * requireActivity() to it for the ticket id and the follow-up. The fields start from the detail in
 * the arguments. Save trims the three inputs into an update request, sends it on an io thread and
 * handles the answer on the main thread. Success calls onTicketUpdated, which removes this
 * fragment, and failure resets the button and shows the error's message. A pending request is
 * dropped in onDestroy.
 */
package com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;
import com.meldalio.oneapp.helpandsupport.data.entity.ActionTabUpdateRequest;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.R;
import app.ui.SupportComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The contact of a ticket (name, phone, e-mail), as the ticket holds it, to change: the save
 * button sends the fields to the ticket's contact details; once the backend took them, the ticket
 * shows again.
 */
public class EditContactFragment extends BaseFragment<Object> {

    /**
     * Used only for its data component's API interface, which sends the contact update.
     */
    @Inject
    public SupportComponent mSupportComponent;

    /**
     * Holds the running request so onDestroy can dispose it and no callback reaches a destroyed
     * fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText name;
    private EditText phone;
    private EditText email;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_support_form, container, false);
        ((TextView) view.findViewById(R.id.help_form_title)).setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_contact));
        LinearLayout fields = view.findViewById(R.id.help_form_fields);
        // Without arguments, or without a detail under the contact key, the three fields start
        // empty.
        SupportTicketDetail detail = getArguments() != null
                ? (SupportTicketDetail) getArguments().getSerializable(HelpAndSupportBuilder.EXTRA_EDIT_CONTACT) : null;
        name = addField(fields, R.string.help_and_support_contact_name, detail != null ? detail.getContactName() : null);
        phone = addField(fields, R.string.help_and_support_contact_phone, detail != null ? detail.getContactPhone() : null);
        email = addField(fields, R.string.help_and_support_contact_email, detail != null ? detail.getContactEmail() : null);
        SubmitButton save = new SubmitButton(getContext());
        save.setText(mLanguageService.getTranslationString(R.string.help_and_support_save));
        // The button passes itself so that save can show and reset its progress.
        save.setOnClickListener(v -> save(save));
        fields.addView(save);
        return view;
    }

    private EditText addField(LinearLayout fields, int hint, String value) {
        EditText field = new EditText(getContext());
        field.setHint(mLanguageService.getTranslationString(hint));
        field.setText(value);
        fields.addView(field);
        return field;
    }

    private void save(SubmitButton button) {
        ActionTabUpdateRequest request = new ActionTabUpdateRequest();
        // Trimmed values are sent even when empty; for example, a phone field holding only spaces
        // goes out as an empty string, not left out.
        request.setContactName(name.getText().toString().trim());
        request.setContactPhone(phone.getText().toString().trim());
        request.setContactEmail(email.getText().toString().trim());
        // Progress starts before the request and is reset only on failure; on success the fragment
        // is removed instead.
        button.setProgress(1);
        // Taken once before the request, so both callbacks use this activity reference and the
        // ticket id comes from its presenter.
        SupportTicketDetailActivity activity = (SupportTicketDetailActivity) requireActivity();
        disposables.add(mSupportComponent.dataComponent.apiInterface.updateContactDetails(activity.getMPresenter().getTicketId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> activity.onTicketUpdated(this), error -> {
                    button.setProgress(0);
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                }));
    }

    @Override
    public void onDestroy() {
        // clear() disposes the pending request, so neither the success nor the error callback runs
        // after this point.
        disposables.clear();
        super.onDestroy();
    }
}

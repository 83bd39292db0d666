package com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.LanguageService;
import app.ui.MessageQueue;
import app.ui.PhoneNumberHelper;
import app.ui.R;

/**
 * The ways a ticket's updates reach the customer (SMS, e-mail...): one check box per option of the
 * ticket's notification channel, ticked as the option is selected; a tap changes the selection.
 */
public class NotificationChannelFragment extends BaseFragment<Object> {

    @Inject
    public HelpAndSupportBuilder mBuilder;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @Inject
    public LanguageService mLanguageService;

    @Inject
    public MessageQueue mAlertManager;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_support_form, container, false);
        ((TextView) view.findViewById(R.id.help_form_title)).setText(
                mLanguageService.getTranslationString(R.string.help_and_support_notification_channel));
        LinearLayout fields = view.findViewById(R.id.help_form_fields);
        SupportTicketDetail.NotificationChannel channel = getArguments() != null
                ? (SupportTicketDetail.NotificationChannel) getArguments().getSerializable(HelpAndSupportBuilder.EXTRA_NOTIFICATION_CHANNEL)
                : null;
        if (channel != null && channel.getActionNotificationOptions() != null) {
            for (SupportTicketDetail.ActionNotificationOption option : channel.getActionNotificationOptions()) {
                CheckBox box = new CheckBox(getContext());
                box.setText(option.getValue() != null ? option.getChannel() + ": " + option.getValue() : option.getChannel());
                box.setChecked(option.isSelected());
                box.setOnCheckedChangeListener((button, checked) -> option.setSelected(checked));
                fields.addView(box);
            }
        }
        return view;
    }
}

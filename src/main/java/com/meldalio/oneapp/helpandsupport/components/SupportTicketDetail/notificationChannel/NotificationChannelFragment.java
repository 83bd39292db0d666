/*
 * Lets the customer pick how a ticket's updates reach them and must sit in
 * SupportTicketDetailActivity, which supplies the ticket id and takes the finished edit.
 * initPresenter injects the fields and subscribes to the stream the builder's attach call returns.
 * Each item of that stream makes the activity remove this fragment and reload the ticket. The
 * check boxes write straight into the option objects of the channel from the arguments, so the
 * channel passed on at save time carries the current ticks.
 */
package com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.LanguageService;
import app.ui.MessageQueue;
import app.ui.NotificationChannelContract;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.SupportComponent;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The ways a ticket's updates reach the customer (SMS, e-mail...): one check box per option of the
 * ticket's notification channel, ticked as the option is selected; a tap changes the selection and
 * the save button sends it as the ticket's channel. Once the backend took it, the ticket shows
 * again.
 */
public class NotificationChannelFragment extends BaseFragment<NotificationChannelContract.Presenter> implements NotificationChannelContract.View {

    @Inject
    public HelpAndSupportBuilder mBuilder;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @Inject
    public LanguageService mLanguageService;

    @Inject
    public MessageQueue mAlertManager;

    @Inject
    public SupportComponent mSupportComponent;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private SubmitButton saveButton;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        // Each item of this stream counts as a finished update. The subscription is kept so that
        // onDestroy can end it.
        disposables.add(mBuilder.attachNotificationChannel(this, mSupportComponent).subscribe(updated -> onChannelUpdated()));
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
        // With no channel or no options, neither boxes nor a save button are made, and saveButton
        // stays null.
        if (channel != null && channel.getActionNotificationOptions() != null) {
            for (SupportTicketDetail.ActionNotificationOption option : channel.getActionNotificationOptions()) {
                CheckBox box = new CheckBox(getContext());
                // The label is "channel: value" when the option has a value, else just the
                // channel; for example, channel SMS with value 555 reads "SMS: 555".
                box.setText(option.getValue() != null ? option.getChannel() + ": " + option.getValue() : option.getChannel());
                box.setChecked(option.isSelected());
                // A tick changes the option object itself, the same one the save sends, so no
                // separate selection list is kept.
                box.setOnCheckedChangeListener((button, checked) -> option.setSelected(checked));
                fields.addView(box);
            }
            saveButton = new SubmitButton(getContext());
            saveButton.setText(mLanguageService.getTranslationString(R.string.help_and_support_save));
            // Sends the whole channel with its current ticks and the false flag as given. The
            // ticket id is read from the hosting activity at tap time.
            saveButton.setOnClickListener(v -> mPresenter.submitNotificationChannel(channel, false, ticketId()));
            fields.addView(saveButton);
        }
        return view;
    }

    private String ticketId() {
        // Casts without a check, so the fragment must be hosted by SupportTicketDetailActivity
        // whenever the id is needed.
        return ((SupportTicketDetailActivity) requireActivity()).getMPresenter().getTicketId();
    }

    private void onChannelUpdated() {
        // Checked because the fragment may have no activity, or another host, when the signal
        // arrives; then nothing happens.
        if (getActivity() instanceof SupportTicketDetailActivity) {
            ((SupportTicketDetailActivity) getActivity()).onTicketUpdated(this);
        }
    }

    @Override
    public void showSelectionError() {
        // The message says a channel is required. The boxes keep their ticks, so the customer can
        // change them and save again.
        Toast.makeText(getContext(), mLanguageService.getTranslationString(R.string.help_and_support_channel_required), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingIndicator() {
        // Only the progress is set here. saveButton exists only when the channel had options,
        // since onCreateView makes it only then.
        saveButton.setProgress(1);
    }

    @Override
    public void onDestroy() {
        // Ends the update stream's subscription so that onChannelUpdated is not called after
        // destruction.
        disposables.clear();
        super.onDestroy();
    }
}

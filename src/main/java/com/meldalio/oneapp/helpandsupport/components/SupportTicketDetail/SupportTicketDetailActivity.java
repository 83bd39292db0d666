/*
 * Shows one support ticket and hands every user action to the presenter built in initPresenter,
 * which drives the view methods below (showTicketDetail, setLoading, the progress methods). The
 * ticket comes from the starting intent, and without it the screen finishes before any button is
 * wired. The static on...Click methods forward single actions to the presenter. The nested router
 * places the contact or channel editor in the container below the ticket. An editor that saved
 * calls onTicketUpdated, which removes it and asks the presenter to reload the ticket.
 */
package com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact.EditContactFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import com.meldalio.oneapp.helpandsupport.widgets.TicketHistoryItemView;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.BaseRouter;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.SupportTicketDetailContract;
import app.ui.SupportTicketDetailPresenter;
import app.ui.TextChangeListenerHolder;
import app.ui.TicketActionClickListener;
import app.ui.TicketDetailClickListenerOne;
import app.ui.TicketDetailClickListenerThree;
import app.ui.TicketDetailClickListenerTwo;
import app.ui.TicketDetailLinkListener;
import app.ui.TicketDetailPresenter;
import app.ui.TicketRepository;
import app.ui.TicketStatusMapper;

/**
 * One support ticket as the backend has it: subject, status, service, description and history;
 * an open ticket can be closed here, and its contact details and notification channel opened.
 */
public class SupportTicketDetailActivity extends BaseActivity<SupportTicketDetailContract.TicketDetailView> implements SupportTicketDetailContract.TicketDetailFragmentView {

    /**
     * The injected fields are filled by inject in initPresenter and are null before that runs; the
     * presenter is built from some of them and the router reads the builder whenever it opens an
     * editor.
     */
    @Inject
    public HelpAndSupportBuilder mBuilder;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    @Inject
    public TicketRepository mTicketRepository;

    @Inject
    public IServiceModelStream mServiceModelStream;

    /**
     * Kept as a field because setLoading drives its progress and getLanguageService hands it out.
     * It stays null when setView finished early for a missing ticket.
     */
    private SubmitButton mCloseButton;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        // Inject must run before this line, because the presenter and its helper are built from
        // the injected builder, repository and service stream, which would otherwise still be
        // null.
        setPresenter(new SupportTicketDetailPresenter(this, new TicketRouter(this),
                new TicketDetailPresenter(mTicketRepository, mServiceModelStream), mBuilder));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_support_ticket_detail);
        // A screen opened without a ticket in its intent closes at once. The return keeps the
        // buttons below from being looked up and wired for a screen that is going away.
        if (getTicketResponse() == null) {
            finish();
            return;
        }
        mCloseButton = findViewById(R.id.ticket_detail_close);
        mCloseButton.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_close_ticket));
        mCloseButton.setOnClickListener(new TicketDetailClickListenerThree(this));
        Button editContact = findViewById(R.id.ticket_detail_edit_contact);
        editContact.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_contact));
        editContact.setOnClickListener(new TicketDetailClickListenerOne(this));
        Button channel = findViewById(R.id.ticket_detail_notification_channel);
        channel.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_notification_channel));
        channel.setOnClickListener(new TicketDetailClickListenerTwo(this));
        findViewById(R.id.ticket_detail_subject).setOnClickListener(new TicketActionClickListener(this));
    }

    /**
     * The editor below the ticket sent its change: it closes and the ticket loads again.
     */
    public void onTicketUpdated(androidx.fragment.app.Fragment editor) {
        // commit() only schedules the removal, so the reload is requested while the editor may
        // still be on screen for a moment.
        getSupportFragmentManager().beginTransaction().remove(editor).commit();
        ((SupportTicketDetailPresenter) getMPresenter()).reload();
    }

    /**
     * Each static entry point forwards one user action to the given activity's presenter and does
     * nothing else itself.
     */
    public static void onEditContactClick(SupportTicketDetailActivity activity) {
        activity.getMPresenter().onEditContactClicked();
    }

    public static void onNotificationChannelClick(SupportTicketDetailActivity activity) {
        activity.getMPresenter().onNotificationChannelClicked();
    }

    public static void onCloseTicketClick(SupportTicketDetailActivity activity) {
        activity.getMPresenter().onCloseTicketClicked();
    }

    /**
     * A tap on the ticket's heading shows the ticket's number.
     */
    public static void onTicketActionClick(SupportTicketDetailActivity activity) {
        // The text is the presenter's ticket id, shown briefly. The title also shows it once
        // showTicketId has run.
        Toast.makeText(activity, activity.getMPresenter().getTicketId(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes a tapped link's text on to the presenter unchanged.
     */
    public static void onLinkClick(SupportTicketDetailActivity activity, String link) {
        activity.getMPresenter().onLinkClicked(link);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * The button that closes the ticket.
     */
    @Override
    public ActionButton getLanguageService() {
        // Hands out the close button under this name, typed as the ActionButton the contract asks
        // for.
        return mCloseButton;
    }

    @Override
    public void setLoading(boolean loading) {
        // Maps the loading flag onto the two progress values the screen uses: 1 while busy, 0
        // otherwise.
        mCloseButton.setProgress(loading ? 1 : 0);
    }

    @Override
    public void showProgress() {
        // The progress view is looked up on each call, not kept in a field.
        findViewById(R.id.ticket_detail_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.ticket_detail_progress).setVisibility(View.GONE);
    }

    @Override
    public void showTicketId(String ticketId) {
        setTitle(ticketId);
    }

    /**
     * @param hideErrorView the load went through: what an earlier failure showed goes
     * @param closable      the ticket is open: the close button shows
     * @param title         the ticket's subject
     */
    @Override
    public void showTicketDetail(SupportTicketDetail detail, boolean hideErrorView, boolean closable, String title) {
        // The detail may carry history and contact fields even when its ticket part is null. In
        // that case the status, service and description keep what they showed before, while the
        // subject, history and buttons are still refreshed.
        SupportTicketDetail.TicketDetail ticket = detail.getTicketDetail();
        show(R.id.ticket_detail_subject, title);
        if (ticket != null) {
            // mapStatus gives a string resource id, or -1 for a status it does not know. For -1,
            // null is passed on, and show() then hides the status line.
            int status = TicketStatusMapper.mapStatus(ticket.getStatus());
            show(R.id.ticket_detail_status, status == -1 ? null : mLanguageService.getFormattedTranslation(status));
            // The service label wins over the service name, and with both null the line hides.
            show(R.id.ticket_detail_service, ticket.getServiceLabel() != null ? ticket.getServiceLabel() : ticket.getServiceName());
            TextView description = findViewById(R.id.ticket_detail_description);
            // The formatter receives a link listener bound to this screen and the view's current
            // text colour. A null description hides the view instead of being formatted.
            show(R.id.ticket_detail_description, ticket.getDescription() == null ? null : TextChangeListenerHolder.format(ticket.getDescription(),
                    new TicketDetailLinkListener(this), true, description.getCurrentTextColor()));
            // Without LinkMovementMethod the clickable spans in the formatted description would
            // not react to taps.
            description.setMovementMethod(LinkMovementMethod.getInstance());
        }
        LinearLayout history = findViewById(R.id.ticket_detail_history);
        // Cleared before refilling so that a reload does not append the history a second time. A
        // null history leaves the list empty.
        history.removeAllViews();
        if (detail.getHistory() != null) {
            for (SupportTicketDetail.HistoryEntry entry : detail.getHistory()) {
                TicketHistoryItemView item = new TicketHistoryItemView(this);
                item.setData(entry);
                history.addView(item);
            }
        }
        // The contact button shows when any one of name, phone or e-mail is set; for example, a
        // ticket with only an e-mail still offers it.
        findViewById(R.id.ticket_detail_edit_contact).setVisibility(
                detail.getContactName() != null || detail.getContactPhone() != null || detail.getContactEmail() != null ? View.VISIBLE : View.GONE);
        // The channel button shows only when the detail has a notification channel, the one thing
        // its editor is given.
        findViewById(R.id.ticket_detail_notification_channel).setVisibility(
                detail.getNotificationChannel() != null ? View.VISIBLE : View.GONE);
        // closable comes from the presenter; false hides the button, so a ticket that is not open
        // offers no close.
        mCloseButton.setVisibility(closable ? View.VISIBLE : View.GONE);
    }

    /**
     * The ticket the screen was opened with.
     */
    @Override
    public SupportTicketResponse.Ticket getTicketResponse() {
        // Read as a Serializable under the builder's key. It is null when the intent lacks that
        // extra, which setView treats as a reason to finish.
        return (SupportTicketResponse.Ticket) getIntent().getSerializableExtra(HelpAndSupportBuilder.EXTRA_TICKET);
    }

    /**
     * Sets the text and hides the view for null or empty text, so a missing value takes no room.
     * For example, show(id, "") leaves the view GONE.
     */
    private void show(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Where the ticket's detail leads: its contact and notification channel editors (below the
     * ticket), a message, and back.
     */
    static final class TicketRouter extends BaseRouter implements SupportTicketDetailContract.TicketNavigationView {
        /**
         * Holds the activity to reach its fragment manager and its injected builder at the time of
         * each call.
         */
        private final SupportTicketDetailActivity activity;

        TicketRouter(SupportTicketDetailActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public EditContactFragment openEditContact(SupportTicketDetail detail) {
            // The builder makes the screen from the whole detail. The cast assumes it returns an
            // EditContactFragment, and the fragment is returned to the caller.
            EditContactFragment fragment = (EditContactFragment) activity.mBuilder.provideEditContactScreen(detail);
            show(fragment);
            return fragment;
        }

        @Override
        public NotificationChannelFragment openNotificationChannel(SupportTicketDetail detail) {
            // Only the detail's notification channel is passed to the builder, not the whole
            // detail.
            NotificationChannelFragment fragment = (NotificationChannelFragment) activity.mBuilder.provideNotificationChannelScreen(detail.getNotificationChannel());
            show(fragment);
            return fragment;
        }

        private void show(androidx.fragment.app.Fragment fragment) {
            // replace keeps one editor at a time in the container below the ticket, so opening the
            // channel editor removes an open contact editor. No back-stack entry is added.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ticket_detail_fragment_container, fragment)
                    .commit();
        }

        @Override
        public void navigateBack() {
            // Going back here ends the whole ticket screen, not only an open editor.
            activity.finish();
        }

        @Override
        public void showMessage(String message) {
            // A long toast, so longer messages from the presenter stay readable.
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Shows one support ticket as text rows. initPresenter injects the builder and date formatter and
 * creates TicketPresenter, and setView keeps the shared details layout's content container. The
 * presenter's onCreate loads the ticket named by the intent's "Param.TicketId" extra through the
 * repository held by NotificationBuilder. It passes the ticket to showTicket or the error to
 * showError.
 */
package com.meldalio.oneapp.notification.components.ticketdetails;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.notification.data.entity.Ticket;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;

import javax.inject.Inject;

import app.ui.BasePresenter3;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.NotificationBuilder;
import app.ui.NotificationComponent;
import app.ui.PasscodeScreenView;
import app.ui.R;
import app.ui.TicketStatusMapper;

/**
 * The support ticket an inbox message tells of (extra "Param.TicketId", see NotificationBuilder):
 * subject, status, opening date and description.
 */
public class TicketDetailsActivity extends BaseActivity<TicketDetailsActivity.TicketPresenter> {

    @Inject
    public INotificationBuilder mNotificationBuilder;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    private LinearLayout mContent;

    @Override
    protected void initPresenter() {
        ((NotificationComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new TicketPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_notification_details);
        setTitle(mLanguageService.getTranslationString(R.string.ticket_details_title));
        mContent = findViewById(R.id.notification_details_content);
    }

    void showTicket(Ticket ticket) {
        // Clearing first keeps a repeated call from doubling the four rows: subject, status,
        // creation date, description.
        mContent.removeAllViews();
        addText(ticket.getSubject());
        // TicketStatusMapper returns a string resource id for the status, or -1 when it has none.
        // In that case the row gets null text and shows empty, instead of looking up an invalid
        // resource.
        int status = TicketStatusMapper.mapStatus(ticket.getStatus());
        addText(status == -1 ? null : mLanguageService.getTranslationString(status));
        addText(mLanguageService.getFormattedTranslation(R.string.ticket_details_created,
                mDateFormatUtil.format("dd.MM.yyyy", ticket.getCreationDate())));
        addText(ticket.getDescription());
    }

    private void addText(CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        mContent.addView(view);
    }

    void showError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Loads the ticket (tickets/{ticketId}) when the screen is created.
     */
    public static final class TicketPresenter extends BasePresenter3<TicketDetailsActivity, Object, Object> implements PasscodeScreenView {

        TicketPresenter(TicketDetailsActivity view) {
            super(view);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The cast reaches the repository, which only NotificationBuilder carries. The literal
            // key must match the key the intent was built with. A missing extra passes null to
            // getTicket.
            mCompositeDisposable.add(((NotificationBuilder) mView.mNotificationBuilder).notificationRepository
                    .getTicket(mView.getIntent().getStringExtra("Param.TicketId"))
                    .subscribe(mView::showTicket, mView::showError));
        }
    }
}

package com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.HelpAndSupportScreenPresenter;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.TicketStatusMapper;

/**
 * The detail of one support ticket: its subject, status and the service it is about, from the
 * ticket it was opened with.
 */
public class SupportTicketDetailActivity extends BaseActivity<HelpAndSupportScreenPresenter> {

    @Inject
    public HelpAndSupportBuilder mBuilder;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new HelpAndSupportScreenPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_support_ticket_detail);
        SupportTicketResponse.Ticket ticket = getTicketResponse();
        if (ticket == null) {
            finish();
            return;
        }
        setTitle(ticket.getId());
        show(R.id.ticket_detail_subject, ticket.getSubject());
        int status = TicketStatusMapper.mapStatus(ticket.getStatus());
        show(R.id.ticket_detail_status, status == -1 ? null : mLanguageService.getTranslation(status));
        show(R.id.ticket_detail_service, ticket.getServiceLabel() != null ? ticket.getServiceLabel() : ticket.getServiceName());
    }

    /**
     * The ticket the screen was opened with.
     */
    public SupportTicketResponse.Ticket getTicketResponse() {
        return (SupportTicketResponse.Ticket) getIntent().getSerializableExtra(HelpAndSupportBuilder.EXTRA_TICKET);
    }

    private void show(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}

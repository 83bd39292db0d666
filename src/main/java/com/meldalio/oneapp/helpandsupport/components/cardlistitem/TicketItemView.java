package com.meldalio.oneapp.helpandsupport.components.cardlistitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

import org.joda.time.DateTime;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.HelpAndSupportComponent;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.TicketStatusMapper;
import app.ui.Translator;

/**
 * One ticket of the support ticket list: its subject, the service it is about, its status and the
 * date of its last update. Parts the ticket does not have stay hidden.
 */
public class TicketItemView extends FrameLayout implements ListItemView {

    LinearLayout mContainer;
    TextView mSubject;
    TextView mService;
    TextView mStatus;
    TextView mDate;

    @Injected
    public Translator mLanguageService;

    @Injected
    public DateFormatUtil mDateFormatUtil;

    public TicketItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.help_and_support_ticket_item, this, true);
        mContainer = findViewById(R.id.ticket_item_container);
        mSubject = findViewById(R.id.ticket_item_subject);
        mService = findViewById(R.id.ticket_item_service);
        mStatus = findViewById(R.id.ticket_item_status);
        mDate = findViewById(R.id.ticket_item_date);
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void setData(Object data) {
        SupportTicketResponse.Ticket ticket = (SupportTicketResponse.Ticket) data;
        mSubject.setText(ticket.getSubject());
        show(mService, ticket.getServiceLabel() != null ? ticket.getServiceLabel() : ticket.getServiceName());
        int status = TicketStatusMapper.mapStatus(ticket.getStatus());
        show(mStatus, status == -1 ? null : mLanguageService.getTranslation(status));
        String lastUpdate = ticket.getLastUpdate() != null ? ticket.getLastUpdate() : ticket.getCreationDate();
        show(mDate, lastUpdate == null ? null : mLanguageService.getFormattedTranslation(
                R.string.help_and_support_ticket_last_update,
                mDateFormatUtil.formatDate(mLanguageService.getTranslationString(R.string.help_and_support_date_format),
                        new DateTime(lastUpdate))));
    }

    static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public int getViewType() {
        return 0;
    }
}

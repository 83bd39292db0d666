package com.meldalio.oneapp.helpandsupport.components.cardlistitem.LandingScreenTicket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.HelpAndSupportComponent;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.TicketStatusMapper;
import app.ui.Translator;

/**
 * An open ticket as the help and support landing screen lists it: the subject and the status
 * only; the full entry is in the ticket list.
 */
public class LandingScreenTicketItemView extends FrameLayout implements ListItemView {

    LinearLayout mContainer;
    TextView mSubject;
    TextView mStatus;

    @Injected
    public Translator mLanguageService;

    public LandingScreenTicketItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.help_and_support_ticket_item, this, true);
        mContainer = findViewById(R.id.ticket_item_container);
        mSubject = findViewById(R.id.ticket_item_subject);
        mStatus = findViewById(R.id.ticket_item_status);
        findViewById(R.id.ticket_item_service).setVisibility(View.GONE);
        findViewById(R.id.ticket_item_date).setVisibility(View.GONE);
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void setData(Object data) {
        SupportTicketResponse.Ticket ticket = (SupportTicketResponse.Ticket) data;
        mSubject.setText(ticket.getSubject());
        int status = TicketStatusMapper.mapStatus(ticket.getStatus());
        CharSequence statusText = status == -1 ? null : mLanguageService.getTranslation(status);
        mStatus.setText(statusText);
        mStatus.setVisibility(TextUtils.isEmpty(statusText) ? View.GONE : View.VISIBLE);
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

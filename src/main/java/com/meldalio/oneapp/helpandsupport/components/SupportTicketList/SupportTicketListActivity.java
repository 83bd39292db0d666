package com.meldalio.oneapp.helpandsupport.components.SupportTicketList;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.TicketItemView;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.HelpAndSupportScreenPresenter;
import app.ui.R;

/**
 * The customer's support tickets, open ones first; a tap on a ticket opens its detail and the
 * button below opens the support form for a new ticket.
 */
public class SupportTicketListActivity extends BaseActivity<HelpAndSupportScreenPresenter> {

    @Inject
    public HelpAndSupportBuilder mBuilder;

    LinearLayout mList;
    TextView mEmpty;

    /**
     * Passes the taps of the list on to the activity.
     */
    public static final class TicketClickHandler {
        public final SupportTicketListActivity activity;

        public TicketClickHandler(SupportTicketListActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new HelpAndSupportScreenPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_support_ticket_list);
        setTitle(mLanguageService.getTranslation(R.string.help_and_support_my_tickets));
        mList = findViewById(R.id.ticket_list);
        mEmpty = findViewById(R.id.ticket_list_empty);
        mEmpty.setText(mLanguageService.getTranslation(R.string.help_and_support_tickets_empty));
        Button newTicket = findViewById(R.id.ticket_list_new_ticket);
        newTicket.setText(mLanguageService.getTranslation(R.string.help_and_support_new_ticket));
        newTicket.setOnClickListener(v -> startActivity(mBuilder.provideSubCategoryScreen(this, true, null,
                mLanguageService.getTranslation(R.string.help_and_support_new_ticket))));
    }

    /**
     * Lists the tickets of the response, the open ones before the closed ones.
     */
    public void showTickets(SupportTicketResponse response) {
        mList.removeAllViews();
        List<SupportTicketResponse.Ticket> tickets = new ArrayList<>();
        if (response.getOpenTickets() != null) {
            tickets.addAll(response.getOpenTickets());
        }
        if (response.getClosedTickets() != null) {
            tickets.addAll(response.getClosedTickets());
        }
        for (SupportTicketResponse.Ticket ticket : tickets) {
            TicketItemView item = new TicketItemView(this);
            item.setData(ticket);
            item.setOnClickListener(v -> startActivity(mBuilder.provideTicketDetailScreen(this, ticket)));
            mList.addView(item);
        }
        mEmpty.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

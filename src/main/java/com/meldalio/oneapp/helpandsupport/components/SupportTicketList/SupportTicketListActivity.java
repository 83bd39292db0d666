package com.meldalio.oneapp.helpandsupport.components.SupportTicketList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.TicketItemView;
import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.NewTicketClickListener;
import app.ui.R;
import app.ui.SupportComponent;
import app.ui.SupportTicketContract;
import app.ui.SupportTicketListPresenter;
import app.ui.TariffItem;
import app.ui.TicketClickListener;
import app.ui.TicketListLoadRunnable;
import app.ui.TicketListPresenter;
import app.ui.TicketListRefreshListener;
import app.ui.TicketListRefreshRunnable;

/**
 * The customer's support tickets, open ones first; a tap on a ticket opens its detail, the button
 * below opens the support form for a new ticket over the list, and a pull reloads the list. The
 * list is loaded again when the form is closed, so a ticket just sent shows in it.
 */
public class SupportTicketListActivity extends BaseActivity<SupportTicketListPresenter> implements SupportTicketContract.TicketHomeView {

    @Inject
    public HelpAndSupportBuilder mBuilder;

    @Inject
    public SupportComponent mSupportComponent;

    @Inject
    public IServiceModelStream mServiceModelStream;

    LinearLayout mList;
    TextView mEmpty;
    SwipeRefreshLayout mRefresh;
    FrameLayout mFormContainer;

    private SupportTicketResponse mCurrentTickets;

    /**
     * Passes the taps of the list on to the activity.
     */
    public static final class TicketClickHandler {
        public final SupportTicketListActivity activity;

        public TicketClickHandler(SupportTicketListActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Loads the next page of the list once the shown page is laid out.
     */
    public static final class LoadHandler {
        final SupportTicketListActivity activity;

        LoadHandler(SupportTicketListActivity activity) {
            this.activity = activity;
        }

        public static void loadTickets(LoadHandler host) {
            host.activity.getMPresenter().onLoadMore();
        }
    }

    /**
     * Loads the list again after a failed load was tapped.
     */
    public static final class RefreshHandler {
        final SupportTicketListActivity activity;

        RefreshHandler(SupportTicketListActivity activity) {
            this.activity = activity;
        }

        public static void refreshTickets(RefreshHandler host) {
            host.activity.getMPresenter().onRetry();
        }
    }

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new SupportTicketListPresenter(this, mBuilder, new TicketListPresenter(mSupportComponent, mServiceModelStream)));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_support_ticket_list);
        setTitle(mLanguageService.getFormattedTranslation(R.string.help_and_support_my_tickets));
        mList = findViewById(R.id.ticket_list);
        mEmpty = findViewById(R.id.ticket_list_empty);
        mRefresh = findViewById(R.id.ticket_list_refresh);
        mFormContainer = findViewById(R.id.ticket_list_form_container);
        mRefresh.setOnRefreshListener(new TicketListRefreshListener(this, new ColorDrawable(Color.argb(32, 0, 0, 0))));
        TicketClickHandler handler = new TicketClickHandler(this);
        Button newTicket = findViewById(R.id.ticket_list_new_ticket);
        newTicket.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_new_ticket));
        newTicket.setOnClickListener(new NewTicketClickListener(handler));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0 && mFormContainer.getVisibility() == View.VISIBLE) {
                // the form was sent or left: the list again, loaded anew
                mFormContainer.setVisibility(View.GONE);
                mRefresh.setVisibility(View.VISIBLE);
                getMPresenter().onRetry();
            }
        });
    }

    public static SupportTicketContract.TicketListView getListPresenter(SupportTicketListActivity activity) {
        return activity.getMPresenter();
    }

    public static SupportTicketContract.TicketListView getPresenter(SupportTicketListActivity activity) {
        return activity.getMPresenter();
    }

    /**
     * Pulled to refresh: the list shows the drawable over it until the tickets are there.
     */
    public static void refresh(SupportTicketListActivity activity, Drawable drawable) {
        activity.mList.setForeground(drawable);
        activity.getMPresenter().onRefresh();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public SupportTicketResponse getCurrentTickets() {
        return mCurrentTickets;
    }

    /**
     * Nothing in the ticket list leads to a tariff.
     */
    @Override
    public void navigateTo(TariffItem tariffItem) {
    }

    @Override
    public void openSupportForm(SupportFormFragment supportFormFragment) {
        mRefresh.setVisibility(View.GONE);
        mFormContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ticket_list_form_container, supportFormFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showError() {
        endLoading();
        mList.removeAllViews();
        mEmpty.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_tickets_error));
        mEmpty.setVisibility(View.VISIBLE);
        mEmpty.setOnClickListener(v -> v.post(new TicketListRefreshRunnable(new RefreshHandler(this))));
    }

    @Override
    public void showProgress() {
        mRefresh.setRefreshing(true);
    }

    /**
     * Lists the tickets of the response in place of those shown.
     */
    @Override
    public void showTickets(SupportTicketResponse response) {
        showTicketsWithState(response, true, false, response.hasMore());
    }

    /**
     * Lists the tickets of the response, the open ones before the closed ones.
     *
     * @param loaded   the load is over: the progress goes
     * @param append   the tickets go below those shown (a further page)
     * @param hasMore  a further page follows: it is loaded next
     */
    @Override
    public void showTicketsWithState(SupportTicketResponse response, boolean loaded, boolean append, boolean hasMore) {
        if (loaded) {
            endLoading();
        }
        if (!append) {
            mList.removeAllViews();
            mCurrentTickets = response;
        }
        List<SupportTicketResponse.Ticket> tickets = new ArrayList<>();
        if (response.getOpenTickets() != null) {
            tickets.addAll(response.getOpenTickets());
        }
        if (response.getClosedTickets() != null) {
            tickets.addAll(response.getClosedTickets());
        }
        TicketClickHandler handler = new TicketClickHandler(this);
        for (SupportTicketResponse.Ticket ticket : tickets) {
            TicketItemView item = new TicketItemView(this);
            item.setData(ticket);
            item.setOnClickListener(new TicketClickListener(handler, ticket));
            mList.addView(item);
        }
        mEmpty.setOnClickListener(null);
        mEmpty.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_tickets_empty));
        mEmpty.setVisibility(mList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        if (hasMore) {
            mList.post(new TicketListLoadRunnable(new LoadHandler(this)));
        }
    }

    private void endLoading() {
        mRefresh.setRefreshing(false);
        mList.setForeground(null);
    }
}

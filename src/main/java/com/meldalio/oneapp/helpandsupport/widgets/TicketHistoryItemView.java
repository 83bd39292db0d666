package com.meldalio.oneapp.helpandsupport.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import org.joda.time.DateTime;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.HelpAndSupportComponent;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.ScreenFactory;
import app.ui.TextChangeListenerHolder;
import app.ui.TicketHistoryListener;
import app.ui.TicketStatusMapper;
import app.ui.Translator;

/**
 * One entry of a ticket's history: its date, the status it set and its text. Links in the text
 * open in the app's web view.
 */
public class TicketHistoryItemView extends FrameLayout implements ListItemView {

    LinearLayout mContainer;
    TextView mDate;
    TextView mStatus;
    TextView mText;

    @Injected
    public Translator mLanguageService;

    @Injected
    public DateFormatUtil mDateFormatUtil;

    public TicketHistoryItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.help_and_support_ticket_history_item, this, true);
        mContainer = findViewById(R.id.ticket_history_container);
        mDate = findViewById(R.id.ticket_history_date);
        mStatus = findViewById(R.id.ticket_history_status);
        mText = findViewById(R.id.ticket_history_text);
        mText.setMovementMethod(LinkMovementMethod.getInstance());
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    /**
     * A link tapped in the entry's text opens in the web view.
     */
    public static void handleLinkClick(TicketHistoryItemView view, String url) {
        view.getContext().startActivity(ScreenFactory.createWebViewIntent(view.getContext(), url));
    }

    @Override
    public void setData(Object data) {
        SupportTicketDetail.HistoryEntry entry = (SupportTicketDetail.HistoryEntry) data;
        show(mDate, entry.getDate() == null ? null : mDateFormatUtil.formatDate(
                mLanguageService.getTranslationString(R.string.help_and_support_date_format), new DateTime(entry.getDate())));
        int status = TicketStatusMapper.mapStatus(entry.getStatus());
        show(mStatus, status == -1 ? null : mLanguageService.getTranslation(status));
        show(mText, TextChangeListenerHolder.format(entry.getText(), new TicketHistoryListener(this), true,
                mText.getCurrentTextColor()));
    }

    private static void show(TextView view, CharSequence text) {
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

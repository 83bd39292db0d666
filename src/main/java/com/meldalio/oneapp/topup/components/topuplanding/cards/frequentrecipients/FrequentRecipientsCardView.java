package com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ui.FrequentRecipient;
import app.ui.FrequentRecipientsCardViewModel;
import app.ui.FrequentRecipientsContract;
import app.ui.RecipientSource;
import app.ui.TopUpResources;

/**
 * The card of the customer's frequent recipients: one row per number, a tap on it tops that number
 * up; while they load a progress row, after an error a row that retries. The card's model keeps
 * the state the presenter reads.
 */
public class FrequentRecipientsCardView extends LinearLayout implements FrequentRecipientsContract.FrequentRecipientsView {

    protected FrequentRecipientsContract.FrequentRecipientsPresenter mPresenter;
    protected final FrequentRecipientsCardViewModel.CardModel mModel = new FrequentRecipientsCardViewModel.CardModel(this::onModelChanged);
    protected final RecipientSource mSource = new RecipientSource();
    protected final LinearLayout mRows;

    public FrequentRecipientsCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mRows = (LinearLayout) inflate(context, TopUpResources.Layouts.FREQUENT_RECIPIENTS_CARD, null);
        addView(mRows);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(FrequentRecipientsContract.FrequentRecipientsPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The stream the card's recipients are read into.
     */
    public RecipientSource getSource() {
        return mSource;
    }

    /**
     * Starts reading the recipients into the card's model.
     */
    public void load() {
        mPresenter.loadRecipients(mModel);
    }

    /**
     * The rows follow the model's state through the presenter's calls, not its listener.
     */
    protected void onModelChanged() {
    }

    @Override
    public void showLoading(boolean animate) {
        showRow(new android.widget.ProgressBar(getContext()));
    }

    @Override
    public void stopLoading() {
        mPresenter.stopLoading();
    }

    @Override
    public void showEmpty(boolean animate) {
        setVisibility(GONE);
        mRows.removeAllViews();
    }

    @Override
    public void showError(boolean animate) {
        TextView retry = new TextView(getContext());
        retry.setText(app.ui.R.string.errorGeneric);
        retry.setOnClickListener(v -> mPresenter.onRetry());
        showRow(retry);
    }

    @Override
    public void showRecipients(boolean animate, List<FrequentRecipient> recipients, boolean hasExpirable) {
        setVisibility(VISIBLE);
        mRows.removeAllViews();
        for (int i = 0; i < recipients.size(); i++) {
            FrequentRecipient recipient = recipients.get(i);
            int position = i;
            TextView row = new TextView(getContext());
            row.setText(recipient.getPhoneNumber());
            row.setOnClickListener(v -> mPresenter.onRecipientClicked(recipient, position));
            mRows.addView(row);
        }
    }

    @Override
    public void showMessage(String message) {
        TextView text = new TextView(getContext());
        text.setText(message);
        mRows.addView(text);
    }

    protected void showRow(View row) {
        setVisibility(VISIBLE);
        mRows.removeAllViews();
        mRows.addView(row);
    }
}

/*
 * Shows a vertical list of rows built from the presenter's CardItems: account rows,
 * notification-option rows, an error row with retry, and a spinner for a loading item. The
 * constructor inflates the layout, injects the translator and builder, and then hands this view to
 * the builder's attachPresenter. The presenter drives the list through showProgress, setItems,
 * addItems and showEmptyState. A tap on an account row goes through BillingAccountClickListener
 * back to AccountViewHolder.onAccountClick, which asks the presenter to open that account.
 */
package com.meldalio.oneapp.billing.components.allbillingaccountlisting;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;

import java.util.List;

import app.ui.BillingAccountClickListener;
import app.ui.BillingAccountItem;
import app.ui.BillingAccountListingContract;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.ErrorItem;
import app.ui.LifecycleStep;
import app.ui.LoadingItem;
import app.ui.Navigable;
import app.ui.NotificationOptionCardItem;
import app.ui.R;
import app.ui.Translator;

import io.reactivex.Observable;

/**
 * The customer's billing accounts, each followed by its e-bill notification options (ticked where
 * chosen); a tap on an account opens it. While they load a progress row shows, and when they fail
 * an error row with its retry.
 */
public class BillingAccountListingPage extends LinearLayout implements BillingAccountListingContract.View {

    public BillingBuilder mBuilder;

    public Translator mLanguageService;

    protected BillingAccountListingContract.Presenter presenter;

    /**
     * Holds every row; each clear or replace works on this container alone, not on the page.
     */
    protected final LinearLayout mRows;

    /**
     * A text view outside mRows, shown on its own when there are no accounts.
     */
    protected final TextView mEmptyState;

    public BillingAccountListingPage(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Inflation must come before the findViewById calls below, and injection must come before
        // mBuilder is used.
        inflate(context, R.layout.billing_account_listing_page, this);
        mRows = findViewById(R.id.billing_account_listing_rows);
        mEmptyState = findViewById(R.id.billing_account_listing_empty);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((BillingIntents) mBuilder).attachPresenter(this);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(BillingAccountListingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // Uses the presenter field, so setPresenter must already have been called.
        presenter.bindToLifecycle(lifecycle, LifecycleStep.standardLifecycleLoop());
    }

    /** A new state of the list: the rows shown so far go (the progress row among them). */
    @Override
    public void showProgress() {
        mRows.removeAllViews();
        // Hides the empty text so it cannot show beside rows that come next.
        mEmptyState.setVisibility(GONE);
    }

    /** The rows are all there. */
    @Override
    public void hideLoading() {
        // Only makes mRows visible; a spinner row added earlier for a LoadingItem stays until
        // setItems or showProgress clears the rows.
        mRows.setVisibility(VISIBLE);
    }

    @Override
    public void addItems(List<CardItem> items) {
        // Appends after the rows already shown, in list order; an empty list adds nothing.
        for (CardItem item : items) {
            mRows.addView(createRow(item));
        }
    }

    @Override
    public void setItems(List<CardItem> items) {
        // Replaces everything: the rows and the empty text go before the new rows are added.
        mRows.removeAllViews();
        mEmptyState.setVisibility(GONE);
        addItems(items);
    }

    @Override
    public void showEmptyState() {
        // The text is set again on each call; existing rows are left as they are.
        mEmptyState.setText(mLanguageService.getTranslationString(R.string.ebill_no_accounts));
        mEmptyState.setVisibility(VISIBLE);
    }

    /**
     * Picks the row by the item's class in this order. Any other CardItem type throws
     * IllegalArgumentException, so the presenter may send only these four kinds.
     */
    protected View createRow(CardItem item) {
        if (item instanceof BillingAccountItem) {
            View row = inflate(getContext(), R.layout.billing_account_item, null);
            // The holder is not stored; the click listener it sets keeps it reachable for later
            // taps.
            new AccountViewHolder(this, row).bind(((BillingAccountItem) item).getData());
            return row;
        }
        if (item instanceof NotificationOptionCardItem) {
            return createNotificationRow((NotificationOptionCardItem) item);
        }
        if (item instanceof ErrorItem) {
            ErrorItem.Content content = ((ErrorItem) item).getData();
            View row = inflate(getContext(), R.layout.billing_account_listing_error, null);
            ((TextView) row.findViewById(R.id.billing_account_listing_error_title)).setText(content.title);
            ((TextView) row.findViewById(R.id.billing_account_listing_error_message)).setText(content.message);
            TextView retry = row.findViewById(R.id.billing_account_listing_retry);
            retry.setText(mLanguageService.getTranslationString(R.string.retry));
            // Retry runs the listener that came with the error content, so the presenter decides
            // what is reloaded.
            retry.setOnClickListener(content.retryListener);
            return row;
        }
        if (item instanceof LoadingItem) {
            // A plain ProgressBar uses the default indeterminate spinner.
            return new ProgressBar(getContext());
        }
        throw new IllegalArgumentException("No row for " + item);
    }

    /** The option's label, ticked when chosen, and where it is sent; an account without options says so. */
    protected View createNotificationRow(NotificationOptionCardItem item) {
        View row = inflate(getContext(), R.layout.notification_option_card_item, null);
        CheckBox check = row.findViewById(R.id.notification_option_card_check);
        TextView value = row.findViewById(R.id.notification_option_card_value);
        EbillNotificationOption option = item.getData();
        // A null option marks an account without notifications. Its row hides the tick box and
        // shows the no-notifications text.
        if (option == null) {
            check.setVisibility(GONE);
            value.setText(mLanguageService.getTranslationString(R.string.billing_account_no_notifications));
            return row;
        }
        // The label comes from the option's type, not from its value. The value is the address
        // shown below it.
        check.setText(mLanguageService.getTranslationString(optionLabel(option.getType())));
        check.setChecked(option.getSelected());
        value.setText(option.getValue());
        return row;
    }

    /**
     * SMS, EMAIL and PUSH_NOTIFICATION each get their own string. Every other type, such as
     * DO_NOT_NOTIFY, falls to the none string. A null type throws NullPointerException at the
     * switch.
     */
    static int optionLabel(EbillNotificationOption.Type type) {
        switch (type) {
            case SMS:
                return R.string.ebill_option_sms;
            case EMAIL:
                return R.string.ebill_option_email;
            case PUSH_NOTIFICATION:
                return R.string.ebill_option_push;
            default:
                return R.string.ebill_option_none;
        }
    }

    /** One account's row: its name and number; a tap opens the account (BillingAccountClickListener). */
    public static final class AccountViewHolder {
        /**
         * The page is kept so a tap can reach its presenter.
         */
        protected final BillingAccountListingPage page;
        protected final TextView mTitle;
        protected final View itemView;

        AccountViewHolder(BillingAccountListingPage page, View itemView) {
            this.page = page;
            this.itemView = itemView;
            this.mTitle = itemView.findViewById(R.id.billing_account_item_title);
        }

        void bind(BillingAccount account) {
            // The row text fills the formatted string with the account's name and business id.
            mTitle.setText(page.mLanguageService.getFormattedTranslation(R.string.billing_account_row, account.getName(), account.getBusinessId()));
            // The listener carries the id and name, so the tap needs nothing more from the row.
            itemView.setOnClickListener(new BillingAccountClickListener(this, account.getId(), account.getName()));
        }

        public static void onAccountClick(AccountViewHolder holder, String accountId, String accountName) {
            // Passes the id and name straight to the presenter, which decides how the details
            // open.
            holder.page.presenter.openDetails(accountId, accountName);
        }
    }
}

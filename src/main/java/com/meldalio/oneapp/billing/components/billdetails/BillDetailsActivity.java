/*
 * Shows one bill in the shared billing list layout. The intent extras carry the bill id, account
 * id, account name and a pay-for-someone-else flag. initPresenter injects this activity, then
 * passes an inner DetailsView, the bill id, account id and flag to the builder's attachPresenter.
 * The presenter talks only to DetailsView. DetailsView fills the title and dates, adds amount and
 * action rows into mContent, and sets up the pay button, whose taps call back into mPresenter.
 */
package com.meldalio.oneapp.billing.components.billdetails;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import app.ui.ActionButton;
import app.ui.AmountFormatter2;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.DetailedBillContract;
import app.ui.DetailedBillRouter;
import app.ui.Navigable;
import app.ui.R;

/**
 * One bill: its title, dates, what is due and the total; from it the bill is paid (while something
 * is due on it), its itemised list and its documents open.
 */
public class BillDetailsActivity extends BaseActivity<DetailedBillContract.Presenter> {

    /**
     * createIntent writes these extra keys and the screen reads them back, so both sides must use
     * the same constants.
     */
    static final String EXTRA_BILL_ID = "BillDetailsActivity.BillId";
    static final String EXTRA_ACCOUNT_ID = "BillDetailsActivity.AccountId";
    static final String EXTRA_ACCOUNT_NAME = "BillDetailsActivity.AccountName";
    static final String EXTRA_PAY_FOR_SOMEONE_ELSE = "BillDetailsActivity.PayForSomeoneElse";

    public BillingIntents mBuilder;

    protected DetailedBill bill;
    protected ViewGroup mContent;
    protected SubmitButton mHelpCard;

    public static Intent createIntent(Context context, String billId, String accountId, String accountName, boolean payForSomeoneElse) {
        return new Intent(context, BillDetailsActivity.class)
                .putExtra(EXTRA_BILL_ID, billId)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_ACCOUNT_NAME, accountName)
                .putExtra(EXTRA_PAY_FOR_SOMEONE_ELSE, payForSomeoneElse);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // The account name is not passed to the presenter; it is used only for the titles. A
        // missing flag reads as false.
        mBuilder.attachPresenter(new DetailsView(), getIntent().getStringExtra(EXTRA_BILL_ID), getIntent().getStringExtra(EXTRA_ACCOUNT_ID),
                getIntent().getBooleanExtra(EXTRA_PAY_FOR_SOMEONE_ELSE, false));
    }

    @Override
    protected void setView() {
        // The same layout as the barcode scanner screen; rows go into billing_list_container.
        setContentView(R.layout.activity_billing_list);
        mContent = findViewById(R.id.billing_list_container);
        // The account name is the title until displayHeader replaces it with the bill's own title.
        String accountName = getIntent().getStringExtra(EXTRA_ACCOUNT_NAME);
        ((TextView) findViewById(R.id.billing_list_title)).setText(accountName);
        // Built once here, then handed to the presenter through getHelpCard.
        mHelpCard = new SubmitButton(this);
    }

    /**
     * A row is clickable only with a listener. setClickable runs after setOnClickListener because
     * setting a listener makes a view clickable, and a null listener must leave the row inert.
     */
    protected void addRow(CharSequence text, View.OnClickListener listener) {
        TextView row = (TextView) View.inflate(this, R.layout.billing_row, null);
        row.setText(text);
        row.setOnClickListener(listener);
        row.setClickable(listener != null);
        mContent.addView(row);
    }

    /**
     * The screen as the presenter sees it (the activity's own title is final, so the screen's
     * title comes from here).
     */
    public final class DetailsView implements DetailedBillContract.View {

        @Override
        public Context getViewContext() {
            return BillDetailsActivity.this;
        }

        @Override
        public void setPresenter(DetailedBillContract.Presenter presenter) {
            BillDetailsActivity.this.setPresenter(presenter);
        }

        /** The account the bill is issued to. */
        @Override
        public String getTitle() {
            String name = getIntent().getStringExtra(EXTRA_ACCOUNT_NAME);
            // A missing account name becomes an empty string, never null.
            return name != null ? name : "";
        }

        /** The bill's id. */
        @Override
        public String getSubtitle() {
            // Null when the intent has no bill id extra.
            return getIntent().getStringExtra(EXTRA_BILL_ID);
        }

        @Override
        public String getCurrency() {
            // Null until displayHeader has stored a bill, and also when that bill has no total.
            return bill != null && bill.getTotalAmount() != null ? bill.getTotalAmount().getUnit() : null;
        }

        @Override
        public void showLoading() {
            // Only shows the spinner; setRefreshing(false) is what hides it.
            findViewById(R.id.billing_list_progress).setVisibility(View.VISIBLE);
        }

        @Override
        public void setRefreshing(boolean loading) {
            findViewById(R.id.billing_list_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        @Override
        public void reset() {
            // Clears the rows only; the title, subtitle and pay button keep their state.
            mContent.removeAllViews();
        }

        @Override
        public void showMessage(String title, String message) {
            // The title is dropped; only the message shows, as a long toast.
            Toast.makeText(BillDetailsActivity.this, message, Toast.LENGTH_LONG).show();
        }

        @Override
        public ActionButton getHelpCard() {
            return mHelpCard;
        }

        /** The bill's title and its dates. */
        @Override
        public void displayHeader(DetailedBill bill) {
            // The bill is stored for getCurrency. The rows are cleared here, so displayHeader must
            // run before displayDetails, displayTotal and displayBill, or their rows are lost.
            BillDetailsActivity.this.bill = bill;
            mContent.removeAllViews();
            ((TextView) findViewById(R.id.billing_list_title)).setText(bill.getTitle());
            TextView subtitle = findViewById(R.id.billing_list_subtitle);
            DateFormatUtil dates = new DateFormatUtil(mLanguageService);
            CharSequence pattern = mLanguageService.getTranslationString(R.string.bill_date_format);
            // Both dates use the same translated pattern, filled in order: bill date, then due
            // date.
            subtitle.setText(mLanguageService.getFormattedTranslation(R.string.bill_details_dates, dates.format(pattern, bill.getBillDate()), dates.format(pattern, bill.getBillDueDate())));
            subtitle.setVisibility(View.VISIBLE);
        }

        /** What is still due on the bill. */
        @Override
        public void displayDetails(DetailedBill bill) {
            // A row is added only when the amount is present. With no amount due, nothing is
            // added.
            if (bill.getAmountDue() != null) {
                addRow(mLanguageService.getFormattedTranslation(R.string.bill_details_due, AmountFormatter2.format(bill.getAmountDue())), null);
            }
        }

        @Override
        public void displayTotal(DetailedBill bill) {
            if (bill.getTotalAmount() != null) {
                addRow(mLanguageService.getFormattedTranslation(R.string.bill_details_total, AmountFormatter2.format(bill.getTotalAmount())), null);
            }
        }

        /**
         * The bill's actions: its itemised list, its documents when it has some, and its payment while
         * something is due.
         */
        @Override
        public void displayBill(DetailedBill bill) {
            // The itemised row is always added. The documents row needs a non-null, non-empty
            // document, and its null type asks the presenter for the bill's documents, not the
            // itemised list.
            addRow(mLanguageService.getTranslationString(R.string.bill_details_itemized),
                    v -> mPresenter.showDocument(bill.getId(), DetailedBillRouter.ITEMIZED));
            if (bill.getBillDocument() != null && !bill.getBillDocument().isEmpty()) {
                addRow(mLanguageService.getTranslationString(R.string.bill_details_documents),
                        v -> mPresenter.showDocument(bill.getId(), null));
            }
            TextView payButton = findViewById(R.id.billing_list_button);
            payButton.setText(mLanguageService.getTranslationString(R.string.pay_button));
            // The whole bill goes to showPrice, so the payment starts from the shown amounts.
            payButton.setOnClickListener(v -> mPresenter.showPrice(bill));
            // Shown only when something is due. For example, a due value of 0 or a null amount
            // hides the button, and 12.5 shows it.
            payButton.setVisibility(bill.getAmountDue() != null && bill.getAmountDue().getValue() > 0 ? View.VISIBLE : View.GONE);
        }

    }
}

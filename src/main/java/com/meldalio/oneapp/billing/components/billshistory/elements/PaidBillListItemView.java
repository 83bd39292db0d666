/*
 * Row view for one PaidBill: bind fills the title, date and account from the bill, and the
 * constructor's two flags decide whether the date and account lines are shown.
 */
package com.meldalio.oneapp.billing.components.billshistory.elements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.bill.PaidBill;

import app.ui.AmountFormatter2;
import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.DateFormatUtil;
import app.ui.ListItemView2;
import app.ui.R;
import app.ui.Translator;

/**
 * The row of a paid bill: title and amount, the bill's date and, when showAccount, its billing
 * account; showDate shows the date line.
 */
public class PaidBillListItemView extends LinearLayout implements ListItemView2 {

    /**
     * Fixed at construction; each bind applies them again.
     */
    protected final boolean showAccount;
    protected final boolean showDate;
    protected final TextView mTitle;
    protected final TextView mDate;
    protected final TextView mAccount;

    public PaidBillListItemView(Context context, boolean showAccount, boolean showDate) {
        super(context);
        this.showAccount = showAccount;
        this.showDate = showDate;
        inflate(context, R.layout.paid_bill_list_item, this);
        mTitle = findViewById(R.id.paid_bill_title);
        mDate = findViewById(R.id.paid_bill_date);
        mAccount = findViewById(R.id.paid_bill_account);
    }

    @Override
    public void bind(Object data) {
        PaidBill bill = (PaidBill) data;
        // The amount is added after the title only when the bill has one.
        mTitle.setText(bill.getTotalAmount() != null
                ? bill.getTitle() + "  " + AmountFormatter2.format(bill.getTotalAmount())
                : bill.getTitle());
        // The translator is fetched from ComponentProvider on each bind rather than injected.
        Translator translator = ComponentProvider.<CoreComponent>get().getTranslator();
        mDate.setText(new DateFormatUtil(translator).format(translator.getTranslationString(R.string.bill_date_format), bill.getBillDate()));
        // The date text is always set; the flag only hides it.
        mDate.setVisibility(showDate ? VISIBLE : GONE);
        mAccount.setText(bill.getBillingAccount() != null ? bill.getBillingAccount().getName() : null);
        // Shown only when the flag is on and the bill has an account.
        mAccount.setVisibility(showAccount && bill.getBillingAccount() != null ? VISIBLE : GONE);
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, which BillsHistoryView's adapter checks to ask
        // the presenter for this row.
        return R.layout.paid_bill_list_item;
    }
}

/*
 * Renders one line of the pay-bill list, showing either a Bill2 or an AmountDueItem in the same
 * title, subtitle, amount and divider views. The caller picks the setup method for each row and
 * decides whether a divider follows it. Only the Bill2 form fills in the billing period.
 */
package com.meldalio.oneapp.payment.components.paybill.orderitem;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.AmountDueItem;
import app.ui.AmountFormatter2;
import app.ui.Bill2;
import app.ui.ComponentProvider;
import app.ui.Configurable;
import app.ui.DateFormatUtil;
import app.ui.Injected;
import app.ui.ResourceIds8;
import app.ui.Translator;

import org.joda.time.DateTime;

public class BillItemView extends FrameLayout {
    @BindView(ResourceIds8.ViewIds.divider)
    protected View mDivider;
    @BindView(ResourceIds8.ViewIds.subtitle)
    protected TextView mSubTitleTextView;
    @BindView(ResourceIds8.ViewIds.amount)
    protected TextView mAmountTextView;
    @BindView(ResourceIds8.ViewIds.title)
    protected TextView mTitleTextView;
    @BindView(ResourceIds8.ViewIds.billing_period)
    TextView mBillingPeriod;
    @Injected
    public Translator mLanguageService;
    @Injected
    public DateFormatUtil mDateFormatUtil;

    public BillItemView(Context context) {
        super(context);
        // Inflate, then inject, then bind: ButterKnife needs the inflated children, and setUpView
        // needs the injected translator and date formatter.
        inflate(context, ResourceIds8.LayoutIds.view_bill_item, this);
        ((Configurable) ComponentProvider.getComponent()).inject(this);
        ButterKnife.bind(this);
    }

    public void setUpView(Bill2 bill, boolean showDivider) {
        this.mTitleTextView.setText(bill.getTitle());
        this.mSubTitleTextView.setText(bill.getSubtitle());
        this.mAmountTextView.setText(AmountFormatter2.format(bill.getCalculatedAmount()));
        // The date pattern comes from a translation string, so each locale's text sets the format.
        // The bill date is wrapped in a Joda DateTime before formatting.
        this.mBillingPeriod.setText(this.mDateFormatUtil.format(this.mLanguageService.getTranslationString(ResourceIds8.StringIds.bill_date_format).toString(), new DateTime(bill.getBillDate())));
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the layout.
        this.mDivider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    public void setUpBillingAccountView(AmountDueItem billingAccountDueItem, boolean showDivider) {
        this.mTitleTextView.setText(billingAccountDueItem.getLabel());
        this.mSubTitleTextView.setText(billingAccountDueItem.getName());
        this.mAmountTextView.setText(AmountFormatter2.format(billingAccountDueItem.getAmountDue()));
        this.mDivider.setVisibility(showDivider ? VISIBLE : GONE);
    }
}

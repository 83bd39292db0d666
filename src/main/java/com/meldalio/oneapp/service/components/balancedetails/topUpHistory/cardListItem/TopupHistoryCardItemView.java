/*
 * Shows one top-up history entry as a card row, in one of two layouts. The plain layout shows
 * payment method, confirmation date, amount and bucket type; the expiry layout shows amount,
 * bucket type and a relative expiry label. The constructor injects the translator and date
 * formatter, then inflates and binds the views, so all of that happens before bindItem or
 * setExpiryDate run. bindItem fills only the plain layout, while setExpiryDate swaps which layout
 * is visible and fills the expiry one. Each label is translated when the item carries a non-zero
 * text id, and falls back to the object's toString otherwise.
 */
package com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;

import app.ui.AmountFormatter2;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import javax.inject.Inject;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Minutes;

public class TopupHistoryCardItemView extends LinearLayout implements ListItemView2 {

    @BindView(ResourceIds10.ViewIds.PAYMENT_TYPE)
    TextView mPaymentType;

    @BindView(ResourceIds10.ViewIds.PAYMENT_DATE)
    TextView mPaymentDate;

    @BindView(ResourceIds10.ViewIds.PAYMENT_AMOUNT)
    TextView mPaymentAmount;

    @BindView(ResourceIds10.ViewIds.PAYMENT_BUCKET_TYPE)
    TextView mPaymentBucketType;

    /**
     * Holds the fields bindItem fills; setExpiryDate hides it and shows mLayoutWithExpiryDate, and
     * bindItem does not change either container's visibility.
     */
    @BindView(ResourceIds10.ViewIds.LAYOUT_WITHOUT_EXPIRY_DATE)
    LinearLayout mLayoutWithoutExpiryDate;

    @BindView(ResourceIds10.ViewIds.LAYOUT_WITH_EXPIRY_DATE)
    LinearLayout mLayoutWithExpiryDate;

    @BindView(ResourceIds10.ViewIds.PAYMENT_BUCKET_TYPE_WITH_EXPIRY)
    TextView mPaymentBucketTypeWithExpiry;

    @BindView(ResourceIds10.ViewIds.PAYMENT_AMOUNT_WITH_EXPIRY)
    TextView mPaymentAmountWithExpiry;

    @BindView(ResourceIds10.ViewIds.PAYMENT_EXPIRY_DATE)
    TextView mPaymentExpiryDate;

    /**
     * Both are filled by the component attach call in the constructor, and bindItem and
     * setExpiryDate use them without null checks.
     */
    @Inject
    public Translator mLanguageService;

    @Inject
    public DateFormatUtil mDateFormatUtil;

    @Override
    public final void bindItem(Object dataItem) {
        // A null item leaves every field with its previous text, since each branch below checks
        // for null first.
        TopupHistoryResponse.TopupHistoryItem historyItem = (TopupHistoryResponse.TopupHistoryItem) dataItem;
        // A non-zero text id is a string resource to translate. Zero means no id, so the payment
        // method's toString is shown instead. A null payment method leaves the field unchanged.
        if (historyItem != null && historyItem.getPaymentMethodType() != null && historyItem.getPaymentMethodType().getPaymentMethodTypeText() != 0) {
            mPaymentType.setText(mLanguageService.getTranslationString(historyItem.getPaymentMethodType().getPaymentMethodTypeText()));
        } else if (historyItem != null && historyItem.getPaymentMethodType() != null && historyItem.getPaymentMethodType().getPaymentMethodTypeText() == 0) {
            mPaymentType.setText(historyItem.getPaymentMethodType().toString());
        }
        if (historyItem != null && historyItem.getConfirmationDate() != null) {
            // The confirmation date goes to mDateFormatUtil along with the translated payment-date
            // label string as its first argument.
            mPaymentDate.setText(
                    mDateFormatUtil.formatDate(mLanguageService.getTranslationString(ResourceIds10.StringIds.PAYMENT_DATE_LABEL), historyItem.getConfirmationDate()));
        }
        if (historyItem != null && historyItem.getAmount() != null) {
            // Value and unit are passed together to AmountFormatter2 to build the displayed
            // amount.
            mPaymentAmount.setText(AmountFormatter2.format(historyItem.getAmount().getValue(), historyItem.getAmount().getUnit()));
        }
        // Same translate-or-toString rule as the payment type.
        if (historyItem != null && historyItem.getBucketType() != null && historyItem.getBucketType().getBucketTypeText() != 0) {
            mPaymentBucketType.setText(mLanguageService.getTranslationString(historyItem.getBucketType().getBucketTypeText()));
        } else if (historyItem != null && historyItem.getBucketType() != null && historyItem.getBucketType().getBucketTypeText() == 0) {
            mPaymentBucketType.setText(historyItem.getBucketType().toString());
        }
    }

    public TopupHistoryCardItemView(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).attach(this);
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.TOPUP_HISTORY_CARD_ITEM, this));
    }

    public void setExpiryDate(final TopupHistoryResponse.TopupHistoryItem topupHistoryItem) {
        // Swapping the containers first means the expiry layout is shown even when the amount or
        // bucket type below is missing.
        mLayoutWithoutExpiryDate.setVisibility(GONE);
        mLayoutWithExpiryDate.setVisibility(VISIBLE);
        if (topupHistoryItem != null && topupHistoryItem.getAmount() != null) {
            mPaymentAmountWithExpiry.setText(AmountFormatter2.format(topupHistoryItem.getAmount().getValue(), topupHistoryItem.getAmount().getUnit()));
        }
        if (topupHistoryItem != null && topupHistoryItem.getBucketType() != null && topupHistoryItem.getBucketType().getBucketTypeText() != 0) {
            mPaymentBucketTypeWithExpiry.setText(mLanguageService.getTranslationString(topupHistoryItem.getBucketType().getBucketTypeText()));
        } else if (topupHistoryItem != null && topupHistoryItem.getBucketType() != null && topupHistoryItem.getBucketType().getBucketTypeText() == 0) {
            mPaymentBucketTypeWithExpiry.setText(topupHistoryItem.getBucketType().toString());
        }
        // Counting from the start of today makes daysBetween count calendar days. For example, at
        // 15:00 with an end of tomorrow 09:00 it gives 33 hours, which is 1 day; counting from
        // 15:00 would give 18 hours, which is 0 days.
        final DateTime now = DateTime.now().withTimeAtStartOfDay();
        // daysBetween counts whole days toward zero. So an end up to a day before today's start
        // also gives 0: an end of yesterday 10:00 is 14 hours back and reaches the period 0
        // branch.
        final Days days = Days.daysBetween(now, topupHistoryItem.getValidFor().getEndDateTime());
        final int period = days.getDays();
        final CharSequence fomattedDate = mDateFormatUtil.formatDate(mLanguageService.getTranslationString(ResourceIds10.StringIds.EXPIRY_DATE_LABEL), topupHistoryItem.getValidFor().getEndDateTime());
        // In the period 0 case, minutesBetween measures from the current instant. At 15:00 an end
        // of 23:00 today is 480 minutes ahead and reads expires soon; an end already past shows
        // the formatted date.
        if (period == 0) {
            final Minutes minutes = Minutes.minutesBetween(DateTime.now(), topupHistoryItem.getValidFor().getEndDateTime());
            if (minutes.getMinutes() > 0) {
                mPaymentExpiryDate.setText(mLanguageService.getTranslationString(ResourceIds10.StringIds.EXPIRES_SOON));
            } else {
                mPaymentExpiryDate.setText(
                        mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.EXPIRES_ON_DATE, fomattedDate));
            }
        } else if (period > 0) {
            mPaymentExpiryDate.setText(
                    mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.EXPIRES_IN_DAYS, period));
        } else {
            mPaymentExpiryDate.setText(
                    mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.EXPIRES_ON_DATE, fomattedDate));
        }
    }

    @Override
    public void setContentPadding(int left, int right, int top, int bottom) {

    }

    /**
     * Card position does not change this view.
     */
    @Override
    public final void handleState(CardItem.CardPosition cardPosition) {

    }

    /**
     * Returns display type 0 for every item, the same value MonthlyHistoryTitleItemView returns.
     */
    @Override
    public final int getDisplayType() {
        return 0;
    }
}

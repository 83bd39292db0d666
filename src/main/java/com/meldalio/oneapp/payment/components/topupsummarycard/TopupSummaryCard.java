/*
 * A card that shows a top-up summary: amount paid, amount received, validity, recurring frequency,
 * billing email and SMS message. The constructor inflates the layout into the card, binds the view
 * fields and injects the translator, tracker, navigator and date formatter, so setters work only
 * once it has returned. Each optional row sits in its own container, which its setter shows or
 * hides based on the input. The validity line combines a translated unit plural with a formatted
 * date.
 */
package com.meldalio.oneapp.payment.components.topupsummarycard;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.data.entity.Price;

import java.util.HashMap;
import java.util.Map;

import app.ui.ComponentProvider;
import app.ui.ComponentView;
import app.ui.Configurable;
import app.ui.DateFormatUtil;
import app.ui.EventTracker;
import javax.inject.Inject;
import app.ui.PasscodeScreenView;
import app.ui.PaymentNavigator;
import app.ui.PaymentResources.LayoutIds;
import app.ui.PaymentResources.StringIds;
import app.ui.StringUtils;
import app.ui.Translator;

import org.joda.time.DateTime;
import app.ui.PaymentResources.ViewIds;

public class TopupSummaryCard extends LinearLayout implements ComponentView {

    /**
     * Filled by ButterKnife.bind in init; each container ViewGroup holds the matching text row and
     * is what the setters show or hide.
     */
    @BindView(ViewIds.totalAmountPaid)
    TextView mTotalAmountPaidText;
    @BindView(ViewIds.totalAmountReceived)
    TextView mTotalAmountReceivedText;
    @BindView(ViewIds.validity)
    TextView mValidityText;
    @BindView(ViewIds.amountPaidContainer)
    ViewGroup mAmountPaidContainer;
    @BindView(ViewIds.recurringContainer)
    ViewGroup mRecurringContainer;
    @BindView(ViewIds.recurringFrequency)
    TextView mRecurringFrequency;
    @BindView(ViewIds.emailContainer)
    ViewGroup mEmailContainer;
    @BindView(ViewIds.email)
    TextView mEmailText;
    @BindView(ViewIds.messageContainer)
    ViewGroup mMessageContainer;
    @BindView(ViewIds.message)
    TextView mMessageText;
    @Inject
    public Translator mLanguageService;
    @Inject
    public EventTracker mAnalyticsUtil;
    @Inject
    public PaymentNavigator mBuilder;

    private String mAnalyticsLabel;
    private String mAmountPaid;
    @Inject
    public DateFormatUtil mDateFormatUtil;

    public TopupSummaryCard(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this card as root adds the layout to the card and returns the card, so
        // binding finds the views inside it; the injection call follows, and both must run before
        // any setter touches the fields.
        ButterKnife.bind(inflate(context, LayoutIds.topupSummaryCard, this));
        ((Configurable) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(PasscodeScreenView presenter) {

    }

    /**
     * A null price hides the amount-paid row and leaves any earlier text and stored amount as they
     * were; otherwise the raw amount is kept as a string and the formatted price is shown.
     */
    public void setTotalAmountPaid(Price price) {
        if (price != null) {
            mAmountPaid = String.valueOf(price.getAmount());
            mTotalAmountPaidText.setText(price.format());
        }

        mAmountPaidContainer.setVisibility(price != null ? VISIBLE : GONE);
    }

    public void setTotalAmountReceived(CharSequence amount) {
        mTotalAmountReceivedText.setText(amount);
    }

    public void setAnalyticsLabel(String label) {
        mAnalyticsLabel = label;
    }

    public void setValidity(int amount, String prefix, DateTime date) {
        Translator translator = mLanguageService;

        String unit = "";
        int unitResource = 0;

        // Needs a non-null prefix, since switching on a null String throws NullPointerException; a
        // prefix outside these seven cases keeps the starting unit and resource values.
        switch (prefix) {
            case "sec":
                unitResource = StringIds.secondsUnit;
                unit = "seconds";
                break;
            case "min":
                unitResource = StringIds.minutesUnit;
                unit = "minutes";
                break;
            case "hour":
                unitResource = StringIds.hoursUnit;
                unit = "hours";
                break;
            case "day":
                unitResource = StringIds.daysUnit;
                unit = "days";
                break;
            case "week":
                unitResource = StringIds.weeksUnit;
                unit = "weeks";
                break;
            case "month":
                unitResource = StringIds.monthsUnit;
                unit = "months";
                break;
            case "year":
                unitResource = StringIds.yearsUnit;
                unit = "years";
                break;
        }

        // The plural map is keyed by the unit name, so for amount 3 and prefix "day" it holds
        // days=3 and the daysUnit translation receives that count.
        Map<String, Object> pluralsMap = new HashMap<>();
        pluralsMap.put(unit, amount);
        String unitPlural = translator.getTranslation(unitResource, pluralsMap).toString();

        // The date pattern is itself a translated string, fetched through the formatter's own
        // language service and then applied to date.
        String formattedValidStringFormat = mDateFormatUtil.formatDate(mDateFormatUtil.languageService.getFormattedTranslation(StringIds.dateFormat).toString(), date);

        // The validity format takes the unit plural first and the formatted date second.
        mValidityText.setText(translator.getFormattedTranslation(StringIds.validityFormat, unitPlural, formattedValidStringFormat));
    }

    public void setBillingEmail(CharSequence billingEmail) {
        mEmailText.setText(billingEmail);
        // The text is set even when empty, and the row is hidden whenever StringUtils.isEmpty
        // reports the value empty; the recurring and SMS setters follow the same rule.
        mEmailContainer.setVisibility(StringUtils.isEmpty(billingEmail) ? GONE : VISIBLE);
    }

    public void setRecurringPeriod(CharSequence recurringPeriod) {
        mRecurringFrequency.setText(recurringPeriod);
        mRecurringContainer.setVisibility(StringUtils.isEmpty(recurringPeriod) ? GONE : VISIBLE);
    }

    public void setSmsMessage(CharSequence message) {
        mMessageText.setText(message);
        mMessageContainer.setVisibility(StringUtils.isEmpty(message) ? GONE : VISIBLE);
    }

}

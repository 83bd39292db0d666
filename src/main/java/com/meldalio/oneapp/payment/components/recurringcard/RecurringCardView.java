/*
 * Shows one recurring top-up as a card with a title line, an on/off switch and a details toggle.
 * bind stores the top-up and listener that the three static handlers later read, so it must run
 * before any of them. mLanguageService must also be set before bind or showDetails.
 * onDetailsClicked hides visible details or else asks the listener; showDetails is what fills and
 * reveals the text.
 */
package com.meldalio.oneapp.payment.components.recurringcard;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;

import app.ui.AmountFormatter;
import app.ui.DateFormatUtil;
import app.ui.PaymentNavigator;
import app.ui.R;
import app.ui.RecurringCardCheckedListener;
import app.ui.RecurringCardClickListener;
import app.ui.RecurringCardDetailsClickListener;
import app.ui.RecurringPeriodPresenter;
import app.ui.RecurringTopUp;
import app.ui.RecurringTopUpDetails;
import app.ui.Translator;

/**
 * One recurring top-up: its number, amount and how often; its switch is on while it runs (turning
 * it off stops it), its details (from when, with which method) show under it on request, and a
 * tap on the card opens a top-up of the number now.
 */
public class RecurringCardView extends LinearLayout {

    /** What the customer does with the card. */
    public interface Listener {
        void onStop(RecurringTopUp recurringTopUp);

        void onDetails(RecurringTopUp recurringTopUp);

        void onTopUpNow(RecurringTopUp recurringTopUp);
    }

    public PaymentNavigator mBuilder;
    /**
     * Both public fields are set from outside after construction. bind and showDetails read
     * mLanguageService, so it must be set before either runs.
     */
    public Translator mLanguageService;

    protected final TextView mTitle;
    protected final CompoundButton mSwitch;
    protected final TextView mDetails;
    protected final TextView mDetailsButton;
    /**
     * Null until bind; the handlers pass it to the listener unchanged.
     */
    protected RecurringTopUp mRecurringTopUp;
    protected Listener mListener;

    public RecurringCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_recurring_card, this);
        mTitle = findViewById(R.id.card_name);
        mSwitch = findViewById(R.id.recurring_switch);
        mDetails = findViewById(R.id.subtitle);
        mDetailsButton = findViewById(R.id.details_button);
        // The switch, the details button and the whole card each get a listener built on this view
        // once, here. A later bind swaps only the data and listener, not these handlers.
        mSwitch.setOnCheckedChangeListener(new RecurringCardCheckedListener(this));
        mDetailsButton.setOnClickListener(new RecurringCardDetailsClickListener(this));
        setOnClickListener(new RecurringCardClickListener(this));
    }

    public void bind(RecurringTopUp recurringTopUp, Listener listener) {
        mRecurringTopUp = recurringTopUp;
        mListener = listener;
        // The title joins the number, the formatted amount and the translated period label, with
        // two spaces between each. RecurringPeriod.valueOf throws IllegalArgumentException unless
        // getPeriod is exactly the name of a constant.
        mTitle.setText(recurringTopUp.getPhoneNumber() + "  " + AmountFormatter.format(recurringTopUp.getAmount()) + "  "
                + mLanguageService.getTranslationString(RecurringPeriodPresenter.periodLabelId(RecurringPeriod.valueOf(recurringTopUp.getPeriod()))));
        // The switch starts on. Checking it reports nothing, since onRecurringCheckedChanged acts
        // only when checked is false.
        mSwitch.setChecked(true);
        mDetailsButton.setText(mLanguageService.getTranslationString(R.string.top_up_recurring_details));
    }

    public RecurringTopUp getRecurringTopUp() {
        return mRecurringTopUp;
    }

    public void showDetails(RecurringTopUpDetails details) {
        // the start date as the top-up details show a date, the method by its name
        mDetails.setText(mLanguageService.getFormattedTranslation(R.string.top_up_recurring_details_format,
                new DateFormatUtil(mLanguageService).formatDate(mLanguageService.getTranslationString(R.string.payment_date_label), details.getStartDate()),
                details.getPaymentMethodName()));
        mDetails.setVisibility(VISIBLE);
    }

    public static void onRecurringCheckedChanged(RecurringCardView view, boolean checked) {
        // Only turning the switch off reports. The null check means switching before bind has no
        // effect.
        if (!checked && view.mListener != null) {
            view.mListener.onStop(view.mRecurringTopUp);
        }
    }

    public static void onCardClicked(RecurringCardView view) {
        view.mListener.onTopUpNow(view.mRecurringTopUp);
    }

    public static void onDetailsClicked(RecurringCardView view) {
        // Works as a toggle. Visible details are hidden here without asking the listener.
        // Otherwise the listener is asked, and the text appears only once showDetails is called.
        if (view.mDetails.getVisibility() == View.VISIBLE) {
            view.mDetails.setVisibility(GONE);
            return;
        }
        view.mListener.onDetails(view.mRecurringTopUp);
    }
}

/*
 * Shows one past top-up, identified by the id extra. initPresenter injects the fields and builds a
 * HistoryDetailsPresenter from them. setView lays out the message text and a repeat button that
 * calls the presenter's repeat. The presenter reads the id through getTopUpId and answers with
 * showDetails, which fills one translated format with the number, amount, date and payment method,
 * or with showError, which shows a toast.
 */
package com.meldalio.oneapp.topup.components.historydetails;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.AmountFormatter;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.HistoryDetailsPresenter;
import app.ui.Injected;
import app.ui.PaymentInjector;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.TopUpApi;
import app.ui.TopUpBuilder;
import app.ui.TopUpHistoryDetails;
import app.ui.TopUpLandingContract;

/**
 * A past top-up: its number, amount, date and payment method, and the button repeating it.
 */
public class HistoryDetailsActivity extends BaseActivity<HistoryDetailsPresenter> implements TopUpLandingContract.HistoryDetailsView {

    /**
     * The key that both createIntent and getTopUpId use.
     */
    static final String EXTRA_TOP_UP_ID = "Param.TopUpId";

    @Injected
    public TopUpBuilder mTopUpBuilder;
    @Injected
    public TopUpApi mTopUpApi;
    @Injected
    public PhoneNumberHelper mPhoneNumberHelper;

    protected TextView mDetails;

    public static Intent createIntent(Context context, String topUpId) {
        return new Intent(context, HistoryDetailsActivity.class).putExtra(EXTRA_TOP_UP_ID, topUpId);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        // Built after inject, because it takes the injected builder and API.
        setPresenter(new HistoryDetailsPresenter(this, mTopUpBuilder, mTopUpApi));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_history_details);
        // mLanguageService is inherited; it is not one of the fields injected above.
        setTitle(mLanguageService.getTranslationString(R.string.top_up_history_title));
        mDetails = findViewById(R.id.message);
        TextView repeat = findViewById(R.id.continue_button);
        repeat.setText(mLanguageService.getTranslationString(R.string.top_up_repeat));
        // The button holds no state of its own; what a repeat does is left to the presenter.
        repeat.setOnClickListener(v -> mPresenter.repeat());
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public String getTopUpId() {
        // Null when the intent carries no top-up id, as when it was not built through
        // createIntent.
        return getIntent().getStringExtra(EXTRA_TOP_UP_ID);
    }

    /** The date and the way it was paid as the top-up history shows them (TopupHistoryCardItemView). */
    @Override
    public void showDetails(TopUpHistoryDetails details) {
        // The four values fill the translated format in this order: number, amount, date and
        // payment method. The date is labelled with the translated payment-date label, and the
        // number is formatted with both extra arguments null.
        mDetails.setText(mLanguageService.getFormattedTranslation(R.string.top_up_history_details_format,
                mPhoneNumberHelper.formatInternational(details.getPhoneNumber(), null, null), AmountFormatter.format(details.getAmount()),
                new DateFormatUtil(mLanguageService).formatDate(mLanguageService.getTranslationString(R.string.payment_date_label), details.getConfirmationDate()),
                mLanguageService.getTranslationString(details.getPaymentMethodType().getPaymentMethodTypeText())));
    }

    @Override
    public void showError(String message) {
        // A null message falls back to the generic error string.
        Toast.makeText(this, message != null ? message : getString(R.string.errorGeneric), Toast.LENGTH_LONG).show();
    }
}

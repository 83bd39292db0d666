package com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;

import app.ui.AutoSelectView;
import app.ui.ComponentProvider;
import app.ui.CreditCheckResult;
import app.ui.CryptoHelper;
import app.ui.EventTracker;
import app.ui.JuvoContract;
import app.ui.MethodClickListener;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.PaymentMethodViewClickListener;
import app.ui.R;

/**
 * The loan (Juvo) card of a top-up: the loans the prepaid product may borrow as airtime (one row
 * each; a loan the customer doesn't qualify for shows why and can't be chosen), the chosen loan's
 * details, and the reason when the credit check doesn't let the customer borrow. The card's title
 * opens or closes its loans.
 */
public class JuvoPaymentMethodView extends LinearLayout implements JuvoContract.JuvoView {

    public PaymentAttacher paymentBuilder;
    public EventTracker mAnalyticsUtil;
    public CryptoHelper mCryptoHelper;

    protected JuvoContract.JuvoPresenter mPresenter;
    /** The prepaid product the loans are taken for: the key the loans load under. */
    protected final String mProductId;
    protected final String mMsisdn;
    protected final CreditCheckResult mCreditCheck;
    protected final LinearLayout mRows;
    protected final View mProgress;
    protected final TextView mWarning;
    protected final TextView mDetails;
    protected AutoSelectView.ContinueEnabledListener mPaymentButton;
    protected boolean mSelected;

    public JuvoPaymentMethodView(Context context, String productId, String msisdn, CreditCheckResult creditCheck) {
        super(context);
        mProductId = productId;
        mMsisdn = msisdn;
        mCreditCheck = creditCheck;
        setOrientation(VERTICAL);
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        inflate(context, R.layout.view_juvo_payment_method, this);
        mRows = findViewById(R.id.juvoLoanItemContainer);
        mProgress = findViewById(R.id.progress_bar);
        mWarning = findViewById(R.id.loanWarningDescription);
        mDetails = findViewById(R.id.details_container);
        findViewById(R.id.title).setOnClickListener(new PaymentMethodViewClickListener(this));
    }

    /** Told whether a loan is chosen (the top-up can be paid by it). */
    public void setPaymentButton(AutoSelectView.ContinueEnabledListener paymentButton) {
        mPaymentButton = paymentButton;
    }

    /** The loan chosen, or null while none is. */
    public JuvoPaymentMethod getSelectedLoan() {
        return mPresenter == null || !mSelected ? null : mPresenter.getSelectedMethod();
    }

    public JuvoContract.JuvoPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(JuvoContract.JuvoPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setPosition(int position) {
        for (int i = 0; i < mRows.getChildCount(); i++) {
            ((RadioButton) mRows.getChildAt(i).findViewById(R.id.radio_button)).setChecked(i == position);
        }
    }

    @Override
    public void setProgressBarVisibility(boolean show) {
        mProgress.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public CreditCheckResult getJuvoStatus() {
        return mCreditCheck;
    }

    @Override
    public AutoSelectView.ContinueEnabledListener getPaymentButton() {
        return enabled -> {
            if (mPaymentButton != null) {
                mPaymentButton.onEnabledChanged(enabled && mSelected);
            }
        };
    }

    /** The loading ends (the loans could not be read). */
    @Override
    public Toggle getPaybackToggle() {
        return checked -> mProgress.setVisibility(checked ? VISIBLE : GONE);
    }

    @Override
    public void highlightMethod(String id, String details, String points) {
        StringBuilder text = new StringBuilder(details != null ? details : "");
        if (points != null) {
            text.append(text.length() > 0 ? "\n" : "").append(points);
        }
        mDetails.setText(text);
        mDetails.setVisibility(text.length() > 0 ? VISIBLE : GONE);
    }

    /** The loan is the top-up's method once one of its rows is chosen. */
    @Override
    public Toggle getSelectionToggle() {
        return checked -> mSelected = checked;
    }

    /** The key the loans load under: the prepaid product. */
    @Override
    public String getTitle() {
        return mProductId;
    }

    @Override
    public String getMsisdn() {
        return mMsisdn;
    }

    @Override
    public void clearMethods() {
        mRows.removeAllViews();
        mSelected = false;
        mDetails.setVisibility(GONE);
    }

    @Override
    public void addMethod(String id, String loan, String points, String serviceFee, String reason, boolean isFulfilled, boolean hasNext) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(VERTICAL);
        inflate(getContext(), R.layout.item_top_up_amount, row);
        RadioButton button = row.findViewById(R.id.radio_button);
        button.setText(loan);
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{serviceFee, points, isFulfilled ? null : reason}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        TextView subtitle = row.findViewById(R.id.subtitle);
        subtitle.setText(text);
        subtitle.setVisibility(text.length() > 0 ? VISIBLE : GONE);
        // a loan the customer doesn't qualify for can't be chosen
        button.setEnabled(isFulfilled);
        if (isFulfilled) {
            MethodClickListener click = new MethodClickListener(this, id);
            button.setOnClickListener(click);
            row.setOnClickListener(click);
        }
        mRows.addView(row);
    }

    /** The credit check doesn't let the customer borrow: its reason. */
    @Override
    public void showInactiveMessage() {
        mWarning.setText(mCreditCheck.getReason());
        mWarning.setVisibility(VISIBLE);
    }

    /** A loan row was tapped. */
    public static void selectMethod(JuvoPaymentMethodView view, String methodId) {
        view.mPresenter.selectMethod(methodId);
    }

    /** The title was tapped: the loans open or close. */
    public static void showDetails(JuvoPaymentMethodView view) {
        view.mRows.setVisibility(view.mRows.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}

package com.meldalio.oneapp.payment.components.selectamount;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;
import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import com.meldalio.oneapp.payment.components.selectamount.element.TopUpAmountListItem;
import com.meldalio.oneapp.payment.components.selectamount.element.VoucherListItem;

import app.ui.ComponentProvider;
import app.ui.Environment;
import app.ui.EventTracker;
import app.ui.JuvoCardListener;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.PaymentMethodsContract;
import app.ui.PaymentSwitch;
import app.ui.R;
import app.ui.SelectAmountItemListener;
import app.ui.SelectAmountViewPrimaryClickListener;
import app.ui.SelectAmountViewSecondaryClickListener;
import app.ui.TopUpPaymentMethod;

/**
 * The amount picker of a top-up: the amounts the number can be topped up by (one row each, the
 * chosen one marked), the message when there are none and the button clearing the choice. Whether an amount is chosen goes to the continue listener.
 * Where the service may borrow airtime (the loan credit check came with the amounts), the loan card
 * shows its loans; whether a loan is chosen goes to the loan listener.
 */
public class SelectAmountView extends LinearLayout implements PaymentMethodsContract.PaymentMethodsView {

    public PaymentAttacher paymentBuilder;
    public EventTracker mAnalyticsUtil;
    public Environment mEnvironment;

    protected PaymentMethodsContract.PaymentMethodsPresenter mPresenter;
    protected final String mProductId;
    protected final String mPhoneNumber;
    protected final String mAutoSelectAmount;
    protected final LinearLayout mRows;
    protected final View mProgress;
    protected final TextView mEmptyMessage;
    protected final View mClear;
    protected String mSelectedId;
    protected PaymentSwitch.ContinueEnabledListener mContinueEnabledListener;
    protected final LinearLayout mJuvoContainer;
    protected JuvoPaymentMethodView mJuvoCard;
    protected PaymentSwitch.ContinueEnabledListener mLoanListener;

    /**
     * The amounts of the number (of the customer's service, where it is one); the amount given (if
     * any) is chosen once they are there.
     */
    public SelectAmountView(Context context, String productId, String phoneNumber, String autoSelectAmount) {
        super(context);
        mProductId = productId;
        mPhoneNumber = phoneNumber;
        mAutoSelectAmount = autoSelectAmount;
        setOrientation(VERTICAL);
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        inflate(context, R.layout.view_select_amount, this);
        mRows = findViewById(R.id.item_container);
        mProgress = findViewById(R.id.progress_bar);
        mEmptyMessage = findViewById(R.id.empty_state);
        mClear = findViewById(R.id.clear_button);
        mJuvoContainer = findViewById(R.id.juvoLoanContainer);
        mClear.setOnClickListener(new SelectAmountViewPrimaryClickListener(this));
        mEmptyMessage.setOnClickListener(new SelectAmountViewSecondaryClickListener(this));
    }

    /** Told whether an amount is chosen (the top-up can go on). */
    public void setContinueEnabledListener(PaymentSwitch.ContinueEnabledListener listener) {
        mContinueEnabledListener = listener;
    }

    /** Told whether a loan is chosen (the top-up can be paid by it). */
    public void setLoanChosenListener(PaymentSwitch.ContinueEnabledListener listener) {
        mLoanListener = listener;
    }

    /** The loan chosen on the loan card, or null while none is (or the service can't borrow). */
    public JuvoPaymentMethod getSelectedLoan() {
        return mJuvoCard == null ? null : mJuvoCard.getSelectedLoan();
    }

    /** The amount chosen, or null while none is. */
    public TopUpPaymentMethod getSelectedAmount() {
        return mPresenter == null ? null : mPresenter.getSelectedMethod();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(PaymentMethodsContract.PaymentMethodsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setEmptyMessageVisibility(boolean visible) {
        mEmptyMessage.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setJuvoMethodLoadedListener(PaymentMethodsViewCallback callback) {
        // the loan is no amount of this picker: its card is the payment method list's
    }

    @Override
    public void setJuvoSelectionListener(PaymentMethodsViewCallback callback) {
        // the loan is no amount of this picker: its card is the payment method list's
    }

    /** The loan card opens its loans (an active loan check preselects the loan). */
    @Override
    public void setJuvoSelection(boolean selected) {
        if (mJuvoCard != null && selected != (mJuvoCard.findViewById(R.id.juvoLoanItemContainer).getVisibility() == VISIBLE)) {
            JuvoPaymentMethodView.showDetails(mJuvoCard);
        }
    }

    /**
     * The loan card shows (with the credit check that came with the amounts) on the host's
     * lifecycle, or goes.
     */
    @Override
    public void setJuvoVisibility(boolean visible) {
        if (visible && mJuvoCard == null && mPresenter.getSelectedSettings() != null) {
            mJuvoCard = new JuvoPaymentMethodView(getContext(), getSelectedLabel(), mPhoneNumber, mPresenter.getSelectedSettings());
            mJuvoCard.setPaymentButton(chosen -> {
                if (mLoanListener != null) {
                    mLoanListener.onContinueEnabledChanged(chosen);
                }
            });
            paymentBuilder.attach(mJuvoCard).bindToLifecycle(((BaseActivity<?>) getContext()).getLifecycleObservable());
            mJuvoContainer.addView(mJuvoCard);
        } else if (!visible && mJuvoCard != null) {
            mJuvoContainer.removeAllViews();
            mJuvoCard = null;
        }
    }

    @Override
    public void setMaxHeight() {
        mRows.requestLayout();
    }

    @Override
    public void setPosition(int position) {
        // the rows stand at the positions of the amounts, the voucher entry (when offered) first
        for (int i = 0; i < mRows.getChildCount(); i++) {
            if (mRows.getChildAt(i) instanceof TopUpAmountListItem) {
                ((TopUpAmountListItem) mRows.getChildAt(i)).setChosen(i == position);
            }
        }
    }

    @Override
    public void setProgressBarVisibility(boolean visible) {
        mProgress.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public boolean isJuvoSelected() {
        return getSelectedLoan() != null;
    }

    @Override
    public void hideContent() {
        mRows.removeAllViews();
    }

    @Override
    public PaymentSwitch.AutoSelectListener getJuvoViewState() {
        return selected -> mClear.setEnabled(selected);
    }

    /** The service whose amounts these are (its number where it is none of the customer's). */
    @Override
    public String getSelectedLabel() {
        return mProductId != null ? mProductId : mPhoneNumber;
    }

    /** The amount chosen (its id). */
    @Override
    public void setLabel(String id) {
        mSelectedId = id;
    }

    @Override
    public JuvoCardListener getJuvoView() {
        return () -> {
            if (mJuvoCard != null) {
                mJuvoCard.requestLayout();
            }
        };
    }

    @Override
    public void scrollToTop() {
        scrollTo(0, 0);
    }

    @Override
    public void setListEnabled(boolean enabled) {
        mRows.setEnabled(enabled);
    }

    /** The amounts are listed again: the voucher entry first, when the configuration offers vouchers. */
    @Override
    public void notifyDataChanged() {
        mRows.removeAllViews();
        VoucherListItem voucher = paymentBuilder.provideVoucherListItem(getContext(), mPhoneNumber);
        if (voucher != null) {
            mRows.addView(voucher);
        }
    }

    /** One amount: its price, what it gives and for how long, its description. */
    @Override
    public void showPaymentDetails(String id, String priceText, String validityString, String price, String receivedLabel,
                                   String validityText, String untilText, String description, boolean hasNext) {
        TopUpAmountListItem row = new TopUpAmountListItem(getContext());
        row.bind(id, priceText, validityString, description, new SelectAmountItemListener(this));
        row.setChosen(id.equals(mSelectedId));
        mRows.addView(row);
    }

    @Override
    public JuvoCardListener getJuvoListView() {
        return mRows::requestLayout;
    }

    /** The amount to choose by itself (a top-up repeated), by its value. */
    @Override
    public Pair<String, String> getTitlePair() {
        return mAutoSelectAmount == null ? null : new Pair<>("AutoSelectOn.LabelAmount", mAutoSelectAmount);
    }

    @Override
    public void setAlwaysVisible(boolean visible) {
        setVisibility(VISIBLE);
    }

    @Override
    public boolean isLoading() {
        return mProgress.getVisibility() == VISIBLE;
    }

    @Override
    public PaymentSwitch.ContinueEnabledListener getSecondaryState() {
        return enabled -> {
            if (mContinueEnabledListener != null) {
                mContinueEnabledListener.onContinueEnabledChanged(enabled && mSelectedId != null);
            }
        };
    }

    /** An amount was tapped. */
    public static void handleAmountSelected(SelectAmountView view, String label) {
        view.mPresenter.selectMethod(label);
    }

    /** The choice is cleared. */
    public static void handlePrimaryClick(SelectAmountView view) {
        view.mSelectedId = null;
        view.setPosition(-1);
        view.mPresenter.reload();
        view.mPresenter.clearSelection();
    }

    /** The message that there are no amounts is dismissed. */
    public static void handleSecondaryClick(SelectAmountView view) {
        view.setEmptyMessageVisibility(false);
    }

    public static void handleTertiaryClick(SelectAmountView view) {
        view.scrollToTop();
    }

    /** The amount of that id was chosen (from a text naming it). */
    public static void handleTextClick(SelectAmountView view, String text) {
        handleAmountSelected(view, text);
    }
}

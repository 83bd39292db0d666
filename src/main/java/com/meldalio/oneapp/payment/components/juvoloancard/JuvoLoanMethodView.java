/*
 * Shows a loan payment option as one selectable row, with a progress bar, a warning block and an
 * item container inflated from a layout. Construction inflates, binds, injects and then registers
 * the view with the injected PaymentAttacher. Lifecycle, deselection, payment-data and auto-select
 * calls are forwarded to a JuvoLoanMethodContract.Presenter, so setPresenter must run before any
 * of them arrive. The row itself is built by createItemView, and warning, progress and host
 * updates arrive through interface overrides. Several PaymentCardView hooks have empty bodies
 * here.
 */
package com.meldalio.oneapp.payment.components.juvoloancard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;

import io.reactivex.subjects.PublishSubject;
import app.ui.AutoSelectView;
import app.ui.ComponentProvider;
import app.ui.Configurable;
import app.ui.EmailEntryView;
import app.ui.EventTracker;
import javax.inject.Inject;
import app.ui.JuvoLoanMethodClickListener;
import app.ui.JuvoLoanMethodContract;
import app.ui.LifecycleStep;
import io.reactivex.Observable;
import app.ui.PaymentAttacher;
import app.ui.PaymentCardView;
import app.ui.PaymentHostView;
import app.ui.R;

public class JuvoLoanMethodView extends FrameLayout implements JuvoLoanMethodContract.View, EmailEntryView, PaymentCardView {

    @Inject
    public EventTracker mAnalyticsUtil;

    /**
     * Height bookkeeping for getHeightDifference. Both start at 0, so the difference stays 0 until
     * something assigns them.
     */
    protected int offset = 0;
    protected int totalHeight = 0;
    /**
     * Holds the row from the latest createItemView call. It is null before that call, so
     * setSelection must not run earlier.
     */
    protected JuvoLoanListItemView itemView;
    /**
     * autoSelect asks the presenter to select the item only while this is false.
     */
    protected boolean initialized = false;
    protected boolean available;
    /**
     * Set by setSelection and cleared by createItemView. getPaymentData returns a request only
     * while it is true.
     */
    protected boolean selected;
    protected String title;
    protected String purpose;

    @BindView(R.id.juvoLoanContainer)
    LinearLayout mJuvoLoanContainer;

    @BindView(R.id.juvoLoanItemContainer)
    LinearLayout mJuvoLoanItemContainer;

    @BindView(R.id.juvoLoanWarningContainer)
    LinearLayout mJuvoWarningContainer;

    @BindView(R.id.loanWarningDescription)
    TextView mJuvoWarningDescription;

    @BindView(R.id.last_payment_progress_bar)
    AppProgressBar mProgressBar;

    @Inject
    public PaymentAttacher paymentBuilder;

    protected PaymentHostView paymentHostView;
    protected AutoSelectView.ContinueEnabledListener continueEnabledListener;

    protected VisibilityListener cardLoadedListener;
    protected VisibilityListener selectionListener;

    private JuvoLoanMethodContract.Presenter presenter;

    public JuvoLoanMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JuvoLoanMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.juvo_loan_method_item, this, true);

        // Binding must come first so the @BindView fields are set. Injection must precede the
        // attach call, because paymentBuilder is an injected field and would otherwise still be
        // null there.
        ButterKnife.bind(this);

        ((Configurable) ComponentProvider.getComponent()).injectJuvoLoanMethodView(this);

        paymentBuilder.attachJuvoLoanMethodView(this);
    }

    /**
     * Forwards to the presenter, so setPresenter has to have run before this and the other
     * forwarding methods.
     */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycleObservable) {
        presenter.bindToLifecycle(lifecycleObservable);
    }

    @Override
    public void setPresenter(JuvoLoanMethodContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Deselection is left to the presenter; this method does not clear selected itself.
     */
    @Override
    public final void markUnselected() {
        presenter.onUnselected();
    }

    @Override
    public void setOnContinueBtnEnabledStateChangeListener(AutoSelectView.ContinueEnabledListener continueListener) {
        continueEnabledListener = continueListener;
    }

    @Override
    public void setOnPaymentCardChangeClickListener(CardChangeListener listener) {
        //NOT APPLICABLE for this implementation
    }

    @Override
    public void setOnContinueBtnLoadingStateChangeListener(AutoSelectView.ContinueLoadingListener loadingListener) {
        //NOT APPLICABLE for this implementation
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onDetach();
    }


    @Override
    public void setChangeable(boolean changeable) {
        //NOT APPLICABLE for this implementation
    }

    @Override
    public void setAutoSelect(String methodId, String tokenId) {
        //NOT APPLICABLE for this implementation
    }

    @Override
    public void setAutoSelectCompleteListener(AutoSelectView.AutoSelectListener autoSelectListener) {
        //NOT APPLICABLE for this implementation
    }

    /**
     * Marks the option chosen and checks the row's radio button. createItemView must have run
     * first, or itemView is null.
     */
    @Override
    public void setSelection() {
        selected = true;
        itemView.setChecked(true);
    }

    @Override
    public void setPaymentHostView(PaymentHostView paymentHostView) {
        this.paymentHostView = paymentHostView;
    }

    /**
     * Example: totalHeight 400 and offset 150 give 250.
     */
    @Override
    public final int getHeightDifference() {
        return totalHeight - offset;
    }

    @Override
    public final void onAttached() {
        presenter.onAttached();
    }

    /**
     * Returns the presenter's request only while selected is true, and null otherwise. An
     * unselected loan option therefore contributes no payment data.
     */
    @Override
    public final Object getPaymentData() {
        return selected ? presenter.getPaymentRequest() : null;
    }

    @Override
    public final AutoSelectView.ContinueEnabledListener getContinueEnabledListener() {
        return continueEnabledListener;
    }

    @Override
    public final VisibilityListener getCardLoadedListener() {
        return cardLoadedListener;
    }

    @Override
    public final VisibilityListener getSelectionListener() {
        return selectionListener;
    }

    /**
     * Always true for this view, whatever its state.
     */
    @Override
    public final boolean isPaymentSelectable() {
        return true;
    }

    @Override
    public final boolean isMethodSelected() {
        return selected;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }

    /**
     * Reveals the warning block and sets its text. Nothing in this class hides the block again.
     */
    @Override
    public final void showWarning(String warning) {
        mJuvoWarningContainer.setVisibility(VISIBLE);
        mJuvoWarningDescription.setText(warning);
    }

    @Override
    public final boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Each call adds a new row to the container and resets selection to unchecked. The row is
     * enabled according to the presenter's eligibility answer, and its clicks go to a listener
     * that holds this view.
     */
    @Override
    public final void createItemView() {
        itemView = new JuvoLoanListItemView(getContext());
        selected = false;
        itemView.setChecked(false);
        itemView.setEnableView(presenter.isEligible());
        itemView.setOnClickListener(new JuvoLoanMethodClickListener(this));
        mJuvoLoanItemContainer.addView(itemView);
    }

    @Override
    public final void notifyHostShown() {
        paymentHostView.showHost();
    }

    /**
     * Swaps spinner and content: true shows the progress bar and removes the loan container from
     * layout, and false does the reverse.
     */
    @Override
    public void setProgressBarVisibility(boolean visibility) {
        mProgressBar.setVisibility(visibility ? VISIBLE : GONE);
        mJuvoLoanContainer.setVisibility(visibility ? GONE : VISIBLE);
    }

    @Override
    public final void bindCards(PublishSubject<StreamData<Object>> cards) {
        //NOT APPLICABLE for Juvo loan payment method view
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setSelectionListener(VisibilityListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setCardLoadedListener(VisibilityListener cardLoadedListener) {
        this.cardLoadedListener = cardLoadedListener;
    }

    @Override
    public final void markSelected() {
        //NOT APPLICABLE for Juvo loan payment method view
    }

    @Override
    public final boolean isChangeable() {
        //NOT APPLICABLE for JuvoLoanMethod
        return false;
    }

    /**
     * Static entry for auto-selection. It asks the presenter to handle an item selection only when
     * initialized is false, and it needs the presenter to be set.
     */
    public static void autoSelect(JuvoLoanMethodView view) {
        if(!view.initialized) {
            view.presenter.onItemSelected();
        }
    }

    @Override
    public final void onCustomEvent(Object event) {
        // Not Applicable
    }
}

/*
 * Shows a single tokenized card as a payment option, with a change action, a progress bar and
 * optional CVV entry. Only the five-argument constructor inflates the layout, binds views, injects
 * dependencies and registers with the injected PaymentAttacher; the shorter constructors leave the
 * bound fields null. A PaymentMethodPresenter, set through setPresenter, receives lifecycle and
 * selection calls, supplies the selected card and decides whether CVV is asked. addCardItem builds
 * the card row and records the expanded height, and measureMinHeight records the collapsed one.
 * getPaymentData turns the presenter's selected card into a PaymentMethodRequestWrapper.
 */
package com.meldalio.oneapp.payment.components.lastpaymentmethodcard;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.payment.data.entity.TokenizedCardResult;
import com.meldalio.oneapp.payment.elements.TokenizedCardItemView;

import java.util.ArrayList;

import app.ui.AnalyticsEvent;
import io.reactivex.subjects.PublishSubject;
import app.ui.AutoSelectView;
import app.ui.BankCard;
import app.ui.BillingAddress;
import app.ui.CardItemClickListener;
import app.ui.ChangeActionClickListener;
import app.ui.ComponentProvider;
import app.ui.Configurable;
import app.ui.CvvEntryCallback;
import app.ui.EmailEntryView;
import app.ui.EventTracker;
import javax.inject.Inject;
import app.ui.LifecycleStep;
import app.ui.Logger2;
import io.reactivex.Observable;
import app.ui.PaymentAttacher;
import app.ui.PaymentCard;
import app.ui.PaymentCardView;
import app.ui.PaymentHostView;
import app.ui.PaymentMethodContract;
import app.ui.PaymentMethodContract.PaymentMethodView;
import app.ui.PaymentMethodType2;
import app.ui.R;
import app.ui.Translator;
import app.ui.ResourceIds8;

public class LastPaymentMethodView
        extends FrameLayout
        implements PaymentMethodView, EmailEntryView, PaymentCardView {

    private CardChangeListener cardChangeListener;

    protected String purpose;

    @BindView(ResourceIds8.ViewIds.last_payment_container)
    LinearLayout mLastPaymentContainer;

    @BindView(ResourceIds8.ViewIds.last_payment_item)
    LinearLayout mLastPaymentItem;

    @BindView(ResourceIds8.ViewIds.progress_bar)
    AppProgressBar mProgressBar;

    @BindView(ResourceIds8.ViewIds.change_action)
    TextView mChangeAction;

    /**
     * Country lists read through getAllowedCountries and getCvvCountries. The CVV list may be null
     * here, but its getter never returns null.
     */
    private ArrayList<String> allowedCountries;
    private ArrayList<String> cvvCountries;

    @Inject
    public Translator mLanguageService;

    @Inject
    public EventTracker mAnalyticsUtil;

    @Inject
    public PaymentAttacher paymentBuilder;

    /**
     * Expanded and collapsed measured heights; getHeightDifference subtracts the second from the
     * first.
     */
    protected int maxHeight = 0;
    protected int minHeight = 0;
    protected boolean selected = false;
    /**
     * Set to this by the full constructor. finishCvvEntry uses it for the input service and the
     * window token.
     */
    private View rootView;
    protected TokenizedCardItemView cardItemView;
    protected AutoSelectView.ContinueEnabledListener continueEnabledListener;
    private AutoSelectView.ContinueLoadingListener loadingListener;
    protected PaymentMethodView.VisibilityListener cardLoadedListener;
    protected PaymentMethodView.VisibilityListener selectionListener;
    protected PaymentHostView paymentHostView;
    protected AnalyticsEvent formState;

    private boolean cvvRequired = false;
    /**
     * Decides whether markSelected shows the change action. It is true unless setChangeable says
     * otherwise.
     */
    private boolean changeable = true;

    private String locale;
    /**
     * Created lazily by getBraintreeClient and reused after the first success.
     */
    private PaymentMethodType2 braintreeClient;

    public LastPaymentMethodView(Context context) {
        super(context);
    }

    public LastPaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastPaymentMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Fields are assigned before inflation. Injection comes before the attach call because
     * paymentBuilder is injected, and mChangeAction must be bound before its listener is set.
     */
    public LastPaymentMethodView(Context context, ArrayList<String> allowedCountries, String purpose, AnalyticsEvent analyticsEvent, String locale) {
        super(context);

        formState = analyticsEvent;

        rootView = this;
        this.locale = locale;

        setPurpose(purpose);
        setAllowedCountries(allowedCountries);

        LayoutInflater.from(getContext()).inflate(R.layout.last_payment_method_item, this, true);

        ButterKnife.bind(this);

        ((Configurable) ComponentProvider.getComponent()).injectLastPaymentMethodView(this);

        paymentBuilder.attachLastPaymentMethodView(this);

        mChangeAction.setOnClickListener(new ChangeActionClickListener(this));

        // Analytics are tracked only when purpose equals "topup", under the class name with
        // ".Topup" appended. Other purposes send nothing from here.
        String viewName = this.getClass().getName();
        if ("topup".equals(this.purpose)) {
            viewName = viewName + ".Topup";
            mAnalyticsUtil.track(this, viewName, formState);
        }
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycleObservable) {
        presenter.bindToLifecycle(lifecycleObservable);
    }

    @Override
    public void setPresenter(PaymentMethodContract.PaymentMethodPresenter presenter) {
        this.presenter = presenter;
    }

    public PaymentMethodContract.PaymentMethodPresenter presenter;

    /**
     * Selecting shows the change action only when changeable is true, then notifies the presenter
     * through onPaymentAccepted.
     */
    @Override
    public final void markSelected() {
        selected = true;
        mChangeAction.setVisibility(changeable ? VISIBLE : GONE);
        presenter.onPaymentAccepted();
    }

    /**
     * Deselecting always hides the change action, whatever changeable holds, before calling
     * onViewAttached on the presenter.
     */
    @Override
    public final void markUnselected() {
        selected = false;
        mChangeAction.setVisibility(GONE);
        presenter.onViewAttached();
    }

    @Override
    public final boolean isMethodSelected() {
        return selected;
    }

    /**
     * True only for VISIBLE, because both INVISIBLE and GONE are excluded.
     */
    @Override
    public final boolean isVisibleOnScreen() {
        return this.getVisibility() != View.INVISIBLE && this.getVisibility() != View.GONE;
    }

    @Override
    public void setOnContinueBtnEnabledStateChangeListener(AutoSelectView.ContinueEnabledListener continueListener) {
        continueEnabledListener = continueListener;
    }

    @Override
    public void setOnContinueBtnLoadingStateChangeListener(AutoSelectView.ContinueLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void setOnPaymentCardChangeClickListener(CardChangeListener listener) {
        cardChangeListener = listener;
    }

    @Override
    public void setAutoSelect(String creditCardId, String label) {
        //NOT APPLICABLE for this implementation
    }

    @Override
    public void setAutoSelectCompleteListener(AutoSelectView.AutoSelectListener autoSelectListener) {
        //NOT APPLICABLE for this implementation
    }

    @Override
    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    @Override
    public final boolean isChangeable() {
        return changeable;
    }

    /**
     * Selectable only while selected is true.
     */
    @Override
    public final boolean isPaymentSelectable() {
        return selected;
    }

    @Override
    public final AutoSelectView.ContinueLoadingListener getLoadingListener() {
        return loadingListener;
    }

    public void setCardLoadedListener(VisibilityListener listener) {
        cardLoadedListener = listener;
    }

    public void setSelectionListener(VisibilityListener listener) {
        selectionListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onStart();
    }

    /**
     * Unchecks the card row and calls onRetry. cardItemView must exist, so addCardItem has to have
     * run.
     */
    public final void resetCard() {
        cardItemView.setChecked(false);
        this.presenter.onRetry();
    }

    @Override
    public void setSelection() {
        cardItemView.setChecked(true);
    }

    @Override
    public final boolean isCvvRequired() {
        return cvvRequired;
    }

    /**
     * Returns a fresh empty list when no CVV countries were set, so callers can iterate without a
     * null check.
     */
    @Override
    public final ArrayList<String> getCvvCountries() {
        return cvvCountries != null ? cvvCountries : new ArrayList<>();
    }

    public void setCvvRequired(ArrayList<String> cvvCountries, boolean cvvRequired) {
        this.cvvCountries = cvvCountries;
        this.cvvRequired = cvvRequired;
    }

    /**
     * Does nothing when no change listener has been registered.
     */
    public static void notifyCardChange(LastPaymentMethodView view) {
        if (view.cardChangeListener != null) {
            view.cardChangeListener.onPaymentCardChangeClick(view);
        }
    }

    /**
     * Hides the soft keyboard when the input service is available, then clears the presenter's
     * card id with null. It passes the CVV text only when cvvEntered is true, and finally calls
     * onDestroy. cvvEntered is unboxed, so a null Boolean throws.
     */
    public static void finishCvvEntry(LastPaymentMethodView view, Boolean cvvEntered) {
        InputMethodManager imm = (InputMethodManager) view.rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.rootView.getWindowToken(), 0);
        }
        view.presenter.onCardIdSelected((String) null);

        if (cvvEntered) {
            view.presenter.onCardIdSelected(view.cardItemView.cvvEditText.getValue());
        }

        view.presenter.onDestroy();
    }

    /**
     * Acts only when the view is not already selected, and then calls the presenter's
     * onViewDetached.
     */
    public static void selectCard(LastPaymentMethodView view, PaymentCard card) {
        if (!view.selected) {
            card.getId();
            view.presenter.onViewDetached();
        }
    }

    @Override
    public void setPaymentHostView(PaymentHostView paymentHostView) {
        this.paymentHostView = paymentHostView;
    }

    /**
     * Example: 320 measured with the card expanded and 140 after collapse give 180. Both heights
     * are 0 until measured.
     */
    @Override
    public final int getHeightDifference() {
        return maxHeight - minHeight;
    }

    @Override
    public final void onAttached() {
        presenter.onPaymentComplete();
    }

    /** The card picked, or null. */
    public final TokenizedCardResult getSelectedCard() {
        return presenter.getSelectedCardResult();
    }

    /**
     * Returns null when the presenter has no selected card. Otherwise the request carries the card
     * id, its one-time reference, the TOKENIZED_CARD type and the issuing country, with a null
     * fifth argument. The card's CVV nonce is set separately, and the wrapper adds the
     * save-for-future flag and the card itself.
     */
    @Override
    public final Object getPaymentData() {
        BankCard selectedCard = presenter.getSelectedCardResult();
        if (selectedCard == null) {
            return null;
        }

        PaymentMethodRequest paymentMethodRequest =
                new PaymentMethodRequest(selectedCard.getId(),
                        selectedCard.getOneTimeUseReference(),
                        PaymentMethodType.TOKENIZED_CARD,
                        selectedCard.getCountryOfIssuance(),
                        null);
        paymentMethodRequest.setCvvNonce(selectedCard.getCvvNonce());

        return new PaymentMethodRequestWrapper(selectedCard.isSaveForFuturePayment(), paymentMethodRequest, selectedCard);
    }

    @Override
    public final AutoSelectView.ContinueEnabledListener getContinueEnabledListener() {
        return continueEnabledListener;
    }

    @Override
    public final PaymentMethodView.VisibilityListener getCardLoadedListener() {
        return cardLoadedListener;
    }

    @Override
    public final PaymentMethodView.VisibilityListener getSelectionListener() {
        return selectionListener;
    }

    @Override
    public final String getLocale() {
        return locale;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Replaces cardItemView with a new row on each call and appends that row to the container, so
     * repeated calls add more rows.
     */
    @Override
    public final void addCardItem(PaymentCard card, String title, String secondRow, boolean showTopupBanner) {
        cardItemView = new TokenizedCardItemView(getContext());
        cardItemView.setCard(card, title, secondRow);
        cardItemView.setTag(card.getId());
        cardItemView.showDivider = false;
        cardItemView.mDivider.setVisibility(GONE);

        // The presenter's answer decides whether the row asks for CVV. Completion of CVV entry
        // goes to a CvvEntryCallback that holds this view.
        boolean shouldAskForCvv = this.presenter.onCardSelectedResult(card);
        cardItemView.setCvvRequired(shouldAskForCvv, card, new CvvEntryCallback(this));
        // An active card, or any card when showTopupBanner is true, is pre-checked and clickable.
        // Any other status shows the translated unavailable error and gets no click listener.
        if (showTopupBanner || card.getStatus() == PaymentCard.CardStatus.ACTIVE) {
            cardItemView.setChecked(true);
            cardItemView.setOnClickListener(new CardItemClickListener(this, card));
        } else {
            cardItemView.setError(mLanguageService.getTranslationString(R.string.last_payment_card_unavailable), true);
        }
        mLastPaymentItem.addView(cardItemView);

        // Records the expanded height only after the row is in the layout.
        setMaxHeight();
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs in both directions, so the view reports its natural
     * height without parent limits.
     */
    public void setMaxHeight() {
        measure(0, 0);
        maxHeight = getMeasuredHeight();
    }

    /**
     * Collapses the card row before measuring, so the stored value is the compact height. Call
     * this only after addCardItem.
     */
    @Override
    public final void measureMinHeight() {
        cardItemView.collapse();
        measure(0, 0);
        minHeight = getMeasuredHeight();
    }

    @Override
    public final void updateCardItem() {
        cardItemView.refresh();
    }

    @Override
    public final void notifyHostShown() {
        paymentHostView.showHost();
    }

    @Override
    public final String getPurpose() {
        return purpose;
    }

    @Override
    public void setProgressBarVisibility(boolean visibility) {
        mProgressBar.setVisibility(visibility ? VISIBLE : GONE);
        mLastPaymentContainer.setVisibility(visibility ? GONE : VISIBLE);
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    @Override
    public final void bindCards(PublishSubject<StreamData<Object>> cards) {
        //NOT APPLICABLE for LastPayment, empty implementation
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    @Override
    public final ArrayList<String> getAllowedCountries() {
        return allowedCountries;
    }

    public void setAllowedCountries(ArrayList<String> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    @Override
    public final void showToast(String message) {
        Toast.makeText(getViewContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Created from the hosting activity and the presenter's token, so the context must be an
     * AppCompatActivity or the cast throws. On InvalidArgumentException the error is logged and
     * null is returned. The field then stays null, so the next call tries again.
     */
    @Override
    public final PaymentMethodType2 getBraintreeClient() {
        if (braintreeClient == null) {
            try {

                braintreeClient = PaymentMethodType2.create((AppCompatActivity) getContext(), presenter.getPaymentToken());
            } catch (InvalidArgumentException e) {
                Logger2.log("BrainTree %s", "BR Error");
                Logger2.logException(e);
            }
        }
        return braintreeClient;
    }

    /**
     * Acts only for request code 12 with resultCode -1, which is Activity.RESULT_OK, and ignores
     * any other combination. The billing address extra is passed to the presenter, and then
     * onDestroy is called.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12) {
            if (resultCode == -1) {
                data.getStringExtra("RESULT_CARD_ID");
                BillingAddress billingAddress = (BillingAddress) data.getSerializableExtra("RESULT_CARD_ADDRESS");
                presenter.onPaymentDataReceived(billingAddress);
                presenter.onDestroy();
            }
        }
    }

    @Override
    public final void onCustomEvent(Object event) {
        //NOT APPLICABLE for this implementation
    }
}

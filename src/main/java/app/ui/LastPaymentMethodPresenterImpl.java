package app.ui;

import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import com.meldalio.oneapp.payment.data.entity.TokenizedCardResult;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The last payment method card: once attached it loads the customer's stored cards for the card's
 * purpose and shows the first one. Selecting the card asks for the CVV again where the card's
 * country needs it; the card is ready to pay once selected and, if asked for, the CVV is entered.
 * The view names its events after the card's steps: attached (onPaymentComplete), selected
 * (onPaymentAccepted), unselected (onViewAttached), row tapped (onViewDetached), CVV entry
 * (onCardIdSelected, then onDestroy), reset (onRetry), detached (onStart).
 */
public final class LastPaymentMethodPresenterImpl extends BasePresenter3<PaymentMethodContract.PaymentMethodView, Object, Object> implements PaymentMethodContract.PaymentMethodPresenter {
    protected final PaymentApiService paymentApiService;
    protected PaymentProvider provider;
    protected PaymentCard card;
    protected PaymentProvider selectedProvider;
    protected String cvv;
    protected BillingAddress billingAddress;
    protected boolean selected;

    public LastPaymentMethodPresenterImpl(PaymentMethodContract.PaymentMethodView view, PaymentApiService paymentApiService) {
        super(view);
        this.paymentApiService = paymentApiService;
    }

    /**
     * The view is attached: load the stored cards.
     */
    @Override
    public void onPaymentComplete() {
        mView.setProgressBarVisibility(true);
        mCompositeDisposable.add(paymentApiService.apiInterface.getTokenizedCards(mView.getPurpose(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProviderSelected, error -> {
                    logger.error(error, "stored cards failed");
                    onProviderLoadFailed();
                }));
    }

    @Override
    public void onProviderSelected(PaymentProvider paymentProvider) {
        provider = paymentProvider;
        mView.setProgressBarVisibility(false);
        List<PaymentCard> cards = paymentProvider == null ? null : paymentProvider.getTokenizedCards();
        if (cards == null || cards.isEmpty()) {
            onProviderLoadFailed();
            return;
        }
        card = cards.get(0);
        String secondRow = card.getDetails() == null ? null : "\u2022\u2022 " + card.getDetails().getLastTwoDigits();
        mView.addCardItem(card, card.getDescription(), secondRow, false);
        mView.measureMinHeight();
        mView.updateCardItem();
        if (mView.getCardLoadedListener() != null) {
            mView.getCardLoadedListener().setVisible(true);
        }
    }

    /**
     * No stored card (or no answer): the card is not shown.
     */
    @Override
    public void onProviderLoadFailed() {
        card = null;
        mView.setProgressBarVisibility(false);
        if (mView.getCardLoadedListener() != null) {
            mView.getCardLoadedListener().setVisible(false);
        }
    }

    /**
     * Whether the card needs its CVV again: only when the card asks for it and the card was issued
     * in one of the CVV countries.
     */
    @Override
    public boolean onCardSelectedResult(PaymentCard paymentCard) {
        if (!mView.isCvvRequired() || paymentCard.getDetails() == null) {
            return false;
        }
        return mView.getCvvCountries().contains(paymentCard.getDetails().getCountryOfIssuance());
    }

    /**
     * The card was marked selected.
     */
    @Override
    public void onPaymentAccepted() {
        selected = true;
        mView.setSelection();
        onSelectionChanged();
    }

    /**
     * The card was marked unselected.
     */
    @Override
    public void onViewAttached() {
        selected = false;
        cvv = null;
        onSelectionChanged();
    }

    /**
     * The stored card row was tapped while the card is not selected: ask the host to select it.
     */
    @Override
    public void onViewDetached() {
        if (mView.getSelectionListener() != null) {
            mView.getSelectionListener().setVisible(true);
        }
    }

    /**
     * The CVV entered for the card; null clears it.
     */
    @Override
    public void onCardIdSelected(String cardId) {
        cvv = cardId;
    }

    /**
     * The CVV entry has ended.
     */
    @Override
    public void onDestroy() {
        onSelectionChanged();
    }

    /**
     * Continue is enabled while the card is selected and, where asked for, its CVV is entered.
     */
    @Override
    public void onSelectionChanged() {
        if (mView.getContinueEnabledListener() != null) {
            mView.getContinueEnabledListener().onEnabledChanged(getSelectedCardResult() != null);
        }
    }

    @Override
    public void onRetry() {
        selected = false;
        cvv = null;
        onSelectionChanged();
    }

    /**
     * The view left the window.
     */
    @Override
    public void onStart() {
        mCompositeDisposable.clear();
    }

    @Override
    public void onPaymentDataReceived(BillingAddress address) {
        billingAddress = address;
    }

    /**
     * The selected card ready to pay with, or null while none is selected or its CVV is missing.
     */
    @Override
    public TokenizedCardResult getSelectedCardResult() {
        if (!selected || card == null) {
            return null;
        }
        boolean cvvNeeded = onCardSelectedResult(card);
        if (cvvNeeded && (cvv == null || cvv.isEmpty())) {
            return null;
        }
        TokenizedCardResult result = new TokenizedCardResult(card, false, false);
        result.setCvvNonce(cvvNeeded ? cvv : null);
        result.setBrainTreeBillingAddress(billingAddress);
        return result;
    }

    @Override
    public String getSelectedProviderName() {
        return card == null ? null : card.getDescription();
    }

    /**
     * The stored cards come without a gateway client token.
     */
    @Override
    public String getPaymentToken() {
        return null;
    }

    @Override
    public String getProviderId() {
        return card == null ? null : card.getId();
    }

    @Override
    public void onPaymentStarted() {
        mView.setProgressBarVisibility(true);
    }

    @Override
    public void onPaymentCancelled() {
        mView.setProgressBarVisibility(false);
    }
}

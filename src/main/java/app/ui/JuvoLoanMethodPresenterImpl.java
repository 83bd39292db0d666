package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The loan method card: on attach it asks the payment API whether the customer may pay by loan
 * and adds the loan row, enabled only for an active loan; a non-active loan shows the reason as a
 * warning. Selecting the row (eligible only) marks the card selected.
 */
public final class JuvoLoanMethodPresenterImpl extends BasePresenter3<JuvoLoanMethodContract.View, Object, Object> implements JuvoLoanMethodContract.Presenter {
    protected final PaymentApiService paymentApiService;
    protected CreditCheckResult loanStatus;

    public JuvoLoanMethodPresenterImpl(JuvoLoanMethodContract.View view, PaymentApiService paymentApiService) {
        super(view, null, null);
        this.paymentApiService = paymentApiService;
    }

    @Override
    public void onAttached() {
        mView.setProgressBarVisibility(true);
        mCompositeDisposable.add(paymentApiService.apiInterface.getJuvoEligibility(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatusLoaded, error -> {
                    logger.error(error, "loan eligibility failed");
                    onStatusLoaded(null);
                }));
    }

    /**
     * No status (a failed request) counts as not eligible.
     */
    private void onStatusLoaded(CreditCheckResult status) {
        loanStatus = status;
        mView.setProgressBarVisibility(false);
        mView.createItemView();
        if (status != null && !isEligible()) {
            String reason = status.getReason();
            if (reason != null && !reason.isEmpty()) {
                mView.showWarning(reason);
            }
        }
        if (mView.getCardLoadedListener() != null) {
            mView.getCardLoadedListener().setVisible(mView.isVisible());
        }
    }

    @Override
    public boolean isEligible() {
        return loanStatus != null && loanStatus.getStatus() == CreditCheckResult.CreditStatus.ACTIVE;
    }

    @Override
    public void onItemSelected() {
        if (!isEligible()) {
            return;
        }
        mView.setSelection();
        if (mView.getSelectionListener() != null) {
            mView.getSelectionListener().setVisible(true);
        }
        if (mView.getContinueEnabledListener() != null) {
            mView.getContinueEnabledListener().onEnabledChanged(true);
        }
    }

    @Override
    public void onUnselected() {
        if (mView.getSelectionListener() != null) {
            mView.getSelectionListener().setVisible(false);
        }
    }

    @Override
    public void onDetach() {
        mCompositeDisposable.clear();
    }

    /**
     * The loan check the payment goes through; null while the customer may not pay by loan.
     */
    @Override
    public Object getPaymentRequest() {
        return isEligible() ? loanStatus : null;
    }
}

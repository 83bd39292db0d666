/*
 * Drives the loan payment card from its credit status. onCreate starts the interactor, which
 * reports back through onLoadingStarted, onStatusLoaded or onLoadFailed. A stored non-UNKNOWN
 * status gates whether the card can be selected, and refreshSelection pushes the view's selected
 * state to its card visibility listener whenever the view is visible.
 */
package app.ui;

import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;

public final class JuvoLoanPresenter extends BasePresenter3<JuvoLoanContract.View, JuvoLoanContract.Router, JuvoLoanContract.Interactor> implements JuvoLoanContract.Presenter {
    /**
     * Stays null until onStatusLoaded receives a status other than UNKNOWN, so onCardSelected and
     * isActive must only run after that.
     */
    protected CreditCheckResult loanStatus;
    protected IPaymentSettings paymentSettings;
    protected EventTracker analyticsUtil;
    protected CryptoHelper juvoLoanHelper;

    public JuvoLoanPresenter(JuvoLoanContract.View view, JuvoLoanContract.Router router, JuvoLoanContract.Interactor interactor, IPaymentSettings paymentSettings, EventTracker analyticsUtil, CryptoHelper juvoLoanHelper) {
        super(view, router, interactor);
        this.paymentSettings = paymentSettings;
        this.analyticsUtil = analyticsUtil;
        this.juvoLoanHelper = juvoLoanHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mInteractor.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSelection();
    }

    @Override
    public void onLoadingStarted() {
        this.mView.setProgressBarVisibility(true);
    }

    /**
     * Only an ACTIVE status lets the card list open and become selected; any other status leaves
     * the view unchanged.
     */
    @Override
    public void onCardSelected() {
        if (!this.loanStatus.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE)) {
            return;
        }
        this.mView.showCardList();
        this.mView.setSelection();
        refreshSelection();
    }

    @Override
    public void onDetached() {
        this.mInteractor.destroy();
    }

    /**
     * This does nothing while the view is hidden, so a listener on an invisible card is never
     * switched on.
     */
    private void refreshSelection() {
        if (this.mView.isVisible()) {
            this.mView.getCardVisibilityListener().setVisible(this.mView.isSelected());
        }
    }

    @Override
    public void onViewDestroyed() {
        // The presenter detaches from the lifecycle before running its own destroy step, so no
        // lifecycle callback reaches it during teardown.
        detachFromLifecycle();
        onDestroy();
    }

    @Override
    public void onStatusLoaded(CreditCheckResult status) {
        // UNKNOWN only ends the loading state: loanStatus is not stored, and loading is not
        // stopped.
        if (status.getStatus().equals(CreditCheckResult.CreditStatus.UNKNOWN)) {
            this.mView.hideLoading();
            return;
        }
        if (this.mView.isVisible()) {
            this.mView.getCardVisibilityListener().setVisible(false);
        }
        this.loanStatus = status;
        this.mView.clearErrors();
        this.mView.setProgressBarVisibility(false);
        this.mView.showLoadedContent();
        if (!this.loanStatus.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE)) {
            String reason = status.getReason();
            if (reason != null && !reason.isEmpty()) {
                this.mView.showWarning(status.getReason());
            }
        }
        // The interactor is stopped once a definitive status has been handled, so no further
        // status updates arrive.
        this.mInteractor.destroy();
        refreshSelection();
        // Auto-selects when the view is available or the settings preselect the loan, but only if
        // the status is ACTIVE. For example, a preselected but non-ACTIVE status shows its warning
        // and is not selected.
        if ((this.mView.isAvailable() || this.paymentSettings.isJuvoLoanPreselected()) && this.loanStatus.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE)) {
            onCardSelected();
        }
        this.mView.hideLoading();
        // The selection is pushed again after loading is hidden, so the listener matches the final
        // state.
        refreshSelection();
    }

    @Override
    public void onLoadFailed() {
        this.mView.hideLoading();
    }

    @Override
    public String getCardTitle() {
        return this.mView.getTitle();
    }

    @Override
    public CreditCheckResult getLoanStatus() {
        return this.loanStatus;
    }

    @Override
    public boolean isActive() {
        return this.loanStatus.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE);
    }

    @Override
    public void onDataChanged() {
        refreshSelection();
    }
}

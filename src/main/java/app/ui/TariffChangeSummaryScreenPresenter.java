/*
 * Guards and sends a tariff change from the summary screen. The price info button stays disabled
 * until the terms are accepted and a new plan is known. A tap on it sends an upgrade request for
 * the view's service and new plan. After an error the busy state is cleared; after success it is
 * cleared and the router opens the confirmation.
 */
package app.ui;

import com.meldalio.oneapp.service.api.request.UpgradeTariffRequest;
import com.meldalio.oneapp.service.api.response.UpgradeTariffResponse;

import org.joda.time.DateTime;

/**
 * Presenter of the tariff change summary: the change can be sent once the terms are accepted; a
 * sent change opens the confirmation, a failed one lets the customer try again.
 */
public final class TariffChangeSummaryScreenPresenter
        extends BasePresenter3<TariffChangeSummaryContracts.TariffChangeSummaryViewContract,
        TariffChangeSummaryContracts.TariffChangeSummaryRouter,
        TariffChangeSummaryContracts.TariffChangeSummaryUpgradePresenter>
        implements TariffChangeSummaryContracts.TariffChangeSummaryView {

    /**
     * Starts false, so nothing can be sent until the terms view reports acceptance through
     * onTermsAcceptedChanged.
     */
    protected boolean termsAccepted;

    public TariffChangeSummaryScreenPresenter(TariffChangeSummaryContracts.TariffChangeSummaryViewContract view,
                                              TariffChangeSummaryContracts.TariffChangeSummaryRouter router,
                                              TariffChangeSummaryContracts.TariffChangeSummaryUpgradePresenter interactor) {
        super(view, router, interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.updateSummary();
        // The presenter receives the terms view's acceptance changes, and these drive the button's
        // enabled state.
        mView.getTermsView().setCallback(this);
        // Set once here from the current state; onTermsAcceptedChanged re-evaluates it on every
        // change.
        mView.getPriceInfo().setEnabled(isPlanChangeEnabled());
        mView.getPriceInfo().setOnClickListener(v -> sendChange());
    }

    /** Sends the change of the service to the new plan; the button shows busy meanwhile. */
    protected void sendChange() {
        // This is the same condition as the button's enabled state, so a tap without accepted
        // terms or without a new plan sends nothing.
        if (!isPlanChangeEnabled()) {
            return;
        }
        // Progress 1 marks the button busy; showError and onUpgradeSuccess both set it back to 0.
        mView.getPriceInfo().setProgress(1);
        mInteractor.upgradeTariff(new UpgradeTariffRequest(mView.getServiceId(), mView.getNewPlan().getId()));
    }

    @Override
    public TypeTransformer<UpgradeTariffResponse> getUpgradeObservable() {
        return NetworkErrorComposerFactory.INSTANCE.createNetworkErrorComposer(mView.getViewContext());
    }

    @Override
    public void showError(Throwable error) {
        logger.error(error, "tariff change failed");
        mView.getPriceInfo().setProgress(0);
    }

    @Override
    public boolean isPlanChangeEnabled() {
        // Both must hold: for example, accepted terms with no new plan gives false.
        return termsAccepted && mView.getNewPlan() != null;
    }

    @Override
    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    @Override
    public void onUpgradeSuccess(UpgradeTariffResponse upgradeTariffResponse) {
        mView.getPriceInfo().setProgress(0);
        // The expected completion date arrives as a string and is parsed with Joda's
        // DateTime.parse. It is then handed to the router together with the number, plans and
        // product the view holds.
        mRouter.showChangeConfirmation(mView.getUserMobileNumber(), mView.getCurrentPlan(), mView.getNewPlan(),
                DateTime.parse(upgradeTariffResponse.getExpectedCompletionDate()), mView.getProduct());
    }

    @Override
    public void onTermsAcceptedChanged(boolean accepted) {
        termsAccepted = accepted;
        mView.setTermsAccepted(accepted);
        mView.getPriceInfo().setEnabled(isPlanChangeEnabled());
    }
}

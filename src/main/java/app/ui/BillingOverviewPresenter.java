/*
 * Builds the billing overview screen from cards when the presenter is created. The router creates
 * each card view and the view places it, with several cards depending on billing, payment and
 * service settings. The unpaid-bills card gets a CardClickListener, which hands cards back to the
 * view's showCard. A click on billing accounts opens that screen through the router.
 */
package app.ui;

import com.meldalio.oneapp.billinginterface.cms.IBillingSettings;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

public final class BillingOverviewPresenter extends BasePresenter3<BillingSectionContract.View2, BillingSectionContract.Router, BaseInteractor> implements BillingSectionContract.Presenter {
    protected final IBillingSettings billingSettings;
    protected final IMenuEventEmitter menuEventEmitter;
    protected IPaymentSettings paymentSettings;
    protected IServiceCmsSettings serviceSettings;

    public BillingOverviewPresenter(final BillingSectionContract.View2 view, final BillingSectionContract.Router router, final IMenuEventEmitter menuEventEmitter, final IBillingSettings billingSettings, final IPaymentSettings paymentSettings, final IServiceCmsSettings serviceSettings) {
        // This screen has no interactor, so the base class receives null for it.
        super(view, router, null);
        this.menuEventEmitter = menuEventEmitter;
        this.billingSettings = billingSettings;
        this.paymentSettings = paymentSettings;
        this.serviceSettings = serviceSettings;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Paid, processing and unpaid bill cards are always set, while statistics, subscriptions,
        // devices, e-bill and pay-for-others depend on settings. The calls run in this fixed
        // order.
        this.mView.setPaidBills(this.mRouter.createPaidBillsCard());
        if (this.billingSettings.isEnableBillStatistics()) {
            this.mView.setStatisticsBillCard();
        }
        this.mView.setProcessingBills(this.mRouter.createProcessingBillsCard());
        if (this.serviceSettings.isSubscriptionServiceEnabled()) {
            this.mView.setSubscriptions(this.mRouter.createSubscriptionsCard());
        }
        // The unpaid card receives the view's scope object and a binder that routes cards back to
        // this presenter's view.
        this.mView.setUnpaidBills(this.mRouter.createUnpaidBillsCard(this.mView.getUnpaidBillsScope(), new CardClickListener(this)));
        if (this.billingSettings.isShowDeviceWithEMI()) {
            // Devices, e-bill and pay-for-others cards are built inside the view's card container.
            this.mView.setDevicesCard(this.mRouter.createDevicesCard(this.mView.getCardContainer()));
        }
        if (this.billingSettings.isEnableEBillActivation()) {
            this.mView.setEbillCard(this.mRouter.createEbillCard(this.mView.getCardContainer()));
        }
        // Both conditions must hold: pay-for-someone-else must be enabled and billing payment
        // methods must not be disabled.
        if (this.billingSettings.isEnablePayForSomeOneElse() && !this.paymentSettings.getBillingPaymentMethods().isBillingPaymentMethodDisabled()) {
            this.mView.setPayForOtherBills(this.mRouter.createPayForOtherBillsCard(this.mView.getCardContainer()));
        }
    }

    @Override
    public final void onStart() {
        // Does nothing beyond the base class's onStart.
        super.onStart();
    }

    @Override
    public final void onBillingAccountsClicked() {
        this.mRouter.openBillingAccounts();
    }

    @Override
    public final String getErrorMessage(final Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            final RetrofitException retrofitException = (RetrofitException) throwable;
            if (retrofitException.errorResponse != null) {
                // A non-empty server message is returned as is. An error response without one
                // gives "", and anything else gives null.
                if (((retrofitException.errorResponse.getMessage() != null && !retrofitException.errorResponse.getMessage().isEmpty()) ? 0 : 1) == 0) {
                    return retrofitException.errorResponse.getMessage();
                }
                return "";
            }
        }
        return null;
    }
}

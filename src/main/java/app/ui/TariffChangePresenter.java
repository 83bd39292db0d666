/*
 * Presenter for the tariff change screen. On create it builds the plan upgrade fragment through
 * the router, binds it to the view and listens for offer plans, which OfferPlanConsumer turns into
 * a summary launch. Whether the view has a product, and whether a plan is already selected, decide
 * which inputs feed the fragment. It also reports the contextual help button when the app config
 * holds a tariff change help item, and opens that help on request. Cancel and continue are
 * forwarded to the fragment.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;
import io.reactivex.internal.functions.Functions;

public final class TariffChangePresenter extends BasePresenter3<TariffChangeContracts2.TariffChangeView, TariffChangeContracts2.TariffChangeRouter, TariffChangeContracts2.MobileNumberPresenter> implements TariffChangeContracts2.TariffChangeViewCallbacks {
    AppConfigProvider contextualHelpProvider;
    ContextualHelpAnalytics analyticsTracker;
    CryptoHelper planRepository;
    /**
     * Set in onCreate. It is null before that, or when the screen was finished for an
     * undecryptable plan id, which is why cancel and continue check it.
     */
    TariffUpgradeModel routerFragment;

    public TariffChangePresenter(TariffChangeContracts2.TariffChangeView tariffChangeView, TariffChangeContracts2.TariffChangeRouter tariffChangeRouter, TariffChangeContracts2.MobileNumberPresenter mobileNumberPresenter, CryptoHelper cryptoHelper, AppConfigProvider appConfigProvider, ContextualHelpAnalytics contextualHelpAnalytics) {
        super(tariffChangeView, tariffChangeRouter, mobileNumberPresenter);
        this.planRepository = cryptoHelper;
        this.contextualHelpProvider = appConfigProvider;
        this.analyticsTracker = contextualHelpAnalytics;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ((IPlansUpgradeHostView) this.mView).showLoading(true);
        // A plan id that cannot be decrypted closes the screen; the contextual help below is still set up.
        setup:
        {
            // With a product and no selected plan, the fragment is built from the product's id,
            // label and tariff change data.
            if (!this.mView.isProductMissing() && !this.mView.isPlanSelected()) {
                // Voice products use their own phone number; other products use the interactor's
                // mobile number.
                this.routerFragment = !this.mView.getProduct().isVoice() ? this.mRouter.createTariffChangeFragment(this.mView.getProduct(), this.mView.getProduct().getId(), this.mView.getProduct().getLabel(), this.mView.getProduct().getTariffChange(), this.mInteractor.getMobileNumber(), this.mView.isAutoRenew(), this.mView.getTariffChangeContainer()) : this.mRouter.createTariffChangeFragment(this.mView.getProduct(), this.mView.getProduct().getId(), this.mView.getProduct().getLabel(), this.mView.getProduct().getTariffChange(), this.mView.getProduct().getPhoneNumber(), this.mView.isAutoRenew(), this.mView.getTariffChangeContainer());
            } else {
                // Reached when the product is missing or a plan is selected; only an unselected
                // plan id is treated as encrypted and decrypted here.
                if (!this.mView.isPlanSelected()) {
                    String decryptSafe = CryptoSafe.decryptSafe(this.planRepository, this.mView.getSelectedPlanId(), Boolean.TRUE);
                    // A null or empty result finishes the screen and skips fragment setup, going
                    // straight to the help check and leaving routerFragment null.
                    if (decryptSafe == null || decryptSafe.isEmpty()) {
                        this.mView.finish();
                        break setup;
                    }
                    // Decrypts again and stores the plain id, so the fragment below receives it
                    // rather than the encrypted value.
                    this.mView.setSelectedPlanId(CryptoSafe.decryptSafe(this.planRepository, this.mView.getSelectedPlanId(), Boolean.TRUE));
                }
                // Without a product, the fragment gets only the plan id, the auto-renew flag and
                // the container; product, label, tariff data and mobile number are null.
                this.routerFragment = this.mRouter.createTariffChangeFragment(null, this.mView.getSelectedPlanId(), null, null, null, this.mView.isAutoRenew(), this.mView.getTariffChangeContainer());
            }
            // The host view is attached before the fragment is handed to the view and before its
            // plans are observed.
            this.routerFragment.withHostView((IPlansUpgradeHostView) this.mView);
            this.mView.setRouterFragment(this.routerFragment);
            // Each emitted offer plan goes to OfferPlanConsumer; errors go to RxJava's
            // Functions.ON_ERROR_MISSING consumer.
            this.routerFragment.getOfferPlans().subscribe(new OfferPlanConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        // Runs on every path, including after finish, and needs both a help response and a tariff
        // change item within it.
        if (this.contextualHelpProvider.getContextualHelp() != null && this.contextualHelpProvider.getContextualHelp().getContextualHelpItem(ContextualHelpItemType.TARIFF_CHANGE) != null) {
            this.mView.markContextualHelpShown();
            // Without a usable product, the analytics category comes from the view's container and
            // the segment is fixed to B2C.
            if (this.mView.isProductMissing() || this.mView.isPlanSelected()) {
                this.analyticsTracker.trackHelpButtonDisplayed(ContextualHelpItemType.TARIFF_CHANGE, this.mView.getTariffChangeContainer().mapToAnalyticsCategory().name(), "B2C");
                return;
            }
            DetailedProduct product = this.mView.getProduct();
            // With a product, its own category is used, and its segment falls back to B2C when
            // null.
            this.analyticsTracker.trackHelpButtonDisplayed(ContextualHelpItemType.TARIFF_CHANGE, product.getCategory().mapToAnalyticsCategory().name(), product.getSegment() != null ? product.getSegment() : "B2C");
        }
    }

    @Override
    public final void onHelpRequested() {
        // The product may be null; the category then comes from the container and the segment is
        // passed as null.
        ContextualHelpResponse response = this.contextualHelpProvider.getContextualHelp();
        DetailedProduct product = this.mView.getProduct();
        if (response != null && response.getContextualHelpItem(ContextualHelpItemType.TARIFF_CHANGE) != null) {
            this.mRouter.showContextualHelp(response.getContextualHelpItem(ContextualHelpItemType.TARIFF_CHANGE), ContextualHelpItemType.TARIFF_CHANGE, product != null ? product.getCategory().mapToAnalyticsCategory().name() : this.mView.getTariffChangeContainer().mapToAnalyticsCategory().name(), product != null ? product.getSegment() : null);
        }
    }

    @Override
    public final void onCancelRequested() {
        // Both actions do nothing when the fragment was never created.
        if (this.routerFragment != null) {
            this.routerFragment.reset();
        }
    }

    @Override
    public final void onContinueRequested() {
        if (this.routerFragment != null) {
            this.routerFragment.clear();
        }
    }
}

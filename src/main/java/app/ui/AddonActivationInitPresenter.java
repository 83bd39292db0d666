/*
 * Picks what to load first, after the base init has run, from the state of the linked presenter.
 */
package app.ui;

public final class AddonActivationInitPresenter extends BaseAddonInitPresenter<AddonActivationContract.AddonNavigation> implements AddonActivationContract.AddonPresenter {
    public AddonActivationInitPresenter(CallListUseCase callListUseCase, AnalyticsTracker analyticsTracker, ServiceSettings serviceSettings) {
        super(callListUseCase, analyticsTracker, serviceSettings);
    }

    @Override
    public final void init() {
        super.init();
        // The selected offer loads only when an offer exists, no product is set and the selected
        // offer id is non-empty. Otherwise a non-empty product id loads that product, and a null
        // or empty one loads the add-on list.
        if (this.mPresenter.getOffer() == null || this.mPresenter.getProduct() != null || this.mPresenter.getSelectedOfferId().isEmpty()) {
            if (this.mPresenter.getProductId() == null || this.mPresenter.getProductId().isEmpty()) {
                loadAddons();
            } else {
                loadProduct();
            }
        } else {
            loadSelectedOffer();
        }
    }
}

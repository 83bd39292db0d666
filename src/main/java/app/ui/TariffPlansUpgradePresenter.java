package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffUpgradeDetail;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

/**
 * Presenter of the tariff plans widget: on creation it asks the tariff upgrade actions for the
 * plans the service can change to (with the tariff change the service offers, else through the
 * service's own details) and hands them to the widget; a chosen plan goes out on the widget's
 * offer plan stream.
 */
public final class TariffPlansUpgradePresenter
        extends BasePresenter3<TariffUpgradeContract2.TariffUpgradeScreen, NavigationRouter, TariffUpgradeContract2.TariffUpgradeActions>
        implements TariffUpgradeContract2.TariffUpgradeView {

    protected final IServiceCmsSettings cmsSettings;
    protected String selectedTariffId;
    protected OfferPlan selectedOfferPlan;
    protected boolean tariffChangeAvailable = true;

    public TariffPlansUpgradePresenter(TariffUpgradeContract2.TariffUpgradeScreen view,
                                       TariffUpgradeContract2.TariffUpgradeActions interactor,
                                       IServiceCmsSettings cmsSettings) {
        super(view, null, interactor);
        this.cmsSettings = cmsSettings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showPlansLoading();
        TariffChangeContainer container = mView.getTariffChangeContainer();
        if (getProductId() == null) {
            // no service to ask for (a plan given alone)
            showTariffChangeUnavailable();
        } else if (container != null) {
            submitTariffChange(container, getProductId(), isCheckPersonalizedOffer());
        } else {
            mInteractor.upgradeProduct(getProductId(), mView.getSubscription());
        }
    }

    @Override
    public void hideLoading() {
        if (mView.getHostView() != null) {
            mView.getHostView().showLoading(false);
        }
    }

    @Override
    public boolean isTariffChangeAvailable() {
        return tariffChangeAvailable;
    }

    /** The service offers no tariff change: the widget says so instead of showing plans. */
    @Override
    public void showTariffChangeUnavailable() {
        tariffChangeAvailable = false;
        hideLoading();
        mView.showTariffChangeUnavailable();
    }

    @Override
    public String getSelectedTariffId() {
        return selectedTariffId;
    }

    @Override
    public void setSelectedTariffId(String selectedTariffId) {
        this.selectedTariffId = selectedTariffId;
    }

    /** The customer's consent to personalised offers is saved with the change when given. */
    @Override
    public boolean isEnableSaveConsent() {
        return Boolean.TRUE.equals(mView.getPersonalizedOfferSource().getValue());
    }

    @Override
    public void selectOfferPlan(OfferPlan offerPlan) {
        selectedOfferPlan = offerPlan;
        selectedTariffId = offerPlan.getId();
        mView.getOfferPlans().onNext(offerPlan);
    }

    @Override
    public void setOfferPlanSelected(OfferPlan offerPlan, boolean isSelected) {
        if (isSelected) {
            selectOfferPlan(offerPlan);
        } else if (selectedOfferPlan != null && selectedOfferPlan.getId().equals(offerPlan.getId())) {
            clearSelection();
        }
    }

    @Override
    public boolean hasSelectedOfferPlan() {
        return selectedOfferPlan != null;
    }

    @Override
    public TypeTransformer<TariffUpgradeDetail> getTariffUpgradeDetailSource() {
        return NetworkErrorComposerFactory.INSTANCE.createNetworkErrorComposer(mView.getViewContext());
    }

    @Override
    public TypeTransformer<DetailedProduct> getDetailedProductSource() {
        return NetworkErrorComposerFactory.INSTANCE.createNetworkErrorComposer(mView.getViewContext());
    }

    @Override
    public void showDetailedProduct(DetailedProduct detailedProduct) {
        mView.setProduct(detailedProduct);
    }

    @Override
    public void showTariffUpgradeDetail(TariffUpgradeDetail tariffUpgradeDetail) {
        mView.setTariffUpgradeDetail(tariffUpgradeDetail);
        hideLoading();
    }

    @Override
    public String getCurrentTariffCustomize() {
        return cmsSettings.getCurrentTariffCustomize();
    }

    @Override
    public boolean isCheckPersonalizedOffer() {
        return Boolean.TRUE.equals(mView.getCheckPersonalized());
    }

    @Override
    public String getProductId() {
        Product product = mView.getSelectedProduct();
        return product != null ? product.getId() : null;
    }

    /** Asks for the offer details of the tariff change, with the customer's choices on it. */
    @Override
    public void submitTariffChange(TariffChangeContainer tariffChangeContainer, String productId, boolean isPersonalizedOffer) {
        tariffChangeContainer.setCheckPersonalizedOffer(isPersonalizedOffer);
        tariffChangeContainer.setEnableSaveConsent(isEnableSaveConsent());
        tariffChangeContainer.setCurrentTariffCustomize(getCurrentTariffCustomize());
        mInteractor.upgradeTariff(tariffChangeContainer, productId);
    }

    @Override
    public void showError(Throwable error) {
        logger.error(error, "tariff plans failed to load");
        hideLoading();
    }

    /** The tariff change the plans are asked for. */
    @Override
    public Object getUpgradeRequest() {
        return mView.getTariffChangeContainer();
    }

    @Override
    public String getTariffCode() {
        return selectedTariffId;
    }

    @Override
    public void clearSelection() {
        selectedOfferPlan = null;
        selectedTariffId = null;
    }
}

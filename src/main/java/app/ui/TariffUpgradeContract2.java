/*
 * Groups the interfaces of the tariff upgrade screen: TariffUpgradeActions for the presenter's
 * operations, TariffUpgradeView for what it calls back, TariffUpgradeScreen for what a hosting
 * view exposes, and TariffUpgradeNavigator for back navigation. TariffUpgradeActionsPresenter
 * implements the actions against a TariffUpgradeView.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffUpgradeDetail;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Contract between View and Presenter
 */
@SuppressWarnings("unused")
public final class TariffUpgradeContract2 {

    /**
     * Implemented by TariffUpgradeActionsPresenter; upgradeTariff sends a prepared change, while
     * upgradeProduct first loads the product and builds the change from it.
     */
    public interface TariffUpgradeActions extends BaseInteractor<TariffUpgradeView> {
        void upgradeTariff(TariffChangeContainer tariffChangeContainer, String productId);
        void upgradeProduct(String productId, AssetCategory subscription);
    }

    public interface TariffUpgradeView extends PasscodeScreenView {

        void hideLoading();

        boolean isTariffChangeAvailable();

        /**
         * Called by the presenter when the loaded product carries no tariff change.
         */
        void showTariffChangeUnavailable();

        String getSelectedTariffId();

        void setSelectedTariffId(String selectedTariffId);

        /**
         * This flag, isCheckPersonalizedOffer and getCurrentTariffCustomize are copied into the
         * TariffChangeContainer by upgradeProduct.
         */
        boolean isEnableSaveConsent();

        void selectOfferPlan(OfferPlan offerPlan);

        void setOfferPlanSelected(OfferPlan offerPlan, boolean isSelected);

        boolean hasSelectedOfferPlan();

        /**
         * Applied with compose to the tariff change stream after errors have gone to showError;
         * the product variant below is applied to the changeProduct stream before the tariff
         * change is checked.
         */
        TypeTransformer<TariffUpgradeDetail> getTariffUpgradeDetailSource();

        TypeTransformer<DetailedProduct> getDetailedProductSource();

        void showDetailedProduct(DetailedProduct detailedProduct);

        void showTariffUpgradeDetail(TariffUpgradeDetail tariffUpgradeDetail);

        String getCurrentTariffCustomize();

        boolean isCheckPersonalizedOffer();

        String getProductId();

        void submitTariffChange(TariffChangeContainer tariffChangeContainer,
                                String productId, boolean isPersonalizedOffer);

        /**
         * Receives any error raised upstream of doOnError in either presenter action.
         */
        void showError(Throwable error);

        Object getUpgradeRequest();

        String getTariffCode();

        void clearSelection();
    }

    /**
     * Screen side, presenting a TariffUpgradeView; exposes the selected data, offer plan subjects
     * and a TariffUpgradeModel state holder.
     */
    public interface TariffUpgradeScreen extends PresentableView<TariffUpgradeView> {

        void setItems(List<CardItem> items);

        void setProduct(DetailedProduct product);

        void setTariffUpgradeDetail(TariffUpgradeDetail tariffUpgradeDetail);

        AssetCategory getSubscription();

        IPlansUpgradeHostView getHostView();

        void showItems(List<CardItem> items);

        void addItem(CardItem item);

        Product getSelectedProduct();

        void showPlansLoading();

        void showTariffChangeUnavailable();

        BehaviorSubject<OfferPlan> getOfferPlans();

        String getTariffName();

        BehaviorSubject<Boolean> getPersonalizedOfferSource();

        String getCustomerId();

        Boolean getCheckPersonalized();

        TariffChangeContainer getTariffChangeContainer();

        TariffUpgradeDetail getTariffUpgradeDetail();

        TariffUpgradeModel.UpgradeStateHolder getStateHolder();
    }

    public interface TariffUpgradeNavigator extends NavigationRouter {
        void navigateBack();
    }
}

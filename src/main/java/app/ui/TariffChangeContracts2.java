/*
 * Contracts that wire the tariff change screen together. The view exposes the product, selected
 * plan id and flags that the presenter reads, and the view callbacks carry the cancel, continue
 * and help actions. The router creates the plan fragment and opens the summary or help screens,
 * and an interactor supplies the mobile number.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

public final class TariffChangeContracts2 {

    /**
     * Supplies the mobile number the presenter uses when the product is not a voice product.
     */
    public interface MobileNumberPresenter extends BaseInteractor<TariffChangeViewCallbacks> {
        String getMobileNumber();
    }

    public interface TariffChangeRouter extends NavigationRouter {
        void showContextualHelp(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String serviceCategory, String serviceSegment);

        /**
         * currentPlan and newPlan come from the fragment's plan pairs, and serviceId is the view's
         * selected plan id.
         */
        void startTariffChangeSummary(DetailedProduct detailedProduct, String serviceId, OfferPlan currentPlan, OfferPlan newPlan, String mobileNumber, String tariffName);

        TariffUpgradeModel createTariffChangeFragment(DetailedProduct detailedProduct, String productId, String tariffName, TariffChangeContainer tariffChangeContainer, String mobileNumber, Boolean autoRenew, AssetCategory assetCategory);
    }

    public interface TariffChangeViewCallbacks extends PasscodeScreenView {
        void onCancelRequested();

        void onContinueRequested();

        void onHelpRequested();
    }

    public interface TariffChangeView extends PresentableView<TariffChangeViewCallbacks> {
        void finish();

        AssetCategory getTariffChangeContainer();

        DetailedProduct getProduct();

        String getSelectedPlanId();

        void setRouterFragment(TariffUpgradeModel tariffUpgradeModel);

        void setSelectedPlanId(String planId);

        void markContextualHelpShown();

        /**
         * Together with isPlanSelected, this picks the branch the presenter uses to build the
         * fragment.
         */
        boolean isProductMissing();

        Boolean isAutoRenew();

        boolean isPlanSelected();
    }
}

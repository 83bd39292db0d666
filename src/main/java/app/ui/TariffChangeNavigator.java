/*
 * Router for the tariff change flow. It builds the plan upgrade fragment, starts the summary
 * activity and shows contextual help as a bottom sheet. Fragment and intent creation go through
 * static ServiceBuilder methods using the router's context, and the help fragment comes from
 * ScreenFactory.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

public final class TariffChangeNavigator extends BaseRouter implements TariffChangeContracts2.TariffChangeRouter {
    protected ScreenFactory bottomSheetFactory;
    protected ServiceBuilder serviceBuilder;

    public TariffChangeNavigator(Context context, ServiceBuilder serviceBuilder, ScreenFactory screenFactory) {
        super(context);
        this.serviceBuilder = serviceBuilder;
        this.bottomSheetFactory = screenFactory;
    }

    @Override
    public final TariffUpgradeModel createTariffChangeFragment(DetailedProduct detailedProduct, String productId, String tariffName, TariffChangeContainer tariffChangeContainer, String mobileNumber, Boolean autoRenew, AssetCategory assetCategory) {
        // Returns the fragment model without attaching it; the presenter then binds its host view
        // and hands it to the view.
        return ServiceBuilder.createTariffUpgrade(this.mContext, detailedProduct, productId, tariffName, tariffChangeContainer, mobileNumber, autoRenew, assetCategory);
    }

    @Override
    public final void startTariffChangeSummary(DetailedProduct detailedProduct, String serviceId, OfferPlan currentPlan, OfferPlan newPlan, String mobileNumber, String tariffName) {
        // Builds the summary intent from all six values and starts it with the router's context.
        this.mContext.startActivity(ServiceBuilder.createTariffChangeSummaryIntent(this.mContext, detailedProduct, serviceId, currentPlan, newPlan, mobileNumber, tariffName));
    }

    @Override
    public final void showContextualHelp(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String serviceCategory, String serviceSegment) {
        // Shows help through the fragment callback inherited from BaseRouter, which must be set
        // before this is called.
        this.mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(contextualHelpItem, contextualHelpItemType, serviceCategory, serviceSegment));
    }
}

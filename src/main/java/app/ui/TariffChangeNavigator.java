package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

/**
 * Router for the tariff change screen. It creates the upgrade fragment model, starts the summary
 * activity, and opens contextual help as a bottom sheet.
 */
public final class TariffChangeNavigator extends BaseRouter implements TariffChangeContracts2.TariffChangeRouter {
    protected ScreenFactory bottomSheetFactory;
    protected ServiceBuilder serviceBuilder;

    public TariffChangeNavigator(Context context, ServiceBuilder serviceBuilder, ScreenFactory screenFactory) {
        super(context);
        this.serviceBuilder = serviceBuilder;
        this.bottomSheetFactory = screenFactory;
    }

    @Override
    public final TariffUpgradeModel createTariffChangeFragment(DetailedProduct detailedProduct, String str, String str2, TariffChangeContainer tariffChangeContainer, String str3, Boolean bool, AssetCategory assetCategory) {
        // Static factory call. Nulls from the plan-only path are passed through unchanged.
        return ServiceBuilder.createTariffUpgrade(this.mContext, detailedProduct, str, str2, tariffChangeContainer, str3, bool, assetCategory);
    }

    @Override
    public final void startTariffChangeSummary(DetailedProduct detailedProduct, String str, OfferPlan offerPlan, OfferPlan offerPlan2, String str2, String str3) {
        this.mContext.startActivity(ServiceBuilder.createTariffChangeSummaryIntent(this.mContext, detailedProduct, str, offerPlan, offerPlan2, str2, str3));
    }

    @Override
    public final void showContextualHelp(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String str, String str2) {
        // Help is shown through the fragment callback as a bottom sheet fragment, not as a new
        // activity.
        this.mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(contextualHelpItem, contextualHelpItemType, str, str2));
    }
}

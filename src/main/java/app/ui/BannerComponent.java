/*
 * Declares sixteen inject overloads, one for each banner type that takes its fields from this
 * component: five card views, the manage-service banner view, three widgets, six activities and
 * one dashboard adapter. The overloads differ only in parameter type, so the argument's
 * compile-time type picks the method. Each call fills the given instance and returns nothing.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.magentaoffersbanner.MagentaOffersBannerActivity;
import com.meldalio.oneapp.banner.components.magentaoffersummary.MagentaOfferSummaryActivity;
import com.meldalio.oneapp.banner.components.magentaofferswidget.MagentaOffersWidget;
import com.meldalio.oneapp.banner.components.magentaplansupgrade.MagentaPlansUpgradeActivity;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.ServicesListActivity;

import com.meldalio.oneapp.banner.components.bannercarouselcard.BannerCarouselCardView;
import com.meldalio.oneapp.banner.components.campaignpostsuccess.CampaignPostSuccessActivity;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.connectservice.ConnectServiceWidget;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.servicesselectionwidget.ServicesListWidget;
import com.meldalio.oneapp.banner.components.magentaupgradesuccess.MagentaUpgradeSuccessActivity;
import com.meldalio.oneapp.banner.components.manageservicebanner.ManageServiceBannerView;
import com.meldalio.oneapp.banner.components.offercard.OfferCardView;
import com.meldalio.oneapp.banner.components.offercarouselcard.OfferCarouselCardView;
import com.meldalio.oneapp.banner.components.tilecard.TileCardView;
import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;

import com.meldalio.oneapp.banner.components.dashboard.DashboardBannerChildAdapter;

/**
 * The banner feature's injection points: its cards, widgets and screens fill their fields from the
 * component (through the *Injector setters of each type).
 */
public interface BannerComponent {
    /**
     * The five card views come first, and each card type has its own overload.
     */
    void inject(OfferCardView offerCardView);

    void inject(OfferCarouselCardView offerCarouselCardView);

    void inject(BannerCarouselCardView bannerCarouselCardView);

    void inject(TileCardView tileCardView);

    void inject(TileCarouselCardView tileCarouselCardView);

    /**
     * The manage-service banner view sits apart from the cards.
     */
    void inject(ManageServiceBannerView manageServiceBannerView);

    /**
     * Widgets of the services-eligibility flow: the services selection list and the
     * connect-service step.
     */
    void inject(ServicesListWidget servicesListWidget);

    void inject(ConnectServiceWidget connectServiceWidget);

    /**
     * Success screens shown after a campaign action or a plan upgrade.
     */
    void inject(CampaignPostSuccessActivity campaignPostSuccessActivity);

    void inject(MagentaUpgradeSuccessActivity magentaUpgradeSuccessActivity);

    /**
     * The only adapter here, injected the same way as the views.
     */
    void inject(DashboardBannerChildAdapter dashboardBannerChildAdapter);

    void inject(MagentaOffersWidget magentaOffersWidget);

    /**
     * The remaining screens are the offers banner, services list, plans upgrade and offer summary.
     */
    void inject(MagentaOffersBannerActivity magentaOffersBannerActivity);

    void inject(ServicesListActivity servicesListActivity);

    void inject(MagentaPlansUpgradeActivity magentaPlansUpgradeActivity);

    void inject(MagentaOfferSummaryActivity magentaOfferSummaryActivity);
}

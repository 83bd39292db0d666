/*
 * Declares the injection entry points for the service area's screens, fragments, list item views,
 * adapters and widgets, plus getters for an IntentProvider, a LauncherRouter, a ScreenFactory and
 * an IntentFactory. Each inject overload is abstract, so the implementing class decides what gets
 * filled in and where the values come from. Every default method passes its argument unchanged to
 * the inject overload with the same parameter type, whether it is named attach, bind, process,
 * show, visit or one of the few one-off names. An implementation therefore supplies the inject
 * overloads, the getters and the single abstract bind for AddonListItemView. The interface holds
 * no state, and the argument's static type fixes at compile time which overload runs.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.adapters.cardlist.ErrorListItemView;
import com.meldalio.oneapp.service.components.AccountManagerInfoCard.AccountManagerInfoCardWidget;
import com.meldalio.oneapp.service.components.actualspending.ActualSpendingActivity;
import com.meldalio.oneapp.service.components.addon.activateaddon.ActivateAddonFragment;
import com.meldalio.oneapp.service.components.addon.activateaddon.elements.AddonBriefDetailListItemView;
import com.meldalio.oneapp.service.components.addon.activateaddon.elements.OfferBriefDetailListItemView;
import com.meldalio.oneapp.service.components.addon.activateaddon.elements.SelectableOfferListItemView;
import com.meldalio.oneapp.service.components.addon.activateaddon.elements.additionaldata.AddonAdditionalDataItemView;
import com.meldalio.oneapp.service.components.addon.activatespecialaddon.ActivateSpecialAddonFragment;
import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import com.meldalio.oneapp.service.components.addon.categoryaddon.CategoryAddonFragment;
import com.meldalio.oneapp.service.components.addon.chooseaddonplan.ChooseAddonPlanFragment;
import com.meldalio.oneapp.service.components.addon.deactivateaddon.DeactivateAddonFragment;
import com.meldalio.oneapp.service.components.addon.deactivationsuccess.DeactivationSuccessActivity;
import com.meldalio.oneapp.service.components.addon.semlessactivateaddon.SeamlessActivateAddonActivity;
import com.meldalio.oneapp.service.components.addon.serviceaddon.ServiceAddonActivity;
import com.meldalio.oneapp.service.components.addonservices.AddonServicesActivity;
import com.meldalio.oneapp.service.components.balancedetails.BalanceDetailsActivity;
import com.meldalio.oneapp.service.components.balancedetails.elements.BalanceDetailListItemView;
import com.meldalio.oneapp.service.components.balancedetails.elements.TotalBalanceListItemView;
import com.meldalio.oneapp.service.components.balancedetails.topUpHistory.TopupHistoryFragment;
import com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem.TopupHistoryCardItemView;
import com.meldalio.oneapp.service.components.benefits.component.benefitsdetails.BenefitsDetailsActivity;
import com.meldalio.oneapp.service.components.benefits.component.benefitslanding.BenefitsLandingActivity;
import com.meldalio.oneapp.service.components.billSeparatorWidget.BillSeparatorWidgetManager;
import com.meldalio.oneapp.service.components.billseperatordetail.BillSeparatorListFragment;
import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView;
import com.meldalio.oneapp.service.components.callcentreinfocard.CallCentreInfoCardWidget;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.CallListScreen;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.CallListCardAdapter;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.CallListItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthFilterItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.elements.EmptyCallListItemView;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview.CallListFilterFragment;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview.CallListFilterItem;
import com.meldalio.oneapp.service.components.calllist.requestotp.RequestOtpFragment;
import com.meldalio.oneapp.service.components.calllist.verifyotp.VerifyOtpFragment;
import com.meldalio.oneapp.service.components.changepassword.ChangePasswordFragment;
import com.meldalio.oneapp.service.components.companyoverview.CompanyDetailsActivity;
import com.meldalio.oneapp.service.components.companyoverview.elements.CompanyServiceOverviewListItemView;
import com.meldalio.oneapp.service.components.companypinnedservicecard.CompanyPinnedServiceCardWidget;
import com.meldalio.oneapp.service.components.companyservicesoverviewcard.CompanyServicesOverviewCardWidget;
import com.meldalio.oneapp.service.components.companyservicessearch.CompanyServicesSearchActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.RedeemCouponActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.redeemcouponsuccess.RedeemCouponSuccessActivity;
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.SelectServiceForCouponRedemptionActivity;
import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponlanding.SendCouponActivity;
import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponsuccess.SendCouponSuccessActivity;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.CompanyOverviewAdapter;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.CompanyOverviewItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.companyinfoitem.CompanyInfoItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.ictservicesitem.ICTServicesItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.pendingrequestsitem.PendingRequestsItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.unpaidbillsitem.UnpaidBillsItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.usagealertsitem.UsageAlertsItemView;
import com.meldalio.oneapp.service.components.dashboard.connectservice.ConnectServiceAdapter;
import com.meldalio.oneapp.service.components.dashboard.connectservice.listitems.ConnectServiceListItemView;
import com.meldalio.oneapp.service.components.dashboard.primaryservice.PrimaryServiceAdapter;
import com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryservice.PrimaryServiceListItemView;
import com.meldalio.oneapp.service.components.dashboard.secondaryservice.SecondaryServiceAdapter;
import com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.secondaryservice.SecondaryServiceListItemView;
import com.meldalio.oneapp.service.components.dashboard.secondaryservicepackage.SecondaryServicePackageAdapter;
import com.meldalio.oneapp.service.components.dashboard.servicenotificationinline.ServiceNotificationInlineView;
import com.meldalio.oneapp.service.components.devicesadapter.BillingDevicesCardAdapter;
import com.meldalio.oneapp.service.components.devicesadapter.elements.BillingDevicesCardItemView;
import com.meldalio.oneapp.service.components.digitalbanking.DigitalBankingActivity;
import com.meldalio.oneapp.service.components.disconnectservicesuccess.DisconnectServiceSuccessActivity;
import com.meldalio.oneapp.service.components.engagementcard.EngagementCardActivity;
import com.meldalio.oneapp.service.components.juvohistorycard.JuvoHistoryCardAdapter;
import com.meldalio.oneapp.service.components.juvohistorycard.listitems.JuvoHistoryCardListItemView;
import com.meldalio.oneapp.service.components.juvostatusandhistory.JuvoStatusAndHistoryActivity;
import com.meldalio.oneapp.service.components.juvostatuscard.JuvoStatusCardAdapter;
import com.meldalio.oneapp.service.components.juvostatuscard.listitems.JuvoStatusCardListItemView;
import com.meldalio.oneapp.service.components.landing.ServiceLandingFragment;
import com.meldalio.oneapp.service.components.landing.activity.ManageAndConnectServiceActivity;
import com.meldalio.oneapp.service.components.landing.elements.BundleHeaderItemView;
import com.meldalio.oneapp.service.components.landing.pages.ResidentialServicesPage;
import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;
import com.meldalio.oneapp.service.components.manageservice.components.admininfo.AdminContactInfoFragment;
import com.meldalio.oneapp.service.components.manageservice.components.admininfo.elements.AdminInfoListItemView;
import com.meldalio.oneapp.service.components.manageservice.components.balancetransfer.PrepaidBalanceTransferFragment;
import com.meldalio.oneapp.service.components.manageservice.components.callsequence.CallSequenceFragment;
import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionDetailItemView;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionpage.ManageServiceConsumptionPageFragment;
import com.meldalio.oneapp.service.components.manageservice.components.esimInfo.EsimInfoFragment;
import com.meldalio.oneapp.service.components.manageservice.components.esimInfo.components.EsimProcessingView;
import com.meldalio.oneapp.service.components.manageservice.components.esimInfo.components.EsimProvisionedView;
import com.meldalio.oneapp.service.components.manageservice.components.esimmethods.EsimMethodsFragment;
import com.meldalio.oneapp.service.components.manageservice.components.esimotp.EsimOtpFragment;
import com.meldalio.oneapp.service.components.manageservice.components.esimswitch.EsimSwitchFragment;
import com.meldalio.oneapp.service.components.manageservice.components.fixedinterneterrorfeedback.FixedInternetErrorFeedbackActivity;
import com.meldalio.oneapp.service.components.manageservice.components.fixedinternetselfcare.FixedInternetSelfCareFragment;
import com.meldalio.oneapp.service.components.manageservice.components.fixedinternetwifisuccess.FixedInternetWifiSuccessActivity;
import com.meldalio.oneapp.service.components.manageservice.components.freezetaurussubscription.FreezeTaurusSubscriptionFragment;
import com.meldalio.oneapp.service.components.manageservice.components.managebarrings.ManageBarringsFragment;
import com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.ManageBusinessCallsFragment;
import com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.element.forwardingrules.ForwardingRuleItem;
import com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.element.manageconfiguration.ManageConfigurationItemView;
import com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding.ManageCallForwardingFragment;
import com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding.element.ForwardingItemView;
import com.meldalio.oneapp.service.components.manageservice.components.manageshareddata.ManageSharedDataActivity;
import com.meldalio.oneapp.service.components.manageservice.components.manageshareddata.element.SharedWithServiceItemView;
import com.meldalio.oneapp.service.components.manageservice.components.managetimerules.ManageTimeRulesFragment;
import com.meldalio.oneapp.service.components.manageservice.components.mnp.MnpFragment;
import com.meldalio.oneapp.service.components.manageservice.components.multiring.MultiRingFragment;
import com.meldalio.oneapp.service.components.manageservice.components.offergroup.ManageServiceOfferGroupView;
import com.meldalio.oneapp.service.components.manageservice.components.planinformation.PlanInfoView;
import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.RoamingLimitFragment;
import com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.pendingchange.RoamingLimitChangePendingActivity;
import com.meldalio.oneapp.service.components.manageservice.components.secondnumber.SecondNumberFragment;
import com.meldalio.oneapp.service.components.manageservice.components.secondnumber.contactexception.ContactExceptionFragment;
import com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment;
import com.meldalio.oneapp.service.components.manageservice.components.slaveSim.SlaveSimFragment;
import com.meldalio.oneapp.service.components.manageservice.components.slaveSim.editSlaveSimInfo.EditSlaveSimInfoFragment;
import com.meldalio.oneapp.service.components.manageservice.components.slaveSim.slaveSimCardInfo.SlaveSimCardInfoFragment;
import com.meldalio.oneapp.service.components.manageservice.elements.DailyCostView;
import com.meldalio.oneapp.service.components.manageservice.reconnectservice.failure.SelfReconnectErrorActivity;
import com.meldalio.oneapp.service.components.manageservice.reconnectservice.success.SelfReconnectSuccessActivity;
import com.meldalio.oneapp.service.components.manageservice.subscriptionstatuschangesuccess.SubscriptionStatusChangeSuccessActivity;
import com.meldalio.oneapp.service.components.manageservice.tariffCancelOrder.success.TariffCancelOrderSuccessActivity;
import com.meldalio.oneapp.service.components.nopublickeyerror.NoPublicKeyErrorActivity;
import com.meldalio.oneapp.service.components.planusagewidget.PlanUsageWidget;
import com.meldalio.oneapp.service.components.profilevalidate.ProfileValidateFragment;
import com.meldalio.oneapp.service.components.profilevalidate.validationsuccess.ValidationSuccessActivity;
import com.meldalio.oneapp.service.components.pukcoderetrieval.PukCodeRetrievalFragment;
import com.meldalio.oneapp.service.components.removesharedserviceerrorfeedback.SharedServiceErrorFeedbackActivity;
import com.meldalio.oneapp.service.components.removesharedservicesuccess.RemovedSharedServiceSuccessActivity;
import com.meldalio.oneapp.service.components.seamlessactivationsuccess.SeamlessActivationSuccessActivity;
import com.meldalio.oneapp.service.components.serviceoutage.ServiceOutageActivity;
import com.meldalio.oneapp.service.components.serviceoutage.success.ServiceOutageSuccessActivity;
import com.meldalio.oneapp.service.components.serviceplansupgradewidget.ServicePlansUpgradeWidget;
import com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.phonenumber.enterphonenumber.EnterPhoneNumberView;
import com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.serviceplansupgrade.ServicePlansUpgradeListItemView;
import com.meldalio.oneapp.service.components.serviceslists.connectedservices.ConnectedServiceActivity;
import com.meldalio.oneapp.service.components.serviceslists.disconnectbundleerror.DisconnectBundleErrorActivity;
import com.meldalio.oneapp.service.components.serviceslists.renameservice.RenameServiceFragment;
import com.meldalio.oneapp.service.components.serviceslists.serviceslistspage.ServicesListsPage;
import com.meldalio.oneapp.service.components.servicewidget.ServiceWidgetManager;
import com.meldalio.oneapp.service.components.setupprofile.SetUpProfileFragment;
import com.meldalio.oneapp.service.components.sharedservice.SharedServiceAccessPage;
import com.meldalio.oneapp.service.components.sharedservice.elements.SharedServiceListItemView;
import com.meldalio.oneapp.service.components.tariffchangeDetail.TariffChangeDetailActivity;
import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryActivity;
import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryTermsAndConditionWidget.TariffChangeSummaryTermsAndConditionView;
import com.meldalio.oneapp.service.components.tariffconfirmpending.TariffConfirmPendingActivity;
import com.meldalio.oneapp.service.components.tariffconfirmsuccess.TariffConfirmPendingSuccessActivity;
import com.meldalio.oneapp.service.components.tariffplanupgradewidget.TariffPlansUpgradeWidget;
import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffPlanWebviewCard.TariffPlanWebViewListItemView;
import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;
import com.meldalio.oneapp.service.components.tariffupgradesuccess.TariffUpgradeSuccessActivity;
import com.meldalio.oneapp.service.components.transferdata.edittransfer.DataTransferHostActivity;
import com.meldalio.oneapp.service.components.transferdata.edittransfer.components.selectdata.SelectDataToTransferView;
import com.meldalio.oneapp.service.components.transferdata.newtransfer.NewTransferActivity;
import com.meldalio.oneapp.service.components.transferdata.newtransfer.elements.EligibleServiceItemView;
import com.meldalio.oneapp.service.components.transferdata.transferdataoverview.TransferDataOverviewActivity;
import com.meldalio.oneapp.service.components.transferdata.transferdataoverview.elements.RecurringDataTransferItemView;
import com.meldalio.oneapp.service.components.transferdata.transfersuccess.DataTransferSuccessActivity;
import com.meldalio.oneapp.service.components.tvchangepin.TvChangePinFragment;
import com.meldalio.oneapp.service.components.tvchangepin.changepinsuccess.ChangePinSuccessActivity;
import com.meldalio.oneapp.service.components.usagealertsforadmin.UsageAlertsActivity;
import com.meldalio.oneapp.service.components.usagealertsforadmin.element.UsageAlertListItemView;
import com.meldalio.oneapp.service.components.valueaddedservicelist.ValueAddedServiceListFragment;
import com.meldalio.oneapp.service.elements.DefaultPaymentMethodCardView;
import com.meldalio.oneapp.service.elements.ProductBriefInfoCardView;
import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessCompletedListItemView;
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessHeaderListItemView;
import com.meldalio.oneapp.service.elements.UnlimitedConsumptionItemView;
import com.meldalio.oneapp.service.elements.VasOptionItemView;
import com.meldalio.oneapp.service.widgets.CustomizeAttributeItemView;

/**
 * Overloads are chosen by static type. A caller holding an object through a supertype reaches that
 * supertype's overload, not the subtype's. Adding an overload whose parameter is a supertype or
 * subtype of an existing one can change which method an existing call selects. A bare null literal
 * passed to inject is ambiguous among unrelated parameter types and fails to compile. A typed null
 * variable picks its overload and is passed on unchecked by every alias. An implementing class may
 * override any default here, and that alias then stops forwarding to inject for that class.
 */
public interface ServiceComponentVisitor {

    /**
     * visit(AddonBriefDetailListItemView) forwards here, so renaming or retyping this overload
     * breaks that default too.
     */
    void inject(AddonBriefDetailListItemView addonBriefDetailItem);

    /**
     * Target of visit(SelectableOfferListItemView).
     */
    void inject(SelectableOfferListItemView selectOfferView);

    /**
     * Target of visit(AddonAdditionalDataItemView).
     */
    void inject(AddonAdditionalDataItemView additionalDataItemView);

    /**
     * No default method in this interface forwards here, so callers must name inject directly.
     */
    void inject(ActivateSpecialAddonFragment fragment);

    /**
     * No alias forwards here; callers use inject by name.
     */
    void inject(BenefitsDetailsActivity activity);

    /**
     * Target of visit(BillSeparatorListFragment).
     */
    void inject(BillSeparatorListFragment fragment);

    /**
     * Target of visit(CallListCardAdapter).
     */
    void inject(CallListCardAdapter adapter);

    /**
     * Target of visit(MonthFilterItemView).
     */
    void inject(MonthFilterItemView monthFilterItemView);

    /**
     * Target of visit(CompanyServiceOverviewListItemView).
     */
    void inject(CompanyServiceOverviewListItemView companyServiceOverviewListItemView);

    /**
     * No alias forwards here.
     */
    void inject(CompanyServicesOverviewCardWidget widget);

    /**
     * No alias forwards here, unlike the other dashboard adapters PrimaryServiceAdapter and
     * SecondaryServicePackageAdapter.
     */
    void inject(CompanyOverviewAdapter companyOverviewAdapter);

    /**
     * Reached through bindUnpaidBillsItem rather than through a bind overload.
     */
    void inject(UnpaidBillsItemView unpaidBillsItemView);

    /**
     * No alias forwards here, although its adapter ConnectServiceAdapter is also injected, by its
     * own overload.
     */
    void inject(ConnectServiceListItemView connectServiceListItemView);

    /**
     * Target of visit(PrimaryServiceAdapter), which sits apart from this overload near the end of
     * the interface.
     */
    void inject(PrimaryServiceAdapter primaryServiceAdapter);

    /**
     * Target of visit(DisconnectServiceSuccessActivity).
     */
    void inject(DisconnectServiceSuccessActivity activity);

    /**
     * Target of visit(JuvoHistoryCardAdapter).
     */
    void inject(JuvoHistoryCardAdapter adapter);

    /**
     * Target of visit(JuvoHistoryCardListItemView).
     */
    void inject(JuvoHistoryCardListItemView listItemView);

    /**
     * Target of visit(JuvoStatusCardListItemView).
     */
    void inject(JuvoStatusCardListItemView listItemView);

    /**
     * No alias forwards here.
     */
    void inject(AddonsPageFragment page);

    /**
     * Target of visit(EsimSwitchFragment), the visit overload placed between the process and show
     * groups.
     */
    void inject(EsimSwitchFragment fragment);

    /**
     * Target of visit(ManageConfigurationItemView).
     */
    void inject(ManageConfigurationItemView manageConfigItem);

    /**
     * Target of visit(ManageTimeRulesFragment).
     */
    void inject(ManageTimeRulesFragment fragment);

    /**
     * No alias forwards here.
     */
    void inject(MultiRingFragment multiRingFragment);

    /**
     * Target of visit(SelfCarePageFragment).
     */
    void inject(SelfCarePageFragment page);

    /**
     * No alias forwards here; SlaveSimFragment has one, but this fragment does not.
     */
    void inject(EditSlaveSimInfoFragment fragment);

    /**
     * No alias forwards here, whereas SelfReconnectErrorActivity is reached through process.
     */
    void inject(SelfReconnectSuccessActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(PukCodeRetrievalFragment fragment);

    /**
     * Target of visit(SharedServiceListItemView).
     */
    void inject(SharedServiceListItemView view);

    /**
     * Target of visit(DataTransferSuccessActivity).
     */
    void inject(DataTransferSuccessActivity activity);

    /**
     * Target of visit(TariffConfirmSuccessHeaderListItemView). The completed-item counterpart is
     * reached through bind instead.
     */
    void inject(TariffConfirmSuccessHeaderListItemView headerListItem);

    /**
     * This parameter type, like JuvoBlacklistCodeListItemView, ServiceComponentView and
     * SuccessActionListItemView, has no import and so resolves to a type in package app.ui. Moving
     * any of them to another package requires adding an import here.
     */
    void inject(PermissionFaultyListItemView permissionFaultyList);

    /**
     * No alias forwards here.
     */
    void inject(CategoryAddonFragment categoryFragment);

    /**
     * Target of process(DeactivationSuccessActivity), which sits in the process group even though
     * this declaration is surrounded by bind targets.
     */
    void inject(DeactivationSuccessActivity activity);

    /**
     * Target of bind(AddonServicesActivity).
     */
    void inject(AddonServicesActivity addonServicesActivity);

    /**
     * Target of bind(EmptyCallListItemView).
     */
    void inject(EmptyCallListItemView emptyCallListItem);

    /**
     * Target of bind(CallListFilterItem). CallListFilterFragment is reached through show instead.
     */
    void inject(CallListFilterItem filterItem);

    /**
     * Target of bind(RedeemCouponSuccessActivity), while RedeemCouponActivity is reached through
     * attach.
     */
    void inject(RedeemCouponSuccessActivity activity);

    /**
     * Target of bind(CompanyInfoItemView).
     */
    void inject(CompanyInfoItemView companyInfoItemView);

    /**
     * Target of bind(ICTServicesItemView).
     */
    void inject(ICTServicesItemView ictServicesItemView);

    /**
     * Target of bind(PendingRequestsItemView).
     */
    void inject(PendingRequestsItemView pendingRequestsItemView);

    /**
     * No alias forwards here.
     */
    void inject(ConnectServiceAdapter connectServiceAdapter);

    /**
     * Target of bind(SecondaryServicePackageAdapter); SecondaryServiceAdapter has no alias.
     */
    void inject(SecondaryServicePackageAdapter secondaryServicePackageAdapter);

    /**
     * Target of bind(DigitalBankingActivity).
     */
    void inject(DigitalBankingActivity digitalBankingActivity);

    /**
     * Target of bind(EngagementCardActivity).
     */
    void inject(EngagementCardActivity engagementCardActivity);

    /**
     * No alias forwards here.
     */
    void inject(ResidentialServicesPage page);

    /**
     * Target of bind(EsimInfoFragment). Its child views EsimProcessingView and EsimProvisionedView
     * are reached through attach.
     */
    void inject(EsimInfoFragment fragment);

    /**
     * Target of bind(ManageBarringsFragment).
     */
    void inject(ManageBarringsFragment fragment);

    /**
     * Target of bind(ManageCallForwardingFragment).
     */
    void inject(ManageCallForwardingFragment page);

    /**
     * Target of bind(ForwardingItemView). ForwardingRuleItem is a separate type reached through
     * process.
     */
    void inject(ForwardingItemView forwardingItemView);

    /**
     * Target of bind(MnpFragment).
     */
    void inject(MnpFragment mnpFragment);

    /**
     * Target of bind(RoamingLimitChangePendingActivity), while RoamingLimitFragment is reached
     * through process.
     */
    void inject(RoamingLimitChangePendingActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(NoPublicKeyErrorActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(PlanUsageWidget widget);

    /**
     * Target of bind(ValidationSuccessActivity).
     */
    void inject(ValidationSuccessActivity activity);

    /**
     * Target of bind(ServiceOutageActivity).
     */
    void inject(ServiceOutageActivity activity);

    /**
     * Target of bind(ServiceOutageSuccessActivity).
     */
    void inject(ServiceOutageSuccessActivity activity);

    /**
     * No alias forwards here. Its list item view ServicePlansUpgradeListItemView is reached
     * through attach.
     */
    void inject(ServicePlansUpgradeWidget servicePlansUpgradeWidget);

    /**
     * Target of bind(EnterPhoneNumberView).
     */
    void inject(EnterPhoneNumberView enterPhoneNumberView);

    /**
     * No alias forwards here.
     */
    void inject(DisconnectBundleErrorActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(RenameServiceFragment renameServiceFragment);

    /**
     * Target of bind(SharedServiceAccessPage).
     */
    void inject(SharedServiceAccessPage sharedServiceAccessPage);

    /**
     * No alias forwards here.
     */
    void inject(TariffChangeSummaryTermsAndConditionView component);

    /**
     * No alias forwards here; the sibling TariffPlanWebViewListItemView is reached through
     * process.
     */
    void inject(TariffPlanUpgradeListItemView itemView);

    /**
     * Target of bind(EligibleServiceItemView).
     */
    void inject(EligibleServiceItemView eligibleServiceItemView);

    /**
     * No alias forwards here.
     */
    void inject(RecurringDataTransferItemView recurringDataTransferItemView);

    /**
     * Target of bind(TariffConfirmSuccessCompletedListItemView).
     */
    void inject(TariffConfirmSuccessCompletedListItemView completedItem);

    /**
     * Target of bind(UnlimitedConsumptionItemView).
     */
    void inject(UnlimitedConsumptionItemView unlimitedConsumptionListItem);

    /**
     * Target of bind(CustomizeAttributeItemView).
     */
    void inject(CustomizeAttributeItemView customizeAttributeItemView);

    /**
     * No alias forwards here.
     */
    void inject(JuvoBlacklistCodeListItemView juvoBlacklistCodeListItemView);

    /**
     * No alias forwards here.
     */
    void inject(ServiceComponentView component);

    /**
     * Target of show(AccountManagerInfoCardWidget).
     */
    void inject(AccountManagerInfoCardWidget accountManagerInfoCardWidget);

    /**
     * Target of show(ActualSpendingActivity).
     */
    void inject(ActualSpendingActivity activity);

    /**
     * No alias forwards here, unlike the addon brief detail view, which visit reaches.
     */
    void inject(OfferBriefDetailListItemView offerBriefDetailItem);

    /**
     * No alias forwards here.
     */
    void inject(ActivationSuccessActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(ChooseAddonPlanFragment fragment);

    /**
     * Target of show(ServiceAddonActivity).
     */
    void inject(ServiceAddonActivity activity);

    /**
     * Target of show(TotalBalanceListItemView), while BalanceDetailListItemView is reached through
     * process.
     */
    void inject(TotalBalanceListItemView totalBalanceItem);

    /**
     * No alias forwards here; its card item view TopupHistoryCardItemView is reached through
     * attach.
     */
    void inject(TopupHistoryFragment fragment);

    /**
     * Target of show(CallListItemView).
     */
    void inject(CallListItemView callListItemView);

    /**
     * Target of show(CallListFilterFragment).
     */
    void inject(CallListFilterFragment fragment);

    /**
     * Target of show(VerifyOtpFragment), while RequestOtpFragment is reached through bind.
     */
    void inject(VerifyOtpFragment verifyOtpFragment);

    /**
     * Target of show(CompanyPinnedServiceCardWidget).
     */
    void inject(CompanyPinnedServiceCardWidget widget);

    /**
     * Target of show(CompanyServicesSearchActivity).
     */
    void inject(CompanyServicesSearchActivity activity);

    /**
     * Target of show(CompanyOverviewItemView).
     */
    void inject(CompanyOverviewItemView companyOverviewItemView);

    /**
     * No alias forwards here.
     */
    void inject(PrimaryServiceListItemView primaryServiceListItemView);

    /**
     * No alias forwards here.
     */
    void inject(SecondaryServiceAdapter secondaryServiceAdapter);

    /**
     * No alias forwards here.
     */
    void inject(SecondaryServiceListItemView secondaryServiceListItemView);

    /**
     * Target of show(JuvoStatusCardAdapter), whereas JuvoHistoryCardAdapter is reached through
     * visit.
     */
    void inject(JuvoStatusCardAdapter adapter);

    /**
     * No alias forwards here.
     */
    void inject(ManageProfileActivity activity);

    /**
     * Target of show(AdminInfoListItemView).
     */
    void inject(AdminInfoListItemView adminInfoListItemView);

    /**
     * Target of show(CallSequenceFragment).
     */
    void inject(CallSequenceFragment page);

    /**
     * Target of show(ManageServiceConsumptionGroupItemView). ManageServiceConsumptionGroupView is
     * a different type, reached through attach.
     */
    void inject(ManageServiceConsumptionGroupItemView groupItemView);

    /**
     * Target of show(ManageServiceConsumptionPageFragment).
     */
    void inject(ManageServiceConsumptionPageFragment page);

    /**
     * Reached through showSelfCare, because no show overload takes this fragment.
     */
    void inject(FixedInternetSelfCareFragment page);

    /**
     * No alias forwards here.
     */
    void inject(FixedInternetWifiSuccessActivity activity);

    /**
     * Target of show(ManageBusinessCallsFragment).
     */
    void inject(ManageBusinessCallsFragment page);

    /**
     * No alias forwards here.
     */
    void inject(ManageServiceOfferGroupView manageServiceOfferGroupView);

    /**
     * Target of show(SecondNumberFragment).
     */
    void inject(SecondNumberFragment secondNumberFragment);

    /**
     * No alias forwards here.
     */
    void inject(TariffCancelOrderSuccessActivity activity);

    /**
     * Target of show(SharedServiceErrorFeedbackActivity).
     */
    void inject(SharedServiceErrorFeedbackActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(SeamlessActivationSuccessActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(ServicesListsPage servicesListsPage);

    /**
     * No alias forwards here.
     */
    void inject(TariffChangeDetailActivity tariffChangeDetailActivity);

    /**
     * No alias forwards here.
     */
    void inject(TariffChangeSummaryActivity activity);

    /**
     * Target of show(TariffConfirmPendingActivity), while the pending-success activity is reached
     * through process.
     */
    void inject(TariffConfirmPendingActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(TariffPlansUpgradeWidget tariffPlansUpgradeWidget);

    /**
     * Target of show(TariffUpgradeSuccessActivity).
     */
    void inject(TariffUpgradeSuccessActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(TransferDataOverviewActivity activity);

    /**
     * Target of show(TvChangePinFragment).
     */
    void inject(TvChangePinFragment fragment);

    /**
     * Target of show(UsageAlertListItemView). UsageAlertsItemView is a different type with its own
     * alias name.
     */
    void inject(UsageAlertListItemView usageAlertListItemView);

    /**
     * Target of show(DefaultPaymentMethodCardView).
     */
    void inject(DefaultPaymentMethodCardView defaultPaymentMethodCard);

    /**
     * No alias forwards here.
     */
    void inject(ErrorListItemView errorItem);

    /**
     * No alias forwards here.
     */
    void inject(SuccessActionListItemView successActionListItemView);

    /**
     * Abstract getter, so the implementation decides whether successive calls return the same
     * IntentProvider. IntentProvider has no import and resolves in package app.ui.
     */
    IntentProvider getIntentProvider();

    /**
     * Target of attach(ActivateAddonFragment); DeactivateAddonFragment below has no alias.
     */
    void inject(ActivateAddonFragment fragment);

    /**
     * No alias forwards here.
     */
    void inject(DeactivateAddonFragment fragment);

    /**
     * Target of attach(BalanceDetailsActivity).
     */
    void inject(BalanceDetailsActivity activity);

    /**
     * Target of attach(TopupHistoryCardItemView).
     */
    void inject(TopupHistoryCardItemView view);

    /**
     * No alias forwards here, unlike the benefits details screen, which has none either.
     */
    void inject(BenefitsLandingActivity activity);

    /**
     * Target of attach(CallCentreInfoCardWidget).
     */
    void inject(CallCentreInfoCardWidget widget);

    /**
     * Target of bind(RequestOtpFragment), although this declaration sits among attach targets.
     */
    void inject(RequestOtpFragment page);

    /**
     * Target of attach(RedeemCouponActivity).
     */
    void inject(RedeemCouponActivity activity);

    /**
     * Target of attach(SendCouponSuccessActivity), while SendCouponActivity is reached through
     * process.
     */
    void inject(SendCouponSuccessActivity activity);

    /**
     * Target of attach(BillingDevicesCardItemView); its adapter has no alias.
     */
    void inject(BillingDevicesCardItemView billingDevicesCardItemView);

    /**
     * Target of attach(JuvoStatusAndHistoryActivity).
     */
    void inject(JuvoStatusAndHistoryActivity activity);

    /**
     * Target of attach(ServiceLandingFragment).
     */
    void inject(ServiceLandingFragment fragment);

    /**
     * Target of attach(ManageAndConnectServiceActivity).
     */
    void inject(ManageAndConnectServiceActivity activity);

    /**
     * Target of attach(BundleHeaderItemView).
     */
    void inject(BundleHeaderItemView bundleHeaderItemView);

    /**
     * Target of attach(PrepaidBalanceTransferFragment).
     */
    void inject(PrepaidBalanceTransferFragment fragment);

    /**
     * Target of attach(ManageServiceConsumptionGroupView).
     */
    void inject(ManageServiceConsumptionGroupView view);

    /**
     * Target of attach(ManageServiceConsumptionDetailItemView).
     */
    void inject(ManageServiceConsumptionDetailItemView detailItemView);

    /**
     * Target of attach(EsimProcessingView).
     */
    void inject(EsimProcessingView view);

    /**
     * Target of attach(EsimProvisionedView).
     */
    void inject(EsimProvisionedView view);

    /**
     * Target of attach(EsimMethodsFragment).
     */
    void inject(EsimMethodsFragment fragment);

    /**
     * Target of attach(FixedInternetErrorFeedbackActivity).
     */
    void inject(FixedInternetErrorFeedbackActivity page);

    /**
     * Target of attach(ManageSharedDataActivity).
     */
    void inject(ManageSharedDataActivity activity);

    /**
     * Target of attach(SharedWithServiceItemView).
     */
    void inject(SharedWithServiceItemView sharedWithServiceItemView);

    /**
     * Target of attach(DailyCostView).
     */
    void inject(DailyCostView dailyCostView);

    /**
     * Target of attach(ServicePlansUpgradeListItemView).
     */
    void inject(ServicePlansUpgradeListItemView servicePlansUpgradeListItemView);

    /**
     * No alias forwards here, unlike BillSeparatorWidgetManager, which process reaches.
     */
    void inject(ServiceWidgetManager serviceWidgetManager);

    /** Opens the app from its start; the home-screen widgets' taps go through it. */
    LauncherRouter getLauncherRouter();

    /**
     * Target of attach(DataTransferHostActivity).
     */
    void inject(DataTransferHostActivity activity);

    /**
     * Target of attach(SelectDataToTransferView).
     */
    void inject(SelectDataToTransferView selectDataToTransfer);

    /**
     * Target of attach(NewTransferActivity).
     */
    void inject(NewTransferActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(ChangePinSuccessActivity activity);

    /**
     * Target of attach(UsageAlertsActivity).
     */
    void inject(UsageAlertsActivity activity);

    /**
     * Target of attach(ProductBriefInfoCardView).
     */
    void inject(ProductBriefInfoCardView cardView);

    /**
     * Target of attach(StaticContentCardListItemView).
     */
    void inject(StaticContentCardListItemView viewHolder);

    /**
     * Abstract getter whose return type, like IntentFactory below, has no import and resolves in
     * package app.ui.
     */
    ScreenFactory getScreenFactory();

    /**
     * Abstract getter. Whether it shares any object with the getter for IntentProvider is left to
     * the implementation.
     */
    IntentFactory getIntentFactory();

    /**
     * Target of process(SeamlessActivateAddonActivity).
     */
    void inject(SeamlessActivateAddonActivity seamlessLanding);

    /**
     * Target of process(BalanceDetailListItemView).
     */
    void inject(BalanceDetailListItemView balanceItem);

    /**
     * Target of process(BillSeparatorWidgetManager).
     */
    void inject(BillSeparatorWidgetManager componentManager);

    /**
     * Target of process(BillSeparatorListItemView), while BillSeparatorListFragment is reached
     * through visit.
     */
    void inject(BillSeparatorListItemView billSeparatorItem);

    /**
     * Target of process(CallListScreen).
     */
    void inject(CallListScreen callListScreen);

    /**
     * Target of process(ChangePasswordFragment).
     */
    void inject(ChangePasswordFragment page);

    /**
     * Target of process(CompanyDetailsActivity).
     */
    void inject(CompanyDetailsActivity screen);

    /**
     * Target of process(SelectServiceForCouponRedemptionActivity).
     */
    void inject(SelectServiceForCouponRedemptionActivity activity);

    /**
     * Target of process(SendCouponActivity).
     */
    void inject(SendCouponActivity activity);

    /**
     * Reached through bindUsageAlertsItem, since no bind or process overload takes this type.
     */
    void inject(UsageAlertsItemView usageAlertsItemView);

    /**
     * Target of process(ServiceNotificationInlineView).
     */
    void inject(ServiceNotificationInlineView serviceNotificationInlineView);

    /**
     * No alias forwards here.
     */
    void inject(BillingDevicesCardAdapter adapter);

    /**
     * No alias forwards here.
     */
    void inject(ManageServiceActivity activity);

    /**
     * Target of process(AdminContactInfoFragment).
     */
    void inject(AdminContactInfoFragment page);

    /**
     * Target of process(EsimOtpFragment).
     */
    void inject(EsimOtpFragment fragment);

    /**
     * Target of process(FreezeTaurusSubscriptionFragment), the last process overload.
     */
    void inject(FreezeTaurusSubscriptionFragment page);

    /**
     * Target of process(ForwardingRuleItem).
     */
    void inject(ForwardingRuleItem forwardingItem);

    /**
     * Target of process(PlanInfoView).
     */
    void inject(PlanInfoView planInfoView);

    /**
     * Target of process(RoamingLimitFragment).
     */
    void inject(RoamingLimitFragment roamingLimitFragment);

    /**
     * Target of process(ContactExceptionFragment).
     */
    void inject(ContactExceptionFragment contactExceptionFragment);

    /**
     * Target of process(SlaveSimFragment).
     */
    void inject(SlaveSimFragment fragment);

    /**
     * No alias forwards here.
     */
    void inject(SlaveSimCardInfoFragment fragment);

    /**
     * Target of process(SelfReconnectErrorActivity).
     */
    void inject(SelfReconnectErrorActivity activity);

    /**
     * No alias forwards here.
     */
    void inject(SubscriptionStatusChangeSuccessActivity activity);

    /**
     * No alias forwards here, while its success activity is reached through bind.
     */
    void inject(ProfileValidateFragment page);

    /**
     * No alias forwards here, whereas the matching error feedback activity is reached through
     * show.
     */
    void inject(RemovedSharedServiceSuccessActivity activity);

    /**
     * Target of process(ConnectedServiceActivity).
     */
    void inject(ConnectedServiceActivity connectedServiceActivity);

    /**
     * Target of process(SetUpProfileFragment).
     */
    void inject(SetUpProfileFragment setUpProfileFragment);

    /**
     * Target of process(TariffConfirmPendingSuccessActivity).
     */
    void inject(TariffConfirmPendingSuccessActivity activity);

    /**
     * Target of process(TariffPlanWebViewListItemView).
     */
    void inject(TariffPlanWebViewListItemView webViewListItem);

    /**
     * Target of process(ValueAddedServiceListFragment).
     */
    void inject(ValueAddedServiceListFragment fragment);

    /**
     * Target of process(VasOptionItemView).
     */
    void inject(VasOptionItemView vasOptionItemView);

    /*
     * The service screens call the injection under these names as well; each one fills the same
     * fields as inject for that type.
     */

    void bind(AddonListItemView addonListItemView);

    /**
     * The attach aliases start here. Each parameter type must equal that of one inject overload
     * above so the inner call binds to exactly that overload. Widening the parameter to a
     * supertype would route the call to the supertype's inject overload, if one exists, or fail to
     * compile. Removing the inject overload it names breaks this default.
     */
    default void attach(ActivateAddonFragment fragment) {
        inject(fragment);
    }

    default void attach(BalanceDetailsActivity activity) {
        inject(activity);
    }

    default void attach(BillingDevicesCardItemView billingDevicesCardItemView) {
        inject(billingDevicesCardItemView);
    }

    default void attach(BundleHeaderItemView bundleHeaderItemView) {
        inject(bundleHeaderItemView);
    }

    default void attach(CallCentreInfoCardWidget widget) {
        inject(widget);
    }

    default void attach(DailyCostView dailyCostView) {
        inject(dailyCostView);
    }

    default void attach(DataTransferHostActivity activity) {
        inject(activity);
    }

    default void attach(EsimMethodsFragment fragment) {
        inject(fragment);
    }

    default void attach(EsimProcessingView view) {
        inject(view);
    }

    default void attach(EsimProvisionedView view) {
        inject(view);
    }

    default void attach(FixedInternetErrorFeedbackActivity page) {
        inject(page);
    }

    /**
     * Like every attach alias, adds nothing before or after the inject call, so its effects and
     * exceptions are those of the implementation's inject.
     */
    default void attach(JuvoStatusAndHistoryActivity activity) {
        inject(activity);
    }

    default void attach(ManageAndConnectServiceActivity activity) {
        inject(activity);
    }

    default void attach(ManageServiceConsumptionDetailItemView detailItemView) {
        inject(detailItemView);
    }

    default void attach(ManageServiceConsumptionGroupView view) {
        inject(view);
    }

    default void attach(ManageSharedDataActivity activity) {
        inject(activity);
    }

    default void attach(NewTransferActivity activity) {
        inject(activity);
    }

    default void attach(PrepaidBalanceTransferFragment fragment) {
        inject(fragment);
    }

    default void attach(ProductBriefInfoCardView cardView) {
        inject(cardView);
    }

    default void attach(SelectDataToTransferView selectDataToTransfer) {
        inject(selectDataToTransfer);
    }

    default void attach(ServiceLandingFragment fragment) {
        inject(fragment);
    }

    default void attach(ServicePlansUpgradeListItemView servicePlansUpgradeListItemView) {
        inject(servicePlansUpgradeListItemView);
    }

    default void attach(SharedWithServiceItemView sharedWithServiceItemView) {
        inject(sharedWithServiceItemView);
    }

    default void attach(StaticContentCardListItemView viewHolder) {
        inject(viewHolder);
    }

    default void attach(TopupHistoryCardItemView view) {
        inject(view);
    }

    default void attach(SendCouponSuccessActivity activity) {
        inject(activity);
    }

    default void attach(RedeemCouponActivity activity) {
        inject(activity);
    }

    default void attach(UsageAlertsActivity activity) {
        inject(activity);
    }

    /**
     * The bind aliases start here. With the abstract bind for AddonListItemView above, bind is
     * overloaded on many unrelated types, so a call resolves only when its argument's static type
     * matches one of them. Only the AddonListItemView overload lacks an inject counterpart and
     * must be implemented directly.
     */
    default void bind(AddonServicesActivity addonServicesActivity) {
        inject(addonServicesActivity);
    }

    default void bind(CallListFilterItem filterItem) {
        inject(filterItem);
    }

    default void bind(CompanyInfoItemView companyInfoItemView) {
        inject(companyInfoItemView);
    }

    default void bind(CustomizeAttributeItemView customizeAttributeItemView) {
        inject(customizeAttributeItemView);
    }

    default void bind(DigitalBankingActivity digitalBankingActivity) {
        inject(digitalBankingActivity);
    }

    default void bind(EligibleServiceItemView eligibleServiceItemView) {
        inject(eligibleServiceItemView);
    }

    default void bind(EmptyCallListItemView emptyCallListItem) {
        inject(emptyCallListItem);
    }

    default void bind(EngagementCardActivity engagementCardActivity) {
        inject(engagementCardActivity);
    }

    default void bind(EnterPhoneNumberView enterPhoneNumberView) {
        inject(enterPhoneNumberView);
    }

    default void bind(EsimInfoFragment fragment) {
        inject(fragment);
    }

    default void bind(ForwardingItemView forwardingItemView) {
        inject(forwardingItemView);
    }

    default void bind(ICTServicesItemView ictServicesItemView) {
        inject(ictServicesItemView);
    }

    default void bind(ManageBarringsFragment fragment) {
        inject(fragment);
    }

    default void bind(ManageCallForwardingFragment page) {
        inject(page);
    }

    default void bind(MnpFragment mnpFragment) {
        inject(mnpFragment);
    }

    default void bind(PendingRequestsItemView pendingRequestsItemView) {
        inject(pendingRequestsItemView);
    }

    default void bind(RequestOtpFragment page) {
        inject(page);
    }

    default void bind(RoamingLimitChangePendingActivity activity) {
        inject(activity);
    }

    /**
     * The only alias of any name for an adapter in the bind group; the other adapter aliases use
     * show or visit.
     */
    default void bind(SecondaryServicePackageAdapter secondaryServicePackageAdapter) {
        inject(secondaryServicePackageAdapter);
    }

    default void bind(RedeemCouponSuccessActivity activity) {
        inject(activity);
    }

    default void bind(ServiceOutageActivity activity) {
        inject(activity);
    }

    default void bind(ServiceOutageSuccessActivity activity) {
        inject(activity);
    }

    default void bind(SharedServiceAccessPage sharedServiceAccessPage) {
        inject(sharedServiceAccessPage);
    }

    default void bind(TariffConfirmSuccessCompletedListItemView completedItem) {
        inject(completedItem);
    }

    default void bind(UnlimitedConsumptionItemView unlimitedConsumptionListItem) {
        inject(unlimitedConsumptionListItem);
    }

    default void bind(ValidationSuccessActivity activity) {
        inject(activity);
    }

    /**
     * Forwards exactly as the bind overloads do but has its own name; callers need this name
     * because no bind overload takes UnpaidBillsItemView.
     */
    default void bindUnpaidBillsItem(UnpaidBillsItemView unpaidBillsItemView) {
        inject(unpaidBillsItemView);
    }

    /**
     * Same pattern as bindUnpaidBillsItem; no bind overload takes UsageAlertsItemView, so this
     * name is the only alias for it.
     */
    default void bindUsageAlertsItem(UsageAlertsItemView usageAlertsItemView) {
        inject(usageAlertsItemView);
    }

    /**
     * The process aliases start here and run through the FreezeTaurusSubscriptionFragment
     * overload. Each forwards to the inject overload of its own parameter type and returns nothing
     * of its own.
     */
    default void process(AdminContactInfoFragment page) {
        inject(page);
    }

    default void process(BalanceDetailListItemView balanceItem) {
        inject(balanceItem);
    }

    default void process(SelectServiceForCouponRedemptionActivity activity) {
        inject(activity);
    }

    default void process(SendCouponActivity activity) {
        inject(activity);
    }

    default void process(BillSeparatorListItemView billSeparatorItem) {
        inject(billSeparatorItem);
    }

    default void process(BillSeparatorWidgetManager componentManager) {
        inject(componentManager);
    }

    default void process(CallListScreen callListScreen) {
        inject(callListScreen);
    }

    default void process(ChangePasswordFragment page) {
        inject(page);
    }

    default void process(CompanyDetailsActivity screen) {
        inject(screen);
    }

    default void process(ConnectedServiceActivity connectedServiceActivity) {
        inject(connectedServiceActivity);
    }

    default void process(ContactExceptionFragment contactExceptionFragment) {
        inject(contactExceptionFragment);
    }

    default void process(DeactivationSuccessActivity activity) {
        inject(activity);
    }

    default void process(EsimOtpFragment fragment) {
        inject(fragment);
    }

    default void process(ForwardingRuleItem forwardingItem) {
        inject(forwardingItem);
    }

    default void process(PlanInfoView planInfoView) {
        inject(planInfoView);
    }

    default void process(RoamingLimitFragment roamingLimitFragment) {
        inject(roamingLimitFragment);
    }

    /**
     * A null argument passes through unchanged, as in every alias, so any null handling lives in
     * the implementation's inject.
     */
    default void process(SeamlessActivateAddonActivity seamlessLanding) {
        inject(seamlessLanding);
    }

    default void process(SelfReconnectErrorActivity activity) {
        inject(activity);
    }

    default void process(ServiceNotificationInlineView serviceNotificationInlineView) {
        inject(serviceNotificationInlineView);
    }

    default void process(SetUpProfileFragment setUpProfileFragment) {
        inject(setUpProfileFragment);
    }

    default void process(SlaveSimFragment fragment) {
        inject(fragment);
    }

    default void process(TariffConfirmPendingSuccessActivity activity) {
        inject(activity);
    }

    default void process(TariffPlanWebViewListItemView webViewListItem) {
        inject(webViewListItem);
    }

    default void process(ValueAddedServiceListFragment fragment) {
        inject(fragment);
    }

    default void process(VasOptionItemView vasOptionItemView) {
        inject(vasOptionItemView);
    }

    default void process(FreezeTaurusSubscriptionFragment page) {
        inject(page);
    }

    /**
     * The one visit overload placed between the process and show groups; the remaining visit
     * overloads follow showSelfCare.
     */
    default void visit(EsimSwitchFragment fragment) {
        inject(fragment);
    }

    /**
     * The show aliases start here. Each forwards to inject for the same type and returns nothing
     * of its own.
     */
    default void show(UsageAlertListItemView usageAlertListItemView) {
        inject(usageAlertListItemView);
    }

    default void show(AccountManagerInfoCardWidget accountManagerInfoCardWidget) {
        inject(accountManagerInfoCardWidget);
    }

    default void show(ActualSpendingActivity activity) {
        inject(activity);
    }

    default void show(AdminInfoListItemView adminInfoListItemView) {
        inject(adminInfoListItemView);
    }

    default void show(CallListFilterFragment fragment) {
        inject(fragment);
    }

    default void show(CallListItemView callListItemView) {
        inject(callListItemView);
    }

    default void show(CallSequenceFragment page) {
        inject(page);
    }

    default void show(CompanyOverviewItemView companyOverviewItemView) {
        inject(companyOverviewItemView);
    }

    default void show(CompanyPinnedServiceCardWidget widget) {
        inject(widget);
    }

    default void show(CompanyServicesSearchActivity activity) {
        inject(activity);
    }

    default void show(DefaultPaymentMethodCardView defaultPaymentMethodCard) {
        inject(defaultPaymentMethodCard);
    }

    default void show(JuvoStatusCardAdapter adapter) {
        inject(adapter);
    }

    default void show(ManageBusinessCallsFragment page) {
        inject(page);
    }

    default void show(ManageServiceConsumptionGroupItemView groupItemView) {
        inject(groupItemView);
    }

    default void show(ManageServiceConsumptionPageFragment page) {
        inject(page);
    }

    default void show(SecondNumberFragment secondNumberFragment) {
        inject(secondNumberFragment);
    }

    default void show(ServiceAddonActivity activity) {
        inject(activity);
    }

    default void show(SharedServiceErrorFeedbackActivity activity) {
        inject(activity);
    }

    default void show(TariffConfirmPendingActivity activity) {
        inject(activity);
    }

    default void show(TariffUpgradeSuccessActivity activity) {
        inject(activity);
    }

    default void show(TotalBalanceListItemView totalBalanceItem) {
        inject(totalBalanceItem);
    }

    default void show(TvChangePinFragment fragment) {
        inject(fragment);
    }

    default void show(VerifyOtpFragment verifyOtpFragment) {
        inject(verifyOtpFragment);
    }

    /**
     * Uses a distinct name rather than a show overload, and no show overload takes
     * FixedInternetSelfCareFragment, so callers must use this name to reach it through an alias.
     */
    default void showSelfCare(FixedInternetSelfCareFragment page) {
        inject(page);
    }

    /**
     * The remaining visit overloads start here. Together with the EsimSwitchFragment one, a visit
     * call compiles only for the parameter types listed in this group.
     */
    default void visit(PrimaryServiceAdapter primaryServiceAdapter) {
        inject(primaryServiceAdapter);
    }

    default void visit(AddonAdditionalDataItemView additionalDataItemView) {
        inject(additionalDataItemView);
    }

    default void visit(AddonBriefDetailListItemView addonBriefDetailItem) {
        inject(addonBriefDetailItem);
    }

    default void visit(BillSeparatorListFragment fragment) {
        inject(fragment);
    }

    /**
     * One of the visit aliases for adapters; the other adapters reach inject through bind, show or
     * no alias at all.
     */
    default void visit(CallListCardAdapter adapter) {
        inject(adapter);
    }

    default void visit(CompanyServiceOverviewListItemView companyServiceOverviewListItemView) {
        inject(companyServiceOverviewListItemView);
    }

    default void visit(DataTransferSuccessActivity activity) {
        inject(activity);
    }

    default void visit(DisconnectServiceSuccessActivity activity) {
        inject(activity);
    }

    default void visit(JuvoHistoryCardAdapter adapter) {
        inject(adapter);
    }

    default void visit(JuvoHistoryCardListItemView listItemView) {
        inject(listItemView);
    }

    default void visit(JuvoStatusCardListItemView listItemView) {
        inject(listItemView);
    }

    default void visit(ManageConfigurationItemView manageConfigItem) {
        inject(manageConfigItem);
    }

    default void visit(ManageTimeRulesFragment fragment) {
        inject(fragment);
    }

    default void visit(MonthFilterItemView monthFilterItemView) {
        inject(monthFilterItemView);
    }

    default void visit(SelectableOfferListItemView selectOfferView) {
        inject(selectOfferView);
    }

    default void visit(SelfCarePageFragment page) {
        inject(page);
    }

    default void visit(SharedServiceListItemView view) {
        inject(view);
    }

    /**
     * The last alias. A new inject overload gets an alias only if a default like these is added,
     * and many overloads above have none.
     */
    default void visit(TariffConfirmSuccessHeaderListItemView headerListItem) {
        inject(headerListItem);
    }
}

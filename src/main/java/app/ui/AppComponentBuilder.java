package app.ui;

import android.app.Application;
import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.apprating.components.appratingscreen.AppRatingActivity;
import com.meldalio.oneapp.apprating.components.appratingwidget.BaseAppRatingWidget;
import com.meldalio.oneapp.apprating.components.dashboard.AppRatingCardAdapter;
import com.meldalio.oneapp.apprating.components.userfeedback.UserFeedbackActivity;
import com.meldalio.oneapp.apprating.components.userfeedbacksuccess.UserFeedbackSuccessActivity;
import com.meldalio.oneapp.apprating.di.AppRatingModule;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;
import com.meldalio.oneapp.appwidgetinterface.data.AppWidgetPreferences;
import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;
import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;
import com.meldalio.oneapp.auth.components.consentsummary.ConsentSummaryFragment;
import com.meldalio.oneapp.auth.components.greenfield.onboarding.OnboardingFragment;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.auth.components.login.LoginFragment;
import com.meldalio.oneapp.auth.components.loginmethodselector.LoginMethodSelectorFragment;
import com.meldalio.oneapp.auth.components.otp.OtpLoginFragment;
import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyPitActivity;
import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyUserPassActivity;
import com.meldalio.oneapp.auth.components.connectservice.discoveredservices.DiscoveredServicesActivity;
import com.meldalio.oneapp.auth.components.connectservice.enterpin.BaseEnterPinActivity;
import com.meldalio.oneapp.auth.components.connectservice.requestpin.BaseRequestPinActivity;
import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;
import com.meldalio.oneapp.auth.components.servicefeedbackerror.ServiceFeedbackErrorActivity;
import com.meldalio.oneapp.auth.components.recovery.PasswordRecoveryFragment;
import com.meldalio.oneapp.auth.di.AuthModule;
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.banner.components.bannercarouselcard.BannerCarouselCardView;
import com.meldalio.oneapp.banner.components.campaignpostsuccess.CampaignPostSuccessActivity;
import com.meldalio.oneapp.banner.components.magentaoffersbanner.MagentaOffersBannerActivity;
import com.meldalio.oneapp.banner.components.magentaoffersummary.MagentaOfferSummaryActivity;
import com.meldalio.oneapp.banner.components.magentaofferswidget.MagentaOffersWidget;
import com.meldalio.oneapp.banner.components.magentaplansupgrade.MagentaPlansUpgradeActivity;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.ServicesListActivity;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.connectservice.ConnectServiceWidget;
import com.meldalio.oneapp.banner.components.magentaserviceseligibility.servicesselectionwidget.ServicesListWidget;
import com.meldalio.oneapp.banner.components.magentaupgradesuccess.MagentaUpgradeSuccessActivity;
import com.meldalio.oneapp.banner.components.manageservicebanner.ManageServiceBannerView;
import com.meldalio.oneapp.banner.components.offercard.OfferCardView;
import com.meldalio.oneapp.banner.components.offercarouselcard.OfferCarouselCardView;
import com.meldalio.oneapp.banner.components.tilecard.TileCardView;
import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.billing.components.activateebill.ActivateEbillActivity;
import com.meldalio.oneapp.billing.components.activateebill.EbillCardView;
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.billdetails.BillDetailsActivity;
import com.meldalio.oneapp.billing.components.billingdevicelist.BillingDevicesListActivity;
import com.meldalio.oneapp.billing.components.devicedetails.DeviceDetailsActivity;
import com.meldalio.oneapp.billing.components.devicescard.BillingDevicesCardView;
import com.meldalio.oneapp.billing.components.billdocuments.BillDocumentsActivity;
import com.meldalio.oneapp.billing.components.billdocuments.elements.BillDocumentCardListItemView;
import com.meldalio.oneapp.billing.components.billingAccountDetail.BillingAccountActivity;
import com.meldalio.oneapp.billing.components.billslist.BillsListActivity;
import com.meldalio.oneapp.billing.components.itemizedbill.ItemizedBillActivity;
import com.meldalio.oneapp.billing.components.billshistory.BillsHistoryView;
import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget;
import com.meldalio.oneapp.billing.components.payforotherbillsWidget.PayForOtherBillsCardWidget;
import com.meldalio.oneapp.billing.components.processingbillswidget.ProcessingBillsWidgetView;
import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;
import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;
import com.meldalio.oneapp.billing.components.subscriptionbillswidget.SubscriptionBillsListActivity;
import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView;
import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.cmd.contractprolongation.components.buycontract.BuyContractActivity;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.DeviceBundleView;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.elements.AttributeSpinnerItemView;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.elements.AttributeTwoSpinnerItemView;
import com.meldalio.oneapp.cmsinterface.IAnalyticsSettings;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.IConfigWorkManager;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.commons.mqtt.core.BrokerConnection;
import com.meldalio.oneapp.commons.mqtt.core.BrokerResourceStore;
import com.meldalio.oneapp.commons.mqtt.core.IMqttConnection;
import com.meldalio.oneapp.commons.mqtt.usage.analytics.IAnalytics;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;
import com.meldalio.oneapp.core.components.cmsform.CmsFormView;
import com.meldalio.oneapp.core.components.codebasederror.CodeBasedErrorScreen;
import com.meldalio.oneapp.core.components.contextualhelp.ContextualHelpFragment;
import com.meldalio.oneapp.core.components.contextualhelp.helpscreen.ContextualHelpScreenFragment;
import com.meldalio.oneapp.core.components.debugview.DebuggerFragment;
import com.meldalio.oneapp.core.components.genericerror.defaults.DefaultsErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.major.MajorErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.minor.MinorErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.soft.SoftErrorActivity;
import com.meldalio.oneapp.core.components.nointerneterror.NoInternetErrorActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment;
import com.meldalio.oneapp.core.components.serviceunavailable.ServiceUnavailableActivity;
import com.meldalio.oneapp.core.components.unauthorisederror.UnAuthorisedErrorActivity;
import com.meldalio.oneapp.core.components.unauthorisederror.UnAuthorisedErrorView;
import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity;
import com.meldalio.oneapp.core.components.webview.AppWebViewActivity;
import com.meldalio.oneapp.core.data.cms.ICampaignSettingsProvider;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IConsentSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IEventTrackingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IInternalToolSettings;
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider;
import com.meldalio.oneapp.core.di.CoreModule;
import com.meldalio.oneapp.core.inappdialogs.rating.RatingDialog;
import com.meldalio.oneapp.core.inappdialogs.rating.views.Star;
import com.meldalio.oneapp.core.pushnotification.FireBaseMessagingListenerService;
import com.meldalio.oneapp.core.pushnotification.HmsPushListenerService;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.utils.DownloadStateManager;
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer;
import com.meldalio.oneapp.core.utils.sms.SmsReceiver;
import com.meldalio.oneapp.core.widgets.AddonVisualizationView;
import com.meldalio.oneapp.core.widgets.AppAmountEditText;
import com.meldalio.oneapp.core.widgets.AppBarChart;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppSwipeRefreshLayout;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.CtaActionButton;
import com.meldalio.oneapp.core.widgets.OADatePicker;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ErrorListItemView;
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView;
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar;
import com.meldalio.oneapp.banner.components.dashboard.DashboardBannerChildAdapter;
import com.meldalio.oneapp.dashboard.dashboard.DashboardFragment;
import com.meldalio.oneapp.dashboard.dashboard.unpaidbills.UnpaidBillsCardAdapter;
import com.meldalio.oneapp.dashboard.dashboard.adsense.AdSenseAdapter;
import com.meldalio.oneapp.dashboard.dashboard.appupdate.AppUpdateInfoDialogFragment;
import com.meldalio.oneapp.dashboard.di.DashboardModule;
import com.meldalio.oneapp.deeplink.DeepLinkActivity;
import com.meldalio.oneapp.deeplink.homegateway.HgwDeepLinkActivity;
import com.meldalio.oneapp.di.AppModule;
import com.meldalio.oneapp.eshop.webshop.EShopActivity;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact.EditContactFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;
import com.meldalio.oneapp.helpandsupport.components.TicketCloseSuccess.TicketCloseSuccessActivity;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.FunctionCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.LandingScreenTicket.LandingScreenTicketItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchHelpAndSupportCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultCountListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultEmptyListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.TicketItemView;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportLandingFragment;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportSubCategoryActivity;
import com.meldalio.oneapp.helpandsupport.components.resolutioncustomcontent.ResolutionCustomContentActivity;
import com.meldalio.oneapp.helpandsupport.components.servicelisthost.ServiceListHostFragment;
import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import com.meldalio.oneapp.helpandsupport.widgets.TicketHistoryItemView;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import com.meldalio.oneapp.hgwcore.data.HomeGatewayPreferences;
import com.meldalio.oneapp.hgwcore.data.IHomeGatewayPreferences;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.home.components.homeblank.HomeBlankActivity;
import com.meldalio.oneapp.home.components.notimplemented.NotImplementedHomeFragment;
import com.meldalio.oneapp.home.di.HomeModule;
import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.ConsentFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.edithost.EditHostFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.fixedinternethgwheader.FixedInternetHgwHeaderView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.HostDetailsActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.elements.ConnectedDeviceItemView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.elements.TimeRuleView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcare.HgwSelfcareFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.SelfCareHgwHostsActivity;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.ConnectedDevceHeaderListItemView;
import com.meldalio.oneapp.homegateway.components.manageservice.components.selfservicesecurity.SelfServiceSecurityFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.sharewifi.ShareWifiDialogFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.components.whitelistdevices.WhitelistDeviceFragment;
import com.meldalio.oneapp.homegateway.components.manageservice.service.InternetStatusService;
import com.meldalio.oneapp.homegateway.components.onboarding.OnboardingActivity;
import com.meldalio.oneapp.homegateway.components.onboarding.components.connectionfailed.ConnectionFailedFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.connectrouterwifi.ConnectRouterWifiFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.CheckManualBottomSheetFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.SetupBottomSheetFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.components.setupinterrupted.SetupInterruptedFragment;
import com.meldalio.oneapp.homegateway.components.onboarding.consents.ConsentOnboardingView;
import com.meldalio.oneapp.homegateway.components.success.SuccessActivity;
import com.meldalio.oneapp.homegateway.components.timerules.applytimerule.ApplyTimeRuleFragment;
import com.meldalio.oneapp.homegateway.components.timerules.createtimerule.TimePeriodFragment;
import com.meldalio.oneapp.homegateway.components.timerules.editname.EditTimeRuleNameFragment;
import com.meldalio.oneapp.homegateway.components.timerules.element.SuggestedTimeRuleView;
import com.meldalio.oneapp.homegateway.components.timerules.element.TimeRuleItemView;
import com.meldalio.oneapp.homegateway.components.timerules.managetimerule.ManageTimeRuleActivity;
import com.meldalio.oneapp.homegateway.components.timerules.selectdevices.SelectDevicesFragment;
import com.meldalio.oneapp.homegateway.components.timerules.timeruledetail.TimeRuleDetailsActivity;
import com.meldalio.oneapp.homegateway.components.widget.DailyTimeItemView;
import com.meldalio.oneapp.homegateway.components.widget.DeviceItemView;
import com.meldalio.oneapp.homegateway.components.widget.MeshItemView;
import com.meldalio.oneapp.homegateway.di.HomeGatewayModule;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.inflight.components.AirPlaneModeReceiver;
import com.meldalio.oneapp.inflight.components.NotificationReceiver;
import com.meldalio.oneapp.inflight.components.manageinflight.ManageInFlightActivity;
import com.meldalio.oneapp.inflight.components.service.InFlightConnectivityService;
import com.meldalio.oneapp.inflight.di.InFlightModule;
import com.meldalio.oneapp.launcher.components.LanguageSupportView;
import com.meldalio.oneapp.launcher.components.appblock.forceupdate.ForceUpdateFragmentDialog;
import com.meldalio.oneapp.launcher.components.appblock.globalmaintenance.GlobalMaintenanceFragmentDialog;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.launcher.di.LauncherModule;
import com.meldalio.oneapp.launcherinterface.cms.ILauncherSettingsProvider;
import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.LivePersonChatActivity;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver.LivePersonEventsReceiver;
import com.meldalio.oneapp.livechat.di.LiveChatModule;
import com.meldalio.oneapp.loyalty.components.home.element.LoyaltyOfferItemView;
import com.meldalio.oneapp.loyalty.components.assetsheet.LoyaltyAssetSheetFragment;
import com.meldalio.oneapp.loyalty.components.home.LoyaltyActivity;
import com.meldalio.oneapp.loyalty.components.loyaltyhistory.LoyaltyHistoryActivity;
import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager;
import com.meldalio.oneapp.loyalty.data.LoyaltyDataStream;
import com.meldalio.oneapp.loyalty.di.LoyaltyModule;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;
import com.meldalio.oneapp.menu.components.moremenu.element.menuitem.MoreMenuItemView;
import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuItemView;
import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuView;
import com.meldalio.oneapp.menu.di.MenuModule;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.cms.IMenuItemMapper;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.notification.components.Inboxactionsuccess.InboxActionSuccessActivity;
import com.meldalio.oneapp.notification.components.addonactivatesuccess.AddOnActivateSuccessActivity;
import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;
import com.meldalio.oneapp.notification.components.notificationdetails.NotificationDetailsActivity;
import com.meldalio.oneapp.notification.components.notificationslanding.NotificationsLandingActivity;
import com.meldalio.oneapp.notification.components.notificationslist.NotificationsListFragment;
import com.meldalio.oneapp.notification.components.notificationslist.elements.FilterCardView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.ShipmentOrderListItemView;
import com.meldalio.oneapp.notification.components.orderdetails.OrderDetailsActivity;
import com.meldalio.oneapp.notification.components.rejectaddonrequest.RejectAddOnRequestActivity;
import com.meldalio.oneapp.notification.components.ticketdetails.TicketDetailsActivity;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationModelStream;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;
import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.components.loyaltypayment.LoyaltyPointsPaymentActivity;
import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.payment.components.productinstallments.ProductInstallmentsActivity;
import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;
import com.meldalio.oneapp.payment.components.selectamount.element.VoucherListItem;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;
import com.meldalio.oneapp.payment.components.paymentsuccess.PaymentSuccessActivity;
import com.meldalio.oneapp.payment.components.paybill.orderitem.BillItemView;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.payment.components.topupsummarycard.TopupSummaryCard;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider;
import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import com.meldalio.oneapp.payment.components.addnewcreditcardsuccess.AddNewCreditCardSuccessActivity;
import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;
import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;
import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;
import com.meldalio.oneapp.topup.components.historydetails.HistoryDetailsActivity;
import com.meldalio.oneapp.topup.components.topuplanding.TopUpLandingFragment;
import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.SelectDefaultPaymentMethodsActivity;
import com.meldalio.oneapp.screenlock.api.ScreenLockApiClient;
import com.meldalio.oneapp.screenlock.components.managefingerprintwidget.ManageFingerprintWidget;
import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;
import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import com.meldalio.oneapp.screenlock.components.screenlock.ScreenLockFragment;
import com.meldalio.oneapp.screenlock.components.screenlockverification.ScreenLockVerificationActivity;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint.FingerprintWidget;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.pin.PinWidget;
import com.meldalio.oneapp.screenlock.data.entity.PinUtil;
import com.meldalio.oneapp.screenlock.di.ScreenLockModule;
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
import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryTermsAndConditionWidget;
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
import com.meldalio.oneapp.service.di.ServiceModule;
import com.meldalio.oneapp.service.elements.DefaultPaymentMethodCardView;
import com.meldalio.oneapp.service.elements.ProductBriefInfoCardView;
import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessCompletedListItemView;
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessHeaderListItemView;
import com.meldalio.oneapp.service.elements.UnlimitedConsumptionItemView;
import com.meldalio.oneapp.service.elements.VasOptionItemView;
import com.meldalio.oneapp.service.widgets.CustomizeAttributeItemView;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;
import com.meldalio.oneapp.setting.components.consents.view.consent.PrivacyConsentDialogFragment;
import com.meldalio.oneapp.setting.components.consents.view.consent.PrivacyConsentFragment;
import com.meldalio.oneapp.setting.components.consents.view.consent.SimplifiedPrivacyConsentFragment;
import com.meldalio.oneapp.setting.components.consents.view.notification.NotificationConsentFragment;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsRouter;
import com.meldalio.oneapp.setting.components.hgwconsent.HgwItemFragment;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.HgwDetailActivity;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.multipleurldetail.HgwMultipleUrlView;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.readmoredetail.HgwReadMoreBottomSheetFragment;
import com.meldalio.oneapp.setting.components.internaltool.InternalToolActivity;
import com.meldalio.oneapp.setting.components.language.LanguageChangeActivity;
import com.meldalio.oneapp.setting.components.legaldocumentslist.LegalDocumentsListActivity;
import com.meldalio.oneapp.setting.components.readmoredetail.ReadMoreBottomSheetFragment;
import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;
import com.meldalio.oneapp.setting.components.serviceandbillingaccountlisting.ServiceAndBillingAccountListingActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.SettingsAndProfileActivity;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.SettingsLandingCardItemView;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.SettingsLandingDebugCardItemView;
import com.meldalio.oneapp.setting.components.settingsandprofile.elements.profilestatus.ProfileStatusView;
import com.meldalio.oneapp.setting.components.theme.ThemeActivity;
import com.meldalio.oneapp.setting.components.tvpinreset.TvPinResetActivity;
import com.meldalio.oneapp.setting.di.SettingModule;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.security.GeneralSecurityException;
import java.util.Collections;
import javax.inject.Provider;
import okhttp3.CacheManager;
import okhttp3.OkHttpClient;

/**
 * The app's dependency-injection component: made once per start by the application
 * ({@code AppComponentBuilder.builder().appModule(new AppModule(app)).build()}), kept in
 * ComponentProvider, and cast by the screens to the injector interface they need. Each binding is
 * made on first use and then kept (a singleton of the component; presenters and adapters are new per
 * use), from the modules, the @Inject constructors and the classes the bindings name; the inject
 * methods fill the targets' injected fields, through their MembersInjector classes where the fields
 * aren't reachable from here.
 * <p>
 * Kept by hand: it implements the injector interfaces whose screens compile, and the others'
 * methods whose targets do; a screen that comes into the build gets its binding and inject method here.
 */
public final class AppComponentBuilder implements Navigable, Injectable, HelpAndSupportComponent, Cacheable, SettingComponentInjector, LauncherInjector, Refreshable, DashboardComponent, Storable, MenuInjector, CoreComponent, ServiceComponentVisitor, Configurable, Sessionable, Routable, Measurable, AppRatingInjector, HomeGatewaySubcomponent, Billable, EShopHost, Shareable, InFlightComponent, Exportable, Injector, ServiceComponent, HomeGatewayComponent, CmdComponent, HomeComponent, ScreenLockComponent, ScreenLockBuilderProvider, BannerComponent, NotificationComponent, PaymentInjector, LoginMethodsInjector, AppComponent {

    private final AppModule appModule;

    private Provider<CoreModule> coreModuleProvider;
    private Provider<Context> contextProvider;
    private Provider<Environment> environmentProvider;
    private Provider<BrokerResourceStore> brokerResourceStoreProvider;
    private Provider<MqttResourceHandler> mqttResourceHandlerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IAnalytics> iAnalyticsProvider;
    private Provider<InstallationUtil> installationUtilProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<SessionCookies> sessionCookiesProvider;
    private Provider<ConsentConfigProvider.ConsentConfig> consentConfigProvider;
    private Provider<LoginService> loginServiceProvider;
    private Provider<AuthModule> authModuleProvider;
    private Provider<SsoService> ssoServiceProvider;
    private Provider<MsisdnService> msisdnServiceProvider;
    private Provider<PinStore> pinStoreProvider;
    private Provider<AuthSessionManagerImpl> authSessionManagerImplProvider;
    private Provider<TokenStore> tokenStoreProvider;
    private Provider<CmsApi> cmsApiProvider;
    private Provider<CmsDataManagerImpl> cmsDataManagerImplProvider;
    private Provider<IMqttSettingsProvider> iMqttSettingsProviderProvider;
    private Provider<IEventTrackingSettingsProvider> iEventTrackingSettingsProviderProvider;
    private Provider<NetworkInfo> networkInfoProvider;
    private Provider<AnalyticsLogger2> analyticsLogger2Provider;
    private Provider<CorePreferences> corePreferencesProvider;
    private Provider<AppConfigProvider> appConfigProviderProvider;
    private Provider<HashProfileUtil> hashProfileUtilProvider;
    private Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;
    private Provider<AnalyticsLogger> analyticsLoggerProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<IServiceCmsSettingsProvider> iServiceCmsSettingsProviderProvider;
    private Provider<ServiceModule> serviceModuleProvider;
    private Provider<ServiceConfigStore> serviceConfigStoreProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<AdConfig> adConfigProvider;
    private Provider<ServiceStorage> serviceStorageProvider;
    private Provider<AuthSessionManager> authSessionManagerProvider;
    private Provider<IAuthSettingsProvider> iAuthSettingsProviderProvider;
    private Provider<AppConfig2> appConfig2Provider;
    private Provider<CryptoHelper> cryptoHelperProvider;
    private Provider<PhoneNumberHelper> phoneNumberHelperProvider;
    private Provider<Sha256Hasher> sha256HasherProvider;
    private Provider<ManageableAssetSelector> manageableAssetSelectorProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<FirebaseTracker> firebaseTrackerProvider;
    private Provider<Attribute> attributeProvider;
    private Provider<BannerDataManager> bannerDataManagerProvider;
    private Provider<IBannerDataManager> iBannerDataManagerProvider;
    private Provider<IMarketingCmsSettingsProvider> iMarketingCmsSettingsProviderProvider;
    private Provider<ICampaignSettingsProvider> iCampaignSettingsProviderProvider;
    private Provider<ConfigStore> configStoreProvider;
    private Provider<LanguagePreferences> languagePreferencesProvider;
    private Provider<Translator.LanguageSettings> languageSettingsProvider;
    private Provider<IGlobalSettingsProvider> iGlobalSettingsProviderProvider;
    private Provider<ICmsSettingsProvider> iCmsSettingsProviderProvider;
    private Provider<LanguageChangeNotifier> languageChangeNotifierProvider;
    private Provider<Translator> translatorProvider;
    private Provider<ILoyaltyCmsSettingsProvider> iLoyaltyCmsSettingsProviderProvider;
    private Provider<ICmsDataManager> iCmsDataManagerProvider;
    private Provider<InFlightConfig> inFlightConfigProvider;
    private Provider<IBillingSettingsProvider> iBillingSettingsProviderProvider;
    private Provider<DashboardModule> dashboardModuleProvider;
    private Provider<BillingRepository> billingRepositoryProvider;
    private Provider<BalanceDataManager> balanceDataManagerProvider;
    private Provider<BillingStateStore> billingStateStoreProvider;
    private Provider<IServiceModelStream> iServiceModelStreamProvider;
    private Provider<BillingStreamProvider> billingStreamProviderProvider;
    private Provider<UnpaidBillsInteractor> unpaidBillsInteractorProvider;
    private Provider<HgwApiClient> hgwApiClientProvider;
    private Provider<HomeGatewayV2Stream> homeGatewayV2StreamProvider;
    private Provider<HgwDataManager> hgwDataManagerProvider;
    private Provider<IHgwDataManager> iHgwDataManagerProvider;
    private Provider<DateFormatUtil> dateFormatUtilProvider;
    private Provider<HomeGatewayModule> homeGatewayModuleProvider;
    private Provider<HgwDashboardDisplayManager> hgwDashboardDisplayManagerProvider;
    private Provider<IHgwDashboardDisplayManager> iHgwDashboardDisplayManagerProvider;
    private Provider<CallListUseCase> callListUseCaseProvider;
    private Provider<ServiceMetaController> serviceMetaControllerProvider;
    private Provider<ServiceMetaSaver> serviceMetaSaverProvider;
    private Provider<IHomeGatewayV2Stream> iHomeGatewayV2StreamProvider;
    private Provider<DashboardUIManager> dashboardUIManagerProvider;
    private Provider<ServiceActionListener> serviceActionListenerProvider;
    private Provider<ServiceViewPool> serviceViewPoolProvider;
    private Provider<ServiceStateCache> serviceStateCacheProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<BillsStatusNotifier> billsStatusNotifierProvider;
    private Provider<BillRepository> billRepositoryProvider;
    private Provider<PaymentApiService> paymentApiServiceProvider;
    private Provider<PaymentRepository> paymentRepositoryProvider;
    private Provider<PaymentSource> paymentSourceProvider;
    private Provider<PaymentSummary> paymentSummaryProvider;
    private Provider<PaymentConfig> paymentConfigProvider;
    private Provider<PaymentDataSource> paymentDataSourceProvider;
    private Provider<BillingIntents> billingIntentsProvider;
    private Provider<BillingBuilder> billingBuilderProvider;
    private Provider<IBillingBuilder> iBillingBuilderProvider;
    private Provider<HelpAndSupportBuilder> helpAndSupportBuilderProvider;
    private Provider<LanguageService> languageServiceProvider;
    private Provider<MessageQueue> messageQueueProvider;
    private Provider<IHelpAndSupportSettingsProvider> iHelpAndSupportSettingsProviderProvider;
    private Provider<HelpAndSupportSettings> helpAndSupportSettingsProvider;
    private Provider<HelpAndSupportDataSource> helpAndSupportDataSourceProvider;
    private Provider<HelpAndSupportModule> helpAndSupportModuleProvider;
    private Provider<ContentHolder> contentHolderProvider;
    private Provider<FlowTracker> flowTrackerProvider;
    private Provider<HelpAndSupportModelStream> helpAndSupportModelStreamProvider;
    private Provider<HelpAndSupportDataManager> helpAndSupportDataManagerProvider;
    private Provider<AppRatingModule> appRatingModuleProvider;
    private Provider<AppRatingPreferences> appRatingPreferencesProvider;
    private Provider<IAppRatingSettingsProvider> iAppRatingSettingsProviderProvider;
    private Provider<AppRatingDisplayManagerImpl> appRatingDisplayManagerImplProvider;
    private Provider<UserFeedbackRepository> userFeedbackRepositoryProvider;
    private Provider<AppRatingDependencies> appRatingDependenciesProvider;
    private Provider<HomeModule> homeModuleProvider;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private Provider<ContextResolver> contextResolverProvider;
    private Provider<ContextBinder> contextBinderProvider;
    private Provider<MultiContextProvider> multiContextProviderProvider;
    private Provider<AdLoader> adLoaderProvider;
    private Provider<DialogProvider> dialogProviderProvider;
    private Provider<MenuModule> menuModuleProvider;
    private Provider<MenuEventEmitter> menuEventEmitterProvider;
    private Provider<IMenuSettingsProvider> iMenuSettingsProviderProvider;
    private Provider<SettingModule> settingModuleProvider;
    private Provider<ConsentInteractor> consentInteractorProvider;
    private Provider<NotificationConsentStore> notificationConsentStoreProvider;
    private Provider<ISettingCmsSettingsProvider> iSettingCmsSettingsProviderProvider;
    private Provider<ConsentRepository> consentRepositoryProvider;
    private Provider<ConsentService> consentServiceProvider;
    private Provider<IMenuEventEmitter> iMenuEventEmitterProvider;
    private Provider<DeepLinkHelper> deepLinkHelperProvider;
    private Provider<DeepLinkActivityProvider> deepLinkActivityProviderProvider;
    private Provider<BillingFlagStore> billingFlagStoreProvider;
    private Provider<IHelpAndSupportDataManager> iHelpAndSupportDataManagerProvider;
    private Provider<IHelpAndSupportModelStream> iHelpAndSupportModelStreamProvider;
    private Provider<MenuDataManager> menuDataManagerProvider;
    private Provider<IMenuDataManager> iMenuDataManagerProvider;
    private Provider<AppUpdateHolder> appUpdateHolderProvider;
    private Provider<NotificationListLoader> notificationListLoaderProvider;
    private Provider<NotificationDataManager> notificationDataManagerProvider;
    private Provider<INotificationDataManager> iNotificationDataManagerProvider;
    private Provider<INotificationModelStream> iNotificationModelStreamProvider;
    private Provider<INotificationSettingsProvider> iNotificationSettingsProviderProvider;
    private Provider<ShortcutHelper> shortcutHelperProvider;
    private Provider<DeepLinkChecker> deepLinkCheckerProvider;
    private Provider<SettingsD> settingsDProvider;
    private Provider<CrashLogger> crashLoggerProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<SettingsConfig> settingsConfigProvider;
    private Provider<SettingsNavigator> settingsNavigatorProvider;
    private Provider<IHelpAndSupportBuilder> iHelpAndSupportBuilderProvider;
    private Provider<AuthNavigator> authNavigatorProvider;
    private Provider<AuthScreenNavigator> authScreenNavigatorProvider;
    private Provider<IServiceCmsSettings> iServiceCmsSettingsProvider;
    private Provider<PaymentAttacher> paymentAttacherProvider;
    private Provider<PaymentNavigator> paymentNavigatorProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<AppWidgetPreferences> appWidgetPreferencesProvider;
    private Provider<IAppWidgetPreferences> iAppWidgetPreferencesProvider;
    private Provider<ScreenState> screenStateProvider;
    private Provider<BannerApiService> bannerApiServiceProvider;
    private Provider<CampaignRepository> campaignRepositoryProvider;
    private Provider<BannerDataSource> bannerDataSourceProvider;
    private Provider<DefaultBannerBuilder> defaultBannerBuilderProvider;
    private Provider<IBannerBuilder> iBannerBuilderProvider;
    private Provider<PermissionRequester> permissionRequesterProvider;
    private Provider<ContactService> contactServiceProvider;
    private Provider<AccountSettings> accountSettingsProvider;
    private Provider<MessageStream> messageStreamProvider;
    private Provider<IHomeGatewayCmsSettingsProvider> iHomeGatewayCmsSettingsProviderProvider;
    private Provider<HomeGatewayStream> homeGatewayStreamProvider;
    private Provider<IHomeGatewayStream> iHomeGatewayStreamProvider;
    private Provider<CryptoHelper> coreCipherToolProvider;
    private Provider<HomeGatewayBuilder> homeGatewayBuilderProvider;
    private Provider<IHomeGatewayBuilder> iHomeGatewayBuilderProvider;
    private Provider<VasServiceChecks> vasServiceChecksProvider;
    private Provider<UrlResolver> urlResolverProvider;
    private Provider<IPaymentSettingsProvider> iPaymentSettingsProviderProvider;
    private Provider<WhitelistChecker> whitelistCheckerProvider;
    private Provider<AuthErrorInfo> authErrorInfoProvider;
    private Provider<ColorThemeProvider> colorThemeProviderProvider;
    private Provider<ContextualHelpAnalytics> contextualHelpAnalyticsProvider;
    private Provider<ScreenFactory> screenFactoryProvider;
    private Provider<LiveChatModule> liveChatModuleProvider;
    private Provider<DeviceApiService> deviceApiServiceProvider;
    private Provider<PushTokenPreferences> pushTokenPreferencesProvider;
    private Provider<IAnalyticsSettings> iAnalyticsSettingsProvider;
    private Provider<PushTokenUpdater> pushTokenUpdaterProvider;
    private Provider<PushTokenStore> pushTokenStoreProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<LivePersonPreferences> livePersonPreferencesProvider;
    private Provider<LiveChatService> liveChatServiceProvider;
    private Provider<EShopIntentFactory> eShopIntentFactoryProvider;
    private Provider<ShopBuilder> shopBuilderProvider;
    private Provider<HomeBuilderImpl> homeBuilderImplProvider;
    private Provider<HomeIntentProvider> homeIntentProviderProvider;
    private Provider<NotificationRepository> notificationRepositoryProvider;
    private Provider<NotificationBuilder> notificationBuilderProvider;
    private Provider<INotificationBuilder> iNotificationBuilderProvider;
    private Provider<SessionCache> sessionCacheProvider;
    private Provider<PaymentCardsProvider> paymentCardsProviderProvider;
    private Provider<FeatureFlags> featureFlagsProvider;
    private Provider<ProfileInfo> profileInfoProvider;
    private Provider<StorageProvider> storageProviderProvider;
    private Provider<ProlongationApiProvider> prolongationApiProviderProvider;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<IServicePreferences> iServicePreferencesProvider;
    private Provider<AddressFormatter> addressFormatterProvider;
    private Provider<ContractProlongationNavigator> contractProlongationNavigatorProvider;
    private Provider<ContractPlanBuilder> contractPlanBuilderProvider;
    private Provider<HomeGatewayPreferences> homeGatewayPreferencesProvider;
    private Provider<IHomeGatewayPreferences> iHomeGatewayPreferencesProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<ServiceBuilder> serviceBuilderProvider;
    private Provider<ScreenFactory2> screenFactory2Provider;
    private Provider<MenuBuilder> menuBuilderProvider;
    private Provider<IMenuBuilder> iMenuBuilderProvider;
    private Provider<AppRatingBuilder> appRatingBuilderProvider;
    private Provider<IAppRatingBuilder> iAppRatingBuilderProvider;
    private Provider<TicketService> ticketServiceProvider;
    private Provider<SupportComponent> supportComponentProvider;
    private Provider<TicketRepository> ticketRepositoryProvider;
    private Provider<FormFactory> formFactoryProvider;
    private Provider<HelpAndSupportService> helpAndSupportServiceProvider;
    private Provider<HelpAndSupportConfig> helpAndSupportConfigProvider;
    private Provider<SupportFormRepository> supportFormRepositoryProvider;
    private Provider<IConsentSettingsProvider> iConsentSettingsProviderProvider;
    private Provider<IInternalToolSettings> iInternalToolSettingsProvider;
    private Provider<ILauncherSettingsProvider> iLauncherSettingsProviderProvider;
    private Provider<SettingsNavigatorFactory> settingsNavigatorFactoryProvider;
    private Provider<ConsentContract3> consentContract3Provider;
    private Provider<LauncherModule> launcherModuleProvider;
    private Provider<AppUpdateApi> appUpdateApiProvider;
    private Provider<AppUpdateRepository> appUpdateRepositoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<ICloak> iCloakProvider;
    private Provider<BrokerConnection> brokerConnectionProvider;
    private Provider<IMqttConnection> iMqttConnectionProvider;
    private Provider<IApiMonitoring> iApiMonitoringProvider;
    private Provider<ICentralLoggingSettingsProvider> iCentralLoggingSettingsProviderProvider;
    private Provider<MenuItemMapper> menuItemMapperProvider;
    private Provider<IMenuItemMapper> iMenuItemMapperProvider;
    private Provider<InFlightViewHelper> inFlightViewHelperProvider;
    private Provider<AppInstallReferrer> appInstallReferrerProvider;
    private Provider<WidgetProvider> widgetProviderProvider;
    private Provider<LocalizedNumberFormat> localizedNumberFormatProvider;
    private Provider<ConfigWorkManager> configWorkManagerProvider;
    private Provider<IConfigWorkManager> iConfigWorkManagerProvider;
    private Provider<ServiceClient> serviceClientProvider;
    private Provider<StorageService> storageServiceProvider;
    private Provider<TokenManager> tokenManagerProvider;
    private Provider<RequestStreams> requestStreamsProvider;
    private Provider<ActivityStackTracker> activityStackTrackerProvider;
    private Provider<DownloadStateManager> downloadStateManagerProvider;
    private Provider<ViewPool> viewPoolProvider;
    private Provider<IntentProvider> intentProviderProvider;
    private Provider<ScreenLockManager> screenLockManagerProvider;
    private Provider<PinUtil> pinUtilProvider;
    private Provider<ScreenLockModule> screenLockModuleProvider;
    private Provider<ScreenLockSettings> screenLockSettingsProvider;
    private Provider<ScreenLockApiClient> screenLockApiClientProvider;
    private Provider<PinApi> pinApiProvider;
    private Provider<ScreenLockModule2> screenLockModule2Provider;
    private Provider<ScreenLockBuilder> screenLockBuilderProvider;
    private Provider<BuilderComponent> builderComponentProvider;
    private Provider<ChatNavigator> chatNavigatorProvider;
    private Provider<ChatPreferences> chatPreferencesProvider;
    private Provider<LivePersonEventsReceiver> livePersonEventsReceiverProvider;
    private Provider<LoyaltyModule> loyaltyModuleProvider;
    private Provider<LoyaltyDataService> loyaltyDataServiceProvider;
    private Provider<LoyaltyApi> loyaltyApiProvider;
    private Provider<LoyaltyDataStream> loyaltyDataStreamProvider;
    private Provider<LoyaltyDataManager> loyaltyDataManagerProvider;
    private Provider<LoyaltyIntents> loyaltyIntentsProvider;
    private Provider<InFlightModule> inFlightModuleProvider;
    private Provider<AirplaneModeDetector> airplaneModeDetectorProvider;
    private Provider<PreferencesHolder> preferencesHolderProvider;
    private Provider<ConfigWrapper> configWrapperProvider;
    private Provider<InFlightController> inFlightControllerProvider;
    private Provider<SteeringSessionStore> steeringSessionStoreProvider;
    private Provider<InFlightInteractor> inFlightInteractorProvider;
    private Provider<InFlightRepository> inFlightRepositoryProvider;
    private Provider<InFlightSettingsManager> inFlightSettingsManagerProvider;
    private Provider<InFlightContracts.ViewContract<?>> viewContractProvider;
    private Provider<ProfileNavigatorImpl2> profileNavigatorImpl2Provider;
    private Provider<NavigationRouter> navigationRouterProvider;
    private Provider<DefaultInFlightBuilder> defaultInFlightBuilderProvider;
    private Provider<InFlightBuilder> inFlightBuilderProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<InFlightDataManager> inFlightDataManagerProvider;
    private Provider<NotificationUtil> notificationUtilProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<DefaultAnalyticsLogger> defaultAnalyticsLoggerProvider;
    private Provider<AuthBuilder> authBuilderProvider;
    private Provider<BannerAnalTool> bannerAnalToolProvider;
    private Provider<TopUpApi> topUpApiProvider;
    private Provider<TopupPreferences> topupPreferencesProvider;
    private Provider<TopUpBuilder> topUpBuilderProvider;
    private Provider<MqttConnectionSetup> mqttConnectionSetupProvider;
    private Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;
    private Provider<IAppRatingDisplayManager> iAppRatingDisplayManagerProvider;
    private Provider<AttributeTrackingPreferences> attributeTrackingPreferencesProvider;

    private AppComponentBuilder(Builder builder) {
        this.appModule = builder.appModule;
        coreModuleProvider = DoubleCheck.provider(() -> new CoreModule());
        contextProvider = DoubleCheck.provider(() -> appModule.provideContext());
        environmentProvider = DoubleCheck.provider(() -> new Environment(contextProvider.get()));
        brokerResourceStoreProvider = DoubleCheck.provider(() -> new BrokerResourceStore());
        mqttResourceHandlerProvider = () -> brokerResourceStoreProvider.get();
        gsonProvider = DoubleCheck.provider(() -> new Gson());
        iAnalyticsProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createAnalytics(environmentProvider.get(), mqttResourceHandlerProvider.get(), gsonProvider.get()));
        installationUtilProvider = DoubleCheck.provider(() -> new InstallationUtil(contextProvider.get()));
        cacheManagerProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createCacheManager(contextProvider.get()));
        preferencesProvider = DoubleCheck.provider(() -> new Preferences(contextProvider.get().getSharedPreferences(
                contextProvider.get().getPackageName() + "_preferences", Context.MODE_PRIVATE)));
        sessionCookiesProvider = DoubleCheck.provider(() -> new SessionCookies(preferencesProvider.get()));
        consentConfigProvider = DoubleCheck.provider(() -> new ConsentConfigProvider.ConsentConfig(cacheManagerProvider.get(), gsonProvider.get(), DoubleCheck.lazy(tokenStoreProvider)));
        loginServiceProvider = DoubleCheck.provider(() -> new LoginService(environmentProvider.get(), consentConfigProvider.get(), sessionCookiesProvider.get()));
        authModuleProvider = DoubleCheck.provider(() -> new AuthModule());
        ssoServiceProvider = DoubleCheck.provider(() -> authModuleProvider.get().provideSsoService(environmentProvider.get(), consentConfigProvider.get(), sessionCookiesProvider.get()));
        pinStoreProvider = DoubleCheck.provider(() -> new PinStore());
        msisdnServiceProvider = DoubleCheck.provider(() -> AuthSessionFactory.create(authModuleProvider.get(), environmentProvider, consentConfigProvider).get());
        authSessionManagerImplProvider = DoubleCheck.provider(() -> new AuthSessionManagerImpl(preferencesProvider.get(), DoubleCheck.lazy(loginServiceProvider), DoubleCheck.lazy(ssoServiceProvider), installationUtilProvider.get()));
        tokenStoreProvider = () -> authSessionManagerImplProvider.get();
        cmsApiProvider = DoubleCheck.provider(() -> new CmsApi(environmentProvider.get(), consentConfigProvider.get()));
        cmsDataManagerImplProvider = DoubleCheck.provider(() -> new CmsDataManagerImpl(DoubleCheck.lazy(cmsApiProvider), preferencesProvider.get(), gsonProvider.get()));
        iMqttSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iEventTrackingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        networkInfoProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createNetworkInfo(contextProvider.get()));
        analyticsLogger2Provider = DoubleCheck.provider(() -> new AnalyticsLogger2(preferencesProvider.get(), environmentProvider.get().getBuildType()));
        corePreferencesProvider = DoubleCheck.provider(() -> new CorePreferences(preferencesProvider.get()));
        appConfigProviderProvider = DoubleCheck.provider(() -> new AppConfigProvider(preferencesProvider.get(), gsonProvider.get()));
        hashProfileUtilProvider = DoubleCheck.provider(() -> new HashProfileUtil());
        analyticsEventTrackerProvider = DoubleCheck.provider(() -> new AnalyticsEventTracker(iAnalyticsProvider.get(), installationUtilProvider.get(), DoubleCheck.lazy(iMqttSettingsProviderProvider), DoubleCheck.lazy(iEventTrackingSettingsProviderProvider), environmentProvider.get(), networkInfoProvider.get(), analyticsLogger2Provider.get(), DoubleCheck.lazy(corePreferencesProvider), appConfigProviderProvider.get(), hashProfileUtilProvider.get()));
        analyticsLoggerProvider = DoubleCheck.provider(() -> new AnalyticsLogger(analyticsEventTrackerProvider.get(), environmentProvider.get()));
        eventTrackerProvider = () -> analyticsLoggerProvider.get();
        iServiceCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        serviceModuleProvider = DoubleCheck.provider(() -> new ServiceModule());
        serviceConfigStoreProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServiceConfigStore(environmentProvider.get(), consentConfigProvider.get()));
        analyticsTrackerProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideAnalyticsTracker(DoubleCheck.lazy(callListUseCaseProvider)));
        adConfigProvider = DoubleCheck.provider(() -> new AdConfig());
        serviceStorageProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServiceStorage(contextProvider.get(), adConfigProvider.get(), gsonProvider.get()));
        authSessionManagerProvider = () -> authSessionManagerImplProvider.get();
        iAuthSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        appConfig2Provider = DoubleCheck.provider(() -> coreModuleProvider.get().createAppConfig2());
        cryptoHelperProvider = DoubleCheck.provider(() -> cipherTool(appConfig2Provider.get()));
        phoneNumberHelperProvider = DoubleCheck.provider(() -> new PhoneNumberHelper(environmentProvider.get().getCountryCode(),
                iAuthSettingsProviderProvider.get().getAuthSettings(), DoubleCheck.lazy(eventTrackerProvider),
                cryptoHelperProvider.get()));
        sha256HasherProvider = DoubleCheck.provider(() -> appModule.provideSha256Hasher(appConfig2Provider.get()));
        manageableAssetSelectorProvider = DoubleCheck.provider(() -> new ManageableAssetSelector(phoneNumberHelperProvider.get(), authSessionManagerProvider.get(), sha256HasherProvider.get()));
        firebaseAnalyticsProvider = DoubleCheck.provider(() -> FirebaseAnalytics.getInstance(contextProvider.get()));
        firebaseTrackerProvider = DoubleCheck.provider(() -> new FirebaseTracker(firebaseAnalyticsProvider.get()));
        attributeProvider = () -> firebaseTrackerProvider.get();
        bannerDataManagerProvider = DoubleCheck.provider(() -> new BannerDataManager(preferencesProvider.get()));
        iBannerDataManagerProvider = () -> bannerDataManagerProvider.get();
        iMarketingCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iCampaignSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        configStoreProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideConfigStore(environmentProvider.get(), consentConfigProvider.get()));
        languagePreferencesProvider = DoubleCheck.provider(() -> new LanguagePreferences(preferencesProvider.get(), gsonProvider.get()));
        languageSettingsProvider = () -> languagePreferencesProvider.get();
        iGlobalSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        languageChangeNotifierProvider = DoubleCheck.provider(() -> new LanguageChangeNotifier());
        translatorProvider = DoubleCheck.provider(() -> new Translator(contextProvider.get(), languageSettingsProvider.get(), iGlobalSettingsProviderProvider.get(), iCmsSettingsProviderProvider.get(), environmentProvider.get(), languageChangeNotifierProvider.get()));
        iLoyaltyCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iCmsDataManagerProvider = () -> cmsDataManagerImplProvider.get();
        inFlightConfigProvider = () -> cmsDataManagerImplProvider.get();
        iBillingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        dashboardModuleProvider = DoubleCheck.provider(() -> new DashboardModule());
        billingRepositoryProvider = DoubleCheck.provider(() -> new BillingRepository(environmentProvider.get(), consentConfigProvider.get()));
        balanceDataManagerProvider = DoubleCheck.provider(() -> new BalanceDataManager(billingRepositoryProvider.get()));
        billingStateStoreProvider = () -> balanceDataManagerProvider.get();
        iServiceModelStreamProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServiceModelStream(analyticsTrackerProvider.get()));
        billingStreamProviderProvider = DoubleCheck.provider(() -> new BillingStreamProvider(balanceDataManagerProvider.get(), billingStateStoreProvider.get(), iServiceModelStreamProvider.get()));
        unpaidBillsInteractorProvider = () -> billingStreamProviderProvider.get();
        hgwApiClientProvider = DoubleCheck.provider(() -> new HgwApiClient(environmentProvider.get(), consentConfigProvider.get()));
        homeGatewayV2StreamProvider = DoubleCheck.provider(() -> new HomeGatewayV2Stream());
        hgwDataManagerProvider = DoubleCheck.provider(() -> new HgwDataManager(DoubleCheck.lazy(hgwApiClientProvider), homeGatewayV2StreamProvider.get()));
        iHgwDataManagerProvider = () -> hgwDataManagerProvider.get();
        dateFormatUtilProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createDateFormatUtil(translatorProvider.get()));
        homeGatewayModuleProvider = DoubleCheck.provider(() -> new HomeGatewayModule());
        hgwDashboardDisplayManagerProvider = DoubleCheck.provider(() -> new HgwDashboardDisplayManager(iHgwDataManagerProvider.get(), iServiceCmsSettingsProviderProvider.get()));
        iHgwDashboardDisplayManagerProvider = () -> hgwDashboardDisplayManagerProvider.get();
        callListUseCaseProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().createBannerController(serviceConfigStoreProvider.get(), analyticsTrackerProvider.get(), serviceStorageProvider.get(), authSessionManagerProvider.get(), manageableAssetSelectorProvider.get(), attributeProvider.get(), adConfigProvider.get(), networkInfoProvider.get(), cryptoHelperProvider.get(), iBannerDataManagerProvider.get(), iMarketingCmsSettingsProviderProvider.get(), iServiceCmsSettingsProviderProvider.get(), eventTrackerProvider.get(), iCampaignSettingsProviderProvider.get(), configStoreProvider.get(), sha256HasherProvider.get(), translatorProvider.get(), iLoyaltyCmsSettingsProviderProvider.get(), environmentProvider.get(), installationUtilProvider.get(), DoubleCheck.lazy(iCmsDataManagerProvider), iGlobalSettingsProviderProvider.get(), DoubleCheck.lazy(inFlightConfigProvider), iBillingSettingsProviderProvider.get(), corePreferencesProvider.get(), gsonProvider.get(), DoubleCheck.lazy(serviceActionListenerProvider), DoubleCheck.lazy(serviceViewPoolProvider), DoubleCheck.lazy(serviceStateCacheProvider)));
        serviceMetaControllerProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().createServiceMetaController(analyticsTrackerProvider.get(), callListUseCaseProvider.get(), attributeProvider.get(), iBannerDataManagerProvider.get(), sha256HasherProvider.get(), manageableAssetSelectorProvider.get(), iHgwDataManagerProvider.get(), translatorProvider.get(), dateFormatUtilProvider.get(), iHgwDashboardDisplayManagerProvider.get(), serviceStorageProvider.get()));
        serviceMetaSaverProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServiceMetaSaver(serviceMetaControllerProvider.get()));
        iHomeGatewayV2StreamProvider = () -> homeGatewayV2StreamProvider.get();
        dashboardUIManagerProvider = DoubleCheck.provider(() -> dashboardModuleProvider.get().provideDashboardUIManager(unpaidBillsInteractorProvider.get(), serviceMetaSaverProvider.get(), iHomeGatewayV2StreamProvider.get()));
        serviceActionListenerProvider = DoubleCheck.provider(() -> dashboardModuleProvider.get().provideServiceActionListener(dashboardUIManagerProvider.get()));
        serviceViewPoolProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServiceViewPool());
        serviceStateCacheProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServiceStateCache());
        profileRepositoryProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideProfileRepository(callListUseCaseProvider.get()));
        billsStatusNotifierProvider = DoubleCheck.provider(() -> new BillsStatusNotifier());
        billRepositoryProvider = DoubleCheck.provider(() -> new BillRepository(billingRepositoryProvider.get(), contextProvider.get()));
        paymentApiServiceProvider = DoubleCheck.provider(() -> new PaymentApiService(environmentProvider.get(), consentConfigProvider.get()));
        paymentRepositoryProvider = DoubleCheck.provider(() -> new PaymentRepository(paymentApiServiceProvider.get()));
        paymentSourceProvider = DoubleCheck.provider(() -> new PaymentSource(paymentApiServiceProvider.get()));
        paymentSummaryProvider = DoubleCheck.provider(() -> PaymentSummaryFactory.create(new com.meldalio.oneapp.payment.di.PaymentModule(), paymentSourceProvider).get());
        paymentConfigProvider = DoubleCheck.provider(() -> PaymentConfigFactory.create(new com.meldalio.oneapp.payment.di.PaymentModule(), contextProvider, adConfigProvider, gsonProvider, sha256HasherProvider).get());
        paymentDataSourceProvider = () -> paymentRepositoryProvider.get();
        billingIntentsProvider = DoubleCheck.provider(() -> new BillingIntents(iServiceCmsSettingsProviderProvider.get(), profileRepositoryProvider.get(), iServiceModelStreamProvider.get(), billsStatusNotifierProvider.get(), billRepositoryProvider.get(), paymentDataSourceProvider.get(),
                iMenuEventEmitterProvider.get(), iBillingSettingsProviderProvider.get(), iPaymentSettingsProviderProvider.get(), translatorProvider.get(), dateFormatUtilProvider.get(), paymentNavigatorProvider.get(),
                downloadStateManagerProvider.get(), cryptoHelperProvider.get(), sha256HasherProvider.get(), eventTrackerProvider.get(),
                environmentProvider.get()));
        billingBuilderProvider = () -> billingIntentsProvider.get();
        iBillingBuilderProvider = () -> billingIntentsProvider.get();
        helpAndSupportBuilderProvider = DoubleCheck.provider(() -> new HelpAndSupportBuilder());
        languageServiceProvider = () -> translatorProvider.get();
        messageQueueProvider = DoubleCheck.provider(() -> new MessageQueue());
        iHelpAndSupportSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        helpAndSupportSettingsProvider = DoubleCheck.provider(() -> new HelpAndSupportSettings(iHelpAndSupportSettingsProviderProvider.get()));
        helpAndSupportDataSourceProvider = DoubleCheck.provider(() -> new HelpAndSupportDataSource(environmentProvider.get(), consentConfigProvider.get()));
        helpAndSupportModuleProvider = DoubleCheck.provider(() -> new HelpAndSupportModule(environmentProvider.get(), consentConfigProvider.get()));
        contentHolderProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideContentHolder(adConfigProvider.get(), contextProvider.get(), gsonProvider.get()));
        flowTrackerProvider = DoubleCheck.provider(() -> new FlowTracker());
        helpAndSupportModelStreamProvider = DoubleCheck.provider(() -> new HelpAndSupportModelStream(DoubleCheck.lazy(helpAndSupportDataManagerProvider)));
        helpAndSupportDataManagerProvider = DoubleCheck.provider(() -> new HelpAndSupportDataManager(helpAndSupportSettingsProvider.get(), helpAndSupportDataSourceProvider.get(), contentHolderProvider.get(), helpAndSupportModelStreamProvider.get(), flowTrackerProvider.get()));
        appRatingModuleProvider = DoubleCheck.provider(() -> new AppRatingModule());
        appRatingPreferencesProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingPreferences(contextProvider.get(), adConfigProvider.get()));
        iAppRatingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        appRatingDisplayManagerImplProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingDisplayManagerImpl(appRatingPreferencesProvider.get(), iAppRatingSettingsProviderProvider.get()));
        userFeedbackRepositoryProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideUserFeedbackRepository(environmentProvider.get(), consentConfigProvider.get(), profileRepositoryProvider.get()));
        appRatingDependenciesProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingDependencies(userFeedbackRepositoryProvider.get()));
        homeModuleProvider = DoubleCheck.provider(() -> new HomeModule());
        contextResolverProvider = () -> UnpaidBillsCardAdapter::new;
        contextBinderProvider = () -> serviceModuleProvider.get().provideContextBinder(serviceBuilderProvider.get());
        multiContextProviderProvider = () -> iBannerBuilderProvider.get();
        adLoaderProvider = DoubleCheck.provider(() -> AdLoaderFactory.create(dashboardModuleProvider.get(), contextProvider, adConfigProvider).get());
        dashboardViewModelProvider = DoubleCheck.provider(() -> DashboardViewModelFactory.create(dashboardModuleProvider.get(), contextResolverProvider,
                contextBinderProvider, multiContextProviderProvider, profileRepositoryProvider, authScreenNavigatorProvider, iServiceModelStreamProvider,
                adLoaderProvider, billingStateStoreProvider, widgetProviderProvider, iAppRatingDisplayManagerProvider, iMarketingCmsSettingsProviderProvider,
                iHgwDashboardDisplayManagerProvider, billsStatusNotifierProvider, iNotificationDataManagerProvider, iNotificationSettingsProviderProvider,
                iGlobalSettingsProviderProvider, corePreferencesProvider, permissionRequesterProvider, iServiceCmsSettingsProviderProvider,
                appConfigProviderProvider, iBillingSettingsProviderProvider, settingsDProvider, attributeProvider, iBannerDataManagerProvider,
                iCmsDataManagerProvider, iHelpAndSupportDataManagerProvider, iServicePreferencesProvider, appUpdateHolderProvider, environmentProvider,
                iHelpAndSupportSettingsProviderProvider, contactServiceProvider).get());
        dialogProviderProvider = () -> DashboardDialogFactory.create(dashboardModuleProvider.get(), dashboardViewModelProvider).get();
        menuModuleProvider = DoubleCheck.provider(() -> new MenuModule());
        menuEventEmitterProvider = DoubleCheck.provider(() -> menuModuleProvider.get().provideMenuEventSource());
        iMenuSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        settingModuleProvider = DoubleCheck.provider(() -> new SettingModule());
        consentInteractorProvider = DoubleCheck.provider(() -> settingModuleProvider.get().provideConsentInteractor(environmentProvider.get(), consentConfigProvider.get(), profileRepositoryProvider.get()));
        notificationConsentStoreProvider = DoubleCheck.provider(() -> settingModuleProvider.get().provideNotificationConsentStore(contextProvider.get(), adConfigProvider.get()));
        iSettingCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        consentRepositoryProvider = DoubleCheck.provider(() -> settingModuleProvider.get().provideConsentRepository(DoubleCheck.lazy(consentServiceProvider)));
        consentServiceProvider = DoubleCheck.provider(() -> settingModuleProvider.get().provideConsentService(consentInteractorProvider.get(), notificationConsentStoreProvider.get(), iSettingCmsSettingsProviderProvider.get(), consentRepositoryProvider.get(), analyticsLogger2Provider.get(), attributeProvider.get()));
        iMenuEventEmitterProvider = DoubleCheck.provider(() -> menuModuleProvider.get().provideMenuEventEmitter(menuEventEmitterProvider.get()));
        deepLinkHelperProvider = DoubleCheck.provider(() -> new DeepLinkHelper());
        deepLinkActivityProviderProvider = () -> deepLinkHelperProvider.get();
        billingFlagStoreProvider = DoubleCheck.provider(() -> homeModuleProvider.get().provideHomeGateway(contextProvider.get(), adConfigProvider.get()));
        iHelpAndSupportDataManagerProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideDataManager(helpAndSupportDataManagerProvider.get()));
        iHelpAndSupportModelStreamProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideModelStream(helpAndSupportModelStreamProvider.get()));
        menuDataManagerProvider = DoubleCheck.provider(() -> new MenuDataManager(iServiceModelStreamProvider.get(), balanceDataManagerProvider.get(), billingStateStoreProvider.get(), billingFlagStoreProvider.get(), iHelpAndSupportDataManagerProvider.get(), iHelpAndSupportModelStreamProvider.get()));
        iMenuDataManagerProvider = DoubleCheck.provider(() -> menuModuleProvider.get().provideMenuDataManager(menuDataManagerProvider.get()));
        appUpdateHolderProvider = DoubleCheck.provider(() -> new AppUpdateHolder());
        notificationListLoaderProvider = DoubleCheck.provider(() -> new NotificationListLoader(environmentProvider.get(), consentConfigProvider.get()));
        notificationDataManagerProvider = DoubleCheck.provider(() -> new NotificationDataManager(notificationListLoaderProvider.get()));
        iNotificationDataManagerProvider = () -> notificationDataManagerProvider.get();
        iNotificationModelStreamProvider = () -> notificationDataManagerProvider.get();
        iNotificationSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        shortcutHelperProvider = DoubleCheck.provider(() -> new ShortcutHelper(contextProvider.get()));
        deepLinkCheckerProvider = () -> deepLinkHelperProvider.get();
        settingsDProvider = DoubleCheck.provider(() -> homeModuleProvider.get().provideHomeNavigation());
        crashLoggerProvider = DoubleCheck.provider(() -> new CrashLogger());
        intentFactoryProvider = DoubleCheck.provider(() -> homeModuleProvider.get().provideHomeBuilder(DoubleCheck.lazy(dialogProviderProvider), DoubleCheck.lazy(billingBuilderProvider), DoubleCheck.lazy(iMenuBuilderProvider), DoubleCheck.lazy(settingsNavigatorProvider), DoubleCheck.lazy(iHomeGatewayBuilderProvider), DoubleCheck.lazy(this.<ProfileBuilder>unbound("ProfileBuilder")), DoubleCheck.lazy(iNotificationBuilderProvider), DoubleCheck.lazy(authScreenNavigatorProvider), DoubleCheck.lazy(screenFactory2Provider), iMenuEventEmitterProvider.get(), iCmsDataManagerProvider.get(), DoubleCheck.lazy(iHelpAndSupportBuilderProvider), deepLinkActivityProviderProvider.get(), DoubleCheck.lazy(screenFactoryProvider), iMenuDataManagerProvider.get(), appUpdateHolderProvider.get(), eventTrackerProvider.get(), iNotificationDataManagerProvider.get(), iNotificationModelStreamProvider.get(), iNotificationSettingsProviderProvider.get(), gsonProvider.get(), shortcutHelperProvider.get(), DoubleCheck.lazy(liveChatServiceProvider), DoubleCheck.lazy(shopBuilderProvider), deepLinkCheckerProvider.get(), DoubleCheck.lazy(iGlobalSettingsProviderProvider), translatorProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(this.<AccountBuilder>unbound("AccountBuilder")), settingsDProvider.get(), dateFormatUtilProvider.get(), environmentProvider.get(), crashLoggerProvider.get(), iServiceCmsSettingsProviderProvider.get()));
        settingsConfigProvider = DoubleCheck.provider(() -> settingModuleProvider.get().provideSettingsConfig(DoubleCheck.lazy(appConfigProviderProvider), DoubleCheck.lazy(consentServiceProvider), iSettingCmsSettingsProviderProvider.get(), eventTrackerProvider.get(), intentFactoryProvider.get()));
        settingsNavigatorProvider = DoubleCheck.provider(() -> settingModuleProvider.get().provideSettingsNavigator(settingsConfigProvider.get()));
        iHelpAndSupportBuilderProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideBuilder(helpAndSupportBuilderProvider.get()));
        authNavigatorProvider = DoubleCheck.provider(() -> new AuthNavigator(DoubleCheck.lazy(settingsNavigatorProvider), DoubleCheck.lazy(iHelpAndSupportBuilderProvider)));
        authScreenNavigatorProvider = () -> authNavigatorProvider.get();
        iServiceCmsSettingsProvider = DoubleCheck.provider(() -> cmsDataManagerImplProvider.get().getServiceSettings());
        paymentAttacherProvider = DoubleCheck.provider(() -> new PaymentAttacher(paymentApiServiceProvider.get(), iServiceCmsSettingsProvider.get(), paymentSourceProvider.get(), paymentSummaryProvider.get(), paymentConfigProvider.get(), profileRepositoryProvider.get(), translatorProvider.get(), iPaymentSettingsProviderProvider.get(), iGlobalSettingsProviderProvider.get(), corePreferencesProvider.get(), attributeProvider.get(), intentFactoryProvider.get(), dateFormatUtilProvider.get(), iLoyaltyCmsSettingsProviderProvider.get()));
        paymentNavigatorProvider = DoubleCheck.provider(() -> PaymentBillingFactory.create(new com.meldalio.oneapp.payment.di.PaymentModule(), paymentAttacherProvider).get());
        preferenceStoreProvider = () -> preferencesProvider.get();
        appWidgetPreferencesProvider = DoubleCheck.provider(() -> new AppWidgetPreferences(contextProvider.get(), gsonProvider.get()));
        iAppWidgetPreferencesProvider = () -> appWidgetPreferencesProvider.get();
        screenStateProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServiceWidgetManager(contextProvider.get()));
        bannerApiServiceProvider = DoubleCheck.provider(() -> new BannerApiService(environmentProvider.get(), consentConfigProvider.get()));
        campaignRepositoryProvider = DoubleCheck.provider(() -> new CampaignRepository(bannerApiServiceProvider.get()));
        bannerDataSourceProvider = () -> campaignRepositoryProvider.get();
        defaultBannerBuilderProvider = DoubleCheck.provider(() -> new DefaultBannerBuilder(bannerDataSourceProvider.get(), billsStatusNotifierProvider.get(), gsonProvider.get(), profileRepositoryProvider.get(), intentFactoryProvider.get(), languageServiceProvider.get(), iServiceModelStreamProvider.get(), iMarketingCmsSettingsProviderProvider.get(), authScreenNavigatorProvider.get(), DoubleCheck.lazy(() -> (ServiceNavigator) serviceBuilderProvider.get()), eventTrackerProvider.get(), iServiceCmsSettingsProviderProvider.get()));
        iBannerBuilderProvider = () -> defaultBannerBuilderProvider.get();
        permissionRequesterProvider = DoubleCheck.provider(() -> new PermissionRequester());
        contactServiceProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createContactService(contextProvider.get(), phoneNumberHelperProvider.get(), corePreferencesProvider.get(), adConfigProvider.get(), permissionRequesterProvider.get()));
        accountSettingsProvider = () -> corePreferencesProvider.get();
        messageStreamProvider = DoubleCheck.provider(() -> new MessageStream());
        iHomeGatewayCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        homeGatewayStreamProvider = DoubleCheck.provider(() -> new HomeGatewayStream());
        iHomeGatewayStreamProvider = () -> homeGatewayStreamProvider.get();
        coreCipherToolProvider = DoubleCheck.provider(() -> cipherTool(appConfig2Provider.get()));
        homeGatewayBuilderProvider = DoubleCheck.provider(() -> new HomeGatewayBuilder(iHomeGatewayStreamProvider.get(), translatorProvider.get(), iHgwDataManagerProvider.get(), coreCipherToolProvider.get(), DoubleCheck.lazy(eventTrackerProvider), DoubleCheck.lazy(() -> serviceBuilderProvider.get()), iHgwDashboardDisplayManagerProvider.get(), iHomeGatewayPreferencesProvider.get(), iServiceCmsSettingsProviderProvider.get(), DoubleCheck.lazy(settingsNavigatorProvider)));
        iHomeGatewayBuilderProvider = () -> homeGatewayBuilderProvider.get();
        vasServiceChecksProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideVasServiceChecks());
        urlResolverProvider = () -> environmentProvider.get();
        iPaymentSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        whitelistCheckerProvider = DoubleCheck.provider(() -> new WhitelistChecker(iGlobalSettingsProviderProvider.get()));
        authErrorInfoProvider = DoubleCheck.provider(() -> null);
        colorThemeProviderProvider = DoubleCheck.provider(() -> new ColorThemeProvider(DoubleCheck.lazy(appConfigProviderProvider)));
        contextualHelpAnalyticsProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createContextualHelpAnalytics(eventTrackerProvider.get()));
        screenFactoryProvider = DoubleCheck.provider(() -> new ScreenFactory(contextProvider.get(), whitelistCheckerProvider.get(), authErrorInfoProvider.get(), DoubleCheck.lazy(authScreenNavigatorProvider), DoubleCheck.lazy(authSessionManagerProvider), appConfigProviderProvider.get(), colorThemeProviderProvider.get(), DoubleCheck.lazy(eventTrackerProvider), translatorProvider.get(), DoubleCheck.lazy(cacheManagerProvider), DoubleCheck.lazy(inFlightConfigProvider), DoubleCheck.lazy(iGlobalSettingsProviderProvider), DoubleCheck.lazy(dateFormatUtilProvider), installationUtilProvider.get(), environmentProvider.get(), iCmsDataManagerProvider.get(), phoneNumberHelperProvider.get(), contextualHelpAnalyticsProvider.get()));
        liveChatModuleProvider = DoubleCheck.provider(() -> new LiveChatModule());
        deviceApiServiceProvider = DoubleCheck.provider(() -> new DeviceApiService(environmentProvider.get(), consentConfigProvider.get()));
        pushTokenPreferencesProvider = DoubleCheck.provider(() -> new PushTokenPreferences(preferenceStoreProvider.get()));
        iAnalyticsSettingsProvider = DoubleCheck.provider(() -> analyticsSettings(cmsDataManagerImplProvider.get()));
        pushTokenUpdaterProvider = DoubleCheck.provider(() -> new PushTokenUpdater(DoubleCheck.lazy(deviceApiServiceProvider), pushTokenPreferencesProvider.get(), DoubleCheck.lazy(authSessionManagerProvider), installationUtilProvider.get(), iAnalyticsSettingsProvider.get()));
        pushTokenStoreProvider = () -> pushTokenUpdaterProvider.get();
        notificationHelperProvider = DoubleCheck.provider(() -> new NotificationHelper(contextProvider.get(), translatorProvider.get(), pushTokenStoreProvider.get()));
        livePersonPreferencesProvider = DoubleCheck.provider(() -> new LivePersonPreferences(preferenceStoreProvider.get(), environmentProvider.get()));
        liveChatServiceProvider = DoubleCheck.provider(() -> liveChatModuleProvider.get().provideLiveChatService(contextProvider.get(), DoubleCheck.lazy(iHelpAndSupportSettingsProviderProvider), notificationHelperProvider.get(), livePersonPreferencesProvider.get()));
        eShopIntentFactoryProvider = DoubleCheck.provider(() -> new EShopIntentFactory(iServiceModelStreamProvider.get(), intentFactoryProvider.get(), authSessionManagerProvider.get()));
        shopBuilderProvider = () -> eShopIntentFactoryProvider.get();
        homeBuilderImplProvider = DoubleCheck.provider(() -> new HomeBuilderImpl(DoubleCheck.lazy(dialogProviderProvider), DoubleCheck.lazy(billingBuilderProvider), DoubleCheck.lazy(iMenuBuilderProvider), DoubleCheck.lazy(settingsNavigatorProvider), DoubleCheck.lazy(this.<ProfileBuilder>unbound("ProfileBuilder")), DoubleCheck.lazy(authScreenNavigatorProvider), DoubleCheck.lazy(screenFactory2Provider), DoubleCheck.lazy(iHomeGatewayBuilderProvider), DoubleCheck.lazy(iNotificationBuilderProvider), iMenuEventEmitterProvider.get(), iCmsDataManagerProvider.get(), DoubleCheck.lazy(iHelpAndSupportBuilderProvider), deepLinkActivityProviderProvider.get(), DoubleCheck.lazy(screenFactoryProvider), iMenuDataManagerProvider.get(), appUpdateHolderProvider.get(), eventTrackerProvider.get(), iNotificationDataManagerProvider.get(), iNotificationModelStreamProvider.get(), iNotificationSettingsProviderProvider.get(), gsonProvider.get(), shortcutHelperProvider.get(), DoubleCheck.lazy(liveChatServiceProvider), DoubleCheck.lazy(shopBuilderProvider), deepLinkCheckerProvider.get(), DoubleCheck.lazy(iGlobalSettingsProviderProvider), translatorProvider.get(), networkInfoProvider.get(), DoubleCheck.lazy(this.<AccountBuilder>unbound("AccountBuilder")), settingsDProvider.get(), dateFormatUtilProvider.get(), environmentProvider.get(), crashLoggerProvider.get(), iServiceCmsSettingsProviderProvider.get()));
        homeIntentProviderProvider = () -> homeBuilderImplProvider.get();
        notificationRepositoryProvider = DoubleCheck.provider(() -> new NotificationRepository(notificationListLoaderProvider.get()));
        notificationBuilderProvider = DoubleCheck.provider(() -> new NotificationBuilder(DoubleCheck.lazy(homeIntentProviderProvider), translatorProvider.get(), dateFormatUtilProvider.get(), profileRepositoryProvider.get(), notificationRepositoryProvider.get(), notificationHelperProvider.get(), eventTrackerProvider.get(), iAuthSettingsProviderProvider.get(), screenFactoryProvider.get(), shortcutHelperProvider.get(), iNotificationSettingsProviderProvider.get(), corePreferencesProvider.get(), appConfigProviderProvider.get(), contextualHelpAnalyticsProvider.get()));
        iNotificationBuilderProvider = () -> notificationBuilderProvider.get();
        sessionCacheProvider = () -> cacheManagerProvider.get();
        paymentCardsProviderProvider = () -> paymentRepositoryProvider.get();
        featureFlagsProvider = DoubleCheck.provider(() -> new FeatureFlags());
        profileInfoProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideBillSeparatorWidgetManager(contextProvider.get()));
        storageProviderProvider = () -> preferencesProvider.get();
        prolongationApiProviderProvider = DoubleCheck.provider(() -> new ProlongationApiProvider(environmentProvider.get(), consentConfigProvider.get()));
        cartRepositoryProvider = DoubleCheck.provider(() -> new CartRepository(prolongationApiProviderProvider.get()));
        featureTogglesProvider = DoubleCheck.provider(() -> new FeatureToggles());
        iServicePreferencesProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideServicePreferences(contextProvider.get(), adConfigProvider.get(), gsonProvider.get()));
        addressFormatterProvider = DoubleCheck.provider(() -> new AddressFormatter());
        contractProlongationNavigatorProvider = DoubleCheck.provider(() -> new ContractProlongationNavigator(DoubleCheck.lazy(iCmsSettingsProviderProvider), DoubleCheck.lazy(cartRepositoryProvider), translatorProvider.get(), DoubleCheck.lazy(intentFactoryProvider), DoubleCheck.lazy(screenFactory2Provider), profileRepositoryProvider.get(), featureTogglesProvider.get(), coreCipherToolProvider.get(), DoubleCheck.lazy(iServicePreferencesProvider), addressFormatterProvider.get(), iServiceCmsSettingsProviderProvider.get(), paymentDataSourceProvider.get(), iPaymentSettingsProviderProvider.get(), DoubleCheck.lazy(paymentNavigatorProvider), phoneNumberHelperProvider.get(), iAuthSettingsProviderProvider.get(), messageStreamProvider.get()));
        contractPlanBuilderProvider = () -> contractProlongationNavigatorProvider.get();
        homeGatewayPreferencesProvider = DoubleCheck.provider(() -> new HomeGatewayPreferences(preferencesProvider.get()));
        iHomeGatewayPreferencesProvider = () -> homeGatewayPreferencesProvider.get();
        navigatorProvider = DoubleCheck.provider(() -> null);
        serviceBuilderProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().createServiceController(authScreenNavigatorProvider.get(), callListUseCaseProvider.get(), analyticsTrackerProvider.get(), iServiceCmsSettingsProviderProvider.get(), phoneNumberHelperProvider.get(), translatorProvider.get(), dateFormatUtilProvider.get(), iMenuEventEmitterProvider.get(), paymentNavigatorProvider.get(), intentFactoryProvider.get(), authSessionManagerProvider.get(), eventTrackerProvider.get(), cryptoHelperProvider.get(), cryptoHelperProvider.get(), manageableAssetSelectorProvider.get(), billsStatusNotifierProvider.get(), environmentProvider.get(), serviceViewPoolProvider.get(), attributeProvider.get(), gsonProvider.get(), preferenceStoreProvider.get(), iAppWidgetPreferencesProvider.get(), DoubleCheck.lazy(screenStateProvider), iBannerBuilderProvider.get(), iGlobalSettingsProviderProvider.get(), iMarketingCmsSettingsProviderProvider.get(), contactServiceProvider.get(), accountSettingsProvider.get(), messageStreamProvider.get(), iHomeGatewayCmsSettingsProviderProvider.get(), iHomeGatewayBuilderProvider.get(), serviceStorageProvider.get(), permissionRequesterProvider.get(), vasServiceChecksProvider.get(), urlResolverProvider.get(), iPaymentSettingsProviderProvider.get(), iNotificationBuilderProvider.get(), appUpdateHolderProvider.get(), deepLinkCheckerProvider.get(), iLoyaltyCmsSettingsProviderProvider.get(), sessionCacheProvider.get(), sha256HasherProvider.get(), iHomeGatewayStreamProvider.get(), paymentDataSourceProvider.get(), paymentCardsProviderProvider.get(), screenFactoryProvider.get(), featureFlagsProvider.get(), billingBuilderProvider.get(), iBillingSettingsProviderProvider.get(), iBannerDataManagerProvider.get(), iHgwDataManagerProvider.get(), iHgwDashboardDisplayManagerProvider.get(), iHomeGatewayV2StreamProvider.get(), DoubleCheck.lazy(profileInfoProvider), storageProviderProvider.get(), contractPlanBuilderProvider.get(), iMenuDataManagerProvider.get(), DoubleCheck.lazy(settingsNavigatorProvider), iHomeGatewayPreferencesProvider.get(), serviceActionListenerProvider.get(), serviceStateCacheProvider.get(), serviceMetaControllerProvider.get(), cacheManagerProvider.get(), configStoreProvider.get(), appConfigProviderProvider.get(), contextualHelpAnalyticsProvider.get(), navigatorProvider.get()));
        screenFactory2Provider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideScreenFactory2(serviceBuilderProvider.get()));
        menuBuilderProvider = DoubleCheck.provider(() -> menuModuleProvider.get().createMenuBuilder(menuEventEmitterProvider.get(), iMenuSettingsProviderProvider.get(), screenFactory2Provider.get(), menuDataManagerProvider.get(), profileRepositoryProvider.get(), iHelpAndSupportSettingsProviderProvider.get(), iHomeGatewayCmsSettingsProviderProvider.get(), intentFactoryProvider.get(), translatorProvider.get(), shortcutHelperProvider.get(), iServiceCmsSettingsProviderProvider.get(), iLoyaltyCmsSettingsProviderProvider.get(), inFlightConfigProvider.get(), iGlobalSettingsProviderProvider.get(), analyticsTrackerProvider.get(), eventTrackerProvider.get(), corePreferencesProvider.get(), phoneNumberHelperProvider.get(), iServicePreferencesProvider.get()));
        iMenuBuilderProvider = DoubleCheck.provider(() -> menuModuleProvider.get().provideMenuBuilder(menuBuilderProvider.get()));
        appRatingBuilderProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingBuilder(translatorProvider.get(), appRatingDisplayManagerImplProvider.get(), appRatingDependenciesProvider.get(), intentFactoryProvider.get(), iServicePreferencesProvider.get(), iAppRatingSettingsProviderProvider.get(), eventTrackerProvider.get()));
        iAppRatingBuilderProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingBuilderInterface(appRatingBuilderProvider.get()));
        ticketServiceProvider = DoubleCheck.provider(() -> new TicketService(environmentProvider.get(), consentConfigProvider.get()));
        supportComponentProvider = DoubleCheck.provider(() -> new SupportComponent(ticketServiceProvider.get()));
        ticketRepositoryProvider = DoubleCheck.provider(() -> new TicketRepository(ticketServiceProvider.get()));
        formFactoryProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideSupportForm());
        helpAndSupportServiceProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideService());
        helpAndSupportConfigProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideConfig());
        supportFormRepositoryProvider = DoubleCheck.provider(() -> new SupportFormRepository(ticketServiceProvider.get(), helpAndSupportServiceProvider.get(), helpAndSupportConfigProvider.get()));
        iConsentSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iInternalToolSettingsProvider = () -> cmsDataManagerImplProvider.get();
        iLauncherSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        settingsNavigatorFactoryProvider = DoubleCheck.provider(() -> settingModuleProvider.get().provideSettingsNavigatorFactory(consentServiceProvider.get()));
        consentContract3Provider = DoubleCheck.provider(() -> settingModuleProvider.get().provideConsentContract(consentRepositoryProvider.get()));
        launcherModuleProvider = DoubleCheck.provider(() -> new LauncherModule());
        appUpdateApiProvider = DoubleCheck.provider(() -> launcherModuleProvider.get().provideAppUpdateApi(environmentProvider.get(), consentConfigProvider.get()));
        appUpdateRepositoryProvider = DoubleCheck.provider(() -> launcherModuleProvider.get().provideAppUpdateRepository(appUpdateApiProvider.get()));
        applicationProvider = DoubleCheck.provider(() -> appModule.provideApplication());
        iCloakProvider = DoubleCheck.provider(() -> appModule.provideCloak(applicationProvider.get(), sha256HasherProvider.get()));
        brokerConnectionProvider = DoubleCheck.provider(() -> new BrokerConnection());
        iMqttConnectionProvider = () -> brokerConnectionProvider.get();
        iApiMonitoringProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createApiMonitoring(gsonProvider.get(), environmentProvider.get(), iCloakProvider.get(), iMqttConnectionProvider.get(), mqttResourceHandlerProvider.get()));
        iCentralLoggingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        menuItemMapperProvider = DoubleCheck.provider(() -> menuModuleProvider.get().provideMenuItemSource());
        iMenuItemMapperProvider = DoubleCheck.provider(() -> menuModuleProvider.get().provideMenuItemMapper(menuItemMapperProvider.get()));
        inFlightViewHelperProvider = DoubleCheck.provider(() -> new InFlightViewHelper(DoubleCheck.lazy(iCmsDataManagerProvider), DoubleCheck.lazy(iHelpAndSupportDataManagerProvider), DoubleCheck.lazy(translatorProvider), DoubleCheck.lazy(authScreenNavigatorProvider), DoubleCheck.lazy(authSessionManagerProvider), DoubleCheck.lazy(intentFactoryProvider), iLauncherSettingsProviderProvider.get(), DoubleCheck.lazy(settingsNavigatorProvider), DoubleCheck.lazy(settingsNavigatorFactoryProvider), DoubleCheck.lazy(consentContract3Provider), DoubleCheck.lazy(attributeProvider), DoubleCheck.lazy(cacheManagerProvider), DoubleCheck.lazy(iGlobalSettingsProviderProvider), DoubleCheck.lazy(eventTrackerProvider), DoubleCheck.lazy(iMenuDataManagerProvider), DoubleCheck.lazy(screenFactory2Provider), DoubleCheck.lazy(appUpdateRepositoryProvider), DoubleCheck.lazy(environmentProvider), DoubleCheck.lazy(deepLinkCheckerProvider), DoubleCheck.lazy(appUpdateHolderProvider), DoubleCheck.lazy(corePreferencesProvider), DoubleCheck.lazy(iApiMonitoringProvider), DoubleCheck.lazy(iCentralLoggingSettingsProviderProvider), iCmsSettingsProviderProvider.get(), languageSettingsProvider.get(), shortcutHelperProvider.get(), languageChangeNotifierProvider.get(), iMenuSettingsProviderProvider.get(), iMenuItemMapperProvider.get(), DoubleCheck.lazy(liveChatServiceProvider), DoubleCheck.lazy(iHomeGatewayCmsSettingsProviderProvider), analyticsLogger2Provider.get(), DoubleCheck.lazy(appConfigProviderProvider), iSettingCmsSettingsProviderProvider.get(), iConsentSettingsProviderProvider.get(), DoubleCheck.lazy(iHelpAndSupportSettingsProviderProvider), DoubleCheck.lazy(iAuthSettingsProviderProvider)));
        appInstallReferrerProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createAppInstallReferrer(contextProvider.get(), environmentProvider.get(), crashLoggerProvider.get()));
        widgetProviderProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideWidgetProvider(appRatingBuilderProvider.get()));
        localizedNumberFormatProvider = DoubleCheck.provider(() -> new LocalizedNumberFormat(translatorProvider.get()));
        configWorkManagerProvider = DoubleCheck.provider(() -> new ConfigWorkManager());
        iConfigWorkManagerProvider = () -> configWorkManagerProvider.get();
        serviceClientProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createServiceClient(DoubleCheck.lazy(iApiMonitoringProvider), DoubleCheck.lazy(iMqttSettingsProviderProvider), DoubleCheck.lazy(iCentralLoggingSettingsProviderProvider), DoubleCheck.lazy(analyticsLogger2Provider), DoubleCheck.lazy(corePreferencesProvider), hashProfileUtilProvider.get()));
        storageServiceProvider = () -> corePreferencesProvider.get();
        tokenManagerProvider = () -> authSessionManagerImplProvider.get();
        requestStreamsProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createRequestStreams());
        activityStackTrackerProvider = DoubleCheck.provider(() -> new ActivityStackTracker());
        downloadStateManagerProvider = DoubleCheck.provider(() -> new DownloadStateManager(contextProvider.get()));
        viewPoolProvider = DoubleCheck.provider(() -> serviceModuleProvider.get().provideViewPool());
        intentProviderProvider = DoubleCheck.provider(() -> launcherModuleProvider.get().provideIntentProvider(inFlightViewHelperProvider.get()));
        screenLockManagerProvider = DoubleCheck.provider(() -> new ScreenLockManager(contextProvider.get(), preferencesProvider.get()));
        pinUtilProvider = DoubleCheck.provider(() -> new PinUtil());
        screenLockModuleProvider = DoubleCheck.provider(() -> new ScreenLockModule());
        screenLockSettingsProvider = DoubleCheck.provider(() -> screenLockModuleProvider.get().provideScreenLockSettings(contextProvider.get()));
        screenLockApiClientProvider = DoubleCheck.provider(() -> new ScreenLockApiClient(environmentProvider.get(), consentConfigProvider.get()));
        pinApiProvider = DoubleCheck.provider(() -> new PinApi(screenLockApiClientProvider.get()));
        screenLockModule2Provider = DoubleCheck.provider(() -> new ScreenLockModule2(screenLockManagerProvider.get(), languageServiceProvider.get(), intentFactoryProvider.get(), pinUtilProvider.get(), screenLockSettingsProvider.get(), appUpdateHolderProvider.get(), corePreferencesProvider.get(), pinApiProvider.get(), iGlobalSettingsProviderProvider.get()));
        screenLockBuilderProvider = () -> screenLockModule2Provider.get();
        builderComponentProvider = () -> homeGatewayBuilderProvider.get();
        chatNavigatorProvider = DoubleCheck.provider(() -> new ChatNavigator());
        chatPreferencesProvider = () -> livePersonPreferencesProvider.get();
        livePersonEventsReceiverProvider = DoubleCheck.provider(() -> new LivePersonEventsReceiver());
        loyaltyModuleProvider = DoubleCheck.provider(() -> new LoyaltyModule());
        loyaltyDataServiceProvider = DoubleCheck.provider(() -> new LoyaltyDataService(environmentProvider.get(), consentConfigProvider.get()));
        loyaltyApiProvider = DoubleCheck.provider(() -> loyaltyDataServiceProvider.get().apiInterface);
        loyaltyDataStreamProvider = DoubleCheck.provider(() -> loyaltyModuleProvider.get().provideLoyaltyDataStream(DoubleCheck.lazy(loyaltyDataManagerProvider)));
        loyaltyDataManagerProvider = DoubleCheck.provider(() -> loyaltyModuleProvider.get().provideLoyaltyDataManager(loyaltyApiProvider.get(), loyaltyDataStreamProvider.get()));
        loyaltyIntentsProvider = DoubleCheck.provider(() -> new LoyaltyIntents(loyaltyDataManagerProvider.get(), loyaltyDataStreamProvider.get(), profileRepositoryProvider.get(), translatorProvider.get(),
                paymentNavigatorProvider.get(), screenFactoryProvider.get()));
        inFlightModuleProvider = DoubleCheck.provider(() -> new InFlightModule());
        airplaneModeDetectorProvider = DoubleCheck.provider(() -> inFlightModuleProvider.get().provideAirplaneModeDetector());
        preferencesHolderProvider = DoubleCheck.provider(() -> new PreferencesHolder(preferenceStoreProvider.get(), iCmsDataManagerProvider.get()));
        configWrapperProvider = DoubleCheck.provider(() -> new ConfigWrapper(preferenceStoreProvider.get()));
        inFlightControllerProvider = DoubleCheck.provider(() -> inFlightModuleProvider.get().provideInFlightController(contextProvider.get(), networkInfoProvider.get(), inFlightConfigProvider.get(), airplaneModeDetectorProvider.get(), preferencesHolderProvider.get(), DoubleCheck.lazy(eventTrackerProvider), configWrapperProvider.get(), iGlobalSettingsProviderProvider.get(), iCmsDataManagerProvider.get()));
        steeringSessionStoreProvider = () -> preferencesHolderProvider.get();
        inFlightRepositoryProvider = DoubleCheck.provider(InFlightRepositoryFactory.create(inFlightModuleProvider.get(), () -> environmentProvider.get(), () -> consentConfigProvider.get()));
        inFlightSettingsManagerProvider = DoubleCheck.provider(InFlightSettingsFactory.create(inFlightModuleProvider.get(), () -> inFlightRepositoryProvider.get(),
                () -> iCmsDataManagerProvider.get(), () -> steeringSessionStoreProvider.get()));
        inFlightInteractorProvider = DoubleCheck.provider(() -> new InFlightInteractor(inFlightControllerProvider.get(), steeringSessionStoreProvider.get(),
                inFlightSettingsManagerProvider.get(), installationUtilProvider.get()));
        viewContractProvider = () -> inFlightInteractorProvider.get();
        profileNavigatorImpl2Provider = DoubleCheck.provider(() -> new ProfileNavigatorImpl2(contextProvider.get(), screenFactory2Provider.get()));
        navigationRouterProvider = () -> profileNavigatorImpl2Provider.get();
        defaultInFlightBuilderProvider = DoubleCheck.provider(() -> new DefaultInFlightBuilder(languageServiceProvider.get(), eventTrackerProvider.get(), viewContractProvider.get(), navigationRouterProvider.get()));
        inFlightBuilderProvider = () -> defaultInFlightBuilderProvider.get();
        okHttpClientProvider = DoubleCheck.provider(() -> new okhttp3.OkHttpClient());
        inFlightDataManagerProvider = DoubleCheck.provider(() -> new InFlightDataManager(okHttpClientProvider.get()));
        notificationUtilProvider = DoubleCheck.provider(() -> new NotificationUtil(contextProvider.get(), translatorProvider.get()));
        authRepositoryProvider = DoubleCheck.provider(() -> new AuthRepository(environmentProvider.get(), consentConfigProvider.get(), loginServiceProvider.get(), msisdnServiceProvider.get(), authSessionManagerImplProvider.get(), installationUtilProvider.get(), preferencesProvider.get(), DoubleCheck.lazy(profileRepositoryProvider)));
        defaultAnalyticsLoggerProvider = DoubleCheck.provider(() -> new DefaultAnalyticsLogger(preferencesProvider.get()));
        authBuilderProvider = DoubleCheck.provider(() -> new AuthBuilder(authRepositoryProvider.get(), consentContract3Provider.get(), iAuthSettingsProviderProvider.get(), cryptoHelperProvider.get(), defaultAnalyticsLoggerProvider.get(), settingsNavigatorProvider.get(),
                new AuthBuilder.ConnectServiceDependencies(pinStoreProvider.get(), messageStreamProvider.get(), DoubleCheck.lazy(profileRepositoryProvider),
                        DoubleCheck.lazy(iCmsDataManagerProvider), DoubleCheck.lazy(intentFactoryProvider), DoubleCheck.lazy(iMenuEventEmitterProvider),
                        DoubleCheck.lazy(authSessionManagerProvider), DoubleCheck.lazy(phoneNumberHelperProvider))));
        bannerAnalToolProvider = DoubleCheck.provider(() -> new BannerAnalTool(eventTrackerProvider.get()));
        topUpApiProvider = DoubleCheck.provider(() -> new TopUpApi(environmentProvider.get(), consentConfigProvider.get(), profileRepositoryProvider.get()));
        topupPreferencesProvider = DoubleCheck.provider(() -> new TopupPreferences(preferenceStoreProvider.get()));
        topUpBuilderProvider = DoubleCheck.provider(TopUpBuilder::new);
        mqttConnectionSetupProvider = DoubleCheck.provider(() -> new MqttConnectionSetup(contextProvider.get(), iMqttConnectionProvider.get(), DoubleCheck.lazy(iMqttSettingsProviderProvider), installationUtilProvider.get(), activityStackTrackerProvider.get(), mqttResourceHandlerProvider.get(), gsonProvider.get(), tokenStoreProvider.get()));
        delegatingWorkerFactoryProvider = DoubleCheck.provider(() -> new DelegatingWorkerFactory(Collections.emptyMap()));
        iAppRatingDisplayManagerProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingDisplayManager(appRatingDisplayManagerImplProvider.get()));
        attributeTrackingPreferencesProvider = DoubleCheck.provider(() -> new AttributeTrackingPreferences());
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The app's key pair, from its native "keys" library (the application's key getters, for this build's
     * flavours): the sign-in encrypts the password with the public key, the other features their ids; the
     * private key reads what the backend encrypts for the app (the MQTT password of the configuration).
     */
    private CryptoHelper cipherTool(AppConfig2 config) {
        TelekomApplication app = (TelekomApplication) appModule.provideApplication();
        try {
            return CryptoHelper.fromKeyPair(config, app.getNativePublicKey(BuildFlags.PRODUCT_CODES),
                    app.getNativePrivateKey(BuildFlags.PRODUCT_CODES), BuildFlags.PRODUCT_CODES);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("The app's key pair can't be read", e);
        }
    }

    /**
     * The CMS's analytics section; before the app's first configuration has arrived (the first start) the
     * section's defaults, since its holders (PushTokenUpdater) take a settings object that is never null.
     */
    private static com.meldalio.oneapp.cmsinterface.IAnalyticsSettings analyticsSettings(CmsDataManagerImpl cms) {
        com.meldalio.oneapp.cmsinterface.IAnalyticsSettings settings = cms.getAnalyticsSettings();
        return settings != null ? settings : new CmsDataManagerImpl.AnalyticsSettings();
    }


    /**
     * Stands for a binding the build has no class for yet: its holders are built, and only a get()
     * fails, naming the missing type.
     */
    private <T> Provider<T> unbound(String type) {
        return () -> {
            throw new IllegalStateException("No binding for " + type + " in the app component");
        };
    }

    @Override
    public void inject(SubscriptionsWidgetView instance) {
        SubscriptionsWidgetViewMembersInjector.injectMLanguageService(instance, translatorProvider.get());
        SubscriptionsWidgetViewMembersInjector.injectMBillingBuilder(instance, billingBuilderProvider.get());
    }

    @Override
    public void inject(SubscriptionBillsListActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        SubscriptionBillsListActivityInjector.injectBillingBuilder(instance, billingBuilderProvider.get());
    }

    @Override
    public void inject(UnpaidBillListItem instance) {
        UnpaidBillListItemMembersInjector.injectMBillingBuilder(instance, billingBuilderProvider.get());
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(ResidentialBillingPage instance) {
        ResidentialBillingPageInjector.injectBuilder(instance, billingBuilderProvider.get());
        ResidentialBillingPageInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(com.meldalio.oneapp.billing.components.allbillingaccountlisting.BillingAccountListingPage instance) {
        BillingAccountListingPageInjector.setBuilder(instance, billingBuilderProvider.get());
        BillingAccountListingPageInjector.setLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(PaidBillsWidget instance) {
        PaidBillsWidget_MembersInjector.injectMBuilder(instance, billingBuilderProvider.get());
        PaidBillsWidget_MembersInjector.injectMLanguageService(instance, languageServiceProvider.get());
    }

    @Override
    public void inject(ProcessingBillsWidgetView instance) {
        ProcessingBillsWidgetInjector.injectBillingBuilder(instance, billingBuilderProvider.get());
        ProcessingBillsWidgetInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(PayForOtherBillsCardWidget instance) {
        PayForOtherBillsCardWidget_MembersInjector.injectMBillingBuilder(instance, billingBuilderProvider.get());
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(com.meldalio.oneapp.billing.components.payforotherselectormethod.BillIdentificationMethodSelectorActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        BillIdentificationMethodSelectorActivity_MembersInjector.injectMBillingBuilder(instance, billingBuilderProvider.get());
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(com.meldalio.oneapp.billing.components.EnterIdentification.EnterMobilePhoneNumberActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        EnterMobilePhoneNumberActivityMembersInjector.injectLanguageService(instance, translatorProvider.get());
        EnterMobilePhoneNumberActivityMembersInjector.injectBillingBuilder(instance, billingBuilderProvider.get());
    }

    @Override
    public void inject(com.meldalio.oneapp.billing.components.EnterphonenumberView.EnterMobilePhoneNumberView instance) {
        EnterMobilePhoneNumberMembersInjector.setPhoneNumberTool(instance, phoneNumberHelperProvider.get());
        EnterMobilePhoneNumberMembersInjector.setAnalyticsUtil(instance, eventTrackerProvider.get());
        EnterMobilePhoneNumberMembersInjector.setBillingBuilder(instance, billingBuilderProvider.get());
        EnterMobilePhoneNumberMembersInjector.setLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        BarcodeBillScannerActivityInjector.setBillingBuilder(instance, billingBuilderProvider.get());
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(BillsHistoryView instance) {
        instance.mBuilder = billingBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(com.meldalio.oneapp.billing.components.subscriptionswidget.elements.ListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.phoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(EbillCardView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mBillingBuilder = billingBuilderProvider.get();
    }

    @Override
    public void inject(BillingAccountActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        BillingAccountActivityInjector.injectBuilder(instance, billingIntentsProvider.get());
    }

    @Override
    public void inject(BillDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = billingIntentsProvider.get();
    }

    @Override
    public void inject(BillDocumentsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = billingIntentsProvider.get();
    }

    @Override
    public void inject(BillDocumentCardListItemView instance) {
        BillDocumentCardInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(BillsListActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = billingIntentsProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(ActivateEbillActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        ActivateEbillActivityMembersInjector.injectBillingBuilder(instance, billingIntentsProvider.get());
    }

    @Override
    public void inject(NotificationFormCardView instance) {
        NotificationFormCardInjector.setBillingBuilder(instance, billingBuilderProvider.get());
        NotificationFormCardInjector.setLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(BillingDevicesCardView instance) {
        instance.mBillingBuilder = billingBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(BillingDevicesListActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
        instance.mBillingBuilder = billingBuilderProvider.get();
    }

    @Override
    public void inject(DeviceDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
        instance.mPaymentNavigator = paymentNavigatorProvider.get();
    }

    @Override
    public void inject(ItemizedBillActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = billingIntentsProvider.get();
        instance.mProfileRepository = profileRepositoryProvider.get();
    }

    @Override
    public void inject(SelectBillingAccountActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        SelectBillingAccountActivityInjector.injectBillingBuilder(instance, billingBuilderProvider.get());
        SelectBillingAccountActivityInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(UnpaidBillsWidget instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mBuilder = billingBuilderProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public IHelpAndSupportBuilder getBuilder2() {
        return iHelpAndSupportBuilderProvider.get();
    }

    @Override
    public IntentFactory getRouter2() {
        return intentFactoryProvider.get();
    }

    @Override
    public IHelpAndSupportSettingsProvider getSettingsProvider() {
        return iHelpAndSupportSettingsProviderProvider.get();
    }

    @Override
    public void inject(SupportTicketDetailActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mTicketRepository = ticketRepositoryProvider.get();
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
    }

    @Override
    public void inject(EditContactFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mSupportComponent = supportComponentProvider.get();
    }

    @Override
    public void inject(NotificationChannelFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
        instance.mSupportComponent = supportComponentProvider.get();
    }

    @Override
    public void inject(SupportTicketListActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mSupportComponent = supportComponentProvider.get();
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
    }

    @Override
    public void inject(TicketCloseSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(FunctionCardListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(LandingScreenTicketItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SearchHelpAndSupportCardListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SearchResultCountListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SearchResultEmptyListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TicketItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(HelpAndSupportLandingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mModelStream = helpAndSupportModelStreamProvider.get();
        instance.mDataManager = helpAndSupportDataManagerProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mLiveChatService = liveChatServiceProvider.get();
        instance.mLiveChatBuilder = chatNavigatorProvider.get();
    }

    @Override
    public void inject(HelpAndSupportSubCategoryActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mDataManager = helpAndSupportDataManagerProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mFlowTracker = flowTrackerProvider.get();
    }

    @Override
    public void inject(ResolutionCustomContentActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(ServiceListHostFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
        instance.mModelStream = helpAndSupportModelStreamProvider.get();
    }

    @Override
    public void inject(SupportFormFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = formFactoryProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mRepository = supportFormRepositoryProvider.get();
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
    }

    @Override
    public void inject(TicketHistoryItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public ScreenFactory2 getNavigator() {
        return screenFactory2Provider.get();
    }

    @Override
    public SettingsNavigator getRouter4() {
        return settingsNavigatorProvider.get();
    }

    @Override
    public void inject(AppLog instance) {
    }

    @Override
    public void inject(NotificationConsentDialogFragment instance) {
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = translatorProvider.get();
        instance.mSettingBuilder = settingsNavigatorProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
    }

    @Override
    public void inject(ConsentSummaryFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = settingsConfigProvider.get();
    }

    @Override
    public void inject(PrivacyConsentDialogFragment instance) {
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = translatorProvider.get();
        instance.mSettingBuilder = settingsNavigatorProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
    }

    @Override
    public void inject(PrivacyConsentFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mSettingBuilder = settingsNavigatorProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
        instance.mConsentService = consentServiceProvider.get();
        instance.mConsentRepository = consentRepositoryProvider.get();
        instance.mAuthSessionManager = authSessionManagerProvider.get();
        instance.mAuthScreenNavigator = authScreenNavigatorProvider.get();
    }

    @Override
    public void inject(SimplifiedPrivacyConsentFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mSettingBuilder = settingsNavigatorProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
        instance.mConsentSettingProvider = iConsentSettingsProviderProvider.get();
    }

    @Override
    public void inject(NotificationConsentFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mSettingBuilder = settingsNavigatorProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
        instance.mConsentService = consentServiceProvider.get();
        instance.mConsentRepository = consentRepositoryProvider.get();
        instance.mAuthSessionManager = authSessionManagerProvider.get();
        instance.mAuthScreenNavigator = authScreenNavigatorProvider.get();
    }

    @Override
    public void inject(ConsentSettingsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mSettingBuilder = settingsConfigProvider.get();
        instance.mConsentModelStream = consentRepositoryProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
        instance.mConsentService = consentServiceProvider.get();
    }

    @Override
    public void inject(ConsentSettingsRouter.ConsentSettingsAdapter instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
    }

    @Override
    public void inject(HgwItemFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = settingsNavigatorProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mHomeGatewayV2Stream = iHomeGatewayV2StreamProvider.get();
        instance.mEventTracker = eventTrackerProvider.get();
        instance.mEncryptor = cryptoHelperProvider.get();
    }

    @Override
    public void inject(HgwDetailActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = settingsNavigatorProvider.get();
    }

    @Override
    public void inject(HgwMultipleUrlView instance) {
        instance.mBuilder = settingsNavigatorProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(HgwReadMoreBottomSheetFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = settingsNavigatorProvider.get();
    }

    @Override
    public void inject(InternalToolActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = settingsConfigProvider.get();
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(LanguageChangeActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mCmsSettingsProvider = iCmsSettingsProviderProvider.get();
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(LegalDocumentsListActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mConsentInteractor = consentInteractorProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ReadMoreBottomSheetFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(ReadMoreDetailActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(ServiceAndBillingAccountListingActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mProfileRepository = profileRepositoryProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mBillRepository = billRepositoryProvider.get();
        instance.mProfileService = analyticsTrackerProvider.get();
        instance.mCompanyService = callListUseCaseProvider.get();
        instance.mAssetSelector = manageableAssetSelectorProvider.get();
    }

    @Override
    public void inject(SettingsAndProfileActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        ((BaseActivity) instance).mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = settingsNavigatorProvider.get();
        instance.mScreenFactory = screenFactory2Provider.get();
        instance.mPaymentBuilder = paymentAttacherProvider.get();
        instance.mAppRatingBuilder = iAppRatingBuilderProvider.get();
        instance.mMenuEventEmitter = iMenuEventEmitterProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.mAppRatingSettingsProvider = iAppRatingSettingsProviderProvider.get();
        instance.mCmsSettingsProvider = iCmsSettingsProviderProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mProfileHelper = attributeProvider.get();
        instance.mSettingCmsSettingsProvider = iSettingCmsSettingsProviderProvider.get();
        instance.mInternalToolSettings = iInternalToolSettingsProvider.get();
        instance.mInFlightConfig = inFlightConfigProvider.get();
        instance.mFeatureManager = DoubleCheck.lazy(appConfigProviderProvider);
        instance.mColorThemeManager = DoubleCheck.lazy(colorThemeProviderProvider);
    }

    @Override
    public void inject(SettingsLandingCardItemView instance) {
        instance.languageService = translatorProvider.get();
    }

    @Override
    public void inject(SettingsLandingDebugCardItemView instance) {
        instance.languageService = translatorProvider.get();
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(ProfileStatusView instance) {
        instance.mBuilder = settingsNavigatorProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mProfileBuilder = screenFactory2Provider.get();
        instance.mProfileRepository = profileRepositoryProvider.get();
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
        instance.mServiceCmsSettingsProvider = iServiceCmsSettingsProviderProvider.get();
        instance.mMenuEventEmitter = iMenuEventEmitterProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ThemeActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mSettingBuilder = settingsConfigProvider.get();
    }

    @Override
    public void inject(TvPinResetActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mSettingBuilder = settingsNavigatorProvider.get();
        instance.mProfileRepository = profileRepositoryProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void injectForceUpdateDialog(ForceUpdateFragmentDialog instance) {
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLauncherBuilder = inFlightViewHelperProvider.get();
    }

    @Override
    public void injectGlobalMaintenanceDialog(GlobalMaintenanceFragmentDialog instance) {
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLauncherBuilder = inFlightViewHelperProvider.get();
    }

    @Override
    public void injectLanguageSupportView(LanguageSupportView instance) {
        instance.cmsSettingsProvider = iCmsSettingsProviderProvider.get();
    }

    @Override
    public void injectLauncherActivity(LauncherActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLauncherBuilder = inFlightViewHelperProvider.get();
        instance.fabricUtil = crashLoggerProvider.get();
        instance.mIEnvironment = environmentProvider.get();
        instance.mAppInstallReferrer = appInstallReferrerProvider.get();
        instance.mSessionVariables = appUpdateHolderProvider.get();
    }

    @Override
    public void inject(FilterCardView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(NotificationListItemView instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(ShipmentOrderListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void injectAdSenseAdapter(AdSenseAdapter instance) {
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
    }

    @Override
    public void injectAppUpdateDialog(AppUpdateInfoDialogFragment instance) {
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAppUpdateHolder = appUpdateHolderProvider.get();
    }

    @Override
    public void injectDashboardFragment(DashboardFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mViewModel = dashboardViewModelProvider.get();
        instance.mDashboardUIManager = dashboardUIManagerProvider.get();
        instance.mBillsStatusNotifier = billsStatusNotifierProvider.get();
    }

    @Override
    public void inject(HomeActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mGson = gsonProvider.get();
        instance.mHomeBuilder = intentFactoryProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mGlobalSettingProvider = iGlobalSettingsProviderProvider.get();
    }

    @Override
    public void injectMoreMenuFragment(MoreMenuFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        MoreMenuFragment_MembersInjector.injectAlertManager(instance, messageQueueProvider.get());
        MoreMenuFragment_MembersInjector.injectAnalyticsUtil(instance, eventTrackerProvider.get());
        MoreMenuFragment_MembersInjector.injectMenuBuilder(instance, menuBuilderProvider.get());
        MoreMenuFragment_MembersInjector.injectServiceBuilder(instance, screenFactory2Provider.get());
    }

    @Override
    public void injectMoreMenuItemView(MoreMenuItemView instance) {
        MoreMenuItemViewInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void injectNavbarMenuItemView(NavbarMenuItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void injectNavbarMenuView(NavbarMenuView instance) {
        instance.mMenuBuilder = iMenuBuilderProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public CacheManager getCacheManager() {
        return cacheManagerProvider.get();
    }

    @Override
    public Lazy<CryptoHelper> getCipherTool() {
        return DoubleCheck.lazy(coreCipherToolProvider);
    }

    @Override
    public Lazy<ICloak> getCloak() {
        return DoubleCheck.lazy(iCloakProvider);
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public Environment getDataStore() {
        return environmentProvider.get();
    }

    @Override
    public Environment getEnvironment() {
        return environmentProvider.get();
    }

    @Override
    public IGlobalSettingsProvider getGlobalSettingsProvider() {
        return iGlobalSettingsProviderProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public Lazy<EventTracker> getLazyClient() {
        return DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public Lazy<ICmsDataManager> getLazyCmsDataManager() {
        return DoubleCheck.lazy(iCmsDataManagerProvider);
    }

    @Override
    public Lazy<ServiceClient> getLazyNavigator() {
        return DoubleCheck.lazy(serviceClientProvider);
    }

    @Override
    public Lazy<EventTracker> getLazyRemoteSettings() {
        return DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public Lazy<StorageService> getLazyStorage() {
        return DoubleCheck.lazy(storageServiceProvider);
    }

    @Override
    public Lazy<TokenManager> getLazyTokenManager() {
        return DoubleCheck.lazy(tokenManagerProvider);
    }

    @Override
    public Lazy<AuthSessionManager> getLazyUserData() {
        return DoubleCheck.lazy(authSessionManagerProvider);
    }

    @Override
    public AuthSessionManager getLocalizer() {
        return authSessionManagerProvider.get();
    }

    @Override
    public NetworkInfo getNetworkInfo() {
        return networkInfoProvider.get();
    }

    @Override
    public AppUpdateHolder getPreferences() {
        return appUpdateHolderProvider.get();
    }

    @Override
    public MessageQueue getRequestFactory() {
        return messageQueueProvider.get();
    }

    @Override
    public InstallationUtil getSessionManager() {
        return installationUtilProvider.get();
    }

    @Override
    public RequestStreams getSessionStore() {
        return requestStreamsProvider.get();
    }

    @Override
    public ActivityStackTracker getTracker() {
        return activityStackTrackerProvider.get();
    }

    @Override
    public Translator getTranslator() {
        return translatorProvider.get();
    }

    @Override
    public void inject(BarcodeScannerListItemView instance) {
        BarcodeScannerMembersInjector.injectBuilder(instance, screenFactoryProvider.get());
    }

    @Override
    public void inject(CmsFormView instance) {
    }

    @Override
    public void inject(CodeBasedErrorScreen instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(ContextualHelpFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAnalytics = contextualHelpAnalyticsProvider.get();
        instance.mScreenFactory = screenFactoryProvider.get();
    }

    @Override
    public void inject(ContextualHelpScreenFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(DebuggerFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mEnvironment = environmentProvider.get();
        instance.mAuthSessionManager = authSessionManagerProvider.get();
        instance.mPreferences = (PreferencesAdapter) settingModuleProvider.get().provideConfigLoader(
                settingModuleProvider.get().providePreferencesStore(contextProvider.get(), adConfigProvider.get()));
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mInstallationUtil = installationUtilProvider.get();
    }

    @Override
    public void inject(DefaultsErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(MajorErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(MinorErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(SoftErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(NoInternetErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(NotImplementedActivity instance) {
    }

    @Override
    public void inject(NotImplementedFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(ServiceUnavailableActivity instance) {
    }

    @Override
    public void inject(UnAuthorisedErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(UnAuthorisedErrorView instance) {
    }

    @Override
    public void inject(UnknownErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(AppWebViewActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.sessionVariables = appUpdateHolderProvider.get();
        instance.mBuilder = screenFactoryProvider.get();
        instance.mGson = gsonProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(RatingDialog instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(Star instance) {
    }

    @Override
    public void inject(FireBaseMessagingListenerService instance) {
        instance.mConfigWorkManager = iConfigWorkManagerProvider.get();
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(HmsPushListenerService instance) {
    }

    @Override
    public void inject(DownloadStateManager instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(AppInstallReferrer instance) {
        instance.corePreferences = DoubleCheck.lazy(corePreferencesProvider);
    }

    @Override
    public void inject(SmsReceiver instance) {
        instance.mSmsReceiverSubject = messageStreamProvider.get();
        instance.environment = environmentProvider.get();
    }

    @Override
    public void inject(AddonVisualizationView instance) {
        AddonVisualizationViewInjector.setLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(AppAmountEditText instance) {
        AppAmountEditTextInjector.setLanguageService(instance, translatorProvider.get());
        AppAmountEditTextInjector.setLocaleBasedDecimalSeparator(instance, localizedNumberFormatProvider.get());
    }

    @Override
    public void inject(AppBarChart instance) {
        AppBarChartInjector.setDateFormatUtil(instance, dateFormatUtilProvider.get());
        AppBarChartInjector.setLocaleBasedDecimalSeparator(instance, localizedNumberFormatProvider.get());
    }

    @Override
    public void inject(AppProgressBar instance) {
        ProgressBarInjector.setEnvironment(instance, environmentProvider.get());
    }

    @Override
    public void inject(AppSwipeRefreshLayout instance) {
        SwipeRefreshLayoutInjector.setSwipeToRefreshManager(instance, billsStatusNotifierProvider.get());
    }

    @Override
    public void inject(ContactDisplayView instance) {
        ContactDisplayViewMembersInjector.injectContactService(instance, contactServiceProvider.get());
    }

    @Override
    public void inject(CtaActionButton instance) {
        CtaActionButtonMembersInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(OADatePicker instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(SubmitButton instance) {
        SubmitButtonMembersInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(BaseCardListAdapter instance) {
        BaseCardListAdapterMembersInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(ContactListItemView instance) {
    }

    @Override
    public void inject(AppServiceChipTextView instance) {
    }

    @Override
    public void inject(AppSnackbar instance) {
    }

    @Override
    public void inject(ServiceDetailsToolbar instance) {
    }

    @Override
    public void bind(AddonListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public IntentFactory getIntentFactory() {
        return intentFactoryProvider.get();
    }

    @Override
    public IntentProvider getIntentProvider() {
        return intentProviderProvider.get();
    }

    @Override
    public ScreenFactory getScreenFactory() {
        return screenFactoryProvider.get();
    }

    @Override
    public void inject(JuvoBlacklistCodeListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(PermissionFaultyListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ServiceComponentView instance) {
    }

    @Override
    public void inject(SuccessActionListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ErrorListItemView instance) {
    }

    @Override
    public void inject(AccountManagerInfoCardWidget instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ActualSpendingActivity instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        // not injected: ServiceNavigator mServiceBuilder (ServiceNavigator: IMPL app.ui.ServiceBuilder unresolved)
    }

    @Override
    public void inject(ActivateAddonFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(AddonBriefDetailListItemView instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceCmsSettingsProvider = iServiceCmsSettingsProviderProvider.get();
    }

    @Override
    public void inject(OfferBriefDetailListItemView instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceCmsSettingsProvider = iServiceCmsSettingsProviderProvider.get();
    }

    @Override
    public void inject(SelectableOfferListItemView instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mServiceCmsSettingsProvider = iServiceCmsSettingsProviderProvider.get();
    }

    @Override
    public void inject(AddonAdditionalDataItemView instance) {
        instance.mBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(ActivateSpecialAddonFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(ActivationSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        ActivationSuccessInjector.injectAppRatingBuilder(instance, iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
        instance.mAppRatingBuilder = iAppRatingBuilderProvider.get();
    }

    @Override
    public void inject(CategoryAddonFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(ChooseAddonPlanFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(DeactivateAddonFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(DeactivationSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SeamlessActivateAddonActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
        instance.mCipherTool = cryptoHelperProvider.get();
    }

    @Override
    public void inject(ServiceAddonActivity instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mHashTool = sha256HasherProvider.get();
        instance.mCipherTool = cryptoHelperProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(AddonServicesActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(BalanceDetailsActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(BalanceDetailListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TotalBalanceListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TopupHistoryFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(TopupHistoryCardItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(BenefitsDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(BenefitsLandingActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(BillSeparatorWidgetManager instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(BillSeparatorListFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(BillSeparatorListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(CallCentreInfoCardWidget instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(CallListScreen instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
        instance.mFabricUtil = crashLoggerProvider.get();
    }

    @Override
    public void inject(CallListCardAdapter instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(CallListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(MonthFilterItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(EmptyCallListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(CallListFilterFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(CallListFilterItem instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(RequestOtpFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
        instance.mHashTool = sha256HasherProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mCipherTool = coreCipherToolProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(VerifyOtpFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = languageServiceProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(ChangePasswordFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(CompanyDetailsActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(CompanyServiceOverviewListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(CompanyPinnedServiceCardWidget instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(CompanyServicesOverviewCardWidget instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(CompanyServicesSearchActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.builder = serviceBuilderProvider.get();
        instance.contactService = contactServiceProvider.get();
    }

    @Override
    public void inject(RedeemCouponActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(RedeemCouponSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SelectServiceForCouponRedemptionActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SendCouponActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SendCouponSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(CompanyOverviewAdapter instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mCompanyOverviewViewPool = viewPoolProvider.get();
    }

    @Override
    public void inject(CompanyOverviewItemView instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
        instance.mCompanyOverviewViewPool = viewPoolProvider.get();
    }

    @Override
    public void inject(CompanyInfoItemView instance) {
        instance.mBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ICTServicesItemView instance) {
        instance.mBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(PendingRequestsItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(UnpaidBillsItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(UsageAlertsItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ConnectServiceAdapter instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ConnectServiceListItemView instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(PrimaryServiceAdapter instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(PrimaryServiceListItemView instance) {
        instance.mContactService = contactServiceProvider.get();
        instance.mServiceEventBus = serviceActionListenerProvider.get();
    }

    @Override
    public void inject(SecondaryServiceAdapter instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SecondaryServiceListItemView instance) {
        instance.mContactService = contactServiceProvider.get();
    }

    @Override
    public void inject(SecondaryServicePackageAdapter instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ServiceNotificationInlineView instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(BillingDevicesCardAdapter instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(BillingDevicesCardItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(DigitalBankingActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(DisconnectServiceSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(EngagementCardActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mAuthSettingProvider = iAuthSettingsProviderProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(JuvoHistoryCardAdapter instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(JuvoHistoryCardListItemView instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(JuvoStatusAndHistoryActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(JuvoStatusCardAdapter instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(JuvoStatusCardListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ServiceLandingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(ManageAndConnectServiceActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(BundleHeaderItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ResidentialServicesPage instance) {
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mMenuEventEmitter = iMenuEventEmitterProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticUtil = eventTrackerProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(ManageProfileActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        ManageProfileActivityMembersInjector.injectBuilder(instance, screenFactory2Provider.get());
        ManageProfileActivityMembersInjector.injectPhoneNumberTool(instance, phoneNumberHelperProvider.get());
    }

    @Override
    public void inject(ManageServiceActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        ManageServiceMembersInjector.injectMCoreCipherTool(instance, cryptoHelperProvider.get());
        ManageServiceMembersInjector.injectMDateFormatUtil(instance, dateFormatUtilProvider.get());
        ManageServiceMembersInjector.injectMHashTool(instance, sha256HasherProvider.get());
        ManageServiceMembersInjector.injectMPhoneNumberTool(instance, phoneNumberHelperProvider.get());
        ManageServiceMembersInjector.injectMServiceBuilder(instance, serviceBuilderProvider.get());
    }

    @Override
    public void inject(AddonsPageFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(AdminContactInfoFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(AdminInfoListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(PrepaidBalanceTransferFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.builder = serviceBuilderProvider.get();
        instance.localeBasedDecimalSeparator = localizedNumberFormatProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(CallSequenceFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(ManageServiceConsumptionGroupView instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
    }

    @Override
    public void inject(ManageServiceConsumptionDetailItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ManageServiceConsumptionGroupItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ManageServiceConsumptionPageFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(EsimInfoFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(EsimProcessingView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(EsimProvisionedView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(EsimMethodsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(EsimOtpFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(EsimSwitchFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(FixedInternetErrorFeedbackActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(FixedInternetSelfCareFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(FixedInternetWifiSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(FreezeTaurusSubscriptionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ManageBarringsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(ManageBusinessCallsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(ForwardingRuleItem instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ManageConfigurationItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ManageCallForwardingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ForwardingItemView instance) {
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ManageSharedDataActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SharedWithServiceItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ManageTimeRulesFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(MnpFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(MultiRingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ManageServiceOfferGroupView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(PlanInfoView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mDownloadStateManager = downloadStateManagerProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(RoamingLimitFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(RoamingLimitChangePendingActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SecondNumberFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ContactExceptionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(SelfCarePageFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SlaveSimFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(EditSlaveSimInfoFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SlaveSimCardInfoFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(DailyCostView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SelfReconnectErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SelfReconnectSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SubscriptionStatusChangeSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(TariffCancelOrderSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(NoPublicKeyErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(PlanUsageWidget instance) {
        instance.mBuilder = screenFactory2Provider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ProfileValidateFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        ProfileValidateFragmentInjector.injectServiceBuilder(instance, serviceBuilderProvider.get());
    }

    @Override
    public void inject(ValidationSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(PukCodeRetrievalFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(SharedServiceErrorFeedbackActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(RemovedSharedServiceSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SeamlessActivationSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        SeamlessActivationSuccessActivityInjector.injectAppRatingBuilder(instance, iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
        instance.mAppRatingBuilder = iAppRatingBuilderProvider.get();
    }

    @Override
    public void inject(ServiceOutageActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ServiceOutageSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ServicePlansUpgradeWidget instance) {
    }

    @Override
    public void inject(EnterPhoneNumberView instance) {
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ServicePlansUpgradeListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ConnectedServiceActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(DisconnectBundleErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(RenameServiceFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
        instance.mHomeNavigation = settingsDProvider.get();
    }

    @Override
    public void inject(ServicesListsPage instance) {
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mMenuEventEmitter = iMenuEventEmitterProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticUtil = eventTrackerProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public LauncherRouter getLauncherRouter() {
        return new LauncherRouter();
    }

    @Override
    public void inject(ServiceWidgetManager instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mAppWidgetPreferences = iAppWidgetPreferencesProvider.get();
    }

    @Override
    public void inject(SetUpProfileFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.serviceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(SharedServiceAccessPage instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(SharedServiceListItemView instance) {
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(TariffChangeDetailActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mScreenFactory = screenFactoryProvider.get();
        instance.mServicePreferences = iServicePreferencesProvider.get();
        instance.mCryptoHelper = coreCipherToolProvider.get();
        instance.mAppConfigProvider = appConfigProviderProvider.get();
        instance.mContextualHelpAnalytics = contextualHelpAnalyticsProvider.get();
    }

    @Override
    public void inject(TariffChangeSummaryActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
        instance.mServiceDataManager = callListUseCaseProvider.get();
        instance.mAnalyticsTracker = analyticsTrackerProvider.get();
    }

    @Override
    public void inject(TariffChangeSummaryTermsAndConditionWidget.TariffChangeSummaryTermsAndConditionView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TariffConfirmPendingActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(TariffConfirmPendingSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(TariffPlansUpgradeWidget instance) {
        instance.mServiceBuilder = serviceBuilderProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TariffPlanWebViewListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TariffPlanUpgradeListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceDataManager = callListUseCaseProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(TariffUpgradeSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(DataTransferHostActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(SelectDataToTransferView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(NewTransferActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(EligibleServiceItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(TransferDataOverviewActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mServiceBuilder = screenFactory2Provider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(RecurringDataTransferItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(DataTransferSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(TvChangePinFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(ChangePinSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = serviceBuilderProvider.get();
    }

    @Override
    public void inject(UsageAlertsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(UsageAlertListItemView instance) {
        instance.mLanguageService = languageServiceProvider.get();
    }

    @Override
    public void inject(ValueAddedServiceListFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(DefaultPaymentMethodCardView instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mPaymentBuilder = paymentNavigatorProvider.get();
    }

    @Override
    public void inject(ProductBriefInfoCardView instance) {
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(StaticContentCardListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TariffConfirmSuccessCompletedListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(TariffConfirmSuccessHeaderListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(UnlimitedConsumptionItemView instance) {
        instance.mServiceDataManager = callListUseCaseProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mServiceCmsSettings = iServiceCmsSettingsProviderProvider.get();
    }

    @Override
    public void inject(VasOptionItemView instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(CustomizeAttributeItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(BillItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(PayByLinkEmailCardView instance) {
        instance.mPaymentBuilder = paymentNavigatorProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TopupSummaryCard instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mBuilder = paymentNavigatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void injectJuvoLoanListItemView(JuvoLoanListItemView instance) {
        instance.mPaymentBuilder = paymentAttacherProvider.get();
    }

    @Override
    public void injectJuvoLoanMethodView(JuvoLoanMethodView instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.paymentBuilder = paymentAttacherProvider.get();
    }

    @Override
    public void injectLastPaymentMethodView(LastPaymentMethodView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.paymentBuilder = paymentAttacherProvider.get();
    }

    @Override
    public void inject(ManageFingerprintWidget instance) {
        ManageFingerprintWidgetInjector.injectAnalyticsUtil(instance, eventTrackerProvider.get());
        ManageFingerprintWidgetInjector.injectBuilder(instance, screenLockBuilderProvider.get());
        ManageFingerprintWidgetInjector.injectLanguageService(instance, languageServiceProvider.get());
    }

    @Override
    public void inject(ManagePinWidget instance) {
        ManagePinWidgetInjector.injectAnalyticsUtil(instance, eventTrackerProvider.get());
        ManagePinWidgetInjector.injectBuilder(instance, screenLockBuilderProvider.get());
        ManagePinWidgetInjector.injectLanguageService(instance, languageServiceProvider.get());
    }

    @Override
    public void inject(ManageScreenLockActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
        instance.mScreenLockBuilder = screenLockBuilderProvider.get();
    }

    @Override
    public void inject(ScreenLockFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = translatorProvider.get();
        instance.mScreenLockBuilder = screenLockBuilderProvider.get();
    }

    @Override
    public void inject(FingerprintWidget instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = screenLockBuilderProvider.get();
    }

    @Override
    public void inject(PinWidget instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = screenLockBuilderProvider.get();
    }

    @Override
    public void injectAppRatingActivity(AppRatingActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mAppRatingBuilder = iAppRatingBuilderProvider.get();
        instance.mSettingsProvider = iAppRatingSettingsProviderProvider.get();
        instance.mPreferences = appRatingPreferencesProvider.get();
        instance.mEventTracker = eventTrackerProvider.get();
    }

    @Override
    public void injectCardAdapter(AppRatingCardAdapter instance) {
        instance.mAppRatingBuilder = iAppRatingBuilderProvider.get();
        instance.mAppRatingDisplayManager = iAppRatingDisplayManagerProvider.get();
    }

    @Override
    public void injectUserFeedbackActivity(UserFeedbackActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mAppRatingBuilder = iAppRatingBuilderProvider.get();
        instance.mDependencies = appRatingDependenciesProvider.get();
        instance.mServicePreferences = iServicePreferencesProvider.get();
        instance.mEventTracker = eventTrackerProvider.get();
    }

    @Override
    public void injectUserFeedbackSuccessActivity(UserFeedbackSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        UserFeedbackSuccessActivityMembersInjector.setAppRatingBuilder(instance, iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = appRatingBuilderProvider.get();
        instance.mAppRatingBuilder = iAppRatingBuilderProvider.get();
    }

    @Override
    public void injectWidget(BaseAppRatingWidget instance) {
        instance.mBuilder = appRatingBuilderProvider.get();
    }

    @Override
    public IHomeGatewayBuilder getBuilder() {
        return iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConsentEulaFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConsentLinksFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConsentMarketingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConsentPrivacyFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConsentProductFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConsentTermsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(CreateTimeRuleUseCase instance) {
        instance.mHgwApiClient = DoubleCheck.lazy(hgwApiClientProvider);
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mHomeGatewayV2Stream = homeGatewayV2StreamProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mCoreCipherTool = cryptoHelperProvider.get();
        instance.serviceCmsSettingsProvider = iServiceCmsSettingsProviderProvider.get();
        instance.hgwDataManager = hgwDataManagerProvider.get();
    }

    @Override
    public void inject(DeviceSelectionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(DeviceSelectionView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(HgwHostLongSubtextView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(HgwHostSubtextView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(HostDetailsView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(HostListFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(HostSetupView instance) {
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(HostStatusView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(Pair1AltFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair1Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair1LateFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair2AltFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair2Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair2LateFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair3Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair3LateFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Pair4Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(PairOnboardingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Place1Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Place2Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Place3Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Place3Fragment2 instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Place4Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(PlaceOnboardingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Plug1Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Plug2Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Plug3Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(Plug4Fragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(RouterDetailsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(SetupDoneFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(TimeRuleEditorFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(TimeRuleItemFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(TimeRuleListView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mHomeGatewayStream = iHomeGatewayV2StreamProvider.get();
        instance.mCryptoHelper = cryptoHelperProvider.get();
        instance.mAnalytics = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(WelcomeFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(WhitelistItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(WhitelistView instance) {
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
    }

    @Override
    public void inject(WifiNameView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(WifiShareView instance) {
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ConsentFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = builderComponentProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(EditHostFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(FixedInternetHgwHeaderView instance) {
        instance.mHgwDashboardDisplayManager = iHgwDashboardDisplayManagerProvider.get();
        instance.mProfileRepository = profileRepositoryProvider.get();
    }

    @Override
    public void inject(HostDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(com.meldalio.oneapp.homegateway.components.manageservice.components.hostdetails.HostDetailsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConnectedDeviceItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TimeRuleView instance) {
    }

    @Override
    public void inject(HgwSelfcareFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mHgwDashboardDisplayManager = iHgwDashboardDisplayManagerProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mSettingsNavigator = settingsNavigatorProvider.get();
    }

    @Override
    public void inject(SelfCareHgwHostsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConnectedDevceHeaderListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SelfServiceSecurityFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
    }

    @Override
    public void inject(ShareWifiDialogFragment instance) {
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(WhitelistDeviceFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mCacheManager = cacheManagerProvider.get();
    }

    @Override
    public void inject(InternetStatusService instance) {
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
    }

    @Override
    public void inject(OnboardingActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(ConnectionFailedFragment instance) {
        ((BaseFragment) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ConnectRouterWifiFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(CheckManualBottomSheetFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mBuilder = builderComponentProvider.get();
    }

    @Override
    public void inject(SetupBottomSheetFragment instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SetupInterruptedFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mAuthSettingsProvider = iAuthSettingsProviderProvider.get();
    }

    @Override
    public void inject(ConsentOnboardingView instance) {
        instance.mBuilder = builderComponentProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
    }

    @Override
    public void inject(SuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.languageService = languageServiceProvider.get();
    }

    @Override
    public void inject(ApplyTimeRuleFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = builderComponentProvider.get();
        instance.mHgwDashboardDisplayManager = iHgwDashboardDisplayManagerProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
    }

    @Override
    public void inject(TimePeriodFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mCipherTool = coreCipherToolProvider.get();
    }

    @Override
    public void inject(EditTimeRuleNameFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = builderComponentProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
    }

    @Override
    public void inject(SuggestedTimeRuleView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TimeRuleItemView instance) {
        instance.languageService = translatorProvider.get();
    }

    @Override
    public void inject(ManageTimeRuleActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mHgwDashboardDisplayManager = iHgwDashboardDisplayManagerProvider.get();
    }

    @Override
    public void inject(SelectDevicesFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = iHomeGatewayBuilderProvider.get();
    }

    @Override
    public void inject(TimeRuleDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mHgwDataManager = iHgwDataManagerProvider.get();
        instance.mBuilder = builderComponentProvider.get();
        instance.mHomeGatewayV2Stream = iHomeGatewayV2StreamProvider.get();
        instance.mEventTracker = DoubleCheck.lazy(eventTrackerProvider);
        instance.mCryptoHelper = cryptoHelperProvider.get();
    }

    @Override
    public void inject(DailyTimeItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(DeviceItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(MeshItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public ChatPreferences getChatPreferences() {
        return chatPreferencesProvider.get();
    }

    @Override
    public LivePersonEventsReceiver getEventsReceiver() {
        return livePersonEventsReceiverProvider.get();
    }

    @Override
    public NotificationHelper getNotificationHelper() {
        return notificationHelperProvider.get();
    }

    @Override
    public void inject(LivePersonChatActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.analyticsUtil = eventTrackerProvider.get();
        instance.liveChatService = liveChatServiceProvider.get();
        instance.mLiveChatBuilder = chatNavigatorProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mHelpAndSupportSettingsProvider = iHelpAndSupportSettingsProviderProvider.get();
        instance.mChatAnalytics = new Analytics(iAnalyticsProvider.get());
        instance.mAuthHelper = new LivePersonAuthHelper(livePersonPreferencesProvider.get(), DoubleCheck.lazy(iHelpAndSupportSettingsProviderProvider),
                DoubleCheck.lazy(authSessionManagerProvider));
        instance.mProfileInteractor = new LivePersonProfileInteractor(profileRepositoryProvider.get(), iServiceModelStreamProvider.get());
        instance.mTranslator = translatorProvider.get();
    }

    @Override
    public void inject(PagerViewFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLiveChatBuilder = chatNavigatorProvider.get();
    }

    @Override
    public void bind(EShopActivity instance) {
        instance.mOkHttpBuilder = OkHttpBuilderFactory.INSTANCE;
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public EShopIntentFactory getRouter() {
        return eShopIntentFactoryProvider.get();
    }

    @Override
    public void inject(LoyaltyOfferItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(LoyaltyActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = loyaltyIntentsProvider.get();
    }

    @Override
    public void inject(LoyaltyAssetSheetFragment instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(LoyaltyHistoryActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = loyaltyIntentsProvider.get();
    }

    @Override
    public void inject(InFlightCredentialsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(ListenerPermissionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mInFlightBuilder = inFlightBuilderProvider.get();
    }

    @Override
    public void inject(NotificationPermissionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mInFlightBuilder = inFlightBuilderProvider.get();
    }

    @Override
    public void inject(WifiPermissionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mInFlightBuilder = inFlightBuilderProvider.get();
    }

    @Override
    public void inject(AirPlaneModeReceiver instance) {
        instance.mInFlightSteering = inFlightControllerProvider.get();
    }

    @Override
    public void inject(NotificationReceiver instance) {
        instance.mInFlightSteering = inFlightControllerProvider.get();
    }

    @Override
    public void inject(ManageInFlightActivity instance) {
        ((BaseActivity) instance).mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mInFlightBuilder = inFlightBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(InFlightConnectivityService instance) {
        instance.environment = environmentProvider.get();
        instance.mConnectivityUtil = networkInfoProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.inFlightSteering = inFlightControllerProvider.get();
        instance.mPermissionsUtil = permissionRequesterProvider.get();
        instance.inflightDataManager = inFlightDataManagerProvider.get();
        instance.mInFlightPreferences = preferencesHolderProvider.get();
        instance.cmsNormalPreferences = configWrapperProvider.get();
        instance.mInFlightCmsSettingsProvider = inFlightConfigProvider.get();
        instance.mNotificationUtil = notificationUtilProvider.get();
    }

    @Override
    public void inject(AdditionalCredentialsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mAuthBuilder = authBuilderProvider.get();
    }

    @Override
    public void inject(OnboardingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = authBuilderProvider.get();
    }

    @Override
    public void inject(LandingActivity instance) {
        instance.mBuilder = authBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(LoginFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = authBuilderProvider.get();
    }

    @Override
    public void inject(SelectTypeActivity instance) {
        injectConnectServiceActivity(instance);
        SelectTypeActivityInjector.injectServiceBuilder(instance, authScreenNavigatorProvider.get());
        instance.mAuthBuilder = authBuilderProvider.get();
    }

    @Override
    public void inject(BaseRequestPinActivity instance) {
        injectConnectServiceActivity(instance);
        BaseRequestPinActivityInjector.injectAuthBuilder(instance, authBuilderProvider.get());
        BaseRequestPinActivityInjector.injectPhoneNumberTool(instance, phoneNumberHelperProvider.get());
    }

    @Override
    public void inject(BaseEnterPinActivity instance) {
        injectConnectServiceActivity(instance);
        EnterPinInjector.injectAuthBuilder(instance, authBuilderProvider.get());
    }

    @Override
    public void inject(DiscoveredServicesActivity instance) {
        injectConnectServiceActivity(instance);
        DiscoveredServicesInjector.injectAuthBuilder(instance, authBuilderProvider.get());
        DiscoveredServicesInjector.injectPhoneNumberTool(instance, phoneNumberHelperProvider.get());
    }

    @Override
    public void inject(CompanyPitActivity instance) {
        injectConnectServiceActivity(instance);
        CompanyPitInjector.injectAuthBuilder(instance, authBuilderProvider.get());
    }

    @Override
    public void inject(CompanyUserPassActivity instance) {
        injectConnectServiceActivity(instance);
        CompanyUserPassInjector.injectAuthBuilder(instance, authBuilderProvider.get());
    }

    @Override
    public void inject(ServiceFeedbackErrorActivity instance) {
        injectConnectServiceActivity(instance);
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    /** The fields every screen of the connect-service flow has from its base activity. */
    private void injectConnectServiceActivity(com.meldalio.oneapp.core.base.BaseActivity<?> instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void injectAttributeSpinnerItemView(AttributeSpinnerItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void injectAttributeTwoSpinnerItemView(AttributeTwoSpinnerItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void injectBuyContractActivity(BuyContractActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        BuyContractActivityInjector.injectBuilder(instance, contractProlongationNavigatorProvider.get());
        instance.mServiceNavigator = serviceBuilderProvider.get();
        instance.mPaymentNavigator = paymentNavigatorProvider.get();
    }

    @Override
    public void injectCartSummaryCardView(com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.CartSummaryCardView instance) {
        CartSummaryCardViewInjector.injectLanguageService(instance, languageServiceProvider.get());
        CartSummaryCardViewInjector.injectBuilder(instance, contractProlongationNavigatorProvider.get());
    }

    @Override
    public void injectIdentityConfirmationView(com.meldalio.oneapp.cmd.contractprolongation.components.identityconfirmation.IdentityConfirmationView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mConsentConfig = consentConfigProvider.get();
        instance.mAuthSettingsProvider = iAuthSettingsProviderProvider.get();
        instance.mFeatureToggles = featureTogglesProvider.get();
    }

    @Override
    public void injectUpfrontPaymentMethodView(com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod.UpfrontPaymentMethodView instance) {
        instance.mPaymentAttacher = paymentAttacherProvider.get();
        instance.mEventTracker = eventTrackerProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mLoyaltyDataService = loyaltyDataServiceProvider.get();
        instance.mCrashLogger = crashLoggerProvider.get();
    }

    @Override
    public void injectDeviceBundleView(DeviceBundleView instance) {
        instance.mBuilder = contractProlongationNavigatorProvider.get();
    }

    @Override
    public void injectActivity(HomeBlankActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mHomeBuilder = intentFactoryProvider.get();
    }

    @Override
    public void injectFragment(NotImplementedHomeFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(ScreenLockVerificationActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mScreenLockBuilder = screenLockBuilderProvider.get();
    }

    @Override
    public ScreenLockBuilder getScreenLockBuilder() {
        return screenLockBuilderProvider.get();
    }

    @Override
    public void inject(BannerCarouselCardView instance) {
        instance.mBannerBuilder = iBannerBuilderProvider.get();
        instance.mBannerAnalTool = bannerAnalToolProvider.get();
    }

    @Override
    public void inject(CampaignPostSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = defaultBannerBuilderProvider.get();
    }

    @Override
    public void inject(ConnectServiceWidget instance) {
        instance.mBannerBuilder = defaultBannerBuilderProvider.get();
    }

    @Override
    public void inject(ServicesListWidget instance) {
        instance.mBannerBuilder = defaultBannerBuilderProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(MagentaOffersWidget instance) {
        instance.mBannerBuilder = defaultBannerBuilderProvider.get();
    }

    @Override
    public void inject(MagentaOffersBannerActivity instance) {
        instance.mBuilder = defaultBannerBuilderProvider.get();
        instance.mCampaignRepository = campaignRepositoryProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(ServicesListActivity instance) {
        instance.mCampaignRepository = campaignRepositoryProvider.get();
    }

    @Override
    public void inject(MagentaPlansUpgradeActivity instance) {
        instance.mServiceBuilder = screenFactory2Provider.get();
    }

    @Override
    public void inject(MagentaOfferSummaryActivity instance) {
        instance.mCampaignRepository = campaignRepositoryProvider.get();
    }

    @Override
    public void inject(MagentaUpgradeSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = defaultBannerBuilderProvider.get();
    }

    @Override
    public void inject(ManageServiceBannerView instance) {
        instance.mBannerBuilder = iBannerBuilderProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(OfferCardView instance) {
        instance.mBannerBuilder = iBannerBuilderProvider.get();
        instance.mBannerAnalTool = bannerAnalToolProvider.get();
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(OfferCarouselCardView instance) {
        instance.mBannerBuilder = iBannerBuilderProvider.get();
        instance.mBannerAnalTool = bannerAnalToolProvider.get();
    }

    @Override
    public void inject(TileCardView instance) {
        instance.mBannerBuilder = iBannerBuilderProvider.get();
        instance.mBannerAnalTool = bannerAnalToolProvider.get();
    }

    @Override
    public void inject(DashboardBannerChildAdapter instance) {
        instance.mBannerBuilder = iBannerBuilderProvider.get();
        instance.mCampaignRepository = campaignRepositoryProvider.get();
    }

    @Override
    public void inject(TileCarouselCardView instance) {
        instance.mBannerBuilder = iBannerBuilderProvider.get();
        instance.mBannerAnalTool = bannerAnalToolProvider.get();
    }

    @Override
    public void inject(InboxActionSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = notificationBuilderProvider.get();
    }

    @Override
    public void inject(AddOnActivateSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = notificationBuilderProvider.get();
    }

    @Override
    public void inject(MoeNotificationDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mNotificationBuilder = iNotificationBuilderProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(NotificationDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mNotificationBuilder = iNotificationBuilderProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(NotificationsLandingActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mNotificationBuilder = iNotificationBuilderProvider.get();
        instance.mShortcutHelper = shortcutHelperProvider.get();
        instance.mContextualHelpRepository = appConfigProviderProvider.get();
        instance.mContextualHelpAnalytics = contextualHelpAnalyticsProvider.get();
    }

    @Override
    public void inject(NotificationsListFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mNotificationBuilder = iNotificationBuilderProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(OrderDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mNotificationBuilder = iNotificationBuilderProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(RejectAddOnRequestActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mNotificationBuilder = iNotificationBuilderProvider.get();
    }

    @Override
    public void inject(TicketDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mNotificationBuilder = iNotificationBuilderProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(PayBillActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mPaymentBuilder = paymentAttacherProvider.get();
        instance.mBillRepository = billRepositoryProvider.get();
    }

    @Override
    public void inject(ProductInstallmentsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mPaymentBuilder = paymentAttacherProvider.get();
        instance.mEventTracker = eventTrackerProvider.get();
        instance.mEnvironment = environmentProvider.get();
        instance.mLoyaltyDataService = loyaltyDataServiceProvider.get();
        instance.mCrashLogger = crashLoggerProvider.get();
    }

    @Override
    public void inject(TopUpDetailActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mPaymentBuilder = paymentAttacherProvider.get();
        instance.mTopUpApi = topUpApiProvider.get();
        instance.mPaymentNavigator = paymentNavigatorProvider.get();
        instance.mPhoneNumberHelper = phoneNumberHelperProvider.get();
    }

    @Override
    public TopUpBuilder getTopUpBuilder() {
        return topUpBuilderProvider.get();
    }

    @Override
    public void inject(TopUpLandingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mTopUpBuilder = topUpBuilderProvider.get();
        instance.mTopUpApi = topUpApiProvider.get();
        instance.mPaymentBuilder = paymentAttacherProvider.get();
        instance.mPaymentNavigator = paymentNavigatorProvider.get();
        instance.mEventTracker = eventTrackerProvider.get();
        instance.mTopupPreferences = topupPreferencesProvider.get();
        instance.mProfileRepository = profileRepositoryProvider.get();
        instance.mPhoneNumberHelper = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(HistoryDetailsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        HistoryDetailsActivityInjector.injectMTopUpBuilder(instance, topUpBuilderProvider.get());
        instance.mTopUpApi = topUpApiProvider.get();
        instance.mPhoneNumberHelper = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(SelectAmountView instance) {
        SelectAmountViewMembersInjector.injectPaymentBuilder(instance, paymentAttacherProvider.get());
        SelectAmountViewMembersInjector.injectAnalyticsUtil(instance, eventTrackerProvider.get());
        SelectAmountViewMembersInjector.injectEnvironment(instance, environmentProvider.get());
    }

    @Override
    public void inject(JuvoPaymentMethodView instance) {
        JuvoPaymentMethodViewMembersInjector.injectPaymentBuilder(instance, paymentAttacherProvider.get());
        JuvoPaymentMethodViewMembersInjector.injectMAnalyticsUtil(instance, eventTrackerProvider.get());
        instance.mCryptoHelper = cryptoHelperProvider.get();
    }

    @Override
    public void inject(CreditCardSettingsActivity instance) {
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        CreditCardSettingsInjector.setPaymentBuilder(instance, paymentAttacherProvider.get());
        CreditCardSettingsInjector.setLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(SelectDefaultPaymentMethodsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        SelectDefaultPaymentMethodsActivityMembersInjector.injectPaymentBuilder(instance, paymentAttacherProvider.get());
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(AddNewCreditCardFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        AddNewCreditCardInjector.injectPaymentBuilder(instance, paymentNavigatorProvider.get());
    }

    @Override
    public void inject(PaymentSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mPaymentBuilder = paymentAttacherProvider.get();
        instance.mBannerDataManager = iBannerDataManagerProvider.get();
        instance.mPhoneNumberHelper = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(LoyaltyPointsPaymentActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        instance.mPaymentBuilder = paymentAttacherProvider.get();
    }

    @Override
    public void inject(VoucherListItem instance) {
        VoucherListItemMembersInjector.injectLanguageService(instance, translatorProvider.get());
        VoucherListItemMembersInjector.injectDateFormatUtil(instance, dateFormatUtilProvider.get());
        VoucherListItemMembersInjector.injectPaymentBuilder(instance, paymentAttacherProvider.get());
    }

    @Override
    public void inject(PaymentMethodSelectorView instance) {
        PaymentMethodSelectorMembersInjector.injectPaymentBuilder(instance, paymentNavigatorProvider.get());
        PaymentMethodSelectorMembersInjector.injectAnalyticsUtil(instance, eventTrackerProvider.get());
        PaymentMethodSelectorMembersInjector.injectLanguageService(instance, translatorProvider.get());
    }

    @Override
    public void inject(BankTransferPaymentItemFragment instance) {
        ((com.meldalio.oneapp.core.base.BaseFragment<?>) instance).mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        BankTransferPaymentItemFragmentInjector.injectPaymentBuilder(instance, paymentAttacherProvider.get());
        BankTransferPaymentItemFragmentInjector.injectLanguageService(instance, translatorProvider.get());
        BankTransferPaymentItemFragmentInjector.injectAnalyticsUtil(instance, eventTrackerProvider.get());
    }

    @Override
    public void inject(com.meldalio.oneapp.payment.components.companyvatinvoice.CompanyVatInvoiceView instance) {
        CompanyVatInvoiceViewInjector.injectBuilder(instance, paymentAttacherProvider.get());
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(PaymentFeedbackErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(AddNewCreditCardSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        instance.setMAppRatingBuilder(iAppRatingBuilderProvider.get());
        instance.mAlertManager = messageQueueProvider.get();
        AddCreditCardSuccessInjector.injectPaymentBuilder(instance, paymentNavigatorProvider.get());
    }

    @Override
    public void inject(LoginMethodSelectorFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = authBuilderProvider.get();
    }

    @Override
    public void inject(OtpLoginFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = authBuilderProvider.get();
    }

    @Override
    public void inject(PasswordRecoveryFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = authBuilderProvider.get();
    }

    @Override
    public DelegatingWorkerFactory getDataComponent() {
        return delegatingWorkerFactoryProvider.get();
    }

    @Override
    public IntentProvider getLaunchIntentProvider() {
        return intentProviderProvider.get();
    }

    @Override
    public EventTracker getPreferences2() {
        return eventTrackerProvider.get();
    }

    @Override
    public ActivityStackTracker getSessionManager2() {
        return activityStackTrackerProvider.get();
    }

    @Override
    public BillRepository getBillRepository() {
        return billRepositoryProvider.get();
    }

    @Override
    public BillingStateStore getBillingStateStore() {
        return billingStateStoreProvider.get();
    }

    @Override
    public MqttConnectionSetup getSettings() {
        return mqttConnectionSetupProvider.get();
    }

    @Override
    public void injectApplication(TelekomApplication instance) {
        instance.mEnvironment = environmentProvider.get();
        instance.mPrefs = corePreferencesProvider.get();
        instance.mGlobalPrefs = appConfigProviderProvider.get();
        instance.appAppConfig = environmentProvider.get();
        instance.mSessionManager = DoubleCheck.lazy(authSessionManagerProvider);
        instance.mThemeUtil = DoubleCheck.lazy(colorThemeProviderProvider);
        instance.mAnalytics = DoubleCheck.lazy(eventTrackerProvider);
        instance.hashTool = sha256HasherProvider.get();
        instance.mAuthService = DoubleCheck.lazy(authSessionManagerProvider);
        instance.mHashProfileUtil = hashProfileUtilProvider.get();
        instance.mInstallationUtil = installationUtilProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mInFlightSteering = inFlightControllerProvider.get();
        instance.mPushTokenDataManager = pushTokenStoreProvider.get();
        instance.mApiStream = requestStreamsProvider.get();
        instance.mAppRatingDisplayManager = iAppRatingDisplayManagerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mInFlightCmsSettingsProviderLazy = DoubleCheck.lazy(inFlightConfigProvider);
        instance.mCmsDataManager = iCmsDataManagerProvider.get();
        instance.mCoreGlobalPrefs = DoubleCheck.lazy(appConfigProviderProvider);
        instance.attributeTrackingPreferences = attributeTrackingPreferencesProvider.get();
    }

    @Override
    public void injectDeepLink(DeepLinkActivity instance) {
    }

    @Override
    public void injectHgwDeepLink(HgwDeepLinkActivity instance) {
    }

    @Override
    public void prepareDebugger() {
        // nothing to make ahead: the debugger sheet injects itself when it attaches (inject(DebuggerFragment))
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public AppComponentBuilder build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentBuilder(this);
        }
    }
}

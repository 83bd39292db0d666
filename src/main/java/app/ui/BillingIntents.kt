package app.ui

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.meldalio.oneapp.billing.components.billdocuments.BillDocumentsActivity
import com.meldalio.oneapp.billing.components.activateebill.ActivateEbillActivity
import com.meldalio.oneapp.billing.components.activateebill.EbillCardView
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView
import com.meldalio.oneapp.billing.components.EnterIdentification.EnterMobilePhoneNumberActivity
import com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity
import com.meldalio.oneapp.billing.components.billdetails.BillDetailsActivity
import com.meldalio.oneapp.billing.components.payforotherselectormethod.BillIdentificationMethodSelectorActivity
import com.meldalio.oneapp.billing.components.billingdevicelist.BillingDevicesListActivity
import com.meldalio.oneapp.billing.components.devicedetails.DeviceDetailsActivity
import com.meldalio.oneapp.billing.components.billingAccountDetail.BillingAccountActivity
import com.meldalio.oneapp.billing.components.billslist.BillsListActivity
import com.meldalio.oneapp.billing.components.itemizedbill.ItemizedBillActivity
import com.meldalio.oneapp.billing.components.devicescard.BillingDevicesCardView
import com.meldalio.oneapp.billing.components.paidbillswidget.PaidBillsWidget
import com.meldalio.oneapp.billing.components.payforotherbillsWidget.PayForOtherBillsCardWidget
import com.meldalio.oneapp.billing.components.processingbillswidget.ProcessingBillsWidgetView
import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity
import com.meldalio.oneapp.billing.components.subscriptionbillswidget.SubscriptionBillsListActivity
import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView
import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedActivity
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment
import com.meldalio.oneapp.core.utils.DownloadStateManager
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.Serializable

/**
 * The billing module's builder: the billing page and its cards (unpaid, processing and paid bills,
 * bill statistics, subscriptions, devices in instalments, e-bill, paying others' bills), the
 * dashboard's billing widgets, the billing screens' presenters and their intents. The customer's
 * own bills are paid on PayBillActivity, as is someone else's bill once it is found (by the phone
 * number billed, the billing account number or the bill's barcode).
 */
class BillingIntents(
        private val serviceCmsSettingsProvider: IServiceCmsSettingsProvider,
        private val profileRepository: ProfileRepository,
        private val serviceModelStream: IServiceModelStream,
        private val billsStatusNotifier: BillsStatusNotifier,
        private val billRepository: BillRepository,
        private val paymentDataSource: PaymentDataSource,
        private val menuEventEmitter: IMenuEventEmitter,
        private val billingSettingsProvider: IBillingSettingsProvider,
        private val paymentSettingsProvider: IPaymentSettingsProvider,
        private val languageService: Translator,
        private val dateFormatUtil: DateFormatUtil,
        private val paymentNavigator: PaymentNavigator,
        private val downloadStateManager: DownloadStateManager,
        private val cryptoHelper: CryptoHelper,
        private val sha256Hasher: Sha256Hasher,
        private val eventTracker: EventTracker,
        private val environment: Environment
) : BillingBuilder, EbillBillingBuilder {

    override fun createBillsMonthIntent(context: Context, year: Int, month: Int, paidOnly: Boolean): Intent =
            BillsListActivity.createIntent(context, year, month, paidOnly)

    override fun createBillingAccountIntent(context: Context, accountId: String?, accountName: String?): Intent =
            createAccountIntent(context, accountId, accountName)

    override fun buildPaymentIntent(context: Context, billId: String?, accountId: String?, searchText: String?,
                                    withBack: Boolean, payForSomeoneElse: Boolean): Intent =
            if (!payForSomeoneElse) PayBillActivity.createIntent(context, billId, accountId)
            // someone else's bill: searched by what the customer typed or scanned (its details
            // open), or the bill whose details were loaded, paid for what is due on it
            else if (billId == null) createBillIntent(context, searchText, accountId, null, withBack, true)
            else billRepository.getLoadedBill(billId)?.let { PayBillActivity.createIntent(context, listOf(it), it.amountDue ?: it.totalAmount, false) }
                    ?: createBillIntent(context, billId, accountId, null, withBack, true)

    override fun createDeviceIntent(context: Context, deviceId: String?): Intent = DeviceDetailsActivity.createIntent(context, deviceId)

    /**
     * The devices paid for in instalments (of every account: the list is not narrowed to one).
     */
    override fun createDevicesIntent(context: Context, accountId: String?): Intent = BillingDevicesListActivity.createIntent(context)

    /**
     * The device (a product paid for in instalments) with its instalments.
     */
    override fun createBillingDetailIntent(context: Context, productId: String?): Intent =
            DeviceDetailsActivity.createIntent(context, productId)

    /**
     * The devices given (a serializable list of products paid for in instalments).
     */
    override fun createBillsListIntent(context: Context, products: Serializable?): Intent =
            BillingDevicesListActivity.createIntent(context, products)

    /**
     * The subscriptions widget lists the customer's services; a tap opens the service's billing
     * detail.
     */
    override fun register(view: SubscriptionsWidgetView) {
        view.setPresenter(ServicesPresenterImpl(
                view,
                ServiceDetailRouter(view.context, this),
                ServicesInteractorImpl(serviceCmsSettingsProvider.serviceSettings, profileRepository, serviceModelStream),
                billsStatusNotifier))
    }

    /**
     * Gives the unpaid bills widget its presenter: the unpaid bills of the customer's account, with
     * check boxes to pick bills to pay when showCheckboxes.
     */
    fun attachPresenter(view: UnpaidBillsWidget, showCheckboxes: Boolean) {
        UnpaidBillsWidgetPresenter(view, this,
                BillingAccountListPresenter(billRepository, billRepository,
                        SelectedBillingAccountSettings(profileRepository), paymentDataSource),
                showCheckboxes)
    }

    /**
     * Gives one row of the unpaid bills widget its presenter; a tap on the row opens its bill or account.
     */
    fun attachPresenter(view: UnpaidBillListItem) {
        view.setPresenter(UnpaidBillsPresenter(view, UnpaidBillsPresenterWrapper(), BillingNavigator(view.context, this),
                view.mLanguageService, view.mDateFormatUtil))
    }

    /**
     * The billing page: its presenter puts the billing cards on it, as the CMS switches them on.
     */
    fun attachPresenter(view: BillingSectionContract.View2) {
        view.setPresenter(BillingOverviewPresenter(view, BillingSectionRouter(view.viewContext, this), menuEventEmitter,
                billingSettingsProvider.billingSettings, paymentSettingsProvider.paymentSettings,
                serviceCmsSettingsProvider.serviceSettings))
    }

    /**
     * The paid bills card: the months billed (or the billing accounts, as the CMS groups them),
     * each opening its bills; allBills makes it the card of all bills.
     */
    fun attachPresenter(view: PaidBillsContract.PaidBillsView, allBills: Boolean): PaidBillsContract.PaidBillsPresenterApi =
            PaidBillsPresenter(view, PaidBillsLoader(billRepository, billRepository),
                    if (allBills) AllBillsRouter(view.viewContext, this) else PaidBillsRouter(view.viewContext, this, BillingNavigator(view.viewContext, this)),
                    billingSettingsProvider.billingSettings, languageService, dateFormatUtil, billsStatusNotifier)

    /**
     * The bill statistics card: the paid bills of the customer's billing accounts, account by
     * account; a bill opens its payment.
     */
    fun attachPresenter(view: BillingListContract.View2) {
        view.setPresenter(PaidBillsListPresenter(view, PaidBillRouter(view.viewContext, this),
                BillingListInteractor(billRepository, billRepository), billsStatusNotifier, dateFormatUtil,
                languageService, billingSettingsProvider.billingSettings))
    }

    /**
     * The bills of one month, each opening its details.
     */
    fun attachPresenter(view: BillsContract.BillsView, year: Int, month: Int, paidOnly: Boolean): BillsContract.BillsPresenter =
            BillsListPresenter(view, MonthBillsInteractor(billRepository, year, month, paidOnly),
                    BillDetailsRouter(view.viewContext, this, true), billsStatusNotifier)

    /**
     * The bills of one subscription (service); a bill opens its details.
     */
    fun attachPresenter(view: SubscriptionBillsContract.SubscriptionBillsView) {
        view.setPresenter(SubscriptionBillsPresenterImpl(view, BillDetailRouter(view.viewContext, this),
                SubscriptionBillsInteractorImpl(billRepository), languageService, dateFormatUtil, cryptoHelper, sha256Hasher, eventTracker))
    }

    /**
     * The devices card: how many devices are paid for in instalments; it opens the one device or
     * their list.
     */
    fun attachPresenter(view: ServiceListContract.View2) {
        view.setPresenter(ServiceListPresenter(view, ServiceListRouter(view.viewContext, this),
                ServiceListInteractor(serviceModelStream, profileRepository), billsStatusNotifier, languageService))
    }

    /**
     * The processing bills card: the bills whose payment is being processed, each opening its
     * details.
     */
    fun attachPresenter(view: BillsContract.BillsView): BillsContract.BillsPresenter =
            BillsListPresenter(view, PendingBillsInteractor(billRepository, billRepository),
                    BillDetailsRouter(view.viewContext, this, true), billsStatusNotifier)

    /**
     * The card offering to pay someone else's bill.
     */
    fun attachPresenter(view: PayForOtherBillsContract.PayForOtherBillsView): PayForOtherBillsContract.PayForOtherBillsPresenterApi =
            PayForOtherBillsPresenter(view, PayForOtherBillsRouter(view.viewContext, this))

    /**
     * The ways of identifying someone else's bill, those the configuration switches on.
     */
    fun attachPresenter(view: BillIdentificationMethodsContract.BillIdentificationMethodsView) {
        (view as PresentableView<BillIdentificationMethodsContract.BillIdentificationMethodsPresenterApi>).setPresenter(
                BillIdentificationMethodsPresenter(view, BillIdentificationMethodsRouter(view.viewContext, this),
                        billingSettingsProvider.billingSettings.billIdentificationMethods, languageService))
    }

    /**
     * The phone number or billing account number of someone else's bill, typed in.
     */
    fun attachPresenter(view: BillingIdentificationContract.IdentificationView) {
        view.setPresenter(BillingIdentificationPresenter(view, billingSettingsProvider.billingSettings, languageService))
    }

    /**
     * The barcode of someone else's bill, scanned.
     */
    fun attachPresenter(view: BarcodeBillScannerContract.View) {
        view.setPresenter(BarcodeBillScannerPresenter(view, BarcodeBillScannerRouter(view.viewContext, this)))
    }

    /**
     * The billing accounts to choose one of; a chosen account opens.
     */
    fun attachPresenter(view: BillingAccountsContract.View2) {
        view.setPresenter(BillingAccountsPresenter(view, BillingAccountsInteractor(billRepository, billRepository),
                BillingAccountRouter(view.viewContext, this)))
    }

    /**
     * The billing accounts with their e-bill notification options; an account opens.
     */
    fun attachPresenter(view: BillingAccountListingContract.View) {
        view.setPresenter(BillingAccountListingPresenter(view, BillingAccountListingController(billRepository, billRepository),
                BillingAccountListingRouter(view.viewContext, this), eventTracker, languageService))
    }

    /**
     * One billing account: its balance and bills of the months the bills history covers; paying
     * it opens the payment of what is due.
     */
    fun attachPresenter(view: BillingAccountContract.AccountDetailView, accountId: String?) {
        view.setPresenter(BillingAccountPresenter(view, BillingAccountNavigator(view.viewContext, this, paymentNavigator),
                AccountDetailPresenter(billRepository, paymentDataSource), accountId,
                billingSettingsProvider.billingSettings.historicalBillMonthItemsCount))
    }

    /**
     * The e-bill activation: the billing accounts and their e-bill notifications.
     */
    fun createEbillAccountsIntent(context: Context): Intent = createActivateEbillIntent(context, null, null)

    /**
     * The e-bill of one billing account (its id, and name), or of the first when none is given.
     */
    fun createActivateEbillIntent(context: Context, accountId: String?, accountName: String?): Intent =
            ActivateEbillActivity.createIntent(context, accountId, accountName)

    /**
     * The e-bill activation of the account the screen shows: its options in the notification form,
     * saved through the billing repository.
     */
    override fun attachPresenter(view: EbillNotificationContract.EbillActivationView,
                                 form: NotificationFormCardView): EbillNotificationContract.EbillNotificationView =
            EbillActivationPresenter(view, object : BaseRouter(view.viewContext) {},
                    EbillNotificationPresenterImpl(billRepository, billRepository, view.accountId, view.msisdn),
                    NotificationFormPresenter(form, DefaultItemFactory(view.viewContext), languageService), languageService)

    /**
     * The detail of one bill of an account.
     */
    fun createBillIntent(context: Context, billId: String?, accountId: String?, accountName: String?,
                         compact: Boolean, payForSomeoneElse: Boolean): Intent =
            BillDetailsActivity.createIntent(context, billId, accountId, accountName, payForSomeoneElse)

    /**
     * The bill details screen: the bill loaded by its id, paid through the account it is issued
     * to (or as someone else's bill).
     */
    fun attachPresenter(view: DetailedBillContract.View, billId: String?, accountId: String?, payForSomeoneElse: Boolean) {
        view.setPresenter(DetailedBillPresenter(view, DetailedBillRouter(view.viewContext, this, payForSomeoneElse),
                DetailedBillInteractor(billRepository, paymentDataSource, billId, payForSomeoneElse), accountId))
    }

    /**
     * The itemised list of a bill.
     */
    fun createItemizedBillIntent(context: Context, billId: String?): Intent = ItemizedBillActivity.createIntent(context, billId)

    /**
     * The itemised bill: its items page by page, and its download as a file once a one-time code
     * sent to the customer is confirmed.
     */
    fun attachPresenter(view: ItemizedBillContract.ItemizedBillScreen) {
        view.setPresenter(ItemizedBillPresenter2(view, ItemizedBillNavigator(view.viewContext),
                ItemizedBillPresenter(billRepository, profileRepository, RxPermissions(view.viewContext as FragmentActivity)),
                billingSettingsProvider.billingSettings, dateFormatUtil, languageService, environment))
    }

    /**
     * The documents of a bill (the one last loaded with that id).
     */
    fun createBillDocumentsIntent(context: Context, billId: String?): Intent {
        val bill = billRepository.getLoadedBill(billId) ?: return notImplemented(context, "Bill documents")
        return BillDocumentsActivity.createIntent(context, bill)
    }

    /**
     * The documents of a bill: each is downloaded (once the storage may be written) into the
     * system's downloads.
     */
    fun attachPresenter(view: BillDocumentsContract.BillDocumentsView) {
        view.setPresenter(BillDocumentsPresenter(view, DownloadPresenter(billRepository,
                RxPermissions(view.viewContext as FragmentActivity), downloadStateManager),
                AdobeReaderLauncher(view.viewContext), languageService, dateFormatUtil))
    }

    fun createBillDetailsIntent(context: Context, billId: String?, accountId: String?, accountName: String?,
                                withBack: Boolean, payForSomeoneElse: Boolean): Intent =
            createBillIntent(context, billId, accountId, accountName, withBack, payForSomeoneElse)

    fun billDetailIntent(context: Context, billId: String?, accountId: String?, accountName: String?,
                         withBack: Boolean, payForSomeoneElse: Boolean): Intent =
            createBillIntent(context, billId, accountId, accountName, withBack, payForSomeoneElse)

    companion object {

        @JvmStatic
        fun serviceDetailIntent(context: Context, extraService: IService): Intent =
                SubscriptionBillsListActivity.createIntent(context, extraService)

        @JvmStatic
        fun createAccountIntent(context: Context, accountId: String?, accountName: String?): Intent =
                BillingAccountActivity.createIntent(context, accountId, accountName)

        @JvmStatic
        fun createAccountIntent(context: Context, account: BillingAccountInfo.BillingAccountData): Intent =
                BillingAccountActivity.createIntent(context, account)

        @JvmStatic
        fun createBillingAccountsIntent(context: Context, accountId: String?, accountName: String?): Intent =
                SelectBillingAccountActivity.createIntent(context, accountId, accountName)

        @JvmStatic
        fun createMobilePhoneNumberIntent(context: Context): Intent =
                EnterMobilePhoneNumberActivity.createIntent(context, IdentificationType.MOBILE_NUMBER)

        @JvmStatic
        fun createBillingAccountNumberIntent(context: Context): Intent =
                EnterMobilePhoneNumberActivity.createIntent(context, IdentificationType.BILLING_ACCOUNT_NUMBER)

        @JvmStatic
        fun createBarcodeScanIntent(context: Context): Intent = BarcodeBillScannerActivity.createIntent(context)

        /**
         * Paying someone else's bill starts with how the bill is identified.
         */
        @JvmStatic
        fun createBillsOverviewIntent(context: Context): Intent = BillIdentificationMethodSelectorActivity.createIntent(context)

        /**
         * The details of someone else's bill, found by its identifier (a scanned barcode).
         */
        @JvmStatic
        fun createBillDetailsIntent(context: Context, formatter: AmountFormatter?, billId: String?, accountId: String?): Intent =
                BillDetailsActivity.createIntent(context, billId, accountId, null, true)

        /**
         * The unpaid bills widget (with check boxes to pick bills to pay when showCheckboxes).
         */
        @JvmStatic
        fun createUnpaidBillsCard(context: Context, showCheckboxes: Boolean, selection: Any?, binder: BillViewBinder): UnpaidBillsWidget =
                UnpaidBillsWidget(context, showCheckboxes, selection, binder)

        @JvmStatic
        fun createSubscriptionsCard(context: Context): SubscriptionsWidgetView = SubscriptionsWidgetView(context)

        /**
         * The paid bills card (all bills, paid or not, when allBills).
         */
        @JvmStatic
        fun createPaidBillsCard(context: Context, allBills: Boolean): PaidBillsWidget = PaidBillsWidget(context, allBills)

        /**
         * The e-bill card; the card container is where the billing page shows it.
         */
        @JvmStatic
        fun createEbillCard(context: Context, container: ViewGroup): EbillCardView =
                EbillCardView(context)

        /**
         * The card of the devices paid with the bills.
         */
        @JvmStatic
        fun createDevicesCard(context: Context, container: ViewGroup): BillingDevicesCardView = BillingDevicesCardView(context)

        @JvmStatic
        fun createProcessingBillsCard(context: Context): ProcessingBillsWidgetView = ProcessingBillsWidgetView(context)

        @JvmStatic
        fun createPayForOtherBillsCard(context: Context, container: ViewGroup): PayForOtherBillsCardWidget =
                PayForOtherBillsCardWidget(context)

        private fun notImplemented(context: Context, screen: String): Intent =
                Intent(context, NotImplementedActivity::class.java)
                        .putExtra(NotImplementedFragment.EXTRA_COMPONENT_NAME, screen)
    }
}

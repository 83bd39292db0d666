package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView
import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedActivity
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import java.io.Serializable

/**
 * The billing module's builder: the billing widgets of the dashboard (unpaid bills, subscriptions,
 * with their presenters) and the intents of the billing screens. This build has none of the billing
 * screens (bills, bill details, billing accounts, devices, ...), so their intents open the app's
 * "not implemented" screen, named after the missing screen, as the home shell does for the bills
 * tab. The customer's own bills are paid on PayBillActivity; paying someone else's bill has no
 * screen here.
 */
class BillingIntents(
        private val serviceCmsSettingsProvider: IServiceCmsSettingsProvider,
        private val profileRepository: ProfileRepository,
        private val serviceModelStream: IServiceModelStream,
        private val billsStatusNotifier: BillsStatusNotifier,
        private val billRepository: BillRepository,
        private val paymentDataSource: PaymentDataSource
) : BillingBuilder {

    override fun createBillsMonthIntent(context: Context, year: Int, month: Int, paidOnly: Boolean): Intent =
            notImplemented(context, "Bills")

    override fun createBillingAccountIntent(context: Context, accountId: String?, accountName: String?): Intent =
            createAccountIntent(context, accountId, accountName)

    override fun buildPaymentIntent(context: Context, billId: String?, accountId: String?, searchText: String?,
                                    withBack: Boolean, payForSomeoneElse: Boolean): Intent =
            if (payForSomeoneElse) notImplemented(context, "Bill payment") else PayBillActivity.createIntent(context, billId, accountId)

    override fun createDeviceIntent(context: Context, deviceId: String?): Intent = notImplemented(context, "Device")

    override fun createDevicesIntent(context: Context, accountId: String?): Intent = notImplemented(context, "Devices")

    override fun createBillingDetailIntent(context: Context, productId: String?): Intent =
            notImplemented(context, "Billing details")

    override fun createBillsListIntent(context: Context, products: Serializable?): Intent = notImplemented(context, "Bills")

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
     * The detail of one bill of an account.
     */
    fun createBillIntent(context: Context, billId: String?, accountId: String?, accountName: String?,
                         compact: Boolean, payForSomeoneElse: Boolean): Intent = notImplemented(context, "Bill details")

    fun createBillDetailsIntent(context: Context, billId: String?, accountId: String?, accountName: String?,
                                withBack: Boolean, payForSomeoneElse: Boolean): Intent =
            createBillIntent(context, billId, accountId, accountName, withBack, payForSomeoneElse)

    fun billDetailIntent(context: Context, billId: String?, accountId: String?, accountName: String?,
                         withBack: Boolean, payForSomeoneElse: Boolean): Intent =
            createBillIntent(context, billId, accountId, accountName, withBack, payForSomeoneElse)

    companion object {

        @JvmStatic
        fun serviceDetailIntent(context: Context, extraService: IService): Intent =
                notImplemented(context, "Subscription details")

        @JvmStatic
        fun createAccountIntent(context: Context, accountId: String?, accountName: String?): Intent =
                notImplemented(context, "Billing account")

        @JvmStatic
        fun createAccountIntent(context: Context, account: BillingAccountInfo.BillingAccountData): Intent =
                notImplemented(context, "Billing account")

        @JvmStatic
        fun createBillingAccountsIntent(context: Context, accountId: String?, accountName: String?): Intent =
                notImplemented(context, "Billing accounts")

        @JvmStatic
        fun createMobilePhoneNumberIntent(context: Context): Intent = notImplemented(context, "Bill search by phone number")

        @JvmStatic
        fun createBillingAccountNumberIntent(context: Context): Intent =
                notImplemented(context, "Bill search by billing account number")

        @JvmStatic
        fun createBarcodeScanIntent(context: Context): Intent = notImplemented(context, "Bill barcode scan")

        @JvmStatic
        fun createBillsOverviewIntent(context: Context): Intent = notImplemented(context, "Bills of someone else")

        /**
         * The unpaid bills widget (with check boxes to pick bills to pay when showCheckboxes).
         */
        @JvmStatic
        fun createUnpaidBillsCard(context: Context, showCheckboxes: Boolean, selection: Any?, binder: BillViewBinder): UnpaidBillsWidget =
                UnpaidBillsWidget(context, showCheckboxes, selection, binder)

        @JvmStatic
        fun createSubscriptionsCard(context: Context): SubscriptionsWidgetView = SubscriptionsWidgetView(context)

        private fun notImplemented(context: Context, screen: String): Intent =
                Intent(context, NotImplementedActivity::class.java)
                        .putExtra(NotImplementedFragment.EXTRA_COMPONENT_NAME, screen)
    }
}

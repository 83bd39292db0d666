/*
 * Shows a service's paid bills as cards grouped under month headers and sends screen and click
 * analytics. onCreate shows the loader and starts the interactor, which calls back into getTitle,
 * loadBills and then onBillsLoaded. Each analytics event is built fresh from the service the view
 * returns at that moment.
 */
package app.ui

import com.meldalio.oneapp.billing.data.entity.bill.PaidBill
import com.meldalio.oneapp.core.api.exception.RetrofitException
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

class SubscriptionBillsPresenterImpl(
    view: SubscriptionBillsContract.SubscriptionBillsView,
    router: SubscriptionBillsContract.SubscriptionBillsRouter,
    interactor: SubscriptionBillsContract.SubscriptionBillsInteractor,
    private val billsLoader: Translator,
    private val dateFormatter: DateFormatUtil,
    private val serviceIdMasker: CryptoHelper,
    private val serviceIdHasher: Sha256Hasher,
    private val analyticsTracker: EventTracker
) : BasePresenter3<
    SubscriptionBillsContract.SubscriptionBillsView,
    SubscriptionBillsContract.SubscriptionBillsRouter,
    SubscriptionBillsContract.SubscriptionBillsInteractor
>(view, router, interactor),
    SubscriptionBillsContract.SubscriptionBillsPresenter {

    override fun onCreate() {
        super.onCreate()
        mView.setLoading(true)
        mInteractor.init()
    }

    override fun getTitle(): String {
        return mView.getTitle()
    }

    // Resets the factory, then creates a transformer from the view's context, the IO scheduler and
    // an ActionBehaviour built from the Action.CloseHost string. The interactor composes this
    // transformer into the bill stream.
    override fun loadBills(): TypeTransformer<List<PaidBill>> {
        NetworkErrorComposerFactory.reset()
        return NetworkErrorComposerFactory.create<List<PaidBill>>(
                mView.viewContext,
                null,
                Schedulers.io(),
                ActionBehaviour("Action.CloseHost")
        )
    }

    override fun onBillClicked(bill: PaidBill) {
        val event = createAnalyticsEvent()
        // The date is added only when the event and its params are non-null. A null billDate is
        // stored as null, not as text.
        event?.params?.put("bill_date", bill.billDate?.toString())
        analyticsTracker.submit("subscription_bill_item_clicked", event)
        mRouter.openBillDetail(bill.id)
    }

    // Builds a new event on every call and asks the view for its service four times. With no
    // service, category, service and plan_name are null. category and service always hold the same
    // mapped name.
    override fun createAnalyticsEvent(): AnalyticsEvent? {
        return AnalyticsEvent.create().also {
            it.params.put("category", mView.getService()?.category?.mapToAnalyticsCategory()?.name)
            it.params.put("sid", CryptoSafe.encryptSafe(serviceIdMasker, mView.getService()?.id, true))
            it.params.put("sid_hash", Sha256Hasher.hashSha256(mView.getService()?.id))
            it.params.put("service", mView.getService()?.category?.mapToAnalyticsCategory()?.name)
            it.params.put("segment", "B2C")
            it.params.put("plan_name", mView.getService()?.description)
        }
    }

    override fun onBillsLoaded(bills: List<PaidBill>?) {
        val event = createAnalyticsEvent()
        if (!bills.isNullOrEmpty()) {
            // Reads the first and last entries as given, without sorting, so these dates are
            // chronological only if the list already is.
            event?.params?.put("first_bill_date", bills[0].billDate.toString())
            event?.params?.put("last_bill_date", bills[bills.size - 1].billDate.toString())
        }

        // Analytics are sent and the loader is hidden before the service check, so a screen that
        // finishes still reports this event.
        analyticsTracker.submit("subscription_bill_list_screen", event)
        mView.setLoading(false)

        val items = ArrayList<CardItem<*>>()

        val service = mView.getService()
        if (service == null) {
            mView.finish()
            return
        }

        val serviceCardItem = ServiceItemViewModel(service)
        serviceCardItem.isSelected = false
        serviceCardItem.isLast = true
        serviceCardItem.isFirst = true
        items.add(serviceCardItem)

        // A null or empty list still shows the service card on its own.
        if (bills.isNullOrEmpty()) {
            mView.showItems(items)
            return
        }

        // Joda months run 1 to 12, so 0 never matches, and the first dated bill always gets a
        // header.
        var prevBillMonth = 0
        var prevBillYear = 0
        for (paidBill in bills) {
            // Bills with no date or an empty date string are dropped, with no header and no item.
            if (paidBill.billDate != null && paidBill.billDate.toString().isNotEmpty()) {
                val billDateTime = DateTime(paidBill.billDate)
                // A header is added only when month or year differs from the previous dated bill.
                // Bills dated March, April, then March of one year therefore get three headers.
                if (prevBillMonth == billDateTime.monthOfYear && prevBillYear == billDateTime.year) {
                    // do nothing for headers, we have it
                } else {
                    prevBillMonth = billDateTime.monthOfYear
                    prevBillYear = billDateTime.year
                    items.add(
                            HeaderItem(
                                    dateFormatter
                                            .format(billsLoader.getTranslationString(R.string.month_header),
                                                    DateTime(paidBill.billDate)),
                                    R.layout.header
                            )
                    )
                }
                items.add(PaidBillItem(paidBill))
            }
        }

        mView.showItems(items)
    }




    // Returns the API message of a RetrofitException that has apiError, or an empty string when
    // that message is null or empty. Any other throwable gives null.
    override fun getErrorMessage(throwable: Throwable): String? {
        return if (throwable is RetrofitException && throwable.apiError != null) {
            if (!throwable.apiError.message.isNullOrEmpty()) {
                throwable.apiError.message
            } else {
                ""
            }
        } else null
    }
}
